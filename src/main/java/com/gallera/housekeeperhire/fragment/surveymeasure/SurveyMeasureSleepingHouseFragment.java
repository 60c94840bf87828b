/*
 * Runs the page for one bedroom in a survey measurement form. It takes a bedroom model passed in
 * as arguments, shows its room area, orientation, daylight, balcony type, balcony area and three
 * yes/no answers, and writes each user change into a separate BedroomInfo that callers read
 * through getSelectBedRoomInfo. Arguments go from newInstance through the Bundle into
 * fetchIntents, and then initDatas builds the views, popups and text watchers in a fixed order.
 * Each answer that becomes counted or uncounted changes the shared titleModel's checked or total
 * count and calls updateLeftNum. When auto measure is on, an area can come from the
 * MeasureDistanceManager device callbacks or from a compute-tool activity result with request code
 * 102, instead of being typed.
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

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.SurveyConfigIsNotAdapter;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.BedroomInfo;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.MeasureCompassPopup;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * The parent fragment is either SurveyMeasureFragment or MeasureFragment. Editability,
 * auto-measure state, group state and per-field rules are read from whichever one it is, and every
 * lookup checks the parent type first.
 */
public class SurveyMeasureSleepingHouseFragment extends BaseSurveyMeasureFragment {

    /**
     * ButterKnife binds these views by id. mEtAreaBuild is the room-area input and mEtAreaYt is
     * the balcony-area input, and addAreaWatchers watches both.
     */
    @BindView(12454)
    EditText mEtAreaBuild;
    @BindView(12455)
    EditText mEtAreaYt;
    @BindView(13012)
    ImageView mIvAreaError;
    @BindView(13019)
    ImageView mIvAutoSingle;
    @BindView(13020)
    ImageView mIvAutoSingleYt;
    @BindView(13145)
    ImageView mIvMultiAuto;
    @BindView(13146)
    ImageView mIvMultiAutoYt;
    @BindView(13257)
    ImageView mIvTowardError;
    @BindView(13267)
    ImageView mIvYttypeError;
    @BindView(13356)
    LinearLayout mLlArea;
    /**
     * mLlAreaAuto and mLlAreaAutoYt are the auto-measure panels for the two area fields. Opening
     * one of them from its overlay hides the other one, so at most one panel takes device
     * readings.
     */
    @BindView(13357)
    LinearLayout mLlAreaAuto;
    @BindView(13358)
    LinearLayout mLlAreaAutoYt;
    @BindView(13359)
    LinearLayout mLlAreaYt;
    @BindView(13412)
    LinearLayout mLlDataArea;
    @BindView(13413)
    LinearLayout mLlDataAreaYt;
    @BindView(14161)
    RelativeLayout mRlChaoxiang;
    @BindView(14252)
    RelativeLayout mRlLighting;
    @BindView(14253)
    RelativeLayout mRlLnjie;
    @BindView(14345)
    RelativeLayout mRlTitleArea;
    @BindView(14371)
    RelativeLayout mRlYouhua;
    @BindView(14374)
    RelativeLayout mRlYttype;
    @BindView(14375)
    RelativeLayout mRlZhedang;
    @BindView(14534)
    RecyclerView mRvLinjie;
    @BindView(14664)
    RecyclerView mRvYouhua;
    @BindView(14665)
    RecyclerView mRvZhedang;
    @BindView(15134)
    TextView mTvAreaError;
    @BindView(15143)
    TextView mTvAutoMulti;
    @BindView(15144)
    TextView mTvAutoMultiYt;
    @BindView(15145)
    TextView mTvAutoSingle;
    @BindView(15146)
    TextView mTvAutoSingleYt;
    @BindView(15155)
    TextView mTvBalconyType;
    @BindView(15317)
    TextView mTvChaoxiang;
    @BindView(15894)
    TextView mTvHeightArea;
    @BindView(15895)
    TextView mTvHeightAreaYt;
    @BindView(16202)
    TextView mTvLight;
    @BindView(16203)
    TextView mTvLighting;
    @BindView(16204)
    TextView mTvLinjie;
    @BindView(16699)
    TextView mTvRecompute;
    @BindView(16700)
    TextView mTvRecomputeYt;
    @BindView(16815)
    TextView mTvRetry;
    @BindView(16816)
    TextView mTvRetryYt;
    @BindView(17273)
    TextView mTvTipArea;
    @BindView(17286)
    TextView mTvTipYt;
    @BindView(17291)
    TextView mTvTitleArea;
    @BindView(17338)
    TextView mTvToward;
    @BindView(17339)
    TextView mTvTowardError;
    @BindView(17465)
    TextView mTvWidthArea;
    @BindView(17466)
    TextView mTvWidthAreaYt;
    @BindView(17513)
    TextView mTvYouhua;
    @BindView(17515)
    TextView mTvYttype;
    @BindView(17516)
    TextView mTvYttypeError;
    @BindView(17528)
    TextView mTvZhedang;
    /**
     * Overlays over the two area inputs, shown when manual entry is turned off by the area lock or
     * by auto measure. A tap on one goes to onViewClicked, which opens the hire-model change or
     * the auto panel.
     */
    @BindView(17711)
    View mViewArea;
    @BindView(17712)
    View mViewAreaYt;


    /**
     * Holds the user's answers for this bedroom. It starts empty, is seeded by applyBedroomInfo
     * and is updated by every picker, adapter and text watcher. getSelectBedRoomInfo hands out
     * this same instance.
     */
    private BedroomInfo selectedBedroomInfo = new BedroomInfo();

    /**
     * Each Filled or Selected flag records whether its answer is counted in titleModel's checked
     * number right now. Handlers change the count only when a flag flips, so repeated events for
     * the same state do not count twice.
     */
    private boolean areaBuildFilled;
    private boolean towardSelected;
    private boolean daylightSelected;
    private boolean balconyHasArea;//是否有阳台，控制阳台面积的显示
    /**
     * These three start true and applyBedroomInfo overwrites them, true only when the matching
     * flag in the model is non-null. If the model is null they stay true.
     */
    private boolean optimizeSelected = true;
    private boolean frontageSelected = true;
    private boolean shieldSelected = true;
    private boolean balconyAreaFilled;
    /**
     * Rules come from the parent by room code and field key. A rule with getModifiable() equal to
     * 0 makes its item read-only, and a null rule leaves it editable. The two area rules also feed
     * isOverMinOrMax and showRuleMessage.
     */
    private MeasureHouseInfoModel.Rule areaBuildRule;
    private MeasureHouseInfoModel.Rule towardRule;
    private MeasureHouseInfoModel.Rule daylightRule;
    private MeasureHouseInfoModel.Rule balconyTypeRule;
    private MeasureHouseInfoModel.Rule balconyAreaRule;
    private MeasureHouseInfoModel.Rule optimizeRule;
    private MeasureHouseInfoModel.Rule frontageRule;
    private MeasureHouseInfoModel.Rule shieldRule;

