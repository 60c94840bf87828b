/*
 * AspectJ around-closure that calls getCurrentIndex with the captured cycle view and join point.
 * It boxes the int through Conversions.intObject because run must return an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageCycleViewIndexClosure extends AroundClosure {
    public ImageCycleViewIndexClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] jp = this.state;
        return Conversions.intObject(ImageCycleView.getCurrentIndex((ImageCycleView) jp[0], (JoinPoint) jp[1]));
    }
}
