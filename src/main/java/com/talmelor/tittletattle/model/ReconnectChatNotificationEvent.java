/*
 * Control signal whose messageData always returns null, so only its class distinguishes it.
 */
package com.talmelor.tittletattle.model;

public class ReconnectChatNotificationEvent implements ControlMessage<Void>{

	@Override
	public Void messageData() {
		return null;
	}

}
