/*
 * Serves as the base for measurement pages hosted inside either SurveyMeasureFragment or
 * MeasureFragment. initViews sets xuyueMode from the parent, and bindReadOnlyToast and
 * showRuleMessage read that flag later, so they behave as non-renewal until initViews has run. The
 * helpers forward page counts to whichever parent type is present, style input errors, open a
 * routed screen for a result and send tracking events. Subclasses supply the measure name,
 * clearing of the auto-measure state and the auto-measure style.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 测量&勘测基类页面
 */
public abstract class BaseSurveyMeasureFragment extends GodFragment {
    /**
     * Assigned by BaseSurveyMeasureFragment_ViewBinding.
     */
    @BindView(R2.id.scrollView)
    ScrollView mScrollView;
    /**
     * True only when the parent is a SurveyMeasureFragment whose isXuyue returns true. A
     * MeasureFragment parent sets it false, and any other parent leaves the default false.
     */
    protected boolean xuyueMode;
    protected float disabledAlpha = 0.4f;

    @Override
    public void initViews(View view) {
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            //续约测量配置勘测测量模块
            xuyueMode = ((SurveyMeasureFragment) getParentFragment()).isXuyue();
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            //续约测量配置勘测复测模块
            xuyueMode = false;
        }
        // Any touch on the scroll view closes the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
        mScrollView.setOnTouchListener((v, event) -> {
            HouseRoomUtils.closeSoftInput(mContext, mScrollView);
            return false;
        });
    }

    /**
     * 获取当前测量名称，用来标记当前在哪个测量
     */
    public abstract String getMeasureName();

    /**
     * 清除自动测量状态
     */
    public abstract void clearAutoStatus();

    /**
     * 更新页码
     */
    protected void updateLeftNum(SurveyMeasureTitlesModel measureModel) {
        if (measureModel == null) {
            return;
        }
        // If the parent is neither type, the counts are dropped.
        if (getParentFragment() instanceof SurveyMeasureFragment) {
            ((SurveyMeasureFragment) getParentFragment()).setLeftNum(measureModel.getAllNum(), measureModel.getCheckedNum(), measureModel.getPosition());
        } else if (getParentFragment() instanceof MeasureFragment) {
            ((MeasureFragment) getParentFragment()).setLeftNum(measureModel.getAllNum(), measureModel.getCheckedNum(), measureModel.getPosition());
        }
    }

    /**
     * 设置自动测量样式
     */
    public abstract void setShowAutoMeasure(boolean measure);

    /**
     * 续约 锁定部分点击时，弹出提示
     */
    protected void bindReadOnlyToast(View view) {
        // Outside renewal mode no listener is set, so any existing click listener stays. In
        // renewal mode the toast listener replaces it.
        if (!xuyueMode) return;
        view.setOnClickListener(v -> showReadOnlyToast(v));
    }

    private static void showReadOnlyToast(View view) {
        // The VdsAgent and SensorsData calls around the toast record the click for those analytics
        // SDKs.
        VdsAgent.lambdaOnClick(view);
        ToastHelper.showToast("该项无法修改（续约内部分信息为自动填充，无需录入）");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 应用输入框报错样式
     */
    protected void applyErrorStyle(EditText editText, TextView dialogTv, boolean showError) {
        // Showing the error makes the hint visible and switches the text to the error colour.
        // Hiding it hides the hint and restores the normal colour.
        if (showError) {
            dialogTv.setVisibility(View.VISIBLE);
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_2));
        } else {
            dialogTv.setVisibility(View.GONE);
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
        }
    }

    /**
     * 显示续约规则文案
     *
     * @param modifyRule 测量配置项规则
     * @param textViewId 报错文案控件
     */
    protected void showRuleMessage(MeasureHouseInfoModel.Rule modifyRule, TextView textViewId) {
        String message;
        // A message is produced only for a non-null rule with modifiable equal to 1 and both
        // bounds non-empty. In renewal mode, min "10" and max "20" give "修改范围超出限制，请在 10-20 之内修改";
        // otherwise the rule's own message is used.
        if (modifyRule != null && modifyRule.getModifiable() == 1
                && !HousekeeperUtils.isEmpty(modifyRule.getMinValue()) && !HousekeeperUtils.isEmpty(modifyRule.getMaxValue())) {
            if (xuyueMode) {
                message = "修改范围超出限制，请在 " + modifyRule.getMinValue() + "-"
                        + modifyRule.getMaxValue() + " 之内修改";
            } else {
                message = modifyRule.getMessage();
            }
        } else {
            message = null;
        }
        // A non-empty message sets the text but leaves visibility unchanged, so showing the view
        // is up to the caller. An empty message hides it.
        if (!HousekeeperUtils.isEmpty(message)) {
            textViewId.setText(message);
        } else {
            textViewId.setVisibility(View.GONE);
        }
    }

    /**
     * 蓝牙链接弹窗
     */
    public void showConnectBlueDialog() {
        // The dialog is shown only when the host activity is a NewSurveyActivity; otherwise
        // nothing happens.
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).showConnectBlueDialog();
        }
    }

    /**
     * 跳转变更户型信息
     */
    protected void openHireModelChange(String busoppNum, String surveyRecordCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSurvey", true);
        bundle.putString("busOppNum", busoppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        // Request code 105 identifies the result that comes back from the routed screen.
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireModelChangeActivity",
                bundle, 105);
    }

    /**
     * 当前页是否为当前选中的测量方式
     */
    protected boolean isCurrentMeasure() {
        // getMeasureName must not return null, or this comparison throws a NullPointerException.
        return getMeasureName().equals(MeasureDistanceManager.getInstance().getMeasureDataView());
    }

    /**
     * 埋点
     *
     * @param GuidanceCode 流程名称
     */
    protected void trackGuidance(String GuidanceCode) {
        // A JSONException is printed and the event is not sent.
        try {
            JSONObject hashMap = new JSONObject();
            hashMap.put("GuidanceCode", GuidanceCode);
            hashMap.put("GuidanceType", "LiangFang");
            TrackManager.trackEvent("SfSurveyGuidance", hashMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
