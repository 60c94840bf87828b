/*
 * Around-closure that proceeds into IMLocationPreViewActivity.performSaveInstanceState with both
 * Android bundles captured in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityBundlePersistableVoidCall extends AroundClosure {

    public IMLocationPreViewActivityBundlePersistableVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is activity, Bundle, PersistableBundle, join point; swapping two non-null
        // bundles would fail the casts, as neither type extends the other.
        IMLocationPreViewActivity.performSaveInstanceState((IMLocationPreViewActivity) state[0], (Bundle) state[1], (PersistableBundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
