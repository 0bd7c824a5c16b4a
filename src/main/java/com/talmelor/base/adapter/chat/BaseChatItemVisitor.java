/*
 * Has an empty accept overload for each chat item kind, each given the row's holder; a subclass
 * overrides only the ones it needs. Java picks the overload from the argument's static type at the
 * call site, so a caller must pass the concrete type to reach the specific overload.
 */
package com.talmelor.base.adapter.chat;

import com.talmelor.base.core.viewmodel.ReceivedAttachment;
import com.talmelor.base.core.viewmodel.ReceivedImageAttachment;
import com.talmelor.base.core.viewmodel.ReceivedMessage;
import com.talmelor.base.core.viewmodel.SentAttachment;
import com.talmelor.base.core.viewmodel.SentImageAttachment;
import com.talmelor.base.core.viewmodel.SentTextMessage;

public class BaseChatItemVisitor {
    public void accept(SentTextMessage message, BindedViewHolder viewHolder) {

    }

    public void accept(SentAttachment attachment, BindedViewHolder viewHolder) {

    }

    public void accept(SentImageAttachment attachment, BindedViewHolder viewHolder) {

    }

    public void accept(ReceivedAttachment attachment, BindedViewHolder viewHolder) {

    }

    public void accept(ReceivedImageAttachment attachment, BindedViewHolder viewHolder) {

    }

    public void accept(ReceivedMessage message, BindedViewHolder viewHolder) {

    }

}
