/*
 * Edits the dining room part of a survey: the room area, whether a balcony exists, and the balcony
 * area. newInstance packs the source record into arguments, fetchIntents restores them and reads
 * the edit and auto-measure flags from the parent, and initDatas applies the parent's rules, fills
 * the fields, then attaches the text watchers and the balcony type picker listener. From then on
 * the watchers and the picker keep a working DiningroomInfo (read through
 * getSelectDinningRoomInfo) and the shared titleModel counters in step with what the user enters.
 * Device measurements and compute tool results arrive through the shared MeasureDistanceManager. A
 * key stored there decides which of the two area fields receives them.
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
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.DiningroomInfo;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class SurveyMeasureEatingRoomFragment extends BaseSurveyMeasureFragment {

    /**
     * Whole-fragment edit switch, read from the parent in fetchIntents and left true when the
     * parent is neither SurveyMeasureFragment nor MeasureFragment. applyRoomRules copies it into
     * the per-field editable flags, which the rules can then only turn off.
     */
    private boolean editable = true;

    /**
     * Source record read from the arguments. It supplies rule lookups, the initial field text and
     * the guidance tips, and is never written back to; edits go into selectedInfo instead.
     */
    private MeasureHouseInfoModel.DiningroomInfo diningroomInfo;
    /**
     * Working copy handed out by getSelectDinningRoomInfo. loadDiningroomInfo fills it, and the
     * area watchers and the balcony type picker then keep it current.
     */
    private DiningroomInfo selectedInfo = new DiningroomInfo();

    //选择
    private SinglePickerPopup balconyTypePopup;

    @BindView(R.id.tv_yttype)
    TextView mTvYttype;
    @BindView(R.id.rl_yttype)
    RelativeLayout mRlYttype;
    @BindView(R.id.tv_balcony_type)
    TextView mTvBalconyType;
    @BindView(R.id.tv_tip_area)
    TextView mTvTipArea;
    @BindView(R.id.et_area_build)
    EditText mEtAreaBuild;

    @BindView(R.id.tv_width_area)
    TextView mTvWidthArea;
    @BindView(R.id.tv_height_area)
    TextView mTvHeightArea;
    @BindView(R.id.tv_retry)
    TextView mTvRetry;

    @BindView(R.id.tv_recompute)
    TextView mTvRecompute;
    @BindView(R.id.tv_retry_yt)
    TextView mTvRetryYt;
    @BindView(R.id.tv_recompute_yt)
    TextView mTvRecomputeYt;

    @BindView(R.id.ll_data_area)
    LinearLayout mLlDataArea;
    @BindView(R.id.tv_title_area)
    TextView mTvTitleArea;
    @BindView(R.id.tv_area_error)
    TextView mTvAreaError;
    @BindView(R.id.iv_area_error)
    ImageView mIvAreaError;
    @BindView(R.id.rl_title_area)
    RelativeLayout mRlTitleArea;
    @BindView(R.id.ll_area_auto)
    LinearLayout mLlAreaAuto;
    @BindView(R.id.view_area)
    View mViewArea;

    @BindView(R.id.ll_area)
    LinearLayout mLlArea;

    @BindView(R.id.et_area_yt)
    EditText mEtAreaYt;



    @BindView(R.id.view_area_yt)
    View mViewAreaYt;
    @BindView(R.id.ll_area_yt)
    LinearLayout mLlAreaYt;
    @BindView(R.id.ll_area_auto_yt)
    LinearLayout mLlAreaAutoYt;

    @BindView(R.id.iv_auto_single)
    ImageView mIvAutoSingle;
    @BindView(R.id.iv_multi_auto)
    ImageView mIvMultiAuto;
    @BindView(R.id.tv_auto_single)
    TextView mTvAutoSingle;
    @BindView(R.id.tv_auto_multi)
    TextView mTvAutoMulti;
    @BindView(R.id.iv_auto_single_yt)
    ImageView mIvAutoSingleYt;
    @BindView(R.id.iv_multi_auto_yt)
    ImageView mIvMultiAutoYt;

    @BindView(R.id.tv_auto_single_yt)
    TextView mTvAutoSingleYt;
    @BindView(R.id.tv_auto_multi_yt)
    TextView mTvAutoMultiYt;
    @BindView(R.id.tv_tip_yt)
    TextView mTvTipYt;
    @BindView(R.id.tv_yttype_error)
    TextView mTvYttypeError;
    @BindView(R.id.iv_yttype_error)
    ImageView mIvYttypeError;
    @BindView(R.id.tv_width_area_yt)
    TextView mTvWidthAreaYt;
    @BindView(R.id.tv_height_area_yt)
    TextView mTvHeightAreaYt;
    @BindView(R.id.ll_data_area_yt)
    LinearLayout mLlDataAreaYt;


    //title
    private SurveyMeasureTitlesModel titleModel;

    private TitleDescDialog ruleDialog;

    //误差
    private Integer balconyExistFlag;
    /**
     * Whether the room area field held text after the last change; the watcher compares it with
     * the new text to tell an empty-to-filled change from a filled-to-empty one. balconyExistFlag
     * stays null until a balcony type is known, and the picker counts the first choice as one more
     * checked item only while it is still null.
     */
    private boolean hasRoomArea;
    /**
     * Same role for the balcony area field. The picker also reads it when the balcony is removed,
     * to decide whether a checked item goes away with it.
     */
    private boolean hasBalconyArea;
    private boolean roomAreaOverLimit = false;//建筑面积是否超出限制 初始化没超出 用于判断错误变对勾的长度过程复原
    private boolean balconyAreaOverLimit = false;//餐厅阳台面积是否超出限制 初始化没超出 用于判断错误变对勾的长度过程中复原

    //规则
    private MeasureHouseInfoModel.Rule roomAreaRule;
    /**
     * Filled from the parent fragment in applyRoomRules. A rule whose getModifiable() is 0 locks
     * its field, and a null rule leaves the field governed by editable alone.
     */
    private MeasureHouseInfoModel.Rule balconyExistRule;
    private MeasureHouseInfoModel.Rule balconyAreaRule;
    private boolean roomAreaEditable = true; // 建筑面积是否可编辑
    private boolean balconyAreaEditable = true; // 阳台面积是否可编辑

    //引导提示
    private GuidanceTipDialog tipDialog;
    private boolean balconyExists;//是否有阳台

    //是否展示自动测量设备连接 false不展示在测面积配置不展示连接设备的界面
    private boolean showAutoMeasure;

    //商机编号
    private String busOppNum;

    //勘测记录编号
    private String surveyRecordCode;

    @Override
    public String getMeasureName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_survey_measure_eatingroom;
    }

    /**
     * The four values go into the arguments so fetchIntents can restore them when the fragment is
     * recreated. diningroomInfo is also loaded at once, so selectedInfo is filled before the
     * fragment's lifecycle has run.
     */
    public static SurveyMeasureEatingRoomFragment newInstance(SurveyMeasureTitlesModel titleModel, MeasureHouseInfoModel.DiningroomInfo diningroomInfo, String busOppNum, String code) {
        SurveyMeasureEatingRoomFragment fragment = new SurveyMeasureEatingRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", titleModel);
        bundle.putSerializable("diningroomInfo", diningroomInfo);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", code);
        fragment.setArguments(bundle);
        fragment.loadDiningroomInfo(diningroomInfo);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle paramsBundle) {
        // The arguments are loaded into selectedInfo again here. loadDiningroomInfo only
        // overwrites fields, so repeating the newInstance load gives the same result. A
        // MeasureFragment parent always switches auto measuring off, and any other parent type
        // leaves both flags at their field defaults.
        titleModel = (SurveyMeasureTitlesModel) paramsBundle.getSerializable("titleModel");
        diningroomInfo = (MeasureHouseInfoModel.DiningroomInfo) paramsBundle.getSerializable("diningroomInfo");
        loadDiningroomInfo(diningroomInfo);
        busOppNum = paramsBundle.getString("busOppNum");
        surveyRecordCode = paramsBundle.getString("surveyRecordCode");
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
        // applyRoomRules writes the stored areas into the edit texts before bindAreaWatchers
        // attaches the watchers, so loading does not move titleModel's counters. initBalconyPopup
        // must also run first, because bindAreaWatchers sets the popup's confirm listener.
        applyRoomRules();
        updateTipVisibility();
        initBalconyPopup();
        bindAreaWatchers();
        ruleDialog = new TitleDescDialog(getContext());
        tipDialog = new GuidanceTipDialog(mContext);
    }

    //==============================对象转化和赋值===========================================================

    private void loadDiningroomInfo(MeasureHouseInfoModel.DiningroomInfo diningroomInfo) {
        // A null record leaves selectedInfo as constructed. The room area is copied only when it
        // parses to a non-zero number, so "0" or "0.00" leaves it unset. balconyExists is true
        // when the flag is positive, or when the flag is null and the balcony area parses above
        // zero. For example, a null flag with area "5.2" gives true, while flag 0 with the same
        // area gives false.
        if (diningroomInfo != null) {
            selectedInfo.setRoomCode(diningroomInfo.getRoomCode());
            if (!HousekeeperUtils.isEmpty(diningroomInfo.getRoomArea()) && Double.parseDouble(diningroomInfo.getRoomArea()) != 0) {
                selectedInfo.setRoomArea(diningroomInfo.getRoomArea());
            }
            selectedInfo.setRoomAreaInputMode(diningroomInfo.getRoomAreaInputMode());
            balconyExistFlag = diningroomInfo.getBalconyExistFlag();
            if ((balconyExistFlag != null && balconyExistFlag > 0) ||
                    (balconyExistFlag == null && !HousekeeperUtils.isEmpty(diningroomInfo.getBalconyArea())
                            && Double.parseDouble(diningroomInfo.getBalconyArea()) > 0)) {
                balconyExists = true;
            } else {
                balconyExists = false;
            }
            selectedInfo.setBalconyExistFlag(balconyExistFlag);
            selectedInfo.setBalconyArea(diningroomInfo.getBalconyArea());
            selectedInfo.setBalconyAreaInputMode(diningroomInfo.getBalconyAreaInputMode());
        }
    }

    //==============================规则提示===========================================================

    private void applyRoomRules() {
        // Returns before touching any view when either model is missing. The fields then keep
        // their layout defaults and refreshMeasureState is not run.
        if (titleModel == null || diningroomInfo == null) {
            return;
        }
        // editable sets the baseline for both area fields; the rule checks further down can only
        // disable a field.
        mEtAreaBuild.setEnabled(editable);
        mEtAreaYt.setEnabled(editable);
        balconyAreaEditable = roomAreaEditable = editable;
        if(!editable) mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        // Rules come from whichever of the two parent types hosts the fragment. The room-specific
        // rules need a non-empty room code, while the balcony area rule is fetched with an empty
        // code in every case.
        if(getParentFragment() instanceof SurveyMeasureFragment){
            SurveyMeasureFragment  fragment = (SurveyMeasureFragment)getParentFragment();
            if(!HousekeeperUtils.isEmpty(diningroomInfo.getRoomCode())){
                roomAreaRule = fragment.getRule(diningroomInfo.getRoomCode(), "diningRooms.roomArea");
                balconyExistRule = fragment.getRule(diningroomInfo.getRoomCode(), "diningRooms.balconyExistFlag");
            }
            balconyAreaRule = fragment.getRule("", "balconyArea");
        }else if(getParentFragment() instanceof MeasureFragment){
            MeasureFragment  fragment = (MeasureFragment)getParentFragment();
            if(!HousekeeperUtils.isEmpty(diningroomInfo.getRoomCode())){
                roomAreaRule = fragment.getRule(diningroomInfo.getRoomCode(), "diningRooms.roomArea");
                balconyExistRule = fragment.getRule(diningroomInfo.getRoomCode(), "diningRooms.balconyExistFlag");
            }
            balconyAreaRule = fragment.getRule("", "balconyArea");
        }
        //房间面积
        if (roomAreaRule != null && roomAreaRule.getModifiable() == 0) {
            mEtAreaBuild.setEnabled(false);
            roomAreaEditable = false;
            mRlTitleArea.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlTitleArea);
        }
        showRuleMessage(roomAreaRule, mTvTipArea);

        // Only a non-empty, non-zero stored area counts as present. Its range check seeds
        // roomAreaOverLimit, which the watcher later compares against to detect a crossing of the
        // limit.
        if (!HousekeeperUtils.isEmpty(diningroomInfo.getRoomArea()) && Double.parseDouble(diningroomInfo.getRoomArea()) != 0) {
            hasRoomArea = true;
            mEtAreaBuild.setText(diningroomInfo.getRoomArea());
            if (HouseRoomUtils.isOverMinOrMax(roomAreaRule, mEtAreaBuild)) {
                roomAreaOverLimit = true;
            } else {
                roomAreaOverLimit = false;
            }
            applyErrorStyle(mEtAreaBuild, mTvTipArea, roomAreaOverLimit);
        }

        //阳台
        if (balconyExists) {
            // The balcony area row is visible only when a balcony exists, and a stored balcony
            // area is loaded only if it parses above zero.
            mLlAreaYt.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(diningroomInfo.getBalconyArea()) && Double.parseDouble(diningroomInfo.getBalconyArea()) > 0) {
                hasBalconyArea = true;
                mEtAreaYt.setText(diningroomInfo.getBalconyArea());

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
        // The balcony rule message is set whether or not its row is currently visible.
        showRuleMessage(balconyAreaRule, mTvTipYt);

        if (balconyAreaRule != null && balconyAreaRule.getModifiable() == 0) {
            mEtAreaYt.setEnabled(false);
            balconyAreaEditable = false;
            mLlAreaYt.setAlpha(disabledAlpha);
            bindReadOnlyToast(mLlAreaYt);
        }

        // A locked balcony existence rule removes the picker's trailing drawable and dims the row.
        // onViewClicked checks the same rule again before opening the picker.
        if (balconyExistRule != null && balconyExistRule.getModifiable() == 0) {
            mTvYttype.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRlYttype.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlYttype);
        }

        // The type label is written only when a flag is known; with a null flag it keeps its
        // layout text.
        if (balconyExistFlag != null) {
            mTvYttype.setText(HouseRoomUtils.getBalconyType(diningroomInfo.getBalconyExistFlag()));
        }
        // Runs last so it sees the final roomAreaEditable and balconyAreaEditable values.
        refreshMeasureState();
    }

    private void updateTipVisibility() {
        // The area title shows its question tip only when a guidance entity exists. The balcony
        // type title shows it when either the tip entity or plain type text exists, which matches
        // the two fallbacks in onViewClicked.
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvTitleArea, diningroomInfo != null && diningroomInfo.getRoomAreaGuidanceTipEntity() != null);
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvBalconyType, diningroomInfo != null && (!HousekeeperUtils.isEmpty(diningroomInfo.getBalconyTypeText()) || diningroomInfo.getBalconyGuidanceTipEntity() != null));
    }

    //==============================弹窗===========================================================

    private void initBalconyPopup() {
        // The confirm listener reads getBalconyIntTypeList at the same index as this display list,
        // so the two lists must stay in the same order.
        balconyTypePopup = new SinglePickerPopup();
        balconyTypePopup.init(getActivity());
        balconyTypePopup.setPopTitle("起居室阳台类型");
        List<String> popList = HouseRoomUtils.getBalconyTypeList();
        balconyTypePopup.setPopList(popList);

    }

    private void bindAreaWatchers() {


        // Choosing flag 0 hides the balcony area row. If a balcony existed, the total drops by
        // one, the checked count also drops by one if an area had been entered, and the stored
        // area is cleared. Choosing any other flag when no balcony existed reveals the row and
        // raises the total by one. The checked count is not raised, because the balcony area
        // starts empty.
        balconyTypePopup.setOnConfirmPopListener(selectIndex -> {
            if (balconyExistFlag == null && titleModel != null) {
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                updateLeftNum(titleModel);
            }
            balconyExistFlag = HouseRoomUtils.getBalconyIntTypeList().get(selectIndex);
            //没有阳台
            if (balconyExistFlag == 0) {
                mLlAreaYt.setVisibility(View.GONE);
                if (balconyExists) {
                    balconyExists = false;//设置不存在
                    if (titleModel != null) {
                        titleModel.setAllNum(titleModel.getAllNum() - 1);
                        if (hasBalconyArea)
                            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                    // hasBalconyArea is cleared before the field is emptied. The watcher fired by
                    // setText("") therefore skips its filled-to-empty branch and does not
                    // decrement the count a second time.
                    hasBalconyArea = false;
                    selectedInfo.setBalconyArea("");
                    selectedInfo.setBalconyAreaInputMode(null);
                    mEtAreaYt.setText("");
                }
            } else {
                if (!balconyExists) {
                    mLlAreaYt.setVisibility(View.VISIBLE);
                    balconyExists = true;//设置存在
                    if (titleModel != null) {
                        titleModel.setAllNum(titleModel.getAllNum() + 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
            selectedInfo.setBalconyExistFlag(balconyExistFlag);
            mTvYttype.setText(HouseRoomUtils.getBalconyType(balconyExistFlag));
            balconyTypePopup.hidePop();
        });
        // changeStated records whether this edit moved the value across the rule's limits. The
        // counting treats a field as checked when it is filled and within range. Going from empty
        // to filled adds one unless the new value is already out of range, and going from filled
        // to empty removes one unless the old value was out of range. A filled-to-filled edit adds
        // or removes one only on a limit crossing. For example, an uncounted out-of-range "9999"
        // edited to an in-range "99" gives changeStated 2 and adds one.
        mEtAreaBuild.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int changeStated = 0;//0无变化，1正确到有误差 2有误差到正确
                // The limiter is applied on every change, before the range check reads the text.
                EditTextLimiter.setEditLimit(mEtAreaBuild, 3, 2);
                if (HouseRoomUtils.isOverMinOrMax(roomAreaRule, mEtAreaBuild)) {
                    if (!roomAreaOverLimit) {
                        roomAreaOverLimit = true;
                        changeStated = 1;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, true);
                } else {
                    if (roomAreaOverLimit) {
                        roomAreaOverLimit = false;
                        changeStated = 2;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTipArea, false);
                }
                String editString = mEtAreaBuild.getText().toString();
                selectedInfo.setRoomArea(editString);
                // Every change, including text written by measurement callbacks and results,
                // records "1" when auto measuring is shown and "0" otherwise.
                if(showAutoMeasure){
                    selectedInfo.setRoomAreaInputMode("1");
                }else {
                    selectedInfo.setRoomAreaInputMode("0");
                }
                // Clearing a valid "12" sets hasRoomArea false and removes one from the checked
                // count. Clearing a value whose over-limit flag has just flipped back
                // (changeStated 2) removes nothing, since that value was never counted.
                if (HousekeeperUtils.isEmpty(editString) && hasRoomArea) {
                    hasRoomArea = false;
                    if (changeStated != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(editString) && !hasRoomArea) {
                    hasRoomArea = true;
                    if (changeStated != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else {
                    if (changeStated == 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                    if (changeStated == 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
        });

        // Mirrors the room area watcher using the balcony rule, flags and widgets, so the balcony
        // area follows the same counting rules.
        mEtAreaYt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int changeStated = 0;//0无变化，1正确到有误差 2有误差到正确
                EditTextLimiter.setEditLimit(mEtAreaYt, 3, 2);
                if (HouseRoomUtils.isOverMinOrMax(balconyAreaRule, mEtAreaYt)) {
                    if (!balconyAreaOverLimit) {
                        balconyAreaOverLimit = true;
                        changeStated = 1;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, true);
                } else {
                    if (balconyAreaOverLimit) {
                        balconyAreaOverLimit = false;
                        changeStated = 2;
                    }
                    applyErrorStyle(mEtAreaYt, mTvTipYt, false);
                }
                String editString = mEtAreaYt.getText().toString();
                selectedInfo.setBalconyArea(editString);
                if(showAutoMeasure){
                    selectedInfo.setBalconyAreaInputMode("1");
                }else {
                    selectedInfo.setBalconyAreaInputMode("0");
                }
                if (HousekeeperUtils.isEmpty(editString) && hasBalconyArea) {
                    hasBalconyArea = false;
                    if (changeStated != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(editString) && !hasBalconyArea) {
                    hasBalconyArea = true;
                    if (changeStated != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else {
                    if (changeStated == 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                    if (changeStated == 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
        });
    }

    //==============================事件和监听===========================================================
    @OnClick({R.id.tv_yttype, R.id.tv_balcony_type, R.id.view_area, R.id.iv_auto_single, R.id.tv_retry, R.id.iv_multi_auto, R.id.tv_recompute,
            R.id.view_area_yt, R.id.iv_auto_single_yt, R.id.tv_retry_yt, R.id.iv_multi_auto_yt, R.id.tv_recompute_yt, R.id.tv_title_area})
    public void onViewClicked(View view) {
        // The picker opens only when the fragment is editable and the balcony existence rule
        // allows changes. When the current flag maps to non-empty text, the picker opens with that
        // entry preselected; otherwise it opens plainly.
        if (view.getId() == R.id.tv_yttype) {
            // 检查编辑权限 - 如果阳台类型标签不可编辑，直接返回
            if (!editable || 
                (balconyExistRule != null && 
                 balconyExistRule.getModifiable() == 0)) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mLlAreaYt);
            if (balconyTypePopup != null) {
                if (selectedInfo.getBalconyExistFlag() != null) {
                    String value = HouseRoomUtils.getBalconyType(selectedInfo.getBalconyExistFlag());
                    if (!HousekeeperUtils.isEmpty(value)) {
                        balconyTypePopup.setSelect(value, mEtAreaBuild);
                    } else {
                        balconyTypePopup.showPop(mEtAreaBuild);
                    }
                } else {
                    balconyTypePopup.showPop(mEtAreaBuild);
                }
            }

        } else if (view.getId() == R.id.tv_balcony_type) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // A guidance tip entity takes priority over the plain type text; with neither, the
            // click does nothing.
            if (diningroomInfo != null && diningroomInfo.getBalconyGuidanceTipEntity() != null) {
                TrackManager.trackEvent("measureDiningRoomTypeInfo");
                tipDialog.setData(diningroomInfo.getBalconyGuidanceTipEntity());
                tipDialog.show();
            } else {
                if (diningroomInfo != null && !HousekeeperUtils.isEmpty(diningroomInfo.getBalconyTypeText())) {
                    HouseRoomUtils.showRuleDialog(ruleDialog, "餐厅阳台类型", diningroomInfo.getBalconyTypeText());
                }
            }

        } else if (view.getId() == R.id.view_area) {// 检查编辑权限 - 如果完全不可编辑，直接返回
            // The overlay above the disabled edit text receives this click. A locked area sends it
            // to openHireModelChange. Otherwise, and only in auto mode, it sets model 1 and
            // collapses the balcony field's auto panel, so only one field shows a panel. It then
            // either prompts for a device connection or turns on auto mode for the room area.
            if (!editable) return;
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
            } else {
                if (showAutoMeasure) {
                    MeasureDistanceManager.getInstance().setMeasureModel(1);
                    mLlAreaAutoYt.setVisibility(View.GONE);
                    mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_bg_color));
                    if (!BlueDeviceManager.getInstance().mConnected()) {
                        showConnectBlueDialog();
                    } else {
                        setBuildAreaAutoMode(true);
                    }
                }
            }

        } else if (view.getId() == R.id.iv_auto_single) {
            // Switching to single measuring needs a connected device; otherwise the connect dialog
            // is shown and the mode is left unchanged.
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                setBuildAreaMeasureMode(true); // 设置为单次测量模式
            }
        } else if (view.getId() == R.id.tv_retry) {
            TrackManager.trackEvent("rectangleMeasureAgain");
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // Resets the width and height readings and puts the highlight back on the width
                // box, which is the state the measure listener starts from. Clearing the area text
                // also runs the watcher, so the checked count drops if the old value was counted.
                mTvWidthArea.setText("");
                mTvHeightArea.setText("");
                mTvWidthArea.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                mTvHeightArea.setBackgroundResource(0);
                mTvRetry.setVisibility(View.GONE);

                mEtAreaBuild.setText("");

                MeasureDistanceManager.getInstance().clearCgData();
            }

        } else if (view.getId() == R.id.tv_recompute || view.getId() == R.id.iv_multi_auto) {
            if (view.getId() == R.id.tv_recompute) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                // Multi mode is set before the compute tool opens; its result comes back through
                // onActivityResult.
                setBuildAreaMeasureMode(false);
                openComputeTool();
            }

        } else if (view.getId() == R.id.view_area_yt) {// 检查编辑权限 - 如果完全不可编辑，直接返回
            // Same flow as the room area overlay, with the roles of the two fields swapped.
            if (!editable) return;
            if (MeasureDistanceManager.getInstance().isLockArea()) {
                openHireModelChange(busOppNum, surveyRecordCode);
            } else {
                if (showAutoMeasure) {
                    MeasureDistanceManager.getInstance().setMeasureModel(1);
                    mLlAreaAuto.setVisibility(View.GONE);
                    mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_bg_color));
                    if (!BlueDeviceManager.getInstance().mConnected()) {
                        showConnectBlueDialog();
                    } else {
                        setBalconyAreaAutoMode(true);
                    }
                }
            }

        } else if (view.getId() == R.id.iv_auto_single_yt) {
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                setBalconyAreaMeasureMode(true); // 设置为单次测量模式
            }

        } else if (view.getId() == R.id.tv_retry_yt) {
            TrackManager.trackEvent("rectangleMeasureAgain");
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                mTvWidthAreaYt.setText("");
                mTvHeightAreaYt.setText("");
                mTvWidthAreaYt.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                mTvHeightAreaYt.setBackgroundResource(0);
                mTvRetryYt.setVisibility(View.GONE);

                mEtAreaYt.setText("");

                MeasureDistanceManager.getInstance().clearCgData();
            }

        } else if (view.getId() == R.id.tv_recompute_yt || view.getId() == R.id.iv_multi_auto_yt) {
            if (view.getId() == R.id.tv_recompute_yt) {
                TrackManager.trackEvent("polygonMeasureAgain");
            }
            if (!BlueDeviceManager.getInstance().mConnected()) {
                showConnectBlueDialog();
            } else {
                setBalconyAreaMeasureMode(false); // 设置为多次测量模式
                openComputeTool();
            }
        }else if (view.getId() == R.id.tv_title_area) {
            // The tracking call runs on every click, but the tip dialog opens only when the record
            // carries a room area tip entity.
            HouseRoomUtils.closeSoftInput(getActivity(), mEtAreaBuild);
            trackGuidance("diningRoomsArea");
            if (diningroomInfo != null && diningroomInfo.getRoomAreaGuidanceTipEntity() != null) {
                tipDialog.setData(diningroomInfo.getRoomAreaGuidanceTipEntity());
                tipDialog.show();
            }
        }
    }

    /**
     * 打开计算工具
     */
    private void openComputeTool() {
        // 跳转到计算工具界面
        Bundle bundle = new Bundle();
        // onActivityResult checks for the request code passed here, then sends the result to
        // whichever area field currently owns the measure data view key.
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", bundle, 0x66);
    }

    //==============================获取选择的餐厅信息===========================================================
    public DiningroomInfo getSelectDinningRoomInfo() {
        // Returns the live working object itself, so later edits keep changing what the caller
        // holds.
        return selectedInfo;
    }

    //==============================设置当前是否为自动测量模式===========================================================
    @Override
    public void setShowAutoMeasure(boolean showAuto) {
        // Stores the flag and reapplies the field states at once. refreshMeasureState touches the
        // bound views, so this relies on the layout having been bound.
        this.showAutoMeasure = showAuto;
        refreshMeasureState();
    }

    private void refreshMeasureState(){
        // A locked area overrides everything: both fields are disabled and their overlays shown,
        // so clicks reach the lock handling in onViewClicked. In auto mode, only fields that
        // editable and the rules left open get an overlay and single mode, while locked fields
        // keep the state applyRoomRules gave them. Without auto mode, both auto panels close and
        // the fields go back to their editable flags.
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            // 面积已锁定
            mEtAreaBuild.setEnabled(false);
            mViewArea.setVisibility(View.VISIBLE);
            mEtAreaYt.setEnabled(false);
            mViewAreaYt.setVisibility(View.VISIBLE);
        } else{
            if(showAutoMeasure) {
                if(roomAreaEditable){
                // 自动测量模式
                mEtAreaBuild.setEnabled(false);
                mViewArea.setVisibility(View.VISIBLE);
                // 设置所有自动测量指示器UI状态
                setBuildAreaMeasureMode(true); // 设置为单次测量模式
                }
                if(balconyAreaEditable) {
                    mEtAreaYt.setEnabled(false);
                    mViewAreaYt.setVisibility(View.VISIBLE);
                    // 设置所有自动测量指示器UI状态
                    setBalconyAreaMeasureMode(true); // 设置为单次测量模式
                }
            }else {
                // 非自动测量模式，清除所有自动测量相关状态
                setBuildAreaAutoMode(false);
                 setBalconyAreaAutoMode(false);

                // 使原有UI状态控制生效
                mEtAreaBuild.setEnabled(roomAreaEditable);
                mEtAreaYt.setEnabled(balconyAreaEditable);
                mViewArea.setVisibility(View.GONE);
                mViewAreaYt.setVisibility(View.GONE);
           }

        }

    }

    /*** 自动测量********************************************************************/
    private void setBuildAreaAutoMode(boolean auto) {
        // Turning auto on shows the panel and makes this field the target of the shared
        // MeasureDistanceManager, using a key built from the title name. If the key already names
        // this field, the listener is not registered again. Both callbacks recheck the key, so
        // they write nothing once another field has taken it over.
        if (auto) {
            mLlAreaAuto.setVisibility(View.VISIBLE);
            if (("measure_eat_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())){
                return;
            }
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_color));
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_eat_area" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String distance, boolean isWidth) {
                    // 设置自动测量
                    if (("measure_eat_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // A width reading clears the height and highlights the height box as the
                        // next one to fill; a height reading moves the highlight back to width.
                        if (isWidth) {
                            mTvWidthArea.setText(distance);
                            mTvHeightArea.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                            mTvWidthArea.setBackgroundResource(0);
                            mTvHeightArea.setText("");
                        } else {
                            mTvHeightArea.setText(distance);
                            mTvWidthArea.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                            mTvHeightArea.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    if (("measure_eat_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        // Writing the area runs the room area watcher, which updates selectedInfo
                        // and the checked count exactly as for a typed value.
                        mEtAreaBuild.setText(area);
                        mTvRetry.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Turning auto off only restores the row's look; the shared key and listener are left
            // as they are.
            mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_bg_color));
            mLlAreaAuto.setVisibility(View.GONE);
        }
    }

    /**
     * Balcony counterpart of setBuildAreaAutoMode. It uses its own key prefix, so measurements and
     * compute tool results land in the balcony field only while that key is current.
     */
    private void setBalconyAreaAutoMode(boolean auto) {
        if (auto) {
            mLlAreaAutoYt.setVisibility(View.VISIBLE);
            if (("measure_eat_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())){
                return;
            }
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_color));
            MeasureDistanceManager.getInstance().setMeasureDataView("measure_eat_ytarea" + titleModel.getName());
            MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
                @Override
                public void onMeasureDistance(String distance, boolean isWidth) {
                    // 设置阳台自动测量
                    if (("measure_eat_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        if (isWidth) {
                            mTvWidthAreaYt.setText(distance);
                            mTvHeightAreaYt.setText("");
                            mTvWidthAreaYt.setBackgroundResource(0);
                            mTvHeightAreaYt.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                        } else {
                            mTvHeightAreaYt.setText(distance);
                            mTvWidthAreaYt.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                            mTvHeightAreaYt.setBackgroundResource(0);
                        }
                    }
                }

                @Override
                public void onMeasureArea(String area) {
                    if (("measure_eat_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                        mEtAreaYt.setText(area);
                        mTvRetryYt.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_bg_color));
            mLlAreaAutoYt.setVisibility(View.GONE);
        }
    }

    // 设置建筑面积测量模式 true单次 false多次
    private void setBuildAreaMeasureMode(boolean isAutoSingle) {
        // Each call reports the choice through trackAreaModeChoose, including calls made from
        // refreshMeasureState. In single mode the retry button appears only when the field already
        // holds a value, and the width/height area is shown; multi mode hides both and shows the
        // recompute button instead.
        MeasureDistanceManager.getInstance().trackAreaModeChoose(isAutoSingle);
        
        if (isAutoSingle) {
            // 单次测量模式
            MeasureDistanceManager.getInstance().setMeasureModel(1);
            mIvAutoSingle.setSelected(true);
            mIvMultiAuto.setSelected(false);
            mTvAutoSingle.setSelected(true);
            mTvAutoMulti.setSelected(false);
            mLlDataArea.setVisibility(View.VISIBLE); // 单次模式显示宽高数据区域
            
            // 检查是否需要显示重试按钮
            if (!HousekeeperUtils.isEmpty(mEtAreaBuild.getText().toString())) {
                mTvRetry.setVisibility(View.VISIBLE);
            } else {
                mTvRetry.setVisibility(View.GONE);
            }
            mTvRecompute.setVisibility(View.GONE); // 隐藏多次测量按钮
        } else {
            // 多次测量模式
            MeasureDistanceManager.getInstance().setMeasureModel(2);
            mIvAutoSingle.setSelected(false);
            mIvMultiAuto.setSelected(true);
            mTvAutoSingle.setSelected(false);
            mTvAutoMulti.setSelected(true);
            mTvRetry.setVisibility(View.GONE); // 隐藏重试按钮
            mLlDataArea.setVisibility(View.GONE); // 多次模式隐藏宽高数据区域
            mTvRecompute.setVisibility(View.VISIBLE); // 显示多次测量按钮
        }
    }

    // 设置阳台面积测量模式 true单次 false多次
    private void setBalconyAreaMeasureMode(boolean isAutoSingle) {
        // Same as setBuildAreaMeasureMode for the balcony widgets. Both methods write the one
        // shared model on MeasureDistanceManager, so the last call sets it for both fields.
        MeasureDistanceManager.getInstance().trackAreaModeChoose(isAutoSingle);
        
        if (isAutoSingle) {
            // 单次测量模式
            MeasureDistanceManager.getInstance().setMeasureModel(1);
            mIvAutoSingleYt.setSelected(true);
            mIvMultiAutoYt.setSelected(false);
            mTvAutoSingleYt.setSelected(true);
            mTvAutoMultiYt.setSelected(false);
            mLlDataAreaYt.setVisibility(View.VISIBLE); // 单次模式显示宽高数据区域
            
            // 检查是否需要显示重试按钮
            if (!HousekeeperUtils.isEmpty(mEtAreaYt.getText().toString())) {
                mTvRetryYt.setVisibility(View.VISIBLE);
            } else {
                mTvRetryYt.setVisibility(View.GONE);
            }
            mTvRecomputeYt.setVisibility(View.GONE); // 隐藏多次测量按钮
        } else {
            // 多次测量模式
            MeasureDistanceManager.getInstance().setMeasureModel(2);
            mIvAutoSingleYt.setSelected(false);
            mIvMultiAutoYt.setSelected(true);
            mTvAutoSingleYt.setSelected(false);
            mTvAutoMultiYt.setSelected(true);
            mTvRetryYt.setVisibility(View.GONE); // 隐藏重试按钮
            mLlDataAreaYt.setVisibility(View.GONE); // 多次模式隐藏宽高数据区域
            mTvRecomputeYt.setVisibility(View.VISIBLE); // 显示多次测量按钮
        }
    }


    /**
     * Closes both auto panels and resets both row backgrounds, without changing the measure data
     * view key or the registered listener.
     */
    @Override
    public void clearAutoStatus() {
        mLlAreaAuto.setVisibility(View.GONE);
        mLlAreaAutoYt.setVisibility(View.GONE);
        mLlArea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_bg_color));
        mLlAreaYt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.housekeeper_bg_color));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and OK result do not tell which field asked, so the current measure
        // data view key picks the target field. A null intent or an empty "area" extra leaves
        // everything unchanged.
        if (requestCode == 0x66 && titleModel != null && resultCode == Activity.RESULT_OK && ("measure_eat_area" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            // 多次测量的结果
            if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area")) && mEtAreaBuild != null) {
                // Collected data and the current key are cleared before the area is written.
                // Writing the text runs the area watcher, so selectedInfo and the checked count
                // follow the new value. The width and height boxes are then reset with the
                // highlight on width.
                MeasureDistanceManager.getInstance().clearCgData();
                MeasureDistanceManager.getInstance().removeCurrentKey();
                mEtAreaBuild.setText(data.getStringExtra("area"));
                mTvRecompute.setVisibility(View.VISIBLE);
                mTvWidthArea.setText("");
                mTvHeightArea.setText("");
                mTvWidthArea.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                mTvHeightArea.setBackgroundResource(0);
            }
        } else if (requestCode == 0x66 && titleModel != null && resultCode == Activity.RESULT_OK && ("measure_eat_ytarea" + titleModel.getName()).equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            // 多次测量的结果
            if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("area")) && mEtAreaYt != null) {
                // Same handling as the room area branch, applied to the balcony widgets.
                MeasureDistanceManager.getInstance().clearCgData();
                MeasureDistanceManager.getInstance().removeCurrentKey();
                mEtAreaYt.setText(data.getStringExtra("area"));
                mTvRecomputeYt.setVisibility(View.VISIBLE);
                mTvWidthAreaYt.setText("");
                mTvHeightAreaYt.setText("");
                mTvWidthAreaYt.setBackgroundResource(R.drawable.housekeeper_rect_ffffff_4_0dp);
                mTvHeightAreaYt.setBackgroundResource(0);
            }
        }
    }

}
