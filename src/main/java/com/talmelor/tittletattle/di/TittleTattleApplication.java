package com.talmelor.tittletattle.di;

import android.content.Context;

/**
 * Interface to be implemented by Application Layer
 * Used by library to get TittleTattleComponent (injection)
 * and also to authenticate user for websocket streaming.
 */
public interface TittleTattleApplication {

    /**
     *
     * @return TittleTattleComponent for Dependency Injection
     */
    TittleTattleComponent getApplicationComponent();


    /**
     * User Id to authenticate user for websocket
     * @return chat user id
     */
    String getChatUserId();

    /**
     * Android Context of the implementing application, exposed alongside the injection component
     * and the chat user id.
     */
    Context getContext();
}
