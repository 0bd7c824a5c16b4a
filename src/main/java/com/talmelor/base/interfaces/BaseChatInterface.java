package com.talmelor.base.interfaces;

import com.talmelor.base.core.viewmodel.ChatItem;

import java.util.List;

/**
 * What a chat screen offers its view model.
 */
public interface BaseChatInterface {

    void scrollToLast();

    /**
     * Adds the chat items read for the conversation to the list.
     */
    void chatsFetches(List<ChatItem> chatItems);
}
