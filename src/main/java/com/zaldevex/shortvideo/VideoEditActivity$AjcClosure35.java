/*
 * AspectJ around-closure that, when the advice proceeds, takes the activity and join point from
 * its state array and runs updateRangeText_aroundBody34.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure35
        extends AroundClosure{
    public VideoEditActivity$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.updateRangeText_aroundBody34((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
