/*
 * Shows a gateway's detail screen: online and offline panels, account and password with a
 * visibility toggle, two Wi-Fi band tabs and an HTML help area in a WebView. It builds a
 * GatewayDetailPresenter with itself as the view. The presenter pushes data through the View2
 * setters, and the activity forwards tab taps, the edit icon and type-8 DeviceEvents back to it.
 * initData9 binds views and click listeners, initView then sets up the title bar and registers
 * with the default EventBus, and onDestroy unregisters. passwordVisible records whether the
 * password shows as plain text; eye taps and setPassword keep it in step.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>网关详情</p>
 */
public class ZsworkDeviceGateWayDetailActivity extends ZsworkPresenterBaseActivity implements View.OnClickListener, GatewayDetailContract.View2 {


    private android.webkit.WebView webView;
    /**
     * 状态
     */
    private ImageView statusIcon;
    /**
     * 在线时的提示语状态
     */
    private TextView wifiStatusText;
    /**
     * 离线提示文案
     */
    private TextView offlineHint;
    /**
     * 账号
     */
    private TextView userNameText;
    /**
     * 密码
     */
    private EditText passwordText;
    /**
     * 密码可视图标
     */
    private ImageView eyeIcon;
    /**
     * 设备在线
     */
    private RelativeLayout onlineLayout;
    /**
     * 设备在线
     */
    private RelativeLayout onlineExtraLayout;

    /**
     * 设备图片
     */
    private ImageView headerImage;

    /**
     * 2.4g wifi
     */
    private LinearLayout tabFirst;

    /**
     * 5g wifi
     */
    private LinearLayout tabSecond;

    /**
     * 2.4g 显示文字
     */
    private TextView tabFirstText;

    /**
     * 5.8g 显示文字
     */
    private TextView tabSecondText;
    /**
     * 2.4g 提示
     */
    private View firstIndicator;

    /**
     * 5.8g 提示
     */
    private View secondIndicator;
    /**
     * 修改wifi 按钮
     */
    private ImageView editWifiIcon;

    /**
     * 在线内容
     */
    private LinearLayout deviceOnlineContent;


    /**
     * 离线内容
     */
    private ScrollView offlineScroll;

    /**
     * Starts false, but setPassword sets it to true whenever it shows a real password as plain
     * text.
     */
    private boolean passwordVisible = false;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected GatewayDetailContract.Presenter newPresenter() {
        return new GatewayDetailPresenter(this);
    }

    private void prepareData() {
    }

    @Override
    public int getLayoutId() {
        prepareData();
        return com.zaldevex.zsmart.workstation.R.layout.zswork_act_gateway_detail;
    }

    @Override
    public void bindViewData(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called with 0 each time the screen starts and with 1 each time it stops.
        setMonitoringState(0);

    }

    @Override
    protected void onStop() {
        super.onStop();
        setMonitoringState(1);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, and only when registered, which pairs with the
        // guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveZsmartMessageEvent(DeviceEvent event) {
        // Only events of type 8 reach the presenter; null events and every other type are dropped.
        // Delivery happens on the main thread because of ThreadMode.MAIN.
        if (event != null && event.getType() == 8) {
            ((GatewayDetailContract.Presenter) presenter).upDateMessage(event);
        }
    }


    private void setMonitoringState(int mode) {
    }

    @Override
    public void setRid(String rid) {
        // The rid is stored in the base class's titleText field rather than pushed straight to the
        // title bar.
        titleText=rid;
    }

    @Override
    public void setWifiStatusTxt(String rStatusTxt) {
        wifiStatusText.setText(rStatusTxt);
    }

    @Override
    public void setRname(String rname) {
    }


    @Override
    public void setDeviceName(String deviceName) {

    }

    @Override
    public void setAllowDel(int allowDel) {
        // Keeps the value in the base class's pageMode field.
        pageMode = allowDel;
    }

