/*
 * Generic base for client action messages. Each instance reports MessageType.CLIENT_ACTION,
 * subclasses name the specific ClientActionType, and a payload of type T is carried.
 */
package com.talmelor.tittletattle.model;

public abstract class AbstractClientActionMessage<T> implements IncomingMessage,OutgoingMessage,TittleTattleMessage {
	 
	protected T  payload;
	
	@Override
	public MessageType getMessageType() {
		return MessageType.CLIENT_ACTION;
	}
	
	
	public abstract ClientActionType getActionType();
	
	/**
	 * Reads the same field as getPayload.
	 */
	public T getActionPayload(){
		return payload;
	}


	public AbstractClientActionMessage() {
	}
	
	public AbstractClientActionMessage(T object) {
		this.payload = object;
	}


	public void setPayload(T object) {
		this.payload = object;
	}


	public T getPayload() {
		return payload;
	}

}
