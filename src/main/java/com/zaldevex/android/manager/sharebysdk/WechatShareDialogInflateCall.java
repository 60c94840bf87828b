/*
 * Proceeds into WechatShareDialog.onCreateViewImpl with the dialog, LayoutInflater, ViewGroup,
 * Bundle and JoinPoint from state, and returns the produced object.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogInflateCall extends AroundClosure {
    public WechatShareDialogInflateCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five positional slots feed the call: 0 dialog, 1 inflater, 2 container ViewGroup, 3
        // Bundle, 4 JoinPoint. The object returned by onCreateViewImpl is passed straight back to
        // the advice.
        return WechatShareDialog.onCreateViewImpl(((WechatShareDialog)(state[0])),
                ((LayoutInflater)(state[1])),
                ((ViewGroup)(state[2])),
                ((Bundle)(state[3])),
                ((JoinPoint)(state[4])));
    }
}
