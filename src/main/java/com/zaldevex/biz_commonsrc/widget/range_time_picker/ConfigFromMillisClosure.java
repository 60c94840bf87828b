package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs RangeTimePickerDialog.configFromMillis: the dialog at index 0, two boxed longs, five boxed
 * ints, and the join point at index 8.
 */
public class ConfigFromMillisClosure extends AroundClosure {

    public ConfigFromMillisClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RangeTimePickerDialog.configFromMillis((RangeTimePickerDialog) state[0], Conversions.longValue(state[1]),
                Conversions.longValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]),
                Conversions.intValue(state[5]), Conversions.intValue(state[6]), Conversions.intValue(state[7]),
                (JoinPoint) state[8]);
        return null;
    }
}
