/*
 * Stores an adapter, a phone media view holder, a clicked View and a join point. run casts them in
 * slot order, forwards all four to PhoneExtMessageAdapter.handleStatusClick and hands null back.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaViewClickClosure extends AroundClosure {
    public MediaViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneExtMessageAdapter.handleStatusClick((PhoneExtMessageAdapter) state[0], (PhoneExtMessageAdapter.PhoneMediaViewHolder) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
