/*
 * Shows a confirmation dialog for completing one order. The title is shown, and the content text
 * is set but hidden. Cancel closes the dialog; confirm sends a completion request for orderNum
 * through GateWayService. On success the dialog closes itself and posts an OrderCompleteEvent on
 * the default EventBus. On failure it stays open and shows the error message as a toast.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.event.OrderCompleteEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class CompleteOrderDialog extends BaseDialog implements View.OnClickListener {
    private String title;
    private String content;
    private String orderNum;
    private Context context;

    public CompleteOrderDialog(Context context, String title,String content,String orderNum) {
        super(context);
        this.title = title;
        this.content = content;
        this.context = context;
        this.orderNum = orderNum;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to the full display width and keeps the height from the current
        // layout attributes. The background becomes a fully transparent drawable, so only the
        // layout's own background shows.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getWindow().setLayout(displayMetrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rt_dialog_base);
        setCanceledOnTouchOutside(true);
        ZOTextView tv_title = findViewById(R.id.tv_title);
        ZOTextView tv_content = findViewById(R.id.tv_content);
        ZOTextView tv_cancel = findViewById(R.id.tv_cancel);
        ZOTextView tv_confirm = findViewById(R.id.tv_confirm);

        tv_title.setText(title);
        tv_content.setText(content);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // The content text is still assigned above, but the view is removed from layout, so only
        // the title and the two buttons are visible.
        tv_content.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Cancel only dismisses. Confirm leaves the dialog open until the request succeeds, so
        // after a failure the same dialog can send the request again. Any other view id reaches
        // only the analytics calls.
        if (v.getId() == R.id.tv_cancel){
            dismiss();
        }else if (v.getId() == R.id.tv_confirm){
            requestComplete(orderNum);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestComplete(String orderNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dtlOrderNum",orderNum);
        // Sends a body of the form {"dtlOrderNum": orderNum} to the completion path, appended to
        // the base URL from ApiUrls.
        String url = ApiUrls.toreadUrl + "order/houseWatchOrder/house/complete";
        GateWayService.requestGateWayService(context, url, jsonObject, new ToastDialogCallback<Object>(context, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object responseInfo) {
                super.onSuccess(statusCode, responseInfo);
                // Closes the dialog first, then posts the event so any subscriber registered for
                // OrderCompleteEvent learns that the order finished.
                CompleteOrderDialog.this.dismiss();
                EventBus.getDefault().post(new OrderCompleteEvent());
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // Shows the throwable's message after the base callback has run its own handling;
                // the dialog is not dismissed.
                ToastHelper.showToast(error.getMessage());
            }
        });
    }
}
