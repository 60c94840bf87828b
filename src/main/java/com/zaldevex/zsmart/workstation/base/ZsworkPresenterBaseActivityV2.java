/*
 * Base activity that creates a presenter through createPresenter, starts it on every resume and
 * detaches it in onDestroy. onCreate applies the theme, layout, status bar color, view binding,
 * portrait orientation and optional EventBus registration, then calls initTitle, initData and
 * initViews in that order. It also reads the device uuid from the intent and plays transitions on
 * navigation unless the launching intent sets "animition" to false. It hides the keyboard on touch
 * and offers an empty-state view and a network check.
 */
package com.zaldevex.zsmart.workstation.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.TrackEvent;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;

import org.greenrobot.eventbus.EventBus;

public abstract class ZsworkPresenterBaseActivityV2<T extends Presenter> extends AppCompatActivity {

    /**
     * Assigned in onCreate before initTitle, initData and initViews run, so those can use it; null
     * before onCreate.
     */
    protected T presenter;
    protected ZsworkCommonTitle titleBar;

    /**
     * Read only after createPresenter returns, so a presenter constructor cannot see this field
     * and must read the intent itself, as DeviceDetailPresenter does.
     */
    protected String deviceUuid;

    protected FragmentActivity activity;
    /**
     * Evaluated per instance using the runtime class, so log lines carry the concrete subclass
     * name.
     */
    protected String className = getClass().getSimpleName();

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the window and content
        // view are created.
        setAppTheme();
        super.onCreate(savedInstanceState);
        LogUtils2.d(className, "onCreate");
        // Goes through the override below, which also applies the status bar color once the layout
        // is set.
        setContentView(getLayoutId());
        // Binding needs the content view to exist, so it follows setContentView.
        ButterKnife.bind(this);
        activity = this;
        presenter = createPresenter();
        deviceUuid = getIntent().getStringExtra("devUuid");
        if (deviceUuid == null) {
            deviceUuid = getIntent().getStringExtra("deviceUuid");
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Both this registration and the unregister in onDestroy ask isEventBusEnabled, so a
        // subclass must return the same value both times.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        initTitle();
        initData();
        initViews();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (!shouldSkipPageTrack()) {
            TrackEvent trackEvent = buildRequestBody();
            if (trackEvent != null && !TextUtils.isEmpty(trackEvent.getPage_name())) {
            }
        }
    }

    /**
     * Subclasses return true to skip building the page TrackEvent in onCreate and onDestroy.
     */
    protected boolean shouldSkipPageTrack() {
        return false;
    }

    @Override protected void onStart() {
        super.onStart();
        LogUtils2.d(className, "onStart");
    }

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Names the event after the runtime class and sets page_device_test to "other" for every page
     * that does not override this.
     */
    protected TrackEvent buildRequestBody() {
        TrackEvent requestBody = new TrackEvent(getClass().getSimpleName());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_device_test", "other");
        requestBody.setProperties(jsonObject);
        return requestBody;
    }

    /**
     * Off by default; subclasses that receive EventBus events return true.
     */
    protected Boolean isEventBusEnabled() {
        return false;
    }

    protected void setAppTheme() {
        setTheme(R.style.zswork_presenter_base_activity_v2_style);
    }

    /**
     * Runs on each setContentView(int) call. Subclasses override it to change the color or skip
     * it.
     */
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.paopan_home_activity_color), 0);
    }

    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBarColor();
    }

    @Override protected void onResume() {
        super.onResume();
        LogUtils2.d(className, "onResume");
        // start runs on every resume, not only the first, so presenters such as
        // DeviceDetailPresenter reload each time the activity returns to the foreground.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        LogUtils2.d(className, "onPause");
    }

    @Override protected void onStop() {
        super.onStop();
        LogUtils2.d(className, "onStop");
    }

    protected void initTitle() {
        // If the layout has no view with id title, titleBar stays null and setTitleText does
        // nothing.
        titleBar = (ZsworkCommonTitle) findViewById(R.id.title);
        if (titleBar != null) {
            titleBar.setLeftButtonType(0);
            titleBar.showRightText(false, null);
            // The back button goes through the finish override, so the closing transition plays
            // there too.
            titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setTitleText(final String title) {
        // Same as passing canRevert true, which keeps left button type 0 as initTitle sets it.
        setTitleText(title, true);
    }

    public void setTitleText(final String title, boolean canRevert) {
        if (titleBar != null) {
            if (canRevert) {
                titleBar.setLeftButtonType(0);
            } else {
                titleBar.setLeftButtonType(3);
            }
            titleBar.setMiddleText(title);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN with a focused view that has a window token is taken here. The keyboard
        // is hidden and the hide result is returned, so super.onTouchEvent does not see that
        // event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed, so it does nothing on these screens.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Checks this activity's own launching intent, not the new intent; a missing "animition"
        // extra counts as true.
        if (getIntent().getBooleanExtra("animition", true)) {
            overridePendingTransition(2130772156, 2130772157);
        }
    }

    @Override public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (getIntent().getBooleanExtra("animition", true)) {
            overridePendingTransition(2130772156, 2130772157);
        }
    }

    @Override public void finish() {
        super.finish();
        if (getIntent().getBooleanExtra("animition", true)) {
            overridePendingTransition(2130772154, 2130772155);
        }
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        // super.finish bypasses the finish override, so only the opening transition from
        // startActivity plays and not the closing one.
        super.finish();
    }

    /**
     * True only when an active network exists, reports itself connected and its state is
     * CONNECTED. A missing ConnectivityManager gives false.
     */
    public static boolean checkNet(Context mContext) {
        ConnectivityManager cwjManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cwjManager == null) {
            return false;
        }
        NetworkInfo netInfo = cwjManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    protected BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager manager =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    int typeId = networkInfo.getType();
                    String typeName = networkInfo.getTypeName();
                }
            }
        }
    };

    public void showEmpty(ViewGroup rootView, String text) {
        if (rootView == null) {
            return;
        }

        // Any earlier empty view is removed first, so repeated calls leave a single empty view
        // instead of stacking them.
        View nullView = rootView.findViewById(R.id.z_smart_empty);
        if (nullView != null) {
            rootView.removeView(nullView);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The count is taken after the removal, so only the remaining children are hidden. The
        // empty view inflated afterwards stays visible.
        int count = rootView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = rootView.getChildAt(i);
            child.setVisibility(View.GONE);
        }
        // With attachToRoot true, inflate returns rootView itself, so the text lookup below
        // searches the whole rootView.
        View emptyView = layoutInflater.inflate(R.layout.zswork_presenter_base_activity_v2, rootView, true);
        if (StringUtils.notNull(text)) {
            TextView textView = (TextView) emptyView.findViewById(R.id.z_list_empty_tv);
            textView.setText(text);
        }
    }

    @Override protected void onDestroy() {
        // Pending HttpUtil work tied to this activity is cancelled first. Then detachView releases
        // the presenter's view, so a BasePresenter2 subclass sees null from getView in any later
        // callback.
        HttpUtil.cancel(this);
        LogUtils2.d(className, "onDestroy");

        if (presenter != null) {
            presenter.detachView();
        }
        ToastHelper.cancel();
        if (!shouldSkipPageTrack()) {
            TrackEvent requestBody = buildRequestBody();
            if (requestBody != null && !TextUtils.isEmpty(requestBody.getPage_name())) {
            }
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is wrapped and any error is only printed.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }
}
