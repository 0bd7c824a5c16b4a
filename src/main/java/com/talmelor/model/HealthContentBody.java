package com.talmelor.model;

/**
 * The full text of a health article. A blank body means the article is shown from its url instead.
 */
public class HealthContentBody {

    private String contentBody;

    public String getContentBody() {
        return contentBody;
    }

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }
}
