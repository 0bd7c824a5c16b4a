package com.talmelor.base.core.viewmodel;

import com.talmelor.event.Event;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import org.threeten.bp.format.DateTimeFormatter;

import rx.subjects.PublishSubject;

/**
 * One row of a chat list. It wraps the chat message it shows; the id and time come from the
 * subclass's message wrapper.
 */
public abstract class ChatItem {

    /**
     * Formats the time shown on each row, e.g. "02:05 PM".
     */
    protected DateTimeFormatter formatter = DateTimeFormatter.ofPattern("hh:mm a");

    protected TittleTattleMessage actualMessage;

    /**
     * The screen's local bus. Rows that open their attachment publish the request here.
     */
    protected PublishSubject<Event> localBus;

    public ChatItem(TittleTattleMessage actualMessage) {
        this.actualMessage = actualMessage;
    }

    public TittleTattleMessage getActualMessage() {
        return actualMessage;
    }

    /**
     * Returns this item, so it can be set while the item is handed on.
     */
    public ChatItem setLocalBus(PublishSubject<Event> localBus) {
        this.localBus = localBus;
        return this;
    }

    /**
     * The row id of the stored message.
     */
    public abstract Long getId();

    public abstract ItemType itemType();

    public enum ItemType {
        SENT_TEXT_MESSAGE,
        RECEIVED_TEXT_MESSAGE,
        SENT_ATTACHMENT,
        SENT_IMAGE_ATTACHMENT,
        RECEIVED_ATTACHMENT,
        RECEIVED_IMAGE_ATTACHMENT
    }
}
