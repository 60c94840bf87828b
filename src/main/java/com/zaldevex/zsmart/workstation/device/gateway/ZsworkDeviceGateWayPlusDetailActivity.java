/*
 * Shows a smart gateway's detail screen with an on/off switch, a status image, an offline panel
 * and an HTML help area. It builds a GatewayLightPresenter with itself as the view. Switch changes
 * go to the presenter's editState, and every non-null DeviceEvent from the default EventBus goes
 * to upDateMessage. The presenter reports back through setDevicesSate, setDevicesIsOpen and the
 * other setters. Views are bound in initData9, and initView uses openSwitch from there and
 * registers with EventBus; onDestroy unregisters. setDevicesIsOpen picks the status image, and
 * setDevicesSate sets its opacity and, when offline, replaces it.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseActivity;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.device.view.SwitchViewTextShow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>智能网关详情</p>
 */
public class ZsworkDeviceGateWayPlusDetailActivity extends ZsworkPresenterBaseActivity implements
        GatewayLightContract.View2 {

    /**
     * 设备图片
     */
    private ImageView headerImage;
    /**
     * 状态
     */
    private ImageView statusIcon;
    /**
     * 状态文案
     */
    private TextView offlineHint;

    private android.webkit.WebView webView;

    private LinearLayout onlineLayout;

    private ScrollView offlineScroll;

    /**
     * 状态按钮
     */
    private SwitchViewTextShow openSwitch;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected GatewayLightContract.Presenter newPresenter() {
        return new GatewayLightPresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveZsmartMessageEvent(DeviceEvent event) {
        // Unlike the plain detail screen, every non-null event type is forwarded here.
        if (event == null) {
            return;
        }


        ((GatewayLightContract.Presenter) presenter).upDateMessage(event);

    }

    @Override
    protected void initView() {
        titleBar.setBottomLineVisible(false);
        // The right icon stays hidden, and its listener only records the click for analytics.
        titleBar.showRightIc(false, R.drawable.zs_main_btn_scan);
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        titleBar.showRightAddIc(true, R.drawable.icon_add_gray);
        titleBar.setOnRightButtonAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the customer-service screen through ActivityRouter.
                ActivityRouter.open(activity, "zaldevexCustomer://zrCustomerServiceModule/homeView?channelID=204");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When AppConfig.apiVersion is "1", the add icon shown above is hidden again.
        if ("1".equals(AppConfig.apiVersion)) {
            titleBar.showRightAddIc(false, R.drawable.icon_add_gray);
        }
        // Guarded so initView never registers twice, since greenrobot EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Needs openSwitch from initData9; each state change goes to onEditStateChanged and then
        // the presenter's editState.
        openSwitch.setOpenState(isOpen -> onEditStateChanged(isOpen));

    }

    private void onEditStateChanged(boolean b) {
        ((GatewayLightContract.Presenter) presenter).editState(b);
    }

    @Override
    public void webViewInitialByContent(String content) {
        // Null or empty content leaves the WebView as it is.
        if (StringUtils.isNull(content)) {
            return;
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setLoadWithOverviewMode(true);//使页面自适应手机屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultFontSize(13);
        // A transparent background lets the layout behind the WebView show through, which the
        // plain detail screen does not do.
        webView.setBackgroundColor(Color.TRANSPARENT);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL(webView, null, content, "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // Only a non-empty URL with a null hit-test result is loaded in this same WebView
                // and reported as handled (true); every other case uses the default behaviour.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    SensorsDataAutoTrackHelper.loadUrl(view, url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    protected void initData9() {

        onlineLayout = findViewById(R.id.ll_gateway_content);
        //开关
        openSwitch = findViewById(R.id.sw_zsmart_switch);
        //加载WebView
        webView = findViewById(R.id.wb_gateway_content);
        offlineScroll = findViewById(R.id.sv_offline_content);

        statusIcon = findViewById(R.id.iv_zsmart_device_online_status);
        offlineHint = findViewById(R.id.tv_zsmart_device_hint2);

        headerImage = findViewById(R.id.iv_zsmart_device_image);

        // 按屏幕宽度以 375:360 的比例设置图片高度
        ViewGroup.LayoutParams layoutParams = headerImage.getLayoutParams();
        int screenWidth = DensityUtils2.getScreenWidth();
        // Height is screen width scaled by 360/375. Example: a width of 720 gives 720 / 375 * 360
        // = 691.2, cut to 691.
        layoutParams.height = (int) (1f * screenWidth / 375 * 360);

    }

    public void setPresenter(GatewayLightContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public ZsworkCommonTitle getTitleView() {
        return titleBar;
    }


    @Override
    public void setTitleTxt(String txt) {
        setTitleText("智能网关");
    }

    @Override
    public void setDevicesSate(boolean isOnline) {
        // Online shows the content layout, hides the offline scroll and shows the
        // zs_device_off_tip text in the main colour. Offline does the reverse, with the
        // zs_device_offHint_tip text in red.
        if (isOnline) {
            onlineLayout.setVisibility(View.VISIBLE);
            offlineScroll.setVisibility(View.GONE);
            // Online restores full opacity (255) but keeps whatever image setDevicesIsOpen last
            // chose.
            statusIcon.setImageAlpha(255);

            offlineHint.setTextColor(getResources().getColor(R.color.zswork_color_main));
            offlineHint.setText(R.string.zs_device_off_tip);
        } else {
            onlineLayout.setVisibility(View.GONE);
            offlineScroll.setVisibility(View.VISIBLE);
            // Offline dims the image to alpha 150 and replaces it, overriding the image chosen by
            // setDevicesIsOpen.
            statusIcon.setImageAlpha(150);
            statusIcon.setImageResource(R.drawable.zs_device_gateway_plus_offline);
            offlineHint.setTextColor(getResources().getColor(R.color.zswork_color_red));
            offlineHint.setText(R.string.zs_device_offHint_tip);
        }
    }


    @Override
    public void setDevicesIsOpen(boolean isOpen) {
        // isOpen true uses the zs_device_gateway_plus_offline image, and false uses
        // zs_device_gateway_plus_online.
        if (isOpen) {
            statusIcon.setImageResource(R.drawable.zs_device_gateway_plus_offline);
        } else {
            statusIcon.setImageResource(R.drawable.zs_device_gateway_plus_online);
        }
        // Makes the switch show the state the presenter reported.
        openSwitch.setCheckState(isOpen);
    }

    @Override
    public void setAllowDel(int allowDel) {
        // Keeps the value in the base class's pageMode field.
        pageMode = allowDel;
    }

    @Override
    public void bindViewData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return com.zaldevex.zsmart.workstation.R.layout.zswork_act_gateway_plus_detail;
    }

    @Override
    public void setRname(String rname) {

    }
}
