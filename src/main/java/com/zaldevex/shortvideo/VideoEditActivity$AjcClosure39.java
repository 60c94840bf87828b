/*
 * AspectJ around-closure for onClickFinish: when the advice proceeds, it runs
 * onClickFinish_aroundBody38 with the activity, the clicked View in state[1] and the join point.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure39
        extends AroundClosure{
    public VideoEditActivity$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.onClickFinish_aroundBody38((VideoEditActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
