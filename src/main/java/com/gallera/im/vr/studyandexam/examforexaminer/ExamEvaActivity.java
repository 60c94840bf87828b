/*
 * Shows one exam's result screen: it sets a "考试结果" title whose left button closes the activity,
 * then places an ExamEvaFragment built from the intent's "orderNum" extra into the fg_eva_content
 * container. The fragment does all loading and display.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 考试结果详情页面
 */
public class ExamEvaActivity extends GodActivity {

    ReformCommonTitles mCommonTitles;

    @Override
    public void initViews() {

        mCommonTitles = findViewById(R.id.common_titles);

        mCommonTitles.setMiddleTitle("考试结果");

        mCommonTitles.setOnLeftClickListener(v -> {
            ExamEvaActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ExamEvaFragment examRecordFragment1 = ExamEvaFragment
                .newInstance(getIntent().getStringExtra("orderNum"));

        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // lets the commit proceed even after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fg_eva_content, examRecordFragment1).
                commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_eva_layout;
    }
}
