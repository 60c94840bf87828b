/*
 * AspectJ around-closure for init: when the advice proceeds, it runs init_aroundBody18 with the
 * activity, the String in state[1] and the join point.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure19
        extends AroundClosure{
    public VideoEditActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.init_aroundBody18((VideoEditActivity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
