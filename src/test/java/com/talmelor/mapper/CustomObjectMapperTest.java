/*
 * Round-trips a request through CustomObjectMapper. It writes a request holding a request time, a
 * video medium and a profile birth date, parses the JSON into a tree to check each field's text
 * form, adds an extra property to that tree, and maps the tree back to the model to confirm the
 * values come back unchanged.
 */
package com.talmelor.mapper;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.MediumType;
import com.talmelor.model.PatientProfile;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * CustomObjectMapper's own rules on the wire, as the request form's POST
 * patient/{id}/request-with-patient-history/ uses them: a request time as text in UTC, a date as
 * yyyy-MM-dd, enums by name, and a property that the model lacks skipped when read.
 */
public class CustomObjectMapperTest {

    /**
     * The same mapper both writes and reads, so the round trip exercises its settings in both
     * directions.
     */
    private final CustomObjectMapper mapper = new CustomObjectMapper();

    @Test
    public void datesTravelAsTextAndUnknownPropertiesAreSkipped() throws Exception {
        CreateOrUpdateSRDataWithPatientHistory request = new CreateOrUpdateSRDataWithPatientHistory();
        request.setRequestTime(LocalDateTime.of(2017, 3, 14, 9, 26, 53));
        request.setMedium(MediumType.VIDEO);
        PatientProfile profile = new PatientProfile(5L);
        // A leap day is a date that only comes back unchanged when year, month and day all survive
        // intact.
        profile.setDob(LocalDate.of(2012, 2, 29));
        request.setPatientProfile(profile);

        ObjectNode tree = (ObjectNode) mapper.readTree(mapper.writeValueAsString(request));
        // The expected text is derived from the JVM's default zone, because the mapper shifts the
        // local request time to UTC; for example, 09:26:53 in a UTC+5:30 zone is written as
        // 2017-03-14 03:56:53.
        String utcRequestTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(
                ZonedDateTime.of(request.getRequestTime(), ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC));
        assertEquals(utcRequestTime, tree.get("requestTime").asText());
        assertEquals("2012-02-29", tree.get("patientProfile").get("dob").asText());
        assertEquals("VIDEO", tree.get("medium").asText());

        // This property has no field in the model; reading must succeed anyway and skip it.
        tree.put("addedByANewerServer", "skipped");
        CreateOrUpdateSRDataWithPatientHistory read = mapper.treeToValue(tree, CreateOrUpdateSRDataWithPatientHistory.class);
        // Reading shifts the UTC text back into the local zone, so the original LocalDateTime
        // compares equal.
        assertEquals(request.getRequestTime(), read.getRequestTime());
        assertEquals(LocalDate.of(2012, 2, 29), read.getPatientProfile().getDob());
        assertEquals(MediumType.VIDEO, read.getMedium());
    }
}
