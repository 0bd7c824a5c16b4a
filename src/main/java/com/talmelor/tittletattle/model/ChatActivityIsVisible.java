/*
 * Data-less control signal; messageData always returns null, so only its type carries meaning.
 */
package com.talmelor.tittletattle.model;

public class ChatActivityIsVisible implements ControlMessage<Void> {

	@Override
	public Void messageData() {
		return null;
	}

}
