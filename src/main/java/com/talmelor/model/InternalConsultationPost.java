package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

/**
 * A post holding a doctor's case review.
 */
public class InternalConsultationPost extends Post {
    private static final long serialVersionUID = 1L;

    /**
     * Every instance gets the INTERNAL_CONSULTATION_POST post type; the no-arg constructor passes a null id.
     */
    public InternalConsultationPost(Long id) {
        super(id);
        this.postType = PostType.INTERNAL_CONSULTATION_POST;
    }

    public InternalConsultationPost() {
        this(null);
    }

    @Override
    public void accept(PostVisitor visitor, Object... params) {
        visitor.visit(this, params);
    }
}
