package com.gallera.housekeeperownerreport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of past evaluations, page by page. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationHistoryPresenterTest {
    private static final String HISTORY = "proprietor-zo-restful/evaluate/getEvaluateHistoryByPage";

    @Test
    public void aRefreshThatFindsNoRecordEmptiesTheShownList() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(HISTORY, JSON.parseObject("{\"totalCount\":1,\"list\":[{\"villageName\":\"万科城\"}]}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> shown = new ArrayList<>();
        int[] loads = {0};
        EvaluationHistoryPresenter presenter = new EvaluationHistoryPresenter(new EvaluationHistoryContract.View2() {
            @Override
            public void setPresenter(EvaluationHistoryContract.Presenter presenter) {
            }

            @Override
            public void finishLoading() {
                loads[0]++;
            }

            @Override
            public void setHistoryData(List<EvaluationHistoryModel.ListBean> data) {
                shown.add(data.size());
            }

            @Override
            public void setCanLoadMore(boolean canLoad) {
            }
        }, host);

        presenter.getData(true);
        assertTrue(StartSupport.waitFor(() -> loads[0] == 1, 15000));
        assertEquals(Integer.valueOf(1), shown.get(shown.size() - 1));

        StartSupport.server().data(HISTORY, JSON.parseObject("{\"totalCount\":0,\"list\":[]}"));
        presenter.getData(true);
        assertTrue(StartSupport.waitFor(() -> loads[0] == 2, 15000));
        assertEquals(Integer.valueOf(0), shown.get(shown.size() - 1));
    }
}
