/*
 * Shows one nested main-target cell: the name, the achieve description followed by the rate, the
 * achieved value, and the target value after a slash. Empty text falls back to "-" so a cell never
 * shows a blank where a value belongs. OMainTargetAdapter creates one of these per row for its
 * two-column detail grid.
 */
package com.gallera.okr.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.okr.R;
import com.gallera.okr.bean.MyOkrFBean;

/**
 * okr主目标内嵌主目标适配器
 */
public class OMainAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Each item is cast without a check, so the list must hold only MainTargetBean objects.
        bindMainTarget(helper, (MyOkrFBean.OBean.MainTargetBean) item);
    }

    protected void bindMainTarget(BaseViewHolder helper, MyOkrFBean.OBean.MainTargetBean mainTargetBean) {
        String name = mainTargetBean.getName();
        helper.setText(R.id.tv_target_name, TextUtils.isEmpty(name) ? "-" : name);
        String achieveDesc = mainTargetBean.getAchieveDesc();
        String rate = mainTargetBean.getRate();
        // Only the description gets the "-" fallback and the rate is appended as returned; for
        // example, an empty description with rate "80%" shows "-80%".
        helper.setText(R.id.tv_rate, (TextUtils.isEmpty(achieveDesc) ? "-" : achieveDesc) + rate);

        ZOTextView tvAchieve = helper.getView(R.id.tv_achieve);
        String achieveValue = mainTargetBean.getAchieveValue();
        tvAchieve.setText(TextUtils.isEmpty(achieveValue) ? "-" : achieveValue);

        ZOTextView tvValue = helper.getView(R.id.tv_value);
        String value = mainTargetBean.getValue();
        // The slash is always written so the text pairs with tv_achieve: an empty value shows
        // "/-", and "12" shows "/12".
        tvValue.setText(TextUtils.isEmpty(value) ? "/-" : "/" + value);
    }
}
