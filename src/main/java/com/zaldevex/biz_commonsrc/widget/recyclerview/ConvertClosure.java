package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs invokeConvert when the advice proceeds. The slot order must match the array built in
 * CommonAdapter$1.convert, and run always returns null.
 */
public class ConvertClosure extends AroundClosure {
    public ConvertClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonAdapter$1.invokeConvert((CommonAdapter$1) state[0], (ViewHolder) state[1], state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
