/*
 * Shows and edits a housekeeper grade, a two-week deal probability and an expected deal date. The
 * host fills the views by calling setKeeperGradeInfo with a KeeperLevelDetailBean. That call also
 * seeds resultDetail and gives the picker popup its list of probabilities. After that, choices
 * made in the probability picker and the date picker overwrite fields of resultDetail, and the
 * host reads them back through getKeeperGradeInfo. Choosing a probability also replaces the grade,
 * because both come from one PredictSignRateBean looked up in the last bean passed in. The popup
 * exists only after initViews, and setKeeperGradeInfo calls setPopList on it, so initViews must
 * run first.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.view.SinglePickerPopup;

import java.util.Date;
import java.util.List;

public class FollowQuestionKeeperLevelFragment extends GodFragment {
    @BindView(16132)
    ZOTextView mTvKeeperLevelValue;
    @BindView(15495)
    ZOTextView mTvDealProbabilityValue;
    @BindView(15709)
    ZOTextView mTvExpectedDealTimeValue;
    @BindView(16130)
    ZOTextView mTvKeeperLevelTips;

    @BindView(16197)
    ZOTextView mTvLevelTips;//规则说明
    @BindView(13483)
    View mLlLevelTips;//规则说明布局
    @BindView(15494)
    ZOTextView mTvDealProbabilityTips;
    //弹出框
    private SinglePickerPopup popupWindow;
    /**
     * Labels shown in the probability popup, in row order; a confirmed index is read back from
     * here to get the key. It stays null until setKeeperGradeInfo runs, so a confirm before then
     * only hides the popup.
     */
    private List<String> probabilityList;
    //当前显示的管家级别与成交概率
    private String keeperGradeInfoText;
    /**
     * Probability text now on screen; when non-null, a tap reopens the popup with this label
     * instead of a plain show.
     */
    private String predictSignRateText;
    //是否可以预测签约
    private int canPredictSignTime;
    //填写结果
    private KeeperLevelDetailBean resultDetail = new KeeperLevelDetailBean();
    /**
     * Last bean given to setKeeperGradeInfo; onProbabilitySelected resolves the chosen label
     * against it.
     */
    private KeeperLevelDetailBean levelDetail;
    /**
     * Created on the first tap of the date view and reused for every later tap.
     */
    private TimePickerView timePicker;

    public static FollowQuestionKeeperLevelFragment newInstance(){
        return new FollowQuestionKeeperLevelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_question_keeper_level_fragment;
    }

    @Override
    public void initViews(View view) {
        // The confirm callback receives the chosen row index, which onProbabilitySelected maps
        // through probabilityList.
        popupWindow = new SinglePickerPopup();
        popupWindow.init(mContext);
        popupWindow.setPopTitle("两周内预计成交概率");
        popupWindow.setOnConfirmPopListener((index) -> onProbabilitySelected(index));
    }

    /**
     * 成交概率弹出框选择结果
     */
    private void onProbabilitySelected(int index) {
        // Guards against a missing list or an index past its end; in those cases nothing is
        // stored, but the popup still hides below.
        if (probabilityList != null && index < probabilityList.size()) {
            String key = probabilityList.get(index);
            // The label is a key into levelDetail, and the matching bean carries both the rate and
            // the grade that goes with it, so one pick updates two fields. If no bean matches,
            // both displays stay as they were.
            PredictSignRateBean predictSignRateBean = GainLevelData.getPredictSignRateByKey(key, levelDetail);
            if (predictSignRateBean != null) {
                showPredictSignRate(predictSignRateBean.getKey(), predictSignRateBean.getValue());
                showKeeperGrade(predictSignRateBean.getGradeName(), predictSignRateBean.getGradeCode());
            }
        }
        popupWindow.hidePop();
    }

    /**
     * 显示成交概率
     */
    private void showPredictSignRate(String key, int rate) {
        //代表手动选择
        resultDetail.setPredictSignRate(rate);
        // key is the display label and rate the numeric value; both go to resultDetail, and the
        // text switches to the color setKeeperGradeInfo uses when the flag is not 1.
        resultDetail.setPredictSignRateStr(key);
        this.predictSignRateText = key;
        mTvDealProbabilityValue.setText(predictSignRateText);
        mTvDealProbabilityValue.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
    }

    /**
     * 显示管家级别
     */
    private void showKeeperGrade(String gradeName, int gradeCode) {
        //代表手动选择
        resultDetail.setKeeperGradeInfo(gradeName);
        // Both the grade name and its code are replaced, so the returned bean stays consistent
        // with the chosen probability.
        resultDetail.setKeeperGradeInfoCode(gradeCode);
        this.keeperGradeInfoText = gradeName;
        mTvKeeperLevelValue.setText(keeperGradeInfoText);
        mTvKeeperLevelValue.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
    }

    @OnClick({15495, 15709})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deal_probability_value:
                if (popupWindow != null) {
                    // 如果有之前的数据，显示之前的数据
                    if (predictSignRateText != null) {
                        // Reopens the popup on the label that is currently shown, when one exists.
                        popupWindow.setSelect(predictSignRateText, mTvDealProbabilityValue);
                    } else {
                        popupWindow.showPop(mTvDealProbabilityValue);
                    }
                }
                break;
            case R.id.tv_expected_deal_time_value:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * 选择时间弹出框
     */
    private void showTimePicker() {
        if (timePicker == null) {
            timePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, new Date(), new Date(), 0, 3650, new TimeSelectListener() {
                @Override
                public void onSelectTime(String date) {
                    // A date picked by hand is stored as both the start and the end time and sets
                    // canPredictSignTime to 1, even if the input bean said 0.
                    resultDetail.setCanPredictSignTime(1);
                    resultDetail.setPredictSignStartTime(date);
                    resultDetail.setPredictSignEndTime(date);
                    mTvExpectedDealTimeValue.setText(date);
                }
            });
        }
        timePicker.show();
    }

    /**
     * 设置管家级别信息并刷新页面显示，各flag为1时使用另一种文字颜色
     */
    public void setKeeperGradeInfo(KeeperLevelDetailBean levelBean) {
        // Stored first, so probability picks made later resolve against this bean.
        levelDetail = levelBean;
        //提示文案(如无，不展示这一行)
        if (HousekeeperUtils.isEmpty(levelBean.getAutomaticAssignmentPrompt())) {
            mTvKeeperLevelTips.setVisibility(View.GONE);
        } else {
            mTvKeeperLevelTips.setVisibility(View.VISIBLE);
            mTvKeeperLevelTips.setText(levelBean.getAutomaticAssignmentPrompt());
        }
        //管家级别
        if (levelBean.getKeeperGradeInfoFlag() == 1) {
            mTvKeeperLevelValue.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
        } else {
            mTvKeeperLevelValue.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        }
        keeperGradeInfoText = levelBean.getKeeperGradeInfo();
        mTvKeeperLevelValue.setText(keeperGradeInfoText);
        //成交概率
        if (levelBean.getPredictSignRateFlag() == 1) {
            mTvDealProbabilityValue.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
        } else {
            mTvDealProbabilityValue.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        }
        predictSignRateText = levelBean.getPredictSignRateStr();
        mTvDealProbabilityValue.setText(predictSignRateText);
        //是否可以预测签约时间
        if (levelBean.getPredictSignTimeFlag() == 1) {
            mTvExpectedDealTimeValue.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
        } else {
            mTvExpectedDealTimeValue.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        }
        canPredictSignTime = levelBean.getCanPredictSignTime();
        // Date display order: if both start and end are non-empty, the start is shown; otherwise,
        // if prediction is allowed (1), the field is left blank for a pick; otherwise a fixed
        // "cannot predict yet" text is shown. For example, a start with an empty end and
        // canPredictSignTime 1 gives a blank field.
        if (!HousekeeperUtils.isEmpty(levelBean.getPredictSignStartTime()) && !HousekeeperUtils.isEmpty(levelBean.getPredictSignEndTime())) {
            mTvExpectedDealTimeValue.setText(levelBean.getPredictSignStartTime());
        } else if (canPredictSignTime == 1) {
            mTvExpectedDealTimeValue.setText("");
        } else {
            mTvExpectedDealTimeValue.setText("暂时无法预测");
        }
        //默认传输入参数，当手动编辑以后，保存最新的数据
        resultDetail.setKeeperGradeInfoCode(levelBean.getKeeperGradeInfoCode());
        resultDetail.setKeeperGradeInfo(levelBean.getKeeperGradeInfo());
        resultDetail.setPredictSignRate(levelBean.getPredictSignRate());
        resultDetail.setPredictSignRateStr(levelBean.getPredictSignRateStr());
        resultDetail.setPredictSignStartTime(levelBean.getPredictSignStartTime());
        resultDetail.setPredictSignEndTime(levelBean.getPredictSignEndTime());
        resultDetail.setCanPredictSignTime(levelBean.getCanPredictSignTime());
        //成交概率信息
        probabilityList = GainLevelData.getProbabilityList(levelBean);
        popupWindow.setPopList(probabilityList);
        String rule = levelBean.getRuleDescriptionStr();
        // The rule layout is hidden when the text is null or empty.
        if(!TextUtils.isEmpty(rule)) {
            mLlLevelTips.setVisibility(View.VISIBLE);
            mTvLevelTips.setText(rule);
        } else {
            mLlLevelTips.setVisibility(View.GONE);
        }
        //如果有tips则展示
        if (!TextUtils.isEmpty(levelBean.getPredictSignRateTips())) {
            mTvDealProbabilityTips.setVisibility(View.VISIBLE);
            mTvDealProbabilityTips.setText(levelBean.getPredictSignRateTips());
        } else {
            mTvDealProbabilityTips.setVisibility(View.GONE);
        }
    }

    /**
     * 外部获取填写的结果
     */
    public KeeperLevelDetailBean getKeeperGradeInfo() {
        // Returns the live resultDetail, so edits made after this call also show up in any
        // reference the caller keeps.
        return resultDetail;
    }

}
