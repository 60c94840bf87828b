// Stand-in for an in-house event module missing from the tree (com.common.bus.event.SignInvitationEvent): posted when a signing invitation was sent.
package com.common.bus.event;

public class SignInvitationEvent {
    private final boolean sent;

    public SignInvitationEvent(boolean sent) {
        this.sent = sent;
    }

    public boolean isSent() { return sent; }
}
