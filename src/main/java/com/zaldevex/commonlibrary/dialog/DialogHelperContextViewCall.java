/*
 * Replays a view attach by reading the captured state array and handing its Context, View and join
 * point to BaseDialog.attachView, then returning null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog view attach. */
public class DialogHelperContextViewCall extends AroundClosure {
    public DialogHelperContextViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are unused; only the constructor's state is read.
        Object[] state = this.state;
        BaseDialog.attachView((Context) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
