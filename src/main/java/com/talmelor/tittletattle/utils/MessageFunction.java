package com.talmelor.tittletattle.utils;

import com.talmelor.tittletattle.model.TittleTattleMessage;

/**
 * Interface to define functions to be executed on receiving a {@link TittleTattleMessage}
 * */
public interface MessageFunction<T extends TittleTattleMessage> {

    /**
     * Performs operations execution on the given message
     * @param message executes operations on this message
     * */
    void accept(T message);
}
