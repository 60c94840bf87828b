/*
 * Forwards an after-text-changed event to the static
 * MaintenanceFragment.RemarkTextWatcher.afterTextChangedBody. The watcher, the Editable and the
 * JoinPoint are taken from the constructor's state array.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the watcher, the edited text and the join point.
public class MaintenanceFragmentInnerBAfterTextChanged extends AroundClosure {

    public MaintenanceFragmentInnerBAfterTextChanged(Object[] param) {
        super(param);
    }

    @Override
    public Object run(Object[] alt) {
        // Expects slot 0 to be a RemarkTextWatcher, slot 1 an Editable and slot 2 a JoinPoint;
        // otherwise a cast throws.
        Object[] holder = this.state;

        Object source = holder[0];
        Editable editable = (Editable) holder[1];
        JoinPoint jp = (JoinPoint) holder[2];

        MaintenanceFragment.RemarkTextWatcher.afterTextChangedBody(
                (MaintenanceFragment.RemarkTextWatcher) source,
                editable,
                jp
        );

        // Null is returned since no value comes back from the forwarded body.
        return null;
    }
}
