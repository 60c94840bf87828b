/*
 * Packages a call to SubsamplingScaleImageView.onPreviewLoaded_aroundBody42 with a Bitmap argument
 * as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Bitmap;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewOnPreviewLoadedClosure extends AroundClosure {
    public SubsamplingScaleImageViewOnPreviewLoadedClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read as the view, a Bitmap and the join point, and the body returns no
        // value, so run answers null.
        Object[] state = this.state;SubsamplingScaleImageView.onPreviewLoaded_aroundBody42((SubsamplingScaleImageView)state[0], (Bitmap)state[1], (JoinPoint)state[2]);
        return null;
    }
}
