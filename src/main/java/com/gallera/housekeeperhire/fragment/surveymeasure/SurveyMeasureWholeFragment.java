/*
 * Drives one form section for a survey measure: building area, orientation, structure, two yes/no
 * rows bound to mRvIsgelou and mRvIskaijian, an optional list of other function rooms, and
 * remarks. Saved data arrives as a MeasureHouseInfoModel.WholeInfo in the arguments.
 * applySavedInfo copies it into selectWholeInfo, setupViews shows it, and each later edit writes
 * back into selectWholeInfo, which getSelectWholeInfo hands out. Rules fetched from the parent
 * fragment by field key make single rows read-only when their modifiable value is 0. Answer
 * changes also move titleModel's checked and total counters and call updateLeftNum, so the
 * handlers must keep those counters in step with hasAreaValue, hasOrientation, hasStructure,
 * hasLoft, hasLargeSpace and otherFunctionState.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.OtherFuctionAdapter;
import com.gallera.housekeeperhire.adapter.SurveyConfigIsNotAdapter;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunction;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunctionNew;
import com.gallera.housekeeperhire.model.surveymeasure.WholeInfo;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.dialog.GuidanceTipDialog;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.MeasureCompassPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyMeasureWholeFragment extends BaseSurveyMeasureFragment {

    @BindView(R.id.tv_title_area)
    TextView mTvTitleArea;
    @BindView(R.id.tv_jiegou)
    TextView mTvJiegou;
    @BindView(R.id.tv_chaoxiang)
    TextView mTvChaoxiang;
    @BindView(R.id.tv_isgelou)
    TextView mTvIsgelou;
    @BindView(R.id.tv_kaijian)
    TextView mTvKaijian;
    @BindView(R.id.tv_other_building)
    TextView mTvOtherBuilding;
    @BindView(R.id.rl_gelou)
    RelativeLayout mRlGelou;
    @BindView(R.id.rl_kaijian)
    RelativeLayout mRlKaijian;
    @BindView(R.id.rl_other_building)
    RelativeLayout mRlOtherBuilding;
    @BindView(R.id.rl_other_num)
    RelativeLayout mRlOtherNum;
    @BindView(R.id.rv_other_buildarea)
    ReMeasureRecyclerView mRvOtherBuildarea;
    @BindView(R.id.rl_jiegou)
    RelativeLayout mRlJiegou;
    @BindView(R.id.rl_area)
    RelativeLayout mRlArea;
    @BindView(R.id.rl_toward)
    RelativeLayout mRlToward;
    @BindView(R.id.tv_room_structure)
    TextView mTvRoomStructure;
    @BindView(R.id.tv_toward)
    TextView mTvToward;
    @BindView(R.id.tv_toward_error)
    TextView mTvTowardError;
    @BindView(R.id.et_area_build)
    EditText mEtAreaBuild;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.et_beizhu)
    EditText mEtBeizhu;
    @BindView(R.id.rv_isgelou)
    RecyclerView mRvIsgelou;
    @BindView(R.id.rv_iskaijian)
    RecyclerView mRvIskaijian;
    @BindView(R.id.rv_other_building)
    RecyclerView mRvOtherBuilding;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.iv_toward_error)
    ImageView mIvTowardError;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * Shared counter object for this section. Handlers below raise and lower its checkedNum and
     * allNum in place, then call updateLeftNum so the display follows.
     */
    private SurveyMeasureTitlesModel titleModel;
    /**
     * Saved data as received from the arguments. It is read for display, tip texts and guidance
     * entities, and nothing in this class writes to it after fetchIntents.
     */
    private MeasureHouseInfoModel.WholeInfo wholeInfo;
    private TitleDescDialog titleDialog;
    private GuidanceTipDialog guidanceDialog;
    /**
     * Created in initOtherAdapter, which runs only when setupViews gets past its null check.
     * setShowAutoMeasure, clearAutoStatus, onActivityResult and the room-count handlers use it
     * without a null check.
     */
    private OtherFuctionAdapter otherAdapter;

    /**
     * 自动测距开关
     */
    private boolean autoMeasureEnabled;
    /**
     * 是否可编辑
     */
    private boolean editable = true;
    /**
     * 其他功能间信息列表
     */
    private List<OtherFunction> otherFunctions = new ArrayList<>();
    /**
     * 阁楼是否已选择
     */
    private boolean hasLoft = true;
    /**
     * 开间是否已选择
     */
    private boolean hasLargeSpace = true;

    /**
     * Is -1 when the other-function question is unanswered, 1 when its flag is 1 (the room rows
     * are shown), and 2 when its flag is 0. applySavedInfo derives it as 2 - flag, and the
     * listener sets it to the adapter position p, whose flag is 2 - p, so both paths agree.
     */
    private int otherFunctionState = -1;
    /**
     * Output model that collects the current answers. Every handler that changes an answer writes
     * into it, and getSelectWholeInfo returns this same object.
     */
    private WholeInfo selectWholeInfo = new WholeInfo();
    /**
     * 建筑面积是否有值
     */
    private boolean hasAreaValue;
    /**
     * 朝向是否有值
     */
    private boolean hasOrientation;
    /**
     * 户型结构是否有值
     */
    private boolean hasStructure;
    /**
     * 建筑面积是否超过限制
     */
    private boolean areaOverLimit = false;
    private SinglePickerPopup structurePopup;
    private MeasureCompassPopup orientationPopup;

    /**
     * Looked up by field key in setupViews. They stay null when the parent is neither
     * SurveyMeasureFragment nor MeasureFragment. A non-null rule with getModifiable() == 0 turns
     * its row read-only.
     */
    private MeasureHouseInfoModel.Rule buildingAreaRule;
    private MeasureHouseInfoModel.Rule orientationRule;
    private MeasureHouseInfoModel.Rule structureRule;
    private MeasureHouseInfoModel.Rule topFloorRule;
    private MeasureHouseInfoModel.Rule loftRule;
    private MeasureHouseInfoModel.Rule otherFunctionFlagRule;
    private MeasureHouseInfoModel.Rule otherFunctionNumRule;
    private MeasureHouseInfoModel.Rule largeSpaceRule;
    private MeasureHouseInfoModel.Rule otherRoomAreaRule;
    /**
     * 商机编号
     */
    private String busOppNum;

    /**
     * 测房记录ID
     */
    private String surveyRecordCode;

    /**
     * Puts everything into the arguments bundle. It also runs applySavedInfo on the caller's
     * object here; fetchIntents runs it again on the deserialized copy, so selectWholeInfo is
     * filled in either case.
     */
    public static SurveyMeasureWholeFragment newInstance(SurveyMeasureTitlesModel titleModel,
                                                         MeasureHouseInfoModel.WholeInfo wholeInfo,
                                                         String busOppNum, String surveyRecordCode) {
        SurveyMeasureWholeFragment surveyMeasureWholeFragment = new SurveyMeasureWholeFragment();
        Bundle args = new Bundle();
        args.putSerializable("titleModel", titleModel);
        args.putSerializable("wholeInfo", wholeInfo);
        args.putString("busOppNum", busOppNum);
        args.putString("surveyRecordCode", surveyRecordCode);
        surveyMeasureWholeFragment.setArguments(args);
        surveyMeasureWholeFragment.applySavedInfo(wholeInfo);
        return surveyMeasureWholeFragment;
    }

    @Override
    public void fetchIntents(Bundle arguments) {
        titleModel = (SurveyMeasureTitlesModel) arguments.getSerializable("titleModel");
        wholeInfo = (MeasureHouseInfoModel.WholeInfo) arguments.getSerializable("wholeInfo");
        applySavedInfo(wholeInfo);
        busOppNum = arguments.getString("busOppNum");
        surveyRecordCode = arguments.getString("surveyRecordCode");
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
            autoMeasureEnabled = ((SurveyMeasureFragment) getParentFragment()).isShowAutoMeasure();
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            editable = ((MeasureFragment) getParentFragment()).isEditable();
            autoMeasureEnabled = false;
        }
    }

    @Override
    public String getMeasureName() {
        // Returns no name for this section.
        return null;
    }

    @Override
    public void initDatas() {
        // setupViews must come first because initOtherAdapter at its end creates otherAdapter. It
        // also sets the saved area and remarks text before setupTextWatchers attaches the
        // watchers, so loading saved values does not move the counters.
        setupViews();
        setupQuestionTips();
        setupPopups();
        setupTextWatchers();
        titleDialog = new TitleDescDialog(getContext());
        guidanceDialog = new GuidanceTipDialog(getContext());
    }

    /**
     * 应用已保存的内容
     */
    private void applySavedInfo(MeasureHouseInfoModel.WholeInfo wholeInfo) {
        // With a null wholeInfo, selectWholeInfo stays empty and hasLoft and hasLargeSpace keep
        // their default true.
        if (wholeInfo != null) {
            // Blank or zero areas are left out. For example "0.00" parses to 0 and is not copied,
            // so a zero area reads as unanswered.
            if (!HousekeeperUtils.isEmpty(wholeInfo.getBuildingArea()) && Double.parseDouble(wholeInfo.getBuildingArea()) != 0) {
                selectWholeInfo.setBuildingArea(wholeInfo.getBuildingArea());
            }
            selectWholeInfo.setHouseOrientation(wholeInfo.getHouseOrientation());
            if (!HousekeeperUtils.isEmpty(wholeInfo.getStructure())) {
                selectWholeInfo.setStructure(wholeInfo.getStructure());
            }
            // A row counts as answered whenever its flag is present, whatever the flag's value.
            hasLoft = wholeInfo.getLoftFlag() != null;
            hasLargeSpace = wholeInfo.getLargeSpaceFlag() != null;
            if (wholeInfo.getOtherFunctionFlag() == null) {
                otherFunctionState = -1;
            } else {
                // For example, a flag of 1 gives state 1 and a flag of 0 gives state 2.
                otherFunctionState = 2 - wholeInfo.getOtherFunctionFlag();
            }
            selectWholeInfo.setOtherFunctionFlag(wholeInfo.getOtherFunctionFlag());
            selectWholeInfo.setLoftFlag(wholeInfo.getLoftFlag());
            selectWholeInfo.setLargeSpaceFlag(wholeInfo.getLargeSpaceFlag());
            selectWholeInfo.setRemarks(wholeInfo.getRemarks());
            // The room count and room list are kept only for flag 1. Any other flag, including
            // null, leaves both null in selectWholeInfo.
            if (wholeInfo.getOtherFunctionFlag() != null && wholeInfo.getOtherFunctionFlag() == 1) {
                selectWholeInfo.setOtherFunctionNum(wholeInfo.getOtherFunctionNum());
                selectWholeInfo.setOtherFunctions(convertToNewFunctions(wholeInfo.getOtherFunctions()));
            } else {
                selectWholeInfo.setOtherFunctionNum(null);
                selectWholeInfo.setOtherFunctions(null);
            }
        }
    }

    /**
     * 设置界面
     */
    private void setupViews() {
        // Without both models, every view setup below is skipped, including creation of
        // otherAdapter.
        if (titleModel == null || wholeInfo == null) {
            return;
        }
        mEtAreaBuild.setEnabled(editable);
        mEtBeizhu.setEnabled(editable);
        if (!editable) {
            mTvToward.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvRoomStructure.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Rejects an inserted chunk as a whole by returning "" when any character in it falls in
        // the two surrogate-pair ranges or U+2600–U+27FF. A pasted string with one such character
        // is dropped entirely. Returning null keeps the input unchanged.
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]" +
                    "|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // The 200-character limit matches the "n/200" counter shown in mTvSum.
        mEtBeizhu.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});
        // Both parent types are asked for the same nine field keys, each with an empty first
        // argument.
        if (getParentFragment() instanceof SurveyMeasureFragment) {
            SurveyMeasureFragment parent = (SurveyMeasureFragment) getParentFragment();
            buildingAreaRule = parent.getRule("", "buildingArea");
            orientationRule = parent.getRule("", "houseOrientation");
            structureRule = parent.getRule("", "structure");
            topFloorRule = parent.getRule("", "topFloorFlag");
            loftRule = parent.getRule("", "loftFlag");
            otherFunctionFlagRule = parent.getRule("", "otherFunctionFlag");
            otherFunctionNumRule = parent.getRule("", "otherFunctionNum");
            largeSpaceRule = parent.getRule("", "largeSpaceFlag");
            otherRoomAreaRule = parent.getRule("", "otherFunctionRoomArea");
        } else if (getParentFragment() instanceof MeasureFragment) {
            MeasureFragment parent = (MeasureFragment) getParentFragment();
            buildingAreaRule = parent.getRule("", "buildingArea");
            orientationRule = parent.getRule("", "houseOrientation");
            structureRule = parent.getRule("", "structure");
            topFloorRule = parent.getRule("", "topFloorFlag");
            loftRule = parent.getRule("", "loftFlag");
            otherFunctionFlagRule = parent.getRule("", "otherFunctionFlag");
            otherFunctionNumRule = parent.getRule("", "otherFunctionNum");
            largeSpaceRule = parent.getRule("", "largeSpaceFlag");
            otherRoomAreaRule = parent.getRule("", "otherFunctionRoomArea");
        }
        // A read-only row is disabled and dimmed with disabledAlpha, and bindReadOnlyToast is
        // attached to its layout.
        if (buildingAreaRule != null && buildingAreaRule.getModifiable() == 0) {
            mEtAreaBuild.setEnabled(false);
            mRlArea.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlArea);
        }
        showRuleMessage(buildingAreaRule, mTvTip);

        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            // The error tip for orientation shows only when the saved tip text is non-empty, the
            // parent reports isHasGroup, and the form is editable. Under MeasureFragment the tip
            // is hidden.
            if (!HousekeeperUtils.isEmpty(wholeInfo.getHouseOrientationFallibleTip())
                    && ((SurveyMeasureFragment) getParentFragment()).isHasGroup() && editable) {
                // 配置了易错项时显示提示
                mTvTowardError.setVisibility(View.VISIBLE);
                mIvTowardError.setVisibility(View.VISIBLE);
                mTvTowardError.setText(wholeInfo.getHouseOrientationFallibleTip());
            } else {
                mTvTowardError.setVisibility(View.GONE);
                mIvTowardError.setVisibility(View.GONE);
            }
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            mTvTowardError.setVisibility(View.GONE);
            mIvTowardError.setVisibility(View.GONE);
        }

        if (orientationRule != null && orientationRule.getModifiable() == 0) {
            mTvToward.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRlToward.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlToward);
        }
        if (structureRule != null && structureRule.getModifiable() == 0) {
            mTvRoomStructure.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRlJiegou.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlJiegou);
        }
        // Seeds hasAreaValue and areaOverLimit from the saved value. The area watcher then
        // compares against the right starting state on its first change.
        if (!HousekeeperUtils.isEmpty(wholeInfo.getBuildingArea()) && Double.parseDouble(wholeInfo.getBuildingArea()) != 0) {
            hasAreaValue = true;
            mEtAreaBuild.setText(wholeInfo.getBuildingArea());
            if (HouseRoomUtils.isOverMinOrMax(buildingAreaRule, mEtAreaBuild)) {
                areaOverLimit = true;
            } else {
                areaOverLimit = false;
            }
            applyErrorStyle(mEtAreaBuild, mTvTip, areaOverLimit);
        }
        if (!HousekeeperUtils.isEmpty(wholeInfo.getRemarks())) {
            mEtBeizhu.setText(wholeInfo.getRemarks());
            // The counter shows the remark length, for example "37/200".
            String sum = mEtBeizhu.getText().toString().length() + "/200";
            mTvSum.setText(sum);
        }
        // Any non-null orientation counts as answered. The label text comes from
        // HouseRoomUtils.getToward.
        if (wholeInfo.getHouseOrientation() != null) {
            hasOrientation = true;
            mTvToward.setText(HouseRoomUtils.getToward(wholeInfo.getHouseOrientation()));
        }
        if (!HousekeeperUtils.isEmpty(wholeInfo.getStructure())) {
            hasStructure = true;
            mTvRoomStructure.setText(HouseRoomUtils.getHuxing(wholeInfo.getStructure()));
        }
        if (loftRule != null && loftRule.getModifiable() == 0) {
            mRlGelou.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlGelou);
        }
        // The cast on the next line relies on setIsNotAdapter having installed a
        // SurveyConfigIsNotAdapter on this RecyclerView.
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvIsgelou, wholeInfo.getLoftFlag(), loftRule, editable);
        ((SurveyConfigIsNotAdapter) mRvIsgelou.getAdapter()).setOnSelectListener(position -> {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // Position 0 while hasLoft is true marks the row unanswered and lowers the checked
            // count. Otherwise a false hasLoft becomes true and raises it, so switching between
            // the two answers leaves the count alone.
            if (position == 0 && hasLoft) {
                // 选中不选
                hasLoft = false;
                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                updateLeftNum(titleModel);
            } else if (!hasLoft) {
                // 未选中 选选中
                hasLoft = true;
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                updateLeftNum(titleModel);
            }
            if (position == 0) {
                selectWholeInfo.setLoftFlag(null);
            } else {
                selectWholeInfo.setLoftFlag(2 - position);
            }
        });
        if (largeSpaceRule != null && largeSpaceRule.getModifiable() == 0) {
            mRlKaijian.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlKaijian);
        }
        // Same pattern as the rows above: read-only dimming from largeSpaceRule, then an adapter
        // whose listener keeps hasLargeSpace and the checked count in step.
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvIskaijian, wholeInfo.getLargeSpaceFlag(), largeSpaceRule, editable);
        ((SurveyConfigIsNotAdapter) mRvIskaijian.getAdapter()).setOnSelectListener(position -> {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            if (position == 0 && hasLargeSpace) {
                hasLargeSpace = false;
                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                updateLeftNum(titleModel);
            } else if (!hasLargeSpace) {
                hasLargeSpace = true;
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                updateLeftNum(titleModel);
            }
            if (position == 0) {
                selectWholeInfo.setLargeSpaceFlag(null);
            } else {
                selectWholeInfo.setLargeSpaceFlag(2 - position);
            }
        });
        if (otherFunctionFlagRule != null && otherFunctionFlagRule.getModifiable() == 0) {
            mRlOtherBuilding.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlOtherBuilding);
        }
        if (otherFunctionNumRule != null && otherFunctionNumRule.getModifiable() == 0) {
            mRlOtherNum.setAlpha(disabledAlpha);
            bindReadOnlyToast(mRlOtherNum);
        }
        // Wires the other-function question. Its listener also adds or removes the room-count row
        // and the room rows, along with their counts.
        HouseRoomUtils.setIsNotAdapter(getActivity(), mRvOtherBuilding, wholeInfo.getOtherFunctionFlag(), otherFunctionFlagRule, editable);
        ((SurveyConfigIsNotAdapter) mRvOtherBuilding.getAdapter()).setOnSelectListener(selected -> {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // Position 0 clears the flag, the room count and the room list together. Positions 1
            // and 2 store flag 1 and 0.
            if (selected == 0) {
                selectWholeInfo.setOtherFunctionFlag(null);
                selectWholeInfo.setOtherFunctionNum(null);
                selectWholeInfo.setOtherFunctions(null);
            } else {
                selectWholeInfo.setOtherFunctionFlag(2 - selected);
            }
            // The branches below handle leaving state 2, leaving state 1, choosing 1, and choosing
            // 2. Each adjusts checkedNum and allNum for the flag, the room-count row and the room
            // areas.
            if (selected == 0 && otherFunctionState == 2) {
                // 选中不选
                otherFunctionState = -1;
                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                updateLeftNum(titleModel);
            } else if (selected == 0 && otherFunctionState == 1) {
                //原来为个数>=1，也就是有自动测距或者手动填面积的情况
                otherFunctionState = -1;
                // checkNum counts rooms with an area above zero. For example, leaving state 1 with
                // three rooms, two of them filled, lowers checkedNum by 2 + 2 = 4 (two areas, the
                // flag and the count row) and allNum by 3 + 1 = 4 (three rooms and the count row).
                int checkNum = 0;
                if (otherFunctions.size() > 0) {
                    otherAdapter.removeAllMeasureKey();
                    for (OtherFunction otherFunction : otherFunctions) {
                        if (!HousekeeperUtils.isEmpty(otherFunction.getRoomArea()) && Double.parseDouble(otherFunction.getRoomArea()) > 0) {
                            checkNum = checkNum + 1;
                        }
                    }
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - checkNum - 2);
                } else {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - 2);
                }
                titleModel.setAllNum(titleModel.getAllNum() - otherFunctions.size() - 1);
                mIvPlus.setBackgroundResource(R.mipmap.iv_plus_not);
                mTvNum.setText(0 + "");
                otherFunctions.clear();
                otherAdapter.notifyDataSetChanged();
                mRlOtherNum.setVisibility(View.GONE);
                mRvOtherBuildarea.setVisibility(View.GONE);
                updateLeftNum(titleModel);
            } else if (selected == 1) {
                // Coming from unanswered adds one for the flag. The next line adds one for the
                // room-count row. The total grows by 2, for the count row and the default room,
                // whose empty area is not counted as checked.
                if (otherFunctionState == -1) {
                    //当前为未填写状态，则选中 = 已填+1
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                }
                titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                selectWholeInfo.setOtherFunctionNum(1);
                // 再添加一个默认项
                OtherFunction otherFunction = new OtherFunction();
                otherFunction.setRoomArea("");
                if (autoMeasureEnabled) {
                    otherFunction.setInputMode("1");
                } else {
                    otherFunction.setInputMode("0");
                }
                otherFunction.setRoomName(HouseRoomUtils.getFuctionRoomName(1));
                otherFunctions.clear();
                otherFunctions.add(otherFunction);
                selectWholeInfo.setOtherFunctions(convertToNewFunctions(otherFunctions));
                otherFunctionState = selected;
                titleModel.setAllNum(titleModel.getAllNum() + 2);
                mRlOtherNum.setVisibility(View.VISIBLE);
                mRvOtherBuildarea.setVisibility(View.VISIBLE);
                otherAdapter.notifyDataSetChanged();
                mTvNum.setText(1 + "");
                updateLeftNum(titleModel);
            } else {
                // Choosing 2: coming from unanswered adds one for the flag. For example, leaving
                // state 1 with two rooms, one filled, lowers checkedNum by 1 + 1 (the filled room
                // and the count row) and allNum by 2 + 1; the flag stays answered.
                if (otherFunctionState == -1) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                }
                int checkNum = 0;
                if (otherFunctions.size() > 0) {
                    otherAdapter.removeAllMeasureKey();
                    for (OtherFunction otherFunction : otherFunctions) {
                        if (!HousekeeperUtils.isEmpty(otherFunction.getRoomArea()) && Double.parseDouble(otherFunction.getRoomArea()) > 0) {
                            checkNum = checkNum + 1;
                        }
                    }
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - checkNum - 1);
                } else {
                    if (otherFunctionState != -1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                    }
                }
                if (otherFunctionState != -1) {
                    titleModel.setAllNum(titleModel.getAllNum() - otherFunctions.size() - 1);
                }
                selectWholeInfo.setOtherFunctionNum(null);
                selectWholeInfo.setOtherFunctions(null);
                otherFunctionState = selected;
                mIvPlus.setBackgroundResource(R.mipmap.iv_plus_not);
                mTvNum.setText("1");
                otherFunctions.clear();
                otherAdapter.notifyDataSetChanged();
                mRlOtherNum.setVisibility(View.GONE);
                mRvOtherBuildarea.setVisibility(View.GONE);
                updateLeftNum(titleModel);
            }
        });
        // 初始化adapter区域
        initOtherAdapter();
    }

    /**
     * 初始化其他功能间区域的Adapter
     */
    private void initOtherAdapter() {
        // otherFunctions is given to the adapter, and each change made to it below is followed by
        // notifyDataSetChanged so the rows follow the list.
        otherAdapter = new OtherFuctionAdapter(getContext(), otherFunctions);
        otherAdapter.setIsXuyue(xuyueMode);
        otherAdapter.setBusOppNum(busOppNum);
        otherAdapter.setSurveyRecordCode(surveyRecordCode);
        otherAdapter.setIsCanMeasureDistance(autoMeasureEnabled);
        otherAdapter.setOnChangeAreaListener(new OtherFuctionAdapter.OnChangeAreaListener() {
            @Override
            public void onChange(String s, int position, int flag) {
                // Ignores callbacks whose position is past the current list, for example one
                // arriving after the last room was removed.
                if (position >= otherFunctions.size()) {
                    return;
                }
                OtherFunction entity = otherFunctions.get(position);
                if (entity == null) {
                    return;
                }
                // The counter follows filled versus empty area. A value cleared with flag 2 is not
                // subtracted, and a newly filled value with flag 1 is not added. Between two
                // different non-empty values, flag 1 subtracts one and flag 2 adds one, mirroring
                // overContrast in the area watcher.
                if (!HousekeeperUtils.isEmpty(entity.getRoomArea()) && HousekeeperUtils.isEmpty(s)) {
                    if (flag != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (HousekeeperUtils.isEmpty(entity.getRoomArea()) && !HousekeeperUtils.isEmpty(s)) {
                    if (flag != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else {
                    if (!HousekeeperUtils.isEmpty(s) && s.equals(entity.getRoomArea())) {
                        // 没变化不处理
                        return;
                    } else if (HousekeeperUtils.isEmpty(s) && HousekeeperUtils.isEmpty(entity.getRoomArea())) {
                        // 没变化，不处理
                        return;
                    } else if (flag == 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    } else if (flag == 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                }
                // inputMode is rewritten on each change from the current auto-measure switch, not
                // kept from when the room was added.
                if (autoMeasureEnabled) {
                    entity.setInputMode("1");
                } else {
                    entity.setInputMode("0");
                }
                entity.setRoomArea(s);
                // Rebuilds the saved room list and count from otherFunctions after each area
                // change.
                selectWholeInfo.setOtherFunctions(convertToNewFunctions(otherFunctions));
                selectWholeInfo.setOtherFunctionNum(otherFunctions.size());
            }

            @Override
            public void setOtherNotSelect() {
                // 不选中 - 不用处理
            }

            @Override
            public void showConnectBlueDialog() {
                SurveyMeasureWholeFragment.this.showConnectBlueDialog();
            }
        });
        otherAdapter.setEditable(editable);
        // A rule whose modifiable value is 0 makes the room areas read-only. The rule itself is
        // handed to the adapter only outside xuyueMode.
        if (otherRoomAreaRule != null && otherRoomAreaRule.getModifiable() == 0) {
            otherAdapter.setIsModitable(false);
        }
        if (otherRoomAreaRule != null && !xuyueMode) {
            otherAdapter.setRule(otherRoomAreaRule);
        }
        mRvOtherBuildarea.setAdapter(otherAdapter);
        // In state 1 the saved rooms are shown: mTvNum shows their number, and mIvPlus gets the
        // iv_plus image only with more than one room, since removal stops at one room or more.
        if (otherFunctionState == 1) {
            // 选中1 先显示出数据
            mRlOtherNum.setVisibility(View.VISIBLE);
            ArrayList<OtherFunction> anotherList = wholeInfo.getOtherFunctions();
            if (anotherList != null && anotherList.size() > 0) {
                selectWholeInfo.setOtherFunctions(convertToNewFunctions(wholeInfo.getOtherFunctions()));
                mTvNum.setText(anotherList.size() + "");
                if (anotherList.size() > 1) {
                    mIvPlus.setBackgroundResource(R.mipmap.iv_plus);
                } else {
                    mIvPlus.setBackgroundResource(R.mipmap.iv_plus_not);
                }
                mRvOtherBuildarea.setVisibility(View.VISIBLE);
                otherFunctions.addAll(anotherList);
                otherAdapter.notifyDataSetChanged();
            }
        } else {
            mRlOtherNum.setVisibility(View.GONE);
            mRvOtherBuildarea.setVisibility(View.GONE);
        }
    }

    /**
     * 转换成新版其他功能间数据
     */
    private List<OtherFunctionNew> convertToNewFunctions(List<OtherFunction> other) {
        // Returns null for a null or empty list, so selectWholeInfo holds null rather than an
        // empty list.
        if (other != null && other.size() > 0) {
            List<OtherFunctionNew> functionNews = new ArrayList<>();
            for (OtherFunction otherFunction : other) {
                OtherFunctionNew otherFunctionNew = new OtherFunctionNew();
                otherFunctionNew.setRoomName(otherFunction.getRoomName());
                otherFunctionNew.setRoomArea(otherFunction.getRoomArea());
                // A blank inputMode becomes "0".
                otherFunctionNew.setInputMode(HousekeeperUtils.isEmpty(otherFunction.getInputMode()) ? "0" : otherFunction.getInputMode());
                functionNews.add(otherFunctionNew);
            }
            return functionNews;
        }
        return null;
    }


    /**
     * 设置问号提示
     */
    private void setupQuestionTips() {
        // Each title shows its question tip when the saved model has either plain text or a
        // guidance entity for that field.
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvTitleArea, wholeInfo != null && (!HousekeeperUtils.isEmpty(wholeInfo.getBuildingAreaText()) || wholeInfo.getBuildingAreaGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvJiegou, wholeInfo != null && (!HousekeeperUtils.isEmpty(wholeInfo.getStructureText()) || wholeInfo.getStructureGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvChaoxiang, wholeInfo != null && (!HousekeeperUtils.isEmpty(wholeInfo.getHouseOrientationText()) || wholeInfo.getHouseOrientationGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvIsgelou, wholeInfo != null && (!HousekeeperUtils.isEmpty(wholeInfo.getLoftFlagText()) || wholeInfo.getLoftFlagGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvKaijian, wholeInfo != null && (!HousekeeperUtils.isEmpty(wholeInfo.getLargeSpaceFlagText()) || wholeInfo.getLargeSpaceFlagGuidanceTipEntity() != null));
        HouseRoomUtils.setQuestionTipVisible(getActivity(), mTvOtherBuilding, wholeInfo != null && (!HousekeeperUtils.isEmpty(wholeInfo.getOtherFunctionFlagText()) || wholeInfo.getOtherFunctionFlagGuidanceTipEntity() != null));
    }

    /**
     * 初始化Popup
     */
    private void setupPopups() {
        structurePopup = new SinglePickerPopup();
        structurePopup.init(getActivity());
        structurePopup.setPopTitle("户型结构");
        structurePopup.setPopList(HouseRoomUtils.getHuxingList());
        // The compass popup gets isHasGroup from a SurveyMeasureFragment parent and false under
        // MeasureFragment, before init is called.
        orientationPopup = new MeasureCompassPopup();
        orientationPopup.setRuleType(1);
        if (getParentFragment() instanceof SurveyMeasureFragment) {
            boolean hasGroup = ((SurveyMeasureFragment) getParentFragment()).isHasGroup();
            orientationPopup.setHasGroup(hasGroup);
        } else if (getParentFragment() instanceof MeasureFragment) {
            orientationPopup.setHasGroup(false);
        }
        orientationPopup.init(getActivity());
        orientationPopup.setPopTitle("朝向");
        orientationPopup.setPopList(HouseRoomUtils.getTowardList());
        bindStructurePopup(structurePopup);
        bindOrientationPopup(orientationPopup);
    }

    /**
     * 绑定朝向的Popup
     */
    private void bindOrientationPopup(MeasureCompassPopup orientationPopup) {
        // The popup position is zero-based and stored plus one. For example, picking the third
        // entry (position 2) stores orientation 3 and shows getToward(3).
        orientationPopup.setOnConfirmPopListener(position -> {
            selectWholeInfo.setHouseOrientation(position + 1);
            mTvToward.setText(HouseRoomUtils.getToward(position + 1));
            // Only the first choice raises the checked count; later changes of orientation leave
            // it alone.
            if (!hasOrientation) {
                hasOrientation = true;
                if (titleModel != null) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                }
            }
            orientationPopup.hidePop();
        });
    }

    /**
     * 绑定structurePopup
     */
    private void bindStructurePopup(SinglePickerPopup structurePopup) {
        structurePopup.setOnConfirmPopListener(position -> {
            // getHuxingCodeList and getHuxingList are read at the same index, so both must list
            // entries in the same order.
            selectWholeInfo.setStructure(HouseRoomUtils.getHuxingCodeList().get(position));
            mTvRoomStructure.setText(HouseRoomUtils.getHuxingList().get(position));
            // As with orientation, only the first chosen structure counts toward checkedNum.
            if (!hasStructure) {
                hasStructure = true;
                if (titleModel != null) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    updateLeftNum(titleModel);
                }
            }
            structurePopup.hidePop();
        });
    }

    /**
     * 设置输入框监听
     */
    private void setupTextWatchers() {
        // Each remark change updates the counter and selectWholeInfo. The saved remark was already
        // copied by applySavedInfo before this watcher existed.
        mEtBeizhu.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String sum = mEtBeizhu.getText().toString();
                String num = sum.length() + "/200";
                mTvSum.setText(num);
                selectWholeInfo.setRemarks(sum);
            }
        });
        // 建筑面积输入监听
        mEtAreaBuild.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 限制输入框最多输入三位整数，两位小数
                EditTextLimiter.setEditLimit(mEtAreaBuild, 3, 2);
                // overContrast is 0 when the range state did not change, 1 when the value just
                // went out of the rule range, and 2 when it just came back. The counter treats an
                // out-of-range value like an empty one.
                int overContrast = 0;
                if (HouseRoomUtils.isOverMinOrMax(buildingAreaRule, mEtAreaBuild)) {
                    if (!areaOverLimit) {
                        //之前未超限，现在超限 需要变色
                        areaOverLimit = true;
                        overContrast = 1;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTip, true);
                } else {
                    if (areaOverLimit) {
                        //之前超限，现在未超限 需要变色
                        areaOverLimit = false;
                        overContrast = 2;
                    }
                    applyErrorStyle(mEtAreaBuild, mTvTip, false);
                }
                String s1 = mEtAreaBuild.getText().toString();
                selectWholeInfo.setBuildingArea(s1);
                // For example, with a counted value 80 that becomes out of range, overContrast is
                // 1 and the last branch lowers the count. Clearing an out-of-range value has
                // already been uncounted, so when overContrast is 2 nothing is subtracted.
                if (HousekeeperUtils.isEmpty(s1) && hasAreaValue) {
                    hasAreaValue = false;
                    if (overContrast != 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                } else if (!HousekeeperUtils.isEmpty(s1) && !hasAreaValue) {
                    hasAreaValue = true;
                    if (overContrast != 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    }
                } else {
                    if (overContrast == 2) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                        updateLeftNum(titleModel);
                    } else if (overContrast == 1) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        updateLeftNum(titleModel);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_add, R.id.iv_plus, R.id.tv_toward, R.id.tv_room_structure, R.id.tv_title_area, R.id.tv_jiegou,
            R.id.tv_chaoxiang, R.id.tv_isgelou, R.id.tv_kaijian, R.id.tv_other_building})
    public void onViewClicked(View view) {
        // Adding a room is refused when the form is not editable, the count rule is read-only,
        // nine rooms exist, or the rule's maximum is reached.
        if (view.getId() == R.id.iv_add) {
            if (!editable) {
                return;
            }
            if (otherFunctionNumRule != null && otherFunctionNumRule.getModifiable() == 0) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            OtherFunction function = new OtherFunction();
            // 判断最大值逻辑
            if (otherFunctions.size() == 9) {
                return;
            }
            // The rule maximum is compared with ==, so adding stops once the list size equals it.
            // It is parsed with Integer.parseInt.
            if (otherFunctionNumRule != null && otherFunctionNumRule.getModifiable() == 1 && !HousekeeperUtils.isEmpty(otherFunctionNumRule.getMaxValue())) {
                // 数量有最大值
                if (otherFunctions.size() == Integer.parseInt(otherFunctionNumRule.getMaxValue())) {
                    return;
                }
            }
            // 点击添加按钮
            int count = otherFunctions.size() + 1;
            mRvOtherBuildarea.setVisibility(View.VISIBLE);
            function.setRoomName(HouseRoomUtils.getFuctionRoomName(count));
            if (autoMeasureEnabled) {
                function.setInputMode("1");
            } else {
                function.setInputMode("0");
            }
            otherFunctions.add(function);
            otherAdapter.notifyDataSetChanged();
            selectWholeInfo.setOtherFunctions(convertToNewFunctions(otherFunctions));
            selectWholeInfo.setOtherFunctionNum(otherFunctions.size());
            mTvNum.setText(count + "");
            mIvPlus.setBackgroundResource(R.mipmap.iv_plus);
            if (titleModel != null) {
                titleModel.setAllNum(titleModel.getAllNum() + 1);
                updateLeftNum(titleModel);
            }
        } else if (view.getId() == R.id.iv_plus) {
            if (!editable) {
                return;
            }
            if (otherFunctionNumRule != null && otherFunctionNumRule.getModifiable() == 0) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // A rule minimum of 0 is raised to 1, so at least one room always stays. For example,
            // with a minimum of 2 and three rooms, removal leaves two rooms and switches mIvPlus
            // to iv_plus_not.
            int min = 1;
            if (otherFunctionNumRule != null && otherFunctionNumRule.getModifiable() == 1 && !HousekeeperUtils.isEmpty(otherFunctionNumRule.getMinValue())) {
                // 最小值存在
                min = Integer.parseInt(otherFunctionNumRule.getMinValue());
                if (min == 0) {
                    min = 1;
                }
            }
            // 点击减号按钮
            if (otherFunctions.size() <= min) {
                // 至少保留最小数量
                return;
            }
            int checkNum = 0;
            // Only the last room is removed. If it had an area above zero, checkedNum also drops
            // by one below.
            OtherFunction otherFunction = otherFunctions.get(otherFunctions.size() - 1);
            if (!HousekeeperUtils.isEmpty(otherFunction.getRoomArea()) && Double.parseDouble(otherFunction.getRoomArea()) > 0) {
                checkNum = 1;
            }
            int count = otherFunctions.size() - 1;
            if (count == min) {
                mIvPlus.setBackgroundResource(R.mipmap.iv_plus_not);
            }
            // Drops the measure-distance key built from "otherfuctionmeasure" plus the removed
            // room's name, before the room leaves the list.
            MeasureDistanceManager.getInstance().removeKey("otherfuctionmeasure" + otherFunction.getRoomName());
            otherFunctions.remove(otherFunctions.size() - 1);
            otherAdapter.notifyDataSetChanged();
            selectWholeInfo.setOtherFunctions(convertToNewFunctions(otherFunctions));
            selectWholeInfo.setOtherFunctionNum(otherFunctions.size());
            mTvNum.setText(count + "");
            if (titleModel != null) {
                titleModel.setAllNum(titleModel.getAllNum() - 1);
                if (checkNum == 1) {
                    //当前减掉的一项已经填写了面积，所以需要将已填写项减少1
                    titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                }
                updateLeftNum(titleModel);
            }
        } else if (view.getId() == R.id.tv_toward) {
            // 选择朝向
            if (!editable) {
                return;
            }
            if (orientationRule != null && orientationRule.getModifiable() == 0) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // When a stored orientation maps to a label, the popup opens with that entry
            // preselected through setSelect; otherwise it opens with no selection.
            if (selectWholeInfo.getHouseOrientation() != null) {
                String toward = HouseRoomUtils.getToward(selectWholeInfo.getHouseOrientation());
                if (!HousekeeperUtils.isEmpty(toward)) {
                    orientationPopup.setSelect(toward, mEtAreaBuild);
                } else {
                    orientationPopup.showPop(mEtAreaBuild);
                }
            } else {
                orientationPopup.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_room_structure) {
            // 选择户型结构
            if (!editable) {
                return;
            }
            if (structureRule != null && structureRule.getModifiable() == 0) {
                return;
            }
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            // Same as orientation: a stored structure with a known label preselects that entry.
            if (!HousekeeperUtils.isEmpty(selectWholeInfo.getStructure())) {
                String huxing = HouseRoomUtils.getHuxing(selectWholeInfo.getStructure());
                if (!HousekeeperUtils.isEmpty(huxing)) {
                    structurePopup.setSelect(huxing, mEtAreaBuild);
                } else {
                    structurePopup.showPop(mEtAreaBuild);
                }
            } else {
                structurePopup.showPop(mEtAreaBuild);
            }
        } else if (view.getId() == R.id.tv_title_area) {
            // trackGuidance fires before the null check. A guidance entity takes precedence over
            // plain text, which is shown in titleDialog through showRuleDialog.
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("area");
            if (wholeInfo == null) {
                return;
            }
            if (wholeInfo.getBuildingAreaGuidanceTipEntity() != null) {
                guidanceDialog.setData(wholeInfo.getBuildingAreaGuidanceTipEntity());
                guidanceDialog.show();
            } else if (!HousekeeperUtils.isEmpty(wholeInfo.getBuildingAreaText())) {
                HouseRoomUtils.showRuleDialog(titleDialog, "房屋建筑面积", wholeInfo.getBuildingAreaText());
            }
        } else if (view.getId() == R.id.tv_jiegou) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("structure");
            if (wholeInfo == null) {
                return;
            }
            if (wholeInfo.getStructureGuidanceTipEntity() != null) {
                guidanceDialog.setData(wholeInfo.getStructureGuidanceTipEntity());
                guidanceDialog.show();
            } else if (!HousekeeperUtils.isEmpty(wholeInfo.getStructureText())) {
                HouseRoomUtils.showRuleDialog(titleDialog, "户型结构", wholeInfo.getStructureText());
            }
        } else if (view.getId() == R.id.tv_chaoxiang) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("face");
            if (wholeInfo == null) {
                return;
            }
            if (wholeInfo.getHouseOrientationGuidanceTipEntity() != null) {
                // Only the orientation guidance sends this extra track event.
                TrackManager.trackEvent("measureHouseDirectionInfo");
                guidanceDialog.setData(wholeInfo.getHouseOrientationGuidanceTipEntity());
                guidanceDialog.show();
            } else if (!HousekeeperUtils.isEmpty(wholeInfo.getHouseOrientationText())) {
                HouseRoomUtils.showRuleDialog(titleDialog, "房屋朝向", wholeInfo.getHouseOrientationText());
            }
        } else if (view.getId() == R.id.tv_isgelou) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("hasGarret");
            if (wholeInfo == null) {
                return;
            }
            if (wholeInfo.getLoftFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(wholeInfo.getLoftFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else if (!HousekeeperUtils.isEmpty(wholeInfo.getLoftFlagText())) {
                HouseRoomUtils.showRuleDialog(titleDialog, "是否阁楼", wholeInfo.getLoftFlagText());
            }
        } else if (view.getId() == R.id.tv_kaijian) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("isOpenRoom");
            if (wholeInfo == null) {
                return;
            }
            if (wholeInfo.getLargeSpaceFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(wholeInfo.getLargeSpaceFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else if (!HousekeeperUtils.isEmpty(wholeInfo.getLargeSpaceFlagText())) {
                HouseRoomUtils.showRuleDialog(titleDialog, "是否开间", wholeInfo.getLargeSpaceFlagText());
            }
        } else if (view.getId() == R.id.tv_other_building) {
            HouseRoomUtils.closeSoftInput(mContext, mEtAreaBuild);
            trackGuidance("hasOtherZones");
            if (wholeInfo == null) {
                return;
            }
            if (wholeInfo.getOtherFunctionFlagGuidanceTipEntity() != null) {
                guidanceDialog.setData(wholeInfo.getOtherFunctionFlagGuidanceTipEntity());
                guidanceDialog.show();
            } else if (!HousekeeperUtils.isEmpty(wholeInfo.getOtherFunctionFlagText())) {
                HouseRoomUtils.showRuleDialog(titleDialog, "是否有其他功能间", wholeInfo.getOtherFunctionFlagText());
            }
        }
    }

    /**
     * 获取选择的信息
     */
    public WholeInfo getSelectWholeInfo() {
        // Returns the live object, so edits made after the call show up in it.
        return selectWholeInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_survey_measure_whole;
    }

    /**
     * 设置是否可自动测距
     */
    @Override
    public void setShowAutoMeasure(boolean isOpen) {
        // Needs otherAdapter, which exists only after setupViews has run past its null check.
        autoMeasureEnabled = isOpen;
        otherAdapter.setIsCanMeasureDistance(autoMeasureEnabled);
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearAutoStatus() {
        otherAdapter.clearAllMeasureStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request 102 only. A missing intent, a position of -1 or a blank area is ignored.
        // Otherwise the manager's data and current key are cleared before the area is handed to
        // the adapter row at that position.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                return;
            }
            String area = data.getStringExtra("area");
            if (HousekeeperUtils.isEmpty(area)) {
                return;
            }
            MeasureDistanceManager.getInstance().clearCgData();
            MeasureDistanceManager.getInstance().removeCurrentKey();
            otherAdapter.setOtherAutoArea(position, area);
        }
    }
}
