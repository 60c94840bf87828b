/*
 * Shows choice items as text views and lets a click toggle them. Selecting an item by click clears
 * all the others, while clicking a selected item clears only that one. Each change goes to the
 * SelectListener, which receives the chosen model or null, before the list is redrawn.
 * setChooseItem selects by name from outside, and setEditable can freeze clicks.
 */
package com.gallera.housekeeperhire.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OwnerHousePicAdapter extends BaseQuickAdapter {
    private SelectListener selectListener;
    private boolean editable = true; // 是否可编辑

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (OwnerHousePicChooseModel) item);
    }

    /**
     * The layout must contain an item_content TextView, which bindItem looks up.
     */
    public OwnerHousePicAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public OwnerHousePicAdapter(List<OwnerHousePicChooseModel> data) {
        super(R.layout.item_house_pic_choose, data);
    }

    protected void bindItem(BaseViewHolder holder, final OwnerHousePicChooseModel model) {

        TextView textView = holder.getView(R.id.item_content);
        // Selection is shown through the view's selected state, which follows model.isSelect() on
        // every bind.
        textView.setSelected(model.isSelect());
        textView.setText(model.getItemName());

        textView.setOnClickListener(v -> onItemClick(model, holder, v));

    }

    private void onItemClick(OwnerHousePicChooseModel model, BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        // With editing off, the click is still tracked but changes nothing.
        if (!editable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        //点击取反，选中就取消、取消就选中
        if (model.isSelect()) {
            model.setSelect(false);
            if (selectListener != null) {
                // Deselection reports null to the listener rather than the cleared model.
                selectListener.onSelectItem(null);
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                // The clicked item is found by the holder's adapter position at click time, not by
                // the bound model.
                if (i == holder.getAdapterPosition()) {
                    ((OwnerHousePicChooseModel) getData().get(i)).setSelect(true);
                } else {
                    ((OwnerHousePicChooseModel) getData().get(i)).setSelect(false);
                }
            }
            if (selectListener != null) {
                selectListener.onSelectItem(model);
            }
        }
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelectItem(OwnerHousePicChooseModel model);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    // 传入选中项
    public void setChooseItem(String itemName) {
        // A null or empty name leaves the current selection unchanged.
        if (TextUtils.isEmpty(itemName)) {
            return;
        }
        for (Object item : getData()) {
            OwnerHousePicChooseModel model = (OwnerHousePicChooseModel) item;
            // Every item whose name matches is selected, so duplicate names would all end up
            // selected; getItemName() must be non-null for each item.
            if (model.getItemName().equals(itemName)) {
                model.setSelect(true);
            } else {
                model.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
