/*
 * An around-advice closure that runs EmoticonPanelView.initBody on the captured panel view and
 * join point and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmoticonPanelView.initBody((EmoticonPanelView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
