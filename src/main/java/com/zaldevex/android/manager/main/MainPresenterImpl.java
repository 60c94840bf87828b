package com.zaldevex.android.manager.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.flutter_util_module.BaseInfoPlugin;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.main.model.RentRewardDialogBean;
import com.gallera.main.view.dailog.RewardDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.CommonAppId;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.DealtNumBean;
import com.zaldevex.android.manager.bean.HousePasswordListResp;
import com.zaldevex.android.manager.bean.PersonMedalBean;
import com.zaldevex.android.manager.bean.StaffCarefulInfoBean;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Presenter of the main screen: which tabs the login's menus allow, the version check, the app
 * id, and the staff notice (birthday, anniversary), each run through TraceAspect; then the start
 * steps its closures name, written unwoven (the agreement, the sign and mutual-aid pop-ups, the
 * roles, the door passwords, the Flutter user info).
 */
public class MainPresenterImpl implements MainContract.MainPresenter {
    /** Top-level menu titles and the tab each opens. */
    static final String[][] TAB_MENUS = {{"首页", "0"}, {"待办", "1"}, {"客户", "2"}, {"消息", "3"}, {"房源", "4"}, {"我的", "5"}};
    /** The role whose conversations the keeper apps count (as the mine tab's presenter does). */
    static final String ROLE_TYPE = "ROLE_KEEPER";
    /** The to-do count's request path: no file gives it; taken in the form of TodoApi's to-do paths. */
    static final String DEALT_NUM_PATH = "calendar/todo/zo/dealtNum";
    /*
     * The start steps' request paths: no file gives them; taken in the form of the keeper's own
     * crmapi/* requests (the mine tab's crmapi/medal/getTopThreeMedal, crmapi/personal/personalPageTop),
     * the password list in the form of the smart lock's orderHouse/* path.
     */
    static final String AGREEMENT_PATH = "crmapi/personal/userAgreement";
    static final String SIGNED_PATH = "crmapi/personal/checkIfSigned";
    static final String SIGN_POPUP_PATH = "crmapi/personal/signPopup";
    static final String MUTUAL_AID_POPUP_PATH = "crmapi/medal/mutualAidPopup";
    static final String ROLES_PATH = "crmapi/personal/roles";
    static final String PASSWORD_LIST_PATH = "orderHouse/getHousePasswordList";
    /** The agreement version the keeper confirmed (key: no file gives it). */
    static final String AGREEMENT_KEY = "agreementConfirmedVersion";
    /** The roles the IM is started with (ZaldeVexManagerApplication.initIM): their calls ring in the float window. */
    static final List<String> CALL_ROLES = Arrays.asList("ROLE_KEEPER", "ROLE_ZRYU_KEEPER");

    private final Activity activity;
    private final MainContract.MainView view;
    private long lastBackTime;
    private String agreementVersion;

    private static JoinPoint.StaticPart showBottomTabPart, requestAppVersionPart, checkVersionPart,
            requestCommonAppIdPart, requestCarefulInfoPart, closeCarefulInfoPart, entryClickPart,
            backKeyPart, getActivityPart, getViewPart, getUnReadCallbackPart;

    static {
        ajc$preClinit();
    }

    private static JoinPoint.StaticPart sjp(Factory factory, String name, String types, String names, String ret, int line) {
        return factory.makeSJP("method-execution", factory.makeMethodSig("2", name, "com.zaldevex.android.manager.main.MainPresenterImpl", types, names, "", ret), line);
    }

