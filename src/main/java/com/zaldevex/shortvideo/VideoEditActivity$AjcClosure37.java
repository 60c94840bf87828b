/*
 * AspectJ around-closure for onDestroy: when the advice proceeds, it unpacks the activity and join
 * point from state and runs onDestroy_aroundBody36.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure37
        extends AroundClosure{
    public VideoEditActivity$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.onDestroy_aroundBody36((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
