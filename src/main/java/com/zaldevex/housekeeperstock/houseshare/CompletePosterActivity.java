/*
 * Hosts one CompletePosterFragment under a titled screen and passes it the intent extras.
 * initDatas reads several extras from the intent: the house bean JSON, the image model, the
 * background URL, the position, the saved-share JSON and a show flag. It passes all but the bean
 * to the fragment's factory and commits the fragment into R.id.flm_fragment. Only after that does
 * it hand over the parsed bean through setCompleteHouseData.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;

public class CompletePosterActivity extends GodActivity {

    @BindView(R2.id.commonTitle)
    ReformCommonTitles commonTitle;
    HouseDetailShareBean shareBean;
    CompletePosterFragment fragment;
    String saveSharedInfoJson;
    private int imgModel;
    private String picBg;
    private int position;
    private boolean isShowCommSrc = true;


    @Override
    public void initViews() {
        commonTitle.setMiddleTitle("生成房源海报");
        // The back arrow only closes the screen. The two tracking calls around finish() report the
        // click to the analytics SDKs.
        commonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public void initDatas() {
        String data = getIntent().getStringExtra("houseDetailBean");
        shareBean = JSON.parseObject(data, HouseDetailShareBean.class);
        // Defaults apply when extras are absent: image model 2, position 0 and the recommend
        // section shown.
        imgModel = getIntent().getIntExtra("imgModel", 2);
        picBg = getIntent().getStringExtra("picBg");
        position = getIntent().getIntExtra("position", 0);
        saveSharedInfoJson = getIntent().getStringExtra("saveSharedInfoModel");
        isShowCommSrc = getIntent().getBooleanExtra("isShowCommSrc", true);
        fragment = CompletePosterFragment.newInstance(imgModel, picBg, position, saveSharedInfoJson, isShowCommSrc);
        // commit() is asynchronous, so the fragment has no view or presenter yet. setHouseData
        // therefore just stores the bean, and the fragment hands it to its presenter in
        // onActivityCreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.flm_fragment, fragment).commit();
        // Skipped when parsing yields no bean, which leaves the fragment without house data.
        if (shareBean != null) setCompleteHouseData(shareBean);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zrs_activity_complete_poster;
    }

    /**
     * Does nothing if initDatas has not created the fragment yet.
     */
    public void setCompleteHouseData(HouseDetailShareBean shareBean) {
        if (fragment != null) fragment.setHouseData(shareBean);
    }


}
