/*
 * Query run with any number of untyped arguments that returns T and declares no checked
 * exceptions.
 */
package com.talmelor.tittletattle.model;

public interface ExecutableQueryMultipleParams<T> {
	
	public T execute(Object...params);

}
