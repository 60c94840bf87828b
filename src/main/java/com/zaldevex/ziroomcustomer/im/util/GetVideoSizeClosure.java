/*
 * Runs the size lookup for VideoUtils.getVideoSize by unpacking the path and join point that
 * method stored and returning the width and height array from getVideoSizeAdvice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVideoSizeClosure extends AroundClosure {
    public GetVideoSizeClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String videoPath =  (String) state[0];
        JoinPoint joinPoint =  (JoinPoint) state[1];
        return VideoUtils.getVideoSizeAdvice(videoPath, joinPoint);
    }
}
