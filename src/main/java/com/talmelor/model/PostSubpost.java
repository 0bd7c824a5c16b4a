/*
 * Lets posts and subposts report their PostType and accept a PostVisitor with optional extra
 * arguments.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

public interface PostSubpost
{
    public PostType getPostType();

    public void accept(
        PostVisitor postVisitor,
        Object... arg);
}
