package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

/**
 * A post holding the patient's own consultation post.
 */
public class UserPost extends Post {
    private static final long serialVersionUID = 1L;

    /**
     * Every instance gets the USER_POST post type; the no-arg constructor passes a null id.
     */
    public UserPost(Long id) {
        super(id);
        this.postType = PostType.USER_POST;
    }

    public UserPost() {
        this(null);
    }

    @Override
    public void accept(PostVisitor visitor, Object... params) {
        visitor.visit(this, params);
    }
}
