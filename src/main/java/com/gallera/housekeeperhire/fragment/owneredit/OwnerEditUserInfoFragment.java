/*
 * Holds the editable personal details of one owner in a single OwnerInfo object and keeps that
 * object in step with the form. Typed fields are copied into it by text watchers, and the sex list
 * writes a gender code through onSexSelected. Each of eight picker popups writes a numeric code
 * and shows its label when confirmed, and tapping a picker row reopens its popup, preselected from
 * the stored code when one exists. setOwnerInfo fills both the form and the object from incoming
 * data and can lock the name, age and sex, while getOwnerUserInfo hands back that same object.
 * initViews must run before setOwnerInfo, because setOwnerInfo uses the adapter and popups that
 * initViews creates.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;

/**
 * 委托人信息编辑页fragment
 */

public class OwnerEditUserInfoFragment extends GodFragment {

    // 委托人姓名
    @BindView(R2.id.et_name)
    EditText mEtName;
    // 委托人年龄
    @BindView(R2.id.tv_age)
    ZOTextView mTvAge;
    // 委托人性别
    @BindView(R2.id.rv_sex)
    RecyclerView mRvSex;
    // 委托人民族
    @BindView(R2.id.tv_minzu)
    ZOTextView mTvMinzu;
    // 委托人爱好
    @BindView(R2.id.tv_aihao)
    ZOTextView mTvAihao;
    // 委托人学历
    @BindView(R2.id.tv_xueli)
    ZOTextView mTvXueli;
    // 委托人毕业院校
    @BindView(R2.id.et_yuanxiao)
    EditText mEtYuanxiao;
    // 委托人职业
    @BindView(R2.id.tv_zhiye)
    ZOTextView mTvZhiye;
    // 委托人收入
    @BindView(R2.id.tv_qujian)
    ZOTextView mTvQujian;
    // 委托人婚姻状况
    @BindView(R2.id.tv_hunyin)
    ZOTextView mTvHunyin;
    // 委托人生育状况
    @BindView(R2.id.tv_shengyu)
    ZOTextView mTvShengyu;
    // 委托人姓名提示
    @BindView(R2.id.tv_n_tip)
    ZOTextView mTvNTip;
    // 委托人年龄提示
    @BindView(R2.id.tv_a_tip)
    ZOTextView mTvATip;
    // 委托人性别提示
    @BindView(R2.id.tv_s_tip)
    ZOTextView mTvSTip;
    // 性别展示
    @BindView(R2.id.tv_sex_value)
    ZOTextView mTvSexValue;

    // 委托人信息
    private OwnerHouseEditModel.OwnerInfo ownerInfo = new OwnerHouseEditModel.OwnerInfo();

    // 性别适配器
    private OwnerHousePicAdapter sexAdapter;

    // 年龄弹窗
    private SinglePickerPopup agePopup;
    // 民族弹窗
    private SinglePickerPopup nationPopup;
    // 爱好弹窗
    private SinglePickerPopup hobbyPopup;
    // 学历弹窗
    private SinglePickerPopup educationPopup;
    // 职业弹窗
    private SinglePickerPopup occupationPopup;
    // 收入弹窗
    private SinglePickerPopup incomePopup;
    // 婚姻弹窗
    private SinglePickerPopup maritalPopup;
    // 生育弹窗
    private SinglePickerPopup fertilityPopup;
    // 年龄是否可编辑
    private boolean ageEditable = true;

    /**
     * Takes no arguments; all owner data arrives later through setOwnerInfo.
     */
    public static OwnerEditUserInfoFragment newInstance() {
        return new OwnerEditUserInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner_edit_user_info;
    }

    @Override
    public void initViews(View rootView) {
        // initPopups must come before initPopListeners, which calls setOnConfirmPopListener on the
        // popup fields and would hit null otherwise; the adapter and the watchers have no ordering
        // need between them.
        initSexAdapter();
        bindTextWatchers();
        initPopups();
        initPopListeners();
    }