    private static void ajc$preClinit() {
        Factory f = new Factory("MainPresenterImpl.java", MainPresenterImpl.class);
        showBottomTabPart = sjp(f, "showBottomTab", "", "", "void", 60);
        requestAppVersionPart = sjp(f, "requestAppVersion", "", "", "void", 70);
        checkVersionPart = sjp(f, "checkVersion", "", "", "void", 80);
        requestCommonAppIdPart = sjp(f, "requestCommonAppId", "", "", "void", 90);
        requestCarefulInfoPart = sjp(f, "requestCarefulInfo", "", "", "void", 100);
        closeCarefulInfoPart = sjp(f, "requestCloseCarefulInfo", "java.lang.String", "welType", "void", 110);
        entryClickPart = sjp(f, "requestEntryClick", "", "", "void", 120);
        backKeyPart = sjp(f, "handleBackKey", "int", "keyCode", "boolean", 130);
        getActivityPart = sjp(f, "getActivity", "", "", "android.app.Activity", 140);
        getViewPart = sjp(f, "getView", "", "", "com.zaldevex.android.manager.main.MainContract$MainView", 150);
        getUnReadCallbackPart = sjp(f, "getUnReadCallback", "", "", "com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback", 160);
    }

    public MainPresenterImpl(Activity activity, MainContract.MainView view) {
        this.activity = activity;
        this.view = view;
        view.setPresenter(this);
    }

    private void run(JoinPoint.StaticPart part, int which) {
        try {
            JoinPoint jp = Factory.makeJP(part, this, this);
            Object[] state = {this, jp};
            TraceAspect aspect = TraceAspect.aspectOf();
            switch (which) {
                case 0:
                    aspect.around(new MainTabControllerShowBottomTabCall(state).linkClosureAndJoinPoint(69648));
                    break;
                case 1:
                    aspect.around(new MainTabControllerRequestAppVersionCall(state).linkClosureAndJoinPoint(69648));
                    break;
                case 2:
                    aspect.around(new MainTabControllerCheckVersionCall(state).linkClosureAndJoinPoint(69648));
                    break;
                case 3:
                    aspect.around(new MainTabControllerRequestCommonAppIdCall(state).linkClosureAndJoinPoint(69648));
                    break;
                case 4:
                    aspect.around(new MainTabControllerRequestCarefulInfoCall(state).linkClosureAndJoinPoint(69648));
                    break;
                default:
                    aspect.around(new MainTabControllerRequestEntryClickCall(state).linkClosureAndJoinPoint(69648));
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void start() {
        getIntentExtra();
        initMenuList();
        reqSignInfoFromEhr();
        initFlutterUserInfo();
        requestUserAgreement();
        checkIfSigned();
        requestMutualAidPopup();
        requestRoles();
        requestPasswordList();
    }

    /** Hands the signed-in user to the Flutter pages (the base-info channel's setUserInfo). */
    void initFlutterUserInfo() {
        BaseInfoPlugin.setUserInfo(UserPreferences.getAppToken(), UserPreferences.getUser_account(), UserPreferences.getCityCode());
    }

    private JSONObject userParams() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        return params;
    }

    /** The user agreement the keeper has to confirm. */
    void requestUserAgreement() {
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + AGREEMENT_PATH, userParams(),
                new ToastCallback<JSONObject>(new ResponseParser2<>(JSONObject.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, JSONObject agreement) {
                        judgeShowAgreement(agreement);
                    }
                });
    }

    /** Shown when the server asks for it (isShow 1) and the keeper has not confirmed this version. */
    void judgeShowAgreement(JSONObject agreement) {
        if (agreement == null || agreement.getIntValue("isShow") != 1 || activity.isFinishing()) {
            return;
        }
        agreementVersion = agreement.getString("version");
        if (!TextUtils.isEmpty(agreementVersion) && agreementVersion.equals(PreferenceHelper.getString(activity, AGREEMENT_KEY, ""))) {
            return;
        }
        buildAgreementDialog(agreement.getString("title"), agreement.getString("content")).show();
    }

    /** The agreement's text with a box that confirms it; until then it shows again at each start. */
    AlertDialog buildAgreementDialog(String title, String content) {
        CheckBox confirm = new CheckBox(activity);
        confirm.setText("我已阅读并同意以上协议");
        confirm.setTag(agreementVersion);
        confirm.setOnCheckedChangeListener((box, checked) -> saveAgreementConfirmed(box, checked));
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setView(confirm)
                .setCancelable(false).setPositiveButton("确定", null).create();
    }

    static void saveAgreementConfirmed(View box, boolean checked) {
        PreferenceHelper.putString(box.getContext(), AGREEMENT_KEY, checked && box.getTag() != null ? (String) box.getTag() : "");
    }

    /** Whether the keeper has signed (isSigned 1); if not, the sign pop-up is asked for. */
    void checkIfSigned() {
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + SIGNED_PATH, userParams(),
                new ToastCallback<JSONObject>(new ResponseParser2<>(JSONObject.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, JSONObject signed) {
                        if (signed != null && signed.getIntValue("isSigned") != 1) {
                            requestSignPopup();
                        }
                    }
                });
    }

