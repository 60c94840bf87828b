/*
 * Extends the QR scanner screen with an overlay that finds the device location and reports a
 * chosen place back to the caller. On create it adds the overlay, hides the action bar and starts
 * the location flow. The flow checks GPS, then asks for fine-location permission under request
 * code 11, then asks LocationHelper for a place after a 400 ms delay. A non-null Poi puts
 * latitude, longitude and name on the launching intent as the RESULT_OK result. A null Poi shows a
 * failed state with a retry button, and tapping the title opens a dialog for picking another place
 * from the helper's list.
 */
package com.gallera.housekeepermeeting.ui.twocode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.dialog.LocationDialog;
import com.gallera.housekeepermeeting.model.LocationBean;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.LocationHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 二维码扫描界面的位置上报
 */
public class LocationCaptureActivity extends CaptureActivity {

    private ActionBar actionBar;

    private TextView titleText; // 位置文本
    private TextView statusText; // 功能按钮
    /**
     * Name of the last reported place, set in finishWithPoi and shown in the title.
     */
    private String locationString;

    /**
     * Holds the location request, the fetched LocationBean with its candidate places, the selected
     * index and a status value; this screen writes -2 in the GPS-closed state, 0 after a failure
     * and 1 after a result.
     */
    private final LocationHelper locationHelper = new LocationHelper();
    /**
     * Created on the first title tap and reused after that; cleared in onDestroy.
     */
    private LocationDialog locationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewControl = LinearLayout.inflate(this, R.layout.location_capture_activity, null);
        // The overlay is added on top of the scanner's own content instead of replacing it, so the
        // scanner view stays underneath.
        addContentView(viewControl,new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));

        // Any exception while hiding is printed and ignored, which leaves the bar visible.
        try {
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView closeView = (ImageView) findViewById(R.id.close);
        titleText = (TextView) findViewById(R.id.title);
        statusText = (TextView) findViewById(R.id.status);

        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showLocationDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onActionButtonClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // 1106 is not RESULT_OK, so the launching screen takes its plain finish path.
                setResult(1106);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Locating starts as soon as the screen opens, while the scanner is also running.
        requestLocationPermission();
    }

    /**
     * 功能按钮，刷新定位、跳权限、开启GPS
     */
    private void onActionButtonClick() {
        // 未打开GPS
        if (!GpsUtils.isGpsOPen(this)) {
            // If the helper reports gpsClosed, the tap opens the GPS settings with request code
            // 13. Otherwise the tap only switches the UI to the GPS-closed state, and a later tap
            // acts on it.
            if (this.locationHelper.gpsClosed()) {
                // 前往打开GPS
                GpsUtils.showOpenGps(this, 13);
            } else {
                // 显示定位服务已关闭
                showGpsClosedState();
            }
            // Returning here skips the permission check while GPS is off.
            return;
        }

        if (this.locationHelper.noPermission()) {
            // 无定位权限
            ToastHelper.showToast("未开启定位权限,请手动开启权限");
            // A failure to open the app's permission settings is printed and ignored.
            try {
                GpsUtils.gotoPermission(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 其余状态走重新定位流程
            this.requestLocationPermission();
        }
    }

    /**
     * Builds the picker once and reuses it. Choosing a row moves the helper's selected index, and
     * confirming reports whatever place is selected at that moment.
     */
    private void showLocationDialog() {
        if (null == locationDialog) {
            this.locationDialog = new LocationDialog(this);
            this.locationDialog.setListener(new LocationDialog.LocationSelectListener() {
                @Override
                public void onChooseLocation(int i) {
                    // 选择上报位置
                    locationHelper.selectLocationIdx(i);
                }

                @Override
                public void confirmLocation() {
                    // 确认上报位置
                    LocationBean.Poi poi = locationHelper.getCurrLocationInfo();
                    // With no selected place the screen shows the failed state instead of
                    // returning an empty result.
                    if (null == poi) {
                        showLocateFailedState();
                        return;
                    }
                    finishWithPoi(poi);
                }
            });
        }

        // Keeps a second show from running while the dialog is already open.
        if (!this.locationDialog.isShowing()) {
            LocationBean locationBean = locationHelper.getLocationBean();
            // Needs a bean with a non-null, non-empty poi list; otherwise only an error is logged
            // and nothing is shown.
            boolean success = null != locationBean && null != locationBean.poi && locationBean.poi.size() > 0;

            if (success) {
                locationDialog.setData(locationBean);
                locationDialog.show();
            } else {
                LogUtil2.e("LocationCaptureActivity", "获取定位数据失败");
            }
        }
    }

    /**
     * With GPS off, this opens the GPS settings under request 13 and stops. Nothing in this class
     * restarts locating on return, so the user taps the status button again.
     */
    private void requestLocationPermission() {
        // 未开启GPS时前往开启
        if (!GpsUtils.isGpsOPen(this)) {
            GpsUtils.showOpenGps(this, 13);
            return;
        }

        // 请求获取定位权限
        int code = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // If permission is not granted, the answer arrives in onRequestPermissionsResult under
        // request code 11.
        if (code != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
        } else {
            startLocating();
        }
    }

    private void startLocating() {
        showLocatingState();

        // Shows the locating state first, then posts the request 400 ms later on the decor view.
        getWindow().getDecorView().postDelayed(() -> fetchLocation(), 400L);
    }

    private void fetchLocation() {
        // The callback gets a Poi or null and passes it to onLocationResult.
        locationHelper.getLocation(poi -> onLocationResult(poi), getApplicationContext());
    }

    private void onLocationResult(LocationBean.Poi poi) {
        if (null == poi) {
            showLocateFailedState();
        } else {
            // A fetched place is reported at once, so the result is set even before any code is
            // scanned.
            finishWithPoi(poi);
        }
    }

    /**
     * Each state method sets both texts and which views take taps. The title is tappable only
     * after a result, and the status button is disabled only while locating, which blocks repeated
     * requests.
     */
    private void showGpsClosedState() {
        this.titleText.setText("定位服务已关闭");
        this.statusText.setText("前往设置");
        this.locationHelper.setLocationStatus(-2);

        this.statusText.setEnabled(true);
        this.titleText.setEnabled(false);
    }

    private void showLocateFailedState() {
        this.titleText.setText("获取定位失败");
        this.statusText.setText("重新定位");
        this.locationHelper.setLocationStatus(0);

        this.statusText.setEnabled(true);
        this.titleText.setEnabled(false);
    }

    private void showLocatingState() {
        this.titleText.setText("正在获取定位...");
        this.statusText.setText("刷新定位");

        this.statusText.setEnabled(false);
        this.titleText.setEnabled(false);
    }

    /**
     * Latitude and longitude come from the whole bean, but the name comes from the given poi. The
     * launching screen reads these extras together with "codedContent".
     */
    private void finishWithPoi(LocationBean.Poi poi) {
        LocationBean bean = this.locationHelper.getLocationBean();
        if (null != poi && null != bean) {
            Intent intent = getIntent();
            intent.putExtra("latitude", bean.latitude);
            intent.putExtra("longitude", bean.longitude);
            String name = poi.name;
            this.locationString = name;
            intent.putExtra("name", name);
            setResult(Activity.RESULT_OK, intent);
            this.titleText.setText(this.locationString);
        }

        // The located state is applied even when the bean is null and no result was set.
        this.statusText.setText("重新定位");
        this.locationHelper.setLocationStatus(1);
        this.statusText.setEnabled(true);
        this.titleText.setEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and does nothing; the close icon is the button that leaves.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Drops the reference only; the dialog is not dismissed here.
        this.locationDialog = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty grantResults from a cancelled request, leaves the screen as it
        // was.
        if (requestCode == 11 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocating();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