    /**
     * 绑定文本输入监听
     */
    private void bindTextWatchers() {
        // Rewrites the stored name after every edit from the whole field text; when
        // HousekeeperUtils.isEmpty judges the text empty, null is stored instead of the text, so a
        // cleared field leaves the name null in ownerInfo.
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!HousekeeperUtils.isEmpty(mEtName.getText().toString())) {
                    ownerInfo.setName(mEtName.getText().toString());
                } else {
                    ownerInfo.setName(null);
                }
            }
        });

        // Same rule for graduatedFrom: non-empty text is stored whole, and an empty field clears
        // it to null.
        mEtYuanxiao.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!HousekeeperUtils.isEmpty(mEtYuanxiao.getText().toString())) {
                    ownerInfo.setGraduatedFrom(mEtYuanxiao.getText().toString());
                } else {
                    ownerInfo.setGraduatedFrom(null);
                }
            }
        });
    }

    /**
     * 初始化性别适配器
     */
    private void initSexAdapter() {
        // Builds the two sex choices; their positions in this list, not their labels, decide the
        // stored gender code in onSexSelected.
        List<OwnerHousePicChooseModel> list = HireOptionUtils.getChooseList("男", "女");
        sexAdapter = new OwnerHousePicAdapter(list);
        // Every selection change in the adapter is routed into ownerInfo through onSexSelected.
        sexAdapter.setOnSelectListener(model -> onSexSelected(model));
        mRvSex.setAdapter(sexAdapter);
    }

    /**
     * 性别选中回调
     *
     * @param model 选中模型
     */
    private void onSexSelected(OwnerHousePicChooseModel model) {
        // Hides the keyboard from the name field first, so tapping a sex option ends typing.
        HouseRoomUtils.closeSoftInput(mContext, mEtName);
        // A null model clears the gender; otherwise the code is 2 minus the item position, so
        // position 0 stores "2" and position 1 stores "1".
        if (model == null) {
            ownerInfo.setGender(null);
        } else {
            // 性别值由选项位置换算
            ownerInfo.setGender(String.valueOf(2 - model.getItemPosition()));
        }
    }

    /**
     * 初始化弹窗监听
     */
    private void initPopListeners() {
        // Each confirm handler receives the chosen list index and converts it to the code stored
        // in ownerInfo; the offset differs per field, as each handler below shows.
        agePopup.setOnConfirmPopListener(i -> onAgeConfirmed(i));

        nationPopup.setOnConfirmPopListener(i -> onNationConfirmed(i));

        hobbyPopup.setOnConfirmPopListener(i -> onHobbyConfirmed(i));

        educationPopup.setOnConfirmPopListener(i -> onEducationConfirmed(i));

        occupationPopup.setOnConfirmPopListener(i -> onOccupationConfirmed(i));

        incomePopup.setOnConfirmPopListener(i -> onIncomeConfirmed(i));

        maritalPopup.setOnConfirmPopListener(i -> onMaritalConfirmed(i));

        fertilityPopup.setOnConfirmPopListener(i -> onFertilityConfirmed(i));
    }

    /**
     * 年龄选择确认
     *
     * @param position 下标
     */
    private void onAgeConfirmed(int position) {
        String label = HireOptionUtils.getAge(position);
        // The last entry of the age list is stored as "0" and every other index as index + 1; with
        // a five-entry list, index 4 stores "0" and index 2 stores "3". The label is read from the
        // raw index before this conversion.
        if (position == HireOptionUtils.getAgeList().size() - 1) {
            ownerInfo.setAge(String.valueOf(0));
        } else {
            ownerInfo.setAge(String.valueOf(position + 1));
        }
        mTvAge.setText(label);
        agePopup.hidePop();
    }

    /**
     * 民族选择确认
     *
     * @param position 下标
     */
    private void onNationConfirmed(int position) {
        String label = HireOptionUtils.getMinzu(position);
        // Nation keeps the zero-based index unchanged, so index 0 stores "0", unlike hobby or
        // education, which add one.
        ownerInfo.setNation(String.valueOf(position));
        mTvMinzu.setText(label);
        nationPopup.hidePop();
    }

    /**
     * 爱好选择确认
     *
     * @param position 下标
     */
    private void onHobbyConfirmed(int position) {
        String label = HireOptionUtils.getAihao(position);
        // Hobby stores index + 1, so index 0 stores "1".
        ownerInfo.setHobby(String.valueOf(position + 1));
        mTvAihao.setText(label);
        hobbyPopup.hidePop();
    }

    /**
     * 学历选择确认
     *
     * @param position 下标
     */
    private void onEducationConfirmed(int position) {
        String label = HireOptionUtils.getXueli(position);
        // Education likewise stores index + 1.
        ownerInfo.setEducation(String.valueOf(position + 1));
        mTvXueli.setText(label);
        educationPopup.hidePop();
    }

    /**
     * 职业选择确认
     *
     * @param position 下标
     */
    private void onOccupationConfirmed(int position) {
        String label = HireOptionUtils.getZhiye(position);
        // Occupation stores index + 1.
        ownerInfo.setOccupation(String.valueOf(position + 1));
        mTvZhiye.setText(label);
        occupationPopup.hidePop();
    }

    /**
     * 收入选择确认
     *
     * @param position 下标
     */
    private void onIncomeConfirmed(int position) {
        String label = HireOptionUtils.getShouru(position);
        // Income range stores index + 1, and its label goes to mTvQujian.
        ownerInfo.setIncomeRange(String.valueOf(position + 1));
        mTvQujian.setText(label);
        incomePopup.hidePop();
    }

    /**
     * 婚姻选择确认
     *
     * @param position 下标
     */
    private void onMaritalConfirmed(int position) {
        String label = HireOptionUtils.getHuiyin(position);
        // Marital condition stores the zero-based index unchanged.
        ownerInfo.setMaritalCondition(String.valueOf(position));
        mTvHunyin.setText(label);
        maritalPopup.hidePop();
    }

    /**
     * 生育选择确认
     *
     * @param position 下标
     */
    private void onFertilityConfirmed(int position) {
        String label = HireOptionUtils.getShengyu(position);
        // Fertility condition stores the zero-based index unchanged, like nation and marital
        // condition.
        ownerInfo.setFertilityCondition(String.valueOf(position));
        mTvShengyu.setText(label);
        fertilityPopup.hidePop();
    }

    /**
     * 初始化各弹窗
     */
    private void initPopups() {
        // One popup per picker field, and each instance is reused on every open, so the listener
        // attached in initPopListeners stays with it.
        agePopup = new SinglePickerPopup();
        nationPopup = new SinglePickerPopup();
        hobbyPopup = new SinglePickerPopup();
        educationPopup = new SinglePickerPopup();
        occupationPopup = new SinglePickerPopup();
        incomePopup = new SinglePickerPopup();
        maritalPopup = new SinglePickerPopup();
        fertilityPopup = new SinglePickerPopup();

        // Each popup gets a title and its option list from HireOptionUtils; the order of that list
        // defines the indices that the confirm handlers turn into codes.
        HireOptionUtils.initPop(mContext, agePopup, "业主年龄", HireOptionUtils.getAgeList());
        HireOptionUtils.initPop(mContext, nationPopup, "民族", HireOptionUtils.getMinzuList());
        HireOptionUtils.initPop(mContext, hobbyPopup, "兴趣爱好", HireOptionUtils.getAihaoList());
        HireOptionUtils.initPop(mContext, educationPopup, "学历", HireOptionUtils.getXueliList());
        HireOptionUtils.initPop(mContext, occupationPopup, "业主职业", HireOptionUtils.getZhiyeList());
        HireOptionUtils.initPop(mContext, incomePopup, "收入区间", HireOptionUtils.getShouruList());
        HireOptionUtils.initPop(mContext, maritalPopup, "婚姻情况", HireOptionUtils.getHuiyinList());
        HireOptionUtils.initPop(mContext, fertilityPopup, "生育情况", HireOptionUtils.getShengyuList());
    }

    @OnClick({R2.id.tv_age, R2.id.tv_minzu, R2.id.tv_aihao, R2.id.tv_xueli, R2.id.tv_zhiye, R2.id.tv_qujian,
            R2.id.tv_hunyin, R2.id.tv_shengyu})
    public void onViewClicked(View view) {
        // Every branch first hides the keyboard from the name field and then opens the matching
        // popup. When a code is stored, that code goes through the HireOptionUtils lookup to
        // setSelect; when it is empty, showPop is called with no preselection.
        int id = view.getId();
        if (id == R.id.tv_age) {
            // 年龄
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            // When setOwnerInfo has locked the age, a tap only hides the keyboard and no popup
            // opens.
            if (!ageEditable) {
                return;
            }
            if (!HousekeeperUtils.isEmpty(ownerInfo.getAge())) {
                agePopup.setSelect(HireOptionUtils.getAge(ownerInfo.getAge()), mEtName);
            } else {
                agePopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_minzu) {
            // 民族
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getNation())) {
                nationPopup.setSelect(HireOptionUtils.getMinzu(ownerInfo.getNation()), mEtName);
            } else {
                nationPopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_aihao) {
            // 爱好
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getHobby())) {
                hobbyPopup.setSelect(HireOptionUtils.getAihao(ownerInfo.getHobby()), mEtName);
            } else {
                hobbyPopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_xueli) {
            // 学历
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getEducation())) {
                educationPopup.setSelect(HireOptionUtils.getXueli(ownerInfo.getEducation()), mEtName);
            } else {
                educationPopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_zhiye) {
            // 职业
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getOccupation())) {
                occupationPopup.setSelect(HireOptionUtils.getZhiye(ownerInfo.getOccupation()), mEtName);
            } else {
                occupationPopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_qujian) {
            // 收入
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getIncomeRange())) {
                incomePopup.setSelect(HireOptionUtils.getShouru(ownerInfo.getIncomeRange()), mEtName);
            } else {
                incomePopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_hunyin) {
            // 婚姻
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getMaritalCondition())) {
                maritalPopup.setSelect(HireOptionUtils.getHuiyin(ownerInfo.getMaritalCondition()), mEtName);
            } else {
                maritalPopup.showPop(mEtName);
            }
        } else if (id == R.id.tv_shengyu) {
            // 生育
            HouseRoomUtils.closeSoftInput(mContext, mEtName);
            if (!HousekeeperUtils.isEmpty(ownerInfo.getFertilityCondition())) {
                fertilityPopup.setSelect(HireOptionUtils.getShengyu(ownerInfo.getFertilityCondition()), mEtName);
            } else {
                fertilityPopup.showPop(mEtName);
            }
        }
    }

    /**
     * 设置业主信息数据到页面
     *
     * @param infoModel 业主信息数据
     */
    public void setOwnerInfo(OwnerHouseEditModel.OwnerInfo infoModel) {
        // infoModel must not be null, since every check dereferences it. Each field is copied only
        // when non-empty, so an empty incoming value leaves whatever the form and ownerInfo
        // already hold.
        if (!HousekeeperUtils.isEmpty(infoModel.getName())) {
            ownerInfo.setName(infoModel.getName());
            // setText also fires the name watcher, which writes the same name into ownerInfo
            // again.
            mEtName.setText(infoModel.getName());
            // 将光标移至末尾
            mEtName.setSelection(infoModel.getName().length());
            // The editable flags are boxed; only an explicit 0 locks the field, while null or any
            // other value leaves it editable. A locked name disables the EditText and shows the
            // tip, and INVISIBLE keeps the tip's space when hidden.
            if (infoModel.getNameEditable() != null && infoModel.getNameEditable() == 0) {
                mEtName.setEnabled(false);
                mTvNTip.setVisibility(View.VISIBLE);
            } else {
                mTvNTip.setVisibility(View.INVISIBLE);
            }
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getAge())) {
            ownerInfo.setAge(infoModel.getAge());
            // The age label here is looked up from the stored code, not from a list index.
            mTvAge.setText(HireOptionUtils.getAge(infoModel.getAge()));
            // Locking sets ageEditable, which onViewClicked checks, and strips the compound
            // drawables from mTvAge. Nothing in this class sets ageEditable back to true, so a
            // later call with an editable age still leaves the age locked.
            if (infoModel.getAgeEditable() != null && infoModel.getAgeEditable() == 0) {
                ageEditable = false;
                mTvATip.setVisibility(View.VISIBLE);
                mTvAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mTvATip.setVisibility(View.INVISIBLE);
            }
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getGender())) {
            ownerInfo.setGender(infoModel.getGender());
            // The adapter selection is set even when the sex is locked, so the hidden list still
            // matches the stored gender.
            sexAdapter.setChooseItem(HireOptionUtils.getSex(infoModel.getGender()));
            // A locked sex swaps the chooser for the plain text in mTvSexValue; the unlocked
            // branch restores the list, so a later call can switch back.
            if (infoModel.getGenderEditable() != null && infoModel.getGenderEditable() == 0) {
                mTvSexValue.setVisibility(View.VISIBLE);
                mRvSex.setVisibility(View.GONE);
                mTvSexValue.setText(HireOptionUtils.getSex(infoModel.getGender()));
                mTvSTip.setVisibility(View.VISIBLE);
            } else {
                mRvSex.setVisibility(View.VISIBLE);
                mTvSexValue.setVisibility(View.GONE);
                mTvSTip.setVisibility(View.INVISIBLE);
            }
        }

        // The remaining fields have no lock flag and only update the model and the shown label.
        if (!HousekeeperUtils.isEmpty(infoModel.getNation())) {
            ownerInfo.setNation(infoModel.getNation());
            mTvMinzu.setText(HireOptionUtils.getMinzu(infoModel.getNation()));
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getHobby())) {
            ownerInfo.setHobby(infoModel.getHobby());
            mTvAihao.setText(HireOptionUtils.getAihao(infoModel.getHobby()));
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getEducation())) {
            ownerInfo.setEducation(infoModel.getEducation());
            mTvXueli.setText(HireOptionUtils.getXueli(infoModel.getEducation()));
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getGraduatedFrom())) {
            ownerInfo.setGraduatedFrom(infoModel.getGraduatedFrom());
            // As with the name, setText here also triggers the graduatedFrom watcher.
            mEtYuanxiao.setText(infoModel.getGraduatedFrom());
            // 将光标移至末尾
            mEtYuanxiao.setSelection(infoModel.getGraduatedFrom().length());
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getOccupation())) {
            ownerInfo.setOccupation(infoModel.getOccupation());
            mTvZhiye.setText(HireOptionUtils.getZhiye(infoModel.getOccupation()));
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getIncomeRange())) {
            ownerInfo.setIncomeRange(infoModel.getIncomeRange());
            mTvQujian.setText(HireOptionUtils.getShouru(infoModel.getIncomeRange()));
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getMaritalCondition())) {
            ownerInfo.setMaritalCondition(infoModel.getMaritalCondition());
            mTvHunyin.setText(HireOptionUtils.getHuiyin(infoModel.getMaritalCondition()));
        }

        if (!HousekeeperUtils.isEmpty(infoModel.getFertilityCondition())) {
            ownerInfo.setFertilityCondition(infoModel.getFertilityCondition());
            mTvShengyu.setText(HireOptionUtils.getShengyu(infoModel.getFertilityCondition()));
        }
    }

    /**
     * 获取委托人信息
     *
     * @return 业主信息数据
     */
    public OwnerHouseEditModel.OwnerInfo getOwnerUserInfo() {
        // Returns the live object that the fragment keeps editing, not a copy, so later form
        // changes show through in any reference the caller holds.
        return ownerInfo;
    }
}
