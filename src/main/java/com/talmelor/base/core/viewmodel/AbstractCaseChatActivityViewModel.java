package com.talmelor.base.core.viewmodel;

import android.util.Log;

import com.talmelor.base.event.LaunchChat;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.model.Case;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.builder.CaseAttachmentBuilder;
import com.talmelor.tittletattle.model.builder.CaseTextMessageBuilder;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Chat about a medical case: the chat's context id is the case id, and the case (its patient and
 * doctor) addresses the messages. The case comes with a LaunchChat event, or is loaded for the id
 * of a LaunchChatWithContextId event; chatContextReceived runs once it is known.
 */
public abstract class AbstractCaseChatActivityViewModel<T> extends AbstractChatActivityViewModel<T> {

    private final String logTag = getClass().getSimpleName();

    protected Case chatContext;

    private CaseTextMessageBuilder caseTextMessageBuilder;

    /**
     * The case must be known before the superclass's LaunchChat handling calls
     * chatContextReceived, so these subscriptions are made first.
     */
    @Override
    public void afterRegister() {
        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(AbstractChatActivityViewModel::isLaunchChat)
                .subscribe(event -> {
                    chatContext = ((LaunchChat) event).data();
                    caseTextMessageBuilder = null;
                }));
        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(AbstractChatActivityViewModel::isLaunchChatWithContextId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> loadChatFromContextId(((LaunchChatWithContextId) event).data())));
        super.afterRegister();
    }

    /**
     * Loads the case for the id, then calls chatContextReceived on the main thread. A failed load
     * is logged and leaves the chat without its case.
     */
    public void loadChatFromContextId(String contextId) {
        this.contextId = contextId;
        getCompositeSubscription().add(getContextObservable(contextId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(medicalCase -> {
                            chatContext = (Case) medicalCase;
                            caseTextMessageBuilder = null;
                            chatContextReceived();
                        })
                        .onError(throwable -> Log.e(logTag, "Could not load the chat's case", throwable))
                        .build()));
    }

    public Case getChatContext() {
        return chatContext;
    }

    /**
     * Sends the text to the case's chat.
     */
    @Override
    public void pushMessage(String message) {
        chatMessagePublisher.onNext(getChatMessageBuilder(CaseTextMessageBuilder.class, MessageType.CASE_TEXT).buildAgain(message));
    }

    /**
     * Adds the case message kinds. The CASE_TEXT builder is made once and reused for every text; a
     * CASE_ATTACHMENT builder is new on each call, addressed like the texts and stamped with the
     * time of the call, because each one builds a single attachment. Both need the case.
     */
    @Override
    protected <B> B getChatMessageBuilder(Class<B> tClass, MessageType messageType) {
        switch (messageType) {
            case CASE_TEXT:
                if (caseTextMessageBuilder == null) {
                    caseTextMessageBuilder = new CaseTextMessageBuilder(getToUser(), getFromUser(), Long.parseLong(contextId), true,
                            chatContext.getPatientId(), chatContext.getDoctor().getId(), getTo(), getFrom());
                }
                return (B) caseTextMessageBuilder;
            case CASE_ATTACHMENT:
                CaseAttachmentBuilder attachmentBuilder = new CaseAttachmentBuilder()
                        .toUser(getToUser())
                        .fromUser(getFromUser())
                        .to(getTo())
                        .from(getFrom())
                        .patient(chatContext.getPatientId())
                        .doctor(chatContext.getDoctor().getId())
                        .context(Long.parseLong(contextId))
                        .deliveryTagSameAsMsgId();
                attachmentBuilder.chatMessage().setSendTimestamp(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond());
                return (B) attachmentBuilder;
            default:
                return super.getChatMessageBuilder(tClass, messageType);
        }
    }
}
