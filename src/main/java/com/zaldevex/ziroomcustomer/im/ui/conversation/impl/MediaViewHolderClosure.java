/*
 * Holds an adapter, a phone media view holder and a join point. On run, it passes them to
 * PhoneExtMessageAdapter.trackCallClick and returns null to the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaViewHolderClosure extends AroundClosure {
    public MediaViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneExtMessageAdapter.trackCallClick((PhoneExtMessageAdapter) state[0], (PhoneExtMessageAdapter.PhoneMediaViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
