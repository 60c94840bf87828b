/*
 * Replays a text-change callback for MaintenanceFragment.UnPayTextWatcher. It reads six state
 * slots, unboxes the three ints and passes everything to the static beforeTextChangedBody; the run
 * argument is ignored.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the watcher, the text-change arguments and the join point.
public class MaintenanceFragmentInnerCOnTextChanged extends AroundClosure {
    public MaintenanceFragmentInnerCOnTextChanged(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // Layout: 0 watcher, 1 CharSequence, 2 to 4 boxed ints, 5 JoinPoint. Example: {w, "7", 0,
        // 1, 1, jp} becomes beforeTextChangedBody(w, "7", 0, 1, 1, jp).
        Object[] context = this.state;
        Object watcher = context[0];
        CharSequence sequence = (CharSequence) context[1];
        // Conversions unboxes each int slot, so positions 2, 3 and 4 map straight to the callee's
        // three int parameters.
        int start = Conversions.intValue(context[2]);
        int length = Conversions.intValue(context[3]);
        int count = Conversions.intValue(context[4]);
        JoinPoint joinPoint = (JoinPoint) context[5];

        MaintenanceFragment.UnPayTextWatcher.beforeTextChangedBody(
            (MaintenanceFragment.UnPayTextWatcher) watcher,
            sequence,
            start,
            length,
            count,
            joinPoint);
        // Null is returned because the body's result is not used.
        return null;
    }
}
