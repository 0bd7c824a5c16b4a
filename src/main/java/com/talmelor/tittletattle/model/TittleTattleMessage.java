/*
 * Root message contract: an id, a send timestamp, a context id, a validate hook and a message
 * type. The Jackson annotations make it polymorphic. Each serialized object gets an "@class"
 * property holding its fully qualified class name, and that name is read back to pick the concrete
 * class when deserializing.
 */
package com.talmelor.tittletattle.model;

import com.talmelor.tittletattle.model.base.AbstractOutgoingMessage;
import com.talmelor.tittletattle.model.base.AbstractTittleTattleMessage;
import com.talmelor.tittletattle.model.impl.CaseAttachment;
import com.talmelor.tittletattle.model.impl.CaseTextMessage;
import com.talmelor.tittletattle.model.impl.ChatServerAcknowledgementImpl;
import com.talmelor.tittletattle.model.impl.ClientAcknowledgementImpl;
import com.talmelor.tittletattle.model.impl.DeliveryMessage;
import com.talmelor.tittletattle.model.impl.ServiceRequestAccepted;
import com.talmelor.tittletattle.model.impl.SupportRequest;
import com.talmelor.tittletattle.model.impl.SupportRequestAccepted;
import com.talmelor.tittletattle.model.impl.TextMessage;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * Because the type id is the class name, renaming or moving an implementing class makes JSON
 * written earlier fail to deserialize.
 */
@JsonTypeInfo(
		  include = JsonTypeInfo.As.PROPERTY, 
		  property = "@class",
		  use = JsonTypeInfo.Id.CLASS
		)
@JsonSubTypes({
@Type(value = TextMessage.class),
@Type(value = ChatServerAcknowledgementImpl.class),
@Type(value = ClientAcknowledgementImpl.class),
@Type(value = ServiceRequestAccepted.class),
@Type(value = CaseTextMessage.class),
@Type(value = CaseAttachment.class),
@Type(value=  DeliveryMessage.class),
@Type(value = AbstractOutgoingMessage.class),
@Type(value = AbstractTittleTattleMessage.class),
@Type(value = SupportRequest.class),
@Type(value = SupportRequestAccepted.class)
})
public interface TittleTattleMessage extends Serializable{

	public abstract String getId();

	public abstract long getSendTimestamp();

	public abstract void setId(String id);

	public abstract void setSendTimestamp(long sendTimestamp);

	public abstract void validate();

	public abstract Long getContextId();

	public abstract void setContextId(Long contextId);

	// Excluded from JSON, so the concrete type is recovered from the @class property rather than
	// from this value.
	@JsonIgnore
	public abstract MessageType getMessageType();

}
