/*
 * AspectJ around-advice closure for initViewPageAdapterData. It unpacks the activity and join
 * point from state and calls initViewPageAdapterData_aroundBody10.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class InitViewPageAdapterDataClosure extends AroundClosure {

    public InitViewPageAdapterDataClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The method takes no arguments of its own, so state holds only the target activity and
        // the join point.
        IMAlbumPicturePreviewActivity.initViewPageAdapterData_aroundBody10((IMAlbumPicturePreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
