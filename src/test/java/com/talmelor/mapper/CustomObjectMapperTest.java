package com.talmelor.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.ContactInfo;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;
import com.talmelor.model.MediumType;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.model.RelationshipType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A service request with patient history, as the request form sends it to
 * POST patient/{id}/request-with-patient-history/, goes through CustomObjectMapper to JSON and
 * back unchanged.
 */
public class CustomObjectMapperTest {

    private final CustomObjectMapper mapper = new CustomObjectMapper();

    @Test
    public void serviceRequestWithPatientHistoryRoundTripsUnchanged() throws Exception {
        CreateOrUpdateSRDataWithPatientHistory request = serviceRequestWithHistory();

        String json = mapper.writeValueAsString(request);
        CreateOrUpdateSRDataWithPatientHistory read =
                mapper.readValue(json, CreateOrUpdateSRDataWithPatientHistory.class);

        // Dates travel as text: the request time in UTC, dates of birth and medicines as days.
        JsonNode tree = mapper.readTree(json);
        String utcRequestTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(
                ZonedDateTime.of(request.getRequestTime(), ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC));
        assertEquals(utcRequestTime, tree.get("requestTime").asText());
        assertEquals("2012-02-29", tree.get("patientProfile").get("dob").asText());
        assertEquals("2017-03-01", tree.get("prescriptionMedicines").get(0).get("startDate").asText());
        assertEquals("VIDEO", tree.get("medium").asText());

        assertEquals(request.getRequestTime(), read.getRequestTime());
        assertEquals(MediumType.VIDEO, read.getMedium());
        assertEquals(DoctorSpeciality.PAEDIATRICS, read.getAssignedSpeciality());
        assertEquals(PatientServiceRequest$ServiceClass.FREE, read.getServiceClass());
        assertTrue(read.isFollowUp());
        assertEquals(Long.valueOf(42L), read.getAssignedDoctor());
        assertEquals(Long.valueOf(7L), read.getCaseId());
        assertEquals(Long.valueOf(11L), read.getOriginPostId());
        assertEquals("Fever since Monday", read.getTitle());
        assertEquals("High fever in the evenings, no cough", read.getSummary());
        assertEquals("Allergic to penicillin", read.getNotes());
        assertEquals("+919876543210", read.getPhone());

        assertEquals("Aarav", read.getFirstName());
        assertEquals("Sharma", read.getLastName());
        assertTrue(read.isRequestForDependent());
        assertEquals(RelationshipType.SON, read.getRelationshipType());

        PatientProfile profile = read.getPatientProfile();
        assertEquals(LocalDate.of(2012, 2, 29), profile.getDob());
        assertEquals(Long.valueOf(5L), profile.getId());
        assertEquals("MALE", profile.getGender());
        assertEquals("21", profile.getWeight());
        List<MedicalHistoryDetails> allergies = profile.getMedicalHistoryDetailsToDisplay().get(HistoryType.GENERAL_ALLERGIES);
        assertEquals(1, allergies.size());
        assertEquals("Penicillin", allergies.get(0).getName());
        assertEquals(HistoryType.GENERAL_ALLERGIES, allergies.get(0).getHistoryType());
        assertTrue(allergies.get(0).isEnabled());
        assertTrue(allergies.get(0).isActive());

        assertEquals(1, read.getPrescriptionMedicines().size());
        PrescriptionMedicine medicine = read.getPrescriptionMedicines().get(0);
        assertEquals(Long.valueOf(3L), medicine.getId());
        assertEquals("Paracetamol", medicine.getDrug());
        assertEquals(LocalDate.of(2017, 3, 1), medicine.getStartDate());
        assertEquals(LocalDate.of(2017, 3, 10), medicine.getEndDate());

        ContactInfo contactInfo = read.getContactInfo();
        assertEquals("+919876543210", contactInfo.getPrimaryPhone());
        assertEquals("parent@example.com", contactInfo.getEmail());
        assertTrue(contactInfo.isPhoneVerified());
        assertFalse(contactInfo.isEmailVerified());

        assertEquals(2, read.getAttachments().size());
        Map<String, BinaryData> attachments = byFileName(read.getAttachments());
        BinaryData report = attachments.get("blood-report.pdf");
        assertNotNull(report);
        assertEquals("0b6f3c1e-report", report.getId());
        assertEquals(BinaryData$DocumentType.REPORT, report.getDocumentType());
        assertEquals("application/pdf", report.getMimeType());
        assertEquals("https://files.example/upload/0b6f3c1e", report.getSignedUploadUrl());
        assertEquals("https://files.example/download/0b6f3c1e", report.getSignedDownloadUrl());
        assertEquals(9L, report.getRepoId());
        assertTrue(report.uploaded);
        BinaryData photo = attachments.get("rash.jpg");
        assertNotNull(photo);
        assertEquals(BinaryData$DocumentType.REPORT, photo.getDocumentType());
        assertEquals(new File("/sdcard/Pictures/rash.jpg").getAbsoluteFile(), photo.getFile());
        assertFalse(photo.uploaded);

        // Written again, the copy gives the same JSON. Attachments are a set, so their order is
        // free; they are compared above.
        JsonNode again = mapper.readTree(mapper.writeValueAsString(read));
        ((ObjectNode) tree).remove("attachments");
        ((ObjectNode) again).remove("attachments");
        assertEquals(tree, again);
    }

