/*
 * An around-advice closure for a touch handler: run casts five state slots in order (preview
 * popup, gesture detector, view, motion event, join point) and returns the boolean from
 * EmoticonItemRvAdapter.handlePreviewTouch, boxed.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zaldevex.ziroomcustomer.im.widget.PreviewPopupWindow;

import org.aspectj.lang.JoinPoint;

public class EmoticonItemTouchClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonItemTouchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array the closure was built with, or these casts fail with
        // ClassCastException.
        return org.aspectj.runtime.internal.Conversions.booleanObject(EmoticonItemRvAdapter.handlePreviewTouch((PreviewPopupWindow) state[0], (GestureDetector) state[1], (View) state[2], (MotionEvent) state[3], (JoinPoint) state[4]));
    }
}
