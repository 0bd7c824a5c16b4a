/*
 * Reads a JSON string into a ThreeTen Instant, and pairs with InstantSerializer through
 * ThreeTenModule.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.threeten.bp.Instant;

/**
 * Only a string token is accepted; any other token, such as a number, makes Jackson raise a
 * mapping exception naming Instant.
 */
public final class InstantDeserializer extends JsonDeserializer {

	public static final InstantDeserializer instance = new InstantDeserializer();

	private InstantDeserializer() {
	}

	@Override
	public final Object deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
		if (parser.getCurrentToken() != JsonToken.VALUE_STRING)
			throw context.mappingException(Instant.class);

		return Instant.parse(parser.getText().trim());
	}

}
