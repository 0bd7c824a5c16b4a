/*
 * Wraps one Content item as an event of type SHOW_ARTICLE. data() returns the item passed to the
 * constructor, which may be null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Content;

public class ShowArticleEvent implements Event<Content> {

  private Content content;

  public ShowArticleEvent(Content content) {
    this.content = content;
  }

  @Override
  public Content data() {
    return content;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SHOW_ARTICLE;
  }
}
