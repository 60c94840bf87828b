/*
 * Loads manager OKR data for the business, tab and level codes carried in the launching Intent,
 * and turns it into adapters on the view. getData reads the extras and sends the request.
 * renderOcrData marks the current tab and builds the tab strip, the left summary, the column
 * headers and the detail rows, setting each one only when its list is present. A tab click
 * replaces tabCode and reloads, so the whole render repeats with fresh adapters. Clicks in the
 * detail rows convert their JSON parameters to a Bundle and open either the detail activity or a
 * routed link.
 */
package com.gallera.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.MainManagerOcrDataAdapter;
import com.gallera.main.home.adapter.MainManagerOcrTabAdapter;
import com.gallera.main.home.adapter.MainManagerOcrTotalDataAdapter;
import com.gallera.main.home.adapter.MainManagerOcrTotalTabAdapter;
import com.gallera.main.model.MainManagerOkrModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Set;

/**
 * 经理OCR修改
 */
public class ManagerOcrPresenter extends BasePresenterImpl<ManagerOcrContract.View2> implements ManagerOcrContract.Presenter {
    /**
     * These three come from the Intent extras; tabCode is later replaced by tab clicks.
     */
    private String busCode;
    private String tabCode;
    private String queryLevelCode;

    //table的列表总数据
    private MainManagerOcrDataAdapter dataAdapter;
    //table数据表的Tab列
    private MainManagerOcrTotalTabAdapter totalTabAdapter;
    //table数据表的列表
    private MainManagerOcrTotalDataAdapter totalDataAdapter;

    public ManagerOcrPresenter(ManagerOcrContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        // Both reading the extras and loading need a live, active view.
        if (getView() == null || !getView().isActive()) {
            return;
        }

        readExtras();
        loadOcrData();
    }

    private void readExtras() {
        if (null != getView().getExtraData()) {
            busCode = getView().getExtraData().getStringExtra("busCode");
            tabCode = getView().getExtraData().getStringExtra("tabCode");
            queryLevelCode = getView().getExtraData().getStringExtra("queryLevelCode");
        }
    }

    private void loadOcrData() {
        // A null queryLevelCode is sent as an empty string; busCode and tabCode are sent as they
        // are.
        HomepageApi.getManagerOkrByType(getView().getViewContext(),1, busCode, tabCode, null == queryLevelCode ? "" : queryLevelCode, new LocalCallback<MainManagerOkrModel>() {
            @Override
            public void onResult(MainManagerOkrModel result) {
                super.onResult(result);
                // A null result is dropped without any message; only onFailure shows a toast.
                if (result == null || getView() == null || !getView().isActive()) {
                    return;
                }

                renderOcrData(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast(errMessage);
            }
        });
    }

    private void renderOcrData(MainManagerOkrModel result) {
        getView().setTitle(result.getBusName());
        if (null != result.getTabList() && !result.getTabList().isEmpty()) {
            for (MainManagerOkrModel.TabListBean bean : result.getTabList()) {
                // Every tab whose code equals tabCode is marked selected; when tabCode is null,
                // none is.
                if (null != tabCode && tabCode.equals(bean.getTabCode())) {
                    bean.setSelect(true);
                }
            }
            MainManagerOcrTabAdapter tabAdapter = new MainManagerOcrTabAdapter(getView().getViewContext(), result.getTabList(), true);
            tabAdapter.setOnTabClickListener(new MainManagerOcrTabAdapter.TabClickListener() {
                @Override
                public void onTabClick(View view, int position, String tabCode2) {
                    // The clicked tab's code becomes the current one before reloading, so the
                    // selection mark follows the click.
                    tabCode = tabCode2;
                    loadOcrData();
                }
            });
            getView().setTabAdapter(tabAdapter);
        }

        //左边
        if(null!=result.getManagerTabDataVo()&&null!=result.getManagerTabDataVo().getTabTotalDataList()){
            // A section whose data is missing is skipped, leaving whatever adapter the view
            // already held for it.
            dataAdapter = new MainManagerOcrDataAdapter(getView().getViewContext(), result.getManagerTabDataVo().getTabTotalDataList());
            getView().setDataAdapter(dataAdapter);
        }


        //右边
        if(null!=result.getManagerTabDataVo()&&null!=result.getManagerTabDataVo().getDetailColumnList()
                &&!result.getManagerTabDataVo().getDetailColumnList().isEmpty()){
            // The header adapter also requires a non-empty column list, unlike the other sections.
            totalTabAdapter = new MainManagerOcrTotalTabAdapter(getView().getViewContext(), result.getManagerTabDataVo().getDetailColumnList());
            getView().setTotalTabAdapter(totalTabAdapter);
        }

        if(null!=result.getManagerTabDataVo()&&null!=result.getManagerTabDataVo().getDetailDataList()){

            totalDataAdapter = new MainManagerOcrTotalDataAdapter(getView().getViewContext(), result.getManagerTabDataVo().getDetailDataList());
            totalDataAdapter.setOnGroupClickLintener(new MainManagerOcrTotalDataAdapter.GroupClickListener() {
                @Override
                public void onGroupClick(int position, String linkUrl, JSONObject param) {
                    Bundle bundle = toBundle(param);
                    // Position 0 opens MainManagerOkrDetailActivity with the bundle; any other
                    // position opens linkUrl through ActivityRouter.
                    if (position == 0) {
                        Intent intent = new Intent(getView().getViewContext(), MainManagerOkrDetailActivity.class);
                        intent.putExtras(bundle);
                        getView().getViewContext().startActivity(intent);
                    } else {
                        ActivityRouter.open(getView().getViewContext(), linkUrl, bundle);
                    }
                }
            });
            getView().setTotalDataAdapter(totalDataAdapter);

        }

    }

    /**
     * Each key's value is stored in its string form; for example, {"level":2} gives the entry
     * level = "2". A null object yields an empty Bundle.
     */
    private Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        if (json != null) {
            Set<String> keys = json.keySet();
            if (keys != null) {
                for (String key : keys) {
                    bundle.putString(key, json.getString(key));
                }
            }
        }
        return bundle;
    }
}
