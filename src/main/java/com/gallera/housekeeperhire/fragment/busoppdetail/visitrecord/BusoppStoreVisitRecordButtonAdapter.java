/*
 * Binds a list of action buttons for one store visit record and forwards taps to a single
 * listener. Each item shows the button's name and gets its own click handler. Position decides the
 * look: the first item hides its leading spacer, and the last item gets the hire_FF2947 text
 * colour and its own background while the others use hire_1D7BFF. The listener callback also
 * receives the record set through setVisitInfo, so the caller sets that record together with the
 * button data.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.model.storevisitrecord.BusoppStoreVisitRecordInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BusoppStoreVisitRecordButtonAdapter extends BaseQuickAdapter<BusoppStoreVisitRecordInfo.Button, BaseViewHolder> {

    private OnButtonClickListener buttonListener;
    /**
     * Returned with every click; it stays null until setVisitInfo is called, and the listener then
     * receives null.
     */
    private BusoppStoreVisitRecordInfo.StoreVisitRecord visitInfo;

    public BusoppStoreVisitRecordButtonAdapter() {
        super(com.gallera.housekeeperhire.R.layout.hire_busopp_store_visit_record_button_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusoppStoreVisitRecordInfo.Button item) {
        bindButton(helper, item);
    }

    protected void bindButton(BaseViewHolder helper, BusoppStoreVisitRecordInfo.Button button) {
        helper.setText(com.gallera.housekeeperhire.R.id.button, button.getButtonName());
        helper.getView(com.gallera.housekeeperhire.R.id.button).setOnClickListener(v -> onButtonClick(button, v));

        // The spacer is hidden only before the first button, so gaps appear between buttons but
        // not before them; with three buttons, positions 1 and 2 show a spacer.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(com.gallera.housekeeperhire.R.id.space, true);
        } else {
            helper.setGone(com.gallera.housekeeperhire.R.id.space, false);
        }

        // With a single button, position 0 is both first and last, so it has no spacer and takes
        // the last-item colour and background.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setTextColor(com.gallera.housekeeperhire.R.id.button,
                    ContextCompat.getColor(getContext(), com.gallera.housekeeperhire.R.color.hire_FF2947));
            helper.setBackgroundResource(com.gallera.housekeeperhire.R.id.button, com.gallera.housekeeperhire.R.drawable.hire_re_ff4740_corner_1dp_shape);
        } else {
            helper.setTextColor(com.gallera.housekeeperhire.R.id.button,
                    ContextCompat.getColor(getContext(), com.gallera.housekeeperhire.R.color.hire_1D7BFF));
            helper.setBackgroundResource(com.gallera.housekeeperhire.R.id.button, com.gallera.housekeeperhire.R.drawable.hire_re_12ffffff_corner_1dp_shape);
        }

    }

    private void onButtonClick(BusoppStoreVisitRecordInfo.Button button, View v) {
        // Both analytics trackers record the tap whether or not a listener is set; with no
        // listener the tap does nothing else.
        VdsAgent.lambdaOnClick(v);
        if (buttonListener != null) {
            buttonListener.onClickButton(button, visitInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnButtonListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public interface OnButtonClickListener {
        void onClickButton(BusoppStoreVisitRecordInfo.Button button, BusoppStoreVisitRecordInfo.StoreVisitRecord visitInfo);
    }

    public void setVisitInfo(BusoppStoreVisitRecordInfo.StoreVisitRecord visitInfo) {
        this.visitInfo = visitInfo;
    }
}
