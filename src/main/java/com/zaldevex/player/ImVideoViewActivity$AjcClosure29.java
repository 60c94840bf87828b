/*
 * AspectJ around closure for onKeyDown: it unboxes the key code, runs onKeyDown_aroundBody28 with
 * the KeyEvent, and boxes the boolean result with Conversions.booleanObject, because run must
 * return an Object.
 */
package com.zaldevex.player;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure29 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ImVideoViewActivity.onKeyDown_aroundBody28((ImVideoViewActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