    @Override
    protected void initView() {
        // Relies on eyeIcon and the title bar being ready, so initData9 must run before this.
        titleBar.setBottomLineVisible(false);
        // The right icon stays hidden, and its listener only records the click for analytics.
        titleBar.showRightIc(false, R.drawable.zs_main_btn_scan);
        eyeIcon.setOnClickListener(this);
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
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

        // When AppConfig.apiVersion is "1", the add icon shown just above is hidden again.
        if ("1".equals(AppConfig.apiVersion)) {
            titleBar.showRightAddIc(false, R.drawable.icon_add_gray);
        }
        // The check keeps initView from registering twice, since greenrobot EventBus throws when
        // an already-registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void webViewInitialByContent(String content) {
        // Null or empty content leaves the WebView as it is.
        if (StringUtils.isNull(content)) {
            return;
        }

        WebSettings settings = webView.getSettings();
        // JavaScript, overview mode, single-column layout and a default font size of 13 are set
        // before the content loads.
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setLoadWithOverviewMode(true);//使页面自适应手机屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultFontSize(13);
        // Loads the HTML string with a null base URL through the analytics wrapper around
        // WebView.loadDataWithBaseURL.
        SensorsDataAutoTrackHelper.loadDataWithBaseURL(webView, null, content, "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // Only a non-empty URL with a null hit-test result is loaded in this same WebView
                // and reported as handled (true). Every other case falls back to the default
                // WebViewClient behaviour.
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


        deviceOnlineContent = findViewById(R.id.ll_gateway_content);
        //加载WebView
        webView = findViewById(R.id.wb_gateway_content);
        offlineScroll = findViewById(R.id.sv_offline_content);

        // 选择显示模式
        tabFirst = (LinearLayout) findViewById(R.id.ll_gateway_first_text);
        tabFirstText = (TextView) findViewById(R.id.tv_gateway_first_text);
        firstIndicator = findViewById(R.id.v_gateway_first_indicator);

        tabSecond = (LinearLayout) findViewById(R.id.ll_gateway_second_text);
        tabSecondText = (TextView) findViewById(R.id.tv_gateway_second_text);
        secondIndicator = findViewById(R.id.v_gateway_second_indicator);

        editWifiIcon = findViewById(R.id.iv_gateway_wifi_edit_btn);

        tabFirst.setOnClickListener(this);
        tabSecond.setOnClickListener(this);
        editWifiIcon.setOnClickListener(this);

        onlineLayout = findViewById(R.id.rl_zsmart_device_online);
        onlineExtraLayout = findViewById(R.id.rl_zsmart_device_online_content_extra);
        statusIcon = findViewById(R.id.iv_zsmart_device_online_status);
        wifiStatusText = findViewById(R.id.tv_gateway_tips);
        userNameText = findViewById(R.id.tv_gateway_account);
        passwordText = findViewById(R.id.et_gateway_password);
        eyeIcon = findViewById(R.id.iv_zsmart_eye);
        offlineHint = findViewById(R.id.tv_zsmart_device_hint2);
        headerImage = findViewById(R.id.iv_zsmart_device_image);

        // 按屏幕宽度以 375:360 的比例设置图片高度
        ViewGroup.LayoutParams layoutParams = headerImage.getLayoutParams();
        int screenWidth = DensityUtils2.getScreenWidth();
        // Height is screen width scaled by 360/375. Example: a width of 1080 gives 1080 / 375 *
        // 360 = 1036.8, cut to 1036. The change goes on the existing LayoutParams object without
        // calling setLayoutParams.
        layoutParams.height = (int) (1f * screenWidth / 375 * 360);
    }


    private void collapseInputPanel() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        //控制密码显示与隐藏
        if (i == R.id.iv_zsmart_eye) {
            // Eye tap: the stored state flips first, then icon and transformation follow, so a
            // shown password is masked and the other way round. This check is separate from the
            // tab chain below, which also runs for every click.
            collapseInputPanel();
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                eyeIcon.setImageResource(R.drawable.zs_icon_open);
                passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            } else {
                eyeIcon.setImageResource(R.drawable.zs_icon_close);
                passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());


            }

        }

        //5gwifi
        if (i == R.id.ll_gateway_second_text) {
            // Second tab: highlights it in the main colour, greys the first and moves the
            // indicator, then asks the presenter for the 5G band (true).
            secondIndicator.setVisibility(View.VISIBLE);
            tabSecondText.setTextColor(getResources().getColor(R.color.zswork_color_main));
            tabFirstText.setTextColor(getResources().getColor(R.color.zswork_text_gray_46));
            firstIndicator.setVisibility(View.GONE);


            ((GatewayDetailContract.Presenter) this.presenter).changeWifiInfo(true);
        }
        //2.4gwifi
        else if (i == R.id.ll_gateway_first_text) {
            // First tab: the mirror image, asking the presenter for the 2.4G band (false).
            firstIndicator.setVisibility(View.VISIBLE);
            tabFirstText.setTextColor(getResources().getColor(R.color.zswork_color_main));
            tabSecondText.setTextColor(getResources().getColor(R.color.zswork_text_gray_46));
            secondIndicator.setVisibility(View.GONE);

            ((GatewayDetailContract.Presenter) this.presenter).changeWifiInfo(false);
        } else if (i == R.id.iv_gateway_wifi_edit_btn) {
            // The edit icon hands navigation to the presenter's toEditWifiINfo.
            collapseInputPanel();
            ((GatewayDetailContract.Presenter) this.presenter).toEditWifiINfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setPresenter(GatewayDetailContract.Presenter presenter) {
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
        // Always sets the fixed title 路由器.
        setTitleText("路由器");
    }

    @Override
    public void setDeviceIsOnLine(boolean onLineFlag) {
        // The online and offline flags toggle opposite groups of views. Online shows both online
        // layouts, the status text and the content, and hides the offline hint and scroll; offline
        // does the reverse and uses the offline status image.
        if (onLineFlag) {
            onlineLayout.setVisibility(View.VISIBLE);
            onlineExtraLayout.setVisibility(View.VISIBLE);

            statusIcon.setImageResource(R.drawable.zs_device_gateway_online);
            offlineHint.setVisibility(View.GONE);
            wifiStatusText.setVisibility(View.VISIBLE);

            deviceOnlineContent.setVisibility(View.VISIBLE);
            offlineScroll.setVisibility(View.GONE);
        } else {
            onlineLayout.setVisibility(View.GONE);
            onlineExtraLayout.setVisibility(View.GONE);
            statusIcon.setImageResource(R.drawable.zs_device_gateway_offline);
            offlineHint.setVisibility(View.VISIBLE);

            wifiStatusText.setVisibility(View.GONE);
            deviceOnlineContent.setVisibility(View.GONE);

            offlineScroll.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUserName(String userName) {
        userNameText.setText(userName);
    }

    @Override
    public void setPassword(String password) {

        // A null or empty password shows the placeholder 无密码 in plain text and hides the eye with
        // INVISIBLE, which keeps its space in the layout.
        if (StringUtils.isNull(password)) {
            passwordText.setText("无密码");
            eyeIcon.setVisibility(View.INVISIBLE);
            passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // A real password is shown unmasked with the open-eye icon, and passwordVisible is set
            // true so the next eye tap masks it.
            passwordText.setText(password);
            eyeIcon.setVisibility(View.VISIBLE);
            eyeIcon.setImageResource(R.drawable.zs_icon_open);
            passwordVisible=true;
            passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
