/*
 * Around closure for setting the primary clip. State holds the ClipboardManager, the ClipData and
 * the join point, and run returns the result of MediaCallUtils.trace2SetPrimaryClip unchanged.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.ClipData;
import android.content.ClipboardManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardSetClosure extends AroundClosure {
    public ClipboardSetClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return MediaCallUtils.trace2SetPrimaryClip((ClipboardManager) this.state[0], (ClipData) this.state[1], (JoinPoint) this.state[2]);
    }
}
