package com.zaldevex.android.manager.zra;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.PrefsUtil;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.bean.CommonAppId;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;

/**
 * Presenter of the ZRA home: the tab the screen opens on, the chat tab's unread count from the IM
 * conversations, the app id, the staff notice's close and the back key.
 */
public class ZraMainPresenter implements ZraMainContract.Presenter {
    /** The role whose conversations the keeper apps count (as the mine tab's presenter does). */
    static final String ROLE_TYPE = "ROLE_KEEPER";

    private final Activity activity;
    private final ZraMainContract.ZraMainView view;
    private long lastBackTime;

    public ZraMainPresenter(Activity activity, ZraMainContract.ZraMainView view) {
        this.activity = activity;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        initMenuList();
        getUnReadCount();
        requestAppIdAgain();
    }

    /** The tab the route names, when the screen is brought back with one. */
    @Override
    public void getIntentExtra() {
        String tab = activity.getIntent().getStringExtra(ZraMainActivity.EXTRA_MAIN_TAB);
        if (!TextUtils.isEmpty(tab)) {
            view.setCurrentBottomTab(false, tab);
        }
    }

    /** The tabs the bar shows; the first one opens, or the one the intent names. */
    @Override
    public void initMenuList() {
        view.initFragment();
    }

    /** The unread messages of the keeper's conversations, groups included, on the chat tab. */
    @Override
    public void getUnReadCount() {
        if (IMModuleLifecycle.getApp() == null) {
            // The IM module is not started: its conversations can't be read.
            return;
        }
        IMConversationServer.getUnReadCount(ROLE_TYPE, count -> activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                view.setChatCount(count);
            }
        }));
    }

    /** The no-network bar shows while the device is offline. */
    @Override
    public void initNetChange() {
        if (view instanceof ZraMainActivity) {
            ZraMainActivity.onNetChange((ZraMainActivity) view, null);
        }
    }

    @Override
    public void requestAppIdAgain() {
        if (!TextUtils.isEmpty(UserPreferences.getAppid())) {
            return;
        }
        ManagerRequest.checkCommonAppId(activity, new ContextCallback<CommonAppId>(activity, new ResponseParser2<>(CommonAppId.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CommonAppId appId) {
                super.onSuccess(code, appId);
                if (appId != null && !TextUtils.isEmpty(appId.getAppId())) {
                    UserPreferences.setAppid(appId.getAppId());
                    PrefsUtil.saveAppIdZo(activity, appId.getAppId());
                }
            }
        });
    }

    @Override
    public void closeCarefulInfo() {
        ManagerRequest.entryClick(activity, new ContextCallback<String>(activity, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())));
    }

    @Override
    public void closeCarefulInfo(String title) {
        ManagerRequest.closeStaffCarefulInfo(activity, title, new ContextCallback<String>(activity, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())));
    }

    /** Back twice within two seconds leaves the home; the first press only warns. */
    @Override
    public boolean handleKeyDown(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (now - lastBackTime > 2000) {
            lastBackTime = now;
            view.showToast("再按一次退出程序");
        } else {
            view.finishMain();
        }
        return true;
    }
}
