/*
 * Adapts a call for AspectJ around advice: run ignores its arguments, takes the AudioProgressBar
 * and JoinPoint from the captured state array, calls AudioProgressBar.initDefaults and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioProgressBarClosure extends AroundClosure {
    public AudioProgressBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AudioProgressBar.initDefaults((AudioProgressBar) state[0], (JoinPoint) state[1]);
        return null;
    }
}
