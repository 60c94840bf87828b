/*
 * AspectJ around closure for the dialog's onClick: it unboxes the isConfirm Boolean in slot 2 with
 * Conversions.booleanValue, then runs onClick_aroundBody0 with the listener, view, flag and join
 * point, returning null.
 */
package com.zaldevex.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$5$AjcClosure1 extends AroundClosure {
    public ImVideoViewActivity$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity$5.onClick_aroundBody0((ImVideoViewActivity$5) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
