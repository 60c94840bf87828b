/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6000_aroundBody194, passing the stored view and a Bitmap.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure195 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure195(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Bitmap comes from index 1 and the join point from index 2.
        SubsamplingScaleImageView._access$6000_aroundBody194((SubsamplingScaleImageView) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so run hands back null.
        return null;
    }
}
