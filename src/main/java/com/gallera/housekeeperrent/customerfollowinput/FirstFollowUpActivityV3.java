/*
 * First follow-up screen: hosts a Requirement8Fragment in mode 2, with no user id and empty old
 * data, under a titled bar. Tapping submit hands userId and the fragment's selection to the
 * presenter's saveData, then sends analytics events with that selection and the seconds since
 * initViews. notifyView sets result code 1315 and closes the screen; onFailure leaves it open.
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
 * 首次跟进
 */
public class FirstFollowUpActivityV3 extends GodActivity<RequireSubmitPresenter> implements View.OnClickListener,FollowRecordContract.FollowRecordView{

    private ReformCommonTitles titleBar;

    private Requirement8Fragment fragment;

    private TextView submitView;

    private String userId;

    /**
     * Static, so the values are shared by every instance of this activity; startTime is reset in
     * each initViews.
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
    public RequireSubmitPresenter getPresenter() {
        return new RequireSubmitPresenter(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initViews() {
        startTime=System.currentTimeMillis();
        RentTrackManger.trackEventDetail("KHXQ_lrscgj_click","all");

        titleBar=(ReformCommonTitles)findViewById(R.id.title_common);
        submitView=(TextView)findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);

        titleBar.setMiddleTitle("首次跟进");
        titleBar.setOnLeftClickListener(v1 -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        fragment=Requirement8Fragment.newInstance(2,null,"");
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        userId=getIntent().getStringExtra("userId");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {//提交
                if(fragment!=null){
                    mPresenter.saveData(userId,fragment.getSelectParams());

                    // The save request is sent before this block, so any exception from the JSON
                    // conversion or the tracking calls is printed and does not stop it.
                    try {
                        // The selection is turned into a fastjson JSON value and reparsed into a
                        // JSONObject for the tracking calls.
                        JSONObject obj= JSONObject.parseObject(JSONObject.toJSON(fragment.getSelectParams()).toString());
                        RentTrackManger.trackEventCustomerState("szo_follow_first", obj);//神策埋点
                        RentTrackManger.trackEventCustomerState("KHXQ_lrscgj_click",obj);//神策埋点--PM
                        endTime=System.currentTimeMillis();
                        // Elapsed time is whole seconds by integer division: started at 1,000 ms
                        // and ended at 12,500 ms gives 11.
                        RentTrackManger.trackEventDetailTime("KHXQ_lrscgj_click",String.valueOf((endTime-startTime)/1000));//说白了就是落脚点 （时间埋点）
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
        }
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
