/*
 * Binds rows that pair a label with a value, and the same value also drives a progress bar. The
 * constructor loads a bold font from the given context's assets once.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.norrilio.R;

public class AchievementIndexProgressAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {

    private Typeface typeface;
    private Context context;

    public AchievementIndexProgressAdapter(Context context) {
        super(R.layout.item_rv_achievement_index_progreess_layout);
        this.context = context;
        // The context field has to be assigned before this line, because the font is read from its
        // assets.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(BaseViewHolder holder, CommonFilterModel item) {
        // The raw value string appears as text next to the bar, unchanged by the numeric
        // conversion below.
        holder.setText(R.id.tv_achievement_index_progreess_left_content, item.getText());
        holder.setText(R.id.tv_achievement_index_progreess_right_text, item.getValue());
        ProgressBar progressBar = holder.getView(R.id.pb_achievement_index_progreess);
        // The bar runs from 0 to 10, so a value "7" fills seven tenths, and ProgressBar clamps
        // anything above 10 to full. An empty value resets the bar to 0.
        progressBar.setMax(10);
        if (!TextUtils.isEmpty(item.getValue())) {
            // Non-empty values are converted by NumberFormatUtil.StringToInt before being handed
            // to the bar.
            progressBar.setProgress(NumberFormatUtil.StringToInt(item.getValue()));
        } else {
            progressBar.setProgress(0);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilterModel item) {
        bindItem(helper, item);
    }
}
