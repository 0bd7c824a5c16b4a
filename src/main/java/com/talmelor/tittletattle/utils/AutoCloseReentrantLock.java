package com.talmelor.tittletattle.utils;

import java.io.Closeable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock that is acquired by the open method and released by close,
 * so it can be used in a try-with-resources statement.
 */

public class AutoCloseReentrantLock extends ReentrantLock implements Closeable {
    private static final long serialVersionUID = 1L;

    public AutoCloseReentrantLock open() {
        lock();
        return this;
    }

    @Override
    public void close() {
        unlock();
    }
}
