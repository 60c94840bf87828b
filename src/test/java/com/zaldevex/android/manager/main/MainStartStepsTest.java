package com.zaldevex.android.manager.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.gallera.main.view.dailog.RewardDialog;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.zaldevex.android.manager.intelligentlock.IntelligentLockActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's start steps show what the server's answers ask for: the user agreement until it
 * is confirmed, the sign pop-up of an unsigned keeper, the mutual-aid medal, the float window's
 * permission for a role that takes calls and the count of today's door passwords; its lock shortcut
 * opens the smart-lock screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MainStartStepsTest {

    private static NewMainActivity startMain() throws Exception {
        return (NewMainActivity) StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class));
    }

    private static Dialog shown(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void startStepsShowWhatTheServerAsksFor() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(MainPresenterImpl.AGREEMENT_PATH, JSON.parseObject("{\"isShow\":1,\"version\":\"2\",\"title\":\"用户协议\",\"content\":\"请阅读《用户协议》\"}"))
                .data(MainPresenterImpl.SIGNED_PATH, JSON.parseObject("{\"isSigned\":0}"))
                .data(MainPresenterImpl.SIGN_POPUP_PATH, JSON.parseObject("{\"isShow\":true,\"buttonJumpAddr\":\"https://sign.example/p\"}"))
                .data(MainPresenterImpl.MUTUAL_AID_POPUP_PATH, JSON.parseObject("{\"popFlag\":true,\"medalCode\":\"M1\",\"receiveContent\":\"获得互助勋章\",\"rewardContent\":\"积分10\"}"))
                .data(MainPresenterImpl.ROLES_PATH, JSON.parseArray("[\"ROLE_KEEPER\"]"))
                .data(MainPresenterImpl.PASSWORD_LIST_PATH, JSON.parseArray("[{\"userName\":\"李四\",\"orderNum\":\"O1\"},{\"userName\":\"王五\",\"orderNum\":\"O2\"}]"));
        NewMainActivity main = startMain();

        assertTrue(StartSupport.waitFor(() -> shown(AlertDialog.class) != null && shown(RewardDialog.class) != null
                && shown(PersonMedalDialog.class) != null && "2".contentEquals(main.mTvCustomerOwnerNum.getText()), 15000));
        Intent started;
        do {
            started = StartSupport.nextStarted();
        } while (started != null && !Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(started.getAction()));
        assertTrue(started != null);
        assertEquals("获得互助勋章", ((android.widget.TextView) shown(PersonMedalDialog.class).findViewById(com.zaldevex.android.manager.R.id.receive_text)).getText().toString());

        AlertDialog agreement = (AlertDialog) shown(AlertDialog.class);
        assertEquals("请阅读《用户协议》", shadowOf(agreement).getMessage().toString());
        ((CheckBox) shadowOf(agreement).getView()).setChecked(true);
        assertEquals("2", PreferenceHelper.getString(main, MainPresenterImpl.AGREEMENT_KEY, ""));
    }

    @Test
    public void theLockShortcutOpensTheSmartLockScreen() throws Exception {
        StartSupport.useLocalServer();
        NewMainActivity main = startMain();
        while (StartSupport.nextStarted() != null) {
            // the start's own opens
        }
        StartSupport.tap(main.mIvLockShortcut);
        assertEquals(IntelligentLockActivity.class.getName(), StartSupport.nextStarted().getComponent().getClassName());
    }
}
