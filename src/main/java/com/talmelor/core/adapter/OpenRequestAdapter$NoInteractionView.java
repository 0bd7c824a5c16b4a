/*
 * Marker row holding only its adapter; binding skips it.
 */
package com.talmelor.core.adapter;

public class OpenRequestAdapter$NoInteractionView {

    final OpenRequestAdapter adapter;

    public OpenRequestAdapter$NoInteractionView(OpenRequestAdapter adapter) {
        this.adapter = adapter;
    }
}
