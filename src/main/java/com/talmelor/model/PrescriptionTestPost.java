/*
 * Groups the tests prescribed in one post as a list of sub posts, each pointing back to this post
 * once added through addSubPost. Both constructors set the post type, and getTestReports gathers
 * report data from only those sub posts that have a report, in list order.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PrescriptionTestPost extends Post{
    private static final long serialVersionUID = 1L;
    private List<PrescriptionTestSubPost> subPosts = new LinkedList<PrescriptionTestSubPost>();
    
    @Override
    public void accept(PostVisitor visitor, Object... type) {
        visitor.visit(this, type);
    }
    
    public void addSubPost(PrescriptionTestSubPost subPost) {
        subPost.setTestPost(this);
        subPosts.add(subPost);
    }
    
    public List<PrescriptionTestSubPost> getSubPosts() {
        return subPosts;
    }

    public void setSubPosts(List<PrescriptionTestSubPost> subPosts) {
        // Copies the input first because the caller may pass this post's own list, which clear
        // would otherwise empty before the loop; addSubPost then sets each back-reference.
        List<PrescriptionTestSubPost> items = new ArrayList<>(subPosts);
        this.subPosts.clear();
        for(PrescriptionTestSubPost subPost : items) {
            addSubPost(subPost);
        }
    }
    
    public List<BinaryData> getTestReports() {
    	List<BinaryData> res = new ArrayList<>();
    	for (PrescriptionTestSubPost subTest : subPosts) {
    		if (subTest.getReport() != null) {
    			res.add(subTest.getReport().data);
    		}
    	}
    	return res;
    }

    public PrescriptionTestPost(Long id) {
        super(id);
        this.postType = PostType.PRESCRIPTION_TEST_POST;
    }
    
    public PrescriptionTestPost() {
        super();
        this.postType = PostType.PRESCRIPTION_TEST_POST;
    }
    
    

}
