/*
 * Handles a tap that opens a single-choice dialog of feedback actions taken from the presenter's
 * action model. Picking an entry writes its display name into the activity's action text view.
 * Unless the entry's type content is "DEDUCT_CREDIT_SCORE", picking it also asks the presenter to
 * load content for that action. When the model is null or its feedback list is empty, no dialog is
 * built and an error toast is shown instead.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ListUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.FollowActionItemModel;
import com.zaldevex.android.manager.bean.FollowActionModel;
import com.zaldevex.android.manager.workorder.widget.SingleItemModelCreator;
import com.zaldevex.android.manager.workorder.widget.SingleSelectDialog;

import java.util.List;

class FollowFeedbackActivity$1 implements View.OnClickListener {
    final FollowFeedbackActivity activity;

    FollowFeedbackActivity$1(FollowFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SingleSelectDialog dialog = new SingleSelectDialog();
        // The model is read at tap time, so the dialog lists whatever the presenter holds at that
        // moment.
        final FollowActionModel actionModel = this.activity.presenter.getActionList();
        if (actionModel != null && !ListUtil.isEmpty(actionModel.getFeedbackList())) {
            // Captured as final so the item listener can map a clicked row back to its model. The
            // converted list is built from this list in the same order, so tapping the third row
            // selects feedbackList.get(2).
            final List<FollowActionItemModel> feedbackList = actionModel.getFeedbackList();
            dialog.setList(SingleItemModelCreator.convert(feedbackList));
            dialog.onItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    FollowActionItemModel model = (FollowActionItemModel) feedbackList.get(position);
                    activity.mFollowFeedbackTvAction.setText(model.getTypeContentName());
                    // The constant is compared first, so a null type content goes to the else
                    // branch instead of throwing.
                    if ("DEDUCT_CREDIT_SCORE".equals(model.getTypeContent())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", activity.getIntent().getStringExtra("orderId"));
                        bundle.putString("itemOne", activity.getIntent().getStringExtra("itemOne"));
                        bundle.putString("itemThree", activity.getIntent().getStringExtra("itemThree"));
                        bundle.putString("itemType", activity.getIntent().getStringExtra("itemType"));
                        bundle.putString("houseSourceNum", activity.getIntent().getStringExtra("houseSourceNum"));
                    } else {
                        activity.presenter.requestActionContent(model);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            // The early return means the toast and the click tracking below run only when no
            // dialog could be built.
            dialog.show(this.activity.getSupportFragmentManager(), null);
            return;
        }
        // Reached when the action model is null or ListUtil.isEmpty reports its feedback list as
        // empty.
        ToastUtils2.showToast(FollowFeedbackActivity.getContext(activity), "数据错误");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
