package com.talmelor.core.viewmodel;

import android.databinding.ObservableBoolean;

import com.talmelor.fragment.ChatListFragment;
import com.talmelor.tittletattle.model.ChatMessage;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Holds the chats the chat list shows; the list is empty, and the empty view shown, until chats
 * are set.
 */
public class ChatListViewModel extends BasePatientFragmentViewModel<ChatListFragment> {

    public ObservableBoolean empty = new ObservableBoolean(true);

    private ArrayList<ChatMessage> chats = new ArrayList<>();

    @Inject
    public ChatListViewModel() {
    }

    public ArrayList<ChatMessage> getChats() {
        return chats;
    }
}
