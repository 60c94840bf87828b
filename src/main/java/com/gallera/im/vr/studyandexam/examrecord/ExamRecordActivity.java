/*
 * Shows the exam record screen: initViews sets the title and its back action, then fills the
 * root_view container with an ExamRecordFragment built from the starting intent's examCode extra.
 */
package com.gallera.im.vr.studyandexam.examrecord;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 考试记录页面
 */
public class ExamRecordActivity extends GodActivity {
    ReformCommonTitles mCommonTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_record;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // examCode is null when the intent has no such extra, and it is passed on to newInstance
        // unchanged.
        String examCode = getIntent().getStringExtra("examCode");
        mCommonTitle = findViewById(R.id.common_title);
        mCommonTitle.setMiddleTitle("考试记录");
        mCommonTitle.setOnLeftClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // commitAllowingStateLoss lets the replace run even after the activity state was saved,
        // though the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.root_view, ExamRecordFragment.newInstance(examCode)).commitAllowingStateLoss();
    }
}
