/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5800_aroundBody190, passing the view and two Rect values.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Rect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure191 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure191(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Rect at index 1 is passed first and the Rect at index 2 second. The join point
        // follows at index 3.
        SubsamplingScaleImageView._access$5800_aroundBody190((SubsamplingScaleImageView) state[0], (Rect) state[1], (Rect) state[2], (JoinPoint) state[3]);
        // The body has no return value, so null is returned.
        return null;
    }
}
