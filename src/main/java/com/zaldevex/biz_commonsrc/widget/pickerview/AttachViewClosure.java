/*
 * Holds one attachView call's picker, view and join point so that TraceAspect's around advice can
 * proceed into OptionsPickerView.attachView; the closure returns null rather than any result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttachViewClosure extends AroundClosure {
    public AttachViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        View view = (View) state[1];
        OptionsPickerView.attachView(picker, view, (JoinPoint) state[2]);
        return null;
    }
}
