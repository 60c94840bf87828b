/*
 * Edits one living room's survey answers: building area, balcony type and balcony area, the
 * partition choice toward a dining room, and the linked dining room. The arguments are copied into
 * selectedInfo, which getSelectLivingInfo hands out. initDatas then lays out the views from
 * livingroomInfo and from rules fetched through a SurveyMeasureFragment or MeasureFragment parent.
 * Text watchers, picker confirms and the partition list update selectedInfo and shift titleModel's
 * allNum and checkedNum, then call updateLeftNum. Areas are typed, or filled by
 * MeasureDistanceManager callbacks or by the compute tool result; both are routed by a data-view
 * key built from titleModel's name.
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
import com.gallera.housekeeperhire.model.surveymeasure.LivingroomInfo;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量模式 - 起居室
 */
public class SurveyMeasureLivingRoomFragment
    extends BaseSurveyMeasureFragment {
    /**
     * 商机编号
     */
    private String busOppNum;
    /**
     * 调查记录编号
     */
    private String surveyRecordCode;

    /**
     * The views below are bound by ButterKnife from the layout of getLayoutId. A name ending in Yt
     * is the balcony-area counterpart of the building-area view with the same name.
     */
    @BindView(R2.id.tv_title_area)
    TextView mTvTitleArea;
    @BindView(R2.id.ll_data_area)
    LinearLayout mLlDataArea;
    @BindView(R2.id.iv_multi_auto)
    ImageView mIvMultiAuto;
    @BindView(R2.id.tv_auto_multi)
    TextView mTvAutoMulti;
    @BindView(R2.id.tv_retry)
    TextView mTvRetry;
    @BindView(R2.id.tv_tip_area)
    TextView mTvTipArea;
    @BindView(R2.id.et_area_build)
    EditText mEtAreaBuild;
    @BindView(R2.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R2.id.tv_recompute)
    TextView mTvRecompute;
    @BindView(R2.id.rv_hassp)
    RecyclerView mRvHassp;
    @BindView(R2.id.tv_spacing)
    TextView mTvSpacing;
    @BindView(R2.id.rl_jiange)
    RelativeLayout mRlJiange;
    @BindView(R2.id.tv_eatingnum)
    TextView mTvEatingnum;
    @BindView(R2.id.rl_eatingnum)
    RelativeLayout mRlEatingnum;
    @BindView(R2.id.tv_bianhao)
    TextView mTvBianhao;
    @BindView(R2.id.tv_yttype)
    TextView mTvYttype;
    @BindView(R2.id.tv_yttype_error)
    TextView mTvYttypeError;
    @BindView(R2.id.iv_yttype_error)
    ImageView mIvYttypeError;
    @BindView(R2.id.rl_yttype)
    RelativeLayout mRlYttype;
    @BindView(R2.id.iv_area_error)
    ImageView mIvAreaError;
    @BindView(R2.id.tv_area_error)
    TextView mTvAreaError;
    @BindView(R2.id.rl_title_area)
    RelativeLayout mRlTitleArea;
    @BindView(R2.id.tv_balcony_type)
    TextView mTvBalconyType;
    @BindView(R2.id.tv_auto_single)
    TextView mTvAutoSingle;
    @BindView(R2.id.iv_auto_single)
    ImageView mIvAutoSingle;
    @BindView(R2.id.ll_area_auto)
    LinearLayout mLlAreaAuto;
    @BindView(R2.id.tv_width_area)
    TextView mTvWidthArea;
    @BindView(R2.id.tv_height_area)
    TextView mTvHeightArea;
    @BindView(R2.id.view_area)
    View mViewArea;
    @BindView(R2.id.tv_auto_single_yt)
    TextView mTvAutoSingleYt;
    @BindView(R2.id.iv_auto_single_yt)
    ImageView mIvAutoSingleYt;
    @BindView(R2.id.ll_area_auto_yt)
    LinearLayout mLlAreaAutoYt;
    @BindView(R2.id.tv_width_area_yt)
    TextView mTvWidthAreaYt;
    @BindView(R2.id.tv_height_area_yt)
    TextView mTvHeightAreaYt;
    @BindView(R2.id.view_area_yt)
    View mViewAreaYt;
    @BindView(R2.id.iv_multi_auto_yt)
    ImageView mIvMultiAutoYt;
    @BindView(R2.id.tv_auto_multi_yt)
    TextView mTvAutoMultiYt;
    @BindView(R2.id.tv_recompute_yt)
    TextView mTvRecomputeYt;
    @BindView(R2.id.tv_retry_yt)
    TextView mTvRetryYt;
    @BindView(R2.id.tv_tip_yt)
    TextView mTvTipYt;
    @BindView(R2.id.et_area_yt)
    EditText mEtAreaYt;
    @BindView(R2.id.ll_area_yt)
    LinearLayout mLlAreaYt;
    @BindView(R2.id.ll_data_area_yt)
    LinearLayout mLlDataAreaYt;
    /**
     * Holds the allNum and checkedNum counters this fragment adjusts, and its name makes each
     * data-view key specific to this room. The text watchers and the auto-measure key builders use
     * it directly, so it must be set by the time they run.
     */
    private SurveyMeasureTitlesModel titleModel;
    /**
     * The record as received. refreshAreaState and the tip handlers read from it, while user edits
     * go only to selectedInfo, so it keeps the loaded values.
     */
    private MeasureHouseInfoModel.LivingroomInfo livingroomInfo;
    /**
     * Dining rooms offered by the dining picker. When this is null or empty, refreshAreaState
     * hides both the partition row and the dining row.
     */
    private ArrayList<MeasureHouseInfoModel.DiningroomInfo> diningInfos;
    /**
     * Plain title-and-text dialog, used when a question has tip text but no guidance entity.
     */
    private TitleDescDialog areaDialog;
    /**
     * Each tip handler tries the guidance entity with this dialog first, and falls back to
     * areaDialog only for plain text.
     */
    private GuidanceTipDialog guideDialog;
    /**
     * Decides whether the balcony area question is in play: it sets the balcony area row's
     * visibility and whether that question counts in allNum. Example: a null flag with balcony
     * area "6" gives true, while flag 0 gives false whatever the area.
     */
    private boolean hasBalcony;
    /**
     * 建筑面积规则
     */
    private MeasureHouseInfoModel.Rule buildAreaRule;
    /**
     * 阳台类型规则
     */
    private MeasureHouseInfoModel.Rule balconyRule;
    /**
     * 阳台面积规则
     */
    private MeasureHouseInfoModel.Rule ytAreaRule;
    /**
     * 间隔规则
     */
    private MeasureHouseInfoModel.Rule grapRule;
    /**
     * 餐厅编号规则
     */
    private MeasureHouseInfoModel.Rule diningRule;
    /**
     * 餐厅名称列表
     */
    private List<String> diningNames;
    /**
     * 与餐厅名称列表一一对应的餐厅
     */
    private List<MeasureHouseInfoModel.DiningroomInfo> diningPopInfos;
    /**
     * 阳台类型名称列表
     */
    private List<String> balconyTypes;
    /**
     * 阳台类型
     */
    private Integer balconyFlag;
    /**
     * 是否可编辑 false 只读
     */
    private boolean editable = true;
    /**
     * 筛选类型
     * 0 阳台类型 1 餐厅
     */
    private int pickerType = 0;
    /**
     * Both pickers share onPopConfirm, so pickerType must be set to match a popup before that
     * popup is shown.
     */
    private SinglePickerPopup diningPop;
    private SinglePickerPopup balconyTypePop;
    /**
     * Starts true when there are no dining rooms, and otherwise reflects whether grapFlag was
     * non-null at load. Choice 0 sets it false, and choices 1 and 2 set it true.
     * onDiningGrapSelected uses it to decide whether a change moves allNum or checkedNum.
     */
    private boolean diningOpen = true;
    /**
     * 已选信息
     */
    private LivingroomInfo selectedInfo = new LivingroomInfo();
    /**
     * 是否已填写建面
     */
    private boolean buildAreaFilled;
    /**
     * 是否已填写阳台面积
     */
    private boolean ytAreaFilled;
    /**
     * 建筑面积超出限制
     */
    private boolean buildOverLimit = false;
    /**
     * 阳台面积超出限制
     */
    private boolean ytOverLimit = false;
    /**
     * 是否已选餐厅，已选餐厅且取消，需要-2
     */
    private boolean diningSelected;
    /**
     * 建筑面积是否可改
     */
    private boolean buildAreaEnabled = true;
    /**
     * 阳台面积是否可改
     */
    private boolean ytAreaEnabled = true;
    /**
     * Copied from a SurveyMeasureFragment parent, forced false under MeasureFragment, and later
     * set by setShowAutoMeasure. When true, the enabled area inputs are covered for device
     * measuring and the watchers record input mode "1" instead of "0".
     */
    private boolean autoMeasureShown;

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_measure_living;
    }

    @Override
    public String getMeasureName() {
        return null;
    }

    public static SurveyMeasureLivingRoomFragment newInstance(SurveyMeasureTitlesModel titleModel,
        MeasureHouseInfoModel.LivingroomInfo livingroomInfo, ArrayList<MeasureHouseInfoModel.DiningroomInfo>
        diningroomInfos, String busOppNum, String surveyRecordCode) {
        // The bundle keys written here must match the ones fetchIntents reads back.
        SurveyMeasureLivingRoomFragment fragment = new SurveyMeasureLivingRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", titleModel);
        bundle.putSerializable("livingroomInfo", livingroomInfo);
        bundle.putSerializable("diningroomInfos", diningroomInfos);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        fragment.setArguments(bundle);

        // fillSelectedInfo is also called from fetchIntents with what it reads back from the
        // bundle, so selectedInfo is rebuilt when the system recreates the fragment.
        fragment.fillSelectedInfo(livingroomInfo, diningroomInfos);
        return fragment;
    }

    /**
     * Restores state from the arguments and takes editable and autoMeasureShown from the parent.
     * With a parent of neither type, editable stays true and autoMeasureShown keeps its field
     * value.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
        surveyRecordCode = bundle.getString("surveyRecordCode");
        titleModel = (SurveyMeasureTitlesModel) bundle.getSerializable("titleModel");
        livingroomInfo = (MeasureHouseInfoModel.LivingroomInfo) bundle.getSerializable("livingroomInfo");
        diningInfos = (ArrayList<MeasureHouseInfoModel.DiningroomInfo>) bundle.getSerializable("diningroomInfos");
        // Calling fillSelectedInfo again with the same data writes the same values, so a second
        // run after newInstance's call leaves selectedInfo unchanged.
        fillSelectedInfo(livingroomInfo, diningInfos);
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            this.editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
            this.autoMeasureShown = ((SurveyMeasureFragment) getParentFragment()).isShowAutoMeasure();
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            this.editable = ((MeasureFragment) getParentFragment()).isEditable();
            this.autoMeasureShown = false;
        }
    }

    /**
     * Order matters here. refreshAreaState fills the area fields and seeds the over-limit flags
     * before addAreaTextWatchers registers the watchers, so loading saved text does not move the
     * counters. The dialogs are needed only by later clicks.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        refreshAreaState();
        updateQuestionTips();
        initPopups();
        addAreaTextWatchers();
        areaDialog = new TitleDescDialog(getContext());
        guideDialog = new GuidanceTipDialog(mContext);
    }

    /**
     * 加载餐厅、阳台类型列表
     */
    private void loadDropdownData() {
        // Builds dining names and their rooms as parallel lists, skipping null rooms and rooms
        // with blank names, so a picker position indexes diningPopInfos directly. With no dining
        // rooms both lists stay null. The balcony labels must line up position by position with
        // HouseRoomUtils.getBalconyIntTypeList, which onPopConfirm indexes with the same position.
        if (!CollectionUtils.isEmpty(diningInfos)) {

            diningNames = new ArrayList<>();
            diningPopInfos = new ArrayList<>();
            for (MeasureHouseInfoModel.DiningroomInfo r : diningInfos) {
                if (r != null) {
                    if (!HousekeeperUtils.isEmpty(r.getRoomName())) {
                        diningNames.add(r.getRoomName());
                        diningPopInfos.add(r);
                    }
                }
            }

        }

        balconyTypes = HouseRoomUtils.getBalconyTypeList();
    }

    /**
     * 在已有的数据下，进行选中
     * @param live
     * @param dinings
     */
    private void fillSelectedInfo(MeasureHouseInfoModel.LivingroomInfo live, ArrayList<MeasureHouseInfoModel.DiningroomInfo> dinings) {
        // Copies the loaded record into selectedInfo; a null record leaves it untouched. A blank
        // or zero room area stays unset, so it reads as unanswered. A non-numeric area makes
        // Double.parseDouble throw NumberFormatException.
        if (live != null) {
            selectedInfo.setRoomCode(live.getRoomCode());
            if (HousekeeperUtils.isEmpty(live.getRoomArea()) || Double.parseDouble(live.getRoomArea()) == 0) {
                //null表示为填写
            } else {
                selectedInfo.setRoomArea(live.getRoomArea());
            }
            selectedInfo.setRoomAreaInputMode(live.getRoomAreaInputMode());
            balconyFlag = live.getBalconyExistFlag();
            // An explicit flag wins. Only when the flag is null does a balcony area above zero
            // imply a balcony.
            hasBalcony = (balconyFlag != null && balconyFlag > 0) || (balconyFlag == null && (!HousekeeperUtils.isEmpty(live.getBalconyArea())
                && Double.parseDouble(live.getBalconyArea()) > 0));
            selectedInfo.setBalconyExistFlag(balconyFlag);
            // With no dining rooms the partition answer is fixed at 0. Otherwise grapFlag is
            // copied as it is, with null meaning unanswered.
            if (dinings == null || dinings.size() == 0) {
                //不显示餐厅编号
                diningOpen = true;
                selectedInfo.setGrapFlag(0);
            } else {
                Integer grapFlag = live.getGrapFlag();
                diningOpen = grapFlag != null;
                selectedInfo.setGrapFlag(grapFlag);
                // An absent dining code is stored as an empty string. grapFlag 1 also clears it,
                // because refreshAreaState shows the dining row only for other non-null flag
                // values.
                if (HousekeeperUtils.isEmpty(live.getDiningCode())) {
                    //空的时候
                    selectedInfo.setDiningCode("");
                } else {
                    selectedInfo.setDiningCode(live.getDiningCode());
                }
                if (grapFlag != null && 1 == grapFlag) {//否
                    selectedInfo.setDiningCode("");
                }
            }
            // The balcony area and its input mode are copied even when hasBalcony is false.
            selectedInfo.setBalconyArea(live.getBalconyArea());
            selectedInfo.setBalconyAreaInputMode(live.getBalconyAreaInputMode());
        }
    }

    /**
     * Lays out every field from the loaded record and the parent's rules, and returns before
     * touching any view if titleModel or livingroomInfo is null. A rule whose modifiable value is
     * 0 dims its row and binds a read-only toast. The enabled flags this method leaves behind are
     * what refreshAutoMeasureState restores later.
     */
    private void refreshAreaState() {

        if (titleModel == null || livingroomInfo == null) {
            return;
        }
        // editable sets the baseline; the rules below can only turn fields off, never back on.
        mEtAreaBuild.setEnabled(editable);
        mEtAreaYt.setEnabled(editable);
        buildAreaEnabled = editable;
        ytAreaEnabled = editable;
        if (!editable) {
            mTvEatingnum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (getParentFragment() instanceof SurveyMeasureFragment) {
            SurveyMeasureFragment parentFragment = (SurveyMeasureFragment) getParentFragment();
            if (!HousekeeperUtils.isEmpty(livingroomInfo.getRoomCode())) {
                // Room-level rules are looked up only when the record has a room code. The balcony
                // area rule is looked up with an empty room code either way.
                buildAreaRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.roomArea");
                balconyRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.balconyExistFlag");
                grapRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.grapFlag");
                diningRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.diningCode");
            }
            ytAreaRule = parentFragment.getRule("", "balconyArea");
            if (diningRule != null && diningRule.getModifiable() == 0) {
                mTvEatingnum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mRlEatingnum.setAlpha(disabledAlpha);
                bindReadOnlyToast(mRlEatingnum);
            }
        } else if (getParentFragment() instanceof MeasureFragment) {
            MeasureFragment parentFragment = (MeasureFragment) getParentFragment();
            if (!HousekeeperUtils.isEmpty(livingroomInfo.getRoomCode())) {
                buildAreaRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.roomArea");
                balconyRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.balconyExistFlag");
                grapRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.grapFlag");
                diningRule = parentFragment.getRule(livingroomInfo.getRoomCode(), "livingRooms.diningCode");
            }
            ytAreaRule = parentFragment.getRule("", "balconyArea");
            if (diningRule != null && diningRule.getModifiable() == 0) {
                mTvEatingnum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mRlEatingnum.setAlpha(disabledAlpha);
                bindReadOnlyToast(mRlEatingnum);
            }
        }

        // A building-area rule with modifiable 0 overrides editable and is remembered in
        // buildAreaEnabled, so the auto-measure refresh keeps the field disabled.
        if (buildAreaRule != null && buildAreaRule.getModifiable() == 0) {
            mEtAreaBuild.setEnabled(false);
            buildAreaEnabled = false;
            mRlTitleArea.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlTitleArea);
        }
        showRuleMessage(buildAreaRule, mTvTipArea);

        // Fallible tips appear only under a SurveyMeasureFragment parent that has a group, and
        // only while editable. Under MeasureFragment all four tip views are hidden.
        if (getParentFragment()!= null && getParentFragment() instanceof SurveyMeasureFragment) {
            //设置文本
            if (!HousekeeperUtils.isEmpty(livingroomInfo.getBalconyExistFlagFallibleTip()) &&
                    ((SurveyMeasureFragment)getParentFragment()).isHasGroup() && editable) {
                mTvYttypeError.setVisibility(View.VISIBLE);
                mIvYttypeError.setVisibility(View.VISIBLE);
                mTvYttypeError.setText(livingroomInfo.getBalconyExistFlagFallibleTip());
            } else {
                mTvYttypeError.setVisibility(View.GONE);
                mIvYttypeError.setVisibility(View.GONE);
            }
            if (!HousekeeperUtils.isEmpty(livingroomInfo.getRoomAreaFallibleTip()) &&
                    ((SurveyMeasureFragment)getParentFragment()).isHasGroup() && editable) {
                mTvAreaError.setVisibility(View.VISIBLE);
                mIvAreaError.setVisibility(View.VISIBLE);
                mTvAreaError.setText(livingroomInfo.getRoomAreaFallibleTip());
            } else {
                mTvAreaError.setVisibility(View.GONE);
                mIvAreaError.setVisibility(View.GONE);
            }
        } else if (getParentFragment()!= null && getParentFragment() instanceof MeasureFragment) {
            mTvYttypeError.setVisibility(View.GONE);
            mIvYttypeError.setVisibility(View.GONE);
            mTvAreaError.setVisibility(View.GONE);
            mIvAreaError.setVisibility(View.GONE);
        }

        // Saved text is set before the watchers exist, and buildOverLimit is seeded from it, so
        // the first later edit compares against the true starting state. Example: a saved "0"
        // counts as unfilled and leaves the field empty.
        if (HousekeeperUtils.isEmpty(livingroomInfo.getRoomArea()) || Double.parseDouble(livingroomInfo.getRoomArea()) == 0) {
            //null表示为填写
        } else {
            buildAreaFilled = true;
            mEtAreaBuild.setText(livingroomInfo.getRoomArea());
            if (HouseRoomUtils.isOverMinOrMax(buildAreaRule, mEtAreaBuild)) {
                buildOverLimit = true;
            } else {
                buildOverLimit = false;
            }
            applyErrorStyle(mEtAreaBuild, mTvTipArea, buildOverLimit);
        }
        // The balcony area row is shown only when there is a balcony, and a saved balcony area is
        // loaded only when it is above zero.
        if (hasBalcony) {
            mLlAreaYt.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(livingroomInfo.getBalconyArea()) && Double.parseDouble(livingroomInfo.getBalconyArea()) > 0) {
                ytAreaFilled = true;
                mEtAreaYt.setText(livingroomInfo.getBalconyArea());
                if (HouseRoomUtils.isOverMinOrMax(ytAreaRule, mEtAreaYt)) {
                    ytOverLimit = true;
                } else {
                    ytOverLimit = false;
                }
                applyErrorStyle(mEtAreaYt, mTvTipYt, ytOverLimit);
            }
        } else {
            mLlAreaYt.setVisibility(View.GONE);
        }
        // The balcony area rule message is applied whether or not its row is visible.
        showRuleMessage(ytAreaRule, mTvTipYt);

        // A balcony area rule with modifiable 0 disables the input and clears ytAreaEnabled, in
        // the same way as the building area rule.
        if (ytAreaRule != null && ytAreaRule.getModifiable() == 0) {
            mEtAreaYt.setEnabled(false);
            ytAreaEnabled = false;
            mLlAreaYt.setAlpha(disabledAlpha);
            bindReadOnlyToast(mLlAreaYt);
        }
        if (balconyRule != null && balconyRule.getModifiable() == 0) {
            mRlYttype.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlYttype);
            mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The label comes from the record's own flag, which fillSelectedInfo also copied into
        // balconyFlag.
        if (balconyFlag != null) {
            mTvYttype.setText(HouseRoomUtils.getBalconyType(livingroomInfo.getBalconyExistFlag()));
        }

        if (diningInfos == null || diningInfos.size() <= 0) {
            //没有及餐厅数
            mRlEatingnum.setVisibility(View.GONE);
            mRlJiange.setVisibility(View.GONE);
        } else {
            // The dining row shows only for a non-null grapFlag other than 1. A saved dining code
            // marks diningSelected, so a later clearing removes its count.
            Integer grapFlag = livingroomInfo.getGrapFlag();
            if (grapFlag != null && grapFlag != 1) { //是
                mRlEatingnum.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(livingroomInfo.getDiningCode())) {
                    diningSelected = true;
                    mTvEatingnum.setText(HouseRoomUtils.getDiningName(diningInfos, livingroomInfo.getDiningCode()));
                }
            } else {
                mRlEatingnum.setVisibility(View.GONE);
            }
            if (grapRule != null && grapRule.getModifiable() == 0){
                mRlJiange.setAlpha(disabledAlpha);
                bindReadOnlyToast(mRlJiange);
            }
            // HouseRoomUtils builds the partition choice list. When it sets an adapter, each tap
            // reports its position to onDiningGrapSelected.
            HouseRoomUtils.setIsNotAdapter(getActivity(), mRvHassp, grapFlag, grapRule, editable);
            if (mRvHassp.getAdapter() != null) {
                SurveyMeasureLivingRoomFragment côte = SurveyMeasureLivingRoomFragment.this;
                ((SurveyConfigIsNotAdapter) mRvHassp.getAdapter()).setOnSelectListener(position -> {
                    côte.onDiningGrapSelected(position);
                });
            }
        }

        // Runs last so the auto-measure overlays respect the enabled flags computed above.
        refreshAutoMeasureState();
    }

    /**
     * 餐厅是否开间选择
     * @param position
     */
    private void onDiningGrapSelected(int position) {
        // Handles a partition tap and keeps the counters in step. Position 0 stores grapFlag null,
        // 1 stores 1 and 2 stores 0, through 2 - position. Example: with grapFlag 0, a dining room
        // chosen, allNum 10 and checkedNum 8, tapping 0 gives allNum 9 and checkedNum 6, because
        // both the partition answer and the dining answer leave the checked count.
        HouseRoomUtils.closeSoftInput(mContext, mRvHassp);
        // With diningOpen false, position 0 skips this branch, so only the stored flag below
        // changes.
        if (position == 0 && diningOpen) {
            mRlEatingnum.setVisibility(View.GONE);//是
            if (selectedInfo.getGrapFlag() != null && selectedInfo.getGrapFlag() == 0) {
                //allCount -1
                titleModel.setAllNum(titleModel.getAllNum() - 1);
            }
            diningOpen = false;
            selectedInfo.setDiningCode("");
            if (diningSelected) {
                diningSelected = false;
                mTvEatingnum.setText("");
                //check -2
                titleModel.setCheckedNum(titleModel.getCheckedNum() - 2);
            } else {
                //check - 1
                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
            }
            updateLeftNum(titleModel);
        } else if (position == 1) {
            //是->否
            mRlEatingnum.setVisibility(View.GONE);
            selectedInfo.setDiningCode("");
            // When diningOpen is true, allNum drops by one; otherwise the partition answer is
            // counted as newly checked. Example: continuing the trace above (allNum 9, checkedNum
            // 6, diningOpen false), tapping 1 gives allNum 9 and checkedNum 7.
            if (diningOpen) {
                //原先可选
                //alln - 1
                titleModel.setAllNum(titleModel.getAllNum() - 1);
            } else {
                //之前不可选
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
            }
            diningOpen = true;
            if (diningSelected) {
                diningSelected = false;
                mTvEatingnum.setText("");
                //check -1
                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
            }
            updateLeftNum(titleModel);
        } else if (position == 2) { //否->是
            // Position 2 always adds the dining question to allNum, and adds the partition answer
            // to checkedNum only when diningOpen was false. Example: from allNum 9 and checkedNum
            // 6 with diningOpen false, tapping 2 gives allNum 10 and checkedNum 7.
            if (diningOpen) {
                //不变

            } else {
                //新编辑 check +1
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
            }
            diningOpen = true;
            mRlEatingnum.setVisibility(View.VISIBLE);
            selectedInfo.setDiningCode("");
            //allNum + 1
            titleModel.setAllNum(titleModel.getAllNum() + 1);
            updateLeftNum(titleModel);
        }

        // The stored flag is written after the counters, because branch 0 compares against its
        // previous value.
        if (position == 0) {//是
            selectedInfo.setGrapFlag(null);
        } else {
            selectedInfo.setGrapFlag(2 - position);
        }
    }

    /**
     * 显示问题标题的问号
     */
    private void updateQuestionTips() {
        // Each question mark shows when the record carries a guidance entity or, for every title
        // except the area title, non-empty tip text.
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvTitleArea, this.livingroomInfo != null && this.livingroomInfo.getRoomAreaGuidanceTipEntity() != null);
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvBalconyType, this.livingroomInfo != null && (!HousekeeperUtils.isEmpty(this.livingroomInfo.getBalconyTypeText()) || this.livingroomInfo.getBalconyGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvSpacing, this.livingroomInfo != null && (!HousekeeperUtils.isEmpty(this.livingroomInfo.getGrapFlagText()) || this.livingroomInfo.getGrapFlagGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvBianhao, this.livingroomInfo != null && (!HousekeeperUtils.isEmpty(this.livingroomInfo.getDiningCodeText()) || this.livingroomInfo.getDiningCodeGuidanceTipEntity() != null));
    }

    /**
     * 初始化弹窗选择
     */
    private void initPopups() {
        // 初始化下拉选项数据
        loadDropdownData();

        //初始化阳台类型
        balconyTypePop = new SinglePickerPopup();
        // The popups take their lists from loadDropdownData above. The dining list is set only
        // when there are named dining rooms.
        balconyTypePop.init(getActivity());
        balconyTypePop.setPopTitle("起居室阳台类型");
        balconyTypePop.setPopList(balconyTypes);
        //初始化餐厅
        diningPop = new SinglePickerPopup();
        diningPop.init(getActivity());
        diningPop.setPopTitle("餐厅编号");
        if (!CollectionUtils.isEmpty(diningNames)) {
            diningPop.setPopList(diningNames);
        }
        bindPopConfirm(balconyTypePop);
        bindPopConfirm(diningPop);

    }

    /**
     * Both popups route their confirm to onPopConfirm and pass themselves, so the right popup can
     * be hidden afterwards.
     */
    private void bindPopConfirm(SinglePickerPopup pop) {
        pop.setOnConfirmPopListener(position -> {
            onPopConfirm(pop, position);
        });
    }

    /**
     * 确认选择
     * @param position
     */
    private void onPopConfirm(SinglePickerPopup pop, int position) {
        // Applies a picker choice according to pickerType, then hides the popup. Example for the
        // balcony type: with a null flag, allNum 10 and checkedNum 5, choosing a non-zero type
        // gives checkedNum 6 and allNum 11. Then choosing 0 with no area typed gives allNum 10 and
        // checkedNum 6.
        if (pickerType == 0) {//阳台类型
            if (balconyFlag == null) {
                if (titleModel != null) {
                    //空到不空 check +1
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                }
            }
            //0空 1有
            balconyFlag = HouseRoomUtils.getBalconyIntTypeList().get(position);
            // 0 means no balcony. The balcony area question leaves allNum, and a filled balcony
            // area also leaves checkedNum.
            if (balconyFlag == 0) { //选择的不是有，阳台面积不可填
                mLlAreaYt.setVisibility(View.GONE);
                if (hasBalcony) {
                    //原先是有
                    //原先不是空且有阳台面积填 all - 1 check -1
                    hasBalcony = false;
                    if (titleModel != null) {
                        //allnum -1
                        titleModel.setAllNum(titleModel.getAllNum() - 1);
                        if (ytAreaFilled) {
                            //check-1
                            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        }
                        updateLeftNum(titleModel);
                    }
                    // ytAreaFilled is cleared before setText(""). The balcony watcher runs on that
                    // call, and this order stops it from subtracting the filled answer a second
                    // time.
                    ytAreaFilled = false;
                    selectedInfo.setBalconyArea("");
                    selectedInfo.setBalconyAreaInputMode(null);
                    mEtAreaYt.setText("");
                }
            } else {//选择的是有阳台面积展示可用
                if (!hasBalcony) {
                    //原先是无
                    mLlAreaYt.setVisibility(View.VISIBLE);
                    hasBalcony = true;
                    if (titleModel != null) {
                        //allnum +1
                        titleModel.setAllNum(titleModel.getAllNum() + 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
            selectedInfo.setBalconyExistFlag(balconyFlag);
            mTvYttype.setText(HouseRoomUtils.getBalconyType(balconyFlag));
        } else if (pickerType == 1) {//餐厅编号
            // The position indexes diningPopInfos, which loadDropdownData built in step with the
            // names shown. Only the first dining choice adds to checkedNum; later choices just
            // replace the code.
            MeasureHouseInfoModel.DiningroomInfo diningRoom = diningPopInfos.get(position);
            if (diningRoom != null) {
                selectedInfo.setDiningCode(diningRoom.getRoomCode());
                mTvEatingnum.setText(diningRoom.getRoomName());
            }
            if (!diningSelected) {
                diningSelected = true;
                //no -> yes check+1
                if (titleModel != null) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                }
            }
        }
        pop.hidePop();
    }


    /**
     *  添加文本监听，并检测面积合法性、更新左侧剩余数量
     */
    private void addAreaTextWatchers() {
        // Each watcher keeps its area answer counted in checkedNum only while the field is
        // non-empty and within its rule. The change value nets out a crossing of the rule bounds
        // that happens in the same edit as filling or clearing. Example: in an empty field, typing
        // "80" within range turns buildAreaFilled true with change 0, and checkedNum rises by one.
        // Programmatic setText from device readings, retry or the compute tool goes through the
        // same path.
        mEtAreaBuild.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditTextLimiter.setEditLimit(mEtAreaBuild, 3, 2);

                //判断是否在规则范围内
                int change = 0;//0无变化 1有效->超限 2超限->有效
                // change records a crossing of the rule bounds in this edit: 1 for valid to
                // over-limit, 2 for over-limit to valid, and 0 otherwise. The error style is
                // reapplied in every case.
                if (HouseRoomUtils.isOverMinOrMax(buildAreaRule, mEtAreaBuild)) {
                    if (!buildOverLimit) {
                        change = 1;
                        buildOverLimit = true;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, true);
                } else {
                    if (buildOverLimit) {
                        change = 2;
                        buildOverLimit = false;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, false);
                }

                String areaText = mEtAreaBuild.getText().toString();
                selectedInfo.setRoomArea(areaText);
                // The input mode reflects autoMeasureShown at the time of the edit, not the source
                // of the text.
                if (autoMeasureShown) {
                    selectedInfo.setRoomAreaInputMode("1");
                } else {
                    selectedInfo.setRoomAreaInputMode("0");
                }
                // Clearing a filled field removes its count, unless the field was already
                // uncounted for being over limit (change 2).
                if (HousekeeperUtils.isEmpty(areaText) && buildAreaFilled) {
                    //原来填 现在未填
                    buildAreaFilled = false;
                    if (change != 2) {
                        //change check -1
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(areaText) && !buildAreaFilled) {
                    //原来未写 现在已填
                    buildAreaFilled = true;
                    // Filling an empty field adds a count, unless the new value is over limit
                    // (change 1).
                    if (change != 1) {
                        //change check + 1
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else {
                    // An edit that keeps the field filled moves the count only when the value
                    // crosses the rule bounds. Example: editing a counted "80" to a value above
                    // the rule maximum gives change 1, and checkedNum drops by one.
                    if (change == 2) {
                        //现在有效
                        //change check +1
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    } else if (change == 1) {
                        //现在无效
                        // change check -1
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
        });

        // The balcony area watcher follows the same counting rules, using ytAreaRule, ytOverLimit
        // and ytAreaFilled.
        mEtAreaYt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditTextLimiter.setEditLimit(mEtAreaYt, 3, 2);
                //判断是否在规则范围内
                int change = 0;//0无变化 1有效->超限 2超限->有效
                if (HouseRoomUtils.isOverMinOrMax(ytAreaRule, mEtAreaYt)) {
                    if (!ytOverLimit) {
                        change = 1;
                        ytOverLimit = true;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, true);
                } else {
                    if (ytOverLimit) {
                        change = 2;
                        ytOverLimit = false;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, false);
                }

                String areaText = mEtAreaYt.getText().toString();
                selectedInfo.setBalconyArea(areaText);
                if (autoMeasureShown) {
                    selectedInfo.setBalconyAreaInputMode("1");
                } else {
                    selectedInfo.setBalconyAreaInputMode("0");
                }
                if (HousekeeperUtils.isEmpty(areaText) && ytAreaFilled) {
                    //原来填 现在未填
                    ytAreaFilled = false;
                    if (change != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(areaText) && !ytAreaFilled) {
                    //原来未写 现在已填
                    ytAreaFilled = true;
                    if (change != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else {
                    if (change == 2) {
                        //现在有效
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    } else if (change == 1) {
                        //现在无效
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
        });

    }

    /**
     * Dispatches taps by view id. The tip titles open a guidance or text dialog. The dining and
     * balcony type rows open pickers. The area overlays, mode switches, retry and recompute
     * buttons drive device measuring for the building area and the balcony area.
     */
    @OnClick({
            R2.id.tv_spacing,
            R2.id.tv_bianhao,
            R2.id.tv_eatingnum,
            R2.id.tv_yttype,
            R2.id.tv_balcony_type,
            R2.id.view_area,
            R2.id.rl_auto_single,
            R2.id.tv_retry,
            R2.id.rl_auto_multi,
            R2.id.tv_recompute,
            R2.id.view_area_yt,
            R2.id.rl_auto_single_yt,
            R2.id.tv_retry_yt,
            R2.id.rl_auto_multi_yt,
            R2.id.tv_recompute_yt,
            R2.id.tv_title_area,
    })
    public void onViewClicked(View view) {


        if (view.getId() == R.id.tv_spacing) {
            HouseRoomUtils.closeSoftInput(mContext, mRvHassp);
            trackGuidance("livingRoomsHasWall");
            if (livingroomInfo != null && livingroomInfo.getGrapFlagGuidanceTipEntity() != null) {
                guideDialog.setData(livingroomInfo.getGrapFlagGuidanceTipEntity());
                guideDialog.show();
            } else if (livingroomInfo != null && !HousekeeperUtils.isEmpty(livingroomInfo.getGrapFlagText())) {
                HouseRoomUtils.showRuleDialog(areaDialog, "起居室与餐厅之间是否有实体间隔", livingroomInfo.getGrapFlagText());
            }
        } else if (view.getId() == R.id.tv_bianhao) {
            HouseRoomUtils.closeSoftInput(mContext, mRvHassp);
            trackGuidance("livingRoomsAssociatedZones");
            if (livingroomInfo != null && livingroomInfo.getDiningCodeGuidanceTipEntity() != null) {
                guideDialog.setData(livingroomInfo.getDiningCodeGuidanceTipEntity());
                guideDialog.show();
            } else if (livingroomInfo != null && !HousekeeperUtils.isEmpty(livingroomInfo.getDiningCodeText())) {
                HouseRoomUtils.showRuleDialog(areaDialog, "餐厅编号", livingroomInfo.getDiningCodeText());
            }
        } else if (view.getId() == R.id.tv_eatingnum) {
            // The picker stays closed when the fragment is read-only or the rule forbids edits.
            // pickerType is set before showing, so onPopConfirm takes the matching branch.
            if (!editable | (diningRule != null && diningRule.getModifiable() == 0)) {
                return;
            }
            pickerType = 1;
            HouseRoomUtils.closeSoftInput(mContext, mRvHassp);
            if (diningPop == null) {
                return;
            }
            if (CollectionUtils.isEmpty(diningInfos)) {
                ToastUtils2.showToast("没有餐厅可供选择");
                return;
            }
            if (!HousekeeperUtils.isEmpty(selectedInfo.getDiningCode())) {
                String diningName = HouseRoomUtils.getDiningName(diningInfos, selectedInfo.getDiningCode());
                diningPop.setSelect(diningName, mEtAreaBuild);
            } else {
                diningPop.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_yttype) {
            if (!editable | (balconyRule != null && balconyRule.getModifiable() == 0)) {
                return;
            }
            pickerType = 0;
            HouseRoomUtils.closeSoftInput(mContext, mLlAreaYt);
            if (balconyTypePop == null) {
                return;
            }
            // A flag with no known label falls back to showPop, just as a null flag does.
            if (selectedInfo.getBalconyExistFlag() != null) {
                String balconyType = HouseRoomUtils.getBalconyType(selectedInfo.getBalconyExistFlag());
                if (!HousekeeperUtils.isEmpty(balconyType)) {
                    balconyTypePop.setSelect(balconyType, mEtAreaBuild);
                } else {
                    balconyTypePop.showPop(mEtAreaBuild);
                }
            } else {
                balconyTypePop.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_balcony_type) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            if (livingroomInfo != null && livingroomInfo.getBalconyGuidanceTipEntity() != null) {
                TrackManager.trackEvent("measureLivingRoomTypeInfo");
                guideDialog.setData(livingroomInfo.getBalconyGuidanceTipEntity());
                guideDialog.show();
            } else if (livingroomInfo != null && !HousekeeperUtils.isEmpty(livingroomInfo.getBalconyTypeText())) {
                HouseRoomUtils.showRuleDialog(areaDialog, "起居室阳台类型", livingroomInfo.getBalconyTypeText());
            }
        }  else if (view.getId() == R.id.view_area) {
            if (!editable) {
                return;
            }
            // While the area is locked, a tap on the overlay calls openHireModelChange instead of
            // starting a measurement.
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
                return;
            }
            // Starting a building-area measurement first hides the balcony auto panel, so only one
            // field shows device controls. Without a connected device, the connect dialog appears
            // instead.
            if (autoMeasureShown) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                mLlAreaAutoYt.setVisibility(View.GONE);
                mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_F6F8FA));
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                } else {
                    showBuildAutoArea(true);
                }
            }
        } else if (view.getId() == R.id.rl_auto_single) {
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                switchBuildMeasureMode(true);
            }
        } else if (view.getId() == R.id.tv_retry) {
            TrackManager.trackEvent("rectangleMeasureAgain");
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // Retry wipes the width and height readings, highlights width as the next reading
                // and clears the area text, which the watcher treats as an emptied answer.
                // clearCgData is then called on MeasureDistanceManager.
                mTvWidthArea.setText("");
                mTvHeightArea.setText("");
                mTvWidthArea.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                mTvHeightArea.setBackgroundResource(0);
                mTvRetry.setVisibility(View.GONE);
                mEtAreaBuild.setText("");
                MeasureDistanceManager.getInstance().clearCgData();
            }
        } else if (view.getId() == R.id.view_area_yt) {
            if (!editable) {
                return;
            }
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
                return;
            }
            // Balcony mirror of the building-area overlay: it hides the building auto panel before
            // showing its own.
            if (autoMeasureShown) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                mLlAreaAuto.setVisibility(View.GONE);
                mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_F6F8FA));
                if (!BlueDeviceManager.getInstance().mConnected()) {
                    showConnectBlueDialog();
                } else {
                    showYtAutoArea(true);
                }
            }
        } else if (view.getId() == R.id.rl_auto_single_yt) {
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                switchYtMeasureMode(true);
            }
        } else if (view.getId() == R.id.tv_retry_yt) {
            TrackManager.trackEvent("rectangleMeasureAgain");
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                mTvWidthAreaYt.setText("");
                mTvHeightAreaYt.setText("");
                mTvWidthAreaYt.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                mTvHeightAreaYt.setBackgroundResource(0);
                mTvRetryYt.setVisibility(View.GONE);
                mEtAreaYt.setText("");
                MeasureDistanceManager.getInstance().clearCgData();
            }
        } else if (view.getId() == R.id.rl_auto_multi_yt || view.getId() == R.id.tv_recompute_yt) {//多点测量 / 重新测量
            //埋点
            if (view.getId() == R.id.tv_recompute_yt) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // Multi-point mode sets measure model 2 and opens the compute tool, whose result
                // comes back through onActivityResult under request code 102.
                switchYtMeasureMode(false);
                openComputeTool();
            }
        } else if (view.getId() == R.id.rl_auto_multi || view.getId() == R.id.tv_recompute) {
            //埋点
            if (view.getId() == R.id.tv_recompute) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                switchBuildMeasureMode(false);
                openComputeTool();

            }
        } else if (view.getId() == R.id.tv_title_area) {
            // The area title has no text fallback. Without a guidance entity, the tap only closes
            // the keyboard and logs the event.
            HouseRoomUtils.closeSoftInput(getActivity(), mEtAreaBuild);
            trackGuidance("livingRoomsArea");
            if (livingroomInfo != null && livingroomInfo.getRoomAreaGuidanceTipEntity() != null) {
                guideDialog.setData(livingroomInfo.getRoomAreaGuidanceTipEntity());
                guideDialog.show();
            }
        }
    }

    /**
     * Opens the compute tool for a result with request code 102, which onActivityResult matches;
     * only busOppNum is passed to it.
     */
    private void openComputeTool() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", bundle, 102);
    }

    /**
     * Returns the same selectedInfo object that every edit updates, so callers also see later
     * changes.
     */
    public LivingroomInfo getSelectLivingInfo() {
        return selectedInfo;
    }

    @Override
    public void setShowAutoMeasure(boolean showAutoMeasure) {
        // Stores the new flag and redraws the overlays and input states to match it.
        this.autoMeasureShown = showAutoMeasure;
        refreshAutoMeasureState();
    }

    /**
     * Three states. A locked area disables both inputs and shows both overlays, whatever the rules
     * say. With auto-measure shown, only the inputs the rules left enabled are covered, and each
     * is switched to single mode. Otherwise both panels are hidden and the inputs return to the
     * enabled states computed by refreshAreaState.
     */
    private void refreshAutoMeasureState() {
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            mEtAreaBuild.setEnabled(false);
            mViewArea.setVisibility(View.VISIBLE);
            mEtAreaYt.setEnabled(false);
            mViewAreaYt.setVisibility(View.VISIBLE);
        } else if (autoMeasureShown) {
            if (buildAreaEnabled) {
                mEtAreaBuild.setEnabled(false);
                mViewArea.setVisibility(View.VISIBLE);
                switchBuildMeasureMode(true);
            }
            if (ytAreaEnabled) {
                mEtAreaYt.setEnabled(false);
                mViewAreaYt.setVisibility(View.VISIBLE);
                switchYtMeasureMode(true);
            }
        } else {
            showBuildAutoArea(false);
            showYtAutoArea(false);
            mEtAreaBuild.setEnabled(buildAreaEnabled);
            mEtAreaYt.setEnabled(ytAreaEnabled);
            mViewArea.setVisibility(View.GONE);
            mViewAreaYt.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the building-area device panel. On show it claims the MeasureDistanceManager
     * data view under a key built from titleModel's name and registers a listener; if that key is
     * already current, it returns before registering again. Every callback rechecks the key, so
     * readings made for another field are ignored. Example: a name "A" gives the key
     * "measure_live_areaA".
     */
    private void showBuildAutoArea(boolean flag) {
        if (flag) {
            mLlAreaAuto.setVisibility(View.VISIBLE);
            if (("measure_live_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                return;
            }
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_OL_FFFFFF));
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_live_area" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String distance, boolean widthFlag) {
                    if (("measure_live_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // A width reading clears the height and highlights it as the next reading.
                        // A height reading moves the highlight back to width.
                        if (widthFlag) {
                            mTvWidthArea.setText(distance);
                            mTvHeightArea.setText("");
                            mTvHeightArea.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                            mTvWidthArea.setBackgroundResource(0);
                        } else {
                            mTvHeightArea.setText(distance);
                            mTvWidthArea.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                            mTvHeightArea.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    if (("measure_live_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // The area is written into the input, so the text watcher updates
                        // selectedInfo and the counters.
                        mEtAreaBuild.setText(area);
                        mTvRetry.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_F6F8FA));
            mLlAreaAuto.setVisibility(View.GONE);
        }
    }

    /**
     * Balcony counterpart of showBuildAutoArea. Its key prefix differs from the building one after
     * "measure_live_", so the two fields never match each other's key.
     */
    private void showYtAutoArea(boolean flag) {
        if (flag) {
            mLlAreaAutoYt.setVisibility(View.VISIBLE);
            if (("measure_live_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                return;
            }
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_OL_FFFFFF));
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_live_ytarea" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String distance, boolean widthFlag) {
                    if (("measure_live_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        if (widthFlag) {
                            mTvWidthAreaYt.setText(distance);
                            mTvHeightAreaYt.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                            mTvWidthAreaYt.setBackgroundResource(0);
                            mTvHeightAreaYt.setText("");
                        } else {
                            mTvHeightAreaYt.setText(distance);
                            mTvWidthAreaYt.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                            mTvHeightAreaYt.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    if (("measure_live_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        mEtAreaYt.setText(area);
                        mTvRetryYt.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_F6F8FA));
            mLlAreaAutoYt.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the building area between model 1 and model 2, after reporting the choice through
     * trackAreaModeChoose. Model 1 shows the width and height panel and offers retry once the
     * field has text. Model 2 hides that panel and offers recompute.
     */
    private void switchBuildMeasureMode(boolean single) {
        MeasureDistanceManager.getInstance().trackAreaModeChoose(single);
        if (single) {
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
     * Same switch, applied to the balcony area views.
     */
    private void switchYtMeasureMode(boolean single) {
        MeasureDistanceManager.getInstance().trackAreaModeChoose(single);
        if (single) {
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

    /**
     * Hides both device panels and resets both backgrounds. It leaves the MeasureDistanceManager
     * data-view key and listener as they are.
     */
    @Override
    public void clearAutoStatus() {
        mLlAreaAuto.setVisibility(View.GONE);
        mLlAreaAutoYt.setVisibility(View.GONE);
        mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_F6F8FA));
        mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hire_house_bg_F6F8FA));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 102 is used. The current data-view key decides which field
        // receives the area, so the field that opened the compute tool must still hold the key. A
        // result with no area text changes nothing.
        if (requestCode == 102 && titleModel != null && resultCode == Activity.RESULT_OK && ("measure_live_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            //计算工具返回面积
            if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area"))) {
                if (mEtAreaBuild != null) {
                    // The manager's data and current key are cleared before the area is set.
                    // setText then runs the watcher, and the width and height readings are reset
                    // with width highlighted next.
                    MeasureDistanceManager.getInstance().clearCgData();
                    MeasureDistanceManager.getInstance().removeCurrentKey();
                    mEtAreaBuild.setText(data.getStringExtra("area"));
                    mTvRecompute.setVisibility(View.VISIBLE);
                    mTvWidthArea.setText("");
                    mTvHeightArea.setText("");
                    mTvWidthArea.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                    mTvHeightArea.setBackgroundResource(0);
                }
            }
        } else if (requestCode == 102 && titleModel != null && resultCode == Activity.RESULT_OK && ("measure_live_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            //计算工具返回面积
            if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area"))) {
                // Balcony branch, with the same steps applied to the balcony views.
                if (mEtAreaYt != null) {
                    MeasureDistanceManager.getInstance().clearCgData();
                    MeasureDistanceManager.getInstance().removeCurrentKey();
                    mEtAreaYt.setText(data.getStringExtra("area"));
                    mTvRecomputeYt.setVisibility(View.VISIBLE);
                    mTvWidthAreaYt.setText("");
                    mTvHeightAreaYt.setText("");
                    mTvWidthAreaYt.setBackgroundResource(R.drawable.hire_bg_measure_left_yellow);
                    mTvHeightAreaYt.setBackgroundResource(0);
                }
            }
        }
    }
}
