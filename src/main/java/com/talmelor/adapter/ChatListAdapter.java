/*
 * Binds chat messages to item_chat_list rows, each bind building a view model from its message; a
 * null list shows no rows.
 */
package com.talmelor.adapter;

import android.content.Context;

import com.talmelor.R;
import com.talmelor.base.adapter.chat.BaseBindingAdapter;
import com.talmelor.core.viewmodel.ChatListViewModelFactory;
import com.talmelor.databinding.ItemChatListBinding;
import com.talmelor.tittletattle.model.ChatMessage;

import java.util.ArrayList;

public class ChatListAdapter extends BaseBindingAdapter<ItemChatListBinding> {

    private ChatListViewModelFactory viewModelFactory =  new ChatListViewModelFactory();
    private ArrayList<ChatMessage> chatMessages;
    private Context context;

    public ChatListAdapter(Context context, ArrayList<ChatMessage> chatMessages) {
        super(R.layout.item_chat_list);
        this.context = context;
        this.chatMessages = chatMessages;
    }

    @Override
    public void updateDataBinding(ItemChatListBinding binding, int position) {
        binding.setViewModel(viewModelFactory.createViewModel(chatMessages.get(position)));
    }

    @Override
    public int getItemCount() {
        return chatMessages == null ? 0 : chatMessages.size();
    }

    public void updateItems(ArrayList<ChatMessage> chatMessages) {
        // Only swaps the list reference and makes no notify call, so the caller has to notify the
        // adapter before the rows show the new messages.
        this.chatMessages = chatMessages;
    }
}
