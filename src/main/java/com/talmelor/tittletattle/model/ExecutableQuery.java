/*
 * Single-method query that takes an argument of type R, returns T and may throw any Exception.
 */
package com.talmelor.tittletattle.model;

public interface ExecutableQuery<T,R> {
	
	public T execute(R dto) throws Exception;

}
