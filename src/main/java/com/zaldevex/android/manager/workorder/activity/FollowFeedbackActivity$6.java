/*
 * Handles the add-photo tap. If five or more images are already held, it refuses with a toast.
 * Otherwise it gives the activity a new photo file name based on the current time and opens the
 * photo source popup at the bottom center of a view from the activity layout.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.workorder.photopopup.SelectPicPopupWindow;

class FollowFeedbackActivity$6 implements View.OnClickListener {
    final FollowFeedbackActivity activity;

    FollowFeedbackActivity$6(FollowFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check treats a list that does not exist yet as empty. With 5 images the limit
        // toast is shown and no popup opens.
        if (FollowFeedbackActivity.getImageList(activity) != null && FollowFeedbackActivity.getImageList(activity).size() >= 5) {
            ToastUtils2.showToast(FollowFeedbackActivity.getContext(activity), "最多5张图片");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The name is the current time in milliseconds plus ".jpg". It is set before the popup is
        // shown, so it is already in place when the user picks anything from the popup.
        FollowFeedbackActivity.setCurrentPhotoName(this.activity, System.currentTimeMillis() + ".jpg");
        new SelectPicPopupWindow((Activity) FollowFeedbackActivity.getContext(activity), FollowFeedbackActivity.getPicListener(this.activity))
                .showAtLocation(((Activity) FollowFeedbackActivity.getContext(activity)).findViewById(R.id.follow_feedback_activity_6_id),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
