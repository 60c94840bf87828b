/*
 * Butter Knife binding for the fragment's drop-down menu. The constructor fails if dp_home_menu is
 * missing from the view. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;

public class LazyBusoppListFragment_ViewBinding implements Unbinder {
    private LazyBusoppListFragment target;

    public LazyBusoppListFragment_ViewBinding(LazyBusoppListFragment target, View source) {
        this.target = target;

        target.mDpHomeMenu = Utils.findRequiredViewAsType(source, R.id.dp_home_menu, "field 'mDpHomeMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        LazyBusoppListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail instead of running twice.
        this.target = null;

        target.mDpHomeMenu = null;
    }
}
