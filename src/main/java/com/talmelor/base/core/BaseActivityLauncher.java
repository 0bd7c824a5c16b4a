package com.talmelor.base.core;

/**
 * Base of the app's activity launcher, which routes the screen requests that activities publish
 * on their local buses to the screens that answer them.
 */
public abstract class BaseActivityLauncher {
}
