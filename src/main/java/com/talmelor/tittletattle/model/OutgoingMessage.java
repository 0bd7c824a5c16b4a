/*
 * Outgoing message contract that adds text, a recipient string, a delivery tag and a redelivered
 * flag to TittleTattleMessage.
 */
package com.talmelor.tittletattle.model;

public interface OutgoingMessage extends TittleTattleMessage{

	public abstract void setText(String text);

	public abstract String text();

	public abstract String getTo();

	public abstract void setTo(String to);

	public abstract String getDeliveryTag();

	public abstract void setDeliveryTag(String deliveryTag);

	public abstract boolean isRedelivered();

	public abstract void setRedelivered(boolean redelivered);

}
