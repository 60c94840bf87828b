/*
 * Packages a call to SubsamplingScaleImageView.execute_aroundBody48 with an AsyncTask argument as
 * an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.os.AsyncTask;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewExecuteClosure extends AroundClosure {
    public SubsamplingScaleImageViewExecuteClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 1 is cast to AsyncTask, so any other type there fails with ClassCastException, and
        // run answers null because the body returns no value.
        Object[] state = this.state;SubsamplingScaleImageView.execute_aroundBody48((SubsamplingScaleImageView)state[0], (AsyncTask)state[1], (JoinPoint)state[2]);
        return null;
    }
}
