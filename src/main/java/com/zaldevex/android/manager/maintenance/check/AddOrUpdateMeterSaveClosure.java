/*
 * Runs AddOrUpdateMeterPresenter.requestMeterInfo, the network save, once TraceAspect's around
 * advice proceeds from saveMeter.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterSaveClosure extends AroundClosure {
    public AddOrUpdateMeterSaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indices follow saveMeter's args: 0 presenter, 1 field map, 2 join point; the cast to
        // a raw HashMap checks no types.
        Object[] state = this.state;
        AddOrUpdateMeterPresenter presenter = (AddOrUpdateMeterPresenter)state[0];
        HashMap hashMap = (HashMap)state[1];
        AddOrUpdateMeterPresenter.requestMeterInfo(presenter, hashMap, (JoinPoint)state[2]);
        return null;
    }
}