    /**
     * Page-level switch copied from the parent in fetchIntents. It stays true when the parent is
     * neither known type. When false, every picker click returns early and both area inputs are
     * disabled, whatever the rules say.
     */
    private boolean editable = true;

    /**
     * The daylight and balcony-type popups share onOptionConfirmed, so the click handler stores
     * which one it is opening here before showing it. The orientation click sets 0 because
     * orientation uses its own listener.
     */
    private int pendingPopType = 0;//1.采光程度弹窗 3阳台类型
    private TitleDescDialog tipDialog;
    private List<String> balconyTypeList;
    private MeasureCompassPopup towardPopup;
    private SinglePickerPopup daylightPopup;
    private SinglePickerPopup balconyTypePopup;

    // 阳台类型
    private Integer balconyExistFlag;

    private GuidanceTipDialog guidanceDialog;

    /**
     * The bedroom model as passed in. It is only read: it gives the initial values, rule room
     * code, fallible-tip texts and guidance content, while edits go to selectedBedroomInfo.
     */
    private MeasureHouseInfoModel.BedroomInfo bedroomInfo;

    private String busOppNum;

    private String surveyRecordCode;

    private SurveyMeasureTitlesModel titleModel;

    /**
     * Set from a SurveyMeasureFragment parent or through setShowAutoMeasure, and set false under a
     * MeasureFragment parent. It decides whether area input mode is stored as "1" or "0" and which
     * state refreshAutoMeasureState applies.
     */
    private boolean showAutoMeasure;

    // 0 只保留第一项，1 去掉第一项，其他不过滤
    private int balconyFilterIndex = 2;

    /**
     * Records whether the current value fails HouseRoomUtils.isOverMinOrMax for its rule. An
     * over-limit value is filled but is kept out of the checked count.
     */
    private boolean areaBalconyOverLimit = false;

    private boolean areaBuildOverLimit = false;
    /**
     * Page editability combined with the field's rule. refreshAutoMeasureState uses these to
     * choose which fields switch to auto measure and to restore manual entry afterwards.
     */
    private boolean areaBuildEditable = true;
    private boolean areaBalconyEditable = true;

    /**
     * Puts the four arguments in the Bundle and also applies the model at once, so
     * selectedBedroomInfo holds the saved answers before the fragment is attached. fetchIntents
     * applies the same model again from the Bundle. A fragment recreated by the framework only
     * gets that second path.
     */
    public static SurveyMeasureSleepingHouseFragment newInstance(SurveyMeasureTitlesModel titleModel, MeasureHouseInfoModel.BedroomInfo bedroomInfo, String busOppNum, String surveyRecordCode) {
        SurveyMeasureSleepingHouseFragment fragment = new SurveyMeasureSleepingHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", titleModel);
        bundle.putSerializable("bedroomInfo", bedroomInfo);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        fragment.setArguments(bundle);
        fragment.applyBedroomInfo(bedroomInfo);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        titleModel = (SurveyMeasureTitlesModel) bundle.getSerializable("titleModel");
        bedroomInfo = (MeasureHouseInfoModel.BedroomInfo) bundle.getSerializable("bedroomInfo");
        busOppNum = bundle.getString("busOppNum");
        surveyRecordCode = bundle.getString("surveyRecordCode");
        applyBedroomInfo(bedroomInfo);

        // When the parent is neither type, editable keeps its default true and showAutoMeasure
        // stays false.
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
            showAutoMeasure = ((SurveyMeasureFragment) getParentFragment()).isShowAutoMeasure();
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            editable = ((MeasureFragment) getParentFragment()).isEditable();
            showAutoMeasure = false;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // refreshViews puts the saved areas in with setText before addAreaWatchers attaches the
        // watchers. Loading saved data therefore does not run the counting logic, and refreshViews
        // sets areaBuildFilled and balconyAreaFilled itself. initPopups comes after because it
        // only needs the picker lists.
        refreshViews();
        initQuestionTips();
        initPopups();
        addAreaWatchers();

        // Both dialogs are used only from onViewClicked, so creating them last is enough.
        tipDialog = new TitleDescDialog(getContext());
        guidanceDialog = new GuidanceTipDialog(mContext);
    }

    private void initBalconyTypeList() {
        // Labels shown by the balcony-type popup. onOptionConfirmed maps the chosen index into
        // HouseRoomUtils.getBalconyIntTypeList, so the two lists must stay in the same order and
        // length.
        balconyTypeList = HouseRoomUtils.getBalconyTypeList();
    }

    /**
     * Copies the saved answers into selectedBedroomInfo. A null model leaves it empty and leaves
     * the three yes/no flags at true.
     */
    private void applyBedroomInfo(MeasureHouseInfoModel.BedroomInfo model) {
        if (model != null) {
            selectedBedroomInfo.setRoomCode(model.getRoomCode());
            // The area is copied only when it is non-empty and not zero, so "0" or "0.00" leaves
            // both the area and its input mode unset. Non-empty text must parse as a double.
            if (!HousekeeperUtils.isEmpty(model.getRoomArea()) && Double.parseDouble(model.getRoomArea()) != 0) {
                selectedBedroomInfo.setRoomArea(model.getRoomArea());
                selectedBedroomInfo.setRoomAreaInputMode(model.getRoomAreaInputMode());
            }
            selectedBedroomInfo.setRoomOrientation(model.getRoomOrientation());
            selectedBedroomInfo.setDaylightingDegree(model.getDaylightingDegree());

            balconyExistFlag = model.getBalconyExistFlag();
            // A balcony area row is needed when the flag is positive, or when there is no flag but
            // the stored area is above zero. Examples: flag 2 gives true; flag 0 with area "8"
            // gives false; no flag with area "8" gives true; no flag with empty area gives false.
            balconyHasArea = (balconyExistFlag != null && balconyExistFlag > 0) || (balconyExistFlag == null && !HousekeeperUtils.isEmpty(model.getBalconyArea()) && Double.parseDouble(model.getBalconyArea()) > 0);

            // A non-null stored flag means the question was already answered, which is what the
            // three select handlers compare against before changing the checked count.
            optimizeSelected = model.getOptimizeRoomFlag() != null;
            frontageSelected = model.getFrontageFlag() != null;
            shieldSelected = model.getShieldFlag() != null;

            selectedBedroomInfo.setBalconyExistFlag(balconyExistFlag);
            selectedBedroomInfo.setBalconyArea(model.getBalconyArea());
            selectedBedroomInfo.setBalconyAreaInputMode(model.getBalconyAreaInputMode());
            selectedBedroomInfo.setShieldFlag(model.getShieldFlag());
            selectedBedroomInfo.setOptimizeRoomFlag(model.getOptimizeRoomFlag());
            selectedBedroomInfo.setFrontageFlag(model.getFrontageFlag());
        }

    }

