/*
 * Replays a text-change callback for MaintenanceFragment.UnPayTextWatcher. Run unpacks the
 * watcher, the CharSequence, three boxed ints and the JoinPoint from state and calls the static
 * updateArrearsFee with them in the stored order.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the watcher, the text-change arguments and the join point.
public class MaintenanceFragmentInnerCBeforeTextChanged extends AroundClosure {

    public MaintenanceFragmentInnerCBeforeTextChanged(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] runtimeVals) {
        // Example: state {watcher, "50", 0, 0, 2, jp} gives updateArrearsFee(watcher, "50", 0, 0,
        // 2, jp).
        Object[] arr = this.state;

        Object controller = arr[0];
        CharSequence seq = (CharSequence) arr[1];
        // The three ints arrive boxed in the object array and are unboxed by Conversions without
        // reordering.
        int i1 = Conversions.intValue(arr[2]);
        int i2 = Conversions.intValue(arr[3]);
        int i3 = Conversions.intValue(arr[4]);
        JoinPoint jp = (JoinPoint) arr[5];

        MaintenanceFragment.UnPayTextWatcher.updateArrearsFee(
                (MaintenanceFragment.UnPayTextWatcher) controller,
                seq,
                i1, i2, i3,
                jp
        );

        // Null is returned since no value is passed back.
        return null;
    }
}
