/*
 * Shows a two-button confirmation dialog from the delete-statement layout and forwards its cancel
 * and confirm taps to a single OnCancelSureListener. The constructor inflates the layout and wires
 * both buttons. setOnSureClick can be called later, because the handlers read the listener field
 * only at click time. Each tap is reported to analytics before and after the callback.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.R;

/**
 * <p>警示</p>
 */
public class CancelWarnDialog extends Dialog {

    private TextView cancelButton;
    private TextView sureButton;

    private OnCancelSureListener listener;

    public CancelWarnDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_common_statement, null, false);
        setContentView(view);

        cancelButton = (TextView) view.findViewById(R.id.cancel);
        sureButton = (TextView) view.findViewById(R.id.ok);

        cancelButton.setOnClickListener(v -> handleCancelClick(v));

        sureButton.setOnClickListener(v -> handleSureClick(v));
    }

    /**
     * Neither handler calls dismiss, so the dialog stays shown unless the listener closes it. With
     * no listener set, a tap is only tracked.
     */
    private void handleSureClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onSure();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void handleCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnSureClick(OnCancelSureListener listener) {
        this.listener = listener;
    }

    public interface OnCancelSureListener {
        void onCancel();

        void onSure();
    }
}
