package com.zaldevex.android.manager.zra;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.PrefsUtil;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.bean.CommonAppId;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;

import java.util.HashSet;
import java.util.Set;

/**
 * Presenter of the ZRA home: the tabs the chosen role's menus show and the one the screen opens
 * on, the chat tab's unread count from the IM conversations, the app id, the staff notice's close
 * and the back key.
 */
public class ZraMainPresenter implements ZraMainContract.Presenter {
    /** The role whose conversations the keeper apps count (as the mine tab's presenter does). */
    static final String ROLE_TYPE = "ROLE_KEEPER";
    /**
     * The menu title that shows each tab, in the bar's order (ZraMainActivity's TAB_*); no file
     * gives the ZRA menus' titles: they are the tabs' labels.
     */
    static final String[] TAB_MENUS = {"首页", "数据看板", "房源管理", "待办", "管理", "工具", "消息", "我的"};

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
        applyTabVisibility(loadMenuList());
        setupTabs();
    }

    /** The titles of the enabled top-level menus (type 0, status 0) of the role the user chose. */
    static Set<String> loadMenuList() {
        Set<String> titles = new HashSet<>();
        String menuJson = UserPreferences.getMenuList();
        JSONArray menus = TextUtils.isEmpty(menuJson) ? null : JSON.parseArray(menuJson);
        for (int i = 0; menus != null && i < menus.size(); i++) {
            JSONObject menu = menus.getJSONObject(i);
            if (menu.getIntValue("type") == 0 && menu.getIntValue("status") == 0) {
                titles.add(menu.getString("title"));
            }
        }
        return titles;
    }

    /**
     * Shows the tab each menu title names and hides the others; the mine tab always shows. The
     * tabs that take arguments get the login's user type.
     */
    void applyTabVisibility(Set<String> titles) {
        view.setHomeTabVisible(shown(titles, ZraMainActivity.TAB_HOME));
        view.setDataBoardTabVisible(shown(titles, ZraMainActivity.TAB_DATA_BOARD));
        view.setZraManageTabVisible(shown(titles, ZraMainActivity.TAB_ZRA_MANAGE));
        view.setWorkTabVisible(shown(titles, ZraMainActivity.TAB_WORK));
        view.setManageTabVisible(shown(titles, ZraMainActivity.TAB_MANAGE));
        view.setToolsTabVisible(shown(titles, ZraMainActivity.TAB_TOOLS));
        view.setChatTabVisible(shown(titles, ZraMainActivity.TAB_CHAT));
        view.setPersonalTabVisible(1);
        String loginType = UserPreferences.getUserType();
        view.setWorkArguments(loginType);
        view.setManageArguments(loginType);
        view.setToolsArguments(loginType);
        view.setPersonalArguments(loginType);
    }

    private static int shown(Set<String> titles, int tab) {
        return titles.contains(TAB_MENUS[tab]) ? 1 : 0;
    }

    /** Opens the tab the intent names, else the first tab that shows. */
    void setupTabs() {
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
