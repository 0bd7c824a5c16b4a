/*
 * Control signal with no data; messageData always returns null.
 */
package com.talmelor.tittletattle.model;

public class ChatActivityInBackground implements ControlMessage<Void>{

	@Override
	public Void messageData() {
		return null;
	}

}
