/*
 * Varargs callback; the album helpers call it without arguments to report failure.
 */
package com.gallera.im.album;

public interface ActionCallback {
    void onAction(Object... obj);
}
