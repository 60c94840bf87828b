/*
 * Shows each option model as a tag whose text is the question name and whose selected state
 * follows the model's check flag. Taps report the position to the listener and change no model, so
 * a new selection shows only after the owner updates the models and rebinds.
 */
package com.gallera.housekeeperhire.adapter.cancelbusopp;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CancelBusoppOptionAdapter extends CommonAdapter2<CheckQuestionItemModel> {

    private OnOptionCheckListener onCheckListener;

    public CancelBusoppOptionAdapter(Context context, List<CheckQuestionItemModel> dataList) {
        super(context, dataList, R.layout.item_cancel_busopp_tag_options);
    }

    @Override
    public void convert(ViewHolder2 viewHolder, CheckQuestionItemModel model) {
        // Null entries are skipped, leaving the recycled tag as it was.
        if (model == null) {
            return;
        }
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_tag_name);
        tvName.setSelected(model.isCheck());
        tvName.setText(model.getQuestionName());
        // The listener is set again on every bind and reads the holder's position when the tag is
        // tapped.
        viewHolder.setOnClickListener(R.id.tv_tag_name, v -> onItemClick(viewHolder, v));
    }

    private void onItemClick(ViewHolder2 viewHolder, View v) {
        VdsAgent.lambdaOnClick(v);
        if (onCheckListener != null) {
            onCheckListener.onCheck(viewHolder.getPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnCheckItemListener(OnOptionCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnOptionCheckListener {
        void onCheck(int position);
    }
}
