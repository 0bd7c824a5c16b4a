/*
 * Message contract that adds a settable sender string to TittleTattleMessage.
 */
package com.talmelor.tittletattle.model;

public interface IncomingMessage extends TittleTattleMessage{

	public abstract String getFrom();

	public abstract void setFrom(String from);

}
