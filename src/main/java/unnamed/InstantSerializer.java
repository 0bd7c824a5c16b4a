/*
 * Writes a ThreeTen Instant as a JSON string in the ISO-8601 UTC form from Instant.toString, which
 * InstantDeserializer can parse back.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.Instant;

public final class InstantSerializer extends JsonSerializer {

	public static final InstantSerializer instance = new InstantSerializer();

	private InstantSerializer() {
	}

	@Override
	public final void serialize(Object object, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
		Instant instant = (Instant) object;

		generator.writeString(instant.toString());
	}

}
