/*
 * Closure that passes the View, MotionEvent and JoinPoint from state slots 0 to 2 to
 * ScreenUtils2.handleTouch. It boxes the boolean result so the around advice can return it as an
 * Object.
 */
package com.zaldevex.services.nettool.b;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewTouchClosure extends AroundClosure {
    public ViewTouchClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ScreenUtils2.handleTouch((View) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
