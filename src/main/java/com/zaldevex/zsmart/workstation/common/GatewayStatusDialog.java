/*
 * Shows a dialog listing text lines fetched for a device's serialNo and deviceUuid, with a button
 * that closes the host screen and opens a device tool page when the gateway status has isOnline 0.
 * Calling show(serialNo, deviceUuid) does not display anything by itself. It starts the content
 * request, and the dialog appears only when that request returns a non-empty list. Unless
 * setNowDeviceIsGageWay(true) was called first, a second request fetches the gateway status into
 * gatewayStatus. Both requests may finish in either order, so view setup and the status callback
 * each apply the device button's visibility.
 */
package com.zaldevex.zsmart.workstation.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.common.dialog.BaseDialog;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.responsebody.OfflineContentResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.QueryGatewayIsOnlineResp;

public class GatewayStatusDialog extends BaseDialog implements View.OnClickListener {
    private TextView contentText;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView deviceButton;
    /**
     * Latest gateway status from the server. It is null until that request succeeds, and both view
     * setup and the device button's click read it.
     */
    private QueryGatewayIsOnlineResp gatewayStatus;
    private String serialNo;
    private String deviceUuid;
    /**
     * Context from construction. When it is an Activity, the confirm and device clicks finish it.
     */
    private Context hostContext;
    private boolean isGateway;

    public GatewayStatusDialog(Context context) {
        super(context);
        hostContext = context;
    }

    public GatewayStatusDialog(Context context, int themeResId) {
        super(context, themeResId);
        hostContext = context;
    }

    /**
     * Binds the layout views and click handlers. It runs from initView when the dialog is created,
     * which Dialog does on the first show.
     */
    protected void initViews() {
        deviceButton = contentView.findViewById(R.id.txt_dialog_go_on_logo);
        contentText = contentView.findViewById(R.id.txt_dialog_go_on_content);
        cancelButton = contentView.findViewById(R.id.txt_two_left);
        confirmButton = contentView.findViewById(R.id.txt_two_right);
        // Caps the text at 120dp tall and lets it scroll, so a long content list stays inside the
        // dialog.
        contentText.setMaxHeight(DensityUtils2.dp2px(120.0F));
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        deviceButton.setOnClickListener(this);
        // Handles a status reply that arrived before the views existed. An isOnline of 0 shows the
        // button, and any other value hides it.
        if (gatewayStatus != null) {
            deviceButton.setVisibility(gatewayStatus.getIsOnline() == 0 ? View.VISIBLE : View.GONE);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        super.initView();
        initViews();
    }

    /**
     * Stores the ids used by the content request. The gateway flag must be set before this call
     * for the status query to be skipped.
     */
    public void show(String serialNo, String deviceUuid) {
        this.serialNo = serialNo;
        this.deviceUuid = deviceUuid;
        loadOfflineContent();
        if (!isGateway) {
            loadGatewayStatus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_something_go_on;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Cancel only closes the dialog, while confirm also finishes the host Activity.
        if (id == R.id.txt_two_left) {
            dismiss();
        } else if (id == R.id.txt_two_right) {
            dismiss();
            if (hostContext instanceof Activity) {
                ((Activity) hostContext).finish();
            }
        } else if (id == R.id.txt_dialog_go_on_logo) {
            // With no gateway device detail there is no page to open, so the click is only tracked
            // and the dialog stays open.
            if (gatewayStatus == null || gatewayStatus.getGatewayDevDetailList() == null || gatewayStatus.getGatewayDevDetailList().size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            dismiss();
            if (hostContext instanceof Activity) {
                ((Activity) hostContext).finish();
            }

            // Only the first entry is used. Its uuid and model code are passed as devUuid and
            // modeType to the routed page.
            QueryGatewayIsOnlineResp.GatewayDevDetail gatewayDevDetail = gatewayStatus.getGatewayDevDetailList().get(0);
            Bundle bundle = new Bundle();
            bundle.putString("devUuid", gatewayDevDetail.getDevUuid());
            bundle.putString("modeType", gatewayDevDetail.getModelCode());
            ActivityRouter.open(context, "zaldevexCustomer://zrZhomeModule/toDeviceTool", bundle);
        }
    }

    private void loadOfflineContent() {
        DeviceRemoteApi.getOfflineContent(hostContext, serialNo, deviceUuid, new RequestStateListener<OfflineContentResp>() {
            @Override
            public void onSuccess(int code, OfflineContentResp offlineContentResp) {
                // A missing or empty list leaves the dialog hidden. This success branch is the
                // only place the dialog gets shown.
                if (offlineContentResp == null || offlineContentResp.getContentList() == null || offlineContentResp.getContentList().size() == 0) {
                    return;
                }

                // On the first call, showing runs onCreate, so contentText is bound before the
                // text is set below.
                show();

                // Each entry is followed by a newline, so entries "A" and "B" become "A\nB\n".
                StringBuffer sb = new StringBuffer();
                for (OfflineContentResp.ContentListBean contentListBean : offlineContentResp.getContentList()) {
                    sb.append(contentListBean.getContent() + "\n");
                }
                if (contentText != null) {
                    contentText.setText(sb.toString());
                }
            }

            // A failed request leaves the dialog hidden, because show() is reached only from
            // onSuccess.
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public boolean onHandleMessage(Throwable throwable, String s) {
                return true;
            }
        });
    }

    private void loadGatewayStatus() {
        DeviceRemoteApi.queryGatewayIsOnline(hostContext, new RequestStateListener<QueryGatewayIsOnlineResp>() {
            @Override
            public void onSuccess(int code, QueryGatewayIsOnlineResp res) {
                if (res == null) {
                    return;
                }
                // Kept even when the views do not exist yet, so initViews can apply it once they
                // are created.
                gatewayStatus = res;
                if (deviceButton != null) {
                    deviceButton.setVisibility(res.getIsOnline() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public boolean onHandleMessage(Throwable throwable, String s) {
                return true;
            }
        });
    }

    public void setNowDeviceIsGageWay(boolean flag) {
        this.isGateway = flag;
    }
}
