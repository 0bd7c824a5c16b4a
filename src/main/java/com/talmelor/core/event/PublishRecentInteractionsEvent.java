/*
 * Reports the result of loading recent interactions under PUBLISH_RECENT_INTERACTIONS. The
 * constructor used sets the public successful flag, and data() returns the RecentInteractionData,
 * or null when the no-argument constructor was used.
 */
package com.talmelor.core.event;

import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;
import com.talmelor.event.Event;

/**
 * Built without data when the fetch failed; successful is true only when data is given.
 */
public class PublishRecentInteractionsEvent implements Event<RecentInteractionHelper.RecentInteractionData> {

  public final boolean successful;
  private RecentInteractionHelper.RecentInteractionData interactionData;

  public PublishRecentInteractionsEvent() {
    successful = false;
  }

  public PublishRecentInteractionsEvent(RecentInteractionHelper.RecentInteractionData interactionData) {
    this.interactionData = interactionData;
    // The flag follows the constructor chosen, not the argument, so passing null here still gives
    // successful true with null data.
    successful = true;
  }

  @Override
  public RecentInteractionHelper.RecentInteractionData data() {
    return interactionData;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PUBLISH_RECENT_INTERACTIONS;
  }
}
