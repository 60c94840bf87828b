/*
 * Around-advice closure that returns ShareCenterDialog.addItemWithIcon for the captured dialog,
 * two ints, a String and a click listener.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogViewClickIntClosure extends AroundClosure {
    public DialogViewClickIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are both unboxed to int, and slot 5 holds the join point.
        return ShareCenterDialog.addItemWithIcon((ShareCenterDialog) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (String) state[3], (View.OnClickListener) state[4], (JoinPoint) state[5]);
    }
}
