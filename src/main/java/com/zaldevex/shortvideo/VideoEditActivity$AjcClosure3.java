/*
 * AspectJ around-closure for the static start method, so state[0] is a Context rather than an
 * activity; state[1] carries the String and state[2] the join point.
 */
package com.zaldevex.shortvideo;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure3
        extends AroundClosure{
    public VideoEditActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.start_aroundBody2((Context)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
