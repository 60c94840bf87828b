/*
 * Proceeds into CustomPanelSwitchHelper.addCode with the helper, the String code and the join
 * point that put(String) stored in slots 0 to 2, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomPanelPutClosure extends AroundClosure {
    public CustomPanelPutClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        CustomPanelSwitchHelper.addCode((CustomPanelSwitchHelper) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
