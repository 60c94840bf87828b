package com.gallera.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.zra.activity.ZraSelectRoleActivity;

import com.zaldevex.android.manager.R;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.zra.ZraMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login checks its fields, and a login the server accepts is kept, leaves the login screen and opens
 * the main screen through its route; a ZRA login (the role 公寓平台员工) goes through the role choice
 * to the ZRA home, or stays when the account is given no project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class LoginActivityTest {
    private Activity login;

    @Before
    public void startLogin() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        login = StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LoginActivity.class)));
        // the privacy terms are agreed to first, else the login button does nothing
        StartSupport.tap(login.findViewById(R.id.iv_check_xieyi));
    }

    /** The user type and the login role are kept in static fields too, which outlive the test. */
    @After
    public void forgetTheRole() {
        UserPreferences.setUserType(null);
        PreferenceHelper.removeKey(RuntimeEnvironment.getApplication(), "loginRole");
    }

    private void logIn(String name, String password) throws Exception {
        tapLogin(name, password);
        StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 15000);
    }

    private void tapLogin(String name, String password) {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_pass_word)).setText(password);
        StartSupport.tap(login.findViewById(R.id.tv_login));
    }

    @Test
    public void anEmptyPasswordIsRefusedOnTheScreen() throws Exception {
        logIn(StartSupport.USER, "");
        assertEquals("账号密码不能为空，请输入！", StartSupport.latestToast());
        assertNull(StartSupport.nextStarted());
    }

    @Test
    public void aLoginTheServerAcceptsKeepsTheAccountAndLeavesTheLoginScreen() throws Exception {
        logIn(StartSupport.USER, StartSupport.PASSWORD);
        assertEquals(StartSupport.USER, UserPreferences.getUser_account());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aHardwareEnterInThePasswordFieldLogsInOnce() throws Exception {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(StartSupport.USER);
        EditText password = login.findViewById(R.id.et_pass_word);
        password.setText(StartSupport.PASSWORD);
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 15000));
        StartSupport.idle(500);
        assertEquals(1, StartSupport.server().bodies("mbs/api/login/zoLoginV1").size());
    }

    @Test
    public void aChatBannedAtStartStillGetsTheWholeLoginScreen() throws Exception {
        UserPreferences.putOverlayUpdateTag("2");
        UserPreferences.forceUpdate = true;
        try {
            Activity banned = StartSupport.start(new Intent().putExtra("friendId", "app_123")
                    .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LoginActivity.class)));
            assertEquals("您因违反平台规定，暂时无法使用在线聊天服务", StartSupport.latestToast());
            // the rest of the set-up ran: the carousel has its rows
            assertNotNull(((RecyclerView) banned.findViewById(R.id.rv_lunbotu)).getAdapter());
        } finally {
            UserPreferences.forceUpdate = false;
            UserPreferences.putOverlayUpdateTag("");
        }
    }

    @Test
    public void aLoginOpensTheMainScreenRouteWhichShowsTheTabsOfTheLoginsMenus() throws Exception {
        logIn(StartSupport.USER, StartSupport.PASSWORD);
        Intent next = StartSupport.nextStarted();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartSupport.USER, next.getStringExtra("userAccount"));
        Activity main = StartSupport.start(next);
        // the local server's login gives all six menus
        for (int tab : new int[]{R.id.rl_tab_homepage, R.id.cl_tab_undo, R.id.cl_tab_customer_owner,
                R.id.cl_tab_customer_im, R.id.tab_stock, R.id.rl_tab_mine}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
    }

    @Test
    public void aZraLoginGoesThroughTheRoleChoiceToTheHomeOfTheChosenRole() throws Exception {
        // the projects and the two roles (with their menus) given to the account for the login path
        StartSupport.server().data("mbs/api/login/zoLoginV1", JSONObject.parseObject("{\"" + StartSupport.USER + "\":{"
                + "\"projectInfoList\":[{\"fid\":\"P001\",\"name\":\"望京公寓\"},{\"fid\":\"P002\",\"name\":\"酒仙桥公寓\"}],"
                + "\"userPermResList\":[{\"roleRes\":{\"roleCode\":\"projectManager\",\"roleName\":\"项目经理\"},"
                + "\"functionalpermResList\":[{\"title\":\"首页\"},{\"title\":\"数据看板\"},{\"title\":\"待办\"}]},"
                + "{\"roleRes\":{\"roleCode\":\"keeper\",\"roleName\":\"管家\"},\"functionalpermResList\":[{\"title\":\"工具\"}]}]}}"));
        StartSupport.tapNamed(login, "公寓平台员工");
        logIn(StartSupport.USER, StartSupport.PASSWORD);
        assertEquals("3", StartSupport.server().bodies("mbs/api/login/zoLoginV1").get(0).getString("userType"));
        Intent next = StartSupport.nextStarted();
        assertEquals(ZraSelectRoleActivity.class.getName(), next.getComponent().getClassName());

        Activity choice = StartSupport.start(next);
        StartSupport.tapNamed(choice, "zra_role_row");
        // the role list offers both roles
        String roles = StartSupport.viewTree(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(roles, roles.contains("\"项目经理\"") && roles.contains("\"管家\""));
        assertTrue(StartSupport.tapNamed(choice, "项目经理"));
        assertEquals("望京公寓|酒仙桥公寓", ((TextView) choice.findViewById(R.id.zra_project_name_text)).getText().toString());
        StartSupport.tapNamed(choice, "zra_confirm_button");
        Intent home = StartSupport.nextStarted();
        assertEquals(ZraMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("P001", UserPreferences.getProjectId());

        Activity zra = StartSupport.start(home);
        assertEquals(View.VISIBLE, zra.findViewById(R.id.tab_data_board).getVisibility());
        assertEquals(View.GONE, zra.findViewById(R.id.tab_tools).getVisibility());
    }

    @Test
    public void aZraLoginOfAnAccountGivenNoProjectStaysOnTheLoginScreen() throws Exception {
        StartSupport.tapNamed(login, "公寓平台员工");
        tapLogin(StartSupport.USER, StartSupport.PASSWORD);
        assertTrue(StartSupport.waitFor(() -> "请联系管理员分配项目权限".equals(StartSupport.latestToast()), 15000));
        assertNull(StartSupport.nextStarted());
        assertFalse(login.isFinishing());
    }
}
