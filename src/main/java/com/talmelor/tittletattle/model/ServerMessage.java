/*
 * Declares an empty interface that extends OutgoingMessage and adds no members of its own.
 */
package com.talmelor.tittletattle.model;

public interface ServerMessage extends OutgoingMessage{

}
