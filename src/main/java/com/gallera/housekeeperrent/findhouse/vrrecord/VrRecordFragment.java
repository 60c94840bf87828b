/*
 * Shows VR records in one of two modes set by the viewType argument. Mode 0 lists every record
 * inside AllVrRecordActivity; mode 1 shows only the first record plus a button that opens the full
 * list. initViews reads the arguments and finds the views, then initDatas builds the adapter and
 * asks the presenter for the first page. The presenter answers through getExamListOk,
 * getExamListError and canLoadMore. Gestures from the host activity arrive through refresh and
 * loadMore, and the adapter's audio is stopped on pause and released on destroy.
 */
package com.gallera.housekeeperrent.findhouse.vrrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.VrRecordBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * VR记录fragment
 */
public class VrRecordFragment extends GodFragment<VrRecordPresenter> implements View.OnClickListener, VrRecordContract.VrRecordListView {

    private ConstraintLayout rootLayout;
    private TextView allRecordsButton;
    private TextView recordNoDataText;
    private LinearLayout emptyLayout;
    private TextView recordNoData;
    private RecyclerView recordRecycler;
    /**
     * Either 0 or 1 from the arguments. It picks the background, the empty text, the adapter
     * layout and how many records are shown.
     */
    private int viewType;

    VrRecordAdapter1 adapter;
    private String userId;
    private String keeperId;
    /**
     * 页面跳转
     * @param viewType  0 全部记录页面  1 首页
     * @return fragment
     */
    public static VrRecordFragment newInstance(int viewType, String keeperId, String userId) {
        // The values travel in the arguments bundle, so they are kept when the system recreates
        // the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("viewType",viewType);
        bundle.putString("keeperId", keeperId);
        bundle.putString("userId", userId);
        VrRecordFragment instance = new VrRecordFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public VrRecordPresenter getPresenter() {
        return new VrRecordPresenter(this);
    }

    /**
     * 数据的初始化或请求写在这里
     */
    @Override
    public void initDatas() {
        // The adapter is created before the first request so getExamListOk always has one to fill.
        // initAdapter relies on viewType and recordRecycler, which are set in initViews.
        initAdapter();
        mPresenter.refresh(keeperId, userId);
    }

    private void initAdapter() {
        adapter = new VrRecordAdapter1(mContext, viewType);
        recordRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        recordRecycler.setAdapter(adapter);
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // A refresh gesture that arrives before the presenter exists is ignored.
        if(mPresenter == null){
            return;
        }
        mPresenter.refresh(keeperId, userId);
    }


    /**
     * VR记录列表内容
     */
    public void loadMore() {
        // The presenter asks for the page after the last one loaded.
        mPresenter.loadMore(keeperId, userId);
    }

    /**
     * 在这里实现Fragment的布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.zra_fragment_vr_record;
    }


    /**
     * 在这里实现Fragment的布局  ,这里写控件初始化
     */
    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            // Without arguments, viewType stays 0 and both ids stay null.
            viewType = getArguments().getInt("viewType");
            userId = getArguments().getString("userId");
            keeperId = getArguments().getString("keeperId");
        }

        rootLayout = view.findViewById(R.id.cl_root_layout);
        allRecordsButton = view.findViewById(R.id.tv_all_record_button);
        recordNoDataText = view.findViewById(R.id.tv_no_record_tip);
        emptyLayout = view.findViewById(R.id.fl_empty_layout);
        recordNoData = view.findViewById(R.id.tv_all_record_no_data);
        recordRecycler = view.findViewById(R.id.rv);

        allRecordsButton.setOnClickListener(this);
        // Full-list mode shows the list at once. Single mode shows emptyLayout and leaves the
        // list's visibility to getExamListOk.
        if(viewType == 0){
            //显示全部的
            rootLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.ykj_white_app_fct_90_2));
            emptyLayout.setVisibility(View.GONE);
            recordRecycler.setVisibility(View.VISIBLE);
        }else{
            //显示某一条的
            rootLayout.setBackgroundResource(R.drawable.zra_pic_vr_record_bg);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getExamListOk() {
        hideLoading();
        // An empty result hides the list and shows the empty text of the current mode:
        // tv_no_record_tip in mode 1, tv_all_record_no_data otherwise.
        if(mPresenter.getRecordList().size()<1){

            recordRecycler.setVisibility(View.GONE);

            if(viewType == 1){
                recordNoDataText.setVisibility(View.VISIBLE);
                recordNoData.setVisibility(View.GONE);
            }else{
                recordNoDataText.setVisibility(View.GONE);
                recordNoData.setVisibility(View.VISIBLE);
            }
        }else {
            recordRecycler.setVisibility(View.VISIBLE);
            recordNoData.setVisibility(View.GONE);
            recordNoDataText.setVisibility(View.GONE);

            if(viewType == 1){
                // Mode 1 passes a one-element list, so with 8 records only the one at index 0 is
                // shown.
                List<VrRecordBean> datas = new ArrayList<>();
                datas.add(mPresenter.getRecordList().get(0));
                adapter.setData(datas);
            }else{
                adapter.setData(mPresenter.getRecordList());
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getExamListError() {
        hideLoading();
    }

    private void hideLoading() {
        // Outside AllVrRecordActivity there is no refresh layout to stop, so this does nothing.
        if(getActivity() instanceof  AllVrRecordActivity){
            ((AllVrRecordActivity)getActivity()).stopFreshAndLoadMore();
        }
    }

    @Override
    public void canLoadMore(boolean canLoadMore) {
        // The same host check applies: only the full-list activity has a load-more footer to
        // enable or disable.
        if(getActivity() instanceof  AllVrRecordActivity){
            ((AllVrRecordActivity)getActivity()).canLoadMore(canLoadMore);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(v.getId() == R.id.tv_all_record_button){
            // The full list opens with the same keeper and user ids this fragment was given.
            ActivityNavigator.startAllVrRecordActivity(mContext, keeperId, userId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(adapter!= null){
            // Leaving the page stops playback that is running; a paused player is kept until
            // the page is destroyed.
            adapter.stopAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adapter!= null){
            // releaseAudio acts only when the adapter's playback state is paused.
            adapter.releaseAudio();
        }
    }
}
