/*
 * Confirm listener for the type chooser. It stores the captured image URL in one of three picture
 * fields of the row's display item, chosen by the selected type, then refreshes the list.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.LogUtils;

class ConfirmTextClosure$2 implements View.OnClickListener {

	final /* synthetic */ ConfirmTextClosure val$owner;
	final /* synthetic */ int val$position;
	final /* synthetic */ String val$imgUrl;

	ConfirmTextClosure$2(ConfirmTextClosure owner, String imgUrl, int position) {
		this.val$owner = owner;
		this.val$imgUrl = imgUrl;
		this.val$position = position;
	}

	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		// Type 0 means nothing is chosen, so the chooser stays open and a toast asks the user to
		// pick a type.
		if (ConfirmTextClosure.getTypeChooser(this.val$owner).getSelectType() == 0) {
			ToastUtils2.showToast("请选择类型");
		} else {
			ConfirmTextClosure.getTypeChooser(this.val$owner).dismiss();
			LogUtils.e("selectType", "====" + ConfirmTextClosure.getTypeChooser(this.val$owner).getSelectType());
			LogUtils.e("imgUrl", "====" + this.val$imgUrl);
			// Type 1 sets displayNumPic2, type 2 sets displayBalancePic and type 3 sets
			// displayNumPic, each with its source set to 2. Any other nonzero type changes no
			// field but still dismisses the chooser and refreshes.
			if (1 == ConfirmTextClosure.getTypeChooser(val$owner).getSelectType()) {
				ConfirmTextClosure.getDisplayList(val$owner).get(val$position).displayNumPic2Source = 2;
				ConfirmTextClosure.getDisplayList(val$owner).get(val$position).displayNumPic2 = val$imgUrl;
			} else if (2 == ConfirmTextClosure.getTypeChooser(val$owner).getSelectType()) {
				ConfirmTextClosure.getDisplayList(val$owner).get(val$position).displayBalancePicSource = 2;
				ConfirmTextClosure.getDisplayList(val$owner).get(val$position).displayBalancePic = val$imgUrl;
			} else if (3 == ConfirmTextClosure.getTypeChooser(val$owner).getSelectType()) {
				ConfirmTextClosure.getDisplayList(val$owner).get(val$position).displayNumPicSource = 2;
				ConfirmTextClosure.getDisplayList(val$owner).get(val$position).displayNumPic = val$imgUrl;
			}
			// Rebinds the rows so the new picture shows; val$position must be a valid index in the
			// display list.
			val$owner.notifyDataSetChanged();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
