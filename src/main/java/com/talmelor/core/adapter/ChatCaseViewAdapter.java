/*
 * Shows the chat messages of one medical case in a RecyclerView, using six row layouts. The layout
 * depends on whether the message's sender matches the case's patient id, whether the message is a
 * case attachment, and whether that attachment is an image. The constructor keeps the case's
 * sorted chat posts and links each one to this case if it has none. onCreateViewHolder inflates
 * the layout for a view type into a PostViewHolder, which keeps the row's data binding.
 * onBindViewHolder hands the post to a shared BindViewHolderVisitor, which works out the same view
 * type again and sets the matching view model. Attachment view models get the activity's local
 * bus, and the sent-image one also gets the event bus and the context.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.base.core.viewmodel.ReceivedAttachment;
import com.talmelor.base.core.viewmodel.ReceivedImageAttachment;
import com.talmelor.base.core.viewmodel.ReceivedTextMessage;
import com.talmelor.base.core.viewmodel.SentAttachment;
import com.talmelor.base.core.viewmodel.SentImageAttachment;
import com.talmelor.base.core.viewmodel.SentTextMessage;
import com.talmelor.base.databinding.ItemChatImageAttachmentReceivedBinding;
import com.talmelor.base.databinding.ItemChatImageAttachmentSentBinding;
import com.talmelor.base.databinding.ItemChatMessageReceivedBinding;
import com.talmelor.base.databinding.ItemChatMessageSentBinding;
import com.talmelor.base.databinding.ItemChatNonimageAttachmentReceivedBinding;
import com.talmelor.base.databinding.ItemChatNonimageAttachmentSentBinding;
import com.talmelor.event.Event;
import com.talmelor.model.Case;
import com.talmelor.model.ChatPost;
import com.talmelor.model.Post;
import com.talmelor.model.PostSubpost;
import com.talmelor.model.PostType;
import com.talmelor.model.visitor.PostVisitor;
import com.talmelor.tittletattle.model.IncomingMessage;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.SentMessageWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.LinkedList;

import rx.subjects.PublishSubject;

public class ChatCaseViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only post types in this set are copied into items; at present that is CHAT_POST alone.
     */
    private static final HashSet<PostType> chatPostTypes = new HashSet<PostType>() {
        {
            add(PostType.CHAT_POST);
        }
    };
    /**
     * Filled only in the constructor; positions from RecyclerView index into it directly.
     */
    private LinkedList<PostSubpost> items = new LinkedList<>();
    private Case medicalCase;
    /**
     * One visitor serves every bind and reaches the buses and context through its back-reference
     * to this adapter.
     */
    private ChatCaseViewAdapter.BindViewHolderVisitor bindVisitor = new ChatCaseViewAdapter.BindViewHolderVisitor(this);

    /**
     * Left package-private so the nested visitor can read them when building view models.
     */
    Context context;
    PublishSubject<Event> eventBus;
    PublishSubject<Event> localBus;

    public ChatCaseViewAdapter(Case medicalCase, PublishSubject<Event> eventBus, ChatCaseViewActivity context) {
        super();

        this.medicalCase = medicalCase;
        this.context = context;
        this.eventBus = eventBus;
        // The local bus comes from the activity, which is why the constructor takes a
        // ChatCaseViewActivity rather than a plain Context.
        this.localBus = context.getLocalPublishBus();


        // Keeps the order that getSortedPosts returns, so the list order is that order.
        for (Post item : medicalCase.getSortedPosts()) {
            if (chatPostTypes.contains(item.getPostType())) {
                items.add(item);
                // Posts that already point to a case keep it; only missing links are filled in.
                if (item.getMedicalCase() == null)
                    item.setMedicalCase(this.medicalCase);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the post-based overload so the visitor can classify a post with exactly the
        // same rules.
        return getItemViewType(items.get(position));
    }

    /**
     * Worked example: if the case's patient id prints as "42" and a message from "42" is an image
     * attachment, the result is IMAGE_ATTACHMENT_SENT (5); a plain text from any other sender
     * gives TEXT_MESSAGE_RECEIVED (2). So messages from the patient use the SENT layouts. Posts
     * that are not chat posts also fall back to TEXT_MESSAGE_RECEIVED.
     */
    public int getItemViewType(PostSubpost item) {
        if (PostType.CHAT_POST.equals(item.getPostType())) {
            // The patient id is compared in string form with the sender field, so both must use
            // the same text form for a match.
            if (medicalCase.getPatientId().toString().equals(((IncomingMessage) ((ChatPost) item).getMessage()).getFrom())) {
                if (((ChatPost) item).getMessage().getMessageType().equals(MessageType.CASE_ATTACHMENT)) {
                    // The attachment view model is built here only to ask isImage; binding builds
                    // its own later.
                    ReceivedAttachment sentAttachment = new ReceivedAttachment(new ReceivedMessageWrapper((OutgoingMessage) ((ChatPost) item).getMessage()));
                    if (sentAttachment.isImage()) {
                        return ViewType.IMAGE_ATTACHMENT_SENT;
                    } else {
                        return ViewType.NONIMAGE_ATTACHMENT_SENT;
                    }
                }
                return ViewType.TEXT_MESSAGE_SENT;
            } else {
                if (((ChatPost) item).getMessage().getMessageType().equals(MessageType.CASE_ATTACHMENT)) {
                    ReceivedAttachment nonImageAttachment = new ReceivedAttachment(new ReceivedMessageWrapper((OutgoingMessage) ((ChatPost) item).getMessage()));
                    if (nonImageAttachment.isImage()) {
                        return ViewType.IMAGE_ATTACHMENT_RECEIVED;
                    } else {
                        return ViewType.NONIMAGE_ATTACHMENT_RECEIVED;
                    }
                }
                return ViewType.TEXT_MESSAGE_RECEIVED;
            }
        }
        return ViewType.TEXT_MESSAGE_RECEIVED;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each of the six values getItemViewType can return has a case below, so holder is set for
        // all of them.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case ViewType.TEXT_MESSAGE_RECEIVED:
                v = inflater.inflate(R.layout.item_chat_message_received, parent, false);
                holder = new ChatCaseViewAdapter.PostViewHolder(this, v);
                break;
            case ViewType.TEXT_MESSAGE_SENT:
                v = inflater.inflate(R.layout.item_chat_message_sent, parent, false);
                holder = new ChatCaseViewAdapter.PostViewHolder(this, v);
                break;
            case ViewType.IMAGE_ATTACHMENT_RECEIVED:
                v = inflater.inflate(R.layout.item_chat_image_attachment_received, parent, false);
                holder = new ChatCaseViewAdapter.PostViewHolder(this, v);
                break;
            case ViewType.NONIMAGE_ATTACHMENT_RECEIVED:
                v = inflater.inflate(R.layout.item_chat_nonimage_attachment_received, parent, false);
                holder = new ChatCaseViewAdapter.PostViewHolder(this, v);
                break;
            case ViewType.IMAGE_ATTACHMENT_SENT:
                v = inflater.inflate(R.layout.item_chat_image_attachment_sent, parent, false);
                holder = new ChatCaseViewAdapter.PostViewHolder(this, v);
                break;
            case ViewType.NONIMAGE_ATTACHMENT_SENT:
                v = inflater.inflate(R.layout.item_chat_nonimage_attachment_sent, parent, false);
                holder = new ChatCaseViewAdapter.PostViewHolder(this, v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostSubpost post;
        // Every holder made by onCreateViewHolder is a PostViewHolder, so in practice each row is
        // bound.
        if (viewHolder instanceof ChatCaseViewAdapter.PostViewHolder) {
            post = items.get(position);
            // visit(ChatPost, ...) reads the holder back as its first extra argument.
            post.accept(bindVisitor, viewHolder);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With SOURCE retention the annotation only guides lint checks and is gone at run time. A new
     * type must be added to this list, to onCreateViewHolder and to the visitor's switch.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ViewType.TEXT_MESSAGE_RECEIVED, ViewType.TEXT_MESSAGE_SENT,
            ViewType.IMAGE_ATTACHMENT_RECEIVED, ViewType.NONIMAGE_ATTACHMENT_RECEIVED,
            ViewType.NONIMAGE_ATTACHMENT_SENT, ViewType.IMAGE_ATTACHMENT_SENT})
    public @interface ViewType {

        int TEXT_MESSAGE_RECEIVED = 2;
        int TEXT_MESSAGE_SENT = 1;
        int IMAGE_ATTACHMENT_RECEIVED = 4;
        int NONIMAGE_ATTACHMENT_RECEIVED = 6;
        int IMAGE_ATTACHMENT_SENT = 5;
        int NONIMAGE_ATTACHMENT_SENT = 3;
    }

    /**
     * The binding casts in visit depend on the layout chosen in onCreateViewHolder, so
     * adapter.getItemViewType(chatPost) must give the same answer it gave for that row's position.
     */
    public static class BindViewHolderVisitor extends PostVisitor {

        final ChatCaseViewAdapter adapter;

        public BindViewHolderVisitor(ChatCaseViewAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public void visit(ChatPost chatPost, Object... args) {
            // args[0] must be a PostViewHolder; any other holder fails this cast.
            ChatCaseViewAdapter.PostViewHolder viewHolder = (ChatCaseViewAdapter.PostViewHolder) args[0];

            switch (adapter.getItemViewType(chatPost)) {
                case ViewType.IMAGE_ATTACHMENT_RECEIVED:
                    // The received image model gets only the local bus, while the sent image model
                    // below also gets the event bus and context.
                    ViewDataBinding receivedImageAttachmentBinding = viewHolder.binding;
                    ((ItemChatImageAttachmentReceivedBinding) receivedImageAttachmentBinding)
                            .setViewModel((ReceivedImageAttachment) new ReceivedImageAttachment((new ReceivedMessageWrapper((OutgoingMessage) chatPost.getMessage())))
                                    .setLocalBus(adapter.localBus));
                    break;
                case ViewType.NONIMAGE_ATTACHMENT_RECEIVED:
                    ViewDataBinding receivedAttachmentBinding = viewHolder.binding;
                    ((ItemChatNonimageAttachmentReceivedBinding) receivedAttachmentBinding)
                            .setViewModel((ReceivedAttachment) new ReceivedAttachment((new ReceivedMessageWrapper((OutgoingMessage) chatPost.getMessage())))
                                    .setLocalBus(adapter.localBus));
                    break;
                // The only case whose view model is given the event bus and the context.
                case ViewType.IMAGE_ATTACHMENT_SENT:
                    ViewDataBinding sentImageMessageBinding = viewHolder.binding;
                    ((ItemChatImageAttachmentSentBinding) sentImageMessageBinding)
                            .setViewModel((SentImageAttachment) new SentImageAttachment(new SentMessageWrapper((IncomingMessage) chatPost.getMessage())
                                    , adapter.eventBus, adapter.context).setLocalBus(adapter.localBus));
                    break;
                case ViewType.NONIMAGE_ATTACHMENT_SENT:
                    SentAttachment sentAttachment = new SentAttachment(new SentMessageWrapper((IncomingMessage) chatPost.getMessage()));
                    ViewDataBinding sentAttachmentBinding = viewHolder.binding;
                    ((ItemChatNonimageAttachmentSentBinding) sentAttachmentBinding).setViewModel((SentAttachment) sentAttachment.setLocalBus(adapter.localBus));
                    break;
                // Text rows get no bus at all; only attachment rows are given one.
                case ViewType.TEXT_MESSAGE_RECEIVED:
                    ViewDataBinding receivedMessageBinding = viewHolder.binding;
                    ((ItemChatMessageReceivedBinding) receivedMessageBinding)
                            .setViewModel(new ReceivedTextMessage(new ReceivedMessageWrapper((OutgoingMessage) chatPost.getMessage())));
                    break;
                case ViewType.TEXT_MESSAGE_SENT:
                    ViewDataBinding sentMessageBinding = viewHolder.binding;
                    ((ItemChatMessageSentBinding) sentMessageBinding).setViewModel(new SentTextMessage(new SentMessageWrapper((IncomingMessage) chatPost.getMessage())));
                    break;
            }
        }
    }

    /**
     * The binding is made once, when the holder is created, and is reused by every later bind of
     * this row.
     */
    public static class PostViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        final ChatCaseViewAdapter adapter;

        public PostViewHolder(ChatCaseViewAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // The binding's class follows the layout it was inflated from, which the visitor's
            // casts rely on.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
