package com.zaldevex.android.manager.sharebysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperazeroth.basemain.OKRDetailActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.RentRewardListActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A link the user shares to other people keeps the page's address but not the user's token. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class SharedLinkTest {
    private String token;
    private String account;

    @Before
    public void logIn() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        token = UserPreferences.getAppToken();
        account = UserPreferences.getUser_account();
        UserPreferences.putAppToken("tk123");
        UserPreferences.putUser_account("u001");
    }

    @After
    public void logOut() {
        UserPreferences.putAppToken(token);
        UserPreferences.putUser_account(account);
    }

    @Test
    public void theOkrDetailIsSharedWithoutTheToken() throws Exception {
        StartSupport.server().data("crmapi/goal/getOkrDetail",
                JSON.parseObject("{\"detailDtoList\":[{\"okrGoal\":{\"goalName\":\"签约\",\"okrId\":\"O1\"},\"okrResultActDtoList\":[]}]}"));
        // the path starts with a slash after the host's, and the local server reads "//azeroth" as a host
        StartSupport.server().data("app/azeroth/shareOkr", "https://h5.example/okr?okrId=O1");
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OKRDetailActivity.class));

        // the share icon does nothing until the page's link has come
        assertTrue(StartSupport.waitFor(() -> {
            StartSupport.tap(screen.findViewById(com.zaldevex.housekeeperazeroth.R.id.ic_share));
            return sharedUrl(screen) != null;
        }, 15000));
        assertEquals("https://h5.example/okr?okrId=O1", sharedUrl(screen));
    }

    @Test
    public void theRewardListIsSharedWithoutTheToken() throws Exception {
        StartSupport.server().data("paladin/api/inv/houseReward/share",
                JSON.parseObject("{\"shareTitle\":\"悬赏房源\",\"shareUrl\":\"https://h5.example/reward?from=app\"}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), RentRewardListActivity.class));

        StartSupport.tap(screen.findViewById(com.zaldevex.housekeeperstock.R.id.tv_title_share));

        assertTrue(StartSupport.waitFor(() -> sharedUrl(screen) != null, 15000));
        String url = sharedUrl(screen);
        assertTrue(url, url.startsWith("https://h5.example/reward?from=app&userType="));
        assertTrue(url, url.endsWith("&userCode=u001"));
        assertFalse(url, url.contains("token="));
    }

    /** The link the share panel holds, or null while no panel is up. */
    private static String sharedUrl(Activity screen) {
        Fragment panel = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("shareDialog");
        return panel == null ? null : panel.getArguments().getString("url");
    }
}
