/*
 * Packages a call to SubsamplingScaleImageView.onTileLoaded_aroundBody40 as an AspectJ
 * AroundClosure that around advice can run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewOnTileLoadedClosure extends AroundClosure {
    public SubsamplingScaleImageViewOnTileLoadedClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Only two slots are read, the view and the join point, and run answers null because the
        // body returns no value.
        Object[] state = this.state;SubsamplingScaleImageView.onTileLoaded_aroundBody40((SubsamplingScaleImageView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
