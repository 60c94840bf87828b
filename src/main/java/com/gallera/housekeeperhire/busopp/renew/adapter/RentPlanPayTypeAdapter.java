/*
 * Shows a rent plan's payment types as tappable options and keeps the choice in each PayType's
 * selected flag. setDefaultSelect marks one entry by its code. A tap clears every flag and sets
 * the tapped entry's flag. Both redraw the whole list, and getSelectedPayType reads the flags
 * back. Only taps, not setDefaultSelect, report to the PayTypeSelectListener passed to the
 * constructor.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RentPlanModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc ：租约规划-付款方式adapter
 */
public class RentPlanPayTypeAdapter extends BaseQuickAdapter<RentPlanModel.PayType, BaseViewHolder> {

    private PayTypeSelectListener payTypeListener;

    /**
     * No data is passed in here, so the list must be filled through BaseQuickAdapter before
     * setDefaultSelect can select anything.
     */
    public RentPlanPayTypeAdapter(@NonNull PayTypeSelectListener payTypeListener) {
        super(R.layout.hire_item_renew_rent_plan_pay_type);
        this.payTypeListener = payTypeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, RentPlanModel.PayType payType) {
        bindPayType(holder, payType);
    }

    /**
     * 获取当前选中的付款方式
     */
    public RentPlanModel.PayType getSelectedPayType() {
        // Scans every entry and keeps the last flagged one, so if several are flagged the final
        // one wins; returns null when none is flagged.
        RentPlanModel.PayType selectedPayType = null;
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).selected) {
                    selectedPayType = getData().get(i);
                }
            }
        }
        return selectedPayType;
    }

    /**
     * 设置默认选项
     */
    public void setDefaultSelect(String payTypeCode) {
        List<RentPlanModel.PayType> areas = getData();
        if (areas != null && areas.size() > 0) {
            RentPlanModel.PayType selected = null;

            // 根据付款方式code匹配
            for (int i = 0; i < areas.size(); i++) {
                // Clears every flag while matching, so exactly one entry is flagged afterwards.
                // The code is compared with the entry's payType as a string, and a later match
                // overwrites an earlier one. For example, code "3" against types 1, 3 and 6
                // selects the second entry, while a null or unknown code falls back to the first
                // entry.
                areas.get(i).selected = false;
                if (TextUtils.equals(payTypeCode, String.valueOf(areas.get(i).getPayType()))) {
                    selected = areas.get(i);
                }
            }
            // 没有匹配到则使用第一个
            if (selected == null) {
                selected = areas.get(0);
            }
            selected.selected = true;
            // No listener call here, so a default selection does not notify anyone.
            notifyDataSetChanged();
        }
    }

    protected void bindPayType(final BaseViewHolder holder, final RentPlanModel.PayType payType) {
        // 画面赋值
        holder.setText(R.id.item_text, payType.getPayTypeDesc());

        // The click listener is set again on each bind and captures that bind's payType.
        holder.findView(R.id.item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the option that is already selected does nothing except the analytics
                // call.
                if (!payType.selected) {
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).selected = false;
                    }
                    payType.selected = true;
                    // Redraws every row so the old choice loses its highlight before the listener
                    // hears of the new one.
                    notifyDataSetChanged();
                    // 通知选中
                    if (payTypeListener != null) {
                        payTypeListener.onItemSelected(payType);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A selected option gets dark text on the price-item image; any other option gets the
        // emphasis color on the normal shape.
        if (payType.selected) {
            holder.setTextColor(R.id.item_text, ContextCompat.getColor(getContext(), R.color.hire_basic_col_333));
            holder.setBackgroundResource(R.id.item_text, R.mipmap.bg_hire_rent_price_item);
        } else {
            holder.setTextColor(R.id.item_text, ContextCompat.getColor(getContext(), R.color.hire_emphasize_text_col));
            holder.setBackgroundResource(R.id.item_text, R.drawable.shape_hire_choose_price_normal_bg);
        }
    }


    public interface PayTypeSelectListener {
        void onItemSelected(RentPlanModel.PayType payType);
    }
}
