/*
 * An AspectJ around-closure for build. run unpacks {builder, JoinPoint} and returns the Dialog
 * that RangeTimePickerBuilder.build_aroundBody creates.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeTimeBuildClosure extends AroundClosure {
    public RangeTimeBuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RangeTimePickerBuilder.build_aroundBody((RangeTimePickerBuilder) state[0], (JoinPoint) state[1]);
    }
}
