/*
 * AspectJ around closure that passes the captured PhotoPreviewActivity, the View at index 1 and
 * the join point to PhotoPreviewActivity.onClickBody, then returns null as for a void method.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewCallAWithView extends AroundClosure {
    public PhotoPreviewCallAWithView(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        PhotoPreviewActivity.onClickBody((PhotoPreviewActivity) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
