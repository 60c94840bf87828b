/*
 * Hosts the practice record screen: it sets the title, closes on the left title action, and places
 * a new VrStudyRecordFragment into fl_content.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;

public class StudyRecordActivity extends GodActivity {

    ReformCommonTitles mCommonTitle;

    @Override
    public void initViews() {
        super.initViews();
        mCommonTitle = findViewById(R.id.common_title);
        mCommonTitle.setMiddleTitle("练习记录");
        mCommonTitle.setOnLeftClickListener(v -> {
            finish();
        });
        // commitAllowingStateLoss lets the replace go through even after state is saved, but the
        // change can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, VrStudyRecordFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_study_record;
    }

    /**
     * 是否黑透状态栏
     */
    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
