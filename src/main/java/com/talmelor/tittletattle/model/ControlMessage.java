/*
 * Generic control signal whose data, of type T, is returned by messageData.
 */
package com.talmelor.tittletattle.model;

public interface ControlMessage<T> {
	
	public T messageData();

}