    /**
     * Returns early, leaving layout defaults, when titleModel or bedroomInfo is missing. In that
     * case the three adapters get no select listener and refreshAutoMeasureState is not run.
     * Otherwise it fetches the rules, applies read-only and error states, fills the saved values
     * and wires the yes/no lists.
     */
    private void refreshViews() {
        if (titleModel == null || bedroomInfo == null) {
            return;
        }

        // Starts every field at the page-level setting. The rule checks below can only turn a
        // field off.
        mEtAreaBuild.setEnabled(editable);
        mEtAreaYt.setEnabled(editable);
        areaBuildEditable = editable;
        areaBalconyEditable = editable;

        if (!editable) {
            mTvToward.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvLight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Both parent types offer getRule(roomCode, key). Per-room rules are looked up only when
        // the room code is non-empty. The balcony-area rule is looked up with an empty room code,
        // not this room's code.
        if (getParentFragment() instanceof SurveyMeasureFragment) {
            SurveyMeasureFragment parentFragment = (SurveyMeasureFragment) getParentFragment();
            if (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomCode())) {
                areaBuildRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.roomArea");
                towardRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.roomOrientation");
                daylightRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.daylightingDegree");
                balconyTypeRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.balconyExistFlag");
                optimizeRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.optimizeRoomFlag");
                frontageRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.frontageFlag");
                shieldRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.shieldFlag");
            }

            balconyAreaRule = parentFragment.getRule("", "balconyArea");
        } else if (getParentFragment() instanceof MeasureFragment) {
            MeasureFragment parentFragment = (MeasureFragment) getParentFragment();
            if (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomCode())) {
                areaBuildRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.roomArea");
                towardRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.roomOrientation");
                daylightRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.daylightingDegree");
                balconyTypeRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.balconyExistFlag");
                optimizeRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.optimizeRoomFlag");
                frontageRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.frontageFlag");
                shieldRule = parentFragment.getRule(bedroomInfo.getRoomCode(), "bedrooms.shieldFlag");
            }

            balconyAreaRule = parentFragment.getRule("", "balconyArea");
        }


