/*
 * Base for chat messages that carry sender and recipient User objects on top of the
 * outgoing-message fields, plus a server-received timestamp. The two-user constructor derives the
 * string recipient address from the recipient's id. validate() runs the parent checks first, then
 * requires both users and a non-empty deliveryTag. The static execute helper runs chat-only logic
 * on any message without the caller casting.
 */
package com.talmelor.tittletattle.model.base;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.exception.ValidationException;
import com.talmelor.tittletattle.utils.MessageFunction;

public abstract class AbstractChatMessage extends AbstractOutgoingMessage implements ChatMessage {
	private static final long serialVersionUID = 1L;
	public String from;
	public User fromUser;
	public User toUser;
	public long serverReceivedTimestamp;
	
	
	
	/**
	 * toUser must be non-null and have a non-null id, or the super call throws
	 * NullPointerException; a user with id 7 gives to = "7".
	 */
	public AbstractChatMessage(User toUser, User fromUser) {
		super(toUser.getId().toString());
		this.toUser = toUser;
		this.fromUser=fromUser;
	}
	
	public void setServerReceivedTimestamp(long serverReceivedTimestamp) {
		this.serverReceivedTimestamp = serverReceivedTimestamp;
	}
	
	public long getServerReceivedTimestamp() {
		return serverReceivedTimestamp;
	}

	public AbstractChatMessage() {
	}

	@Override
	public String getFrom() {
		return from;
	}

	@Override
	public void setFrom(String from) {
		this.from = from;
	}
	
	/**
	 * Runs function only when the message's runtime class implements ChatMessage; any other
	 * message is skipped and nothing is thrown.
	 */
	public static<T extends TittleTattleMessage> void execute(T message,MessageFunction<ChatMessage> function){
		if(ChatMessage.class.isAssignableFrom(message.getClass())){
			function.accept((ChatMessage)message);
		}
	}
	
	public void setFromUser(User fromUser) {
		this.fromUser = fromUser;
	}
	
	public User getFromUser() {
		return fromUser;
	}
	
	public void setToUser(User toUser) {
		this.toUser = toUser;
	}
	
	public User getToUser() {
		return toUser;
	}
	
	/**
	 * Parent checks (id, timestamp, non-empty to) run first. An empty deliveryTag fails with the
	 * same "cannot be null" text. serverReceivedTimestamp and the from string are not checked.
	 */
	@Override
	public void validate() {
		super.validate();
		if(fromUser==null){
			throw new ValidationException("From cannot be null");
		}
		if(toUser==null){
			throw new ValidationException("to cannot be null");
		}
		if(deliveryTag==null || deliveryTag.isEmpty()){
			throw new ValidationException("deliveryTag cannot be null");
		}
	}
}
