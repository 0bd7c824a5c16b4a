/*
 * Reports an ARTICLE_READ_FINISH event carrying the article id given at construction. A null id is
 * stored and returned unchanged.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ArticleReadEvent implements Event<Long> {

  private Long articleId;

  public ArticleReadEvent(Long articleId) {
    this.articleId = articleId;
  }

  @Override
  public Long data() {
    return articleId;
  }

  @Override
  public Event.EventType eventType() {
    return EventType.ARTICLE_READ_FINISH;
  }
}
