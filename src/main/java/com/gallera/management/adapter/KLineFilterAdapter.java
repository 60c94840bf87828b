/*
 * Shows filter tabs whose look follows each model's own selected flag, and keeps that flag
 * single-choice through setSelectItem. setSelectItem marks only the given position as selected and
 * redraws every row. It then reports the chosen tab's text as an operatePageClick tracking event.
 */
package com.gallera.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.model.KlineFilterModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KLineFilterAdapter extends BaseQuickAdapter<KlineFilterModel, BaseViewHolder> {

    public KLineFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, KlineFilterModel item) {
        bindFilterItem(helper, item);
    }

    protected void bindFilterItem(BaseViewHolder helper, KlineFilterModel item) {
        helper.setText(R.id.tvItemName, item.getText());

        // One flag drives three things together: red or grey text, the dot's visibility, and a
        // tinted rounded background or a transparent one.
        boolean isSelected = item.isSelected();
        helper.setTextColor(R.id.tvItemName, ContextCompat.getColor(getContext(), isSelected ? R.color.common_red : R.color.common_color_666B80));
        helper.setVisible(R.id.ivDot, isSelected);
        helper.setBackgroundResource(R.id.llItem, isSelected ? R.drawable.management_bg_fff0f0_radius_100 : R.drawable.transparent_bg_radius_100);
    }

    /**
     * The loop tolerates any position, but datas.get(position) afterwards needs a valid index.
     * With three items and position 1, the flags become false, true, false.
     */
    public void setSelectItem(int position) {
        List<KlineFilterModel> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            KlineFilterModel item = datas.get(i);
            item.setSelected(position == i);
        }

        // A full refresh is used because any row may have lost its selection, not only the newly
        // chosen one.
        notifyDataSetChanged();
        try {
            JSONObject json = new JSONObject();
            json.put("module", datas.get(position).getText());
            json.put("position", "tab");
            TrackManager.trackEvent("operatePageClick", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
