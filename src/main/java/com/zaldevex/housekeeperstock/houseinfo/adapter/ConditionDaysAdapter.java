/*
 * Lists day-range filter options. Each DaysItem's minimum and maximum strings become a label, and
 * its check state shows as a blue colour and a visible check image. clearSelect unchecks every
 * item and keeps the data in place.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.DaysItem;

import java.util.List;

/**
 * 天数区间adapter
 */
public class ConditionDaysAdapter extends BaseQuickAdapter<DaysItem, BaseViewHolder> {
    public ConditionDaysAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaysItem item) {
        bindDay(helper, item);
    }

    protected void bindDay(BaseViewHolder holder, DaysItem bean) {
        String minvalue = bean.getMinValue();
        String maxvalue = bean.getMaxValue();
        // For example, min "3" and max "7" give "3-7天", an empty min with max "7" gives "0-7天",
        // and min "3" with an empty max gives "3以上". The max check runs last, so when both are
        // empty it gives "以上".
        String rangeDayString = minvalue + "-" + maxvalue + "天";
        if (TextUtils.isEmpty(minvalue)) {
            rangeDayString = "0-" + maxvalue + "天";
        }
        if (TextUtils.isEmpty(maxvalue)) {
            rangeDayString = minvalue + "以上";
        }

        holder.setText(R.id.title_text_9, rangeDayString)
                .setTextColor(R.id.title_text_9, ContextCompat.getColor(getContext(), bean.isCheck() ? R.color.color_0091FF : R.color.color_5E6066))
                .setVisible(R.id.checkImg, bean.isCheck());
    }

    /**
     * Only the check flags change; the list keeps its items and every row is redrawn.
     */
    public void clearSelect() {
        List<DaysItem> datas = getData();
        for (DaysItem data : datas) {
            data.setCheck(false);
        }
        notifyDataSetChanged();
    }

}
