/*
 * Carries a details id under the PAYMENT_REQUESTED type. The id is a boxed Long, so a null id
 * passes through to receivers unchanged.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class DetailsToPaymentEvent implements Event<Long> {

    private Long detailsId;

    public DetailsToPaymentEvent(Long detailsId) {
        this.detailsId = detailsId;
    }

    @Override
    public Long data() {
        return detailsId;
    }

    @Override
    public EventType eventType() {
        return EventType.PAYMENT_REQUESTED;
    }
}
