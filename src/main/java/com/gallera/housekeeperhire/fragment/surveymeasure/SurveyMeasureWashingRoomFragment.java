/*
 * Edits one washroom's survey entry: its area, its aloneFlag answer and, when the flag is 1, a
 * linked bedroom. The arguments are copied into selectToiletInfo, which collects the edits.
 * refreshViews draws the screen from the incoming toiletInfo and from per-field rules fetched from
 * the parent fragment. Each user change updates selectToiletInfo and moves titlesModel's checked
 * or total counts through updateLeftNum. The area can be typed, filled from Bluetooth readings
 * through a MeasureDistanceManager listener, or returned by the compute-tool activity. initDatas
 * depends on fetchIntents having set titlesModel and toiletInfo; otherwise refreshViews returns at
 * once.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.SurveyConfigIsNotAdapter;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.ToiletInfo;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class SurveyMeasureWashingRoomFragment extends BaseSurveyMeasureFragment {
    @BindView(R2.id.et_area_build)
    EditText mEtAreaBuild;
    @BindView(R2.id.rv_hasdw)
    RecyclerView mRvHasdw;
    @BindView(R2.id.rl_dw)
    RelativeLayout mRlDw;
    @BindView(R2.id.tv_dw)
    TextView mTvDw;
    @BindView(R2.id.rl_titleArea)
    RelativeLayout mRlTitleArea;
    @BindView(R2.id.tv_titleArea)
    TextView mTvTitleArea;
    @BindView(R2.id.tv_tip_area)
    TextView mTvTipArea;
    @BindView(R2.id.rl_sleepingnum)
    RelativeLayout mRlSleepingnum;
    @BindView(R2.id.tv_sleepingnum)
    TextView mTvSleepingnum;
    @BindView(R2.id.tv_areaError)
    TextView mTvAreaError;
    @BindView(R2.id.iv_area_error)
    ImageView mIvAreaError;

    /**
     * The room as passed in; it is only read (by refreshViews, the guidance icons and the click
     * handlers), while edits go into selectToiletInfo.
     */
    private MeasureHouseInfoModel.ToiletInfo toiletInfo;//卫生间
    private SurveyMeasureTitlesModel titlesModel;
    private ArrayList<MeasureHouseInfoModel.BedroomInfo> bedroomInfos;
    /**
     * Set from the parent in fetchIntents; it stays true when the parent is neither
     * SurveyMeasureFragment nor MeasureFragment.
     */
    private boolean editable = true;//是否能够编辑
    /**
     * hasBedroomSelected, hasArea and hasAloneFlag record whether each field currently counts
     * toward titlesModel's checked number, so that each transition adds or subtracts only once.
     */
    private boolean hasBedroomSelected;
    private boolean hasArea;
    /**
     * Starts true; fillSelection sets it false when the incoming aloneFlag is null, meaning the
     * question is unanswered.
     */
    private boolean hasAloneFlag = true;
    private String busOppNum;
    private String surveyRecordCode;
    /**
     * The three rules come from the parent by room code. They stay null when the room code is
     * empty. A rule whose getModifiable() is 0 makes its field read-only.
     */
    private MeasureHouseInfoModel.Rule areaRule;
    private MeasureHouseInfoModel.Rule aloneFlagRule;
    private MeasureHouseInfoModel.Rule bedroomRule;

    private SinglePickerPopup bedroomPopup;
    private TitleDescDialog ruleDialog;
    private GuidanceTipDialog guidanceDialog;

    /**
     * A different ToiletInfo type from MeasureHouseInfoModel.ToiletInfo, so fillSelection copies
     * fields across one by one; getSelectToiletInfo hands out this same object.
     */
    private ToiletInfo selectToiletInfo = new ToiletInfo();
    /**
     * True while the area breaks areaRule's min/max; an out-of-range area is kept out of the
     * checked count.
     */
    private boolean areaOutOfRange = false;
    /**
     * Narrower than editable: it is also cleared by a non-modifiable area rule, and
     * updateAreaMeasureState uses it to decide whether auto measuring may take over the field.
     */
    private boolean areaEditable = true;

    /**
     * The bundle keys written here must match the ones read in fetchIntents.
     */
    public static SurveyMeasureWashingRoomFragment newInstance(SurveyMeasureTitlesModel titlesModel, MeasureHouseInfoModel.ToiletInfo toiletInfo, ArrayList<MeasureHouseInfoModel.BedroomInfo> bedroomInfos, String busOppNum, String surveyRecordCode) {
        SurveyMeasureWashingRoomFragment fragment = new SurveyMeasureWashingRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", titlesModel);
        bundle.putSerializable("toiletInfo", toiletInfo);
        bundle.putSerializable("bedroomInfos", bedroomInfos);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        fragment.setArguments(bundle);
        // newInstance seeds selectToiletInfo from the passed object directly. fetchIntents seeds it
        // again from the arguments, so a recreated fragment is seeded too.
        fragment.fillSelection(toiletInfo);
        return fragment;
    }

    /**
     * A null bundle leaves every model field null, which makes refreshViews do nothing. The parent
     * type decides editability and auto measuring; under MeasureFragment auto measuring is always
     * off.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        if (bundle != null) {
            busOppNum = bundle.getString("busOppNum");
            surveyRecordCode = bundle.getString("surveyRecordCode");
            titlesModel = (SurveyMeasureTitlesModel) bundle.getSerializable("titleModel");
            toiletInfo = (MeasureHouseInfoModel.ToiletInfo) bundle.getSerializable("toiletInfo");
            fillSelection(toiletInfo);
            bedroomInfos = (ArrayList<MeasureHouseInfoModel.BedroomInfo>) bundle.getSerializable("bedroomInfos");
        }
        if (null != getParentFragment() && getParentFragment() instanceof SurveyMeasureFragment) {
            editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
            showAutoMeasure = ((SurveyMeasureFragment) getParentFragment()).isShowAutoMeasure();
        } else if (null != getParentFragment() && getParentFragment() instanceof MeasureFragment) {
            editable = ((MeasureFragment) getParentFragment()).isEditable();
            showAutoMeasure = false;
        }

    }

    @Override
    public void initDatas() {
        super.initDatas();
        refreshViews();

        updateGuidanceIcons();
        initPopupList();
        bindAreaWatcher();

        ruleDialog = new TitleDescDialog(getContext());
        guidanceDialog = new GuidanceTipDialog(mContext);
    }

    /**
     * The area is copied only when it is non-empty and parses to a nonzero number, so "0" or
     * "0.00" leaves the selection without an area. The bedroom code is copied whatever the flag
     * is.
     */
    private void fillSelection(MeasureHouseInfoModel.ToiletInfo toiletInfo) {
        if (toiletInfo != null) {
            selectToiletInfo.setRoomCode(toiletInfo.getRoomCode());
            if (!HousekeeperUtils.isEmpty(toiletInfo.getRoomArea()) && Double.parseDouble(toiletInfo.getRoomArea()) != 0) {
                selectToiletInfo.setRoomArea(toiletInfo.getRoomArea());
            }
            selectToiletInfo.setRoomAreaInputMode(toiletInfo.getRoomAreaInputMode());

            Integer aloneFlag = toiletInfo.getAloneFlag();
            hasAloneFlag = (aloneFlag != null);
            selectToiletInfo.setAloneFlag(aloneFlag);

            selectToiletInfo.setBedroomCode(toiletInfo.getBedroomCode());
        }
    }

    /**
     * Order matters: base editability is applied first, then the rules can only narrow it, and
     * updateAreaMeasureState runs last so that it can override the enabled state set earlier.
     */
    private void refreshViews() {
        if (null == titlesModel || null == toiletInfo) {
            return;
        }

        mEtAreaBuild.setEnabled(editable);
        this.areaEditable = editable;
        if (!editable) {
            mTvSleepingnum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Rule lookups need a room code; without one all three rules stay null and every field
        // follows editable alone.
        if (getParentFragment() instanceof SurveyMeasureFragment && !HousekeeperUtils.isEmpty(toiletInfo.getRoomCode())) {
            SurveyMeasureFragment fragment = (SurveyMeasureFragment) getParentFragment();
            areaRule = fragment.getRule(toiletInfo.getRoomCode(), "toilets.roomArea");
            aloneFlagRule = fragment.getRule(toiletInfo.getRoomCode(), "toilets.aloneFlag");
            bedroomRule = fragment.getRule(toiletInfo.getRoomCode(), "toilets.bedroomCode");
        } else if (getParentFragment() instanceof MeasureFragment && !HousekeeperUtils.isEmpty(toiletInfo.getRoomCode())) {
            MeasureFragment fragment = (MeasureFragment) getParentFragment();
            areaRule = fragment.getRule(toiletInfo.getRoomCode(), "toilets.roomArea");
            aloneFlagRule = fragment.getRule(toiletInfo.getRoomCode(), "toilets.aloneFlag");
            bedroomRule = fragment.getRule(toiletInfo.getRoomCode(), "toilets.bedroomCode");
        }

        // A locked area rule disables the input, dims the row and makes taps on it show a
        // read-only toast.
        if (null != areaRule && areaRule.getModifiable() == 0) {
            mEtAreaBuild.setEnabled(false);
            this.areaEditable = false;
            mRlTitleArea.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlTitleArea);
        }

        showRuleMessage(areaRule, mTvTipArea);

        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            // The fallible-area tip is shown only when it is non-empty, the SurveyMeasureFragment
            // parent reports a group, and the screen is editable.
            if (HousekeeperUtils.isEmpty(toiletInfo.getRoomAreaFallibleTip()) || !((SurveyMeasureFragment) getParentFragment()).isHasGroup() || !editable) {
                mTvAreaError.setVisibility(View.GONE);
                mIvAreaError.setVisibility(View.GONE);
            } else {
                mTvAreaError.setVisibility(View.VISIBLE);
                mIvAreaError.setVisibility(View.VISIBLE);
                mTvAreaError.setText(toiletInfo.getRoomAreaFallibleTip());
            }
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            mTvAreaError.setVisibility(View.GONE);
            mIvAreaError.setVisibility(View.GONE);
        }

        // The watcher is bound after this in initDatas, so this setText does not change counts.
        // hasArea is set here so that clearing the field later subtracts one.
        if (!HousekeeperUtils.isEmpty(toiletInfo.getRoomArea()) && Double.parseDouble(toiletInfo.getRoomArea()) != 0) {
            hasArea = true;
            mEtAreaBuild.setText(toiletInfo.getRoomArea());
            areaOutOfRange = HouseRoomUtils.isOverMinOrMax(areaRule, mEtAreaBuild);
            applyErrorStyle(mEtAreaBuild, mTvTipArea, areaOutOfRange);
        }

        // Only flag value 1 shows the bedroom row; null or any other value hides it.
        Integer aloneFlag = toiletInfo.getAloneFlag();
        if (null != aloneFlag && aloneFlag == 1) {
            mRlSleepingnum.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(toiletInfo.getBedroomCode())) {
                String sleepName = HouseRoomUtils.getSleepName(toiletInfo.getBedroomCode(), bedroomInfos);
                mTvSleepingnum.setText(sleepName);
                hasBedroomSelected = true;
            }
        } else {
            mRlSleepingnum.setVisibility(View.GONE);
        }

        if (null != bedroomRule && bedroomRule.getModifiable() == 0) {
            mTvSleepingnum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRlSleepingnum.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlSleepingnum);
        }

        if (null != aloneFlagRule && aloneFlagRule.getModifiable() == 0) {
            mRlDw.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlDw);
        }
        // HouseRoomUtils builds the answer list; the select listener is attached only when an
        // adapter was actually set.
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvHasdw, aloneFlag, aloneFlagRule, editable);
        if (null != mRvHasdw.getAdapter()) {
            ((SurveyConfigIsNotAdapter) mRvHasdw.getAdapter()).setOnSelectListener(this::onAloneFlagSelected);
        }
        updateAreaMeasureState();
    }

    /**
     * Keeps the counts in step with the flag. Example: unanswered, pick pos 1 (checked +1, total
     * +1 for the bedroom row); pick a bedroom (checked +1); pick pos 0 (total -1, checked -2). The
     * net change is zero.
     */
    private void onAloneFlagSelected(int pos) {
        HouseRoomUtils.closeSoftInput(mContext, mRvHasdw);
        // Clearing counts only if a flag was answered; pos 0 on an unanswered flag changes no
        // count.
        if (pos == 0 && hasAloneFlag) {
            mRlSleepingnum.setVisibility(View.GONE);

            if (null != selectToiletInfo.getAloneFlag() && selectToiletInfo.getAloneFlag() == 1) {
                titlesModel.setAllNum(titlesModel.getAllNum() - 1);
            }
            hasAloneFlag = false;
            selectToiletInfo.setBedroomCode("");
            if (hasBedroomSelected) {
                hasBedroomSelected = false;
                mTvSleepingnum.setText("");
                titlesModel.setCheckedNum(titlesModel.getCheckedNum() - 2);
            } else {
                titlesModel.setCheckedNum(titlesModel.getCheckedNum() - 1);
            }
            updateLeftNum(titlesModel);
        } else if (pos == 1) {
            if (!hasAloneFlag) {
                titlesModel.setCheckedNum(titlesModel.getCheckedNum() + 1);
            }
            hasAloneFlag = true;
            mRlSleepingnum.setVisibility(View.VISIBLE);
            selectToiletInfo.setBedroomCode("");
            titlesModel.setAllNum(titlesModel.getAllNum() + 1);
            updateLeftNum(titlesModel);
        } else if (pos == 2) {
            mRlSleepingnum.setVisibility(View.GONE);
            selectToiletInfo.setBedroomCode("");
            if (hasAloneFlag) {
                titlesModel.setAllNum(titlesModel.getAllNum() - 1);
            } else {
                titlesModel.setCheckedNum(titlesModel.getCheckedNum() + 1);
            }
            hasAloneFlag = true;
            if (hasBedroomSelected) {
                hasBedroomSelected = false;
                mTvSleepingnum.setText("");
                titlesModel.setCheckedNum(titlesModel.getCheckedNum() - 1);
            }
            updateLeftNum(titlesModel);
        }

        // Maps list position to flag: pos 1 gives 1, pos 2 gives 0, pos 0 gives null (unanswered).
        if (pos == 0) {
            selectToiletInfo.setAloneFlag(null);
        } else {
            selectToiletInfo.setAloneFlag(2 - pos);
        }
    }

    /**
     * The area title shows a question icon only with a guidance entity. The aloneFlag title shows
     * it with either a guidance entity or alone text, matching what the tv_dw click can display.
     */
    private void updateGuidanceIcons() {
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvTitleArea, toiletInfo != null && toiletInfo.getRoomAreaGuidanceTipEntity() != null);
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvDw, toiletInfo != null && (toiletInfo.getAloneFlagGuidanceTipEntity() != null || !HousekeeperUtils.isEmpty(toiletInfo.getAloneText())));
    }

    /**
     * Names are added in bedroomInfos order, so a popup position indexes bedroomInfos directly in
     * onBedroomConfirmed.
     */
    private void initPopupList() {
        bedroomPopup = new SinglePickerPopup();
        bedroomPopup.init(getActivity());
        bedroomPopup.setPopTitle("关联卧室编号");

        if (null != bedroomInfos && bedroomInfos.size() > 0) {
            List<String> bedroomCodes = new ArrayList<>();
            for (MeasureHouseInfoModel.BedroomInfo bedroomInfo : bedroomInfos) {
                bedroomCodes.add(bedroomInfo.getRoomName());
            }
            bedroomPopup.setPopList(bedroomCodes);
        }
    }

    /**
     * Also wires the bedroom popup's confirm listener, so it must run after initPopupList has
     * created bedroomPopup.
     */
    private void bindAreaWatcher() {
        bedroomPopup.setOnConfirmPopListener(this::onBedroomConfirmed);
        mEtAreaBuild.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditTextLimiter.setEditLimit(mEtAreaBuild, 3, 2);
                int changeCheckNum = 0; //1：变为超出范围，2：恢复到范围内
                // An area counts as checked only when it is non-empty and in range. Example: a
                // valid "5" becomes an out-of-range "500". changeCheckNum is 1 and hasArea stays
                // true, so the last branch subtracts one. Going back to "50" gives changeCheckNum
                // 2 and adds it back.
                if (HouseRoomUtils.isOverMinOrMax(areaRule, mEtAreaBuild)) {
                    if (!areaOutOfRange) {
                        areaOutOfRange = true;
                        changeCheckNum = 1;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, true);
                } else {
                    if (areaOutOfRange) {
                        areaOutOfRange = false;
                        changeCheckNum = 2;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, false);
                }

                String area = mEtAreaBuild.getText().toString();
                selectToiletInfo.setRoomArea(area);
                // The input mode records whether auto measuring was shown, not whether this
                // particular value was typed or measured.
                if (showAutoMeasure) {
                    selectToiletInfo.setRoomAreaInputMode("1");
                } else {
                    selectToiletInfo.setRoomAreaInputMode("0");
                }
                if (HousekeeperUtils.isEmpty(area) && hasArea) {
                    hasArea = false;
                    // When the field is emptied right after leaving an out-of-range state, the
                    // area was not counted, so nothing is subtracted.
                    if (changeCheckNum != 2) {
                        titlesModel.setCheckedNum(titlesModel.getCheckedNum() - 1);
                        updateLeftNum(titlesModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(area) && !hasArea) {
                    hasArea = true;
                    // A new area that is already out of range is not added to the count.
                    if (changeCheckNum != 1) {
                        titlesModel.setCheckedNum(titlesModel.getCheckedNum() + 1);
                        updateLeftNum(titlesModel);
                    }
                } else if (changeCheckNum == 2) {
                    titlesModel.setCheckedNum(titlesModel.getCheckedNum() + 1);
                    updateLeftNum(titlesModel);
                } else if (changeCheckNum == 1) {
                    titlesModel.setCheckedNum(titlesModel.getCheckedNum() - 1);
                    updateLeftNum(titlesModel);
                }
            }
        });
    }

    /**
     * Only the first bedroom choice adds to the checked count; changing to another bedroom
     * afterwards leaves the count as it is.
     */
    private void onBedroomConfirmed(int position) {
        MeasureHouseInfoModel.BedroomInfo bedroomInfo = bedroomInfos.get(position);
        if (null != bedroomInfo) {
            selectToiletInfo.setBedroomCode(bedroomInfo.getRoomCode());
            mTvSleepingnum.setText(bedroomInfo.getRoomName());
        }

        if (!hasBedroomSelected) {
            hasBedroomSelected = true;
            if (null != titlesModel) {
                titlesModel.setCheckedNum(titlesModel.getCheckedNum() + 1);
                updateLeftNum(titlesModel);
            }
        }
        bedroomPopup.hidePop();
    }

    /**
     * Dispatches on the view id; each branch does its own editable or rule checks.
     */
    @OnClick({R2.id.tv_sleepingnum, R2.id.view_area, 14364, R2.id.tv_retry, 14263, R2.id.tv_recompute, R2.id.tv_titleArea, R2.id.tv_dw})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sleepingnum) {
            if (!editable) return;
            if (null != bedroomRule && bedroomRule.getModifiable() == 0) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mRvHasdw);
            if (null == bedroomInfos || bedroomInfos.size() <= 0) {
                ToastUtils2.showToast("没有卧室可供选择");
            } else {
                if (null != bedroomPopup) {
                    // When a bedroom is already chosen and its name resolves, the popup opens with
                    // that name preselected; otherwise it opens plain.
                    if (!HousekeeperUtils.isEmpty(selectToiletInfo.getBedroomCode())) {
                        String bedingName = HouseRoomUtils.getBedingName(bedroomInfos, selectToiletInfo.getBedroomCode());
                        if (!HousekeeperUtils.isEmpty(bedingName)) {
                            bedroomPopup.setSelect(bedingName, mEtAreaBuild);
                        } else {
                            bedroomPopup.showPop(mEtAreaBuild);
                        }
                    } else {
                        bedroomPopup.showPop(mEtAreaBuild);
                    }
                }
            }
        } else if (view.getId() == R.id.view_area) {
            // The overlay above the area input routes taps. A locked area opens the model-change
            // flow, and auto measuring needs a connected Bluetooth device before the single-area
            // panel is shown.
            if (!editable) return;
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
                return;
            }
            if (showAutoMeasure) {
                //单面积切换
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                    return;
                }
                toggleAutoArea(true);
            }
        } else if (view.getId() == R.id.on_view_clicked_12) {
            //单面积自动丈量入口
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            switchAreaMode(true);
        } else if (view.getId() == R.id.tv_retry) {
            TrackManager.trackEvent("rectangleMeasureAgain");
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            //长宽回到初始状态开始
            mTvWidthArea.setText("");
            mTvHeightArea.setText("");
            mTvWidthArea.setBackgroundResource(R.drawable.bg_survey_measure_tab_selected_shape);
            mTvHeightArea.setBackgroundResource(0);
            mTvRetry.setVisibility(View.GONE);
            mEtAreaBuild.setText("");
            MeasureDistanceManager.getInstance().clearCgData();
        } else if (view.getId() == R.id.on_view_clicked_10 || view.getId() == R.id.tv_recompute) {
            //多边形面积自动丈量入口或重新计算

            if (view.getId() == R.id.tv_recompute) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }

            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            // Selects polygon mode before launching the tool; the result comes back in
            // onActivityResult under request code 102.
            switchAreaMode(false);
            openComputeTool();
        } else if (view.getId() == R.id.tv_titleArea) {
            HouseRoomUtils.closeSoftInput(getActivity(), mEtAreaBuild);
            trackGuidance("toiletsArea");
            if (null != toiletInfo && toiletInfo.getRoomAreaGuidanceTipEntity() != null) {
                TrackManager.trackEvent("measureToiletAreaInfo");
                guidanceDialog.setData(toiletInfo.getRoomAreaGuidanceTipEntity());
                guidanceDialog.show();
            }
        } else if (view.getId() == R.id.tv_dw) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("toiletsIsPrivate");
            if (null != toiletInfo && toiletInfo.getAloneFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(toiletInfo.getAloneFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else {
                if (null != toiletInfo && !HousekeeperUtils.isEmpty(toiletInfo.getAloneText())) {
                    HouseRoomUtils.showRuleDialog(ruleDialog, "是否是独卫", toiletInfo.getAloneText());
                }
            }
        }
    }

    /**
     * Request code 102 must match the check in onActivityResult; the tool receives only busOppNum.
     */
    private void openComputeTool() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", bundle, 102);
    }

    /**
     * Returns the live selection object, so the caller sees later edits made on this screen.
     */
    public ToiletInfo getSelectToiletInfo() {
        return selectToiletInfo;
    }

    /**
     * 展示丈量按钮
     */
    private boolean showAutoMeasure; //展示丈量或电子测量器结果
    @BindView(R2.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R2.id.iv_auto_single)
    ImageView mIvAutoSingle;
    @BindView(R2.id.tv_auto_single)
    TextView mTvAutoSingle;
    @BindView(R2.id.iv_multi_auto)
    ImageView mIvMultiAuto;
    @BindView(R2.id.tv_auto_multi)
    TextView mTvAutoMulti;
    @BindView(R2.id.ll_area_auto)
    LinearLayout mLlAreaAuto;
    @BindView(R2.id.ll_data_area)
    LinearLayout mLlDataArea;
    @BindView(R2.id.tv_width_area)
    TextView mTvWidthArea;
    @BindView(R2.id.tv_height_area)
    TextView mTvHeightArea;
    @BindView(R2.id.tv_retry)
    TextView mTvRetry;
    @BindView(R2.id.tv_recompute)
    TextView mTvRecompute;
    @BindView(R2.id.view_area)
    View mViewArea;

    /**
     * Re-applies the area state at once so that the overlay and panel follow the new flag.
     */
    @Override
    public void setShowAutoMeasure(boolean showAutoMeasure) {
        this.showAutoMeasure = showAutoMeasure;
        updateAreaMeasureState();
    }

    /**
     * Hides the auto panel and restores the grey area background without changing the measure
     * model.
     */
    @Override
    public void clearAutoStatus() {
        mLlAreaAuto.setVisibility(View.GONE);
        mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_F7F7F9));
    }

    /**
     * Three cases: a locked area disables the input behind the overlay; auto measuring on an
     * editable area also disables typing and selects single mode; otherwise the overlay and panel
     * go away and typing follows areaEditable.
     */
    private void updateAreaMeasureState() {
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            mEtAreaBuild.setEnabled(false);
            mViewArea.setVisibility(View.VISIBLE);
        } else if (showAutoMeasure && areaEditable) {
            mEtAreaBuild.setEnabled(false);
            mViewArea.setVisibility(View.VISIBLE);
            switchAreaMode(true);
        } else {
            mViewArea.setVisibility(View.GONE);
            toggleAutoArea(false);
            mEtAreaBuild.setEnabled(areaEditable);
        }
    }

    /**
     * Model 1 is single area from width and height; model 2 is polygon. Retry appears in single
     * mode only when the field already has an area; polygon mode always shows recompute.
     */
    private void switchAreaMode(boolean single) {
        MeasureDistanceManager.getInstance().trackAreaModeChoose(single);
        if (single) {
            MeasureDistanceManager.getInstance().setMeasureModel(1);
            mIvAutoSingle.setSelected(true);
            mIvMultiAuto.setSelected(false);
            mTvAutoSingle.setSelected(true);
            mTvAutoMulti.setSelected(false);
            mLlDataArea.setVisibility(View.VISIBLE);
            //展示重试按钮
            if (!HousekeeperUtils.isEmpty(mEtAreaBuild.getText().toString())) {
                mTvRetry.setVisibility(View.VISIBLE);
            } else {
                mTvRetry.setVisibility(View.GONE);
            }
            mTvRecompute.setVisibility(View.GONE);
        } else {
            MeasureDistanceManager.getInstance().setMeasureModel(2);
            mIvAutoSingle.setSelected(false);
            mIvMultiAuto.setSelected(true);
            mTvAutoSingle.setSelected(false);
            mTvAutoMulti.setSelected(true);
            mLlDataArea.setVisibility(View.GONE);
            mTvRecompute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This key ties the manager's current data view to this room; onActivityResult builds the same
     * string to accept only its own results.
     */
    @Override
    public String getMeasureName() {
        return "measure_toilet_area" + titlesModel.getName();
    }


    /**
     * When isCurrentMeasure() already holds, only the panel is shown; the background, data-view
     * key and listener are left as they are.
     */
    private void toggleAutoArea(boolean showAuto) {
        if (showAuto) {
            mLlAreaAuto.setVisibility(View.VISIBLE);
            if (isCurrentMeasure()) {
                return;
            }
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white));
            MeasureDistanceManager.getInstance().setMeasureDataView(getMeasureName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String dis, boolean isWidth) {
                    //长宽
                    if (!isCurrentMeasure()) return;
                    // A width reading clears the old height and highlights the height tab next; a
                    // height reading highlights the width tab for the next round.
                    if (isWidth) {
                        //宽
                        mTvWidthArea.setText(dis);
                        //背景处理
                        mTvWidthArea.setBackgroundResource(0);
                        mTvHeightArea.setBackgroundResource(R.drawable.bg_survey_measure_tab_selected_shape);
                        mTvHeightArea.setText("");
                    } else {
                        //高
                        mTvWidthArea.setBackgroundResource(R.drawable.bg_survey_measure_tab_selected_shape);
                        mTvHeightArea.setBackgroundResource(0);
                        mTvHeightArea.setText(dis);
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    //单面积
                    if (!isCurrentMeasure()) return;
                    // Setting the text runs the area watcher, so range checks and counts update as
                    // for typed input.
                    mEtAreaBuild.setText(area);
                    mTvRetry.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_F7F7F9));
            mLlAreaAuto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only for request 102, RESULT_OK, a non-empty area and a matching
        // data-view key. The width and height readings and the manager's cached data are then
        // reset for this room.
        if (requestCode == 102 && null != titlesModel) {
            if (resultCode == Activity.RESULT_OK &&
                    ("measure_toilet_area" + titlesModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                if (null != data && !HousekeeperUtils.isEmpty(data.getStringExtra("area")) && mEtAreaBuild != null) {
                    mEtAreaBuild.setText(data.getStringExtra("area"));
                    mTvRecompute.setVisibility(View.VISIBLE);
                    mTvWidthArea.setText("");
                    mTvHeightArea.setText("");
                    MeasureDistanceManager.getInstance().clearCgData();
                    MeasureDistanceManager.getInstance().removeCurrentKey();
                    mTvWidthArea.setBackgroundResource(R.drawable.bg_survey_measure_tab_selected_shape);
                    mTvHeightArea.setBackgroundResource(0);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_survey_measure_washing_room;
    }
}
