/*
 * Lets the user pick a city from a list the caller passes as a JSON array in the "cityArray"
 * extra. It returns the chosen city's code in the "cityCode" extra with RESULT_OK. initDatas
 * parses the extra into cityList and copies it into the adapter, and both a row click and the
 * current-city button read cityList. A LocationHelper lookup fills currentCity and its label on
 * start and on every relocate tap. The current-city button matches that located name against the
 * list, and back finishes without setting a result.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.login.location.LocationHelper;
import com.gallera.management.R;
import com.gallera.management.model.ManagementResblockConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 城市列表选择页面
 * 提供当前城市定位、重新定位和城市列表选择功能
 */
public class ManagementCitySelectActivity extends GodActivity {
    private TextView tvCurrentCity;
    private TextView tvRelocate;
    private RecyclerView cityRecyclerView;
    private CityListAdapter cityAdapter;

    /**
     * Parsed from the intent in initDatas; it stays null if parsing gives null, which every reader
     * below checks for except the row click, which only fires once rows exist.
     */
    private List<ManagementResblockConditionBean.CityListItemBean> cityList;
    private String selectedCityCode;
    /**
     * City name from the latest location fix; null until the first fix arrives, which makes the
     * current-city button do nothing.
     */
    private String currentCity;

    @Override
    public void initViews() {

        // 返回按钮
        findViewById(R.id.acta_city_select_top_back).setOnClickListener(this::onBackClick);

        // 当前城市相关控件
        tvCurrentCity = findViewById(R.id.acta_city_select_current_city);
        tvRelocate = findViewById(R.id.acta_city_select_relocate);

        // 城市列表
        cityRecyclerView = findViewById(R.id.acta_city_select_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cityRecyclerView.setLayoutManager(layoutManager);

        // 设置适配器
        cityAdapter = new CityListAdapter();
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes cityList directly, which works only because the adapter
                // data was filled from cityList in the same order.
                intent.putExtra("cityCode", cityList.get(position).getCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cityRecyclerView.setAdapter(cityAdapter);

        // 点击当前城市按钮去上一页
        findViewById(R.id.actb_base_city_select_right).setOnClickListener(this::onCurrentCityClick);
        // 点击重新定位
        tvRelocate.setOnClickListener(this::onRelocateClick);
    }

    private void onCurrentCityClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // 根据定位获取当前城市code,然后查找到该code并返回
        if (!HousekeeperUtils.isEmpty(currentCity)) {
            if(cityList!=null) {
                for (ManagementResblockConditionBean.CityListItemBean itemBean : cityList) {
                    // Matching is by substring in list order, and the first hit wins; for example
                    // a located "Hangzhou City" matches an item whose text is "Hangzhou". If no
                    // item matches, the page stays open.
                    if (currentCity.contains(itemBean.getText())) {
                        Intent intent = new Intent();
                        intent.putExtra("cityCode", itemBean.getCode());
                        setResult(RESULT_OK, intent);
                        finish();
                        // finish() does not stop the loop, so break prevents a later match from
                        // overwriting the result.
                        break;
                    }
                }
            }
        }
        // The click is tracked whether or not a city was matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重新定位点击事件
     *
     * @param view 视图
     */
    private void onRelocateClick(View view) {
        VdsAgent.lambdaOnClick(view);
        locateCity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void locateCity() {
        // 初始化定位，获取当前定位城市
        LocationHelper.getInstance().onLocated(this, new LocationHelper.LocationCallback() {
            @Override
            public void MyOnReceiveLocation(BDLocation bdLocation) {
                // A failed lookup goes to locationError, which leaves the previous city and label
                // unchanged.
                currentCity = bdLocation.getCity();
                tvCurrentCity.setText(currentCity);
            }

            @Override
            public void locationError() {
            }
        });
    }

    @Override
    public void initDatas() {
        // Uses cityAdapter, so it relies on initViews having created the adapter first.
        cityList = JSON.parseArray(getIntent().getStringExtra("cityArray"),ManagementResblockConditionBean.CityListItemBean.class);
        selectedCityCode = getIntent().getStringExtra("cityCode");
        if (cityList != null) {
            cityAdapter.getData().addAll(cityList);
        }
        // 使用百度地图定位当前城市
        locateCity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acta_city_select_layout;
    }

    /**
     * 返回按钮点击事件
     *
     * @param view 视图
     */
    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 城市列表适配器
     */
    private static class CityListAdapter extends BaseQuickAdapter<ManagementResblockConditionBean.CityListItemBean, BaseViewHolder> {
        public CityListAdapter() {
            super(R.layout.acta_city_select_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManagementResblockConditionBean.CityListItemBean item) {
            // The checkmark shows only when isSelected is exactly "1"; any other value, null
            // included, hides it.
            helper.setText(R.id.acta_city_select_item_city_text, item.getText())
                    .setVisible(R.id.acta_city_select_item_city_choose, "1".equals(item.getIsSelected()));
        }
    }
}
