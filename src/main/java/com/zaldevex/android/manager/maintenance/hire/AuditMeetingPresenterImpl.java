/*
 * Around-advice closure that unpacks six state slots: an AddHireLifeMeterActivity, a boxed int
 * turned back into an int, two Lists, a String and a join point. It passes them to
 * AddHireLifeMeterActivity.preparePickerData and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AuditMeetingPresenterImpl extends AroundClosure {
    public AuditMeetingPresenterImpl(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AddHireLifeMeterActivity.preparePickerData((AddHireLifeMeterActivity) this.state[0], Conversions.intValue(this.state[1]), (List) this.state[2], (List) this.state[3], (String) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}
