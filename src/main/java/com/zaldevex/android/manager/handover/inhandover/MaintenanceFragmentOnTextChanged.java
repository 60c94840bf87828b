/*
 * Replays a text-change callback for MaintenanceFragment.ChargeTextWatcher. Run reads the watcher,
 * the CharSequence, three boxed ints and the JoinPoint from the constructor's state and calls the
 * static beforeTextChangedBody with them unchanged in order.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the watcher, the text-change arguments and the join point.
public class MaintenanceFragmentOnTextChanged extends AroundClosure {
    public MaintenanceFragmentOnTextChanged(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] params) {
        // Example: state {watcher, "9.5", 2, 0, 1, jp} becomes beforeTextChangedBody(watcher,
        // "9.5", 2, 0, 1, jp).
        Object[] bundle = this.state;
        Object target = bundle[0];
        CharSequence sequence = (CharSequence) bundle[1];
        // Slots 2 to 4 are boxed in the object array, so Conversions turns them back into ints
        // before the call.
        int from = Conversions.intValue(bundle[2]);
        int count = Conversions.intValue(bundle[3]);
        int after = Conversions.intValue(bundle[4]);
        JoinPoint joinPoint = (JoinPoint) bundle[5];
        MaintenanceFragment.ChargeTextWatcher.beforeTextChangedBody(
                (MaintenanceFragment.ChargeTextWatcher) target,
                sequence,
                from,
                count,
                after,
                joinPoint);
        // Null is the closure result.
        return null;
    }
}