        // A non-modifiable rule disables the input, clears areaBuildEditable so auto measure
        // leaves the field alone, dims the row with disabledAlpha and binds the read-only toast to
        // it.
        if (areaBuildRule != null && areaBuildRule.getModifiable() == 0) {
            mEtAreaBuild.setEnabled(false);
            areaBuildEditable = false;
            mRlTitleArea.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlTitleArea);
        }
        showRuleMessage(areaBuildRule, mTvTipArea);

        if (towardRule != null && towardRule.getModifiable() == 0) {
            mTvToward.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRlChaoxiang.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlChaoxiang);
        }

        // Fallible tips show only under a SurveyMeasureFragment parent that reports isHasGroup,
        // and only while the page is editable. Under MeasureFragment all six error views are
        // hidden.
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            if (!HousekeeperUtils.isEmpty(bedroomInfo.getBalconyExistFlagFallibleTip()) && ((SurveyMeasureFragment) getParentFragment()).isHasGroup() && editable) {
                mTvYttypeError.setText(bedroomInfo.getBalconyExistFlagFallibleTip());
                mIvYttypeError.setVisibility(View.VISIBLE);
                mTvYttypeError.setVisibility(View.VISIBLE);
            } else {
                mIvYttypeError.setVisibility(View.GONE);
                mTvYttypeError.setVisibility(View.GONE);
            }

            if (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomOrientationFallibleTip()) && ((SurveyMeasureFragment) getParentFragment()).isHasGroup() && editable) {
                mTvTowardError.setVisibility(View.VISIBLE);
                mIvTowardError.setVisibility(View.VISIBLE);
                mTvTowardError.setText(bedroomInfo.getRoomOrientationFallibleTip());
            } else {
                mTvTowardError.setVisibility(View.GONE);
                mIvTowardError.setVisibility(View.GONE);
            }

            if (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomAreaFallibleTip()) && ((SurveyMeasureFragment) getParentFragment()).isHasGroup() && editable) {
                mTvAreaError.setText(bedroomInfo.getRoomAreaFallibleTip());
                mTvAreaError.setVisibility(View.VISIBLE);
                mIvAreaError.setVisibility(View.VISIBLE);
            } else {
                mTvAreaError.setVisibility(View.GONE);
                mIvAreaError.setVisibility(View.GONE);
            }
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            mIvYttypeError.setVisibility(View.GONE);
            mTvYttypeError.setVisibility(View.GONE);
            mTvTowardError.setVisibility(View.GONE);
            mIvTowardError.setVisibility(View.GONE);
            mTvAreaError.setVisibility(View.GONE);
            mIvAreaError.setVisibility(View.GONE);
        }

        // A saved area marks the field as filled even when it is over the limit. The limit result
        // is recorded so the watcher can later count changes between valid and invalid.
        if (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomArea()) && Double.parseDouble(bedroomInfo.getRoomArea()) != 0) {
            areaBuildFilled = true;
            mEtAreaBuild.setText(bedroomInfo.getRoomArea());
            areaBuildOverLimit = HouseRoomUtils.isOverMinOrMax(areaBuildRule, mEtAreaBuild);
            applyErrorStyle(mEtAreaBuild, mTvTipArea, areaBuildOverLimit);
        }
        // A null orientation leaves towardSelected false, so the first confirmed pick adds one to
        // the checked count.
        if (bedroomInfo.getRoomOrientation() != null) {
            towardSelected = true;
            mTvToward.setText(HouseRoomUtils.getToward(bedroomInfo.getRoomOrientation()));
        }
        Integer daylightingDegreeCode = bedroomInfo.getDaylightingDegree();
        if (daylightingDegreeCode != null) {
            daylightSelected = true;
            mTvLight.setText(HouseRoomUtils.getDegree(daylightingDegreeCode));
        }
        if (daylightRule != null && daylightRule.getModifiable() == 0) {
            mTvLight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRlLighting.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlLighting);
        }

        // 阳台面积
        if (balconyHasArea) {
            // A saved balcony area counts as filled only when it is above zero, the same test
            // applyBedroomInfo uses.
            mLlAreaYt.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(bedroomInfo.getBalconyArea()) && Double.parseDouble(bedroomInfo.getBalconyArea()) > 0) {
                balconyAreaFilled = true;
                mEtAreaYt.setText(bedroomInfo.getBalconyArea());
                areaBalconyOverLimit = HouseRoomUtils.isOverMinOrMax(balconyAreaRule, mEtAreaYt);
                applyErrorStyle(mEtAreaYt, mTvTipYt, areaBalconyOverLimit);
            }
        } else {
            mLlAreaYt.setVisibility(View.GONE);
        }
        // The read-only state is applied whether or not the row is visible. The row can become
        // visible later through a balcony-type choice and then shows dimmed.
        if (balconyAreaRule != null && balconyAreaRule.getModifiable() == 0) {
            mEtAreaYt.setEnabled(false);
            areaBalconyEditable = false;
            mLlAreaYt.setAlpha(disabledAlpha);
            bindReadOnlyToast(mLlAreaYt);
        }
        showRuleMessage(balconyAreaRule, mTvTipYt);

        if (balconyTypeRule != null && balconyTypeRule.getModifiable() == 0) {
            mRlYttype.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlYttype);
            mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 阳台类型
        if (balconyExistFlag != null) {
            // The label comes from the flag stored on the bedroom model, so the balcony-type label
            // stays empty when there is no flag.
            mTvYttype.setText(HouseRoomUtils.getBalconyType(bedroomInfo.getBalconyExistFlag()));
        }

        if (optimizeRule != null && optimizeRule.getModifiable() == 0) {
            mRlYouhua.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlYouhua);
        }
        // setIsNotAdapter builds the list from the stored flag, the rule and page editability. The
        // cast that follows needs that adapter to be a SurveyConfigIsNotAdapter.
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvYouhua, bedroomInfo.getOptimizeRoomFlag(), optimizeRule, editable);
        ((SurveyConfigIsNotAdapter) mRvYouhua.getAdapter()).setOnSelectListener(index -> {
            onOptimizeSelected(index);
        });

        if (frontageRule != null && frontageRule.getModifiable() == 0) {
            mRlLnjie.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlLnjie);
        }
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvLinjie, bedroomInfo.getFrontageFlag(), frontageRule, editable);
        ((SurveyConfigIsNotAdapter) mRvLinjie.getAdapter()).setOnSelectListener(index -> {
            onFrontageSelected(index);
        });

        if (shieldRule != null && shieldRule.getModifiable() == 0) {
            mRlZhedang.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlZhedang);
        }
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvZhedang, bedroomInfo.getShieldFlag(), shieldRule, editable);
        ((SurveyConfigIsNotAdapter) mRvZhedang.getAdapter()).setOnSelectListener(index -> {
            onShieldSelected(index);
        });

        // Runs last because it reads areaBuildEditable and areaBalconyEditable after the rules
        // above have adjusted them.
        refreshAutoMeasureState();
    }

    /**
     * Index 0 clears the flag, and any other index stores 2 - index, so index 1 stores 1 and index
     * 2 stores 0. Going from cleared to answered adds one to the checked count and going back to
     * index 0 removes one. Switching between 1 and 2 leaves the count unchanged.
     */
    private void onOptimizeSelected(int index) {
        HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
        if (index == 0 && optimizeSelected) {
            optimizeSelected = false;
            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
            updateLeftNum(titleModel);
        } else if (index != 0 && !optimizeSelected) {
            optimizeSelected = true;
            titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
            updateLeftNum(titleModel);
        }

        if (index == 0) {
            selectedBedroomInfo.setOptimizeRoomFlag(null);
        } else {
            selectedBedroomInfo.setOptimizeRoomFlag(2 - index);
        }
    }

    /**
     * Same mapping and counting as onOptimizeSelected, applied to the frontage flag and
     * frontageSelected.
     */
    private void onFrontageSelected(int index) {
        HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);

        if (index == 0 && frontageSelected) {
            frontageSelected = false;
            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
            updateLeftNum(titleModel);
        } else if (index != 0 && !frontageSelected) {
            frontageSelected = true;
            titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
            updateLeftNum(titleModel);
        }

        if (index == 0) {
            selectedBedroomInfo.setFrontageFlag(null);
        } else {
            selectedBedroomInfo.setFrontageFlag(2 - index);
        }

    }

    /**
     * Same mapping and counting as onOptimizeSelected, applied to the shield flag and
     * shieldSelected.
     */
    private void onShieldSelected(int index) {
        HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);

        if (index == 0 && shieldSelected) {
            shieldSelected = false;
            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
            updateLeftNum(titleModel);
        } else if (index != 0 && !shieldSelected) {
            shieldSelected = true;
            titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
            updateLeftNum(titleModel);
        }

        if (index == 0) {
            selectedBedroomInfo.setShieldFlag(null);
        } else {
            selectedBedroomInfo.setShieldFlag(2 - index);
        }

    }

    /**
     * Shows a question mark on a title when the model has guidance content or help text for it.
     * The area title checks only the guidance entity, matching its click branch, which has no text
     * fallback.
     */
    private void initQuestionTips() {
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvTitleArea, bedroomInfo != null && bedroomInfo.getRoomAreaGuidanceTipEntity() != null);
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvBalconyType, bedroomInfo != null && (!HousekeeperUtils.isEmpty(bedroomInfo.getBalconyTypeText()) || bedroomInfo.getBalconyGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvChaoxiang, bedroomInfo != null && (!HousekeeperUtils.isEmpty(bedroomInfo.getRoomOrientationText()) || bedroomInfo.getRoomOrientationGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvLighting, bedroomInfo != null && (!HousekeeperUtils.isEmpty(bedroomInfo.getDaylightingDegreeText()) || bedroomInfo.getDaylightingDegreeGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvYouhua, bedroomInfo != null && (!HousekeeperUtils.isEmpty(bedroomInfo.getOptimizeRoomFlagText()) || bedroomInfo.getOptimizeRoomFlagGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvLinjie, bedroomInfo != null && (!HousekeeperUtils.isEmpty(bedroomInfo.getFrontageFlagText()) || bedroomInfo.getFrontageFlagGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvZhedang, bedroomInfo != null && (!HousekeeperUtils.isEmpty(bedroomInfo.getShieldFlagText()) || bedroomInfo.getShieldFlagGuidanceTipEntity() != null));
    }

    /**
     * Builds the three popups once per view setup. Each popup gets init(getActivity()) before its
     * title and list are set. The orientation popup also gets rule type 2 and the parent's group
     * state, false under MeasureFragment.
     */
    private void initPopups() {
        initBalconyTypeList();
        // 方向
        towardPopup = new MeasureCompassPopup();
        towardPopup.setRuleType(2);
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            boolean hasGroup = ((SurveyMeasureFragment) getParentFragment()).isHasGroup();
            towardPopup.setHasGroup(hasGroup);
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            towardPopup.setHasGroup(false);
        }
        towardPopup.init(getActivity());
        towardPopup.setPopTitle("卧室朝向");
        towardPopup.setPopList(HouseRoomUtils.getTowardList());
        // 采光程度
        daylightPopup = new SinglePickerPopup();
        daylightPopup.init(getActivity());
        daylightPopup.setPopTitle("卧室采光程度");
        daylightPopup.setPopList(HouseRoomUtils.getDegreeList());
        // 阳台类型
        balconyTypePopup = new SinglePickerPopup();
        balconyTypePopup.init(getActivity());
        balconyTypePopup.setPopTitle("卧室阳台类型");
        balconyTypePopup.setPopList(balconyTypeList);

        setOptionPopListener(balconyTypePopup);
        setOptionPopListener(daylightPopup);
        setRulePopListener(towardPopup);
    }

    /**
     * The callback does not look at which popup fired. onOptionConfirmed decides by
     * pendingPopType, and uses the popup only to hide it.
     */
    private void setOptionPopListener(SinglePickerPopup popup) {
        popup.setOnConfirmPopListener(index -> {
            onOptionConfirmed(popup, index);
        });
    }

    /**
     * For daylight the stored code is 1 + index, so the third row (index 2) stores degree 3. The
     * first pick adds one to the checked count and later changes do not.
     */
    private void onOptionConfirmed(SinglePickerPopup popup, int index) {
        if (pendingPopType == 1) {
            // 卧室采光程度
            selectedBedroomInfo.setDaylightingDegree(1 + index);
            mTvLight.setText(HouseRoomUtils.getDegree(1 + index));
            if (!daylightSelected) {
                daylightSelected = true;
                if (titleModel != null) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                }
            }
        } else if (pendingPopType == 3) {
            // 以前无值的时候选择阳台类型要加1
            if (balconyExistFlag == null) {
                if (titleModel != null) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                }
            }

            // The popup index points into the int type list after filtering. With
            // balconyFilterIndex 1, index 0 gives the list's second element, and with the default
            // 2 the index is used as is.
            List<Integer> balconyIntTypeList = HouseRoomUtils.getBalconyIntTypeList();
            if (balconyFilterIndex == 0) {
                balconyIntTypeList = balconyIntTypeList.subList(0, 1);
            } else if (balconyFilterIndex == 1) {
                balconyIntTypeList = balconyIntTypeList.subList(1, balconyIntTypeList.size());
            }
            // Assigned only after the null check above, which needs the previous value to know
            // whether this is the first choice.
            balconyExistFlag = balconyIntTypeList.get(index);

            if (balconyExistFlag == 0) { // 由有阳台变为无阳台
                // A flag of 0 hides the area row. If the row was there, the area question leaves
                // the total, and the checked count drops only when a valid area had been counted.
                mLlAreaYt.setVisibility(View.GONE);
                if (balconyHasArea) {
                    balconyHasArea = false;
                    if (titleModel != null) {
                        titleModel.setAllNum(titleModel.getAllNum() - 1);
                        // 原来有值，要再-1
                        if (balconyAreaFilled && !areaBalconyOverLimit) {
                            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        }
                        updateLeftNum(titleModel);
                    }

                    // 无论有没有值，都清空
                    balconyAreaFilled = false;
                    // Both flags are reset before mEtAreaYt.setText(""). The balcony watcher runs
                    // on that setText, finds balconyAreaFilled already false and does not take its
                    // empty-input decrement a second time.
                    areaBalconyOverLimit = false;
                    selectedBedroomInfo.setBalconyAreaInputMode(null);
                    selectedBedroomInfo.setBalconyArea("");
                    mEtAreaYt.setText("");
                }
            } else if (!balconyHasArea) {
                // Any non-zero flag, when there was no area row, adds the area question back to
                // the total. It starts unfilled, so the checked count waits until an area is
                // entered.
                mLlAreaYt.setVisibility(View.VISIBLE);
                balconyHasArea = true;
                if (titleModel != null) {
                    titleModel.setAllNum(titleModel.getAllNum() + 1);
                    updateLeftNum(titleModel);
                }
            }

            selectedBedroomInfo.setBalconyExistFlag(balconyExistFlag);
            mTvYttype.setText(HouseRoomUtils.getBalconyType(balconyExistFlag));
        }

        popup.hidePop();
    }

    private void setRulePopListener(MeasureCompassPopup popup) {
        popup.setOnConfirmPopListener(index -> {
            onTowardConfirmed(popup, index);
        });
    }

    /**
     * Stores orientation code 1 + index, so the first entry stores 1. The first pick adds one to
     * the checked count, and the popup is hidden afterwards.
     */
    private void onTowardConfirmed(MeasureCompassPopup popup, int index) {
        // 卧室朝向
        selectedBedroomInfo.setRoomOrientation(1 + index);
        mTvToward.setText(HouseRoomUtils.getToward(1 + index));
        if (!towardSelected) {
            towardSelected = true;
            if (titleModel != null) {
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                updateLeftNum(titleModel);
            }
        }

        popup.hidePop();
    }

    private void addAreaWatchers() {
        mEtAreaBuild.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditTextLimiter.setEditLimit(mEtAreaBuild, 3, 2);
                int areaIntValidType = 0;//0-不变 1-由正常变成校验不通过 2-由校验失败变成校验通过
                // The watcher runs on typed input and on every setText, including device results,
                // compute-tool results and the clears done by retry or by choosing no balcony.
                if (HouseRoomUtils.isOverMinOrMax(areaBuildRule, mEtAreaBuild)) {
                    if (!areaBuildOverLimit) {
                        areaBuildOverLimit = true;
                        areaIntValidType = 1;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, true);
                } else {
                    if (areaBuildOverLimit) {
                        areaBuildOverLimit = false;
                        areaIntValidType = 2;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, false);
                }

                String input = mEtAreaBuild.getText().toString();

                // The mode follows showAutoMeasure at the time of the change, not where the text
                // came from, so a clear made while auto measure is on is also stored as "1".
                if (showAutoMeasure) {
                    selectedBedroomInfo.setRoomAreaInputMode("1");
                } else {
                    selectedBedroomInfo.setRoomAreaInputMode("0");
                }
                selectedBedroomInfo.setRoomArea(input);

                // The room area counts only while it is non-empty and within the rule. Example:
                // from an empty field, a value above the maximum gives type 1, so the field
                // becomes filled but the +1 is skipped. Correcting it to a valid value then gives
                // type 2 on a filled field, and the third branch adds 1.
                if (HousekeeperUtils.isEmpty(input) && areaBuildFilled) {
                    areaBuildFilled = false;
                    if (areaIntValidType != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(input) && !areaBuildFilled) {
                    areaBuildFilled = true;
                    if (areaIntValidType != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else if (areaIntValidType == 2) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                } else if (areaIntValidType == 1) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                    updateLeftNum(titleModel);
                }
            }
        });

        // 阳台面积
        mEtAreaYt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditTextLimiter.setEditLimit(mEtAreaYt, 3, 2);

                int areaYtIntValidType = 0;
                if (HouseRoomUtils.isOverMinOrMax(balconyAreaRule, mEtAreaYt)) {
                    if (!areaBalconyOverLimit) {
                        areaBalconyOverLimit = true;
                        areaYtIntValidType = 1;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, true);
                } else {
                    if (areaBalconyOverLimit) {
                        areaBalconyOverLimit = false;
                        areaYtIntValidType = 2;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, false);
                }

                String input = mEtAreaYt.getText().toString();
                selectedBedroomInfo.setBalconyArea(input);
                if (showAutoMeasure) {
                    selectedBedroomInfo.setBalconyAreaInputMode("1");
                } else {
                    selectedBedroomInfo.setBalconyAreaInputMode("0");
                }

                if (HousekeeperUtils.isEmpty(input) && balconyAreaFilled) {
                    balconyAreaFilled = false;
                    if (areaYtIntValidType != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(input) && !balconyAreaFilled) {
                    balconyAreaFilled = true;
                    if (areaYtIntValidType != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else if (areaYtIntValidType == 2) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                } else if (areaYtIntValidType == 1) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                    updateLeftNum(titleModel);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.survey_measure_sleeping_house_fragment;
    }

    /**
     * One handler serves every clickable id and branches on R.id. Picker branches show popups,
     * help branches open guidance or rule dialogs, and the remaining branches drive the two
     * auto-measure panels.
     */
    @OnClick({17338, 15317, 16202, 16203, 17513, 16204, 17528, 17515, 15155, 17711, 14364, 16815, 14263, 16699, 17712,
            14365, 16816, 14264, 16700, 17291})
    public void onViewClicked(View view) {
        // Each picker branch follows the same steps: check page editability, check the rule, set
        // pendingPopType, hide the keyboard, then open the popup. mEtAreaBuild is the anchor view
        // for every popup.
        if (view.getId() == R.id.tv_toward) {
            if (!editable)
                return;
            if (towardRule != null && towardRule.getModifiable() == 0)
                return;
            pendingPopType = 0;

            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
            if (towardPopup == null) {
                return;
            }
            // When the stored code maps to a label, setSelect opens the popup with that row
            // chosen. An empty label falls back to a plain showPop.
            if (selectedBedroomInfo.getRoomOrientation() != null) {
                String select = HouseRoomUtils.getToward(selectedBedroomInfo.getRoomOrientation());
                if (!HousekeeperUtils.isEmpty(select)) {
                    towardPopup.setSelect(select, mEtAreaBuild);
                } else {
                    towardPopup.showPop(mEtAreaBuild);
                }
            } else {
                towardPopup.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_light) {
            if (!editable)
                return;
            if (daylightRule != null && daylightRule.getModifiable() == 0)
                return;
            pendingPopType = 1;
            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);

            if (daylightPopup == null) {
                return;
            }

            if (selectedBedroomInfo.getDaylightingDegree() != null) {
                String select = HouseRoomUtils.getDegree(selectedBedroomInfo.getDaylightingDegree());
                if (!HousekeeperUtils.isEmpty(select)) {
                    daylightPopup.setSelect(select, mEtAreaBuild);
                } else {
                    daylightPopup.showPop(mEtAreaBuild);
                }
            } else {
                daylightPopup.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_chaoxiang) {
            // Each help branch records a guidance event with its key, then prefers the
            // GuidanceTipDialog content over the plain rule text. Nothing opens when the model has
            // neither.
            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
            trackGuidance("bedroomsFace");
            if (bedroomInfo != null && bedroomInfo.getRoomOrientationGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getRoomOrientationGuidanceTipEntity());
                guidanceDialog.show();
            } else if (bedroomInfo != null && !HousekeeperUtils.isEmpty(bedroomInfo.getRoomOrientationText())) {
                HouseRoomUtils.showRuleDialog(tipDialog, "卧室朝向", bedroomInfo.getRoomOrientationText());
            }
        } else if (view.getId() == R.id.tv_lighting) {
            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
            trackGuidance("bedroomsDayLightLevel");
            if (bedroomInfo != null && bedroomInfo.getDaylightingDegreeGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getDaylightingDegreeGuidanceTipEntity());
                guidanceDialog.show();
            } else if (bedroomInfo != null && !HousekeeperUtils.isEmpty(bedroomInfo.getDaylightingDegreeText())) {
                HouseRoomUtils.showRuleDialog(tipDialog, "卧室采光程度", bedroomInfo.getDaylightingDegreeText());
            }
        } else if (view.getId() == R.id.tv_youhua) {
            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
            trackGuidance("bedroomsIsOptimizedRoom");
            if (bedroomInfo != null && bedroomInfo.getOptimizeRoomFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getOptimizeRoomFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else if (bedroomInfo != null && !HousekeeperUtils.isEmpty(bedroomInfo.getOptimizeRoomFlagText())) {
                HouseRoomUtils.showRuleDialog(tipDialog, "是否优化间", bedroomInfo.getOptimizeRoomFlagText());
            }
        } else if (view.getId() == R.id.tv_linjie) {
            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
            trackGuidance("bedroomsIsFacingStreet");
            if (bedroomInfo != null && bedroomInfo.getFrontageFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getFrontageFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else if (bedroomInfo != null && !HousekeeperUtils.isEmpty(bedroomInfo.getFrontageFlagText())) {
                HouseRoomUtils.showRuleDialog(tipDialog, "是否临街", bedroomInfo.getFrontageFlagText());
            }
        } else if (view.getId() == R.id.tv_zhedang) {
            HouseRoomUtils.closeSoftInput(mContext, mRvLinjie);
            trackGuidance("bedroomsIsShaded");

            if (bedroomInfo != null && bedroomInfo.getShieldFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getShieldFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else {
                if (bedroomInfo != null && !HousekeeperUtils.isEmpty(bedroomInfo.getShieldFlagText())) {
                    HouseRoomUtils.showRuleDialog(tipDialog, "是否有遮挡", bedroomInfo.getShieldFlagText());
                }
            }
        } else if (view.getId() == R.id.tv_yttype) {
            if (!editable)
                return;
            if (balconyTypeRule != null && balconyTypeRule.getModifiable() == 0)
                return;
            pendingPopType = 3;
            HouseRoomUtils.closeSoftInput(mContext, mLlAreaYt);
            if (balconyTypePopup == null) {
                return;
            }

            if (selectedBedroomInfo.getBalconyExistFlag() != null) {
                String select = HouseRoomUtils.getBalconyType(selectedBedroomInfo.getBalconyExistFlag());
                if (!HousekeeperUtils.isEmpty(select)) {
                    balconyTypePopup.setSelect(select, mEtAreaBuild);
                } else {
                    balconyTypePopup.showPop(mEtAreaBuild);
                }
            } else {
                balconyTypePopup.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_balcony_type) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("balconyType");
            if (bedroomInfo != null && bedroomInfo.getBalconyGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getBalconyGuidanceTipEntity());
                guidanceDialog.show();
            } else if (bedroomInfo != null && !HousekeeperUtils.isEmpty(bedroomInfo.getBalconyTypeText())) {
                HouseRoomUtils.showRuleDialog(tipDialog, "卧室阳台类型", bedroomInfo.getBalconyTypeText());
            }
        } else if (view.getId() == R.id.view_area) {
            // When the area is locked the tap opens the hire-model change. Under auto measure it
            // sets model 1, hides the balcony panel and resets that row's background, then asks
            // for a device connection or opens the room-area panel. Otherwise the tap does
            // nothing.
            if (!editable)
                return;
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
            } else if (showAutoMeasure) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                mLlAreaAutoYt.setVisibility(View.GONE);
                mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                } else {
                    setAutoAreaVisible(true);
                }
            }
        } else if (view.getId() == R.id.on_view_clicked_12) {
            // Switches the room area to model 1, but only with a connected device, otherwise it
            // prompts for a connection instead.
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
            // Clears both readings and moves the highlight back to the width field, which takes
            // the first reading. Clearing the area text runs the watcher, which removes the area
            // from the checked count.
            mTvWidthArea.setText("");
            mTvHeightArea.setText("");
            mTvWidthArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
            mTvHeightArea.setBackgroundResource(0);
            mEtAreaBuild.setText("");
            mTvRetry.setVisibility(View.GONE);
            MeasureDistanceManager.getInstance().clearCgData();
        } else if (view.getId() == R.id.on_view_clicked_10 || view.getId() == R.id.tv_recompute) {
            if (view.getId() == R.id.tv_recompute) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            // Switches to model 2 and opens the compute tool. Its result comes back to
            // onActivityResult with request code 102.
            switchAreaMode(false);
            openComputeTool();
        } else if (view.getId() == R.id.view_area_yt) {
            if (!editable)
                return;
            // Mirrors the room-area overlay for the balcony field: it hides the room-area panel
            // and opens the balcony one.
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
            } else if (showAutoMeasure) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                mLlAreaAuto.setVisibility(View.GONE);
                mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                } else {
                    setAutoAreaYtVisible(true);
                }
            }
        } else if (view.getId() == R.id.on_view_clicked_13) {
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            switchAreaYtMode(true);
        } else if (view.getId() == R.id.tv_retry_yt) {
            TrackManager.trackEvent("rectangleMeasureAgain");
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            // Mirrors the room-area retry: clears balcony readings and text and moves the
            // highlight back to width.
            mTvWidthAreaYt.setText("");
            mTvHeightAreaYt.setText("");
            mTvWidthAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
            mTvHeightAreaYt.setBackgroundResource(0);
            mEtAreaYt.setText("");
            mTvRetryYt.setVisibility(View.GONE);
            MeasureDistanceManager.getInstance().clearCgData();
        } else if (view.getId() == R.id.on_view_clicked_11 || view.getId() == R.id.tv_recompute_yt) {
            if (view.getId() == R.id.tv_recompute_yt) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
                return;
            }
            switchAreaYtMode(false);
            openComputeTool();
        } else if (view.getId() == R.id.tv_title_area) {
            // The room-area help opens only the guidance dialog and has no text fallback.
            HouseRoomUtils.closeSoftInput(getActivity(), mEtAreaBuild);
            trackGuidance("bedroomsArea");
            if (bedroomInfo != null && bedroomInfo.getRoomAreaGuidanceTipEntity() != null) {
                guidanceDialog.setData(bedroomInfo.getRoomAreaGuidanceTipEntity());
                guidanceDialog.show();
            }
        }
    }

    /**
     * Both area fields use request code 102. onActivityResult tells them apart by the measure data
     * view key that is current when the result arrives.
     */
    private void openComputeTool() {
        Bundle extras = new Bundle();
        extras.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", extras, 102);
    }

    /**
     * Returns the live object, not a copy, so later edits on this page show up in the caller's
     * reference.
     */
    public BedroomInfo getSelectBedRoomInfo() {
        return selectedBedroomInfo;
    }

    @Override
    public void setShowAutoMeasure(boolean showAutoMeasure) {
        this.showAutoMeasure = showAutoMeasure;
        refreshAutoMeasureState();
    }

    /**
     * The lock takes priority and disables both inputs behind their overlays. Auto measure
     * converts only fields that are still editable, to model 1 by default. Otherwise panels are
     * hidden and manual entry is restored from areaBuildEditable and areaBalconyEditable.
     */
    private void refreshAutoMeasureState() {
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            mEtAreaBuild.setEnabled(false);
            mViewArea.setVisibility(View.VISIBLE);
            mEtAreaYt.setEnabled(false);
            mViewAreaYt.setVisibility(View.VISIBLE);
        } else if (showAutoMeasure) {
            if (areaBuildEditable) {
                mEtAreaBuild.setEnabled(false);
                mViewArea.setVisibility(View.VISIBLE);
                switchAreaMode(true);
            }

            if (areaBalconyEditable) {
                mEtAreaYt.setEnabled(false);
                mViewAreaYt.setVisibility(View.VISIBLE);
                switchAreaYtMode(true);
            }
        } else {
            setAutoAreaVisible(false);
            setAutoAreaYtVisible(false);
            mEtAreaBuild.setEnabled(areaBuildEditable);
            mEtAreaYt.setEnabled(areaBalconyEditable);
            mViewArea.setVisibility(View.GONE);
            mViewAreaYt.setVisibility(View.GONE);
        }
    }

    private void setAutoAreaVisible(boolean visible) {
        if (visible) {
            mLlAreaAuto.setVisibility(View.VISIBLE);
            // The key joins a fixed prefix with titleModel's name, so each bedroom page and each
            // of its two area fields has its own key. If this panel already holds the key, only
            // the panel is shown and the listener already in place is kept.
            if (("measure_sleep_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                return;
            }
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_sleep_area" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String data, boolean isWidth) {
                    // The listener checks the key again, so a result that arrives after another
                    // field or page has taken the manager is ignored.
                    if (("measure_sleep_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // A width reading clears the height and moves the highlight to height, the
                        // next reading expected. A height reading moves the highlight back to
                        // width.
                        if (isWidth) {
                            mTvWidthArea.setText(data);
                            mTvHeightArea.setText("");
                            mTvHeightArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvWidthArea.setBackgroundResource(0);
                        } else {
                            mTvHeightArea.setText(data);
                            mTvWidthArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvHeightArea.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String data) {
                    if (("measure_sleep_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // Putting the area in through setText runs the room-area watcher, which
                        // validates and counts it like typed input.
                        mEtAreaBuild.setText(data);
                        mTvRetry.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Hiding the panel restores the default row background. The manager's key and listener
            // are left as they are.
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
            mLlAreaAuto.setVisibility(View.GONE);
        }
    }

    private void setAutoAreaYtVisible(boolean visible) {
        if (visible) {
            mLlAreaAutoYt.setVisibility(View.VISIBLE);
            // Same flow as setAutoAreaVisible with its own key prefix, so balcony readings never
            // reach the room-area field.
            if (("measure_sleep_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                return;
            }
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_sleep_ytarea" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String data, boolean isWidth) {
                    if (("measure_sleep_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        if (isWidth) {
                            mTvWidthAreaYt.setText(data);
                            mTvHeightAreaYt.setText("");
                            mTvHeightAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvWidthAreaYt.setBackgroundResource(0);
                        } else {
                            mTvHeightAreaYt.setText(data);
                            mTvWidthAreaYt.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                            mTvHeightAreaYt.setBackgroundResource(0);
                        }
                    }

                }

                @Override
                public void onMeasureArea(String data) {
                    if (("measure_sleep_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        mEtAreaYt.setText(data);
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
     * Model 1 shows the width and height readings and the retry button, which is tracked as
     * rectangleMeasureAgain. Model 2 hides them and shows recompute, tracked as
     * polygonMeasureAgain. The model is set on the shared manager, so it applies to whichever
     * panel is active.
     */
    private void switchAreaMode(boolean singleSelect) {
        MeasureDistanceManager.getInstance().trackAreaModeChoose(singleSelect);

        if (singleSelect) {
            MeasureDistanceManager.getInstance().setMeasureModel(1);
            mIvAutoSingle.setSelected(true);
            mIvMultiAuto.setSelected(false);
            mTvAutoSingle.setSelected(true);
            mTvAutoMulti.setSelected(false);
            mLlDataArea.setVisibility(View.VISIBLE);
            // Retry is shown only when there is already an area to measure again.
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
            mTvRetry.setVisibility(View.GONE);
            mLlDataArea.setVisibility(View.GONE);
            mTvRecompute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of switchAreaMode for the balcony area views.
     */
    private void switchAreaYtMode(boolean singleSelect) {
        MeasureDistanceManager.getInstance().trackAreaModeChoose(singleSelect);

        if (singleSelect) {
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
        mLlAreaAuto.setVisibility(View.GONE);
        mLlAreaAutoYt.setVisibility(View.GONE);
        mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
        mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the compute-tool result only with request code 102, RESULT_OK and a room-area
        // key that is current. The balcony branch is checked only when the room-area key is not
        // current.
        if (requestCode == 102 && titleModel != null && resultCode == Activity.RESULT_OK && ("measure_sleep_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area")) && mEtAreaBuild != null) {
                // Clears the manager's cached data and current key before writing the area. The
                // setText then runs the watcher, and the readings are cleared with the highlight
                // reset to width.
                MeasureDistanceManager.getInstance().clearCgData();
                MeasureDistanceManager.getInstance().removeCurrentKey();
                mEtAreaBuild.setText(data.getStringExtra("area"));
                mTvRecompute.setVisibility(View.VISIBLE);
                mTvWidthArea.setText("");
                mTvHeightArea.setText("");
                mTvWidthArea.setBackgroundResource(R.drawable.survey_measure_kitchen_room_fragment_drawable);
                mTvHeightArea.setBackgroundResource(0);
            }
        } else if (requestCode == 102 && titleModel != null && resultCode == Activity.RESULT_OK && ("measure_sleep_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            // Same handling for the balcony area. The result is ignored when the "area" extra is
            // empty or the view is gone.
            if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area")) && mEtAreaYt != null) {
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

    @Override
    public String getMeasureName() {
        return null;
    }
}
