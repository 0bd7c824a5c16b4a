/*
 * Hands the chat items to BaseChatAdapter unchanged and overrides the per-row binding hook with an
 * empty body, so this class binds nothing extra to any row.
 */
package com.talmelor.adapter;

import android.databinding.ViewDataBinding;

import com.talmelor.base.adapter.chat.BaseChatAdapter;
import com.talmelor.base.core.viewmodel.ChatItem;

import java.util.ArrayList;

public class PatientChatAdapter extends BaseChatAdapter<ViewDataBinding> {

    private final String tag = getClass().getSimpleName();

    public PatientChatAdapter(ArrayList<ChatItem> dataSet) {
        super(dataSet);
    }

    @Override
    public void updateDataBinding(ViewDataBinding dataBinding, int position) {
    }
}
