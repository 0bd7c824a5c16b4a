/*
 * Immutable event that holds one OutgoingMessage; the constructor sets it once and it is only read
 * afterwards.
 */
package com.talmelor.tittletattle.model;

public class NewChatNotificationEvent {
	
	private final OutgoingMessage chatMessage;

	public NewChatNotificationEvent(OutgoingMessage chatMessage) {
		this.chatMessage = chatMessage;
	}

	public OutgoingMessage getChatMessage() {
		return chatMessage;
	}
	
}
