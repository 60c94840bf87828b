/*
 * Replays a primary text update by passing the captured dialog, String and join point to
 * BaseDialog.setPrimary, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog primary text setter. */
public class DialogHelperPrimaryCall extends AroundClosure {
    public DialogHelperPrimaryCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null text stays null through the String cast.
        BaseDialog.setPrimary((BaseDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
