/*
 * Around-advice closure that calls the static onCellClick of CalendarCards$2 with the instance,
 * CheckableLayouts and CalendarCell in state slots 0 to 2 and the join point in slot 3, then
 * returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CellClickCall extends AroundClosure {
    public CellClickCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CalendarCards$2.onCellClick((com.zaldevex.android.manager.slipcalendar.CalendarCards$2) state[0], (com.zaldevex.android.manager.slipcalendar.CheckableLayouts) state[1], (com.zaldevex.android.manager.slipcalendar.CalendarCell) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
