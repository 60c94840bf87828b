/*
 * Bottom-sheet dialog that asks for a minimum and a maximum expected valuation plus a reason, and
 * hands the three raw strings to a ResultListener. ButterKnife binds the views in onCreateView and
 * routes the submit and close taps to onClickedView. Submitting calls submitEvaluate, which
 * dismisses the dialog and fires the listener. setCallback must have been called before the user
 * can press submit, and the bindings are released in onDestroyView.
 */
package com.gallera.housekeeperownerreport.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

/**
 * @desription 修改预期估值
 */

public class EvaluateExpectAdjustDialog extends DialogFragment {

    @BindView(R2.id.iv_close_dialog)
    ImageView ivCloseDialog;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are valid only between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R2.id.phone_feedback_dialog_edt_reason)
    EditText mEvaluateFeedbackDialogEdtReason;
    @BindView(R2.id.share_plan)
    TextView mPriceSharePlan;
    @BindView(R2.id.container)
    ConstraintLayout mLlContainer;
    @BindView(R2.id.phone_feedback_dialog_edt_min)
    EditText mEvaluateFeedbackDialogEdtMin;
    @BindView(R2.id.phone_feedback_dialog_edt_max)
    EditText mEvaluateFeedbackDialogEdtMax;
    /**
     * Kept from onAttach and used for the toast, so it is set only once the fragment is attached.
     */
    private Context context;
    private ResultListener callback;

    public interface ResultListener {
        void onResult(String min,String max, String reason);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置Content前设定
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        int width= DensityUtils.getScreenWidth(getContext());
        // 宽度铺满屏幕，高度自适应
        getDialog().getWindow().setLayout(width,LinearLayout.LayoutParams.WRAP_CONTENT);

        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(EvaluateExpectAdjustDialog.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_evaluate_expect_adjust, container, false);
        unbinder = ButterKnife.bind(this, view);
        //        1.获得dialog的window窗口
        Window window = getDialog().getWindow();
        //        2.设置window的属性
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        // The window animation style comes from the common library's resources, not this module's
        // R.
        window.setWindowAnimations(com.gallera.commonlib.R.style.evaluate_dialogstyle);

        // Zero decor padding and a white decor background let the sheet span edge to edge instead
        // of showing the default dialog inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The annotation takes R2 ids, because ButterKnife needs constant ids in library modules. The
     * body compares against R ids, which hold the same values at run time.
     */
    @OnClick({R2.id.share_plan,R2.id.iv_close_dialog})
    public void onClickedView(View view) {

        int id = view.getId();
        if (id == R.id.share_plan) {
            submitEvaluate();
        } else if (id == R.id.iv_close_dialog) {
            dismiss();
        }
    }

    /**
     * 提交反馈
     */
    private void submitEvaluate() {

        String reason = mEvaluateFeedbackDialogEdtReason.getText().toString();
        //最小预期估值
        String min = mEvaluateFeedbackDialogEdtMin.getText().toString();
        //最大预期估值
        String max = mEvaluateFeedbackDialogEdtMax.getText().toString();
        // The submission is rejected only when both fields are empty; min or max alone passes. For
        // example, min "300" with max "" reaches the callback as ("300", "", reason). No numeric
        // check or min/max order check is made here.
        if (HousekeeperUtils.isEmpty(min) && HousekeeperUtils.isEmpty(max)) {
            ToastUtils2.showToast(context, "请输入你的预期估值");
        } else {
            dismiss();
            // The texts were read into locals before dismiss(), so the listener gets the entered
            // values even though the dialog is already closing.
            callback.onResult(min,max,reason);
        }
    }

    public void setCallback(ResultListener callback) {
        this.callback = callback;
    }


    /**
     * 神策
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(EvaluateExpectAdjustDialog.this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lifecycle override forwards to the Sensors analytics helper after the base call, so
        // page tracking follows fragment visibility.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(EvaluateExpectAdjustDialog.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(EvaluateExpectAdjustDialog.this, isVisibleToUser);
    }
}
