/*
 * Lists decoration action buttons as a row of styled labels and forwards each tap to one
 * registered listener. convert delegates to bindButton. bindButton hides the separator before the
 * first item and gives the complete_modify_time code one colour-and-background pair, with another
 * pair for every other code. It then attaches a click lambda that carries the bound button.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.model.DecorationModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BusOppDecorationBottomAdapter extends BaseQuickAdapter<DecorationModule.Button, BaseViewHolder> {
    /**
     * Only one listener is kept: setting it again replaces the previous one, and taps are ignored
     * while it is null.
     */
    private OnClickButtonListener clickListener;

    public interface OnClickButtonListener {
        void onClickBuitton(DecorationModule.Button p_Model);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationModule.Button item) {
        bindButton(helper, item);
    }

    public BusOppDecorationBottomAdapter(List<DecorationModule.Button> data) {
        super(R.layout.bus_opp_decoration_bottom_adapter_layout, data);
    }

    public BusOppDecorationBottomAdapter() {
        super(R.layout.bus_opp_decoration_bottom_adapter_layout);
    }

    protected void bindButton(BaseViewHolder helper, final DecorationModule.Button button) {
        // The first button has no leading separator
        if (helper.getAdapterPosition() == 0) {
            // Position 0 hides the view with this id; in a three-button list, positions 1 and 2
            // show it.
            helper.setGone(R.id.bus_opp_decoration_bottom_adapter_id, true);
        } else {
            helper.setGone(R.id.bus_opp_decoration_bottom_adapter_id, false);
        }
        if ("complete_modify_time".equals(button.getCode())) {
            helper.setTextColor(R.id.tv_button, ContextCompat.getColor(getContext(), R.color.bus_opp_decoration_bottom_adapter_color));
            helper.setBackgroundResource(R.id.tv_button, R.drawable.bus_opp_decoration_bottom_adapter_drawable_2);
        } else {
            helper.setTextColor(R.id.tv_button, ContextCompat.getColor(getContext(), R.color.bus_opp_decoration_bottom_adapter_color_2));
            helper.setBackgroundResource(R.id.tv_button, R.drawable.bus_opp_decoration_bottom_adapter_drawable);
        }
        helper.setText(R.id.tv_button, button.getName());
        // A new listener is set each time a holder is rebound, so a recycled view always reports
        // the button it currently shows.
        helper.getView(R.id.tv_button).setOnClickListener(view -> onButtonClicked(button, view));
    }

    private void onButtonClicked(DecorationModule.Button button, View view) {
        // Analytics hooks wrap the callback, one before it and one after.
        VdsAgent.lambdaOnClick(view);
        OnClickButtonListener onClickButtonListener = this.clickListener;
        if (onClickButtonListener != null) {
            onClickButtonListener.onClickBuitton(button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnClickBottonListener(OnClickButtonListener listener) {
        this.clickListener = listener;
    }
}
