/*
 * Tap handler for a related field's row: it opens a single-choice dialog over the field's options.
 * On selection it writes the chosen OptionsItemModel into the row's tv_content view, both as the
 * view's tag and as its visible text. The tag keeps the whole selected model on the view next to
 * the text that is shown.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OptionsItemModel;
import com.zaldevex.android.manager.bean.RelatedFieldModel;
import com.zaldevex.android.manager.workorder.widget.SingleItemModelCreator;
import com.zaldevex.android.manager.workorder.widget.SingleSelectDialog;

class FollowFeedbackActivity$10 implements View.OnClickListener {
    final FollowFeedbackActivity activity;
    /**
     * The row view for this field. Each row gets its own handler, so a selection only changes the
     * tv_content inside this row.
     */
    final View containerView;
    final RelatedFieldModel relatedField;

    FollowFeedbackActivity$10(FollowFeedbackActivity activity, RelatedFieldModel relatedFieldModel, View view) {
        this.activity = activity;
        this.relatedField = relatedFieldModel;
        this.containerView = view;
    }

    @Override
    public void onClick(View v) {
        SingleSelectDialog dialog = new SingleSelectDialog();
        dialog.setList(SingleItemModelCreator.convertOptions(this.relatedField.getOptions()));
        dialog.onItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView tvContent = (TextView) containerView.findViewById(R.id.tv_content);
                // The position indexes getOptions() in the order convertOptions received it, so
                // tapping the first row gives get(0).
                OptionsItemModel model = relatedField.getOptions().get(position);
                tvContent.setTag(model);
                tvContent.setText(model.getText());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        dialog.show(this.activity.getSupportFragmentManager(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
