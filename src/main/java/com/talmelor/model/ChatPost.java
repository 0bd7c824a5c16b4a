/*
 * Post of type CHAT_POST that holds a message id and the message object itself; accept dispatches
 * to the visitor's ChatPost overload.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;
import com.talmelor.tittletattle.model.TittleTattleMessage;

public class ChatPost extends Post {

	private static final long serialVersionUID = 1L;

	private String messageId;

	private TittleTattleMessage message;

	/**
	 * Only the post type is set; unlike CaseFeedbackPost, no id or title is assigned here.
	 */
	public ChatPost() {
		this.postType = PostType.CHAT_POST;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public TittleTattleMessage getMessage() {
		return message;
	}

	public void setMessage(TittleTattleMessage message) {
		this.message = message;
	}

	@Override
	public void accept(PostVisitor visitor, Object... params) {
		visitor.visit(this, params);
	}

}
