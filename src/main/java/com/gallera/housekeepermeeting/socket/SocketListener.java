/*
 * Gives every SocketClient callback an empty default, so a subclass overrides only the events it
 * handles; onMessage comes in both text and binary forms.
 */
package com.gallera.housekeepermeeting.socket;

import okhttp3.Response;

import okio.ByteString;

public abstract class SocketListener {

    public void onReconnect() {

    }

    public void onOpen(Response response) {

    }

    public void onMessage(String text) {

    }

    public void onMessage(ByteString bytes) {

    }

    public void onClosing(int code, String reason) {

    }

    public void onClosed(int code, String reason) {

    }

    public void onFailure(Throwable t, Response response) {

    }

}
