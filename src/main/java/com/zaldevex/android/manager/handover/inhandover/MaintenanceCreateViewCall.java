/*
 * Lets around advice proceed into MaintenanceFragment.createViewBody with the inflater, container
 * and saved Bundle captured in state alongside the fragment and join point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaintenanceCreateViewCall extends AroundClosure {

    public MaintenanceCreateViewCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the order used when the state was captured, or a cast fails.
        return MaintenanceFragment.createViewBody((MaintenanceFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
