/*
 * Replays a dialog release by calling BaseDialog.release with the dialog and join point stored in
 * the state array, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog release. */
public class DialogHelperReleaseCall extends AroundClosure {
    public DialogHelperReleaseCall(Object[] state) {
        super(state);
    }

    /**
     * Arguments given to run are ignored.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseDialog.release((BaseDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
