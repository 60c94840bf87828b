/*
 * Lists the business circles of a city so the user can pick one and return it to the caller.
 * initDatas takes the city code from the launching intent, falling back to the user's saved city,
 * and asks the presenter for the list; notifyView then shows the result. Tapping a row sets an OK
 * result holding the circle's id and name and closes the page.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.BizcirclesBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BizCircleListActivity extends GodActivity<BizCircleListPresenter> implements BizCircleContract.BizCircleView{
    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    private String cityCode;
    @Override
    public BizCircleListPresenter getPresenter() {
        return new BizCircleListPresenter(this);
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.biz_circle_title);
        recyclerView = findViewById(R.id.biz_circle_list);
        titleBar.setMiddleTitle("意向商圈");
        titleBar.setOnLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Closing from the title bar sets no result, so the caller receives RESULT_CANCELED
            // with no data.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initDatas() {
        cityCode = getIntent().getStringExtra("cityCode");
        if(TextUtils.isEmpty(cityCode)){
            // An absent or empty extra falls back to the stored city code, so a launch without
            // cityCode still loads a list.
            cityCode = UserPreferences.getCityCode();
        }
        mPresenter.getBizCircleList(cityCode);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_biz_circle_list;
    }

    @Override
    public void notifyView(List<BizcirclesBean> data) {
        // Each call builds a new adapter over the given list, replacing any earlier rows.
        CommonAdapter adapter = new CommonAdapter<BizcirclesBean>(
                this, R.layout.adapter_visit_plan_text, data) {
            @Override
            protected void convert(final ViewHolder holder, final BizcirclesBean recordList,
                                 final int position) {
                holder.setText(R.id.tv_visit_plan_text, recordList.getName());
                holder.setOnClickListener(R.id.rl_item, view -> {
                    VdsAgent.lambdaOnClick(view);
                    Intent intent = new Intent();
                    // The caller reads the pick from the bizcircleId and bizcircleName extras.
                    intent.putExtra("bizcircleId",recordList.getId());
                    intent.putExtra("bizcircleName",recordList.getName());
                    setResult(RESULT_OK,intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
