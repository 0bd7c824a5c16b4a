/*
 * Adapts a ChatServerAcknowledgement to TittleTattleMessage, forwarding the id, send timestamp,
 * context id and message type to the wrapped acknowledgement.
 */
package com.talmelor.tittletattle.model;

public class ReceivedAcknowledgmentWrapper implements TittleTattleMessage{
	
	private ChatServerAcknowledgement acknowledgmentMessage;

	public ChatServerAcknowledgement getAcknowledgmentMessage() {
		return acknowledgmentMessage;
	}

	/**
	 * A null argument makes every forwarding getter throw NullPointerException.
	 */
	public ReceivedAcknowledgmentWrapper(ChatServerAcknowledgement acknowledgmentMessage) {
		this.acknowledgmentMessage = acknowledgmentMessage;
	}

	@Override
	public String getId() {
		return acknowledgmentMessage.getId();
	}

	@Override
	public long getSendTimestamp() {
		return acknowledgmentMessage.getSendTimestamp();
	}

	/**
	 * This setter is a no-op, as are the other setters and validate, so values change only on the
	 * wrapped acknowledgement, which getAcknowledgmentMessage returns.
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
		return acknowledgmentMessage.getContextId();
	}

	@Override
	public void setContextId(Long contextId) {

	}

	@Override
	public MessageType getMessageType() {
		return acknowledgmentMessage.getMessageType();
	}
	
}
