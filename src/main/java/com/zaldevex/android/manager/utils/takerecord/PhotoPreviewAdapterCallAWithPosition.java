/*
 * AspectJ around closure that unpacks a PhotoPreviewAdapter, a ViewGroup, a boxed position, an
 * untyped item object and a join point, and passes them to PhotoPreviewAdapter.destroyItemBody.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewAdapterCallAWithPosition extends AroundClosure {
    public PhotoPreviewAdapterCallAWithPosition(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Index 3 stays a plain Object because destroyItemBody receives it without a cast.
        PhotoPreviewAdapter.destroyItemBody((PhotoPreviewAdapter) state2[0], (ViewGroup) state2[1], Conversions.intValue(state2[2]), state2[3], (JoinPoint) state2[4]);
        return null;
    }
}
