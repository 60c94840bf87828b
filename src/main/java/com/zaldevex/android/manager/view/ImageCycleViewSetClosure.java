/*
 * AspectJ around-closure that passes the captured cycle view, raw ArrayList of image data, item
 * listener and join point, in that index order, to setImageData and returns null.
 */
package com.zaldevex.android.manager.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageCycleViewSetClosure extends AroundClosure {
    public ImageCycleViewSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] jp = this.state;
        ImageCycleView.setImageData((ImageCycleView) jp[0], (ArrayList) jp[1], (ImageCycleView.ImageCycleViewItemListener2) jp[2], (JoinPoint) jp[3]);
        return null;
    }
}
