/*
 * Decides which chat screen a tapped chat notification opens, based on the message type in the
 * notification extras. The two icon overrides give the base receiver the launcher resources it
 * chooses between.
 */
package com.talmelor.service.listener;

import android.content.Intent;
import android.os.Bundle;

import com.talmelor.activity.PatientChatActivity;
import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.base.receiver.BaseChatNotificationReceiver;
import com.talmelor.tittletattle.model.MessageType;

public class PatientChatNotificationReceiver extends BaseChatNotificationReceiver {

    @Override
    protected void launchActivity(Bundle extras) {
        // The constant is compared first, so a missing message type matches neither branch and
        // nothing is launched.
        if (MessageType.CASE_TEXT.name().equals(extras.getString("CHAT_MESSAGE_TYPE"))) {
            // Case-text messages open PatientChatActivity with the recipient and chat context
            // copied across.
            Intent intent1 = new Intent(baseApplication, PatientChatActivity.class);
            intent1.putExtra("CHAT_TO", extras.getString("CHAT_TO"));
            intent1.putExtra("CHAT_CONTEXT", extras.getString("CHAT_CONTEXT"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseApplication.startActivity(intent1);
            // The chat context is published after the activity start, so a screen already on top
            // under SINGLE_TOP can switch to this chat.
            systemBehaviourBus.onNext(new LaunchChatWithContextId(extras.getString("CHAT_CONTEXT")));
        } else if (MessageType.TEXT.name().equals(extras.getString("CHAT_MESSAGE_TYPE")) || MessageType.SUPPORT_REQUEST_ACCEPTED.name().equals(extras.getString("CHAT_MESSAGE_TYPE"))) {
            Intent intent1 = new Intent(baseApplication, SimpleChatActivity.class);
            // The roles are swapped: the notification's "to" side becomes the chat's "from" side
            // and vice versa, so the local user is the sender in the opened chat.
            intent1.putExtra("support_chat_arg_case_from_user", extras.getString("CHAT_TO_USER_KEY"));
            intent1.putExtra("support_chat_arg_case_to_user", extras.getString("CHAT_FROM_USER"));
            intent1.putExtra("support_chat_arg_case_from_id", extras.getString("CHAT_TO"));
            intent1.putExtra("support_chat_arg_case_to_id", extras.getString("CHAT_FROM"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseApplication.startActivity(intent1);
        }
    }

    /**
     * Icon resource handed to the base receiver through this override.
     */
    @Override
    protected int getPreLLauncherResource() {
        return 2130903040;
    }

    /**
     * The second icon resource handed to the base receiver.
     */
    @Override
    protected int getPostLLauncherResource() {
        return 2130903041;
    }
}
