/*
 * A dialog that spans the full pixel width of the default display, keeps its own layout height and
 * has a transparent window background. Its close text view dismisses it, and taps outside the
 * dialog do not. Clicks on the close view are reported to the two imported analytics SDKs around
 * the dismiss.
 */
package com.gallera.okr.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.okr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FullWidthDialog extends BaseDialog {

    public FullWidthDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width comes from the display metrics. The height is read back from the current window
        // attributes, so only the width changes.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);

        //设置窗口背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_width);

        // Taps outside the window leave the dialog open.
        setCanceledOnTouchOutside(false);

        ((TextView) findViewById(R.id.id_tv_close)).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        // This analytics hook runs before dismiss, and the Sensors tracking call runs after it.
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
