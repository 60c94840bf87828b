/*
 * Shows the rent and cost detail of a ConfigurationDetailBean as a list. initViews sets up the
 * title bar and reads isHideHead. initDatas asks QuoteDetailPresenterImpl to load from the intent,
 * and the presenter answers through setDetailBean. The first answer builds the adapter; later
 * answers only update it. A FinishSurveyDao event closes the screen.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.adapter.SurveyHireAndCostAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyHireAndCostDetailActivity extends GodActivity<QuoteDetailPresenterImpl> implements QuoteDetailContract.QuoteDetailView {

    private RecyclerView rvDetail;
    private SurveyHireAndCostAdapter adapter;
    /**
     * Read in initViews and applied only when the adapter is first created.
     */
    private boolean isHideHead;

    @Override
    public void initDatas() {
        // The presenter reads the intent and calls setDetailBean with the result.
        mPresenter.getData(getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao dao) {
        if (dao != null && dao.isFinish) {
            finish();
        }
    }

    @Override
    public void initViews() {
        ReformCommonTitles commonTitles = (ReformCommonTitles) findViewById(R.id.common_titles);
        commonTitles.setMiddleTitle("详情");
        commonTitles.setOnLeftClickListener((View view) -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rvDetail = (RecyclerView) findViewById(R.id.recycler_view_11);
        isHideHead = getIntent().getBooleanExtra("isHideHead", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.survey_hire_and_cost_detail_activity;
    }

    @Override
    public void setDetailBean(ConfigurationDetailBean mConfigurationDetailBean, String city, boolean showTip) {
        // The first call builds the adapter with the city, quote order id and tip flag; later
        // calls pass only the new bean, so those values stay as first given.
        if (adapter == null) {
            adapter = new SurveyHireAndCostAdapter(this,
                    mConfigurationDetailBean,
                    city,
                    mConfigurationDetailBean.getQuoteOrderId(),
                    showTip);
            rvDetail.setLayoutManager(new LinearLayoutManager(this));
            adapter.setHideHead(isHideHead);
            rvDetail.setAdapter(adapter);
        } else {
            adapter.updata(mConfigurationDetailBean);
        }
    }

    @Override
    public QuoteDetailPresenterImpl getPresenter() {
        return new QuoteDetailPresenterImpl(this);
    }

    @Override
    public boolean isRegistEvent() {
        // Opts into event registration, which onFinish needs.
        return true;
    }

}
