/*
 * Replays a BaseDialog create call from a captured state array, forwarding it to
 * BaseDialog.handleCreate and returning null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog create call. */
public class DialogHelperBundleCall extends AroundClosure {
    public DialogHelperBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must be dialog, Bundle, join point, or a cast throws ClassCastException.
        BaseDialog.handleCreate((BaseDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
