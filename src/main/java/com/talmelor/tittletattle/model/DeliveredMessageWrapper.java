/*
 * Adapts a DeliveryMessage to TittleTattleMessage, forwarding its id, context id and acknowledged
 * message id.
 */
package com.talmelor.tittletattle.model;

import com.talmelor.tittletattle.model.impl.DeliveryMessage;

public class DeliveredMessageWrapper implements TittleTattleMessage{
	
	private DeliveryMessage deliveryMessage;

	public DeliveredMessageWrapper(DeliveryMessage deliveryMessage) {
		this.deliveryMessage = deliveryMessage;
	}

	public String getAcknowledgedMessageId() {
		return deliveryMessage.getAcknowledgedMessageId();
	}

	@Override
	public String getId() {
		return deliveryMessage.getId();
	}

	/**
	 * Returns 0 rather than any timestamp from the wrapped message.
	 */
	@Override
	public long getSendTimestamp() {
		return 0;
	}

	/**
	 * This setter is a no-op, as are the other setters and validate; the wrapped DeliveryMessage
	 * is reached through getDeliveryMessage.
	 */
	@Override
	public void setId(String id) {
	}

	@Override
	public void setSendTimestamp(long sendTimestamp) {
	}

	@Override
	public void validate() {
	}

	@Override
	public Long getContextId() {
		return deliveryMessage.getContextId();
	}

	@Override
	public void setContextId(Long contextId) {
	}

	/**
	 * Returns null instead of a type, so code that switches on the result must check for null
	 * first.
	 */
	@Override
	public MessageType getMessageType() {
		return null;
	}
	
	public DeliveryMessage getDeliveryMessage(){
		return deliveryMessage;
	}

}
