/*
 * Shows filter options as text rows. Checked items get a check mark and an accent color, and
 * disabled items get a faded color.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.R;
import com.gallera.commonlib.bean.CommonFilterModel;

public class CommonFilterListAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {
    public CommonFilterListAdapter() {
        super(R.layout.common_item_text_check_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonFilterModel item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, CommonFilterModel item) {
        // The branches below only set the checked and disabled styling and never reset it. Keeping
        // holders out of recycling stops that styling from carrying over to another item.
        holder.setIsRecyclable(false);
        if (item.isChecked()) {
            holder.setVisible(R.id.image_checked, true).setTextColor(R.id.text_content, Color.parseColor("#ff961e"));
        }
        // Runs after the checked branch, so an item that is both checked and disabled ends with
        // the disabled text color.
        if (item.isDisabled()) {
            holder.setTextColor(R.id.text_content, Color.parseColor("#33000000"));
        }
        holder.setText(R.id.text_content, item.getText());
    }
}
