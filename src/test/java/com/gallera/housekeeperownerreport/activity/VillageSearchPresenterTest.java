package com.gallera.housekeeperownerreport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The village search, page by page. */
@RunWith(RobolectricTestRunner.class)
public class VillageSearchPresenterTest {
    private static final String SEARCH = "proprietor-zo-restful/evaluate/searchVillages";
    private static final String PAGE = "{\"totalCount\":3,\"villageInfoList\":[{},{}]}";

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(SEARCH, JSON.parseObject(PAGE));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] shown = {0};
        int[] hidden = {0};
        VillageSearchPresenter presenter = new VillageSearchPresenter(host, new VillageSearchContract.View2() {
            @Override public void setPresenter(VillageSearchContract.Presenter presenter) { }
            @Override public void setMyVillageMoreVisible(int visible) { }
            @Override public void setNoHistoryDataVisible(boolean isShow) { }
            @Override public void setHistoryData(List<VillageSearchHistoryModel> data) { }
            @Override public void setMyVillageData(List<VillageSearchModel> data) { }
            @Override public void setMyVillageVisible(int visible) { }
            @Override public void setSearchListCanLoadMore(boolean canLoad) { }
            @Override public void setSearchData(List<VillageSearchModel> data) { shown[0]++; }
            @Override public void setSearchLayoutVisible(int visible) { if (visible == View.GONE) hidden[0]++; }
            @Override public void setSearchNoDataVisible(int visible) { }
        });

        presenter.getSearchData("万科", true);
        assertTrue(StartSupport.waitFor(() -> shown[0] == 1, 15000));
        // the next page fails (the server has nothing for it), then is loaded again
        server.forget();
        presenter.getSearchData("万科", false);
        assertTrue(StartSupport.waitFor(() -> hidden[0] == 1, 15000));
        server.data(SEARCH, JSON.parseObject(PAGE));
        presenter.getSearchData("万科", false);
        assertTrue(StartSupport.waitFor(() -> shown[0] == 2, 15000));

        assertEquals(2, server.bodies(SEARCH).get(0).getIntValue("pageNo"));
        assertEquals(2, server.bodies(SEARCH).get(1).getIntValue("pageNo"));
    }
}
