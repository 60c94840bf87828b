/*
 * Looks up the title view in the given root, stores it in the activity's mCommonTitles field, and
 * clears that field again on unbind.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperhire.R;

public class ChangeConfigInfoActivity_ViewBinding implements Unbinder {
	private ChangeConfigInfoActivity target;

	public ChangeConfigInfoActivity_ViewBinding(ChangeConfigInfoActivity target) {
		// Without an explicit root, the activity's window decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public ChangeConfigInfoActivity_ViewBinding(ChangeConfigInfoActivity target, View source) {
		this.target = target;

		target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitles'", CommonTitleView.class);
	}

	@Override
	public void unbind() {
		ChangeConfigInfoActivity target = this.target;
		// A second unbind throws because the target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCommonTitles = null;
	}
}
