/*
 * Holds one initContext call's picker, Context and join point so that TraceAspect's around advice
 * can proceed into OptionsPickerView.initContext; the closure returns null rather than any result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitContextClosure extends AroundClosure {
    public InitContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        Context context = (Context) state[1];
        OptionsPickerView.initContext(picker, context, (JoinPoint) state[2]);
        return null;
    }
}
