/*
 * Binds OKR target rows through BaseQuickAdapter: convert casts each item to TargetBean and
 * bindItem writes four text fields built from its strings.
 */
package com.gallera.main.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.HomepageOkrDataModel;

public class HomepageOkrAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (HomepageOkrDataModel.TargetBean) item);
    }

    public HomepageOkrAdapter() {
        super(R.layout.homepage_okr_adapter_item);
    }

    protected void bindItem(BaseViewHolder helper, HomepageOkrDataModel.TargetBean item) {
        String achieveDesc = item.getAchieveDesc();
        String name = item.getName();
        String rate = item.getRate();
        String unit = item.getUnit();
        String value = item.getValue();
        String achieveValue = item.getAchieveValue();

        // Description and rate, and name and unit, are joined with no separator. An empty achieved
        // value shows "-" and an empty value shows "/-"; otherwise the value gets a leading slash,
        // so value 50 shows as "/50".
        helper
                .setText(R.id.tv_recign_rate, achieveDesc + rate)
                .setText(R.id.tv_recign_monery_name, name + unit)
                .setText(R.id.tv_recign_monery_all, TextUtils.isEmpty(achieveValue) ? "-" : achieveValue)
                .setText(R.id.tv_recign_monery_wanc, TextUtils.isEmpty(value) ? "/-" :"/" + value);
    }
}
