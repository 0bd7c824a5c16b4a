/*
 * Builds patient service requests from a user post, a clarification post or an existing request.
 * Each builder creates one request in its constructor, and every build call fills in and returns
 * that same object. Calling build twice on one builder therefore overwrites the fields of the
 * request it already returned.
 */
package com.talmelor.model;

public class PatientServiceRequest$PatientServiceRequestBuilder {
	PatientServiceRequest request;

	public PatientServiceRequest$PatientServiceRequestBuilder() {
		request = new PatientServiceRequest();
	}

	public PatientServiceRequest build(UserPost userPost) {
		return buildFromPost(userPost);
	}

	public PatientServiceRequest build(PatientClarificationPost post) {
		// Needs a referred post that has a doctor, or a NullPointerException is thrown. The
		// referred doctor is set as a new Doctor holding only that doctor's id.
		request.setReferredDoctor(new Doctor(post.getReferredPost().getDoctor().getId()));
		return buildFromPost(post);
	}

	private PatientServiceRequest buildFromPost(Post post) {
		request.setTitle(post.getTitle());
		request.setSummary(post.getNotes());

		request.setPatient(post.getPatient());
		request.setRequestTime(post.getPostTime());

		// The post must have a medical case, otherwise NullPointerException.
		request.setSpeciality(post.getMedicalCase().getSpeciality());
		request.setMedium(post.getMedium());

		request.setOriginPost(post);

		return request;
	}

	public PatientServiceRequest build(PatientServiceRequest original) {
		// Copies the listed fields only. Speciality and referred doctor are not set, and the
		// origin post object is shared with the original.
		request.setTitle(original.getTitle());
		request.setSummary(original.getSummary());

		request.setPatient(original.getPatient());
		request.setRequestTime(original.getRequestTime());

		request.setMedium(original.getMedium());
		request.setOriginPost(original.getOriginPost());
		request.setFileAttachments(original.getFileAttachments());
		return request;
	}
}
