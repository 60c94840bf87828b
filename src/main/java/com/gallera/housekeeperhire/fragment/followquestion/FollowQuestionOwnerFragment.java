/*
 * Collects owner details for the follow-up questionnaire: name, age, gender, intention, lease
 * years, and the two yes/no options on allopatry and common property. Choices made in three option
 * lists, three picker popups and a name field are written straight into two model objects, and the
 * host reads these through getOwnerInfo and getOwnerPortraitIntentionInfoVo. The host fills the
 * form with setOwnerInfo and setOwnerPortraitIntentionInfo. These copy only non-empty input, and
 * setOwnerInfo can lock age or gender against editing. The age and lease-year pickers store index
 * + 1, with their last entry stored as 0; reopening a picker maps the stored code back to its
 * label.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;

import java.util.List;

public class FollowQuestionOwnerFragment extends GodFragment {
    @BindView(12513)
    EditText mEtName;
    @BindView(15075)
    ZOTextView mTvAge;
    @BindView(14622)
    RecyclerView mRvSex;
    @BindView(14663)
    RecyclerView mRvYidi;
    @BindView(17507)
    ZOTextView mTvYixiang;
    @BindView(14422)
    RecyclerView mRvChanquan;
    @BindView(15037)
    ZOTextView mTvATip;
    @BindView(16875)
    ZOTextView mTvSTip;
    @BindView(16968)
    ZOTextView mTvSexValue;//性别固定值
    @BindView(16790)
    ZOTextView mTvRentYears;//出租年限

    private OwnerHousePicAdapter sexAdapter;
    private OwnerHousePicAdapter allopatryAdapter;
    private OwnerHousePicAdapter commonPropertyAdapter;
    private SinglePickerPopup agePop;
    private SinglePickerPopup intentionPop;
    //出租年限
    private SinglePickerPopup rentYearPop;

    /**
     * Holds string codes, where an empty string marks a cleared option; this object and
     * portraitIntentionInfo are the ones the getters return, not copies.
     */
    private FollowQuestionInfoModel.OwnerInfo ownerInfo = new FollowQuestionInfoModel.OwnerInfo();
    private FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo portraitIntentionInfo=new FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo();
    /**
     * Only setOwnerInfo sets this, and only to false; nothing here sets it back, so once locked,
     * the age picker stays closed for this instance.
     */
    private boolean ageEditable = true;

    public static FollowQuestionOwnerFragment  newInstance(){
        return new FollowQuestionOwnerFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_question_owner_fragment;
    }

    @Override
    public void initViews(View view) {
        initAdapters();
        initNameWatcher();
        initPops();
        bindPopListeners();
    }

    private void initAdapters() {
        // The option order fixes the item positions that onGenderSelected turns into codes.
        List<OwnerHousePicChooseModel> sexList = HireOptionUtils.getChooseList("男", "女");
        sexAdapter = new OwnerHousePicAdapter(sexList);
        sexAdapter.setOnSelectListener((model) -> onGenderSelected(model));
        mRvSex.setAdapter(sexAdapter);

        allopatryAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        allopatryAdapter.setOnSelectListener((model) -> onAllopatrySelected(model));
        mRvYidi.setAdapter(allopatryAdapter);

        commonPropertyAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        commonPropertyAdapter.setOnSelectListener((model) -> onCommonPropertySelected(model));
        mRvChanquan.setAdapter(commonPropertyAdapter);
    }

    /**
     * 性别选择
     */
    private void onGenderSelected(OwnerHousePicChooseModel model) {
        // Each option choice first hides the soft keyboard that belongs to the name field.
        HouseRoomUtils.closeSoftInput(mContext, mEtName);
        if (model == null) {
            ownerInfo.setOwnerGender("");
        } else {
            // A position p is stored as 2 − p; for example, position 1 gives "1" and position 0
            // gives "2".
            ownerInfo.setOwnerGender(String.valueOf(2 - model.getItemPosition()));
        }
    }

    /**
     * 是否异地选择
     */
    private void onAllopatrySelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, mEtName);
        if (model == null) {
            ownerInfo.setIsAllopatry("");
        } else {
            // Unlike gender, the raw position is stored as is.
            ownerInfo.setIsAllopatry(String.valueOf(model.getItemPosition()));
        }
    }

    /**
     * 是否共有产权选择
     */
    private void onCommonPropertySelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, mEtName);
        if (model == null) {
            ownerInfo.setIsCommonProperty("");
        } else {
            ownerInfo.setIsCommonProperty(String.valueOf(model.getItemPosition()));
        }
    }

    /**
     * 业主姓名输入
     */
    private void initNameWatcher() {
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the setText call in setOwnerInfo, so ownerName
                // always matches the field.
                ownerInfo.setOwnerName(mEtName.getText().toString());
            }
        });
    }

    /**
     * 初始化弹出框
     */
    private void initPops() {
        agePop = new SinglePickerPopup();
        intentionPop = new SinglePickerPopup();
        rentYearPop = new SinglePickerPopup();
        // The label lists passed here fix which index each confirm returns, and the confirm
        // handlers depend on that order.
        HireOptionUtils.initPop(mContext, agePop, "业主年龄", HireOptionUtils.getAgeList());
        HireOptionUtils.initPop(mContext, intentionPop, "业主意向", HireOptionUtils.getYixiangList());
        HireOptionUtils.initPop(mContext, rentYearPop, "出租年限", HireOptionUtils.getRentYearList());
    }

    private void bindPopListeners() {
        agePop.setOnConfirmPopListener((index) -> onAgeConfirmed(index));
        intentionPop.setOnConfirmPopListener((index) -> onIntentionConfirmed(index));
        rentYearPop.setOnConfirmPopListener((index) -> onRentYearConfirmed(index));
    }

    /**
     * 年龄弹出框选择结果
     */
    private void onAgeConfirmed(int index) {
        String age = HireOptionUtils.getAge(index);
        // The last label is stored as 0 and every other label as index + 1; with 5 labels, index 4
        // gives "0" and index 2 gives "3".
        if (index == HireOptionUtils.getAgeList().size() - 1) {
            //最后一项记为0
            ownerInfo.setOwnerAge(String.valueOf(0));
        } else {
            ownerInfo.setOwnerAge(String.valueOf(index + 1));
        }
        mTvAge.setText(age);
        agePop.hidePop();
    }

    /**
     * 意向弹出框选择结果
     */
    private void onIntentionConfirmed(int index) {
        String yixiang = HireOptionUtils.getYixiang(index);
        // Intention has no special last entry, so index 0 is stored as "1".
        ownerInfo.setOwnerIntention(String.valueOf(index + 1));
        mTvYixiang.setText(yixiang);
        intentionPop.hidePop();
    }

    /**
     * 出租弹出框选择结果
     */
    private void onRentYearConfirmed(int index) {
        String year = HireOptionUtils.getRentYear(index);
        if (index == HireOptionUtils.getRentYearList().size() - 1) {
            //最后一项记为0
            portraitIntentionInfo.setLeaseYears(0);
        } else {
            portraitIntentionInfo.setLeaseYears(index + 1);
        }
        mTvRentYears.setText(year);
        rentYearPop.hidePop();
    }

    @OnClick({15075, 17507, 16790})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_age:
                HouseRoomUtils.closeSoftInput(mContext, mEtName);
                // The keyboard is closed even when age is locked; the popup just does not open.
                if (!ageEditable) {
                    return;
                }
                if (!HousekeeperUtils.isEmpty(ownerInfo.getOwnerAge())) {
                    // Maps the stored code back to its label so the popup opens on it; like the
                    // others, it is anchored on the name field.
                    agePop.setSelect(HireOptionUtils.getAge(ownerInfo.getOwnerAge()), mEtName);
                } else {
                    agePop.showPop(mEtName);
                }
                break;
            case R.id.tv_yixiang:
                HouseRoomUtils.closeSoftInput(mContext, mEtName);
                if (!HousekeeperUtils.isEmpty(ownerInfo.getOwnerIntention())) {
                    intentionPop.setSelect(HireOptionUtils.getYixiang(ownerInfo.getOwnerIntention()), mEtName);
                } else {
                    intentionPop.showPop(mEtName);
                }
                break;
            case R.id.tv_rent_years:
                HouseRoomUtils.closeSoftInput(mContext, mEtName);
                // Lease years were stored as index + 1, so 1 is subtracted to recover the row (3
                // gives row 2). A value of 0 (the last row) or null opens the popup with nothing
                // preselected.
                Integer value = portraitIntentionInfo.getLeaseYears();
                if (value != null && value > 0) {
                    value = value - 1;
                    rentYearPop.setSelect(HireOptionUtils.getRentYear(value), mEtName);
                } else {
                    rentYearPop.showPop(mEtName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置业主画像
     */
    public void setOwnerPortraitIntentionInfo(FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo portraitIntentionInfoVo) {
        // Null input or null lease years leaves the earlier value and text in place. 0 shows a
        // fixed "not obtained yet" text; any other value is shown with a year suffix, for example
        // 2 becomes "2年".
        if (portraitIntentionInfoVo != null) {
            Integer value = portraitIntentionInfoVo.getLeaseYears();
            if (value != null) {
                portraitIntentionInfo.setLeaseYears(value);
                if (value == 0) {
                    mTvRentYears.setText("暂未获取到");
                } else {
                    mTvRentYears.setText(value + "年");
                }
            }
        }
    }


    /**
     * 根据业主信息，设置页面显示
     */
    public void setOwnerInfo(FollowQuestionInfoModel.OwnerInfo ownerInfo) {
        // The parameter shadows the field; this.ownerInfo is the kept object. Each value is copied
        // only when non-empty, so empty input keeps what the fragment already holds.
        if (!HousekeeperUtils.isEmpty(ownerInfo.getOwnerName())) {
            this.ownerInfo.setOwnerName(ownerInfo.getOwnerName());
            mEtName.setText(ownerInfo.getOwnerName());
            // Moves the cursor to the end of the filled name.
            mEtName.setSelection(ownerInfo.getOwnerName().length());
        }
        if (!HousekeeperUtils.isEmpty(ownerInfo.getOwnerAge())) {
            this.ownerInfo.setOwnerAge(ownerInfo.getOwnerAge());
            mTvAge.setText(HireOptionUtils.getAge(ownerInfo.getOwnerAge()));
            //只有当明确返回0时，才用该逻辑
            if (ownerInfo.getOwnerAgeEditable() != null && ownerInfo.getOwnerAgeEditable() == 0) {
                mTvAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvATip.setVisibility(View.VISIBLE);
                ageEditable = false;
            } else {
                mTvATip.setVisibility(View.INVISIBLE);
            }
        }
        if (!HousekeeperUtils.isEmpty(ownerInfo.getOwnerGender())) {
            this.ownerInfo.setOwnerGender(ownerInfo.getOwnerGender());
            sexAdapter.setChooseItem(HireOptionUtils.getSex(ownerInfo.getOwnerGender()));
            // A locked gender hides the option list and shows the gender label as fixed text, with
            // its tip.
            if (ownerInfo.getOwnerGenderEditable() != null && ownerInfo.getOwnerGenderEditable() == 0) {
                mTvSexValue.setVisibility(View.VISIBLE);
                mRvSex.setVisibility(View.GONE);
                mTvSTip.setVisibility(View.VISIBLE);
                mTvSexValue.setText(HireOptionUtils.getSex(ownerInfo.getOwnerGender()));
            } else {
                mTvSexValue.setVisibility(View.GONE);
                mRvSex.setVisibility(View.VISIBLE);
                mTvSTip.setVisibility(View.INVISIBLE);
            }
        }
        if (!HousekeeperUtils.isEmpty(ownerInfo.getIsAllopatry())) {
            this.ownerInfo.setIsAllopatry(ownerInfo.getIsAllopatry());
            allopatryAdapter.setChooseItem(HireOptionUtils.getIsOrNot(ownerInfo.getIsAllopatry()));
        }
        if (!HousekeeperUtils.isEmpty(ownerInfo.getOwnerIntention())) {
            this.ownerInfo.setOwnerIntention(ownerInfo.getOwnerIntention());
            mTvYixiang.setText(HireOptionUtils.getYixiang(ownerInfo.getOwnerIntention()));
        } else {
            // A missing intention is stored as "0", while other missing fields keep whatever was
            // there before.
            this.ownerInfo.setOwnerIntention("0");
        }
        if (!HousekeeperUtils.isEmpty(ownerInfo.getIsCommonProperty())) {
            this.ownerInfo.setIsCommonProperty(ownerInfo.getIsCommonProperty());
            commonPropertyAdapter.setChooseItem(HireOptionUtils.getIsOrNot(ownerInfo.getIsCommonProperty()));
        }
    }

    /**
     * 外部获取填写的业主信息
     */
    public FollowQuestionInfoModel.OwnerInfo getOwnerInfo() {
        // Returns the live object, so later edits show through any reference the caller keeps.
        return ownerInfo;
    }

    /**
     * 业主画像
     */
    public FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo getOwnerPortraitIntentionInfoVo(){
        return  portraitIntentionInfo;
    }
}
