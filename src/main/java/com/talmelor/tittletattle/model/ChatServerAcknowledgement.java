/*
 * Outgoing message that carries an acknowledgement id with a getter and setter.
 */
package com.talmelor.tittletattle.model;

public interface ChatServerAcknowledgement extends OutgoingMessage{

	public abstract String getAcknowledgementId();

	public abstract void setAcknowledgementId(String acknowledgedMessageId);

}