    /** The sign pop-up: whether it shows and the page its button opens. */
    void requestSignPopup() {
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + SIGN_POPUP_PATH, userParams(),
                new ToastCallback<RentRewardDialogBean>(new ResponseParser2<>(RentRewardDialogBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, RentRewardDialogBean popup) {
                        if (popup != null && popup.isIsShow()) {
                            showRewardDialog(popup.getButtonJumpAddr());
                        }
                    }
                });
    }

    void showRewardDialog(String url) {
        if (!activity.isFinishing()) {
            new RewardDialog(activity, url).show();
        }
    }

    /** The mutual-aid medal the keeper was given; the view shows it when popFlag is set. */
    void requestMutualAidPopup() {
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + MUTUAL_AID_POPUP_PATH, userParams(),
                new ToastCallback<PersonMedalBean>(new ResponseParser2<>(PersonMedalBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, PersonMedalBean medal) {
                        getView().showMedalDialog(medal);
                    }
                });
    }

    /** The user's roles: one that takes the IM's calls needs the float window's permission. */
    void requestRoles() {
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + ROLES_PATH, userParams(),
                new ToastCallback<List<String>>(new ListJsonParser<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<String> roles) {
                        if (roles != null && !activity.isFinishing() && !Collections.disjoint(roles, CALL_ROLES)) {
                            getView().doRequestFloatWindowPermission();
                        }
                    }
                });
    }

    /** The tenants whose visits have door passwords today; their count shows on the customer tab. */
    void requestPasswordList() {
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + PASSWORD_LIST_PATH, userParams(),
                new ToastCallback<List<HousePasswordListResp>>(new ListJsonParser<>(HousePasswordListResp.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<HousePasswordListResp> list) {
                        if (list != null && !activity.isFinishing()) {
                            getView().whetherShow(list.size());
                        }
                    }
                });
    }

    @Override
    public void getIntentExtra() {
        String account = activity.getIntent().getStringExtra("userAccount");
        if (!TextUtils.isEmpty(account)) {
            UserPreferences.putUser_account(account);
        }
    }

    @Override
    public void initMenuList() {
        run(showBottomTabPart, 0);
    }

    /**
     * Shows the tab of each top-level menu the login stored (type 0, status 0 = enabled); the mine
     * tab always shows. Then the first tab opens.
     */
    static final void showBottomTab(MainPresenterImpl presenter, JoinPoint joinPoint) {
        MainContract.MainView view = presenter.getView();
        String affiliationId = UserPreferences.getUser_account();
        JSONArray menus = null;
        String menuJson = UserPreferences.getMenuList();
        if (!TextUtils.isEmpty(menuJson)) {
            menus = JSON.parseArray(menuJson);
        }
        if (menus != null) {
            for (int i = 0; i < menus.size(); i++) {
                JSONObject menu = menus.getJSONObject(i);
                if (menu.getIntValue("type") != 0 || menu.getIntValue("status") != 0) {
                    continue;
                }
                String title = menu.getString("title");
                for (String[] tabMenu : TAB_MENUS) {
                    if (tabMenu[0].equals(title)) {
                        presenter.showTab(Integer.parseInt(tabMenu[1]), affiliationId);
                    }
                }
            }
        }
        view.showPersonalTab(affiliationId);
        view.initFragment();
    }

    private void showTab(int tab, String affiliationId) {
        switch (tab) {
            case 0:
                view.showHomeTab(affiliationId);
                break;
            case 1:
                view.showScheduleTab(affiliationId);
                break;
            case 2:
                view.showCustomerTab(0, affiliationId, "");
                break;
            case 3:
                view.showChatTab(affiliationId, "");
                break;
            case 4:
                view.showStockTab(affiliationId);
                break;
            default:
                view.showPersonalTab(affiliationId);
                break;
        }
    }

    @Override
    public void getStoreData() {
        run(requestAppVersionPart, 1);
    }

    static final void requestAppVersion(MainPresenterImpl presenter, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(UserPreferences.getAppid())) {
            presenter.requestAppIdAgain();
            return;
        }
        presenter.run(checkVersionPart, 2);
    }

    /** An available version opens the update dialog; isMust 1 makes it forced. */
    static final void checkVersion(final MainPresenterImpl presenter, JoinPoint joinPoint) {
        ManagerRequest.checkAppVersion(presenter.activity, false, new ToastCallback<CommonAppVersion>(new ResponseParser2<>(CommonAppVersion.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CommonAppVersion version) {
                super.onSuccess(code, version);
                if (version == null || version.getCanUpgrade() == 0 || version.getVersionInfo() == null) {
                    return;
                }
                CommonAppVersion.VersionInfo info = version.getVersionInfo();
                presenter.getView().showUpdateDialog(info.getUpgradeUrl(), info.getVersion(), info.getUpgradeContent(), info.getIsMust() == 1);
            }
        });
    }

    @Override
    public void requestAppIdAgain() {
        if (TextUtils.isEmpty(UserPreferences.getAppid())) {
            run(requestCommonAppIdPart, 3);
        }
    }

    static final void requestCommonAppId(final MainPresenterImpl presenter, JoinPoint joinPoint) {
        ManagerRequest.checkCommonAppId(presenter.activity, new ContextCallback<CommonAppId>(presenter.activity, new ResponseParser2<>(CommonAppId.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CommonAppId appId) {
                super.onSuccess(code, appId);
                if (appId != null && !TextUtils.isEmpty(appId.getAppId())) {
                    UserPreferences.setAppid(appId.getAppId());
                    PrefsUtil.saveAppIdZo(presenter.activity, appId.getAppId());
                }
            }
        });
    }

    @Override
    public void reqSignInfoFromEhr() {
        run(requestCarefulInfoPart, 4);
    }

    /** The staff notice: a birthday or work anniversary the user has not yet claimed. */
    static final void requestCarefulInfo(final MainPresenterImpl presenter, JoinPoint joinPoint) {
        ManagerRequest.getStaffCarefulInfo(presenter.activity, new ContextCallback<StaffCarefulInfoBean>(presenter.activity, new ResponseParser2<>(StaffCarefulInfoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, StaffCarefulInfoBean info) {
                super.onSuccess(code, info);
                if (info == null) {
                    return;
                }
                String name = UserPreferences.getAgentName();
                if (info.isBirthday && !info.isHasGetBirth) {
                    presenter.getView().showBirthdayPop(name, info.birthYears, info.birthWelfareUrl, UserPreferences.getStewardType());
                } else if (info.isAnniversary && !info.isHasGetAnniversary) {
                    presenter.getView().showIsEntryDatePop(name, info.birthYears, UserPreferences.getStewardType());
                }
            }
        });
    }

    @Override
    public void closeCarefulInfo() {
        run(entryClickPart, 5);
    }

    static final void requestEntryClick(MainPresenterImpl presenter, JoinPoint joinPoint) {
        ManagerRequest.entryClick(presenter.activity, new ContextCallback<String>(presenter.activity, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())));
    }

    @Override
    public void closeCarefulInfo(String welType) {
        try {
            JoinPoint jp = Factory.makeJP(closeCarefulInfoPart, this, this, welType);
            TraceAspect.aspectOf().around(new MainTabControllerCloseCarefulInfoCall(new Object[]{this, welType, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void requestCloseCarefulInfo(MainPresenterImpl presenter, String welType, JoinPoint joinPoint) {
        ManagerRequest.closeStaffCarefulInfo(presenter.activity, welType, new ContextCallback<String>(presenter.activity, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())));
    }

    @Override
    public boolean handleKeyDown(int keyCode) {
        try {
            JoinPoint jp = Factory.makeJP(backKeyPart, this, this, Conversions.intObject(keyCode));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new MainTabControllerBooleanIntCall(new Object[]{this, Conversions.intObject(keyCode), jp}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Back twice within two seconds leaves the app; the first press only warns. */
    static final boolean handleBackKey(MainPresenterImpl presenter, int keyCode, JoinPoint joinPoint) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (now - presenter.lastBackTime > 2000) {
            presenter.lastBackTime = now;
            presenter.getView().showToast("再按一次退出程序");
        } else {
            presenter.getView().finishMain();
        }
        return true;
    }

    /** The lock shortcut shows for the stewards who hold lock keys (stewardTypeInt 1 and 3). */
    @Override
    public void judgeIsLockShortcut() {
        int type = UserPreferences.stewardTypeInt;
        view.setLockShortcutIsShow(type == 1 || type == 3);
    }

    /** The unread messages of the keeper's conversations, groups included, on the messages tab. */
    @Override
    public void getUnReadCount() {
        if (IMModuleLifecycle.getApp() == null) {
            // The IM module is not started: its conversations can't be read.
            return;
        }
        IMConversationServer.getUnReadCount(ROLE_TYPE, getUnReadCallback());
    }

    UnreadCountCallback getUnReadCallback() {
        try {
            JoinPoint jp = Factory.makeJP(getUnReadCallbackPart, this, this);
            return (UnreadCountCallback) TraceAspect.aspectOf().around(new MainTabControllerGetUnReadCallbackCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The count arrives on the conversations' worker thread; the badge is set on the main thread. */
    static final UnreadCountCallback getUnReadCallback(final MainPresenterImpl presenter, JoinPoint joinPoint) {
        return count -> presenter.activity.runOnUiThread(() -> {
            if (!presenter.activity.isFinishing()) {
                presenter.getView().setChatCount(count);
            }
        });
    }

    /** The signed-in user's open to-dos (dclNum) on the to-do tab. */
    @Override
    public void getDealtNum() {
        JSONObject params = new JSONObject();
        params.put("operatorCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + DEALT_NUM_PATH, params,
                new ToastCallback<DealtNumBean>(new ResponseParser2<>(DealtNumBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, DealtNumBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && !activity.isFinishing()) {
                            getView().setDealtNum(bean.getDclNum());
                        }
                    }
                });
    }

    @Override
    public void initNetChange() {
    }

    @Override
    public void setGrowingIOCS() {
    }

    Activity getActivity() {
        try {
            JoinPoint jp = Factory.makeJP(getActivityPart, this, this);
            return (Activity) TraceAspect.aspectOf().around(new MainTabControllerGetActivityCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final Activity getActivity(MainPresenterImpl presenter, JoinPoint joinPoint) {
        return presenter.activity;
    }

    MainContract.MainView getView() {
        try {
            JoinPoint jp = Factory.makeJP(getViewPart, this, this);
            return (MainContract.MainView) TraceAspect.aspectOf().around(new MainTabControllerGetViewCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final MainContract.MainView getView(MainPresenterImpl presenter, JoinPoint joinPoint) {
        return presenter.view;
    }
}
