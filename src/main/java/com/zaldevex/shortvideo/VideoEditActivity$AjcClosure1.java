/*
 * AspectJ around-closure for bindViews: when the advice proceeds, it takes the activity and join
 * point from its state array and runs bindViews_aroundBody0.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure1
        extends AroundClosure{
    public VideoEditActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.bindViews_aroundBody0((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
