/*
 * Unpacks the notifier, an IMMessage and the join point from state indexes 0 to 2 and runs
 * ChatNotifier.playVibrationAndTone, which throttles and plays the vibration and tone; returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VibrateAndToneClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.playVibrationAndTone((ChatNotifier) this.state[0], (IMMessage) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public VibrateAndToneClosure(Object[] state) {
        super(state);
    }
}
