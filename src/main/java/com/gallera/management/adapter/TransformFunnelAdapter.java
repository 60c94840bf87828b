/*
 * Binds funnel steps into item_transform_funnel rows, each with a progress bar, a type label, a
 * value and a conversion rate. Progress is the item's funnel progress scaled by 100. The row
 * position decides only whether the rate text is shown.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.TransFormModel;

public class TransformFunnelAdapter extends BaseQuickAdapter<TransFormModel.FunnelDataListBean, BaseViewHolder> {
    /**
     * Used only to load the progress drawable.
     */
    private Context context;

    public TransformFunnelAdapter(Context context) {
        super(R.layout.item_transform_funnel);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransFormModel.FunnelDataListBean item) {
        bindFunnel(helper, item);
    }

    protected void bindFunnel(BaseViewHolder helper, TransFormModel.FunnelDataListBean item) {
        ProgressBar pb = helper.getView(R.id.progressBar);

        // Every row uses the same drawable. tv_rate is hidden on the first row and shown on
        // every other row. NO_POSITION (-1) falls through to the last
        // branch.
        if (helper.getAdapterPosition() == 0)
        {
            // Later rows pass false to show tv_rate again, which matters when a holder that was
            // hidden at row 0 is rebound at another position.
            helper.setGone(R.id.tv_rate, true);
            pb.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_first));
            // Scaling by 100 and then casting truncates, so 0.456 becomes 45.6 and the bar gets
            // 45.
            pb.setProgress((int) (item.getFunnelProgress() * 100));
        } else if (helper.getAdapterPosition() == 1)
        {
            pb.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_first));
            helper.setGone(R.id.tv_rate, false);
            pb.setProgress((int) (item.getFunnelProgress() * 100));
        } else if (helper.getAdapterPosition() == 2)
        {
            helper.setGone(R.id.tv_rate, false);
            pb.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_first));
            pb.setProgress((int) (item.getFunnelProgress() * 100));
        }
        else
        {
            helper.setGone(R.id.tv_rate, false);
            pb.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_first));
            pb.setProgress((int) (item.getFunnelProgress() * 100));
        }

        // Text is set on every row, including tv_rate on the first row, where it is hidden.
        helper.setText(R.id.tv_rate, item.getFunnelConversionRate())
                .setText(R.id.tv_type, item.getText())
                .setText(R.id.tv_value, item.getValue());
    }


}
