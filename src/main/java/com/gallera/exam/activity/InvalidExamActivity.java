/*
 * Collects a free-text reason for marking an exam invalid and submits it through the evaluation
 * presenter. initDatas reads the exam id from the intent, and the text watcher keeps a character
 * counter in step with the input. The confirm click checks the text and the id before calling
 * commitEva. When the presenter reports success through refreshEva, the screen sets result code
 * 112 and closes.
 */
package com.gallera.exam.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

public class InvalidExamActivity extends GodActivity<EvaluationContract.EvaluationPresenterApi> implements TextWatcher, View.OnClickListener, EvaluationContract.EvaluationViewApi {

    /**
     * InvalidExamActivity_ViewBinding fills these four fields and clears them again in its unbind.
     */
    @BindView(R2.id.et_input)
    EditText mEtInput;

    @BindView(R2.id.tv_num)
    ZOTextView mTvNum;

    @BindView(R2.id.tv_back)
    ZOTextView mTvBack;

    @BindView(R2.id.tv_confirm)
    ZOTextView mTvConfirm;
    private int examId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invalid_exam;
    }

    @Override
    public EvaluationContract.EvaluationPresenterApi getPresenter() {
        // Creates the presenter with this activity as its view argument.
        return new EvaluationPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        mEtInput.addTextChangedListener(this);
        mTvBack.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // -1 marks a missing id, and confirm then refuses to submit.
        examId = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts characters after each edit, so 12 typed characters show as 12/500.
        String textNum = s.toString().length() + "/500";
        mTvNum.setText(textNum);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_back) {
            InvalidExamActivity.this.finish();
        } else if (v.getId() == R.id.tv_confirm) {
            // An empty field only shows a toast; text made only of spaces is not empty and is
            // submitted.
            if (TextUtils.isEmpty(mEtInput.getText())) {
                ToastHelper.showToast("请输入无效原因");
            } else {
                String reason = mEtInput.getText().toString();
                if (examId != -1) {
                    // Submits the id, a fixed 0 and the reason text; the screen stays open until
                    // refreshEva runs.
                    mPresenter.commitEva(examId, 0, reason);
                } else {
                    ToastHelper.showToast("id非法");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void refreshEva() {
        ToastHelper.showToast("提交成功");
        // Sets result code 112 before finishing so the caller gets it as the activity result.
        setResult(112);
        InvalidExamActivity.this.finish();
    }
}
