/*
 * Incoming acknowledgement from a client. It names the acknowledged message by id, along with that
 * message's original sender and original MessageType, and carries an id of its own.
 */
package com.talmelor.tittletattle.model;

public interface ClientAcknowledgement extends IncomingMessage{

	public abstract MessageType getOriginMessageType();

	public abstract String getAcknowledgementId();

	public abstract String getAcknowledgedMessageId();

	public abstract String getOriginSender();

	public abstract void setOriginSender(String originSender);

	public abstract void setAcknowledgedMessageId(String acknowledgedMessageId);

	public abstract void setOriginMessageType(MessageType originMessageType);

	public abstract void setAcknowledgementId(String acknowledgementId);

}
