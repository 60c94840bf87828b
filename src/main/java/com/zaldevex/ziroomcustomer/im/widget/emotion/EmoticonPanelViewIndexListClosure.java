/*
 * An around-advice closure whose run unboxes the int in slot 1 and passes it, with the captured
 * panel view, List and join point, to EmoticonPanelView.getGroupCountBody, then boxes the int it
 * returns.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewIndexListClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewIndexListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(EmoticonPanelView.getGroupCountBody((EmoticonPanelView) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]));
    }
}
