package com.talmelor.core.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.Log;

import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.adapter.PatientChatAdapter;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.viewmodel.AbstractChatActivityViewModel;
import com.talmelor.base.util.BaseConstants;
import com.talmelor.model.Case;
import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.builder.TextMessageBuilder;
import com.talmelor.tittletattle.model.impl.SupportRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.ChatMessageMapper;
import unnamed.ChatMessageTextMapper;
import unnamed.ChatReceivedAction;
import unnamed.ChatSupportRequestHandler;

/**
 * View model of the support chat. The patient asks for support with a SupportRequest over the chat
 * socket; once a member of the support team accepts it, text messages go both ways. The
 * conversation is kept under the patient's user id as its context id.
 */
public class SimpleChatViewModel extends AbstractChatActivityViewModel<SimpleChatActivity> {

    private final String logTag = getClass().getSimpleName();

    public ObservableField<String> message = new ObservableField<>("");

    public ObservableField<String> actionBarDisplayName = new ObservableField<>("Support Team");

    /**
     * Messages can be typed only while an accepted support request is open.
     */
    public ObservableField<Boolean> chatEnabled = new ObservableField<>(false);

    private PatientChatAdapter chatAdapter = new PatientChatAdapter(new ArrayList<>(10));

    private User toUser = new User(null, "Support Team");

    private User fromUser;

    private boolean sendSupportRequest = false;

    @Inject
    SimpleChatViewModel() {
    }

    /**
     * Watches for the acceptance of the support request.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription().add(chatMessagePublisher
                .filter(ChatMessageMapper.create(this))
                .map(ChatMessageTextMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatReceivedAction.create(this)));
    }

    /**
     * Reads the two users from the launching extras (SimpleChatActivity's keys), opens their
     * conversation from the local store and looks up the last support request.
     */
    public void readFromIntentArguments(Bundle extras) {
        if (extras == null) {
            return;
        }
        String toId = extras.getString(SimpleChatActivity.TO_USER_ID_KEY);
        if (StringUtils.isNotBlank(toId)) {
            toUser = new User(Long.valueOf(toId), extras.getString(SimpleChatActivity.TO_USER_NAME_KEY));
            actionBarDisplayName.set(toUser.getName());
        }
        String fromId = extras.getString(SimpleChatActivity.FROM_USER_ID_KEY);
        if (StringUtils.isNotBlank(fromId)) {
            fromUser = new User(Long.valueOf(fromId), extras.getString(SimpleChatActivity.FROM_USER_NAME_KEY));
            contextId = fromId;
            retrieveChatFromDb();
            loadLastSupportRequest();
        }
    }

    /**
     * A new support request is sent unless one is already open.
     */
    public void shouldSendSupportRequest() {
        sendSupportRequest = true;
    }

    private void loadLastSupportRequest() {
        getCompositeSubscription().add(getManager().getLastSupportRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(ChatSupportRequestHandler.create(this))
                        .onError(throwable -> {
                            Log.e(logTag, "could not load last support request", throwable);
                            onSupportRequestResponse(this, null);
                        })
                        .build()));
    }

    private void sendSupportRequest() {
        SupportRequest request = new SupportRequest();
        request.setFromUser(fromUser);
        request.setFrom(getFrom());
        request.setTo(BaseConstants.SUPPORT);
        request.setContextId(Long.valueOf(contextId));
        request.setDeliveryTag(request.getId());
        request.setRequestStatus(SupportRequest.Status.REQUESTED);
        chatMessagePublisher.onNext(request);
        sendSupportRequest = false;
        Log.d(logTag, "support request sent " + request.getId());
    }

    private void enableChatWith(User supportUser) {
        if (supportUser != null) {
            toUser = supportUser;
            actionBarDisplayName.set(supportUser.getName());
        }
        chatEnabled.set(true);
        setUserTypingDisplayName();
    }

    public PatientChatAdapter getChatAdapter() {
        return chatAdapter;
    }

    @Override
    public PatientChatAdapter getAdapter() {
        return chatAdapter;
    }

    public void sendMessage() {
        if (!StringUtils.isBlank(message.get())) {
            pushMessage(message.get());
            message.set("");
        }
    }

    @Override
    public void pushMessage(String text) {
        chatMessagePublisher.onNext(getChatMessageBuilder(TextMessageBuilder.class,
                MessageType.TEXT).buildAgain(text));
    }

    @Override
    public void setUserTypingDisplayName() {
        userTypingDisplayName.set(toUser.getName() + " is typing..");
    }

    @Override
    public String getFrom() {
        return fromUser.getId().toString();
    }

    @Override
    public String getTo() {
        return String.valueOf(toUser.getId());
    }

    @Override
    public User getFromUser() {
        return fromUser;
    }

    @Override
    public User getToUser() {
        return toUser;
    }

    @Override
    public void scrollToLast() {
        getActivity().scrollToLast();
    }

    @Override
    public void chatContextReceived() {
        retrieveChatFromDb();
        setUserTypingDisplayName();
    }

    /**
     * The support chat belongs to no case.
     */
    @Override
    public Observable<Case> getContextObservable(String contextId) {
        return Observable.empty();
    }

    public static Boolean isReceivedMessage(SimpleChatViewModel viewModel, TittleTattleMessage message) {
        return message instanceof ReceivedMessageWrapper
                && message.getMessageType() == MessageType.SUPPORT_REQUEST_ACCEPTED;
    }

    public static ReceivedMessageWrapper toReceivedMessage(TittleTattleMessage message) {
        return (ReceivedMessageWrapper) message;
    }

    /**
     * The member of the support team who accepted becomes the other side of the chat.
     */
    public static void onSupportRequestAccepted(SimpleChatViewModel viewModel, ReceivedMessageWrapper wrapper) {
        viewModel.enableChatWith(((ChatMessage) wrapper.getChatMessage()).getFromUser());
    }

    /**
     * An accepted request that has not expired (expiry in epoch seconds) reopens the chat; a
     * pending one keeps it waiting. Otherwise a new request is sent if one was asked for.
     */
    public static void onSupportRequestResponse(SimpleChatViewModel viewModel, SupportRequest request) {
        boolean expired = request != null && request.getExpiry() != null
                && request.getExpiry() < ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond();
        if (request != null && !expired && request.getRequestStatus() == SupportRequest.Status.ACCEPTED) {
            viewModel.enableChatWith(request.getAcceptedBy());
        } else if (request != null && !expired && request.getRequestStatus() == SupportRequest.Status.REQUESTED) {
            viewModel.chatEnabled.set(false);
        } else {
            viewModel.chatEnabled.set(false);
            if (viewModel.sendSupportRequest) {
                viewModel.sendSupportRequest();
            }
        }
    }
}
