/*
 * Replays a text-change callback for MaintenanceFragment.RemarkTextWatcher. Run unpacks the
 * watcher, the CharSequence, three boxed ints and the JoinPoint from state and calls the static
 * updateRemark with them in the stored order.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the watcher, the text-change arguments and the join point.
public class MaintenanceFragmentInnerBBeforeTextChanged extends AroundClosure {
    public MaintenanceFragmentInnerBBeforeTextChanged(Object[] rawState) {
        super(rawState);
    }

    @Override
    public Object run(Object[] runtime) {
        // Example: state {watcher, "note", 3, 1, 0, jp} yields updateRemark(watcher, "note", 3, 1,
        // 0, jp).
        Object[] arr = this.state;
        Object obj = arr[0];
        CharSequence seq = (CharSequence) arr[1];
        // Slots 2 to 4 hold boxed ints; Conversions unboxes them in place, keeping positions.
        int flag1 = Conversions.intValue(arr[2]);
        int flag2 = Conversions.intValue(arr[3]);
        int flag3 = Conversions.intValue(arr[4]);
        JoinPoint jp = (JoinPoint) arr[5];

        MaintenanceFragment.RemarkTextWatcher.updateRemark(
                (MaintenanceFragment.RemarkTextWatcher) obj,
                seq,
                flag1,
                flag2,
                flag3,
                jp);
        // Null is the closure result.
        return null;
    }
}
