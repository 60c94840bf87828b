package com.common.bus.event;

/**
 * Posted on EventBus when a sign invitation was sent, so the waiting lists and the customer detail reload. success tells whether it went through.
 */
public class SignInvitationEvent {

    private final boolean success;

    public SignInvitationEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
