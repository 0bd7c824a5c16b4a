/*
 * Carries an article item string under FEATURED_ARTICLE_CLICKED. The string is stored without
 * checks, so empty or null values reach receivers exactly as given.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class FeatArticleItemClickedEvent implements Event<String> {

    String articleItem;

    public FeatArticleItemClickedEvent(String articleItem) {
        this.articleItem = articleItem;
    }

    @Override
    public String data() {
        return articleItem;
    }

    @Override
    public EventType eventType() {
        return EventType.FEATURED_ARTICLE_CLICKED;
    }
}
