/*
 * Shows a list of ChatItem view models in a RecyclerView, with one data-binding layout for each
 * concrete item class. getItemViewType maps an item's exact runtime class through viewTypes to an
 * int. onCreateViewHolder inflates the layout returned by the matching get*Layout hook, and
 * onBindViewHolder casts the binding to its generated class and sets the item as its view model
 * before calling updateDataBinding. acknowledge and delivered find a message by id, mark it, and
 * refresh its row; add and addAll append items and notify the inserted range.
 */
package com.talmelor.base.adapter.chat;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talmelor.base.R;
import com.talmelor.base.core.viewmodel.ChatItem;
import com.talmelor.base.core.viewmodel.ReceivedAttachment;
import com.talmelor.base.core.viewmodel.ReceivedImageAttachment;
import com.talmelor.base.core.viewmodel.ReceivedTextMessage;
import com.talmelor.base.core.viewmodel.SentAttachment;
import com.talmelor.base.core.viewmodel.SentImageAttachment;
import com.talmelor.base.core.viewmodel.SentMessage;
import com.talmelor.base.core.viewmodel.SentTextMessage;
import com.talmelor.base.databinding.ItemChatImageAttachmentReceivedBinding;
import com.talmelor.base.databinding.ItemChatImageAttachmentSentBinding;
import com.talmelor.base.databinding.ItemChatMessageReceivedBinding;
import com.talmelor.base.databinding.ItemChatMessageSentBinding;
import com.talmelor.base.databinding.ItemChatNonimageAttachmentReceivedBinding;
import com.talmelor.base.databinding.ItemChatNonimageAttachmentSentBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class BaseChatAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindedViewHolder> {

    public static final int SENT = 0;
    public static final int RECEIVED = 1;
    public static final int INFORMATION = 2;
    public static final int SENT_ATTACHMENT_IMAGE = 3;
    public static final int SENT_ATTACHMENT_NON_IMAGE = 4;
    public static final int RECEIVED_ATTACHMENT_IMAGE = 5;
    public static final int RECEIVED_ATTACHMENT_NON_IMAGE = 6;
    private final String tag = getClass().getSimpleName();
    /**
     * Keys are exact classes because lookups use getClass(); an item whose class is not a key gets
     * null here, and unboxing that in getItemViewType throws NullPointerException.
     */
    private HashMap<Class, Integer> viewTypes = new HashMap<Class, Integer>() {{
        put(SentTextMessage.class, SENT);
        put(ReceivedTextMessage.class, RECEIVED);
        put(SentImageAttachment.class, SENT_ATTACHMENT_IMAGE);
        put(SentAttachment.class, SENT_ATTACHMENT_NON_IMAGE);
        put(ReceivedImageAttachment.class, RECEIVED_ATTACHMENT_IMAGE);
        put(ReceivedAttachment.class, RECEIVED_ATTACHMENT_NON_IMAGE);
    }};
    /**
     * The caller's list is stored, not copied, so add and addAll change it directly.
     */
    protected ArrayList<ChatItem> data;

    public BaseChatAdapter(ArrayList<ChatItem> data) {
        this.data = data;
    }

    @Override
    public BindedViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        // For a viewType with no case below, binding stays null and the BindedViewHolder
        // constructor throws on binding.getRoot().
        ViewDataBinding binding = null;
        switch (viewType) {
            case SENT:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        getSentTextMessageLayout(),
                        parent,
                        false
                );
                break;
            case RECEIVED:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        getReceivedTextMessageLayout(),
                        parent,
                        false
                );
                break;
            case SENT_ATTACHMENT_IMAGE:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        getSentImageAttachmentLayout(),
                        parent,
                        false
                );
                break;
            case SENT_ATTACHMENT_NON_IMAGE:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        getSentAttachmentLayout(),
                        parent,
                        false
                );
                break;
            case RECEIVED_ATTACHMENT_IMAGE:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        getReceivedImageAttachmentLayout(),
                        parent,
                        false
                );
                break;
            case RECEIVED_ATTACHMENT_NON_IMAGE:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        getReceivedAttachmentLayout(),
                        parent,
                        false
                );
                break;
        }
        return new BindedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindedViewHolder holder, int position) {
        ChatItem chatItem = data.get(position);
        // Each cast picks the matching setViewModel overload at compile time; an item that matches
        // no branch still reaches updateDataBinding.
        if (chatItem instanceof SentTextMessage) {
            setViewModel(holder.getBinding(), (SentTextMessage) chatItem);
        } else if (chatItem instanceof ReceivedTextMessage) {
            setViewModel(holder.getBinding(), (ReceivedTextMessage) chatItem);
        } else if (chatItem instanceof SentImageAttachment) {
            setViewModel(holder.getBinding(), (SentImageAttachment) chatItem);
        } else if (chatItem instanceof ReceivedImageAttachment) {
            setViewModel(holder.getBinding(), (ReceivedImageAttachment) chatItem);
        } else if (chatItem instanceof SentAttachment) {
            setViewModel(holder.getBinding(), (SentAttachment) chatItem);
        } else if (chatItem instanceof ReceivedAttachment) {
            setViewModel(holder.getBinding(), (ReceivedAttachment) chatItem);
        }
        // Runs for every row after the view model is set, with an unchecked cast to T.
        updateDataBinding((T) holder.getBinding(), position);
    }

    /**
     * The default overloads cast to the binding classes generated from the default layouts; a
     * subclass can override them to use its own binding classes.
     */
    protected void setViewModel(ViewDataBinding binding, SentTextMessage chatItem) {
        ((ItemChatMessageSentBinding) binding).setViewModel(chatItem);
    }

    protected void setViewModel(ViewDataBinding binding, ReceivedTextMessage chatItem) {
        ((ItemChatMessageReceivedBinding) binding).setViewModel(chatItem);
    }

    protected void setViewModel(ViewDataBinding binding, SentAttachment chatItem) {
        ((ItemChatNonimageAttachmentSentBinding) binding).setViewModel(chatItem);
    }

    protected void setViewModel(ViewDataBinding binding, SentImageAttachment chatItem) {
        ((ItemChatImageAttachmentSentBinding) binding).setViewModel(chatItem);
    }

    protected void setViewModel(ViewDataBinding binding, ReceivedAttachment chatItem) {
        ((ItemChatNonimageAttachmentReceivedBinding) binding).setViewModel(chatItem);
    }

    protected void setViewModel(ViewDataBinding binding, ReceivedImageAttachment chatItem) {
        ((ItemChatImageAttachmentReceivedBinding) binding).setViewModel(chatItem);
    }

    /**
     * Scans from the newest item backwards and stops at the first id match. Example: with ids [a,
     * b, a], acknowledge("a") marks index 2 only. The matched item is cast to SentMessage, so a
     * received item with that id throws ClassCastException. Nothing happens if no id matches.
     */
    public void acknowledge(String messageId) {
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getActualMessage().getId().equals(messageId)) {
                ((SentMessage) data.get(i)).getSentMessageWrapper().setAcknowLedged(1L);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Same backward search as acknowledge, but sets the delivered mark instead.
     */
    public void delivered(String messageId) {
        Log.d(tag, "delivered()");
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getActualMessage().getId().equals(messageId)) {
                ((SentMessage) data.get(i)).getSentMessageWrapper().setDelivered(1L);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public
    @ViewType
    int getItemViewType(int position) {
        // Throws NullPointerException when the item's class has no entry in viewTypes.
        return viewTypes.get(data.get(position).getClass());
    }

    @Override
    public int getItemCount() {
        // This tolerates null data, but add and addAll assume the list exists.
        return data == null ? 0 : data.size();
    }

    public void add(ChatItem message) {
        this.data.add(message);
        // The new item is last. Example: 4 items before, so the size is now 5 and index 4 is
        // announced.
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(Collection<ChatItem> newData) {
        int oldSize = this.data.size();
        Log.d(tag, "size of added data = " + newData.size());
        this.data.addAll(newData);
        // Example: oldSize 5 and 3 new items gives an inserted range starting at 5 with a count of
        // 3; an empty collection announces a count of 0.
        notifyItemRangeInserted(oldSize, data.size() - oldSize);
    }

    public List<ChatItem> getAllItems() {
        // Returns the live list, so changes made by the caller bypass the adapter's notify calls;
        // an empty list is returned when data is null.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * The get*Layout hooks give the default layouts; subclasses override them to restyle rows.
     */
    protected int getSentTextMessageLayout() {
        return R.layout.item_chat_message_sent;
    }

    protected int getReceivedTextMessageLayout() {
        return R.layout.item_chat_message_received;
    }

    protected int getSentImageAttachmentLayout() {
        return R.layout.item_chat_image_attachment_sent;
    }

    protected int getSentAttachmentLayout() {
        return R.layout.item_chat_nonimage_attachment_sent;
    }

    protected int getReceivedImageAttachmentLayout() {
        return R.layout.item_chat_image_attachment_received;
    }

    protected int getReceivedAttachmentLayout() {
        return R.layout.item_chat_nonimage_attachment_received;
    }

    /**
     * Called last in onBindViewHolder for extra per-row binding.
     */
    public abstract void updateDataBinding(T binding, int position);

    /**
     * Source-only annotation that lets lint check view-type ints.
     */
    @IntDef({SENT, RECEIVED, INFORMATION, SENT_ATTACHMENT_IMAGE, SENT_ATTACHMENT_NON_IMAGE, RECEIVED_ATTACHMENT_IMAGE, RECEIVED_ATTACHMENT_NON_IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }


}
