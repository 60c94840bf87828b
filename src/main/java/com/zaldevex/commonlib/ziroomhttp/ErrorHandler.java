package com.zaldevex.commonlib.ziroomhttp;

import com.gallera.commonlib.bean.TokenExpiredEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the error codes of the server that concern the whole app rather than one request.
 */
public class ErrorHandler {

    /** The login is no longer valid. */
    public static final String CODE_LOGIN_INVALID = "40005";

    /**
     * For "40005" (login no longer valid) a TokenExpiredEvent is posted on the event bus, as for
     * an expired token, so the app can log out; other codes need nothing here.
     */
    public static void handleMessage(String code) {
        if (CODE_LOGIN_INVALID.equals(code)) {
            EventBus.getDefault().post(new TokenExpiredEvent(Integer.parseInt(code)));
        }
    }
}
