package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

/**
 * A post holding a follow-up on the patient.
 */
public class FollowUpPost extends Post {
    private static final long serialVersionUID = 1L;

    /**
     * Every instance gets the FOLLOWUP_POST post type; the no-arg constructor passes a null id.
     */
    public FollowUpPost(Long id) {
        super(id);
        this.postType = PostType.FOLLOWUP_POST;
    }

    public FollowUpPost() {
        this(null);
    }

    @Override
    public void accept(PostVisitor visitor, Object... params) {
        visitor.visit(this, params);
    }
}
