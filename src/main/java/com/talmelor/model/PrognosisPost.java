/*
 * A post of type PROGNOSIS_POST whose constructors set the title to Prognosis; the no-argument
 * constructor passes a null id to the other one.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

public class PrognosisPost extends Post {
    private static final long serialVersionUID = 1L;

    public PrognosisPost(Long id) {
        super(id);
        this.postType = PostType.PROGNOSIS_POST;
        this.title = "Prognosis";
    }

    @Override
    public void accept(PostVisitor visitor, Object... type) {
        visitor.visit(this, type);
    }


    public PrognosisPost() {
        this(null);
    }


}
