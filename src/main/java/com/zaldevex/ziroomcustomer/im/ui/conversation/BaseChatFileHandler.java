/*
 * Wraps a call to BaseChatUIActivity.compressImage in an AspectJ around-closure; run rebuilds the
 * activity, File and JoinPoint from state and returns the method's result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatFileHandler extends AroundClosure {

    public BaseChatFileHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        File file = (File) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The wrapped method's return value becomes the closure result as Object, leaving the cast
        // to the caller.
        return BaseChatUIActivity.compressImage(activity, file, joinPoint);
    }
}
