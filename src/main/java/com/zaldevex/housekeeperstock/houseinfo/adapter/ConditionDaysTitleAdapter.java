/*
 * Supplies the header tabs of the days filter, each drawn with a title, a colour and a check image
 * that follow its selected flag. initData builds the tab list from the current user's steward type
 * and installs it as the adapter's data. Calling it again rebuilds the list from scratch.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.ConditionDaysTitleBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionDaysTitleAdapter extends BaseQuickAdapter<ConditionDaysTitleBean, BaseViewHolder> {
    public ConditionDaysTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionDaysTitleBean item) {
        bindTitle(helper, item);
    }

    protected void bindTitle(BaseViewHolder holder, ConditionDaysTitleBean bean) {
        // Selected titles get the blue colour and a visible check image, and unselected ones get
        // grey with no image.
        holder.setText(R.id.title_text_9, bean.getTitle())
                .setTextColor(R.id.title_text_9, ContextCompat.getColor(getContext(), bean.isSelected() ? R.color.color_0091FF : R.color.color_5E6066))
                .setVisible(R.id.checkImg, bean.isSelected());
    }

    public void initData() {
        List<ConditionDaysTitleBean> newtitles = new ArrayList<>();
        // The two listed steward types get only the "待租天数" tab. Every other type, including a null
        // one, also gets "空置天数" first.
        String stewardType = UserPreferences.getStewardType();
        if ("出房管家".equals(stewardType) || "出房业务经理".equals(stewardType)){
            // 出房管家和出房业务经理不展示空置天数
        } else {
            // 空置天数
            ConditionDaysTitleBean bean1 = new ConditionDaysTitleBean("空置天数", false);
            newtitles.add(bean1);
        }
        // 待租天数
        ConditionDaysTitleBean bean2 = new ConditionDaysTitleBean("待租天数", true);
        // "待租天数" is created selected and "空置天数" unselected, so "待租天数" is the default choice in
        // both layouts.
        newtitles.add(bean2);
        // Replaces whatever data the adapter held with the new list.
        setNewInstance(newtitles);
    }
}
