/*
 * Proceeds into CustomPanelSwitchHelper.setCodes with the helper, the raw ArrayList of codes and
 * the join point that put(ArrayList) stored in slots 0 to 2, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomPanelPutListClosure extends AroundClosure {
    public CustomPanelPutListClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        CustomPanelSwitchHelper.setCodes((CustomPanelSwitchHelper) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
