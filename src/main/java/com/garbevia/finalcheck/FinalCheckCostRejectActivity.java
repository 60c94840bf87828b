/*
 * Collects a rejection for an order: a reason chosen through the presenter and a free-text
 * description of up to 100 characters, which the presenter then submits. lunch starts this screen
 * for a result with request code 1001 and passes orderCode, cost and orderVersion extras, which
 * getExtraData exposes. The submit button is enabled only while both the reason label and the
 * description are non-empty; this is rechecked on each text change and on setReason. The presenter
 * ends the flow through finishActivity, which returns result code 1002, while the title's back
 * arrow closes without setting a result.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 驳回页面
 */
public class FinalCheckCostRejectActivity extends GodActivity implements FinalCheckRejectContract.View2 {
    private FinalCheckRejectContract.Presenter presenter;
    /**
     * 标题
     */
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitles;
    @BindView(12008)
    EditText mEdtSearch;
    @BindView(R2.id.f_iv_back)
    ImageView mIvBack;
    @BindView(12340)
    ImageView mIvClear;
    @BindView(12757)
    LinearLayout mMiddleSearch;
    @BindView(R2.id.f_middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.f_right_img)
    ImageView mRightImg;
    @BindView(R2.id.f_right_title)
    TextView mRightTitle;
    @BindView(R2.id.f_right_title_to_right)
    TextView mRightTitleToRight;
    @BindView(R2.id.tv_reject_reason)
    TextView mTvRejectReason;
    @BindView(R2.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R2.id.view_reject_reason)
    View mViewRejectReason;
    @BindView(R2.id.tv_reject_desc)
    TextView mTvRejectDesc;
    @BindView(R2.id.et_reject_desc_input)
    EditText mEtRejectDescInput;
    @BindView(R2.id.tv_reject_desc_input_length)
    TextView mTvRejectDescInputLength;
    @BindView(R2.id.tv_reject_desc_input_max_length)
    TextView mTvRejectDescInputMaxLength;
    @BindView(R2.id.btn_commit)
    Button mBtnCommit;
    @BindView(R2.id.view_reject_desc_input)
    View mViewRejectDescInput;
    @BindView(R2.id.view_line_top)
    View mViewLineTop;
    @BindView(R2.id.view_line_bottom_gradient)
    View mViewLineBottomGradient;
    @BindView(R2.id.view_line_reject_reason)
    View mViewLineRejectReason;
    @BindView(R2.id.tv_reject_reason_text)
    TextView mTvRejectReasonText;
    @BindView(R2.id.view_bg)
    View mViewBg;

    /**
     * Reused for every counter update: it is cleared with setLength(0) and refilled with the
     * current length.
     */
    private StringBuffer inputLengthBuffer = new StringBuffer();

    /**
     * Feeds both the input filter and the "/100" label, so the cap and the displayed maximum stay
     * in step.
     */
    private int maxInputLength = 100;

    public static void lunch(Activity activity, String orderCode, String cost, String orderVersion) {
        Intent intent = new Intent(activity, FinalCheckCostRejectActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("cost", cost);
        intent.putExtra("orderVersion", orderVersion);
        // The caller can recognise a finished submission by request code 1001 together with result
        // code 1002 from finishActivity.
        activity.startActivityForResult(intent, 1001);
    }

    @OnClick({R2.id.btn_commit, R2.id.view_reject_reason})
    public void click(View view) {
        int id = view.getId();

        if (id == R.id.btn_commit) {
            if (presenter != null) {
                // The presenter reads the typed description back through getReason.
                presenter.commit();
            }
        } else if (id == R.id.view_reject_reason) {
            if (presenter != null) {
                presenter.showRejectReason();
            }
        }
    }

    @Override
    public void initViews() {
        initTitleBar();
        initInputLimit();
        // The constructed object is not kept. presenter is set only through setPresenter, and
        // start is skipped if that never happened.
        new FinalCheckRejectPresenter(this);
        if (presenter != null) {
            presenter.start();
        }
    }

    private void initTitleBar() {
        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.work_list_reject));

        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Closes without setResult, so the caller receives the default cancelled result
                // rather than 1002.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initInputLimit() {
        // LengthFilter cuts typed or pasted text to 100 characters, so the counter never exceeds
        // the maximum label.
        mEtRejectDescInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        mTvRejectDescInputMaxLength.setText("/" + maxInputLength);
        inputLengthBuffer.setLength(0);
        // Seeds the counter from the current text (0 for an empty box) before any change event
        // fires.
        inputLengthBuffer.append(mEtRejectDescInput.length());
        mTvRejectDescInputLength.setText(inputLengthBuffer.toString());
        mEtRejectDescInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputLengthBuffer.setLength(0);
                inputLengthBuffer.append(s.length());
                mTvRejectDescInputLength.setText(inputLengthBuffer.toString());
                updateSubmitButton();
            }
        });
    }

    private void updateSubmitButton() {
        // Both fields must be non-empty. A chosen reason with an empty description, or the
        // reverse, leaves the button disabled.
        mBtnCommit.setEnabled(!HousekeeperUtils.isEmpty(mTvRejectReason.getText().toString()) && !HousekeeperUtils.isEmpty(mEtRejectDescInput.getText().toString()));
    }

    @Override
    public void setPresenter(FinalCheckRejectContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_final_cost_check_reject;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setReason(String reason) {
        mTvRejectReason.setText(reason);
        // Rechecked here because the text watcher only follows the description box, not this
        // label.
        updateSubmitButton();
    }

    @Override
    public String getReason() {
        // Returns the typed description, not the label text set by setReason.
        return mEtRejectDescInput.getText().toString();
    }

    @Override
    public void finishActivity() {
        // 1002 is the result code the caller of lunch receives, together with request code 1001.
        setResult(1002);
        finish();
    }
}
