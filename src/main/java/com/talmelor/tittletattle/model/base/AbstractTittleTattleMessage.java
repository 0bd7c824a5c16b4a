/*
 * Root of the message hierarchy: every instance gets a random UUID id and a UTC send time at
 * construction, plus an optional context id. Because of those defaults, validate() fails only
 * after a setter has cleared the id or zeroed the timestamp.
 */
package com.talmelor.tittletattle.model.base;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.exception.ValidationException;

import java.util.UUID;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public abstract class AbstractTittleTattleMessage implements TittleTattleMessage{
	private static final long serialVersionUID = 1L;
	public String id=UUID.randomUUID().toString();
    /**
     * Whole seconds since the epoch, not milliseconds.
     */
    public long sentTimestamp = ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond();
	public Long contextId;

    
	
	@Override
	public String getId() {
		return id;
	}

	@Override
	public long getSendTimestamp() {
		return sentTimestamp;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public void setSendTimestamp(long sentTimestamp) {
		this.sentTimestamp = sentTimestamp;
	}

	@Override
	public void validate() {
		if(id==null || id.isEmpty()){
			throw new ValidationException("message id not set");
		}
		// Zero counts as unset, which is what setSendTimestamp(0) would leave.
		if(sentTimestamp==0){
			throw new ValidationException("message timestamp not set");
		}
	}

	@Override
	public Long getContextId() {
		return contextId;
	}

	@Override
	public void setContextId(Long contextId) {
		this.contextId = contextId;
	}
	
}
