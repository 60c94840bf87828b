/*
 * Calls DialogConfigBuilder.getButtonClickListener with the captured builder and join point, and
 * returns the result as is.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven DialogConfigBuilder click listener getter. */
public class ViewStateClickListenerCall extends AroundClosure {
    public ViewStateClickListenerCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is not cast, so callers receive a plain Object.
        return CommonExplainDialog.DialogConfigBuilder.getButtonClickListener((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
