/*
 * Holds a ChatLayoutData and its join point so that proceeding from around advice runs the model
 * advice body, which always yields null.
 */
package com.zaldevex.android.manager.echodaragview;

import com.zaldevex.android.manager.toast.ChatLayoutData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModelAdviceClosure extends AroundClosure {
    public ModelAdviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] targets = this.state;
        // The args passed to run are ignored; only the state captured at construction is used.
        DragSuspensionWindowUtil.modelAdviceBody((ChatLayoutData) targets[0], (JoinPoint) targets[1]);
        return null;
    }
}
