/*
 * Wraps a received OutgoingMessage with a local received time and a row id. The id, send
 * timestamp, context id and message type are forwarded to the wrapped message, while the setters
 * for them and validate do nothing.
 */
package com.talmelor.tittletattle.model;

public class ReceivedMessageWrapper implements TittleTattleMessage{
	
	private long receivedTime;
	/**
	 * Holds 0 until setRowId is called.
	 */
	private long rowId = 0;
	private OutgoingMessage chatMessage;
	
	public OutgoingMessage getChatMessage() {
		return chatMessage;
	}

	
	public ReceivedMessageWrapper(OutgoingMessage chatMessage) {
		this.chatMessage = chatMessage;
	}

	/**
	 * The setter is named receivedOn but its value is read back through getReceivedTime;
	 * receivedTime stays 0 until this runs.
	 */
	public void setReceivedOn(long receivedOn) {
		this.receivedTime = receivedOn;
	}

	@Override
	public String getId() {
		return chatMessage.getId();
	}

	@Override
	public long getSendTimestamp() {
		return chatMessage.getSendTimestamp();
	}

	/**
	 * This setter is a no-op, as are setSendTimestamp, setContextId and validate; the wrapped
	 * message itself is unchanged.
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
		return chatMessage.getContextId();
	}

	@Override
	public void setContextId(Long contextId) {
	}

	@Override
	public MessageType getMessageType() {
		return chatMessage.getMessageType();
	}

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public long getReceivedTime() {
		return receivedTime;
	}
	
}
