/*
 * Reads a JSON string into a ThreeTen LocalTime using ISO local time parsing, which accepts forms
 * such as 09:05 and 09:05:30.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.threeten.bp.LocalTime;

public final class LocalTimeDeserializer extends JsonDeserializer {

	public static final LocalTimeDeserializer instance = new LocalTimeDeserializer();

	private LocalTimeDeserializer() {
	}

	@Override
	public final Object deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
		if (parser.getCurrentToken() != JsonToken.VALUE_STRING)
			throw context.mappingException(LocalTime.class);

		return LocalTime.parse(parser.getText().trim());
	}

}
