/*
 * Writes a ThreeTen LocalDate as a JSON string of the form yyyy-MM-dd, the form
 * LocalDateDeserializer reads back. The single shared instance is reached through getInstance,
 * because the field is private.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateSerializer extends JsonSerializer {

	private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static final LocalDateSerializer instance = new LocalDateSerializer();

	private LocalDateSerializer() {
	}

	public static LocalDateSerializer getInstance() {
		return instance;
	}

	@Override
	public final void serialize(Object object, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
		LocalDate date = (LocalDate) object;

		System.out.println("Formatting date: " + date);

		generator.writeString(formatter.format(date));
	}

}
