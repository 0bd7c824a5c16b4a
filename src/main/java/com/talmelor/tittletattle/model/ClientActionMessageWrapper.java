/*
 * Adapts a client action message to TittleTattleMessage, reading the id, context id and message
 * type from the wrapped message.
 */
package com.talmelor.tittletattle.model;

public class ClientActionMessageWrapper implements TittleTattleMessage{
	
	private AbstractClientActionMessage actionMessage;
	
	/**
	 * A null argument makes every forwarding getter throw NullPointerException.
	 */
	public ClientActionMessageWrapper(AbstractClientActionMessage actionMessage) {
		this.actionMessage = actionMessage;
	}

	@Override
	public String getId() {
		return actionMessage.getId();
	}

	@Override
	public long getSendTimestamp() {
		return 0;
	}

	/**
	 * This setter is a no-op, as are the other setters and validate; any change must be made
	 * through getActionMessage.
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
		return actionMessage.getContextId();
	}

	@Override
	public void setContextId(Long contextId) {
	}

	@Override
	public MessageType getMessageType() {
		return actionMessage.getMessageType();
	}
	
	public AbstractClientActionMessage getActionMessage(){
		return actionMessage;
	}

}
