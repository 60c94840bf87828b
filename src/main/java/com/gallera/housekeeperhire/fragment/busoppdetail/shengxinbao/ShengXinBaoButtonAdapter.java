/*
 * Binds a list of ShengXinBao buttons into rows. Each row shows the button name, hides its left
 * spacer on the first position, and is styled filled or bordered by its type. Taps go to an
 * optional listener set through setOnButtonListener, and the analytics helpers report each tap
 * before and after that callback.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.shengxinbao;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.shengxinbao.ShengXinBaoInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShengXinBaoButtonAdapter extends BaseQuickAdapter<ShengXinBaoInfo.Button, BaseViewHolder> {

    /**
     * Optional. When null, taps are still tracked but nothing else happens.
     */
    private OnButtonClickListener buttonClickListener;

    public ShengXinBaoButtonAdapter() {
        super(R.layout.item_shengxinbao_button);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengXinBaoInfo.Button item) {
        bindButton(helper, item);
    }

    /**
     * Null items return early, so a recycled row keeps whatever it showed before. Spacer and style
     * are set in both branches so a reused holder never keeps a previous row's state. For example,
     * position 0 hides the spacer and position 2 shows it.
     */
    protected void bindButton(BaseViewHolder helper, final ShengXinBaoInfo.Button button) {
        if (button == null) {
            return;
        }
        helper.setText(R.id.tv_shengxinbao_button_name, button.getName());
        helper.getView(R.id.tv_shengxinbao_button_name).setOnClickListener(v -> onButtonClicked(button, v));
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_shengxinbao_button_margin_left, true);
        } else {
            helper.setGone(R.id.v_shengxinbao_button_margin_left, false);
        }
        // Type "1" gets white text on the filled background. Any other type, including null, gets
        // the content colour on the bordered background.
        if ("1".equals(button.getType())) {
            helper.setTextColor(R.id.tv_shengxinbao_button_name, ContextCompat.getColor(getContext(), R.color.white));
            helper.setBackgroundResource(R.id.tv_shengxinbao_button_name, R.drawable.shape_ff4800_shengxinbao_small);
        } else {
            helper.setTextColor(R.id.tv_shengxinbao_button_name, ContextCompat.getColor(getContext(), R.color.txt_content_1));
            helper.setBackgroundResource(R.id.tv_shengxinbao_button_name, R.drawable.shape_ffffff_shengxinbao_small_border);
        }
    }

    /**
     * The listener runs between the two tracking calls and receives the button captured when the
     * row was bound.
     */
    private void onButtonClicked(ShengXinBaoInfo.Button button, View v) {
        VdsAgent.lambdaOnClick(v);
        if (buttonClickListener != null) {
            buttonClickListener.onClickButton(button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnButtonListener(ShengXinBaoButtonAdapter.OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onClickButton(ShengXinBaoInfo.Button button);
    }
}
