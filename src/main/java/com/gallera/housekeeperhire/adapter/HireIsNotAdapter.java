/*
 * Binds each choice bean to one text label whose selected state mirrors the bean, and turns label
 * taps into selection changes. Three flags set from outside decide what a tap does. Multi-select
 * toggles only the tapped bean. Single-select clears all the other beans. Must-select stops a
 * second tap from clearing the current choice. After each tap that changes something, the listener
 * hears the result and the whole list is redrawn, so the flags should be set before the user can
 * tap.
 */
package com.gallera.housekeeperhire.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireIsNotChooseBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HireIsNotAdapter extends BaseQuickAdapter<HireIsNotChooseBean, BaseViewHolder> {
    /**是否多选*/
    private boolean isMultiSelectable;
    /**是否可编辑*/
    private boolean isEdit;
    /**
     * When true in single-select mode, tapping the chosen item runs the select-all-but-others loop
     * again, so once an item is picked one item always stays selected.
     */
    private boolean isMustSelect = false;

    public HireIsNotAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HireIsNotChooseBean item) {
        bindItem(helper, item);
    }

    /**
     * 是否可编辑
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * 是否多选
     */
    public void setIsMultiSelectable(boolean isMultiSelectable) {
        this.isMultiSelectable = isMultiSelectable;
    }

    public void setIsMustSelect(boolean mustSelect) {
        this.isMustSelect = mustSelect;
    }

    protected void bindItem(BaseViewHolder helper, HireIsNotChooseBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setSelected(item.isSelect());
        tvContent.setText(item.getItemName());
        tvContent.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (isMultiSelectable) {//多选
                // In edit mode a bean that does not allow cancelling cannot be toggled off or on.
                // The click is tracked here because the return skips the tracking call at the end.
                if (isEdit && !item.isAllowCancel()) {
                    ToastUtils2.showToast("已填加的联系方式不能删除");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                item.setSelect(!item.isSelect());
                if (selectListener != null) {
                    selectListener.onSelectItem(item);
                }
            } else {
                // Tapping the current choice clears it and reports null, meaning nothing is
                // chosen. With must-select on, the else branch selects it again instead.
                if (!isMustSelect && item.isSelect()) {
                    item.setSelect(false);

                    if (selectListener != null) {
                        selectListener.onSelectItem(null);
                    }
                } else {
                    // Selection is matched by adapter position. For example, with three items and
                    // a tap on position 1, the beans end as false, true, false.
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == helper.getAdapterPosition()) {
                            getData().get(i).setSelect(true);
                        } else {
                            getData().get(i).setSelect(false);
                        }
                    }

                    if (selectListener != null) {
                        selectListener.onSelectItem(item);
                    }
                }
            }
            // A full refresh is needed because single-select changes rows other than the tapped
            // one.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private SelectListener selectListener;

    public void setOnSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }



    /**
     * Receives the tapped bean after a change, or null when a single-select choice was cleared.
     */
    public interface SelectListener {
        void onSelectItem(HireIsNotChooseBean item);
    }
}
