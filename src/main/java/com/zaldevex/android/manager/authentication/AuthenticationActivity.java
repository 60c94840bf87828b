/*
 * Shows a six-digit intranet login code built from a per-account secret, with a round countdown
 * ring, and reports to the gateway each code it generates. On every resume, initLocation checks
 * location permission and reads the coordinates. It then uses the secret cached in UserPreferences
 * for the current account, or requests one through getSecret. getResult builds the code, posts
 * message 11 to the handler and calls saveSecret, which sends the code with device, location and
 * IP data and toasts whether the server returned the same code. startClock posts message 12 ticks
 * and reschedules clockRunnable every second until onPause removes it.
 */
package com.zaldevex.android.manager.authentication;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.DeviceUtils;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.R2;
import com.zaldevex.android.manager.authentication.advice.CountdownCounter;
import com.zaldevex.android.manager.authentication.advice.DynamicCodeGenerator;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.GpsUtil;
import com.zaldevex.android.manager.utils.LocationUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.RoundProgressBar;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.UUID;

/**
 * @Package: com.zaldevex.android.manager.authentication
 * @ClassName: AuthenticationActivity
 * @Description: 内网认证页面
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R2.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.text1)
    TextView text1;

    @BindView(R2.id.text2)
    TextView text2;

    @BindView(R2.id.reset)
    TextView reset;

    @BindView(R2.id.round_progress_bar)
    RoundProgressBar RoundProgressBar;


    /**
     * Created in initData during onCreate, so it exists before onResume triggers startClock or
     * getResult, both of which send messages to it.
     */
    private Handler handler;
    /**
     * Replaced on each getResult; the UI shows it only when it is exactly six characters long.
     */
    private String dynamicCode;//动态码

    private String ipAddress;
    /**
     * Filled from the UserPreferences cache or from the gateway, and cached again under the
     * account after a successful fetch.
     */
    private String secret;//密钥
    /**
     * Both coordinates stay 0.0 until a location callback stores values, and saveSecret sends
     * whatever is stored at that moment.
     */
    private double longitude;
    private double latitude;

    /**
     * 定时器，每隔一段时间更新验证码的值
     */
    private Runnable clockRunnable = new Runnable() {

        // Calls startClock, which re-posts this runnable one second later, so each run schedules
        // the next one.
        @Override
        public void run() {
            startClock();
        }
    };

    private void initLocation() {
        // Status 0 waits for the location callback before generating a code. Status 1 or 2 starts
        // getLocation and generates right away without waiting, so the first submission may carry
        // the previous or default coordinates. Any other status only shows a toast and starts no
        // countdown.
        switch (GpsUtil.checkLocationPermission(AuthenticationActivity.this)) {
            case 0:
                LocationUtils.getLocation(AuthenticationActivity.this, new LocationUtils.LocateCallBack() {
                    @Override
                    public void provienceLocation(String provience) {

                    }

                    @Override
                    public void cityLocation(String city) {

                    }

                    @Override
                    public void districtLocation(String district) {

                    }

                    @Override
                    public void longAndLat(double longitude, double latitude) {
                        AuthenticationActivity.this.longitude = longitude;
                        AuthenticationActivity.this.latitude = latitude;
                        // An empty cached secret means a gateway fetch; getSecret then generates
                        // the code and starts the clock itself on success.
                        if (CommonUtils.isEmpty(UserPreferences.getSecret(UserPreferences.getUser_account()))) {
                            getSecret();
                        } else {
                            secret = UserPreferences.getSecret(UserPreferences.getUser_account());
                            getResult();
                            startClock();

                        }
                    }
                });
                break;
            case 1:
            case 2:
                getLocation();
                if (CommonUtils.isEmpty(UserPreferences.getSecret(UserPreferences.getUser_account()))) {
                    getSecret();
                } else {
                    secret = UserPreferences.getSecret(UserPreferences.getUser_account());
                    getResult();
                    startClock();
                }
                break;
            default:
                ToastHelper.showToast("获取位置信息失败");
                break;
        }
    }

    /**
     * Only records the coordinates and starts no code generation, unlike the status 0 callback in
     * initLocation.
     */
    public void getLocation() {
        //获取经纬度
        LocationUtils.getLocation(AuthenticationActivity.this, new LocationUtils.LocateCallBack() {
            @Override
            public void provienceLocation(String provience) {
            }

            @Override
            public void cityLocation(String provience) {
            }

            @Override
            public void districtLocation(String district) {
            }

            @Override
            public void longAndLat(double longitude, double latitude) {
                AuthenticationActivity.this.longitude = longitude;
                AuthenticationActivity.this.latitude = latitude;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initView();
        initData();
        // Set after the views and handler are ready. onResume runs after onCreate, so the address
        // is present before any saveSecret call.
        ipAddress = AndroidSystemUtils.getLocalIPAddress(AuthenticationActivity.this);
    }

    private void initView() {
        commonTitles.setMiddleTitle("内网身份登录");
        commonTitles.showLeftButton(true, 4);
        commonTitles.showRightButton(false, 9);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Underlines the reset link by replacing the paint flags with the underline flag.
        reset.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initData() {
        // Handles two message types. Message 11 shows a new code and message 12 refreshes the
        // countdown. Both use arg1 as the progress value and to choose the color.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int arg1 = msg.arg1;
                switch (msg.what) {
                    case 11://显示动态码
                        // Splits the code into two halves, for example "123456" shows as "123" and
                        // "456". A null code or one of another length leaves the previous text in
                        // place.
                        if (dynamicCode != null && dynamicCode.length() == 6) {
                            text1.setText(dynamicCode.substring(0, 3));
                            text2.setText(dynamicCode.substring(3, dynamicCode.length()));
                        }
                        // getResult never sets arg1, so message 11 always resets the progress to
                        // 0.
                        RoundProgressBar.setProgress(arg1);
                        // With arg1 as remaining seconds, red is chosen when arg1 is above 22. For
                        // example, arg1 25 gives 30 - 25 = 5 < 8, which is red, and arg1 10 gives
                        // 20, which is blue. The arg1 of 0 from message 11 gives blue.
                        if (30 - arg1 < 8) {
                            text2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_red));
                            text1.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_red));
                            RoundProgressBar.setRoundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_red));
                        } else {
                            text2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_blue));
                            text1.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_blue));
                            RoundProgressBar.setRoundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_blue));
                        }
                        break;

                    case 12://刷新倒计时
                        RoundProgressBar.setProgress(arg1);
                        if (30 - arg1 < 8) {
                            text2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_red));
                            text1.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_red));
                            RoundProgressBar.setRoundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_red));
                        } else {
                            text2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_blue));
                            text1.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_blue));
                            RoundProgressBar.setRoundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_blue));
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
        initLocation();
    }

    /**
     * Converts the counter's millisecond value to whole seconds by truncation, for example 17500
     * ms becomes 17. A value of 0 or less regenerates the code, and a positive value is posted as
     * a message 12 tick.
     */
    private void startClock() {
        // 倒计时剩余秒数
        int remaining = (int) (CountdownCounter.getCounterValueAge(System.currentTimeMillis()) / 1000L);
        if (remaining <= 0) {
            getResult();
            LogUtils.i("--result--", "--");
        } else {
            Message message = new Message();
            message.what = 12;
            message.arg1 = remaining;
            handler.sendMessage(message);
        }
        LogUtils.i("----", remaining + "--");
        // Removing the pending runnable before posting keeps at most one tick scheduled, even
        // though startClock is called from the location callback, from the getSecret success path
        // and from the runnable itself.
        handler.removeCallbacks(clockRunnable);
        handler.postDelayed(clockRunnable, 1000L);
    }

    /**
     * Fetches a fresh secret, which on success replaces both the field and the cached value and
     * restarts code generation.
     */
    @OnClick(R2.id.reset)
    public void onClick() {
        getSecret();
    }


    /**
     * 根据密钥生成动态码并显示
     */
    public void getResult() {
        // Every new code goes through this method: at startup, after a secret fetch, and each time
        // the countdown reaches zero. Each call also submits the code through saveSecret.
        dynamicCode = DynamicCodeGenerator.generate(secret); //生成动态码
        Message message = new Message();
        message.what = 11;
        handler.sendMessage(message);
        saveSecret();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the one-second loop while paused. Messages already queued are not removed, because
        // removeCallbacks only targets the runnable. onResume restarts the loop through
        // initLocation.
        if (handler != null) {
            handler.removeCallbacks(clockRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取密钥
     */
    public void getSecret() {
        // Identifies the employee and device to the gateway so it can issue a secret for this
        // account.
        JSONObject params = new JSONObject();
        params.put("adCode", UserPreferences.getUserEmail());
        params.put("empCode", UserPreferences.getUser_account());
        params.put("phoneNum", UserPreferences.getAgentPhone());
        params.put("empName", UserPreferences.getAgentName());
        params.put("appCode", "app_zo");
        String imei = DeviceUtils.getIMEI(getApplicationContext());
        // A null IMEI is sent as an empty string. An IMEI starting with seven zeros is replaced by
        // a new random UUID on every call, so such a device sends a different value each time.
        if (imei == null) {
            imei = "";
        } else {
            if (imei.startsWith("0000000")) {
                imei = UUID.randomUUID().toString();
            }
        }
        params.put("imei", imei);
        // A non-empty result becomes the secret, generates and shows a code, starts the clock and
        // is cached. An empty result only shows a toast. onError does nothing, so a failed request
        // gives no feedback and leaves any existing secret in use.
        OkServeService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.recordSavePath, params, new GateWayCallback<String>(context, new ModelHandlerParser<>(String.class, new GateWayHandler())) {
            @Override
            public void onSuccess(String result) {
                if (!CommonUtils.isEmpty(result)) {
                    secret = result;
                    getResult();
                    startClock();
                    UserPreferences.putSecret(UserPreferences.getUser_account(), secret);
                } else {
                    ToastHelper.showToast("内网登录失败，无法获取密钥！");
                }
            }

            @Override
            public void onError(String statuCode) {

            }
        });
    }


    /**
     * Sends the current code together with the location, IP address and device data. The IMEI
     * handling here is the same as in getSecret.
     */
    public void saveSecret() {//提交动态码到服务器
        JSONObject params = new JSONObject();
        params.put("adCode", UserPreferences.getUserEmail());
        params.put("empCode", UserPreferences.getUser_account());
        params.put("phoneNum", UserPreferences.getAgentPhone());
        params.put("empName", UserPreferences.getAgentName());
        String imei = DeviceUtils.getIMEI(getApplicationContext());
        if (imei == null) {
            imei = "";
        } else {
            if (imei.startsWith("0000000")) {
                imei = UUID.randomUUID().toString();
            }
        }
        params.put("imei", imei);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("ipAddress", ipAddress);
        params.put("dynamicCode", dynamicCode);
        // Captures the code at send time, because a later getResult can replace dynamicCode before
        // this response arrives.
        final String sentCode = dynamicCode;
        OkServeService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.codeSavePath, params, new GateWayCallback<String>(new ModelHandlerParser<>(String.class, new GateWayHandler())) {
            @Override
            public void onSuccess(String result) {
                if (!CommonUtils.isEmpty(result)) {
                    String dynamicCodeResult = result;
                    if (!CommonUtils.isEmpty(dynamicCodeResult)) {
                        // Login counts as successful only when the server returns exactly the code
                        // that was sent. A different non-empty value or an empty result both lead
                        // to a failure toast.
                        if (sentCode.equals(dynamicCodeResult)) {
                            ToastHelper.showToast("内网登录成功！");
                        } else {
                            ToastHelper.showToast("内网登录失败！");
                        }
                    }
                } else {
                    ToastHelper.showToast("内网登录失败！");
                }
            }

            // Errors show no message, so a failed submission is silent until the next code is
            // generated.
            @Override
            public void onError(String statuCode) {

            }
        });
    }

}
