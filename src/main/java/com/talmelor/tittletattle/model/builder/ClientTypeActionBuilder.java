/*
 * Collects typing-notice fields and creates a new ClientTypingMessage on every build(), so one
 * builder can produce several messages.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.impl.ClientTypingMessage;

public class ClientTypeActionBuilder {
	private String toAddress;
	private String fromAddress;
	private String contextIdText;
	private Long interval;
	public ClientTypeActionBuilder setInterval(Long interval){
		this.interval=interval;
		return this;
	}

	public ClientTypeActionBuilder to(String toAddress){
		this.toAddress=toAddress;
		return this;
	}
	public ClientTypeActionBuilder from(String fromAddress){
		this.fromAddress=fromAddress;
		return this;
	}

	public ClientTypeActionBuilder contextId(String contextIdText){
		this.contextIdText=contextIdText;
		return this;
	}
	
	
	public ClientTypingMessage build(){
		ClientTypingMessage message=new ClientTypingMessage(interval);
		message.setFrom(fromAddress);
		message.setTo(toAddress);
		// The context id is held as text and parsed here; "42" gives 42, and null or non-numeric
		// text throws NumberFormatException.
		message.setContextId(Long.parseLong(contextIdText));
		return message;
	}
}
