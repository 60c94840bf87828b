/*
 * Lets TraceAspect's around advice proceed into OptionsPickerView.release for the held picker and
 * join point, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseClosure extends AroundClosure {
    public ReleaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        OptionsPickerView.release(picker, (JoinPoint) state[1]);
        return null;
    }
}
