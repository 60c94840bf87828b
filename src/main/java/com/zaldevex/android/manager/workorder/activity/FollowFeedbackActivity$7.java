/*
 * Tap handler for a feedback item's option row: it opens a single-choice dialog over the item's
 * options. On selection it writes the chosen option into the row's tv_content view, both as the
 * view's tag and as its visible text. The item listener is attached before the list is set, and
 * both are done before show is called.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.FeedbackItemModel;
import com.zaldevex.android.manager.bean.OptionsItemModel;
import com.zaldevex.android.manager.workorder.widget.SingleItemModelCreator;
import com.zaldevex.android.manager.workorder.widget.SingleSelectDialog;

class FollowFeedbackActivity$7 implements View.OnClickListener {
    final FollowFeedbackActivity activity;
    final View containerView;
    final FeedbackItemModel feedbackItem;

    FollowFeedbackActivity$7(FollowFeedbackActivity activity, View view, FeedbackItemModel feedbackItemModel) {
        this.activity = activity;
        this.containerView = view;
        this.feedbackItem = feedbackItemModel;
    }

    @Override
    public void onClick(View v) {
        SingleSelectDialog dialog = new SingleSelectDialog();
        dialog.onItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Looked up on every selection from the captured row, so each row's dialog only
                // updates its own content view.
                TextView tvContent = (TextView) containerView.findViewById(R.id.tv_content);
                // The position indexes getOptions() in the order convertOptions received it, so
                // choosing the first row gives get(0).
                OptionsItemModel model = feedbackItem.getOptions().get(position);
                // The tag holds the full model, so its other fields besides the text can still be
                // reached from the view.
                tvContent.setTag(model);
                tvContent.setText(model.getText());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        dialog.setList(SingleItemModelCreator.convertOptions(this.feedbackItem.getOptions()));
        dialog.show(this.activity.getSupportFragmentManager(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
