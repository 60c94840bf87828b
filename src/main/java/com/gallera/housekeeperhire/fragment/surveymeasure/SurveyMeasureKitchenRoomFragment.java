/*
 * Hosts the kitchen page of a survey measurement: a room-area field, a balcony-type picker and a
 * balcony-area field whose values collect in selectedKitchenInfo, read by the parent through
 * getSelectKitchenInfo. newInstance stores the arguments, fetchIntents reads them back and takes
 * the editable and auto-measure settings from the parent, and initDatas fills the views before
 * attaching the text watchers and popup listener. Every edit also moves titleModel's checked and
 * total counts, so the parent can show how many items remain. Auto measurement goes through the
 * shared MeasureDistanceManager singleton, whose measure-data-view key decides which of the two
 * area fields receives readings, typed-in areas or the compute tool's result.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.KitchenInfo;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 厨房Fragment
 */
public class SurveyMeasureKitchenRoomFragment extends BaseSurveyMeasureFragment {
    @BindView(13019)
    ImageView mIvAutoSingle;
    @BindView(13145)
    ImageView mIvMultiAuto;
    @BindView(15145)
    TextView mTvAutoSingle;
    @BindView(15143)
    TextView mTvAutoMulti;
    @BindView(13412)
    LinearLayout mLlDataArea;
    @BindView(17291)
    TextView mTvTitleArea;
    @BindView(15155)
    TextView mTvBalconyType;
    @BindView(17711)
    View mViewArea;
    @BindView(13357)
    LinearLayout mLlAreaAuto;
    @BindView(13012)
    ImageView mIvAreaError;
    @BindView(15134)
    TextView mTvAreaError;
    @BindView(13356)
    LinearLayout mLlArea;
    @BindView(12454)
    EditText mEtAreaBuild;
    @BindView(17273)
    TextView mTvTipArea;
    @BindView(14345)
    RelativeLayout mRlTitleArea;
    @BindView(16815)
    TextView mTvRetry;
    @BindView(14374)
    RelativeLayout mRlYttype;
    @BindView(13359)
    LinearLayout mLlAreaYt;
    @BindView(17712)
    View mViewAreaYt;
    @BindView(13146)
    ImageView mIvMultiAutoYt;
    @BindView(15146)
    TextView mTvAutoSingleYt;
    @BindView(15144)
    TextView mTvAutoMultiYt;
    @BindView(13413)
    LinearLayout mLlDataAreaYt;
    @BindView(17466)
    TextView mTvWidthAreaYt;
    @BindView(15895)
    TextView mTvHeightAreaYt;
    @BindView(16816)
    TextView mTvRetryYt;
    @BindView(13358)
    LinearLayout mLlAreaAutoYt;
    @BindView(16699)
    TextView mTvRecompute;
    @BindView(16700)
    TextView mTvRecomputeYt;
    @BindView(13020)
    ImageView mIvAutoSingleYt;
    @BindView(15894)
    TextView mTvHeightArea;
    @BindView(17465)
    TextView mTvWidthArea;
    @BindView(12455)
    EditText mEtAreaYt;
    @BindView(17515)
    TextView mTvYttype;
    @BindView(17286)
    TextView mTvTipYt;
    @BindView(13267)
    ImageView mIvYttypeError;
    @BindView(17516)
    TextView mTvYttypeError;
    /**
     * Output model, filled from the arguments by loadKitchenInfo and then updated by every watcher
     * and picker callback; getSelectKitchenInfo hands out this same instance.
     */
    private KitchenInfo selectedKitchenInfo = new KitchenInfo();
    /**
     * Input model read from the arguments; it supplies the initial values, rule lookup room code,
     * error tips and guidance content, and is never written by this fragment.
     */
    private MeasureHouseInfoModel.KitchenInfo kitchenInfo;
    private SinglePickerPopup balconyTypePopup;
    private TitleDescDialog ruleDialog;
    /**
     * True while the balcony-area row is shown and counted in titleModel's total;
     * onBalconyTypeSelected changes the total only when this flips.
     */
    private boolean balconyExisting;
    private SurveyMeasureTitlesModel titleModel;
    /**
     * True while the room-area field holds text; the watcher compares the new text against this to
     * detect the empty and non-empty transitions that move checkedNum.
     */
    private boolean hasRoomArea;
    /**
     * Same role as hasRoomArea, for the balcony-area field.
     */
    private boolean hasBalconyArea;
    /**
     * Null means no balcony type chosen yet, so the first pick in onBalconyTypeSelected counts the
     * type question as answered; 0 hides the balcony area, any other value shows it.
     */
    private Integer balconyExistFlag;
    /**
     * Set from the parent, or by setShowAutoMeasure; it also decides the input mode written with
     * each area, "1" when true and "0" when false.
     */
    private boolean showAutoMeasure;
    /**
     * Stays true when the parent is neither SurveyMeasureFragment nor MeasureFragment, since
     * fetchIntents only overrides it for those two.
     */
    private boolean editable = true;
    private String busOppNum;
    private String surveyRecordCode;
    /**
     * Rules come from the parent in refreshViews; a rule whose getModifiable() is 0 locks the
     * matching control, and the area rules also drive the out-of-range checks.
     */
    private MeasureHouseInfoModel.Rule roomAreaRule;
    private MeasureHouseInfoModel.Rule balconyExistRule;
    private MeasureHouseInfoModel.Rule balconyAreaRule;
    private GuidanceTipDialog guidanceDialog;
    /**
     * Whether each area field last failed its rule's min/max check; the watchers compare against
     * these to tell a change in validity from a repeat.
     */
    private boolean roomAreaOverLimit = false;
    private boolean balconyAreaOverLimit = false;
    /**
     * Editable state after both the parent flag and the field's rule are applied;
     * refreshMeasureState uses these so turning auto measure off never re-enables a locked field.
     */
    private boolean roomAreaEditable = true;
    private boolean balconyAreaEditable = true;

