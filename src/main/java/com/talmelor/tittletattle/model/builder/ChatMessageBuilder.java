/*
 * Generic base for chat builders: R is the concrete builder type that each setter returns for
 * chaining, and T is the message type subclasses expose through chatMessage(). The argument
 * constructors turn on reuse mode and record the delivery-tag flag; subclasses apply the users
 * through init.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.User;

public abstract class ChatMessageBuilder<T extends ChatMessage,R extends ChatMessageBuilder> {

	protected boolean reuse=false;
	/**
	 * contextIdSet is true only after the constructor that takes a contextId; buildAgain reads it
	 * to decide whether to keep the context.
	 */
	protected boolean deliveryTagSameAsMsgId,contextIdSet;
	
	public ChatMessageBuilder() {
	}
	
	public ChatMessageBuilder(User toUser, User fromUser,Long contextId,boolean deliveryTagSameAsMsgId) {
		this.deliveryTagSameAsMsgId=deliveryTagSameAsMsgId;
		this.reuse=true;
		this.contextIdSet=true;
	}
	
	public ChatMessageBuilder(User toUser, User fromUser,boolean deliveryTagSameAsMsgId) {
		this.deliveryTagSameAsMsgId=deliveryTagSameAsMsgId;
		this.reuse=true;
	}
	
	protected void init(ChatMessage message, User toUser, User fromUser, Long contextId, String to, String from){
		message.setToUser(toUser);
		message.setFromUser(fromUser);
		message.setContextId(contextId);
		message.setTo(to);
		message.setFrom(from);
	}
	public abstract T build();
	public abstract T chatMessage();
	
	public R to(String to){
		chatMessage().setTo(to);
		return (R)this;
	}
	public R from(String from){
		chatMessage().setFrom(from);
		return (R)this;
	}
	
	public R deliveryTag(String deliveryTag){
		chatMessage().setDeliveryTag(deliveryTag);
		return (R)this;
	}
	
	/**
	 * Copies the current message's id, so it has to be called again once the message is replaced.
	 */
	public R deliveryTagSameAsMsgId(){
		chatMessage().setDeliveryTag(chatMessage().getId());
		return (R)this;
	}
	
	public R context(long contextId){
		chatMessage().setContextId(contextId);
		return (R)this;
	}
}
