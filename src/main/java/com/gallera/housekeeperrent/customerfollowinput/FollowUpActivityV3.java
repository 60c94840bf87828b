/*
 * Write-follow-up screen for one customer: hosts a Requirement8Fragment in mode 1 for the intent's
 * userId. Submit sends userId and the fragment's getSelectParams8 result to the presenter's
 * saveData, then reports getSelectParams as JSON and the seconds since initViews to analytics.
 * notifyView sets result 1315 and finishes; onFailure does nothing.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 写跟进
 */
public class FollowUpActivityV3 extends GodActivity<FollowSavePresenter> implements View.OnClickListener,RequireSubmitContract.SubmitView{

    private ReformCommonTitles titleBar;

    private Requirement8Fragment fragment;

    private TextView submitView;

    private String userId;

    /**
     * Static, shared by every instance; startTime is reset in each initViews.
     */
    private static long startTime;
    private static long endTime;


    @Override
    public int getLayoutId() {
        return R.layout.housekeeperrent_activity_require_submit_v3;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public FollowSavePresenter getPresenter() {
        return new FollowSavePresenter(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initViews() {
        startTime=System.currentTimeMillis();


        RentTrackManger.trackEventDetail("KHXQ_scgj_click","all");
        // Read before the fragment is created, since newInstance receives it.
        userId=getIntent().getStringExtra("userId");

        titleBar=(ReformCommonTitles)findViewById(R.id.title_common);

        submitView=(TextView)findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);

        titleBar.setMiddleTitle("写跟进");
        titleBar.setOnLeftClickListener(v1 -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        fragment=Requirement8Fragment.newInstance(1,userId,"");
        // commitAllowingStateLoss still adds the fragment if the state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {//提交
                if(fragment!=null){
                    mPresenter.saveData(userId,fragment.getSelectParams8());

                    // Analytics are built from getSelectParams, a different call from the
                    // getSelectParams8 used for saving.
                    JSONObject obj= JSONObject.parseObject(JSONObject.toJSON(fragment.getSelectParams()).toString());
                    RentTrackManger.trackEventCustomerState("KHXQ_lrscgj_click",obj);//神策埋点-PM

                    endTime=System.currentTimeMillis();
                    // Integer division gives whole seconds: 9,999 ms elapsed reports 9.
                    RentTrackManger.trackEventDetailTime("KHXQ_scgj_click",String.valueOf((endTime-startTime)/1000));//说白了就是落脚点 （时间埋点）

                }
        }
        // Runs for every click handled here, including ones that are not the submit button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void notifyView() {
        setResult(1315);
        finish();
    }

    @Override
    public void onFailure() {

    }
}