    /**
     * fragment实例化
     *
     * @param titleModel       标题数据
     * @param kitchenInfo      厨房数据
     * @param busOppNum        商机
     * @param surveyRecordCode 现勘单号
     * @return SurveyMeasureKitchenRoomFragment实例
     */
    public static SurveyMeasureKitchenRoomFragment newInstance(SurveyMeasureTitlesModel titleModel,
                                                               MeasureHouseInfoModel.KitchenInfo kitchenInfo, String busOppNum, String surveyRecordCode) {
        SurveyMeasureKitchenRoomFragment fragment = new SurveyMeasureKitchenRoomFragment();
        // The keys below must match those read in fetchIntents.
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", titleModel);
        bundle.putSerializable("kitchenInfo", kitchenInfo);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        fragment.setArguments(bundle);
        // selectedKitchenInfo is seeded here, from the object passed in. fetchIntents reads
        // the same object back from the arguments and seeds it again from there.
        fragment.loadKitchenInfo(kitchenInfo);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.survey_measure_kitchen_room_fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Both models arrive as Serializable, so they are deserialized objects separate from the
        // ones passed to newInstance.
        titleModel = (SurveyMeasureTitlesModel) bundle.getSerializable("titleModel");
        kitchenInfo = (MeasureHouseInfoModel.KitchenInfo) bundle.getSerializable("kitchenInfo");
        loadKitchenInfo(kitchenInfo);
        busOppNum = bundle.getString("busOppNum");
        surveyRecordCode = bundle.getString("surveyRecordCode");
        // A MeasureFragment parent always turns auto measurement off, whatever it holds for that
        // setting.
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
            showAutoMeasure = ((SurveyMeasureFragment) getParentFragment()).isShowAutoMeasure();
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            editable = ((MeasureFragment) getParentFragment()).isEditable();
            showAutoMeasure = false;
        }
    }

    private void loadKitchenInfo(MeasureHouseInfoModel.KitchenInfo kitchenInfo) {
        // A null model leaves selectedKitchenInfo and the balcony flags at their defaults.
        if (null != kitchenInfo) {
            selectedKitchenInfo.setRoomCode(kitchenInfo.getRoomCode());
            // An empty room area or one that parses to zero, such as "0" or "0.00", is not copied;
            // a non-numeric string makes Double.parseDouble throw NumberFormatException.
            if (!HousekeeperUtils.isEmpty(kitchenInfo.getRoomArea()) && Double.parseDouble(kitchenInfo.getRoomArea()) != 0.0) {
                selectedKitchenInfo.setRoomArea(kitchenInfo.getRoomArea());
            }
            selectedKitchenInfo.setRoomAreaInputMode(kitchenInfo.getRoomAreaInputMode());
            balconyExistFlag = kitchenInfo.getBalconyExistFlag();
            // The flag decides when present; only a null flag falls back to the area. Flag 2 gives
            // true, flag 0 with area "4.5" gives false, and a null flag with area "4.5" gives
            // true.
            if ((balconyExistFlag != null && balconyExistFlag > 0) ||
                    (balconyExistFlag == null && !HousekeeperUtils.isEmpty(kitchenInfo.getBalconyArea()) && Double.parseDouble(kitchenInfo.getBalconyArea()) > 0.0)) {
                balconyExisting = true;
            } else {
                balconyExisting = false;
            }
            selectedKitchenInfo.setBalconyExistFlag(balconyExistFlag);
            // Unlike the room area, the balcony area is copied as it is, including empty or zero
            // values.
            selectedKitchenInfo.setBalconyArea(kitchenInfo.getBalconyArea());
            selectedKitchenInfo.setBalconyAreaInputMode(kitchenInfo.getBalconyAreaInputMode());
        }
    }

    @Override
    public void initDatas() {
        // refreshViews sets the initial texts before bindTextWatchers attaches the watchers, so
        // loading values does not move titleModel's counts; initBalconyTypePopup must run before
        // bindTextWatchers, which registers the listener on the popup it creates.
        refreshViews();
        updateQuestionTips();
        initBalconyTypePopup();
        bindTextWatchers();
        ruleDialog = new TitleDescDialog(getContext());
        guidanceDialog = new GuidanceTipDialog(this.mContext);
    }

    private void refreshViews() {
        // Nothing is bound unless both models are present.
        if (titleModel != null) {
            if (kitchenInfo != null) {
                // The parent's editable flag is applied first; rules with getModifiable() 0 below
                // can only narrow it further.
                mEtAreaBuild.setEnabled(editable);
                mEtAreaYt.setEnabled(editable);
                roomAreaEditable = editable;
                balconyAreaEditable = editable;
                if (!editable) {
                    mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The room-area and balcony-existence rules are per room and looked up only when a
                // room code is present; the balcony-area rule always uses an empty room code.
                if (getParentFragment() instanceof SurveyMeasureFragment) {
                    SurveyMeasureFragment fragment = (SurveyMeasureFragment) getParentFragment();
                    if (!HousekeeperUtils.isEmpty(kitchenInfo.getRoomCode())) {
                        roomAreaRule = fragment.getRule(kitchenInfo.getRoomCode(), "kitchens.roomArea");
                        balconyExistRule = fragment.getRule(kitchenInfo.getRoomCode(), "kitchens.balconyExistFlag");
                    }
                    balconyAreaRule = fragment.getRule("", "balconyArea");
                } else if (getParentFragment() instanceof MeasureFragment) {
                    MeasureFragment fragment = (MeasureFragment) getParentFragment();
                    if (!HousekeeperUtils.isEmpty(kitchenInfo.getRoomCode())) {
                        roomAreaRule = fragment.getRule(kitchenInfo.getRoomCode(), "kitchens.roomArea");
                        balconyExistRule = fragment.getRule(kitchenInfo.getRoomCode(), "kitchens.balconyExistFlag");
                    }
                    balconyAreaRule = fragment.getRule("", "balconyArea");
                }
                // A locked room area is disabled, dimmed and given a read-only toast, and
                // roomAreaEditable stays false so refreshMeasureState will not enable it later.
                if (this.roomAreaRule != null && this.roomAreaRule.getModifiable() == 0) {
                    mEtAreaBuild.setEnabled(false);
                    roomAreaEditable = false;
                    mRlTitleArea.setAlpha(disabledAlpha);
                    bindReadOnlyToast(mRlTitleArea);
                }
                showRuleMessage(roomAreaRule, mTvTipArea);
                // Error tips are shown only under a SurveyMeasureFragment parent that reports
                // isHasGroup, with the page editable and a tip text present; every other case
                // hides them.
                if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
                    if (!HousekeeperUtils.isEmpty(kitchenInfo.getBalconyExistFlagFallibleTip()) && ((SurveyMeasureFragment) getParentFragment()).isHasGroup() && editable) {
                        mTvYttypeError.setVisibility(View.VISIBLE);
                        mIvYttypeError.setVisibility(View.VISIBLE);
                        mTvYttypeError.setText(kitchenInfo.getBalconyExistFlagFallibleTip());
                    } else {
                        mTvYttypeError.setVisibility(View.GONE);
                        mIvYttypeError.setVisibility(View.GONE);
                    }
                    if (!HousekeeperUtils.isEmpty(kitchenInfo.getRoomAreaFallibleTip()) && ((SurveyMeasureFragment) getParentFragment()).isHasGroup() && editable) {
                        mTvAreaError.setVisibility(View.VISIBLE);
                        mIvAreaError.setVisibility(View.VISIBLE);
                        mTvAreaError.setText(kitchenInfo.getRoomAreaFallibleTip());
                    } else {
                        mTvAreaError.setVisibility(View.GONE);
                        mIvAreaError.setVisibility(View.GONE);
                    }
                } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
                    mTvYttypeError.setVisibility(View.GONE);
                    mIvYttypeError.setVisibility(View.GONE);
                    mTvAreaError.setVisibility(View.GONE);
                    mIvAreaError.setVisibility(View.GONE);
                }
                // Same non-zero test as loadKitchenInfo; the range check here seeds
                // roomAreaOverLimit so the watcher's first change is compared against the loaded
                // value.
                if (!HousekeeperUtils.isEmpty(kitchenInfo.getRoomArea()) && Double.parseDouble(kitchenInfo.getRoomArea()) != 0.0) {
                    hasRoomArea = true;
                    mEtAreaBuild.setText(kitchenInfo.getRoomArea());
                    if (HouseRoomUtils.isOverMinOrMax(roomAreaRule, mEtAreaBuild)) {
                        roomAreaOverLimit = true;
                    } else {
                        roomAreaOverLimit = false;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, roomAreaOverLimit);

                }
                // The balcony-area text is only loaded when the row is visible and the stored area
                // is above zero.
                if (balconyExisting) {
                    mLlAreaYt.setVisibility(View.VISIBLE);
                    if (!HousekeeperUtils.isEmpty(kitchenInfo.getBalconyArea()) && Double.parseDouble(kitchenInfo.getBalconyArea()) > 0.0) {
                        hasBalconyArea = true;
                        mEtAreaYt.setText(kitchenInfo.getBalconyArea());
                        if (HouseRoomUtils.isOverMinOrMax(balconyAreaRule, mEtAreaYt)) {
                            balconyAreaOverLimit = true;
                        } else {
                            balconyAreaOverLimit = false;
                        }
                        applyErrorStyle(mEtAreaYt, mTvTipYt, balconyAreaOverLimit);
                    }
                } else {
                    mLlAreaYt.setVisibility(View.GONE);
                }
                showRuleMessage(balconyAreaRule, mTvTipYt);
                // The balcony-area lock is applied after any text is loaded, so a locked field
                // still shows its stored value.
                if (this.balconyAreaRule != null && this.balconyAreaRule.getModifiable() == 0) {
                    mEtAreaYt.setEnabled(false);
                    balconyAreaEditable = false;
                    mLlAreaYt.setAlpha(disabledAlpha);
                    bindReadOnlyToast(mLlAreaYt);
                }
                // Only the picker's look changes here; onViewClicked checks the same rule before
                // it opens the popup.
                if (this.balconyExistRule != null && this.balconyExistRule.getModifiable() == 0) {
                    mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mRlYttype.setAlpha(disabledAlpha);
                    bindReadOnlyToast(mRlYttype);
                }
                // The picker label uses the model's flag, which loadKitchenInfo also copied into
                // balconyExistFlag, so both are null or non-null together.
                if (balconyExistFlag != null) {
                    mTvYttype.setText(HouseRoomUtils.getBalconyType(kitchenInfo.getBalconyExistFlag()));
                }
                // Runs last so auto-measure state can override the enabled states set above.
                refreshMeasureState();
            }
        }
    }

    private void updateQuestionTips() {
        // The question marker beside each title shows only when a click on that title has content
        // to open: guidance for the room area, and guidance or rule text for the balcony type.
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvTitleArea, kitchenInfo != null && kitchenInfo.getRoomAreaGuidanceTipEntity() != null);
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvBalconyType, (kitchenInfo != null &&
                (!HousekeeperUtils.isEmpty(kitchenInfo.getBalconyTypeText()) || kitchenInfo.getBalconyGuidanceTipEntity() != null)));
    }

    /**
     * 阳台类型弹窗
     */
    private void initBalconyTypePopup() {
        // The popup title text is fixed and does not come from titleModel.
        balconyTypePopup = new SinglePickerPopup();
        balconyTypePopup.init(getActivity());
        balconyTypePopup.setPopTitle("起居室阳台类型");
        // onBalconyTypeSelected maps the picked position through getBalconyIntTypeList, so these
        // labels and that list must keep the same order and length.
        List<String> balconyTypeList = HouseRoomUtils.getBalconyTypeList();
        balconyTypePopup.setPopList(balconyTypeList);
    }

    /**
     * 阳台类型选择及面积修改监听
     */
    private void bindTextWatchers() {
        // The picker callback is attached here and not in initBalconyTypePopup, so both the popup
        // and the two watchers come into play at the same point.
        balconyTypePopup.setOnConfirmPopListener(this::onBalconyTypeSelected);
        mEtAreaBuild.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The limit is reapplied on every change, before the range check and before the
                // text is stored.
                EditTextLimiter.setEditLimit(mEtAreaBuild, 3, 2);
                //0不变，1变异常，2变正常
                int type = 0;
                // The range check against the new text yields type 0, 1 or 2; type changes only
                // when the over-limit state differs from the last check, and the error style is
                // applied on every change.
                if (HouseRoomUtils.isOverMinOrMax(roomAreaRule, mEtAreaBuild)) {
                    if (!roomAreaOverLimit) {
                        roomAreaOverLimit = true;
                        type = 1;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, true);
                } else {
                    if (roomAreaOverLimit) {
                        roomAreaOverLimit = false;
                        type = 2;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, false);
                }
                // The model stores the raw text, so an empty field is stored as an empty string.
                String area = mEtAreaBuild.getText().toString();
                selectedKitchenInfo.setRoomArea(area);
                // The input mode follows the current auto-measure setting, whether the text was
                // typed or filled in by a measurement.
                if (showAutoMeasure) {
                    selectedKitchenInfo.setRoomAreaInputMode("1");
                } else {
                    selectedKitchenInfo.setRoomAreaInputMode("0");
                }
                // The field counts toward checkedNum only while it is non-empty and within range.
                // Empty to "12" in range gives +1; empty to "999" out of range (type 1) gives
                // nothing; then "999" to "99" (type 2) gives +1; "12" to "999" gives -1. Clearing
                // a value that had turned in range on the same change (type 2) subtracts nothing,
                // as it was never counted.
                if (HousekeeperUtils.isEmpty(area) && hasRoomArea) {
                    hasRoomArea = false;
                    if (type != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(area) && !hasRoomArea) {
                    hasRoomArea = true;
                    if (type != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else if (type == 2) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                } else if (type == 1) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                    updateLeftNum(titleModel);
                }
            }
        });
        mEtAreaYt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the room-area watcher for the balcony field, using balconyAreaRule,
                // balconyAreaOverLimit and hasBalconyArea, so the same worked counts apply.
                EditTextLimiter.setEditLimit(mEtAreaYt, 3, 2);
                //0不变，1变异常，2变正常
                int type = 0;
                if (HouseRoomUtils.isOverMinOrMax(balconyAreaRule, mEtAreaYt)) {
                    if (!balconyAreaOverLimit) {
                        balconyAreaOverLimit = true;
                        type = 1;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, true);
                } else {
                    if (balconyAreaOverLimit) {
                        balconyAreaOverLimit = false;
                        type = 2;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, false);
                }
                String area = mEtAreaYt.getText().toString();
                selectedKitchenInfo.setBalconyArea(area);
                if (showAutoMeasure) {
                    selectedKitchenInfo.setBalconyAreaInputMode("1");
                } else {
                    selectedKitchenInfo.setBalconyAreaInputMode("0");
                }
                // Same counting rule as the room area: the balcony field counts only while it is
                // non-empty and within range.
                if (HousekeeperUtils.isEmpty(area) && hasBalconyArea) {
                    hasBalconyArea = false;
                    if (type != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(area) && !hasBalconyArea) {
                    hasBalconyArea = true;
                    if (type != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else if (type == 2) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                } else if (type == 1) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                    updateLeftNum(titleModel);
                }
            }
        });
    }

    /**
     * 阳台类型选择回调
     *
     * @param position 位置
     */
    private void onBalconyTypeSelected(int position) {
        // The first choice of any type, including 0, counts the balcony-type question as answered;
        // later changes of type do not change checkedNum here.
        if (balconyExistFlag == null) {
            if (titleModel != null) {
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                updateLeftNum(titleModel);
            }
        }
        // The position indexes the integer type list that matches the popup labels.
        balconyExistFlag = HouseRoomUtils.getBalconyIntTypeList().get(position);
        // Type 0 hides the balcony-area row; the counts change only if the row was shown before.
        if (balconyExistFlag == 0) {
            mLlAreaYt.setVisibility(View.GONE);
            if (balconyExisting) {
                balconyExisting = false;
                if (titleModel != null) {
                    // The balcony-area question leaves the total, and leaves the checked count too
                    // if it held a counted value.
                    titleModel.setAllNum(titleModel.getAllNum() - 1);
                    if (hasBalconyArea) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                    }
                    updateLeftNum(titleModel);
                }

                // hasBalconyArea is cleared before the text is emptied, so when the watcher fires
                // on the empty text it skips its own decrement and the value is not subtracted
                // twice.
                hasBalconyArea = false;
                selectedKitchenInfo.setBalconyArea("");
                selectedKitchenInfo.setBalconyAreaInputMode(null);
                mEtAreaYt.setText("");
            }
        } else {
            // Any non-zero type adds the balcony-area question to the total once, on the change
            // from no balcony.
            if (!balconyExisting) {
                mLlAreaYt.setVisibility(View.VISIBLE);
                balconyExisting = true;
                if (titleModel != null) {
                    titleModel.setAllNum(titleModel.getAllNum() + 1);
                    updateLeftNum(titleModel);
                }
            }
        }
        // The model and label are updated whether or not the existence state changed.
        selectedKitchenInfo.setBalconyExistFlag(balconyExistFlag);
        mTvYttype.setText(HouseRoomUtils.getBalconyType(balconyExistFlag));
        balconyTypePopup.hidePop();
    }

    @OnClick({17515, 15155, 17711, 14364, 16815, 14263, 16699, 17712, 14365, 16816, 14264, 16700, 17291})
    public void onViewClicked(View view) {
        // The balcony-type picker opens only on an editable page and when the balcony-existence
        // rule is not locked.
        if (view.getId() == R.id.tv_yttype) {
            if (!editable) {
                return;
            }
            if (balconyExistRule != null && balconyExistRule.getModifiable() == 0) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mLlAreaYt);
            if (balconyTypePopup != null) {
                // When the stored flag maps to a label, the popup opens with that entry already
                // chosen; otherwise it opens with no choice made.
                if (selectedKitchenInfo.getBalconyExistFlag() != null) {
                    String balconyType = HouseRoomUtils.getBalconyType(selectedKitchenInfo.getBalconyExistFlag());
                    if (!HousekeeperUtils.isEmpty(balconyType)) {
                        balconyTypePopup.setSelect(balconyType, mEtAreaBuild);
                    } else {
                        balconyTypePopup.showPop(mEtAreaBuild);
                    }
                } else {
                    balconyTypePopup.showPop(mEtAreaBuild);
                }
            }
        } else if (view.getId() == R.id.tv_balcony_type) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // Guidance content takes priority; the plain rule-text dialog is shown only when no
            // guidance is present, and with neither the click does nothing.
            if (kitchenInfo != null && kitchenInfo.getBalconyGuidanceTipEntity() != null) {
                TrackManager.trackEvent("measureKitchenTypeInfo");
                guidanceDialog.setData(kitchenInfo.getBalconyGuidanceTipEntity());
                guidanceDialog.show();
            } else {
                if (null != kitchenInfo && !HousekeeperUtils.isEmpty(kitchenInfo.getBalconyTypeText())) {
                    HouseRoomUtils.showRuleDialog(ruleDialog, "厨房阳台类型", kitchenInfo.getBalconyTypeText());
                }
            }
        } else if (view.getId() == R.id.view_area) {
            if (!editable) {
                return;
            }
            // While the area is locked by the measure manager, a tap opens the hire-model change
            // flow and nothing else.
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
                return;
            }
            // Only in auto mode does this tap claim the measure manager for the room area, with
            // model 1.
            if (showAutoMeasure) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                // The balcony panel is hidden and its highlight reset first, so only the room-area
                // panel looks active.
                mLlAreaAutoYt.setVisibility(View.GONE);
                mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                // Without a connected device a connect dialog is shown, and the room area does not
                // claim the measure key.
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                } else {
                    applyRoomAutoMeasure(true);
                }
            }
        } else if (view.getId() == R.id.on_view_clicked_12) {
            // Switches the room area to measure model 1, with the width and height panel, once a
            // device is connected.
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                setRoomAreaMeasureMode(true);
            }
        } else if (view.getId() == R.id.tv_retry) {
            TrackManager.trackEvent("rectangleMeasureAgain");// 矩形测量刷新按钮
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // The width and height are cleared and the highlight drawable goes back to the
                // width box, so the next reading fills the width again.
                mTvWidthArea.setText("");
                mTvHeightArea.setText("");
                mTvWidthArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                mTvHeightArea.setBackgroundResource(0);
                mTvRetry.setVisibility(View.GONE);
                // Clearing the area runs the room-area watcher, which can lower checkedNum.
                mEtAreaBuild.setText("");
                MeasureDistanceManager.getInstance().clearCgData();
            }
        } else if (view.getId() == R.id.on_view_clicked_10 || view.getId() == R.id.tv_recompute) {
            // Both ids switch to measure model 2 and open the compute tool; only tv_recompute is
            // tracked.
            if (view.getId() == R.id.tv_recompute) {
                TrackManager.trackEvent("polygonMeasureAgain");// 多边形测量刷新按钮
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // The mode is set before the tool opens; the tool's result comes back in
                // onActivityResult.
                setRoomAreaMeasureMode(false);
                openHireComputeTool();
            }
        } else if (view.getId() == R.id.view_area_yt) {
            if (!editable) {
                return;
            }
            // Balcony-area counterpart of the room-area overlay tap, with the same lock and
            // auto-mode checks.
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
                return;
            }
            if (showAutoMeasure) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                // The room-area panel is hidden and its highlight reset so only the balcony panel
                // looks active.
                mLlAreaAuto.setVisibility(View.GONE);
                mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                } else {
                    applyBalconyAutoMeasure(true);
                }
            }
        } else if (view.getId() == R.id.on_view_clicked_13) {
            // Switches the balcony area to measure model 1 once a device is connected.
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                setBalconyAreaMeasureMode(true);
            }
        } else if (view.getId() == R.id.tv_retry_yt) {
            TrackManager.trackEvent("rectangleMeasureAgain");// 矩形测量刷新按钮
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // Same reset as the room-area retry, applied to the balcony width, height and
                // area.
                mTvWidthAreaYt.setText("");
                mTvHeightAreaYt.setText("");
                mTvWidthAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                mTvHeightAreaYt.setBackgroundResource(0);
                mTvRetryYt.setVisibility(View.GONE);
                // Clearing the balcony area runs its watcher, which can lower checkedNum.
                mEtAreaYt.setText("");
                MeasureDistanceManager.getInstance().clearCgData();
            }
        } else if (view.getId() == R.id.on_view_clicked_11 || view.getId() == R.id.tv_recompute_yt) {
            // Balcony counterpart of the model-2 switch; only tv_recompute_yt is tracked.
            if (view.getId() == R.id.tv_recompute_yt) {
                TrackManager.trackEvent("polygonMeasureAgain");// 多边形测量刷新按钮
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                setBalconyAreaMeasureMode(false);
                openHireComputeTool();
            }
        } else if (view.getId() == R.id.tv_title_area) {
            // The soft keyboard is closed and the guidance tap tracked before the dialog, which
            // shows only when guidance content exists.
            HouseRoomUtils.closeSoftInput(getActivity(), mEtAreaBuild);
            trackGuidance("kitchensArea");
            if (null != kitchenInfo && kitchenInfo.getRoomAreaGuidanceTipEntity() != null) {
                TrackManager.trackEvent("measureKitchenAreaInfo");
                guidanceDialog.setData(kitchenInfo.getRoomAreaGuidanceTipEntity());
                guidanceDialog.show();
            }
        }
    }

    private void openHireComputeTool() {
        // Only the business number is passed; onActivityResult matches request code 102 and sends
        // the result to whichever field holds the current measure key.
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", bundle, 102);
    }

    public KitchenInfo getSelectKitchenInfo() {
        // The live instance is returned, so later edits keep showing in the object the caller
        // holds.
        return selectedKitchenInfo;
    }

    @Override
    public void setShowAutoMeasure(boolean showAutoMeasure) {
        // The measure state is re-evaluated at once, so the overlays and panels follow the new
        // setting.
        this.showAutoMeasure = showAutoMeasure;
        refreshMeasureState();
    }

    /**
     * 刷新测量状态
     */
    private void refreshMeasureState() {
        // A locked measure area disables both fields and shows both overlays whatever the other
        // flags say; a tap then goes to openHireModelChange.
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            mEtAreaBuild.setEnabled(false);
            mViewArea.setVisibility(View.VISIBLE);
            mEtAreaYt.setEnabled(false);
            mViewAreaYt.setVisibility(View.VISIBLE);
            return;
        }
        // Auto mode covers only the fields not locked by editable or their rule; each gets its
        // overlay and is reset to model 1, and its panel appears once its overlay is tapped.
        if (showAutoMeasure) {
            if (roomAreaEditable) {
                mEtAreaBuild.setEnabled(false);
                mViewArea.setVisibility(View.VISIBLE);
                setRoomAreaMeasureMode(true);
            }
            if (balconyAreaEditable) {
                mEtAreaYt.setEnabled(false);
                mViewAreaYt.setVisibility(View.VISIBLE);
                setBalconyAreaMeasureMode(true);
            }

        } else {
            // Manual mode hides both auto panels and overlays and restores each field's own
            // editable state.
            applyRoomAutoMeasure(false);
            applyBalconyAutoMeasure(false);
            mEtAreaBuild.setEnabled(roomAreaEditable);
            mEtAreaYt.setEnabled(balconyAreaEditable);
            mViewArea.setVisibility(View.GONE);
            mViewAreaYt.setVisibility(View.GONE);
        }
    }

    /**
     * 启用房间测量
     *
     * @param useThis 是否显示
     */
    private void applyRoomAutoMeasure(boolean useThis) {

        // The panel is shown first; when this field's key is already current, the listener and
        // background are left as they are and the call ends.
        if (useThis) {
            mLlAreaAuto.setVisibility(View.VISIBLE);
            if (("measure_kitchen_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                return;
            }
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
            // The key includes titleModel's name, so kitchens with different names do not share
            // one: a title named "K2" gives "measure_kitchen_areaK2".
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_kitchen_area" + titleModel.getName());
            // Each callback checks the key again, so readings are ignored once another field has
            // taken the current key.
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String distance, boolean isFirst) {
                    if (("measure_kitchen_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // The first reading fills the width and moves the highlight to the height;
                        // the second fills the height and moves it back.
                        if (isFirst) {
                            mTvWidthArea.setText(distance);
                            mTvHeightArea.setText("");
                            mTvWidthArea.setBackgroundResource(0);
                            mTvHeightArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                        } else {
                            mTvHeightArea.setText(distance);
                            mTvWidthArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvHeightArea.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    // Filling the area runs the room-area watcher, which stores the value and
                    // updates the counts, and shows the retry action.
                    if (("measure_kitchen_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        mEtAreaBuild.setText(area);
                        mTvRetry.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Only the look is reset; the measure key and listener are left unchanged.
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
            mLlAreaAuto.setVisibility(View.GONE);
        }
    }

    /**
     * 启用阳台测量
     *
     * @param useThis 是否显示
     */
    private void applyBalconyAutoMeasure(boolean useThis) {
        // Same flow as applyRoomAutoMeasure, with the "measure_kitchen_ytarea" key prefix and the
        // balcony views.
        if (useThis) {
            mLlAreaAutoYt.setVisibility(View.VISIBLE);
            if (("measure_kitchen_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                return;
            }
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));

            // The balcony key differs from the room key only in its prefix, so one kitchen's two
            // fields never match each other's key.
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_kitchen_ytarea" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String distance, boolean isFirst) {
                    // Readings go to the balcony width and height only while this key is current.
                    if (("measure_kitchen_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        if (isFirst) {
                            mTvWidthAreaYt.setText(distance);
                            mTvHeightAreaYt.setText("");
                            mTvWidthAreaYt.setBackgroundResource(0);
                            mTvHeightAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                        } else {
                            mTvHeightAreaYt.setText(distance);
                            mTvWidthAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvHeightAreaYt.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    // Filling the balcony area runs its watcher, which stores the value and
                    // adjusts the counts.
                    if (("measure_kitchen_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        mEtAreaYt.setText(area);
                        mTvRetryYt.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
            mLlAreaAutoYt.setVisibility(View.GONE);
        }
    }

    /**
     * 房间测量模式选择
     *
     * @param useAuto 是否使用自动测量模式
     */
    private void setRoomAreaMeasureMode(boolean useAuto) {
        // The chosen mode is tracked and written to the shared manager, which other fields also
        // set, so the last caller's model is the one in effect.
        MeasureDistanceManager.getInstance().trackAreaModeChoose(useAuto);
        if (useAuto) {
            // Model 1 shows the width and height panel; retry is offered only when the area
            // already holds text.
            MeasureDistanceManager.getInstance().setMeasureModel(1);
            mIvAutoSingle.setSelected(true);
            mIvMultiAuto.setSelected(false);
            mTvAutoSingle.setSelected(true);
            mTvAutoMulti.setSelected(false);
            mLlDataArea.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(mEtAreaBuild.getText().toString())) {
                mTvRetry.setVisibility(View.VISIBLE);
            } else {
                mTvRetry.setVisibility(View.GONE);
            }
            mTvRecompute.setVisibility(View.GONE);
        } else {
            // Model 2 hides the width and height panel and the retry action and shows recompute
            // instead.
            MeasureDistanceManager.getInstance().setMeasureModel(2);
            mIvAutoSingle.setSelected(false);
            mIvMultiAuto.setSelected(true);
            mTvAutoSingle.setSelected(false);
            mTvAutoMulti.setSelected(true);
            mTvRetry.setVisibility(View.GONE);
            mLlDataArea.setVisibility(View.GONE);
            mTvRecompute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 阳台测量模式选择
     *
     * @param useAuto 是否使用自动测量模式
     */
    private void setBalconyAreaMeasureMode(boolean useAuto) {
        // Balcony counterpart of setRoomAreaMeasureMode, touching only the balcony views.
        MeasureDistanceManager.getInstance().trackAreaModeChoose(useAuto);
        if (useAuto) {
            MeasureDistanceManager.getInstance().setMeasureModel(1);
            mIvAutoSingleYt.setSelected(true);
            mIvMultiAutoYt.setSelected(false);
            mTvAutoSingleYt.setSelected(true);
            mTvAutoMultiYt.setSelected(false);
            mLlDataAreaYt.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(mEtAreaYt.getText().toString())) {
                mTvRetryYt.setVisibility(View.VISIBLE);
            } else {
                mTvRetryYt.setVisibility(View.GONE);
            }
            mTvRecomputeYt.setVisibility(View.GONE);
        } else {
            MeasureDistanceManager.getInstance().setMeasureModel(2);
            mIvAutoSingleYt.setSelected(false);
            mIvMultiAutoYt.setSelected(true);
            mTvAutoSingleYt.setSelected(false);
            mTvAutoMultiYt.setSelected(true);
            mTvRetryYt.setVisibility(View.GONE);
            mLlDataAreaYt.setVisibility(View.GONE);
            mTvRecomputeYt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearAutoStatus() {
        // Only the panels and highlights are reset; the measure manager's key and listener are
        // left unchanged.
        mLlAreaAuto.setVisibility(View.GONE);
        mLlAreaAutoYt.setVisibility(View.GONE);
        mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
        mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
    }

    @Override
    public String getMeasureName() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used by openHireComputeTool; a cancelled result, an empty area
        // or a null intent changes nothing.
        if (requestCode == 102 && titleModel != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The result goes to the field whose key is current, the room area first and
                // otherwise the balcony area.
                if (("measure_kitchen_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                    if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area"))) {
                        if (mEtAreaBuild != null) {
                            // The manager's stored data and current key are cleared before the
                            // area is set, so the next tap on either field registers its listener
                            // again.
                            MeasureDistanceManager.getInstance().clearCgData();
                            MeasureDistanceManager.getInstance().removeCurrentKey();
                            // Setting the text runs the room-area watcher, so the result is stored
                            // in the model and counted like a typed value.
                            mEtAreaBuild.setText(data.getStringExtra("area"));
                            mTvRecompute.setVisibility(View.VISIBLE);
                            mTvWidthArea.setText("");
                            mTvHeightArea.setText("");
                            mTvWidthArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvHeightArea.setBackgroundResource(0);
                        }
                    }
                } else if (("measure_kitchen_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                    // Same handling for the balcony area when its key is current.
                    if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area"))) {
                        if (mEtAreaYt != null) {
                            MeasureDistanceManager.getInstance().clearCgData();
                            MeasureDistanceManager.getInstance().removeCurrentKey();
                            mEtAreaYt.setText(data.getStringExtra("area"));
                            mTvRecomputeYt.setVisibility(View.VISIBLE);
                            mTvWidthAreaYt.setText("");
                            mTvHeightAreaYt.setText("");
                            mTvWidthAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvHeightAreaYt.setBackgroundResource(0);
                        }
                    }
                }
            }
        }
    }
}
