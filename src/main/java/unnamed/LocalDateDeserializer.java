/*
 * Reads a JSON string of the form yyyy-MM-dd into a ThreeTen LocalDate, using the same pattern
 * that LocalDateSerializer writes.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateDeserializer extends JsonDeserializer {

	/**
	 * The formatter is immutable, so one static copy can serve every call.
	 */
	private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	public static final LocalDateDeserializer instance = new LocalDateDeserializer();

	private LocalDateDeserializer() {
	}

	@Override
	public final Object deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
		if (parser.getCurrentToken() != JsonToken.VALUE_STRING)
			throw context.mappingException(LocalDate.class);

		return LocalDate.parse(parser.getText().trim(), formatter);
	}

}
