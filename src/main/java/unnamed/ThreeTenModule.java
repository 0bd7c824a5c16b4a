/*
 * Jackson module that registers the shared Instant serializer and deserializer, so Instant values
 * read and write as ISO-8601 strings.
 */
package unnamed;

import com.fasterxml.jackson.databind.module.SimpleModule;

import org.threeten.bp.Instant;

public final class ThreeTenModule extends SimpleModule {

	private static final long serialVersionUID = 1L;

	public ThreeTenModule() {
		addSerializer(Instant.class, InstantSerializer.instance);
		addDeserializer(Instant.class, InstantDeserializer.instance);
	}

}
