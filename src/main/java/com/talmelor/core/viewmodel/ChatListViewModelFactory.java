package com.talmelor.core.viewmodel;

import com.talmelor.tittletattle.model.ChatMessage;

/**
 * Makes the row model of one chat in the chat list.
 */
public class ChatListViewModelFactory {

    public ChatListItemViewModel createViewModel(ChatMessage chatMessage) {
        return new ChatListItemViewModel(chatMessage);
    }

    /**
     * One chat row, backed by the chat's last message.
     */
    public static class ChatListItemViewModel {

        private final ChatMessage chatMessage;

        public ChatListItemViewModel(ChatMessage chatMessage) {
            this.chatMessage = chatMessage;
        }
    }
}
