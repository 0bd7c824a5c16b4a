/*
 * Carries a failure type, a stack trace kept as text and the requested url, as an IOException so
 * it fits methods that declare that type.
 */
package com.talmelor.model;

import java.io.IOException;

public class CustomException extends IOException{
	
	private ExceptionType exceptionType;
	
	private String stringStackTrace;
	
	private String api;

	public CustomException(ExceptionType exceptionType, String stringStackTrace, String api) {
		super();
		this.exceptionType = exceptionType;
		this.stringStackTrace = stringStackTrace;
		this.api = api;
	}

	public ExceptionType getExceptionType() {
		return exceptionType;
	}

	public String getStringStackTrace() {
		return stringStackTrace;
	}
	
	

	public String getApi() {
		return api;
	}

	@Override
	public String getMessage() {
		// The constructor gives IOException no message, so the base part renders as the text null
		// ahead of the type and url.
		return super.getMessage() + " " + this.exceptionType + " requested url: "+ this.api;
	}

	@Override
	public String toString() {
		return "CustomException{" +
				"api='" + api + '\'' +
				", exceptionType=" + exceptionType +
				", stringStackTrace='" + stringStackTrace + '\'' +
				'}';
	}

	public enum ExceptionType {
		
		UknownHost, SocketTimeOut;

	}
}
