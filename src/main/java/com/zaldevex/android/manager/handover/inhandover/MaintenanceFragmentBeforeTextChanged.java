/*
 * Replays a text-change callback carrying three int arguments. Run reads six slots from state,
 * unboxes the three numbers and passes everything to the static
 * MaintenanceFragment.ChargeTextWatcher.updatePriceUnit in the same order.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the watcher, the text-change arguments and the join point.
public class MaintenanceFragmentBeforeTextChanged extends AroundClosure {
    public MaintenanceFragmentBeforeTextChanged(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] data) {
        // Example: state {watcher, "12", 0, 0, 2, jp} becomes updatePriceUnit(watcher, "12", 0, 0,
        // 2, jp).
        Object[] current = this.state;
        Object controller = current[0];
        CharSequence sequence = (CharSequence) current[1];
        // The state array stores ints boxed, so the AspectJ Conversions helper turns slots 2 to 4
        // back into primitives.
        int index = Conversions.intValue(current[2]);
        int flags = Conversions.intValue(current[3]);
        int count = Conversions.intValue(current[4]);
        JoinPoint joinPoint = (JoinPoint) current[5];
        MaintenanceFragment.ChargeTextWatcher.updatePriceUnit(
                (MaintenanceFragment.ChargeTextWatcher) controller,
                sequence,
                index,
                flags,
                count,
                joinPoint);
        // Null stands for the void result.
        return null;
    }
}
