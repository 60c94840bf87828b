/*
 * Shows a row of selectable requirement buttons and keeps the selection state in the
 * StoreRequirementButton items themselves. Each bind sets the text and the selected state from the
 * item. A tap runs handleButtonClick, which changes selection flags across the whole list, tells
 * the listener and redraws every row.
 */
package com.gallera.housekeeperstore.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreCustomerRequirementAdapter extends BaseQuickAdapter<StoreRequirementButton, BaseViewHolder> {
    private ButtonClickListener buttonClickListener;

    @Override
    protected void convert(BaseViewHolder holder, StoreRequirementButton item) {
        bindButton(holder, item);
    }

    public StoreCustomerRequirementAdapter(List<StoreRequirementButton> data) {
        super(R.layout.hsk_item_store_customer_requirement_buton, data);
    }
    protected void bindButton(BaseViewHolder holder, StoreRequirementButton item) {
        TextView tvButton = holder.getView(R.id.tv_button);
        tvButton.setSelected(item.isSelect());
        tvButton.setText(item.getButtonName());
        holder.itemView.setOnClickListener(v -> handleButtonClick(item, holder, v));
    }

    /**
     * Single-option and multi-option buttons exclude each other. Tapping a selected single option
     * only clears it. Tapping an unselected one selects it and clears every other item. Tapping a
     * multi option toggles it and, if it is now on, clears all single options. Example: with A
     * single, and B and C multi and both on, tapping A leaves only A on; tapping B next leaves
     * only B on.
     */
    private void handleButtonClick(StoreRequirementButton item,
                                   BaseViewHolder holder,
                                   View v) {
        VdsAgent.lambdaOnClick(v);
        if (item.isSingleOption()) {
            if (item.isSelect()) {
                item.setSelect(false);
            } else {
                for (int i = 0; i < getData().size(); i++) {
                    // The tapped item is matched by the holder's current adapter position, not by
                    // identity.
                    if (i == holder.getAdapterPosition()) {
                        getData().get(i).setSelect(true);
                    } else {
                        getData().get(i).setSelect(false);
                    }
                }
            }
        } else {
            item.setSelect(!item.isSelect());
            if (item.isSelect()) {
                for (StoreRequirementButton data : getData()) {
                    if (data.isSingleOption()) {
                        data.setSelect(false);
                    }
                }
            }
        }
        // The listener runs before the redraw and receives only the tapped item; read getData()
        // for the full selection.
        if (buttonClickListener != null) {
            buttonClickListener.onClickButton(item);
        }
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnClickButtonListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    public interface ButtonClickListener {
        void onClickButton(StoreRequirementButton button);
    }
}