    private static CreateOrUpdateSRDataWithPatientHistory serviceRequestWithHistory() {
        CreateOrUpdateSRDataWithPatientHistory request = new CreateOrUpdateSRDataWithPatientHistory();
        request.setNotes("Allergic to penicillin");
        request.setAssignedDoctor(42L);
        request.setAssignedSpeciality(DoctorSpeciality.PAEDIATRICS);
        request.setRequestTime(LocalDateTime.of(2017, 3, 14, 9, 26, 53));
        request.setMedium(MediumType.VIDEO);
        request.setTitle("Fever since Monday");
        request.setSummary("High fever in the evenings, no cough");
        request.setOriginPostId(11L);
        request.setPhone("+919876543210");
        request.setCaseId(7L);
        request.setFollowUp(true);
        request.setServiceClass(PatientServiceRequest$ServiceClass.FREE);

        BinaryData report = new BinaryData(BinaryData$DocumentType.REPORT, "blood-report.pdf");
        report.setId("0b6f3c1e-report");
        report.setMimeType("application/pdf");
        report.setSignedUploadUrl("https://files.example/upload/0b6f3c1e");
        report.setSignedDownloadUrl("https://files.example/download/0b6f3c1e");
        report.setRepoId(9L);
        report.uploaded = true;
        BinaryData photo = new BinaryData(BinaryData$DocumentType.REPORT, "rash.jpg");
        photo.setFile(new File("/sdcard/Pictures/rash.jpg").getAbsoluteFile());
        request.setAttachments(new HashSet<>(Arrays.asList(report, photo)));

        request.setFirstName("Aarav");
        request.setLastName("Sharma");
        request.setRequestForDependent(true);
        request.setRelationshipType(RelationshipType.SON);

        PatientProfile profile = new PatientProfile(5L);
        profile.setDob(LocalDate.of(2012, 2, 29));
        profile.setGender("MALE");
        profile.setWeight("21");
        MedicalHistoryDetails allergy = new MedicalHistoryDetails("Penicillin", HistoryType.GENERAL_ALLERGIES);
        allergy.setEnabled(true);
        allergy.setActive(true);
        profile.getMedicalHistoryDetailsToDisplay().get(HistoryType.GENERAL_ALLERGIES).add(allergy);
        request.setPatientProfile(profile);

        PrescriptionMedicine medicine = new PrescriptionMedicine(3L);
        medicine.setDrug("Paracetamol");
        medicine.setStrength("250");
        medicine.setStrengthUnit("mg");
        medicine.setFrequency("1-0-1");
        medicine.setStartDate(LocalDate.of(2017, 3, 1));
        medicine.setEndDate(LocalDate.of(2017, 3, 10));
        List<PrescriptionMedicine> medicines = new ArrayList<>();
        medicines.add(medicine);
        request.setPrescriptionMedicines(medicines);

        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setPrimaryPhone("+919876543210");
        contactInfo.setEmail("parent@example.com");
        contactInfo.setPhoneVerified(true);
        request.setContactInfo(contactInfo);
        return request;
    }

    private static Map<String, BinaryData> byFileName(Iterable<BinaryData> attachments) {
        Map<String, BinaryData> byName = new HashMap<>();
        for (BinaryData attachment : attachments) {
            byName.put(attachment.getFileName(), attachment);
        }
        return byName;
    }
}
