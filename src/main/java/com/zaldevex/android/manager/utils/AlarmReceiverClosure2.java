/*
 * Lets around advice proceed into AlarmReceiver.getDialog. run casts slot 0 to AlarmReceiver and
 * slot 1 to JoinPoint and, unlike the void closures, returns getDialog's result unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlarmReceiverClosure2 extends AroundClosure {

    public AlarmReceiverClosure2(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        return AlarmReceiver.getDialog((AlarmReceiver) ajc$state[0], (JoinPoint) ajc$state[1]);
    }
}
