/*
 * Lists the progress of one price approval in a RecyclerView. initView registers for EventBus
 * events and reads flowType, and initData asks the presenter for data. The result comes back
 * through setDetailBean, which builds the adapter once and then only feeds it new beans. A
 * RefreshPriceDao event triggers another fetch, a FinishSurveyDao with isFinish true closes the
 * screen, and onDestroy unregisters and detaches the adapter.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.adapter.PriceAdjustmentProgressAdapter;
import com.gallera.housekeeperhire.model.PriceAdjustmentProgressBean;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.RefreshPriceDao;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 价格审批进度
 */
public class PriceAdjustmentProgressActivity extends BaseActivity implements PriceAdjustmentContract.PriceAdjustmentView {

    //titles
    private ReformCommonTitles titles;

    private RecyclerView recyclerView;

    private PriceAdjustmentProgressAdapter adapter;

    /**
     * True when flowType is "light_trust" or "villa"; it is handed to the adapter when the adapter
     * is built.
     */
    private boolean heartOrGoodHouse;

    private String flowType;

    @Override
    protected BasePresenter2 initPresenter() {
        // The returned object becomes mPresenter, which initData and RefreshAdapter cast back to
        // the contract type.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Each call builds a new presenter; setDetailBean calls it again only to read isXuyue.
     */
    protected PriceAdjustmentContract.PriceAdjustmentPresenter createPresenter() {
        return new PriceAdjustmentPresenterImpl(this);
    }

    @Override
    protected void initData() {
        //初始化数据
        ((PriceAdjustmentContract.PriceAdjustmentPresenter) mPresenter).getData();
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; without registration the two @Subscribe methods
        // receive nothing.
        EventBus.getDefault().register(this);
        flowType = getIntent().getStringExtra("flowType");
        // A missing flowType gives false, because equals is called on the literal and never on the
        // null value.
        heartOrGoodHouse = "light_trust".equals(flowType) || "villa".equals(flowType);
        titles = (ReformCommonTitles) findViewById(R.id.common_titles);
        recyclerView = (RecyclerView) findViewById(R.id.ry_content);
        initTitle();
    }

    @Override
    public Intent getExtraData() {
        // Exposes the launching intent through the view contract.
        return getIntent();
    }

    @Override
    public void setDetailBean(PriceAdjustmentProgressBean bean) {
        // The first bean creates the adapter and layout manager; later beans go through updata, so
        // the list is not rebuilt.
        if (null == adapter) {
            adapter = new PriceAdjustmentProgressAdapter(this, bean, createPresenter().isXuyue());
            adapter.setIsHeartOrGoodHouse(heartOrGoodHouse);
            recyclerView.setLayoutManager(new LinearLayoutManager(PriceAdjustmentProgressActivity.this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updata(bean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_adjustment_progress;
    }

    @Override
    protected void initTitle() {
        titles.setMiddleTitle("价格审批进度");
        // The back arrow only finishes; the two surrounding calls are analytics hooks.
        titles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setPresenter(PriceAdjustmentContract.PriceAdjustmentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        // Reports false once finish has been called, so callers can skip updating a closing
        // screen.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Detaching the adapter stops its countdown timer.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao dao) {
        // Null events and events with isFinish false are ignored; NewSurveyCommonSuccessActivity
        // posts true on renewal.
        if (null != dao && dao.isFinish) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshAdapter(RefreshPriceDao dao) {
        // The event's contents are not read: any non-null event refetches, and the result flows
        // back through setDetailBean into the existing adapter.
        if (null != dao) {
            ((PriceAdjustmentContract.PriceAdjustmentPresenter) mPresenter).getData();

        }
    }
}
