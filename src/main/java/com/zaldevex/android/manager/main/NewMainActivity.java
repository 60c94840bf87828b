package com.zaldevex.android.manager.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.event.TabChangeEvent;
import com.gallera.main.model.ShowEchoEventBean;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.IMMarkEvent;
import com.zaldevex.android.manager.bean.PersonMedalBean;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen (route zaldevexCustomer://zrhousekeeper/NewMainActivity): a content frame over a
 * bottom bar of six tabs (home, to-do, customers, messages, stock, mine). The presenter decides
 * from the login's menus which tabs show. Every method runs its body through TraceAspect.
 */
public class NewMainActivity extends BaseActivity implements MainContract.MainView {
    static final int TAB_HOME = 0;
    static final int TAB_UNDO = 1;
    static final int TAB_CUSTOMER_OWNER = 2;
    static final int TAB_CUSTOMER_IM = 3;
    static final int TAB_STOCK = 4;
    static final int TAB_MINE = 5;
    /** Names of the tabs as events, extras ("firstInOpenPage") and TabChangeEvent carry them. */
    static final String[] TAB_NAMES = {"home", "work", "customer", "im", "stock", "my"};
    /**
     * Fragment class of each tab. They are created by name through the FragmentManager's factory,
     * as the FragmentManager does when it restores them.
     */
    static final String[] TAB_FRAGMENTS = {
            "com.gallera.main.home.HomepageFragment",
            "com.gallera.main.home.MainWaitingEventShellFragment",
            "com.gallera.housekeeperrent.crmcustomer.keepercustomerhome.KeeperCustomerListFragment",
            "com.gallera.im.ChatListFragment",
            "com.zaldevex.housekeeperstock.main.StockMainFragment",
            "com.gallera.personal.fragment.PersonalCenterFragment"};
    private static final String TAG = "NewMainActivity";
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    FrameLayout mRevisionContentFrame;
    ImageView mIvNetChange;
    LinearLayout mBottomBarContainer;
    ImageView mIvLockShortcut;
    TextView mTvUndoNum;
    RelativeLayout mRlTabHomepage;
    ImageView mIvTabHomepage;
    TextView mTvTabHomepage;
    ConstraintLayout mClTabUndo;
    ImageView mIvTabUndo;
    TextView mTvTabUndo;
    ConstraintLayout mClTabCustomerOwner;
    ImageView mIvTabCustomerOwner;
    TextView mTvTabCustomerOwner;
    TextView mTvCustomerOwnerNum;
    ConstraintLayout mClTabCustomerIm;
    ImageView mIvTabCustomerIm;
    TextView mTvTabCustomerIm;
    TextView mTvCustomerImNum;
    ViewGroup mTabStock;
    ImageView mIvTabStock;
    TextView mTvTabStock;
    RelativeLayout mRlTabMine;
    ImageView mIvTabMine;
    TextView mTvTabMine;

    private NewMainActivity_ViewBinding binding;
    private MainContract.MainPresenter presenter;
    private final Fragment[] fragments = new Fragment[6];
    private final Bundle[] tabArguments = new Bundle[6];
    private int currentTab = -1;
    private long lastBackTime;
    private UpdateVersionDialog updateDialog;

    private static JoinPoint.StaticPart onCreatePart, onStartPart, onResumePart, onPausePart, onStopPart,
            onRestartPart, onDestroyPart, onBackPressedPart, onKeyDownPart, onNewIntentPart, onActivityResultPart,
            onSaveInstanceStatePart, initViewPart, initViewIndexPart, initListenerPart, initListenerTaskPart,
            initDataPart, checkUpdatePart, requestPermissionsPart, refreshMessageCountPart, resumePart, pausePart,
            destroyPart, switchTabPart, setCurrentTabPart, setTabTextColorPart, setUnreadCountPart, showViewPart,
            enableViewPart, viewClickPart, viewActionPart, initFragmentPart, finishMainPart, showMedalDialogPart,
            floatWindowPart, showToastPart, showFragmentPart, lockShortcutPart, showUpdateDialogPart,
            showUpdatePart, openWebPagePart, showTipPart, loadAvatarPart, updateCityPart, trackEventPart,
            openRouterPart, saveUserInfoPart, showNoticeDialogPart, showTaskDialogPart, showConfirmDialogPart,
            networkPart, notificationPart, presenterPart, currentFragmentPart, homeFragmentPart, actionPart,
            loadJsPart, echoEventPart, tabChangePart, markEventPart;

    static {
        ajc$preClinit();
    }

    private static JoinPoint.StaticPart sjp(Factory factory, String modifiers, String name, String types, String names, String ret, int line) {
        return factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, name, "com.zaldevex.android.manager.main.NewMainActivity", types, names, "", ret), line);
    }

    private static void ajc$preClinit() {
        Factory f = new Factory("NewMainActivity.java", NewMainActivity.class);
        onCreatePart = sjp(f, "4", "onCreate", "android.os.Bundle", "savedInstanceState", "void", 150);
        onStartPart = sjp(f, "4", "onStart", "", "", "void", 160);
        onResumePart = sjp(f, "4", "onResume", "", "", "void", 170);
        onPausePart = sjp(f, "4", "onPause", "", "", "void", 180);
        onStopPart = sjp(f, "4", "onStop", "", "", "void", 190);
        onRestartPart = sjp(f, "4", "onRestart", "", "", "void", 200);
        onDestroyPart = sjp(f, "4", "onDestroy", "", "", "void", 210);
        onBackPressedPart = sjp(f, "1", "onBackPressed", "", "", "void", 220);
        onKeyDownPart = sjp(f, "1", "onKeyDown", "int:android.view.KeyEvent", "keyCode:event", "boolean", 230);
        onNewIntentPart = sjp(f, "4", "onNewIntent", "android.content.Intent", "intent", "void", 240);
        onActivityResultPart = sjp(f, "4", "onActivityResult", "int:int:android.content.Intent", "requestCode:resultCode:data", "void", 250);
        onSaveInstanceStatePart = sjp(f, "4", "onSaveInstanceState", "android.os.Bundle", "outState", "void", 260);
        initViewPart = sjp(f, "2", "initView", "", "", "void", 270);
        initViewIndexPart = sjp(f, "2", "initTab", "int", "index", "void", 280);
        initListenerPart = sjp(f, "2", "initListener", "", "", "void", 290);
        initListenerTaskPart = sjp(f, "2", "registerEvents", "", "", "void", 300);
        initDataPart = sjp(f, "2", "initData", "", "", "void", 310);
        checkUpdatePart = sjp(f, "2", "checkUpdate", "", "", "void", 320);
        requestPermissionsPart = sjp(f, "2", "requestPermissions", "", "", "void", 330);
        refreshMessageCountPart = sjp(f, "1", "refreshMessageCount", "", "", "void", 340);
        resumePart = sjp(f, "2", "resume", "", "", "void", 350);
        pausePart = sjp(f, "2", "pause", "", "", "void", 360);
        destroyPart = sjp(f, "2", "release", "", "", "void", 370);
        switchTabPart = sjp(f, "1", "switchTab", "int", "tab", "void", 380);
        setCurrentTabPart = sjp(f, "2", "setCurrentTab", "int", "tab", "void", 390);
        setTabTextColorPart = sjp(f, "2", "setTabTextColor", "android.widget.TextView:int", "textView:color", "void", 400);
        setUnreadCountPart = sjp(f, "2", "setUnreadCount", "android.widget.TextView:int", "textView:count", "void", 410);
        showViewPart = sjp(f, "2", "showView", "android.view.View:boolean", "view:show", "void", 420);
        enableViewPart = sjp(f, "2", "enableView", "android.view.View:boolean", "view:enable", "void", 430);
        viewClickPart = sjp(f, "1", "onViewClicked", "android.view.View", "view", "void", 440);
        viewActionPart = sjp(f, "1", "onBottomBarClick", "android.view.View", "view", "void", 450);
        initFragmentPart = sjp(f, "1", "initFragment", "", "", "void", 460);
        finishMainPart = sjp(f, "1", "finishMain", "", "", "void", 470);
        showMedalDialogPart = sjp(f, "1", "showMedalDialog", "com.zaldevex.android.manager.bean.PersonMedalBean", "result", "void", 480);
        floatWindowPart = sjp(f, "1", "doRequestFloatWindowPermission", "", "", "void", 490);
        showToastPart = sjp(f, "1", "showToast", "java.lang.String", "updateStr", "void", 500);
        showFragmentPart = sjp(f, "1", "showFragment", "java.lang.String", "type", "void", 510);
        lockShortcutPart = sjp(f, "1", "setLockShortcutIsShow", "boolean", "isShow", "void", 520);
        showUpdateDialogPart = sjp(f, "1", "showUpdateDialog", "java.lang.String:java.lang.String:java.lang.String:boolean", "verCode:verName:updateContent:isForce", "void", 530);
        showUpdatePart = sjp(f, "2", "showDownloadDialog", "int:java.lang.String:java.lang.String", "versionCode:url:content", "void", 540);
        openWebPagePart = sjp(f, "2", "openWebPage", "java.lang.String", "url", "void", 550);
        showTipPart = sjp(f, "2", "showTip", "java.lang.String", "tip", "void", 560);
        loadAvatarPart = sjp(f, "2", "loadAvatar", "java.lang.String", "url", "void", 570);
        updateCityPart = sjp(f, "2", "updateCity", "java.lang.String", "cityCode", "void", 580);
        trackEventPart = sjp(f, "2", "trackEvent", "java.lang.String", "event", "void", 590);
        openRouterPart = sjp(f, "1", "startAgainstCorruptionH5", "java.lang.String:java.lang.String", "dealtUrl:dealtTitle", "void", 600);
        saveUserInfoPart = sjp(f, "2", "saveUserInfo", "java.lang.String:java.lang.String", "account:name", "void", 610);
        showNoticeDialogPart = sjp(f, "1", "showBirthdayPop", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "name:birthday:privilege:roleName", "void", 620);
        showTaskDialogPart = sjp(f, "1", "showAnniversaryPop", "java.lang.String:int:java.lang.String:java.lang.String", "name:years:miniberDate:roleName", "void", 630);
        showConfirmDialogPart = sjp(f, "1", "showIsEntryDatePop", "java.lang.String:java.lang.String:java.lang.String", "name:years:roleName", "void", 640);
        networkPart = sjp(f, "2", "isNetworkAvailable", "android.content.Context", "context", "boolean", 650);
        notificationPart = sjp(f, "2", "isNotificationEnabled", "android.content.Context", "context", "boolean", 660);
        presenterPart = sjp(f, "1", "getPresenter", "", "", "com.zaldevex.android.manager.main.MainContract$MainPresenter", 670);
        currentFragmentPart = sjp(f, "1", "getCurrentFragment", "", "", "androidx.fragment.app.Fragment", 680);
        homeFragmentPart = sjp(f, "1", "getHomeFragment", "", "", "androidx.fragment.app.Fragment", 690);
        actionPart = sjp(f, "2", "handlePushAction", "", "", "void", 700);
        loadJsPart = sjp(f, "2", "openScheme", "java.lang.String", "url", "void", 710);
        echoEventPart = sjp(f, "1", "onShowEchoEvent", "com.gallera.main.model.ShowEchoEventBean", "event", "void", 720);
        tabChangePart = sjp(f, "1", "onTabChange", "com.gallera.housekeeperhire.event.TabChangeEvent", "event", "void", 730);
        markEventPart = sjp(f, "1", "onMarkEvent", "com.zaldevex.android.manager.bean.IMMarkEvent", "event", "void", 740);
    }

    private static TraceAspect aspect() {
        return TraceAspect.aspectOf();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ------------------------------------------------------------------ lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint jp = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            aspect().around(new NewMainActivityOnCreateClosure(new Object[]{this, savedInstanceState, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onCreateImpl(NewMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onAspectCreated(savedInstanceState);
        activity.setContentView(R.layout.activity_new_main);
        activity.binding = new NewMainActivity_ViewBinding(activity);
        new MainPresenterImpl(activity, activity);
        if (savedInstanceState != null) {
            activity.currentTab = savedInstanceState.getInt("currentTab", -1);
        }
        activity.initView();
        activity.initListener();
        activity.initData();
    }

    private void onAspectCreated(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        try {
            JoinPoint jp = Factory.makeJP(onStartPart, this, this);
            aspect().around(new NewMainActivityVoidCCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onStartBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
    }

    private void superOnStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint jp = Factory.makeJP(onResumePart, this, this);
            aspect().around(new NewMainActivityVoidVCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onResumeBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        activity.resume();
    }

    private void superOnResume() {
        super.onResume();
    }

    private void resume() {
        try {
            JoinPoint jp = Factory.makeJP(resumePart, this, this);
            aspect().around(new NewMainActivityResumeCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Back on screen: the counts on the tabs and the lock shortcut are read again. */
    static final void resumeCall(NewMainActivity activity, JoinPoint joinPoint) {
        activity.refreshMessageCount();
        activity.presenter.judgeIsLockShortcut();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint jp = Factory.makeJP(onPausePart, this, this);
            aspect().around(new NewMainActivityVoidWCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onPauseBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.pause();
        activity.superOnPause();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void pause() {
        try {
            JoinPoint jp = Factory.makeJP(pausePart, this, this);
            aspect().around(new NewMainActivityPauseCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Leaving the screen: the back-press timer starts over. */
    static final void pauseCall(NewMainActivity activity, JoinPoint joinPoint) {
        activity.lastBackTime = 0;
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint jp = Factory.makeJP(onStopPart, this, this);
            aspect().around(new NewMainActivityVoidDCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onStopBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
    }

    private void superOnStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        try {
            JoinPoint jp = Factory.makeJP(onRestartPart, this, this);
            aspect().around(new NewMainActivityVoidGCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Coming back, for example from the notification settings: the app id is asked again. */
    static final void onRestartBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.superOnRestart();
        activity.presenter.requestAppIdAgain();
    }

    private void superOnRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint jp = Factory.makeJP(onDestroyPart, this, this);
            aspect().around(new NewMainActivityVoidECall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onDestroyBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.release();
        activity.superOnDestroy();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void release() {
        try {
            JoinPoint jp = Factory.makeJP(destroyPart, this, this);
            aspect().around(new NewMainActivityDestroyCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Drops the event subscription, the update dialog and the view bindings. */
    static final void destroyCall(NewMainActivity activity, JoinPoint joinPoint) {
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
        if (activity.updateDialog != null) {
            activity.updateDialog.dismiss();
            activity.updateDialog = null;
        }
        if (activity.binding != null) {
            activity.binding.unbind();
            activity.binding = null;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint jp = Factory.makeJP(onBackPressedPart, this, this);
            aspect().around(new NewMainActivityVoidFCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A first back press asks for a second one within two seconds; the second leaves the app. */
    static final void onBackPressedBody(NewMainActivity activity, JoinPoint joinPoint) {
        long now = System.currentTimeMillis();
        if (now - activity.lastBackTime > 2000) {
            activity.lastBackTime = now;
            activity.showToast("再按一次退出程序");
            return;
        }
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            JoinPoint jp = Factory.makeJP(onKeyDownPart, this, this, Conversions.intObject(keyCode), event);
            return Conversions.booleanValue(aspect().around(new NewMainActivityKeyEventCall(new Object[]{this, Conversions.intObject(keyCode), event, jp}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The presenter handles the back key; every other key gets the default handling. */
    static final boolean onKeyDownBody(NewMainActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        if (keyCode == KeyEvent.KEYCODE_BACK && activity.presenter.handleKeyDown(keyCode)) {
            return true;
        }
        return activity.superOnKeyDown(keyCode, event);
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint jp = Factory.makeJP(onNewIntentPart, this, this, intent);
            aspect().around(new NewMainActivityIntentCall(new Object[]{this, intent, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A restart of the main screen may name the tab to open under "firstInOpenPage". */
    static final void onNewIntentBody(NewMainActivity activity, Intent intent, JoinPoint joinPoint) {
        activity.superOnNewIntent(intent);
        activity.setIntent(intent);
        String page = intent.getStringExtra("firstInOpenPage");
        if (!TextUtils.isEmpty(page)) {
            activity.showFragment(page);
        }
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint jp = Factory.makeJP(onActivityResultPart, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            aspect().around(new NewMainActivityIntIntIntentCall(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Results go on to the fragment on screen. The search screen answers 1028 with "searchKey" or
     * "SEARCH"; that opens the to-do tab with the key.
     */
    static final void onActivityResultBody(NewMainActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.superOnActivityResult(requestCode, resultCode, data);
        if (resultCode == 1028 && data != null) {
            String key = data.getStringExtra("searchKey");
            if (key == null) {
                key = data.getStringExtra("SEARCH");
            }
            Bundle arguments = new Bundle();
            arguments.putString("searchKey", key);
            activity.tabArguments[TAB_UNDO] = arguments;
            activity.switchTab(TAB_UNDO);
        }
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            JoinPoint jp = Factory.makeJP(onSaveInstanceStatePart, this, this, outState);
            aspect().around(new NewMainActivityBundleCall(new Object[]{this, outState, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void bundleCall(NewMainActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.superOnSaveInstanceState(outState);
        outState.putInt("currentTab", activity.currentTab);
    }

    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // ------------------------------------------------------------------ set-up

    private void initView() {
        try {
            JoinPoint jp = Factory.makeJP(initViewPart, this, this);
            aspect().around(new NewMainActivityVoidACall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Every tab starts unselected and hidden; the presenter shows the ones the menus allow. */
    static final void initViewBody(NewMainActivity activity, JoinPoint joinPoint) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            activity.initTab(i);
        }
        activity.setUnreadCount(activity.mTvUndoNum, 0);
        activity.setUnreadCount(activity.mTvCustomerOwnerNum, 0);
        activity.setUnreadCount(activity.mTvCustomerImNum, 0);
        activity.showView(activity.mIvLockShortcut, false);
    }

    private void initTab(int index) {
        try {
            JoinPoint jp = Factory.makeJP(initViewIndexPart, this, this, Conversions.intObject(index));
            aspect().around(new NewMainActivityIntClosure(new Object[]{this, Conversions.intObject(index), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void initViewHandler(NewMainActivity activity, int index, JoinPoint joinPoint) {
        activity.setTabTextColor(activity.tabText(index), NORMAL_COLOR);
        activity.tabView(index).setSelected(false);
        activity.showView(activity.tabView(index), false);
    }

    private void initListener() {
        try {
            JoinPoint jp = Factory.makeJP(initListenerPart, this, this);
            aspect().around(new NewMainActivityVoidBCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void initListenerBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.registerEvents();
    }

    private void registerEvents() {
        try {
            JoinPoint jp = Factory.makeJP(initListenerTaskPart, this, this);
            aspect().around(new NewMainActivityTaskClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void initListenerHandler(NewMainActivity activity, JoinPoint joinPoint) {
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    private void initData() {
        try {
            JoinPoint jp = Factory.makeJP(initDataPart, this, this);
            aspect().around(new NewMainActivityVoidHCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The presenter reads the extras and the stored menus and shows the tabs; then the version
     * check, the permissions and a push action that started the app follow.
     */
    static final void initDataBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.presenter.start();
        activity.checkUpdate();
        activity.requestPermissions();
        activity.handlePushAction();
        String account = activity.getIntent().getStringExtra("userAccount");
        if (!TextUtils.isEmpty(account)) {
            activity.saveUserInfo(account, UserPreferences.getAgentName());
        }
    }

    private void checkUpdate() {
        try {
            JoinPoint jp = Factory.makeJP(checkUpdatePart, this, this);
            aspect().around(new NewMainActivityVoidICall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Skipped when the user already declined an optional update on the splash screen. */
    static final void checkUpdateBody(NewMainActivity activity, JoinPoint joinPoint) {
        if (!UserPreferences.cancelUpdateInSplash && activity.isNetworkAvailable(activity)) {
            activity.presenter.getStoreData();
        }
    }

    private void requestPermissions() {
        try {
            JoinPoint jp = Factory.makeJP(requestPermissionsPart, this, this);
            aspect().around(new NewMainActivityVoidJCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Without notification access the user is told once that messages will not arrive. */
    static final void requestPermissionsBody(NewMainActivity activity, JoinPoint joinPoint) {
        if (!activity.isNotificationEnabled(activity)) {
            activity.showTip("您没有打开通知权限，将无法接收到消息通知");
        }
    }

    private void handlePushAction() {
        try {
            JoinPoint jp = Factory.makeJP(actionPart, this, this);
            aspect().around(new NewMainActivityActionClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A push or link that started the app names its target under "url" (a route or a web page). */
    static final void ActionHandler(NewMainActivity activity, JoinPoint joinPoint) {
        String url = activity.getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            activity.openScheme(url);
        }
    }

    private void openScheme(String url) {
        try {
            JoinPoint jp = Factory.makeJP(loadJsPart, this, this, url);
            aspect().around(new NewMainActivityStringClosure(new Object[]{this, url, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void loadJsStringHandler(NewMainActivity activity, String url, JoinPoint joinPoint) {
        if (url.startsWith("http")) {
            activity.openWebPage(url);
        } else {
            ActivityRouter.open(activity, url);
        }
    }

    public void refreshMessageCount() {
        try {
            JoinPoint jp = Factory.makeJP(refreshMessageCountPart, this, this);
            aspect().around(new NewMainActivityVoidKCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void refreshMessageCountBody(NewMainActivity activity, JoinPoint joinPoint) {
        activity.presenter.getUnReadCount();
        activity.presenter.getDealtNum();
    }

    // ------------------------------------------------------------------ tabs

    ViewGroup tabView(int tab) {
        switch (tab) {
            case TAB_HOME:
                return mRlTabHomepage;
            case TAB_UNDO:
                return mClTabUndo;
            case TAB_CUSTOMER_OWNER:
                return mClTabCustomerOwner;
            case TAB_CUSTOMER_IM:
                return mClTabCustomerIm;
            case TAB_STOCK:
                return mTabStock;
            default:
                return mRlTabMine;
        }
    }

    TextView tabText(int tab) {
        switch (tab) {
            case TAB_HOME:
                return mTvTabHomepage;
            case TAB_UNDO:
                return mTvTabUndo;
            case TAB_CUSTOMER_OWNER:
                return mTvTabCustomerOwner;
            case TAB_CUSTOMER_IM:
                return mTvTabCustomerIm;
            case TAB_STOCK:
                return mTvTabStock;
            default:
                return mTvTabMine;
        }
    }

    private static int tabIndex(String name) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            if (TAB_NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public void onBottomBarClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(viewActionPart, this, this, view);
            aspect().around(new NewMainActivityViewAction(new Object[]{this, view, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void viewAction(NewMainActivity activity, View view, JoinPoint joinPoint) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            if (activity.tabView(i) == view) {
                activity.trackEvent("main_tab_" + TAB_NAMES[i]);
                activity.switchTab(i);
                return;
            }
        }
    }

    public void switchTab(int tab) {
        try {
            JoinPoint jp = Factory.makeJP(switchTabPart, this, this, Conversions.intObject(tab));
            aspect().around(new NewMainActivityIntCall(new Object[]{this, Conversions.intObject(tab), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Only a tab that shows can be selected. */
    static final void switchTabBody(NewMainActivity activity, int tab, JoinPoint joinPoint) {
        if (tab < 0 || tab >= TAB_NAMES.length || activity.tabView(tab).getVisibility() != View.VISIBLE) {
            return;
        }
        activity.setCurrentTab(tab);
    }

    private void setCurrentTab(int tab) {
        try {
            JoinPoint jp = Factory.makeJP(setCurrentTabPart, this, this, Conversions.intObject(tab));
            aspect().around(new NewMainActivityIntBCall(new Object[]{this, Conversions.intObject(tab), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Marks the tab selected and shows its fragment in the content frame, creating it on first
     * use; the other tabs' fragments are hidden and keep their state.
     */
    static final void setCurrentTabBody(NewMainActivity activity, int tab, JoinPoint joinPoint) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            activity.tabView(i).setSelected(i == tab);
            activity.setTabTextColor(activity.tabText(i), i == tab ? SELECTED_COLOR : NORMAL_COLOR);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < activity.fragments.length; i++) {
            if (i != tab && activity.fragments[i] != null) {
                transaction.hide(activity.fragments[i]);
            }
        }
        Fragment fragment = activity.fragments[tab];
        if (fragment == null) {
            fragment = manager.findFragmentByTag(TAB_NAMES[tab]);
        }
        if (fragment == null) {
            try {
                fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(), TAB_FRAGMENTS[tab]);
                fragment.setArguments(activity.tabArguments[tab]);
                transaction.add(R.id.revision_content_frame, fragment, TAB_NAMES[tab]);
            } catch (Fragment.InstantiationException e) {
                // A tab whose screen is not in this build keeps an empty content frame.
                Log.w(TAG, "tab " + TAB_NAMES[tab] + ": " + e.getMessage());
            }
        } else {
            transaction.show(fragment);
        }
        activity.fragments[tab] = fragment;
        transaction.commitAllowingStateLoss();
        activity.currentTab = tab;
    }

    private void setTabTextColor(TextView textView, int color) {
        try {
            JoinPoint jp = Factory.makeJP(setTabTextColorPart, this, this, textView, Conversions.intObject(color));
            aspect().around(new NewMainActivityTextIntCall(new Object[]{this, textView, Conversions.intObject(color), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void setTabTextColorBody(NewMainActivity activity, TextView textView, int color, JoinPoint joinPoint) {
        textView.setTextColor(color);
    }

    private void setUnreadCount(TextView textView, int count) {
        try {
            JoinPoint jp = Factory.makeJP(setUnreadCountPart, this, this, textView, Conversions.intObject(count));
            aspect().around(new NewMainActivityTextIntACall(new Object[]{this, textView, Conversions.intObject(count), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** No badge for 0; counts above 99 show as "99+". */
    static final void setUnreadCountBody(NewMainActivity activity, TextView textView, int count, JoinPoint joinPoint) {
        if (count <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    private void showView(View view, boolean show) {
        try {
            JoinPoint jp = Factory.makeJP(showViewPart, this, this, view, Conversions.booleanObject(show));
            aspect().around(new NewMainActivityViewFlagCall(new Object[]{this, view, Conversions.booleanObject(show), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void showViewBody(NewMainActivity activity, View view, boolean show, JoinPoint joinPoint) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void enableView(View view, boolean enable) {
        try {
            JoinPoint jp = Factory.makeJP(enableViewPart, this, this, view, Conversions.booleanObject(enable));
            aspect().around(new NewMainActivityViewFlagAltCall(new Object[]{this, view, Conversions.booleanObject(enable), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void enableViewBody(NewMainActivity activity, View view, boolean enable, JoinPoint joinPoint) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.5f);
    }

    /** Shows a tab and hands its fragment the arguments it filters by. */
    private void showTab(int tab, Bundle arguments) {
        tabArguments[tab] = arguments;
        showView(tabView(tab), true);
        enableView(tabView(tab), true);
    }

    private static Bundle affiliation(String affiliationId) {
        Bundle bundle = new Bundle();
        bundle.putString("affiliationId", affiliationId);
        return bundle;
    }

    @Override
    public void showHomeTab(String affiliationId) {
        showTab(TAB_HOME, affiliation(affiliationId));
    }

    @Override
    public void showScheduleTab(String affiliationId) {
        showTab(TAB_UNDO, affiliation(affiliationId));
    }

    @Override
    public void showCustomerTab(int scopeValue, String scopeKey, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt("scopeValue", scopeValue);
        bundle.putString("scopeKey", scopeKey);
        bundle.putString("orderType", orderType);
        showTab(TAB_CUSTOMER_OWNER, bundle);
    }

    @Override
    public void showChatTab(String scopeValue, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("scopeValue", scopeValue);
        bundle.putString("orderType", orderType);
        showTab(TAB_CUSTOMER_IM, bundle);
    }

    @Override
    public void showStockTab(String affiliationId) {
        showTab(TAB_STOCK, affiliation(affiliationId));
    }

    @Override
    public void showPersonalTab(String affiliationId) {
        showTab(TAB_MINE, affiliation(affiliationId));
    }

    @Override
    public void initFragment() {
        try {
            JoinPoint jp = Factory.makeJP(initFragmentPart, this, this);
            aspect().around(new NewMainActivityInitFragmentCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Opens the tab the intent names ("firstInOpenPage"), else the saved one, else the first tab
     * that shows.
     */
    static final void initFragmentCall(NewMainActivity activity, JoinPoint joinPoint) {
        int tab = tabIndex(activity.getIntent().getStringExtra("firstInOpenPage"));
        if (tab < 0 || activity.tabView(tab).getVisibility() != View.VISIBLE) {
            tab = activity.currentTab;
        }
        if (tab < 0 || activity.tabView(tab).getVisibility() != View.VISIBLE) {
            tab = -1;
            for (int i = 0; i < TAB_NAMES.length && tab < 0; i++) {
                if (activity.tabView(i).getVisibility() == View.VISIBLE) {
                    tab = i;
                }
            }
        }
        if (tab >= 0) {
            activity.switchTab(tab);
        }
    }

    @Override
    public void showFragment(String type) {
        try {
            JoinPoint jp = Factory.makeJP(showFragmentPart, this, this, type);
            aspect().around(new NewMainActivityStringCall(new Object[]{this, type, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A tab name opens that tab; a route or web address opens that page. */
    static final void handleSchemeBody(NewMainActivity activity, String type, JoinPoint joinPoint) {
        int tab = tabIndex(type);
        if (tab >= 0) {
            activity.switchTab(tab);
        } else if (!TextUtils.isEmpty(type)) {
            activity.openScheme(type);
        }
    }

    @Override
    public void setLockShortcutIsShow(boolean isShow) {
        try {
            JoinPoint jp = Factory.makeJP(lockShortcutPart, this, this, Conversions.booleanObject(isShow));
            aspect().around(new NewMainActivityBooleanCall(new Object[]{this, Conversions.booleanObject(isShow), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void booleanCall(NewMainActivity activity, boolean isShow, JoinPoint joinPoint) {
        activity.showView(activity.mIvLockShortcut, isShow);
    }

    @Override
    public void setChatCount(int count) {
        setUnreadCount(mTvCustomerImNum, count);
    }

    @Override
    public void setDealtNum(int dealtNum) {
        setUnreadCount(mTvUndoNum, dealtNum);
    }

    @Override
    public void whetherShow(int num) {
        setUnreadCount(mTvCustomerOwnerNum, num);
    }

    public void onViewClicked(View view) {
        try {
            JoinPoint jp = Factory.makeJP(viewClickPart, this, this, view);
            aspect().around(new NewMainActivityViewClick(new Object[]{this, view, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The lock shortcut opens the smart-lock list; the net icon opens the network settings. */
    static final void viewClick(NewMainActivity activity, View view, JoinPoint joinPoint) {
        if (view == activity.mIvLockShortcut) {
            activity.trackEvent("main_lock_shortcut");
            ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/IntelligentLockActivity");
        } else if (view == activity.mIvNetChange) {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }

    public MainContract.MainPresenter getPresenter() {
        try {
            JoinPoint jp = Factory.makeJP(presenterPart, this, this);
            return (MainContract.MainPresenter) aspect().around(new NewMainActivityValueTCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final MainContract.MainPresenter getPresenterBody(NewMainActivity activity, JoinPoint joinPoint) {
        return activity.presenter;
    }

    public Fragment getCurrentFragment() {
        try {
            JoinPoint jp = Factory.makeJP(currentFragmentPart, this, this);
            return (Fragment) aspect().around(new NewMainActivityValueUCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final Fragment getCurrentFragmentBody(NewMainActivity activity, JoinPoint joinPoint) {
        return activity.currentTab < 0 ? null : activity.fragments[activity.currentTab];
    }

    public Fragment getHomeFragment() {
        try {
            JoinPoint jp = Factory.makeJP(homeFragmentPart, this, this);
            return (Fragment) aspect().around(new NewMainActivityValueXCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final Fragment getHomeFragmentBody(NewMainActivity activity, JoinPoint joinPoint) {
        return activity.fragments[TAB_HOME];
    }

    // ------------------------------------------------------------------ events

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChange(TabChangeEvent event) {
        try {
            JoinPoint jp = Factory.makeJP(tabChangePart, this, this, event);
            aspect().around(new NewMainActivityHireCall(new Object[]{this, event, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onTabChangeBody(NewMainActivity activity, TabChangeEvent event, JoinPoint joinPoint) {
        activity.showFragment(event.getTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEchoEvent(ShowEchoEventBean event) {
        try {
            JoinPoint jp = Factory.makeJP(echoEventPart, this, this, event);
            aspect().around(new NewMainActivityEchoEventCall(new Object[]{this, event, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The to-do screen asks for its count to be read again. */
    static final void onShowEchoEventBody(NewMainActivity activity, ShowEchoEventBean event, JoinPoint joinPoint) {
        activity.presenter.getDealtNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarkEvent(IMMarkEvent event) {
        try {
            JoinPoint jp = Factory.makeJP(markEventPart, this, this, event);
            aspect().around(new NewMainActivityMarkEventCall(new Object[]{this, event, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A conversation was read: the message count is read again. */
    static final void onMarkEventBody(NewMainActivity activity, IMMarkEvent event, JoinPoint joinPoint) {
        activity.presenter.getUnReadCount();
    }

    // ------------------------------------------------------------------ dialogs and pages

    @Override
    public void showToast(String updateStr) {
        try {
            JoinPoint jp = Factory.makeJP(showToastPart, this, this, updateStr);
            aspect().around(new NewMainActivitySingleStringCall(new Object[]{this, updateStr, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void singleStringCall(NewMainActivity activity, String message, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showToast(message);
        }
    }

    private void showTip(String tip) {
        try {
            JoinPoint jp = Factory.makeJP(showTipPart, this, this, tip);
            aspect().around(new NewMainActivityStringCCall(new Object[]{this, tip, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A one-button dialog with the tip. */
    static final void showTipBody(NewMainActivity activity, String tip, JoinPoint joinPoint) {
        if (activity.isFinishing()) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity, "知道了", "取消");
        dialog.setOnPositiveClickListener(dialog::dismiss);
        dialog.setOnNegativeClickListener(dialog::dismiss);
        dialog.show();
        dialog.setTitle(tip);
    }

    @Override
    public void showBirthdayPop(String name, String birthday, String privilege, String roleName) {
        try {
            JoinPoint jp = Factory.makeJP(showNoticeDialogPart, this, this, new Object[]{name, birthday, privilege, roleName});
            aspect().around(new NewMainActivityStringQuadCall(new Object[]{this, name, birthday, privilege, roleName, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void showNoticeDialogBody(NewMainActivity activity, String name, String birthday, String privilege, String roleName, JoinPoint joinPoint) {
        activity.showTip(roleName + " " + name + "，" + birthday + " 生日快乐！" + (TextUtils.isEmpty(privilege) ? "" : privilege));
    }

    @Override
    public void showAnniversaryPop(String name, int years, String miniberDate, String roleName) {
        try {
            JoinPoint jp = Factory.makeJP(showTaskDialogPart, this, this, new Object[]{name, Conversions.intObject(years), miniberDate, roleName});
            aspect().around(new NewMainActivityStringIntQuadCall(new Object[]{this, name, Conversions.intObject(years), miniberDate, roleName, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void showTaskDialogBody(NewMainActivity activity, String name, int years, String miniberDate, String roleName, JoinPoint joinPoint) {
        activity.showTip(roleName + " " + name + "，" + miniberDate + " 入职" + years + "周年快乐！");
    }

    @Override
    public void showIsEntryDatePop(String name, String years, String roleName) {
        try {
            JoinPoint jp = Factory.makeJP(showConfirmDialogPart, this, this, new Object[]{name, years, roleName});
            aspect().around(new NewMainActivityStringTripleCall(new Object[]{this, name, years, roleName, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void showConfirmDialogBody(NewMainActivity activity, String name, String years, String roleName, JoinPoint joinPoint) {
        activity.showTip(roleName + " " + name + "，" + years + " 入职快乐！");
    }

    @Override
    public void startAgainstCorruptionH5(String dealtUrl, String dealtTitle) {
        try {
            JoinPoint jp = Factory.makeJP(openRouterPart, this, this, dealtUrl, dealtTitle);
            aspect().around(new NewMainActivityStringPairCall(new Object[]{this, dealtUrl, dealtTitle, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void openRouterBody(NewMainActivity activity, String url, String title, JoinPoint joinPoint) {
        JsBridgeWebActivity.start(activity, title, url);
    }

    private void openWebPage(String url) {
        try {
            JoinPoint jp = Factory.makeJP(openWebPagePart, this, this, url);
            aspect().around(new NewMainActivityStringBCall(new Object[]{this, url, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void openWebPageBody(NewMainActivity activity, String url, JoinPoint joinPoint) {
        JsBridgeWebActivity.start(activity, url, false);
    }

    @Override
    public void showUpdateDialog(String verCode, String verName, String updateContent, boolean isForce) {
        try {
            JoinPoint jp = Factory.makeJP(showUpdateDialogPart, this, this, new Object[]{verCode, verName, updateContent, Conversions.booleanObject(isForce)});
            aspect().around(new NewMainActivityStringsCall(new Object[]{this, verCode, verName, updateContent, Conversions.booleanObject(isForce), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * verCode is the upgrade address the presenter got with the version. A forced update keeps
     * the dialog up with no way to decline.
     */
    static final void stringsCall(final NewMainActivity activity, final String verCode, String verName, String updateContent, boolean isForce, JoinPoint joinPoint) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.updateDialog != null) {
            activity.updateDialog.dismiss();
        }
        activity.updateDialog = new UpdateVersionDialog(activity, "V" + verName, updateContent);
        activity.updateDialog.show();
        activity.updateDialog.setCanceledOnTouchOutside(false);
        activity.updateDialog.confirmButton.setVisibility(isForce ? View.GONE : View.VISIBLE);
        if (!isForce) {
            activity.updateDialog.setOnNoClickListener(() -> activity.updateDialog.dismiss());
        }
        activity.updateDialog.setOnOkClickListener(() -> activity.showDownloadDialog(0, verCode, updateContent));
    }

    private void showDownloadDialog(int versionCode, String url, String content) {
        try {
            JoinPoint jp = Factory.makeJP(showUpdatePart, this, this, new Object[]{Conversions.intObject(versionCode), url, content});
            aspect().around(new NewMainActivityIntStringPairCall(new Object[]{this, Conversions.intObject(versionCode), url, content, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Starts the download; a running one only shows a toast. */
    static final void showUpdateDialogBody(NewMainActivity activity, int versionCode, String url, String content, JoinPoint joinPoint) {
        if (UpdateService.isDownloading) {
            ToastUtils2.showToast("正在下载...");
            return;
        }
        Intent intent = new Intent(activity, UpdateService.class);
        intent.putExtra("url", url);
        activity.startService(intent);
    }

    @Override
    public void showMedalDialog(PersonMedalBean result) {
        try {
            JoinPoint jp = Factory.makeJP(showMedalDialogPart, this, this, result);
            aspect().around(new NewMainActivityMedalCall(new Object[]{this, result, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void showMedalDialogBody(NewMainActivity activity, final PersonMedalBean bean, JoinPoint joinPoint) {
        if (bean == null || !bean.isPopFlag() || activity.isFinishing()) {
            return;
        }
        final PersonMedalDialog dialog = new PersonMedalDialog(activity, bean.getMedalPicUrl(), bean.getReceiveContent());
        dialog.setOnPositiveClickListener(() -> onMedalDialogClick(dialog, bean, dialog));
        dialog.show();
        // The dialog's views are made in its onCreate, which show runs.
        dialog.setData(bean);
    }

    private static JoinPoint.StaticPart medalClickPart;

    private static void onMedalDialogClick(PersonMedalDialog dialog, PersonMedalBean bean, DialogInterface dialogInterface) {
        try {
            if (medalClickPart == null) {
                Factory f = new Factory("NewMainActivity.java", NewMainActivity.class);
                medalClickPart = f.makeSJP("method-execution", f.makeMethodSig("a", "onMedalDialogClick", "com.zaldevex.android.manager.main.NewMainActivity", "com.zaldevex.android.manager.main.PersonMedalDialog:com.zaldevex.android.manager.bean.PersonMedalBean:android.content.DialogInterface", "dialog:bean:dialogInterface", "", "void"), 760);
            }
            JoinPoint jp = Factory.makeJP(medalClickPart, null, null, new Object[]{dialog, bean, dialogInterface});
            aspect().around(new NewMainActivityMedalDialogCall(new Object[]{dialog, bean, dialogInterface, jp}).linkClosureAndJoinPoint(65536));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Confirming the medal closes the dialog and records that it was seen. */
    static final void onMedalDialogClickBody(PersonMedalDialog dialog, PersonMedalBean bean, DialogInterface dialogInterface, JoinPoint joinPoint) {
        dialogInterface.dismiss();
        TrackManager.trackEvent("MEDAL_RECEIVE_" + bean.getMedalCode());
    }

    @Override
    public void doRequestFloatWindowPermission() {
        try {
            JoinPoint jp = Factory.makeJP(floatWindowPart, this, this);
            aspect().around(new NewMainActivityRequestFloatWindowPermissionCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Asks for the overlay permission the call float window needs, on API 23 and above. */
    static final void requestFloatWindowPermissionCall(NewMainActivity activity, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    @Override
    public void finishMain() {
        try {
            JoinPoint jp = Factory.makeJP(finishMainPart, this, this);
            aspect().around(new NewMainActivityFinishMainCall(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void finishMainCall(NewMainActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    // ------------------------------------------------------------------ helpers

    private void loadAvatar(String url) {
        try {
            JoinPoint jp = Factory.makeJP(loadAvatarPart, this, this, url);
            aspect().around(new NewMainActivityStringDCall(new Object[]{this, url, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Keeps the avatar address the mine tab shows. */
    static final void loadAvatarBody(NewMainActivity activity, String url, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(url)) {
            UserPreferences.agentPhoto = url;
        }
    }

    private void updateCity(String cityCode) {
        try {
            JoinPoint jp = Factory.makeJP(updateCityPart, this, this, cityCode);
            aspect().around(new NewMainActivityStringECall(new Object[]{this, cityCode, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void updateCityBody(NewMainActivity activity, String cityCode, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(cityCode)) {
            UserPreferences.putCityCode(cityCode);
        }
    }

    private void trackEvent(String event) {
        try {
            JoinPoint jp = Factory.makeJP(trackEventPart, this, this, event);
            aspect().around(new NewMainActivityStringFCall(new Object[]{this, event, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void trackEventBody(NewMainActivity activity, String event, JoinPoint joinPoint) {
        TrackManager.trackEvent(event);
    }

    private void saveUserInfo(String account, String name) {
        try {
            JoinPoint jp = Factory.makeJP(saveUserInfoPart, this, this, account, name);
            aspect().around(new NewMainActivityStringPairBCall(new Object[]{this, account, name, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The account the login handed over, kept with the city and photo of the agent. */
    static final void saveUserInfoBody(NewMainActivity activity, String account, String name, JoinPoint joinPoint) {
        UserPreferences.putUser_account(account);
        activity.updateCity(UserPreferences.getCityCode());
        activity.loadAvatar(UserPreferences.agentPhoto);
    }

    private boolean isNetworkAvailable(Context context) {
        try {
            JoinPoint jp = Factory.makeJP(networkPart, this, this, context);
            return Conversions.booleanValue(aspect().around(new NewMainActivityContextFlagBCall(new Object[]{this, context, jp}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final boolean isNetworkAvailableBody(NewMainActivity activity, Context context, JoinPoint joinPoint) {
        boolean available = AndroidSystemUtils.isNetWorkAvailable(context);
        activity.showView(activity.mIvNetChange, !available);
        return available;
    }

    private boolean isNotificationEnabled(Context context) {
        try {
            JoinPoint jp = Factory.makeJP(notificationPart, this, this, context);
            return Conversions.booleanValue(aspect().around(new NewMainActivityContextFlagCall(new Object[]{this, context, jp}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final boolean isNotificationEnabledBody(NewMainActivity activity, Context context, JoinPoint joinPoint) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public void setPresenter(MainContract.MainPresenter presenter) {
        this.presenter = presenter;
    }
}
