/*
 * Plain chat counterpart of the case text builder, with no patient or doctor. Reuse constructors
 * seed one message. Each buildAgain(text) validates, stamps and returns that message, then seeds a
 * fresh one with the same users and addresses.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.impl.TextMessage;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class TextMessageBuilder extends ChatMessageBuilder<TextMessage,TextMessageBuilder> {
	private TextMessage message=new TextMessage();
	
	public TextMessageBuilder(User toUser, User fromUser,boolean deliveryTagSameAsMsgId,String to, String from) {
		super(toUser, fromUser,deliveryTagSameAsMsgId);
		init(message, toUser, fromUser, null, to, from);
	}
	
	/**
	 * The primitive contextId is boxed for init, and this constructor marks the context to be
	 * carried into every replacement message.
	 */
	public TextMessageBuilder(User toUser, User fromUser,long contextId,boolean deliveryTagSameAsMsgId,String to,String from) {
		super(toUser, fromUser,contextId,deliveryTagSameAsMsgId);
		init(message, toUser, fromUser, contextId, to, from);
	}
	
	protected void init(TextMessage message, User toUser, User fromUser, Long contextId, String to, String from){
		super.init(message, toUser, fromUser, contextId, to, from);
	}
	
	
	public TextMessageBuilder() {
		
	}
	
	

	@Override
	public TextMessage build() {
		message.validate();
		return message;
	}
	
	public TextMessage buildAgain(String text){
		if(!reuse){
			throw new IllegalArgumentException("Cannot reuse same builder as correct constructor was not called");
		}
		// Each new message has its own random id, so the tag is copied again for each one.
		if(deliveryTagSameAsMsgId){
			deliveryTagSameAsMsgId();
		}
		message.setMessage(text);
		message.validate();
		TextMessage built = message;
		built.setSendTimestamp(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond());
		// Swapping in a new instance keeps later calls from changing messages already returned.
		message = new TextMessage();
		init(message, built.getToUser(), built.getFromUser(), contextIdSet?built.getContextId():null, built.getTo(), built.getFrom());
		return built;
	}

	public TextMessageBuilder message(String text) {
		message.setMessage(text);
		return this;
	}

	@Override
	public TextMessage chatMessage() {
		return message;
	}

}
