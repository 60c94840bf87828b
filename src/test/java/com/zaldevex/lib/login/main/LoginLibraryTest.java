package com.zaldevex.lib.login.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.lib.login.util.LoginHelper;
import com.zaldevex.lib.login.util.LoginPreferences;
import com.zaldevex.lib.login.view.LoginLabeledEditText;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login library against the local server: its login screen hands the login to the app's
 * password login (no carrier one-key login here), which logs in; the unregister code screen sends
 * the typed code and follows the passport's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class LoginLibraryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
    }

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
    }

    @Test
    public void theLoginScreenHandsOverToThePasswordLoginWhichLogsInAgainstTheServer() throws Exception {
        Activity oneKey = StartSupport.start(new Intent().setComponent(
                new ComponentName(RuntimeEnvironment.getApplication(), LoginActivity.class)));
        Intent next = StartSupport.nextStarted();
        assertEquals(com.gallera.login.activity.LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(oneKey.isFinishing());

        Activity login = StartSupport.start(next);
        StartSupport.tap(login.findViewById(R.id.iv_check_xieyi));
        ((EditText) login.findViewById(R.id.et_login_name)).setText(StartSupport.USER);
        ((EditText) login.findViewById(R.id.et_pass_word)).setText(StartSupport.PASSWORD);
        StartSupport.tap(login.findViewById(R.id.tv_login));
        StartSupport.waitFor(login::isFinishing, 15000);
        assertEquals(StartSupport.USER, UserPreferences.getUser_account());
    }

    @Test
    public void anAcceptedUnregisterCodeShowsSuccessAndDropsTheLogin() throws Exception {
        answer("dp/users/unregister.json", "{\"envelope\":false,\"code\":\"20000\",\"message\":\"success\"}");
        LoginHelper.setLoginInfo(RuntimeEnvironment.getApplication(), "token-1", "uid-1");
        Activity screen = typeCode();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_success_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_vcode_layout).getVisibility());
        assertNull(LoginPreferences.getToken(RuntimeEnvironment.getApplication()));
        assertFalse(LoginHelper.getLoginState(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aRejectedUnregisterOpensTheReasonsAsBulletLines() throws Exception {
        answer("dp/users/unregister.json", "{\"envelope\":false,\"code\":\"40050\",\"message\":\"rejected\","
                + "\"resp\":{\"reasons\":[\"有未结清的账单\",\"有生效中的合同\"]}}");
        LoginHelper.setLoginInfo(RuntimeEnvironment.getApplication(), "token-1", "uid-1");
        Activity screen = typeCode();
        Intent reasons = StartSupport.nextStarted();
        assertEquals(AccountUnregisterActivity.class.getName(), reasons.getComponent().getClassName());
        assertEquals(1, reasons.getIntExtra("type", 0));
        assertEquals("· 有未结清的账单\n· 有生效中的合同", reasons.getStringExtra("failreason"));
        assertTrue(screen.isFinishing());
        assertEquals("token-1", LoginPreferences.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aRejectedTokenIsForgotten() throws Exception {
        answer("dp/users/auth.json", "{\"envelope\":false,\"code\":\"200\",\"message\":\"success\","
                + "\"data\":{\"code\":\"40003\",\"message\":\"token invalid\"}}");
        LoginHelper.setLoginInfo(RuntimeEnvironment.getApplication(), "token-1", "uid-1");
        AtomicReference<Boolean> verified = new AtomicReference<>();
        LoginHelper.verifyToken(RuntimeEnvironment.getApplication(), verified::set);
        StartSupport.waitFor(() -> verified.get() != null, 15000);
        assertFalse(verified.get());
        assertNull(LoginHelper.getToken(RuntimeEnvironment.getApplication()));
    }

    /** Opens the code screen, lets its first requests end, then types a six-digit code. */
    private Activity typeCode() throws Exception {
        Activity screen = StartSupport.start(new Intent().setComponent(
                new ComponentName(RuntimeEnvironment.getApplication(), UnregisterVCodeActivity.class)));
        StartSupport.idle(500);
        StartSupport.nextStarted();
        ((LoginLabeledEditText) screen.findViewById(R.id.vcode_input)).setText("123456");
        StartSupport.waitFor(() -> screen.isFinishing()
                || screen.findViewById(R.id.rl_success_layout).getVisibility() == View.VISIBLE, 15000);
        return screen;
    }

    private void answer(String name, String json) throws Exception {
        Path data = folder.getRoot().toPath();
        Path file = data.resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);
    }
}
