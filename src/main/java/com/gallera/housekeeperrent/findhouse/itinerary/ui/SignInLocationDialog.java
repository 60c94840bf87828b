/*
 * Runs a location sign-in for one order inside a screen-wide dialog. onCreate first checks the
 * fine-location permission, then whether location is switched on; either gap shows a prompt whose
 * setting button opens system settings and dismisses. When both hold, startLocating starts a Baidu
 * LocationClient, and LocationReceiver posts the first fix with the order number to the sign-in
 * gateway, then stops the client. A successful response calls the callback and turns the dialog
 * into a success message; a failure toasts the error and dismisses. onStop also stops the client.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SignInLocationDialog extends Dialog {
    private Activity activity;
    private SignInCallback callback;
    public TextView settingButton;
    public TextView confirmButton;
    private TextView titleText;
    private TextView messageText;
    private double latitude;
    private double longitude;
    private View divider;
    private String firstExtra;
    private String secondExtra;
    /**
     * Called once the gateway accepts the sign-in, before the dialog switches to its success text.
     */
    public interface SignInCallback {
        void onAction();
    }

    /**
     * Only stores values; views and locating start when show() runs onCreate.
     */
    public SignInLocationDialog(Activity activity, SignInCallback callback, String orderNum, double latitude, double longitude) {
        super(activity, R.style.Dialog_Fullscreen);
        this.activity = activity;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.callback = callback;
        this.orderNum = orderNum;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Builds the dialog and shows it at once, which runs onCreate and therefore the permission
     * check and, if allowed, locating.
     */
    public static void showDialog(Activity activity, String orderNum, double latitude, double longitude, SignInCallback callback) {
        SignInLocationDialog dialog = new SignInLocationDialog(activity, callback, orderNum, latitude, longitude);
        dialog.show();
    }

    private String orderNum = "";

    /**
     * Creates a fresh client and listener on each call and keeps them in fields so onStop and the
     * receiver can stop the client; fixes are requested in Baidu's bd09ll latitude/longitude form
     * with address data.
     */
    private void startLocating() {

        locationListener = new LocationReceiver();
        //声明LocationClient类
        locationClient = new LocationClient(activity);
        //注册监听函数
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        //开始定位
        locationClient.start();
    }

    protected LocationClient locationClient;
    private LocationReceiver locationListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itinerary_location_dialog_confirm);
        //设置控件
        settingButton = (TextView) findViewById(R.id.setting_button);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        titleText = (TextView) findViewById(R.id.title_text);
        messageText = (TextView) findViewById(R.id.message_text);
        divider = findViewById(R.id.divider);
        titleText.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        // Confirm only dismisses in every state, including after success when it reads "好的".
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Without the fine-location permission no locating starts; the setting button opens the
        // general system settings page.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //授权失败，则弹出权限声明对话框
            titleText.setVisibility(View.VISIBLE);
            titleText.setText("打开权限");
            messageText.setText("您已禁止授权定位功能权限");
            settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    //跳转到系统设置界面，设置定位权限
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    activity.startActivity(intent);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            //授权成功
            //是否开启了GPS
            boolean opens = LocationPermissionUtils.isOPen(activity);
            // Locating starts only when location is on. The title shows progress, and confirm
            // becomes a cancel button that dismisses, which stops locating (onStop).
            if (opens) {
                //已开启GPS
                titleText.setVisibility(View.VISIBLE);
                titleText.setText("正在获取地理位置…");
                // With the setting button and divider hidden, the confirm button is the only
                // action while waiting.
                settingButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                confirmButton.setText("取消");
                startLocating();//开始获取用户当前位置信息
            } else {
                // Location is off: same prompt shape as the permission case, but the setting
                // button is relabelled.
                titleText.setVisibility(View.VISIBLE);
                titleText.setText("打开GPS");
                messageText.setText("您已禁止授权定位功能权限");
                settingButton.setText("打开GPS");
                settingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        //跳转到系统设置界面，设置定位权限
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivity(intent);
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * A dismissed dialog (cancel, back) stops waiting for its fix, so no sign-in is sent after it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // locationClient is null when locating never started, e.g. without permission or with
        // location off.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void show() {
        super.show();
        // Widens the window to the default display's width after super.show(), when the window has
        // been set up.
        Display d = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();    //为获取屏幕宽、高
        Window window = getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕宽度
            window.setAttributes(p);     //设置生效
        }
    }

    //百度定位监听函数
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            VdsAgent.onReceiveLocation(this, location);
            // If the host activity is gone or finishing, the client is stopped and the fix
            // dropped, so no request or view update runs for that screen.
            if (activity == null || activity.isFinishing()) {
                if (locationClient != null) {
                    locationClient.stop();
                }
                return;
            }
            // A null fix sends nothing, and the stop below still runs.
            if (location != null) {
                // Request body: order number, the fixed scene value "crm", and the fix's latitude
                // and longitude.
                JSONObject dataObject = new JSONObject();
                dataObject.put("dtlOrderNum", orderNum);
                dataObject.put("signinScene", "crm");
                dataObject.put("signLat", location.getLatitude());
                dataObject.put("signLon", location.getLongitude());
                // The response is parsed through ResponseParser2 with
                // BiweeklyCleanResponseHandler; the success and failure overrides below decide the
                // dialog's final state.
                GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "order/signin/submitSign/v2", dataObject, new ContextCallback<Object>(activity, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, Object data) {
                        super.onSuccess(code, data);
                        // The callback fires before the view changes; the dialog then stays open
                        // in its success state until dismissed.
                        callback.onAction();
                        //打卡成功
                        titleText.setVisibility(View.VISIBLE);
                        messageText.setVisibility(View.GONE);
                        titleText.setText("打卡成功");
                        confirmButton.setTextColor(ContextCompat.getColor(context,R.color.r_main_color));
                        confirmButton.setText("好的");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the error message is toasted, dismissProgress is called and
                        // the whole dialog closes, which also runs onStop.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissProgress();
                        SignInLocationDialog.this.dismiss();
                    }
                });
            }
            // Stopping after the first callback ends locating, so further fixes are not awaited.
            locationClient.stop();
        }
    }
}
