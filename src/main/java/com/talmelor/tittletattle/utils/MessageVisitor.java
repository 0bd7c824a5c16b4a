package com.talmelor.tittletattle.utils;

import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.impl.DeliveryMessage;

public class MessageVisitor {
    /**
     * Runs the function matching the type of the message:
     * {@link ChatServerAcknowledgement}
     * {@link DeliveryMessage}
     * {@link AbstractClientActionMessage}
     * or any other {@link OutgoingMessage}
     *
     * @param msg the received {@link OutgoingMessage}
     * @param outgoingFunction function to run on the message if it is none of the types below
     * @param ackFunction function to run on the message if its an acknowledgement
     * @param deliveryFunction function to run on the message if its a delivery status
     * @param clientActionFunction function to run on the message if its a client action message
     */
    public static void visitOutgoingAndAckMessage(OutgoingMessage msg,
                                                  MessageFunction<OutgoingMessage> outgoingFunction,
                                                  MessageFunction<ChatServerAcknowledgement> ackFunction,
                                                  MessageFunction<DeliveryMessage> deliveryFunction,
                                                  MessageFunction<AbstractClientActionMessage> clientActionFunction) {
        if (msg instanceof ChatServerAcknowledgement) {
            ackFunction.accept((ChatServerAcknowledgement) msg);
        } else if (msg instanceof DeliveryMessage) {
            deliveryFunction.accept((DeliveryMessage) msg);
        } else if (msg instanceof AbstractClientActionMessage) {
            clientActionFunction.accept((AbstractClientActionMessage) msg);
        } else {
            outgoingFunction.accept(msg);
        }
    }
}
