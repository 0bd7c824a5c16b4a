/*
 * Broadcast receiver that turns content notification actions into navigation. It closes system
 * dialogs and then either deserializes an article, publishes it on the event bus and opens the
 * article detail screen, or opens the home screen when content was not found. The bus and object
 * mapper are injected from the application component on every broadcast.
 */
package com.talmelor.service.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talmelor.activity.ArticleDetailActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.core.event.ShowArticleEvent;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.Content;

import java.io.IOException;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class ContentReceiver extends BroadcastReceiver {

    /**
     * Action string that requests opening the detail screen for a serialized Content extra.
     */
    public static String GOTO_ARTICLE_DETAIL = "go_to_article_detail";
    /**
     * Action string that sends the user to the home screen instead.
     */
    public static String CONTENT_NOT_FOUND = "no_content";
    @Inject
    BehaviorSubject<Event> systemBehaviourBus;
    @Inject
    CustomObjectMapper objectMapper;
    private final String simpleClassName = getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        PatientApplication contextApplication = (PatientApplication) context.getApplicationContext();
        contextApplication.getApplicationComponent().inject(this);

        // Closes the notification shade and other system dialogs before an activity is opened.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        // A broadcast without an action does nothing beyond closing dialogs.
        if (intent.getAction() != null) {
            if (intent.getAction().equals(GOTO_ARTICLE_DETAIL)) {
                Intent loadingIntent = new Intent(context, ArticleDetailActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                String contentJson = null;

                try {
                    contentJson = intent.getStringExtra("serialized_object");
                    // If the "serialized_object" extra does not map to Content, readValue throws,
                    // and the catch below skips both the event and the activity start.
                    Content content = objectMapper.readValue(contentJson, Content.class);
                    // The event is published before the activity starts. A BehaviorSubject replays
                    // its latest value to new subscribers, so the detail screen can still receive
                    // the article when it subscribes later.
                    systemBehaviourBus.onNext(new ShowArticleEvent(content));
                    contextApplication.startActivity(loadingIntent);
                } catch (IOException e) {
                    // On a parse failure the stack trace is printed and nothing is opened.
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals(CONTENT_NOT_FOUND)) {
                // The not-found case opens HomeActivity with the same flags and publishes nothing.
                Intent loadingIntent = new Intent(context, HomeActivity.class);
                loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                contextApplication.startActivity(loadingIntent);
            }
        }
    }
}
