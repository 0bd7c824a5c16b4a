/*
 * Turns each NewChatNotificationEvent into a broadcast Intent whose action depends on the carried
 * message's type. The three cases are an accepted service request, a closed case, and any other
 * received message. Each Intent is limited with setPackage to the service's own package. If
 * building or sending fails, the error goes through onError and is logged, and no broadcast is
 * sent for that event.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.NewChatNotificationEvent;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.service.TittleTattleService;

import rx.Subscriber;

public final class ChatNotificationSubscriber extends Subscriber {
   
    final TittleTattleService service;
    
    public ChatNotificationSubscriber(TittleTattleService service) {
        this.service = service;
    }

    public ChatNotificationSubscriber(TittleTattleService service, byte marker) {
        this(service);
    }
    
    @Override
    public void onNext(Object object) {
        NewChatNotificationEvent event = (NewChatNotificationEvent) object;
        try {
            Log.d(getClass().getSimpleName(), "Fire MESSAGE_RECEIVED @ TittleTattleService");
            OutgoingMessage chatMessage = event.getChatMessage();

            // An accepted service request carries the context id, type, text and message id.
            if (chatMessage.getMessageType() == MessageType.SERVICE_REQ_ACCECPTED) {
                Log.d(TittleTattleService.getTag(), "service_req_accepted");
                Intent intent = new Intent("com.talmelor.tittletattle.service.CHAT_REQUEST_ACCEPTED");
                intent.setPackage(service.getPackageName());
                intent.putExtra("CHAT_CONTEXT", chatMessage.getContextId().toString());
                intent.putExtra("CHAT_MESSAGE_TYPE", chatMessage.getMessageType().toString());
                intent.putExtra("CHAT_MESSAGE", chatMessage.text());
                intent.putExtra("CHAT_MESSAGE_ID", chatMessage.getId());
                service.getApplication().sendBroadcast(intent);
            } else if (chatMessage.getMessageType() == MessageType.CASE_CLOSED) {
                // A closed case carries only the context id; type, text and message id are not
                // added.
                Intent intent = new Intent("com.talmelor.tittletattle.service.CHAT_CLOSED");
                intent.setPackage(service.getPackageName());
                intent.putExtra("CHAT_CONTEXT", chatMessage.getContextId().toString());
                service.getApplication().sendBroadcast(intent);
            } else {
                Intent intent = new Intent("com.talmelor.tittletattle.service.MESSAGE_RECEIVED");
                intent.setPackage(service.getPackageName());
                intent.putExtra("CHAT_TO", chatMessage.getTo());
                // Sender, user names and context are added only for ChatMessage; other
                // OutgoingMessage types get just the recipient, type, text and id.
                if (chatMessage instanceof ChatMessage) {
                    intent.putExtra("CHAT_FROM", ((ChatMessage) chatMessage).getFrom());
                    // A null getFromUser or getToUser throws here, so the catch below logs it and
                    // this intent is never sent.
                    intent.putExtra("CHAT_FROM_USER", ((ChatMessage) chatMessage).getFromUser().getName());
                    intent.putExtra("CHAT_TO_USER_KEY", ((ChatMessage) chatMessage).getToUser().getName());
                    intent.putExtra("CHAT_CONTEXT", ((ChatMessage) chatMessage).getContextId().toString());
                }

                intent.putExtra("CHAT_MESSAGE_TYPE", chatMessage.getMessageType().toString());
                intent.putExtra("CHAT_MESSAGE", chatMessage.text());
                intent.putExtra("CHAT_MESSAGE_ID", chatMessage.getId());
                service.getApplicationContext().sendBroadcast(intent);
            }

        } catch (Exception e) {
            // Any exception inside the try, such as a null context id, ends up here; onError only
            // logs it, so the event is simply dropped.
            onError(e);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(TittleTattleService.getTag(), "Exception while showing chat notification", e);
    }
}
