/*
 * Builds a CaseAttachment by writing url, blob id and name straight onto one held instance. The
 * inherited case and chat setters reach the same instance through chatMessage(). The no-argument
 * parent constructor is used, so reuse mode stays off.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.impl.CaseAttachment;

public class CaseAttachmentBuilder extends CaseChatMessageBuilder<CaseAttachment,CaseAttachmentBuilder>{
	private CaseAttachment attachment=new CaseAttachment();
	
	public CaseAttachmentBuilder() {
		attachment=new CaseAttachment();
	}
	

	/**
	 * Validates and returns the held instance itself, so repeated calls return the same object.
	 */
	@Override
	public CaseAttachment build() {
		attachment.validate();
		return attachment;
	}
	
	
	
	public CaseAttachmentBuilder url(String url){
		attachment.setUrl(url);
		return this;
	}
	
	public CaseAttachmentBuilder blobId(Long blobId){
		attachment.setBlobId(blobId);
		return this;
	}
	
	public CaseAttachmentBuilder name(String attachmentName){
		attachment.setAttachmentName(attachmentName);
		return this;
	}

	@Override
	public CaseAttachment chatMessage() {
		return attachment;
	}


}
