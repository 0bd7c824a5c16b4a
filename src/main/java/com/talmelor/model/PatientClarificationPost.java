/*
 * A post holding a patient's clarification about an earlier post. It fixes its post type, title
 * and WEB medium at construction, records an answered flag and a response text, and points to the
 * post it refers to. It joins visitor dispatch through accept.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

public class PatientClarificationPost extends Post {
    private static final long serialVersionUID = 1L;
    private boolean answered;
    private String response;

    private Post referredPost;

    public PatientClarificationPost(Long id) {
        super(id);
        this.postType = PostType.PATIENT_CLARIFICATION_POST;
        this.title = "Patient Clarification Post";
        this.medium = MediumType.WEB;
    }

    public PatientClarificationPost() {
        // Delegates with a null id, so both constructors set the same fixed type, title and
        // medium.
        this(null);
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Post getReferredPost() {
        return referredPost;
    }

    public void setReferredPost(Post referredPost) {
        this.referredPost = referredPost;
    }

    @Override
    public void accept(PostVisitor visitor, Object... objects) {
        // Passing this with its own static type makes the visitor run its clarification-post
        // overload, and any extra arguments are forwarded.
        visitor.visit(this, objects);
    }
}
