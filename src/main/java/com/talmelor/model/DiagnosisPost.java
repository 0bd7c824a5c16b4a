/*
 * A post of type DIAGNOSIS_POST titled Diagnosis that owns an ordered list of diagnosis subposts
 * and keeps each subpost pointing back to it.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

import java.util.LinkedList;
import java.util.List;

public class DiagnosisPost extends Post {

    private static final long serialVersionUID = 1L;

    private List<DiagnosisSubPost> subPosts = new LinkedList<DiagnosisSubPost>();

    public DiagnosisPost(Long id) {
        super(id);
        this.postType = PostType.DIAGNOSIS_POST;
        this.title = "Diagnosis";
    }

    public DiagnosisPost() {
        this(null);
    }

    /**
     * Sets the back-reference before appending, so every subpost added here points back to this
     * post.
     */
    public void addSubpost(DiagnosisSubPost post) {
        post.setDiagnosisPost(this);
        this.subPosts.add(post);
    }

    public List<DiagnosisSubPost> getSubPosts() {
        return subPosts;
    }

    /**
     * Re-adds each post through addSubpost so back-references are set. A null list throws before
     * the existing subposts are cleared.
     */
    public void setSubPosts(List<DiagnosisSubPost> posts) {
        // Copying first lets a caller pass the list from getSubPosts itself; without the copy,
        // clear would empty it before the loop.
        List<DiagnosisSubPost> items = new LinkedList<>(posts);
        subPosts.clear();
        for (DiagnosisSubPost post :items) {
            addSubpost(post);
        }
    }

    @Override
    public void accept(PostVisitor postVisitor, Object... params) {
        postVisitor.visit(this, params);
    }

}
