/*
 * AspectJ around-closure whose run returns getCurrentItem's result for the cycle view and join
 * point captured at indexes 0 and 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageCycleViewGetterClosure extends AroundClosure {
    public ImageCycleViewGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] jp = this.state;
        return ImageCycleView.getCurrentItem((ImageCycleView) jp[0], (JoinPoint) jp[1]);
    }
}
