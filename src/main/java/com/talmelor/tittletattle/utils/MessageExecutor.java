package com.talmelor.tittletattle.utils;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.ClientAcknowledgement;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.base.AbstractChatMessage;
import com.talmelor.tittletattle.model.impl.ChatServerAcknowledgementImpl;

/**
 * Executor class to execute a set of functions on the individual
 * type received as the {@link MessageFunction} argument
 * */
public class MessageExecutor {

    /**
     * Used to perform a separate set of operation on
     * the received message
     *
     * If the message is an outgoing message then <p>outgoingFunction</p> will be run
     * If the incoming message is a {@link ClientAcknowledgement} then
     * the <p>ackFunction</p> will be run.
     *
     * @param message any {@link TittleTattleMessage}
     * @param outgoingFunction the function which will be performed on an {@link OutgoingMessage}
     * @param ackFunction the function which will be performed on a {@link ClientAcknowledgement}
     * */
    public static void execute(TittleTattleMessage message,
                               MessageFunction<OutgoingMessage> outgoingFunction,
                               MessageFunction<ClientAcknowledgement> ackFunction) {
        if (message instanceof OutgoingMessage)
            outgoingFunction.accept((OutgoingMessage) message);
        else if (message instanceof ClientAcknowledgement)
            ackFunction.accept((ClientAcknowledgement) message);
    }

    /**
     * Passes the received {@link OutgoingMessage} to {@link AbstractChatMessage} with the
     * {@link ChatMessage} function and to {@link ChatServerAcknowledgementImpl} with the
     * {@link ChatServerAcknowledgement} function
     *
     * @param msg the received {@link OutgoingMessage}
     * @param chatFunction the function which will be executed on a {@link ChatMessage}
     * @param serverAckFunction the function which will be executed on a {@link ChatServerAcknowledgement}
     * */
    public static void executeAck(OutgoingMessage msg, MessageFunction<ChatMessage> chatFunction,
                                  MessageFunction<ChatServerAcknowledgement> serverAckFunction) {
        AbstractChatMessage.execute(msg, chatFunction);
        ChatServerAcknowledgementImpl.execute(msg, serverAckFunction);
    }
}
