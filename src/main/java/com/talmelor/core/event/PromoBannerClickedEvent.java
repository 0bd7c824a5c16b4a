/*
 * Carries the promo banner text as an event of type PROMO_BANNER_CLICKED. data() returns the
 * string passed to the constructor, unchanged.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class PromoBannerClickedEvent implements Event<String> {

  private String promoText;

  public PromoBannerClickedEvent(String promoText) {
    this.promoText = promoText;
  }

  @Override
  public String data() {
    return promoText;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PROMO_BANNER_CLICKED;
  }
}
