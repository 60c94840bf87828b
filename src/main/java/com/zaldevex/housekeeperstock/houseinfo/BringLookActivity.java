/*
 * Shows the viewing-appointment records for one house. The intent supplies a house id, a room code
 * and a product type string; initDatas passes them to the presenter, and the presenter's result
 * comes back through getYdkAppointSuccess, which refills the list the adapter wraps. The adapter
 * is created in initViews, so it must exist before a result can be applied. The views are bound in
 * initViews and released in onDestroy.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.GetYdkAppoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 带看记录
 */

public class BringLookActivity extends GodActivity<YdkAppointPresenter> implements YdkAppointContract.View2{
    @BindView(R.id.cl_v)
    ReformCommonTitles mCommonTitles;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private String houseId, roomId, productTypeListStr;
    /**
     * The adapter holds this same list object, so results are cleared and added in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<GetYdkAppoint.DataBean.ResultBean> ydkAppointList = new ArrayList<>();
    private CommonAdapter<GetYdkAppoint.DataBean.ResultBean> adapter;
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        // A missing extra leaves its field null, and that null is put into the request map as it
        // is.
        readIntentExtras();
        // The Unbinder is kept so onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this);
        initTitleAndList();
    }

    @Override
    public void initDatas() {
        loadYdkAppoint();
    }

    private void readIntentExtras() {
        houseId = getIntent().getStringExtra("houseId");
        roomId = getIntent().getStringExtra("roomId");
        productTypeListStr = getIntent().getStringExtra("productTypeListStr");
    }

    @Override
    public YdkAppointPresenter getPresenter() {
        return new YdkAppointPresenter(this);
    }

    private void loadYdkAppoint() {
        HashMap<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        // The room code is sent under the key houseCode, and the product type string under
        // houseType.
        map.put("houseCode", roomId);
        map.put("houseType", productTypeListStr);
        mPresenter.getYdkAppoint(map);
    }

    @Override
    public void getYdkAppointSuccess(GetYdkAppoint.DataBean dataBean) {
        // A null response or a null result list leaves the current rows unchanged instead of
        // clearing them.
        if (dataBean != null && dataBean.result != null) {
            ydkAppointList.clear();
            ydkAppointList.addAll(dataBean.result);
            adapter.notifyDataSetChanged();
        }
    }

    private void initTitleAndList() {
        mCommonTitles.setMiddleTitle("带看");
        mCommonTitles.hideRight();
        mCommonTitles.showLeftButton(true, 4);
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics calls wrap finish, so the left title button closes this screen and
                // the click is still recorded.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a short gray mark at each row's top edge, skipping the last item.
        mRecyclerView.addItemDecoration(new DividerGrayTwentyFourDecoration(this));
        adapter = new CommonAdapter<GetYdkAppoint.DataBean.ResultBean>(this, R.layout.item_bring_look, ydkAppointList) {
            @Override protected void convert(ViewHolder viewHolder, GetYdkAppoint.DataBean.ResultBean item, int position) {
                bindItem(viewHolder, item, position);
            }

            protected void bindItem(ViewHolder viewHolder, GetYdkAppoint.DataBean.ResultBean item, int position) {
                viewHolder.setText(R.id.tv_user_name, item.userName);
                viewHolder.setText(R.id.tv_time, item.appointTime);
                // An empty or null result text or remark is shown as an empty string, while
                // userName and appointTime are set as they come.
                viewHolder.setText(R.id.tv_after_look_status, TextUtils.isEmpty(item.resultDesc)?"":item.resultDesc);
                viewHolder.setText(R.id.tv_description, TextUtils.isEmpty(item.remark)?"":item.remark);
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view references after the base class has finished its own teardown.
        unbinder.unbind();
    }
}
