/*
 * AspectJ around closure that holds a PhotoPreviewAdapter, a container ViewGroup, a boxed position
 * and a join point, and whose run returns the result of PhotoPreviewAdapter.instantiateItemBody
 * for them.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewAdapterCallA extends AroundClosure {
    public PhotoPreviewAdapterCallA(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return PhotoPreviewAdapter.instantiateItemBody((PhotoPreviewAdapter) state2[0], (ViewGroup) state2[1], Conversions.intValue(state2[2]), (JoinPoint) state2[3]);
    }
}
