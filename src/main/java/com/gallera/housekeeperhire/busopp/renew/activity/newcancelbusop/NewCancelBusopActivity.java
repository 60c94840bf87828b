/*
 * Screen where the user writes off a renewal business opportunity by picking a reason from a
 * server-supplied list, entering a remark and submitting. initDatas hands the Intent to the
 * presenter and requests the reason list, and the presenter calls back getCancelReasonResult,
 * which stores the list for the selector dialog. A tap on the selector turns the stored models
 * into selector rows; a choice sets both reasonCode and the reason label. Submit checks the label
 * and the remark, then sends reasonCode and the remark through the presenter, whose success
 * callback returns RESULT_OK and closes the screen.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcancelbusop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.StateOperateModel;
import com.gallera.housekeeperhire.view.CommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NewCancelBusopActivity extends GodActivity<NewCancelBusopPresenter> implements NewCancelBusopContract.View2 {
    @BindView(R2.id.tv_verificate_reason)
    TextView mTvVerificateReason;
    @BindView(R2.id.cancel_remark)
    TwoDecimalPlacesEditText mCancelRemark;
    @BindView(R2.id.tv_remark_text_length)
    TextView mTvRemarkTextLength;
    @BindView(R2.id.tv_operate_name)
    TextView mTvOperateName;
    @BindView(R2.id.tv_operate_date)
    TextView mTvOperateDate;
    @BindView(R2.id.common_title)
    CommonTitles mCommonTitle;


    /**
     * Null until the reason list request returns. While it is null or empty the selector does not
     * open, and a tap on it asks for the list again.
     */
    private List<StateOperateModel> cancelReasons;
    /**
     * Code of the chosen reason. Only the selector callback writes it, together with
     * mTvVerificateReason's text, and it stays null until the user picks a reason.
     */
    private String reasonCode;

    @Override
    public NewCancelBusopPresenter getPresenter() {
        return new NewCancelBusopPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_cancel_busop_layout;
    }

    @Override
    public void initViews() {
        mCommonTitle.setMiddleTitle(R.string.check_off_business_opportunity);
        mCommonTitle.setOnTitleClickListener(new CommonTitles.EmptyTitleClickListener() {
            @Override
            public void onBackButtonClick() {
                finish();
            }
        });

        // The operator name and current time are filled in once at startup and are not refreshed
        // later.
        mTvOperateName.setText(UserPreferences.agentName);
        mTvOperateDate.setText(HousekeeperUtils.getCurrentTime());
        mCancelRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the remark length against 200 and updates on every edit,
                // deletions included; for example, 15 characters shows 15/200.
                int currentLength = s.toString().length();
                mTvRemarkTextLength.setText(currentLength + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initDatas() {
        // initData must run first so the presenter holds the opportunity number before any request
        // that uses it.
        mPresenter.initData(getIntent());
        mPresenter.getCancelReason();
    }

    @Override
    public void getCancelReasonResult(List<StateOperateModel> list) {
        // The list is stored as received and may be null. The selector tap treats null and empty
        // alike and asks for the list again.
        this.cancelReasons = list;
    }

    @OnClick({R2.id.submit, R2.id.reason_select})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reason_select) {
            //核销原因下拉列表
            if (cancelReasons == null || cancelReasons.isEmpty()) {
                mPresenter.getCancelReason();
                ToastUtils2.showToast("核销原因列表为空，请稍后再试");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showSelectorDialog(getSelectLists(cancelReasons), getResources().getString(R.string.check_off_reason));
        } else if (id == R.id.submit) {
            MobclickAgent.onEvent(this, "home_detail_Write_off");

            // The label is checked rather than reasonCode, because the selector callback sets the
            // two together.
            if (HousekeeperUtils.isEmpty(mTvVerificateReason.getText().toString())) {
                ToastUtils2.showToast("请选择核销原因。");
                return;
            }

            if (HousekeeperUtils.isEmpty(mCancelRemark.getText().toString())) {
                ToastUtils2.showToast("请填写备注。");
                return;
            }

            mPresenter.cancelRenewBusOpp(reasonCode, mCancelRemark.getText().toString());
        }
    }

    @Override
    public void cancelRenewBusOppSuccess() {
        ToastUtils2.showToast("核销商机成功");

        // RESULT_OK tells a caller that started this screen for a result that the write-off went
        // through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancelRenewBusOppFailed(String message) {
        // On failure the screen stays open with the entered reason and remark, so the user can
        // submit again.
        ToastUtils2.showToast(message);
    }

    /**
     * 显示选择窗
     */
    protected void showSelectorDialog(List<CalculatorStepSelector> lists, String title) {
        SelectorDialogFragment selectorDialogFragment = SelectorDialogFragment.getInstance(this);
        // Only the two-string onSelect overload is used. It stores the picked code and label and
        // closes the dialog, and the other two overloads do nothing.
        selectorDialogFragment.setData(lists, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String code, String value) {
                reasonCode = code;
                mTvVerificateReason.setText(value);

                selectorDialogFragment.dismiss();
            }

            @Override
            public void onSelect(int i, String s, String s1) {

            }

            @Override
            public void onSelect(String s, String s1, String s2, String s3) {

            }

        });
        selectorDialogFragment.show(getSupportFragmentManager(), "selector");
    }

    //转换为选择器数据
    public List<CalculatorStepSelector> getSelectLists(List<StateOperateModel> lists) {
        // Builds a new list in the same order, one selector row per model, holding its code and
        // then its value. An empty input gives an empty list, and onClick only passes lists it has
        // checked are non-empty.
        List<CalculatorStepSelector> lis = new ArrayList<CalculatorStepSelector>();
        for (StateOperateModel l : lists) {
            CalculatorStepSelector ll = new CalculatorStepSelector(l.getCode(),l.getValue());
            lis.add(ll);
        }
        return lis;
    }
}
