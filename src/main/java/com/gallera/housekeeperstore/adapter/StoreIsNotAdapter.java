/*
 * Renders choosable options as text views whose selected state mirrors each bean's select flag,
 * and changes that flag on tap. In multi-select mode each tap flips one item on its own, except
 * that in edit mode items that disallow cancelling are blocked with a toast. In single-select mode
 * a tap either clears the tapped item or makes it the only selected one. Each change goes to the
 * optional listener, and then the whole list is redrawn.
 */
package com.gallera.housekeeperstore.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreIsNotChooseBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 可单选或多选的选项列表
 */
public class StoreIsNotAdapter extends BaseQuickAdapter<StoreIsNotChooseBean, BaseViewHolder> {

    private OnSelectItemListener listener;
    /**
     * Defaults to false, so the adapter is single-select until setIsMultiSelectable(true) is
     * called.
     */
    private boolean multiSelectable;
    /**
     * Only consulted in multi-select mode.
     */
    private boolean editMode;

    public StoreIsNotAdapter(int layoutResId, List<StoreIsNotChooseBean> data) {
        super(layoutResId, data);
    }

    public void setIsEdit(boolean flag) {
        this.editMode = flag;
    }

    public void setIsMultiSelectable(boolean flag) {
        this.multiSelectable = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIsNotChooseBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, StoreIsNotChooseBean item) {
        TextView tv = helper.getView(R.id.biicr_message);
        // Selected state is set on every bind, so a recycled view never keeps the previous item's
        // state.
        tv.setSelected(item.isSelect());
        tv.setText(item.getItemName());
        // The listener is attached again on each bind, so it captures the current item and holder.
        tv.setOnClickListener(v -> onItemClicked(item, helper, v));
    }

    private void onItemClicked(StoreIsNotChooseBean item, BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (multiSelectable) {
            // 多选
            if (editMode && !item.isAllowCancel()) {
                ToastUtils2.showToast("已填加的联系方式不能删除");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Returns before notifyDataSetChanged because nothing changed; the click is still
                // tracked first.
                return;
            } else {
                item.setSelect(!item.isSelect());
                if (null != listener) {
                    listener.onSelectItem(item);
                }
            }
        } else {
            // Tapping the already selected item clears it and sends null to the listener, so
            // nothing remains selected.
            if (item.isSelect()) {
                item.setSelect(false);
                if (null != listener) {
                    listener.onSelectItem(null);
                }
            } else {
                // Selects by the holder's adapter position and clears all others; for example,
                // tapping position 2 of 4 leaves the flags as false, false, true, false.
                for (int i = 0; i < getData().size(); i++) {
                    if (i == helper.getAdapterPosition()) {
                        getData().get(i).setSelect(true);
                    } else {
                        getData().get(i).setSelect(false);
                    }
                }


                if (null != listener) {
                    listener.onSelectItem(item);
                }
            }
        }
        // A full redraw is needed because, in single-select mode, the flags of other rows may have
        // changed too.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * In multi-select mode this receives the toggled item whether it is now on or off; in
     * single-select mode it receives the newly selected item, or null when the selection was
     * cleared.
     */
    public interface OnSelectItemListener {
        void onSelectItem(StoreIsNotChooseBean item);
    }

    public void setOnSelectListener(OnSelectItemListener listener) {
        this.listener = listener;
    }
}
