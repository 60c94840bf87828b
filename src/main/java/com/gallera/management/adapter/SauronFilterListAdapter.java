/*
 * Binds filter conditions into item_filter_list_common rows. Checked items get a check icon and
 * checkedColor, and disabled items get disabledColor. Both colours can be passed in or left at
 * their defaults.
 */
package com.gallera.management.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;

/**
 * 带有对号的列表 adapter
 */
public class SauronFilterListAdapter extends BaseQuickAdapter<SauronFilterModel.ConditionsBean,BaseViewHolder> {
    private int checkedColor = Color.parseColor("#ff961e");
    private int disabledColor = Color.parseColor("#33000000");

    public SauronFilterListAdapter() {
        super(R.layout.item_filter_list_common);
    }

    public SauronFilterListAdapter(int checkedColor, int disabledColor) {
        super(R.layout.item_filter_list_common);
        this.checkedColor = checkedColor;
        this.disabledColor = disabledColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, SauronFilterModel.ConditionsBean item) {
        bindCondition(helper, item);
    }

    protected void bindCondition(BaseViewHolder helper, SauronFilterModel.ConditionsBean item) {
        // Holders are not recycled because nothing here resets the icon or title colour for
        // unchecked rows, so a reused holder would keep them.
        helper.setIsRecyclable(false);
        if (item.isChecked()) {
            helper.setVisible(R.id.iv_checkedIcon, true)
                    .setTextColor(R.id.tv_title, checkedColor);
        }
        // Applied after the checked colour, so a row that is both checked and disabled keeps the
        // icon but shows disabledColor.
        if (item.isDisabled()) {
            helper.setTextColor(R.id.tv_title, disabledColor);
        }

        helper.setText(R.id.tv_title, item.getText());
    }
}
