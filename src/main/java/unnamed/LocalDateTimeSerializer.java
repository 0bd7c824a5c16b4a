/*
 * Writes a LocalDateTime as a JSON string of the form yyyy-MM-dd HH:mm:ss, first reading it as
 * local to the JVM's default zone and then converting it to UTC.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateTimeSerializer extends JsonSerializer {

	private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	public static final LocalDateTimeSerializer instance = new LocalDateTimeSerializer();

	private LocalDateTimeSerializer() {
	}

	@Override
	public final void serialize(Object object, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
		LocalDateTime time = (LocalDateTime) object;

		generator.writeString(formatter.format(ZonedDateTime.of(time, ZoneId.systemDefault())
				.withZoneSameInstant(ZoneOffset.UTC)));
	}

}
