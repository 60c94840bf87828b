/*
 * Wraps an intercepted clipboard call for the tracing aspect. Unlike the void closures in this
 * package, run passes back the body's return value.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.ClipData;
import android.content.ClipboardManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven clipboard call and returns its result.
public class ClipboardSetPrimaryClipClosure extends AroundClosure {
    public ClipboardSetPrimaryClipClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] temp) {
        Object[] state = this.state;
        // The slots are the clipboard manager, the clip and the join point, and the result is
        // returned unchanged to whoever proceeded.
        return BuildingDetailContract.setPrimaryClipBody((ClipboardManager) state [0], (ClipData) state [1], (JoinPoint) state [2]);
    }
}
