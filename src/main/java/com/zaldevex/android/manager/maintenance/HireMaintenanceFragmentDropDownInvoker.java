/*
 * Wraps a void call to HireMaintenanceFragment.updateTabText as an AspectJ around closure. run
 * ignores its args, reads the fragment, DropDownMenu, two texts and JoinPoint from state slots 0
 * to 4, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import com.gallera.commonlib.ui.DropDownMenu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentDropDownInvoker extends AroundClosure {
    public HireMaintenanceFragmentDropDownInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final DropDownMenu dropDownMenu = (DropDownMenu) state[1];
        final String firstText = (String) state[2];
        // Both strings are passed through as they are, with no null or empty check here.
        final String secondText = (String) state[3];
        final JoinPoint joinPoint = (JoinPoint) state[4];
        HireMaintenanceFragment.updateTabText(object, dropDownMenu, firstText, secondText, joinPoint);
        return null;
    }

}
