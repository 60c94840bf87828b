/*
 * Binds BusoppListFragment's drop-down filter menu from the given root view, failing if the id is
 * missing or is not a DropDownMenu; unbind clears it once, and a second unbind throws.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.housekeeperhire.R;

public class BusoppListFragment_ViewBinding implements Unbinder {
	private BusoppListFragment target;

	public BusoppListFragment_ViewBinding(BusoppListFragment target, View source) {
		this.target = target;

		target.mDpHomeMenu = Utils.findRequiredViewAsType(source,
		 R.id.dp_home_menu, "field 'mDpHomeMenu'", DropDownMenu.class);
	}

	@Override
	public void unbind() {
		BusoppListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mDpHomeMenu = null;
	}
}
