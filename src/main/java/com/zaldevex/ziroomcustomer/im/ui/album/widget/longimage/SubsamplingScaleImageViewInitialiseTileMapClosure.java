/*
 * Packages a call to SubsamplingScaleImageView.initialiseTileMap_aroundBody36 with a Point
 * argument as an AspectJ AroundClosure that around advice can run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Point;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewInitialiseTileMapClosure extends AroundClosure {
    public SubsamplingScaleImageViewInitialiseTileMapClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The slots are read by position as the view, a Point and the join point. Nothing is
        // returned from the body, so run answers null.
        Object[] state = this.state;SubsamplingScaleImageView.initialiseTileMap_aroundBody36((SubsamplingScaleImageView)state[0], (Point)state[1], (JoinPoint)state[2]);
        return null;
    }
}
