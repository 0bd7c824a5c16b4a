/*
 * Reads a JSON string of the form yyyy-MM-dd HH:mm:ss, treated as UTC, and returns it as a
 * LocalDateTime in the JVM's default time zone. It undoes the conversion that
 * LocalDateTimeSerializer makes.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateTimeDeserializer extends JsonDeserializer {

	private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final LocalDateTimeDeserializer instance = new LocalDateTimeDeserializer();

	private LocalDateTimeDeserializer() {
	}

	public static LocalDateTimeDeserializer getInstance() {
		return instance;
	}

	@Override
	public final Object deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
		if (parser.getCurrentToken() != JsonToken.VALUE_STRING)
			throw context.mappingException(LocalDateTime.class);

		return ZonedDateTime.parse(parser.getText().trim(), formatter.withZone(ZoneOffset.UTC))
				.withZoneSameInstant(ZoneId.systemDefault())
				.toLocalDateTime();
	}

}
