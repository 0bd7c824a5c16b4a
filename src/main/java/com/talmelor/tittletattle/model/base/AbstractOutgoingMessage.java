/*
 * Adds the addressing and delivery state shared by outgoing messages: a string recipient, a
 * delivery tag and a redelivered flag. validate() adds a non-empty recipient check to the base id
 * and timestamp checks and leaves the delivery tag to subclasses.
 */
package com.talmelor.tittletattle.model.base;

import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.exception.ValidationException;

public abstract class AbstractOutgoingMessage extends AbstractTittleTattleMessage implements OutgoingMessage{
	private static final long serialVersionUID = 1L;
	public String to;
	public String deliveryTag;
	public boolean redelivered;
	
	public AbstractOutgoingMessage(String to) {
		this.to = to;
	}
	
	public AbstractOutgoingMessage() {
	}


	@Override
	public String getTo() {
		return to;
	}

	@Override
	public void setTo(String to) {
		this.to = to;
	}

	@Override
	public String getDeliveryTag() {
		return deliveryTag;
	}

	@Override
	public void setDeliveryTag(String deliveryTag) {
		this.deliveryTag = deliveryTag;
	}

	@Override
	public void setRedelivered(boolean redelivered) {
		this.redelivered = redelivered;
	}

	@Override
	public boolean isRedelivered() {
		return redelivered;
	}
	
	@Override
	public void validate() {
		super.validate();
		// Goes through getTo() rather than the field, so an overriding getter is what gets
		// checked; both null and "" fail.
		if(getTo()==null || getTo().isEmpty()){
			throw new ValidationException("to cannot be null");
		}
	}

}
