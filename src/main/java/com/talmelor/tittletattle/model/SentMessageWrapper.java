/*
 * Wraps an IncomingMessage together with long values for acknowledged, acknowledged-on, delivered,
 * read and created-on, plus a row id, each with a plain getter and setter. The id, send timestamp,
 * context id and message type are read from the wrapped message. The setters for those values and
 * validate do nothing, so the wrapped message is changed only through getChatMessage or replaced
 * with setChatMessage.
 */
package com.talmelor.tittletattle.model;

public class SentMessageWrapper implements TittleTattleMessage{
	
	/**
	 * These fields are package-private, so classes in this package can write them without setters;
	 * each defaults to 0.
	 */
	long acknowLedged; 
    long acknowledgedOn; 
    long delivered;
    long read;
    long createdOn;
    
	private long rowId;
	IncomingMessage chatMessage;

	
	
	public SentMessageWrapper(IncomingMessage chatMessage) {
		this.chatMessage = chatMessage;
	}
	
	/**
	 * Leaves chatMessage null, so setChatMessage must run before any forwarding getter; otherwise
	 * those getters throw NullPointerException.
	 */
	public SentMessageWrapper() {
	}

	@Override
	public String getId() {
		return chatMessage.getId();
	}

	@Override
	public long getSendTimestamp() {
		return chatMessage.getSendTimestamp();
	}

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

	public long getAcknowLedged() {
		return acknowLedged;
	}

	public void setAcknowLedged(long acknowLedged) {
		this.acknowLedged = acknowLedged;
	}

	public long getAcknowledgedOn() {
		return acknowledgedOn;
	}

	public void setAcknowledgedOn(long acknowledgedOn) {
		this.acknowledgedOn = acknowledgedOn;
	}

	public long getDelivered() {
		return delivered;
	}

	public void setDelivered(long delivered) {
		this.delivered = delivered;
	}

	public long getRead() {
		return read;
	}

	public void setRead(long read) {
		this.read = read;
	}

	public long getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(long createdOn) {
		this.createdOn = createdOn;
	}

	public IncomingMessage getChatMessage() {
		return chatMessage;
	}

	public void setChatMessage(IncomingMessage chatMessage) {
		this.chatMessage = chatMessage;
	}
	
	

}
