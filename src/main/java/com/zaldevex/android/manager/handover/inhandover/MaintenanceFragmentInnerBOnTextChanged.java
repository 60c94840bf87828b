/*
 * Replays a text-change callback for MaintenanceFragment.RemarkTextWatcher. It reads six state
 * slots, unboxes the middle three ints and passes all of them to the static beforeTextChangedBody;
 * the run argument is ignored.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the watcher, the text-change arguments and the join point.
public class MaintenanceFragmentInnerBOnTextChanged extends AroundClosure {
    public MaintenanceFragmentInnerBOnTextChanged(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] ignored) {
        // Layout: 0 watcher, 1 CharSequence, 2 to 4 boxed ints, 5 JoinPoint. Example: {w, "ab", 1,
        // 0, 1, jp} becomes beforeTextChangedBody(w, "ab", 1, 0, 1, jp).
        Object[] vars = this.state;
        Object remarkWatcher = vars[0];
        CharSequence seq = (CharSequence) vars[1];
        // Each int is unboxed with the AspectJ Conversions helper because the state array holds
        // only objects.
        int start = Conversions.intValue(vars[2]);
        int count = Conversions.intValue(vars[3]);
        int after = Conversions.intValue(vars[4]);
        JoinPoint jp = (JoinPoint) vars[5];

        MaintenanceFragment.RemarkTextWatcher.beforeTextChangedBody(
                (MaintenanceFragment.RemarkTextWatcher) remarkWatcher,
                seq,
                start,
                count,
                after,
                jp);
        // Null is returned because the body's result is not used.
        return null;
    }
}
