/*
 * Around-advice closure that returns ShareCenterDialog.addItem for the captured dialog, int,
 * String and click listener.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogViewClickClosure extends AroundClosure {
    public DialogViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed to int; the String and the listener are passed through as stored.
        return ShareCenterDialog.addItem((ShareCenterDialog) state[0], Conversions.intValue(state[1]), (String) state[2], (View.OnClickListener) state[3], (JoinPoint) state[4]);
    }
}
