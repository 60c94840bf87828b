/*
 * An around-advice closure that calls EmoticonPanelView.initFreshBody with the captured panel view
 * and join point and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewReleaseClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewReleaseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmoticonPanelView.initFreshBody((EmoticonPanelView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
