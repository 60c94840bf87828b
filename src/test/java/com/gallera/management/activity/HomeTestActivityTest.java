package com.gallera.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallera.commonlib.network.HttpUtil;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementMoreToolsFragment;
import com.gallera.management.keepermangerhome.KeeperMangerHomeFragment;
import com.gallera.management.model.PermissionsModel;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The keeper manager's home page: it asks which modules the user may see, and the tools module
 * puts the tool grid in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTestActivityTest {

    private final List<String> paths = new ArrayList<>();
    private OkHttpClient saved;

    @After
    public void restore() {
        HttpUtil.setInstance(saved);
    }

    @Test
    public void homePageAsksForItsModulesAndShowsTheToolGridWhereTheToolsModuleIsGranted() throws Exception {
        StartSupport.useLocalServer();
        saved = HttpUtil.getInstance();
        HttpUtil.setInstance(saved.newBuilder().addInterceptor(chain -> {
            paths.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":\"fail\",\"code\":\"500\",\"message\":\"\",\"data\":null}")).build();
        }).build());
        FragmentActivity page = (FragmentActivity) StartSupport.start(
                new android.content.Intent(RuntimeEnvironment.getApplication(), HomeTestActivity.class));
        assertTrue(StartSupport.waitFor(() -> paths.contains("/zo-mbs/api/getPermissionsModule"), 10000));
        KeeperMangerHomeFragment home = (KeeperMangerHomeFragment) page.getSupportFragmentManager().getFragments().get(0);
        View tools = home.getView().findViewById(R.id.layout_tools_container);
        assertEquals(View.GONE, tools.getVisibility());

        PermissionsModel granted = new PermissionsModel();
        granted.setModuleKey(PermissionsModel.ManagerComponen);
        home.notifyView(Collections.singletonList(granted));
        StartSupport.idle(200);

        assertEquals(View.VISIBLE, tools.getVisibility());
        Fragment grid = home.getChildFragmentManager().findFragmentById(R.id.layout_tools_container);
        assertTrue(String.valueOf(grid), grid instanceof ManagementMoreToolsFragment);
        assertTrue(StartSupport.waitFor(() -> paths.contains("/zo-mbs/api/module/operateHomeManagerComponent"), 10000));
    }
}
