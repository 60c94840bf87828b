/*
 * Binds the fragment's drop-down menu field to its view and clears it on unbind. The lookup throws
 * if the view is absent or is not a DropDownMenu, and a second unbind throws
 * IllegalStateException.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;

public class QueryHireLifeBillFragment_ViewBinding implements Unbinder {
    private QueryHireLifeBillFragment target;

    public QueryHireLifeBillFragment_ViewBinding(QueryHireLifeBillFragment target, View source) {
        this.target = target;

        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu_2, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        QueryHireLifeBillFragment target = this.target;
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mDropDownMenu = null;
        }
    }
}
