/*
 * Base for server messages; its validate() adds no rules beyond the outgoing-message checks.
 */
package com.talmelor.tittletattle.model.base;

import com.talmelor.tittletattle.model.ServerMessage;

public abstract class AbstractServerMessage extends AbstractOutgoingMessage implements ServerMessage{
	private static final long serialVersionUID = 1L;

	@Override
	public void validate() {
		super.validate();
	}
}
