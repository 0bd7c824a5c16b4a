/*
 * Chat message contract that is both incoming and outgoing, adding sender and recipient User
 * objects and a server-received timestamp held as a long.
 */
package com.talmelor.tittletattle.model;

public interface ChatMessage extends IncomingMessage,OutgoingMessage,TittleTattleMessage{

	public abstract User getFromUser();

	public abstract void setFromUser(User fromUser);

	public abstract User getToUser();

	public abstract void setToUser(User toUser);

	public abstract long getServerReceivedTimestamp();

	public abstract void setServerReceivedTimestamp(long serverReceivedTimestamp);

	public abstract String text();

}
