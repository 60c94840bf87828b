/*
 * Binds HireContractInfo.HireContractButton entries into item_busopp_contract_button rows, showing
 * each button's name and passing taps to one OnContractButtonClickListener. Styling depends on the
 * row's adapter position. The first row hides the leading blank view, and the last row gets the
 * highlighted colours. Each tap is also reported to the GrowingIO and Sensors Analytics click
 * hooks.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireContractInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * <p>合同按钮的adapter</p>
 */
public class BusoppContractButtonAdapter extends BaseQuickAdapter<HireContractInfo.HireContractButton, BaseViewHolder> {

    /**
     * This is the single optional receiver of button taps. While it is null, taps are still
     * reported to analytics but reach nothing else.
     */
    private OnContractButtonClickListener contractButtonListener;

    public BusoppContractButtonAdapter(List<HireContractInfo.HireContractButton> contractButtonList) {
        super(R.layout.item_busopp_contract_button, contractButtonList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HireContractInfo.HireContractButton item) {
        bindContractButton(helper, item);
    }

    /**
     * 绑定按钮信息
     *
     * @param helper         holder
     * @param contractButton 按钮数据
     */
    protected void bindContractButton(BaseViewHolder helper, HireContractInfo.HireContractButton contractButton) {
        helper.setText(R.id.tv_busopp_button_name, contractButton.getName());
        // The lambda captures this row's button object, so the listener receives the data bound
        // here rather than a value looked up by position at click time.
        helper.getView(R.id.tv_busopp_button_name).setOnClickListener(v -> onContractButtonClicked(contractButton, v));
        //合同详情左侧的一个空白竖block
        if (helper.getAdapterPosition() == 0) {
            // Both branches set visibility explicitly because a recycled holder keeps the state
            // from its previous position. setGone(id, true) hides the view.
            helper.setGone(R.id.v_busopp_button_blank, true);
        } else {
            helper.setGone(R.id.v_busopp_button_blank, false);
        }
        //合同详情，最后一个按钮红色高亮
        if(helper.getAdapterPosition() == getData().size()-1){
            // The last-row test compares against the current data size. After items are added or
            // removed, the row that used to be last keeps its look until it is rebound.
            helper.setTextColor(R.id.tv_busopp_button_name, ContextCompat.getColor(getContext(), R.color.white));
            helper.setBackgroundResource(R.id.tv_busopp_button_name, R.drawable.shape_corner4_d82b1f);
        }else{
            helper.setTextColor(R.id.tv_busopp_button_name, ContextCompat.getColor(getContext(), R.color.color_0296f8));
            helper.setBackgroundResource(R.id.tv_busopp_button_name, R.drawable.shape_corner4_stoke0296f8);
        }
    }

    /**
     * 按钮点击
     *
     * @param clickButton 按钮信息
     */
    private void onContractButtonClicked(HireContractInfo.HireContractButton clickButton, View view) {
        // The analytics hooks bracket the listener call: GrowingIO runs before it and Sensors
        // Analytics after it.
        VdsAgent.lambdaOnClick(view);
        if (contractButtonListener != null) {
            contractButtonListener.onClickContractButton(clickButton);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnContractButtonListener(OnContractButtonClickListener contractButtonListener) {
        this.contractButtonListener = contractButtonListener;
    }

    public interface OnContractButtonClickListener {
        void onClickContractButton(HireContractInfo.HireContractButton clickButton);
    }
}
