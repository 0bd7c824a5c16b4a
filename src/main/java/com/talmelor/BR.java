package com.talmelor;

/**
 * Binding property ids of the app module. They are the ids of com.talmelor.base.BR, since both
 * modules number the same sorted set of names, so the app's bindings can name them through either
 * class.
 */
public class BR extends com.talmelor.base.BR {
}
