/*
 * Drives the login screen. onCreate reads chat-jump extras from the launching intent and builds
 * the presenter. When the overlay update tag is "2", it also checks login status, logs into IM and
 * may route straight to a chat page. User input from text watchers, the keyboard action and one
 * shared click handler flows into the LoginContract presenter. The presenter calls back through
 * the View2 methods to set texts, hints, drawables and visibility, or to start the next screen. A
 * Handler-driven runnable scrolls a tilted, touch-blocked carousel until onDestroy removes it, and
 * the stored privacy flag gates every login attempt except tryagainLogin.
 */
package com.gallera.login.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.login.adapter.LoginCarouselAdapter;
import com.gallera.login.base.BaseActivity;
import com.gallera.login.model.IMConversation;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    @BindView(11257)
    ImageView ivClearAccount;

    @BindView(11892)
    TextView tvLogin;

    @BindView(11115)
    EditText etPassWord;
    @BindView(11114)
    EditText etLoginName;

    @BindView(11218)
    ImageView iconLoginPasswordDisplay;
    @BindView(11978)
    TextView tvWelcome;

    @BindView(11830)
    TextView tvBeijingManager;
    @BindView(11849)
    TextView tvCityName;
    @BindView(11934)
    TextView tvShanghaiManager;

    @BindView(11980)
    TextView tvZaldevexManager;

    @BindView(11255)
    ImageView mIvCheckXieyi;
    @BindView(11634)
    RecyclerView mRvLunbotu;

    /**
     * Assigned only in setPresenter; every presenter call in this class assumes that has already
     * happened.
     */
    private LoginContract.Presenter presenter;

    /**
     * friendId, scene, conversationId and isTop are overwritten from the launching intent in
     * onCreate, where a missing string extra yields null rather than these empty defaults.
     */
    private String friendId = "";
    private String scene = "";
    private String conversationId;
    private boolean isTop = false;

    @BindView(11279)
    ImageView ivLoginIcon;

    /**
     * Tap history for checkSecretTap: three uptime stamps, recreated as zeros in each onResume, so
     * it is null until the first onResume.
     */
    private long[] clickTimes;
    private Vibrator vibrator;
    /**
     * Carousel tick: every 34 ms the list moves 2 px, about 29 ticks or roughly 59 px per second.
     */
    private final int delayMillis = 34;
    private Runnable scrollRunnable;
    /**
     * Created on the main thread with the activity and set to null in onDestroy after the carousel
     * runnable is removed.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the analytics agent's automatic activity-duration tracking before the layout
        // is built; onResume and onPause still call the agent directly.
        MobclickAgent.openActivityDurationTrack(false);
        //设置界面向上弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.login_activity);
        // Must follow setContentView: it fills every @BindView field and wires the click
        // listeners, and the code below already uses those fields.
        ButterKnife.bind(this);
        // Lets the layout extend under the status and navigation bars, which the next two lines
        // make transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        StatusBarUtil.setLightMode(this);
        // Any of these extras may be absent; getStringExtra then returns null and getBooleanExtra
        // falls back to false.
        friendId = getIntent().getStringExtra("friendId");
        scene = getIntent().getStringExtra("scene");
        conversationId = getIntent().getStringExtra("conversationId");
        isTop = getIntent().getBooleanExtra("isTop",false);
        // The new presenter is not stored here; presenter.start() on the next line relies on the
        // field having been filled through setPresenter.
        new LoginPresenterImpl(this, this);
        presenter.start();
        // The status check, IM login and chat jump happen only when the overlay update tag equals
        // "2"; otherwise onCreate goes straight to the city and role setup.
        if ("2".equals(UserPreferences.getOverlayUpdateTag())) {
            presenter.loginStatusCheck();
            presenter.loginIm();
            // A jump is attempted only when friendId is non-empty according to
            // HousekeeperUtils.isEmpty.
            if (!HousekeeperUtils.isEmpty(friendId)) {
                //跳转到在线聊天页面
                if (UserPreferences.forceUpdate) {
                    ToastHelper.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
                    // Only the chat jump is skipped; the rest of onCreate still runs.
                } else {
                IMConversation iMConversation = new IMConversation();
                // If reached with a null friendId, this return leaves the rest of onCreate unrun,
                // including the text listeners and the carousel.
                if (friendId == null) return;
                iMConversation.setConversationId(friendId);
                LogUtils2.e("IMSubletGroup", "Login=========> scene      " + scene);
                LogUtils2.e("IMSubletGroup", "Login=========> conversationId      " + conversationId);
                // The sublet-group scene opens the group page with conversationId from the intent,
                // not friendId; every other scene builds a one-to-one conversation keyed by
                // friendId.
                if (!HousekeeperUtils.isEmpty(scene) && scene.equals("SCENE_CLIENT_SUBLET_GROUP")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("conversationId",conversationId);
                    ActivityRouter.open(this,"zaldevexCustomer://SubletImGroupActivity",bundle);
                } else {
                    openConversation(iMConversation);
                }
                }
            }
        }
        // These steps run whether or not a chat page was opened above.
        presenter.iniTvCityName();
        presenter.initCityList(0);
        bindTextListeners();
        //默认展示上次选中项
        String loginRole = PreferenceHelper.getString(this, "loginRole", "");
        Log.e("loginRole", "loginRole----- " + loginRole);
        if (!HousekeeperUtils.isEmpty(loginRole)) {
            presenter.selectLoginRole(loginRole, "");
        }
        //非正式环境显示图标，可进入测试页面
        if (WebEnvironment.getsEnvironment() != 3) {
            ivLoginIcon.setVisibility(View.VISIBLE);
        } else {
            ivLoginIcon.setVisibility(View.GONE);
        }
        //根据是否同意隐私政策设置勾选状态
        if (UserPreferences.getPrivacy() == 0) {
            mIvCheckXieyi.setImageResource(R.drawable.login_activity_drawable_5);
            tvLogin.setBackgroundResource(R.drawable.login_activity_drawable);
        } else {
            mIvCheckXieyi.setImageResource(R.drawable.login_activity_drawable_4);
            tvLogin.setBackgroundResource(R.drawable.login_activity_drawable_2);
        }
        //初始化轮播图
        LoginCarouselAdapter rvLunboAdapter = new LoginCarouselAdapter(this);
        mRvLunbotu.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mRvLunbotu.setAdapter(rvLunboAdapter);
        // Starting four items before Integer.MAX_VALUE leaves a long run of lower positions for
        // the leftward auto-scroll to move through.
        mRvLunbotu.scrollToPosition(Integer.MAX_VALUE-4);
        mRvLunbotu.setRotation(-6f);
        // The listener consumes every touch, so the user cannot drag or fling the carousel and
        // only the runnable moves it.
        mRvLunbotu.setOnTouchListener((v, event) -> onRecyclerTouch(v, event));
        //设置自动轮播
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick scrolls the content by -2 px horizontally, then re-posts itself, so
                // the loop runs until onDestroy removes the callback.
                mRvLunbotu.smoothScrollBy(-2,0);
                handler.postDelayed(this, delayMillis);
            }
        };
        // The first tick fires 34 ms after onCreate.
        handler.postDelayed(scrollRunnable,delayMillis);

    }

    /**
     * Returning true for every MotionEvent is what blocks touches on the carousel.
     */
    private static boolean onRecyclerTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps a second call from dereferencing the cleared handler; the callback
        // is removed before the reference is dropped so the runnable stops re-posting itself.
        if (handler!=null){
            handler.removeCallbacks(scrollRunnable);
            handler = null;
        }

    }

    /**
     * Sets the routing fields, serialises the conversation with fastjson into EXTRA_CONVERSATION
     * beside isTop, and opens one of three routes. User type "3" always gets the Zryu keeper
     * route, whatever the scene. Otherwise SCENE_YZ_KEEPER gets the owner route, and every other
     * scene gets the client-keeper route.
     */
    private void openConversation(IMConversation iMConversation) {
        if ("3".equals(UserPreferences.getUserType())) {
            iMConversation.setToUserRoleType("ROLE_CLIENT");
            iMConversation.setZaldevexFlag("ZALDEVEX_RENT_IM");
            iMConversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
            iMConversation.setScene("SCENE_ZRYU_CLIENT_KEEPER");
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTop",isTop);
            bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(iMConversation));
            ActivityRouter.open(this, "zaldevexCustomer://imZryuConversation", bundle);
        } else {
            if ("SCENE_YZ_KEEPER".equals(scene)) {
                String sceneId = iMConversation.getConversationId();
                // The test is contains, not startsWith: "123" becomes "yz_123", while "yz_123" and
                // "a_yz_9" stay unchanged.
                if (!sceneId.contains("yz_")) {
                    sceneId = "yz_" + sceneId;
                }
                iMConversation.setConversationId(sceneId);
                iMConversation.setToUserRoleType("ROLE_YZ");
                iMConversation.setZaldevexFlag("ZALDEVEX_YZ_IM");
                iMConversation.setMsgSenderType("ROLE_KEEPER");
                // Only this branch keeps the incoming scene; the other two overwrite it with a
                // fixed scene value.
                iMConversation.setScene(scene);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTop",isTop);
                bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(iMConversation));
                ActivityRouter.open(this, "zaldevexCustomer://imOwnerConversation", bundle);
            } else {
                iMConversation.setToUserRoleType("ROLE_CLIENT");
                iMConversation.setZaldevexFlag("ZALDEVEX_RENT_IM");
                iMConversation.setMsgSenderType("ROLE_KEEPER");
                iMConversation.setScene("SCENE_CLIENT_KEEPER");
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTop",isTop);
                bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(iMConversation));
                ActivityRouter.open(this, "zaldevexCustomer://imConversation", bundle);
            }
        }
    }

    /**
     * The watchers forward trimmed lengths, not texts, on every change, so a field of only spaces
     * reports 0; for example " ab " sends 2.
     */
    private void bindTextListeners() {
        // IME actions on the password field are routed to onEditorAction.
        etPassWord.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        etLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires for programmatic setText, such as setLoginNameEmpty, not only
                // for typing.
                presenter.addEtLoginNameListener(s.toString().trim().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.addEtPassWordListener(s.toString().trim().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 键盘点击调用登录方法
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Matches the soft keyboard's send action or a hardware Enter key; both are reported as
        // handled by returning true, even when no login starts.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A hardware Enter produces a down and an up event. Submitting only on ACTION_DOWN, or
            // when an IME action comes without a KeyEvent, gives one login per press.
            if (UserPreferences.getPrivacy() == 1 && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                // isClickAgreement is reset before each submit, matching the login button path.
                PreferenceUtils.getInstance().putBoolean("isClickAgreement", false);
                presenter.toLoginManager(etLoginName.getText().toString(), etPassWord.getText().toString(), tvWelcome.getText().toString());
            }
            return true;
        }
        return false;
    }


    @Override
    public void startLoginManager(String userAccount) {
        // User type "3" goes to a role picker with isLogin true; any other type opens the main
        // page, and both receive the account string.
        if ("3".equals(UserPreferences.getUserType())) {
            Bundle bundle = new Bundle();
            bundle.putString("userAccount", userAccount);
            bundle.putBoolean("isLogin", true);
            //打开选择角色页面
            ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraSelectRoleActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userAccount", userAccount);
            //打开路由平台--新的首页
            ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/NewMainActivity", bundle);
        }

    }

    @Override
    public void finishLoginActivity() {
        finish();
    }

    @Override
    public void setTvCityName(String cityName) {
        tvCityName.setText(cityName);
    }

    @Override
    public String getTvCityName() {
        return tvCityName.getText().toString();
    }

    /**
     * Writes the given text into the login-name field, which also triggers the login-name
     * TextWatcher.
     */
    @Override
    public void setLoginNameEmpty(String cityName) {
        etLoginName.setText(cityName);
    }

    /**
     * Writes the given text into the password field, which also triggers the password TextWatcher.
     */
    @Override
    public void setPasswordEmpty(String cityName) {
        etPassWord.setText(cityName);
    }

    @Override
    public void hidePasswords() {
        //隐藏密码 (变为 可见密码)
        etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The readable state is paired with login_activity_drawable_3, and showPasswords restores
        // masking with login_activity_drawable_6.
        iconLoginPasswordDisplay.setImageResource(R.drawable.login_activity_drawable_3);
    }

    @Override
    public void showPasswords() {
        //显示密码 (变为 隐藏密码)
        etPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iconLoginPasswordDisplay.setImageResource(R.drawable.login_activity_drawable_6);
    }

    @Override
    public void setPasswordSelection() {
        // Puts the caret after the last character, for example at index 8 for an 8-character
        // password.
        etPassWord.setSelection(etPassWord.getText().length());
    }

    /**
     * LoginActivity_ViewBinding routes every clickable view here; the switch dispatches on the
     * clicked view's R.id, and an id with no case does nothing.
     */
    @OnClick({11335, 11257, 11892, 11872, 11218, 11934, 11980, 11830, 11279, 11255, 11979})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.on_view_clicked_5:
                presenter.showPickCityPop(getSupportFragmentManager());
                break;
            case R.id.iv_clear_account:
                presenter.clearAccount();
                break;
            case R.id.icon_login_password_display:
                presenter.showPassword();
                break;
            // When the privacy value is anything but 1, a tap only resets isClickAgreement and
            // gives no feedback.
            case R.id.tv_login:
                PreferenceUtils.getInstance().putBoolean("isClickAgreement", false);
                if (UserPreferences.getPrivacy() == 1) {
                    presenter.toLoginManager(etLoginName.getText().toString(), etPassWord.getText().toString(), tvWelcome.getText().toString());
                }
                break;
            case R.id.on_view_clicked_23:
                ActivityRouter.open(this, "zaldevexCustomer://loginModule/ForgetPasswordActivity");
                break;
            // Each of the three role buttons passes its own label and the current welcome text to
            // selectLoginRole.
            case R.id.tv_shanghai_manager:
                presenter.selectLoginRole(tvShanghaiManager.getText().toString(), tvWelcome.getText().toString());
                break;
            case R.id.tv_zaldevex_manager:
                presenter.selectLoginRole(tvZaldevexManager.getText().toString(), tvWelcome.getText().toString());
                break;
            case R.id.tv_beijing_manager:
                presenter.selectLoginRole(tvBeijingManager.getText().toString(), tvWelcome.getText().toString());
                break;
            // Each tap counts toward the triple-tap check in checkSecretTap.
            case R.id.iv_login_icon:
                checkSecretTap();
                break;
            // Toggles the stored privacy flag, so 1 becomes 0 and any other value becomes 1, and
            // swaps in the same drawable pairs onCreate chooses.
            case R.id.iv_check_xieyi:
                if (UserPreferences.getPrivacy() == 1) {
                    UserPreferences.putPrivacy(0);
                    mIvCheckXieyi.setImageResource(R.drawable.login_activity_drawable_5);
                    tvLogin.setBackgroundResource(R.drawable.login_activity_drawable);
                } else {
                    UserPreferences.putPrivacy(1);
                    mIvCheckXieyi.setImageResource(R.drawable.login_activity_drawable_4);
                    tvLogin.setBackgroundResource(R.drawable.login_activity_drawable_2);
                }
                break;
            // Opens the privacy-policy page in the web module with a fixed address and title.
            case R.id.on_view_clicked_40:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://special.rental.example/2018/tpl201810/index.html?id=9928");
                bundle.putString("titleString","Z.O隐私政策");
                ActivityRouter.open(this,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                break;
        }
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // The value returned by HousekeeperUtils.checkNotNull becomes the presenter that every
        // other method uses.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    /**
     * The presenter supplies a drawable resource id, which is drawn above the button text at its
     * intrinsic size while the other three sides are cleared.
     */
    @Override
    public void setBeijingDrawable(int beijingManagerDrawable) {
        Drawable drawableTop = getResources().getDrawable(beijingManagerDrawable);
        tvBeijingManager.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
    }

    /**
     * Same top-drawable placement as setBeijingDrawable, applied to tvZaldevexManager.
     */
    @Override
    public void setZiroonDrawable(int zaldevexManagerDrawable) {
        Drawable drawableTop = getResources().getDrawable(zaldevexManagerDrawable);
        tvZaldevexManager.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
    }

    @Override
    public void setIvClearAccountVisible(int visible) {
        ivClearAccount.setVisibility(visible);
    }

    @Override
    public void setWelcomeText(String welcome) {
        tvWelcome.setText(welcome);
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.showToast(message);
    }

    /**
     * Same top-drawable placement, applied to tvShanghaiManager.
     */
    @Override
    public void setLeftButtonDrawable(int leftButtonDrawable) {
        Drawable drawableTop = getResources().getDrawable(leftButtonDrawable);
        tvShanghaiManager.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
    }

    /**
     * setHint and setZraHint differ only in the login-name hint; both set the same password hint.
     */
    @Override
    public void setHint() {
        etLoginName.setHint("请输入邮箱前缀");
        etPassWord.setHint("请输入登录密码");
    }

    @Override
    public void setZraHint() {
        etLoginName.setHint("请输入手机号或员工帐号");
        etPassWord.setHint("请输入登录密码");
    }

    /**
     * Re-submits the current field texts without the privacy check or the isClickAgreement reset
     * done on the button and keyboard paths.
     */
    @Override
    public void tryagainLogin() {
        presenter.toLoginManager(etLoginName.getText().toString(), etPassWord.getText().toString(), tvWelcome.getText().toString());
    }

    /**
     * 检测快速连续点击3次图标
     */
    private void checkSecretTap() {
        // Taps count only when the environment value is not 3, the same test that makes
        // ivLoginIcon visible in onCreate.
        if (WebEnvironment.getsEnvironment() != 3) {
            // Shifts the window left, dropping the oldest stamp, before the newest is written into
            // the last slot.
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
            // 默认数组中只有最后一个元素 >0
            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
            // Three taps within 600 ms open the test page: stamps 1000, 1200 and 1450 give 1450 -
            // 1000 = 450. With a fresh array, fewer than three taps compare against 0 and fail
            // once uptime exceeds 600 ms.
            if (clickTimes[clickTimes.length - 1] - clickTimes[0] < 600) {
                // The vibration signals that the test page is about to open.
                vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
                long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
                vibrator.vibrate(pattern, -1);           // -1 不重复

                ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/TestMainActivity");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A new zeroed array on each resume discards taps made before the activity left the
        // foreground and gives checkSecretTap a non-null array.
        clickTimes = new long[3];
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
