package com.zaldevex.zsmart.workstation.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After paging through one search, a search for other text asks the server for its first page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class AddressSearchActivityTest {
    private static final String LIST = "zhome-zo/workstation/station/queryStationList";
    private String baseUrl;

    @After
    public void restore() {
        ApiConfig.BASE_URL = baseUrl;
    }

    @Test
    public void aNewSearchAfterLoadingMoreAsksForTheFirstPage() throws Exception {
        StartSupport.useLocalServer();
        baseUrl = ApiConfig.BASE_URL;
        ApiConfig.BASE_URL = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY);
        JSONArray stations = new JSONArray();
        for (int i = 1; i <= 15; i++) {
            stations.add(JSONObject.parseObject("{\"sid\":\"S" + i + "\",\"sname\":\"望京工位" + i + "\"}"));
        }
        JSONObject page = new JSONObject();
        page.put("workStationList", stations);
        StartSupport.server().data(LIST, page);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), AddressSearchActivity.class));
        EditText input = screen.findViewById(R.id.et_input);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefreshLayout);

        input.setText("望京");
        StartSupport.tap(screen.findViewById(R.id.btn_search));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 15, 15000));
        assertTrue(refresh.autoLoadMore());
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 30, 15000));

        input.setText("国贸");
        StartSupport.tap(screen.findViewById(R.id.btn_search));
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(LIST).size() == 3, 15000));
        List<JSONObject> asked = StartSupport.server().bodies(LIST);
        assertEquals("国贸", asked.get(2).getString("sname"));
        assertEquals(1, asked.get(2).getIntValue("pageNo"));
    }
}
