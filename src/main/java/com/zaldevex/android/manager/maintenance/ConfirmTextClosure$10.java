/*
 * Click listener for the photo-source popup. It always dismisses the popup first. Then, by view
 * id, it starts either the camera or the photo manager on the activity, passing the row position,
 * photo list and index it captured.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

import java.util.ArrayList;

class ConfirmTextClosure$10 implements View.OnClickListener {

	private final ConfirmTextClosure this$0;
	private final int val$position;
	private final ArrayList val$photoList;
	private final int val$index;

	ConfirmTextClosure$10(ConfirmTextClosure owner, int position, ArrayList photoList, int index) {
		this.this$0 = owner;
		this.val$position = position;
		this.val$photoList = photoList;
		this.val$index = index;
	}


	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		ConfirmTextClosure.getPhotoSourcePopup(this$0).dismiss();
		// Any other view id only closes the popup. Both branches hand the same three captured
		// values to the activity.
		switch (view.getId()) {
			case R.id.tv_pop_take_photo:
				ConfirmTextClosure.getActivity(this$0).startCameraActivity(val$position, val$photoList, val$index);
				break;
			case R.id.tv_pop_system_photo:
				ConfirmTextClosure.getActivity(this$0).startPhotosManager(val$position, val$photoList, val$index, 1);
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
