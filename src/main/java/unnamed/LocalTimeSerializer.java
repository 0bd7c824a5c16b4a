/*
 * Writes a ThreeTen LocalTime as a JSON string using its ISO toString form, which
 * LocalTimeDeserializer reads back.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.LocalTime;

public final class LocalTimeSerializer extends JsonSerializer {

	public static final LocalTimeSerializer instance = new LocalTimeSerializer();

	private LocalTimeSerializer() {
	}

	@Override
	public final void serialize(Object object, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
		LocalTime time = (LocalTime) object;

		generator.writeString(time.toString());
	}

}
