/*
 * Binds one check option of an inspection item: a checked or unchecked box image and the option
 * text. The checked state comes only from the bean's selected value, so the owning adapter changes
 * those values and refreshes to move the selection.
 */
package com.gallera.main.zra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;

public class ZraDailyInspectionItemSubAreaCheckAdapter extends BaseQuickAdapter<ZraDailyInspectionStandardInfoData.CheckDetailVosBean.ChecksBean, BaseViewHolder> {
    public ZraDailyInspectionItemSubAreaCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraDailyInspectionStandardInfoData.CheckDetailVosBean.ChecksBean checksBean) {
        bindCheck(baseViewHolder,checksBean);
    }

    protected void bindCheck(BaseViewHolder holder, ZraDailyInspectionStandardInfoData.CheckDetailVosBean.ChecksBean bean){
        // Only a selected value of exactly 1 shows the checked image; any other value shows
        // unchecked.
        holder.setImageResource(R.id.iv_checkBox,1 == bean.getSelected() ? R.drawable.room_check_item_select_yes :
                R.drawable.room_check_item_select_no);
        holder.setText(R.id.tv_check_title,bean.getText());
    }

}
