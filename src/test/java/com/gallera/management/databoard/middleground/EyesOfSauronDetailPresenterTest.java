package com.gallera.management.databoard.middleground;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.gallera.management.model.EyesOfSauronHomeDetailModel;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data board's detail page, closed by the user before its table arrives. */
@RunWith(RobolectricTestRunner.class)
public class EyesOfSauronDetailPresenterTest {
    private static final String TABLE = "sauron/v1/config-and-decoration/metrics/table2";

    private static class PageView implements EyesOfSauronDetailContract.View2 {
        EyesOfSauronHomeDetailModel shown;

        @Override public void setPresenter(EyesOfSauronDetailContract.Presenter presenter) { }
        @Override public boolean isActive() { return true; }
        @Override public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
        @Override public Intent getExtraData() { return new Intent().putExtra("type", 4); }
        @Override public void initChartLine(EyesOfSauronHomeDetailModel data, int positionId) { }
        @Override public void initCityDetailList(EyesOfSauronHomeDetailModel data, int positionId) { shown = data; }
        @Override public void initFunnel(EyesOfSauronHomeDetailModel data, boolean isCustomer) { }
        @Override public void refreshChartLine(EyesOfSauronHomeDetailModel data, int positionId) { }
        @Override public void setRefresh() { }
        @Override public void setTitle(String title) { }
    }

    @Test
    public void aTableArrivingAfterThePageClosedIsDropped() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TABLE, JSON.parseObject("{\"upDatedTime\":\"2024-05-01 08:00\",\"list\":[{\"value1\":\"北京\","
                + "\"value2\":\"12\",\"value3\":\"3\",\"value4\":\"5\",\"value5\":\"1\",\"value6\":\"2\"}]}"));
        PageView page = new PageView();
        EyesOfSauronDetailPresenter presenter = new EyesOfSauronDetailPresenter(page);

        presenter.getData(false);
        // the user leaves at once: the page's destroy drops the presenter's view
        presenter.detachView();

        assertTrue(StartSupport.waitFor(() -> server.bodies(TABLE).size() == 1, 15000));
        StartSupport.settle();
        StartSupport.idle(100);
        assertNull(page.shown);
    }
}
