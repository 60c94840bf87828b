/*
 * Adds, edits or deletes one house contact. The intent's type picks add mode (0) or edit mode (1);
 * edit mode fills the form from a serialized bean and shows a delete action in the title bar.
 * Radio-group listeners, the age popup and the loaded bean all write the same fields (ownerType,
 * gender, age, ageName, keyContact). submit validates name and phone, then passes those fields to
 * HouseOwnerPresenter. The presenter answers through the callbacks at the end of the class, which
 * show a toast and, on success, close the screen. initViews depends on type, which fetchIntents
 * reads.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OwnerMessageEditActivity extends GodActivity<HouseOwnerPresenter> implements HouseOwnerContract.View2 {
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(14090)
    RadioGroup mRgEditType;
    @BindView(12476)
    EditText mEtEditName;
    @BindView(12477)
    EditText mEtEditPhone;
    @BindView(14089)
    RadioGroup mRgEditGender;
    @BindView(15629)
    TextView mTvEditAge;
    @BindView(12475)
    EditText mEtEditCity;
    @BindView(12478)
    EditText mEtEditTel;
    @BindView(14028)
    RadioButton mRbEditGenderMan;
    @BindView(14029)
    RadioButton mRbEditGenderWoman;
    /**
     * houseId and busOppId come from the intent and go only to the presenter; ownerId and
     * keyContact are set only from the edit-mode bean and are sent back on delete.
     */
    private String houseId;
    private String busOppId;
    private String ownerId;
    /**
     * 0 means add and 1 means edit, as checked in initViews and submit; any other value shows the
     * add title but submit sends nothing.
     */
    private int type;
    /**
     * Display label of the chosen age bracket, while age holds its id; the popup converts labels
     * to ids by looking them up in its label-to-id map.
     */
    private String ageName;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * 1:男 2:女
     */
    private String gender;
    /**
     * "1" when the householder radio is checked and "3" for the housekeeper radio; edit mode first
     * copies it from the bean.
     */
    private String ownerType;

    /**
     * The four age brackets, each a display label paired with an id from "1" to "4"; the age popup
     * is built from this list.
     */
    private List<PickerViewBean> pickerItems = new ArrayList<>();
    private OwnerMessage.Data ownerData;
    private String age;
    private TwoButtonDialog deleteDialog;
    /**
     * Copied from the bean's isKeyContact in edit mode and passed unchanged to the delete and
     * update calls; in add mode it stays 0.
     */
    private int keyContact;

    @Override
    public HouseOwnerPresenter getPresenter() {
        return new HouseOwnerPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // A missing type extra defaults to 0, so a plain launch opens in add mode.
        houseId = getIntent().getStringExtra("houseId");
        busOppId = getIntent().getStringExtra("busOppId");
        type = getIntent().getIntExtra("type", 0);

        pickerItems.add(new PickerViewBean("30以下", "1"));
        pickerItems.add(new PickerViewBean("30-45", "2"));
        pickerItems.add(new PickerViewBean("45-60", "3"));
        pickerItems.add(new PickerViewBean("60以上", "4"));
        // The house and opportunity ids go to the presenter here, before any add, update or delete
        // request can be made.
        mPresenter.setData(houseId, busOppId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_message_edit;
    }

    @Override
    public void initViews() {
        if (1 == type) {
            mCommonTitles.setMiddleTitle("修改联系人信息");
            mCommonTitles.setRightTitle("删除");
            mCommonTitles.setOnRightTextClickListener(view -> {
                showDeleteDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mCommonTitles.setMiddleTitle("新增联系人信息");
            mCommonTitles.hideRight();
        }
        mCommonTitles.setOnLeftClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // These listeners are attached before showOwnerData runs. The check() calls there can
        // therefore overwrite the ownerType and gender copied from the bean with the value of
        // whichever button ends up checked.
        mRgEditType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rg_edit_type_householder) {
                ownerType = "1";
            } else if (checkedId == R.id.rg_edit_type_housekeeper) {
                ownerType = "3";
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        mRgEditGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_edit_gender_man) {
                gender = "1";
            } else if (checkedId == R.id.rb_edit_gender_woman) {
                gender = "2";
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        if (1 == type) {
            // The bean is stored in ownerData before showOwnerData runs, because showOwnerData
            // reads ownerData.gender directly and submit later reads ownerData.ownerId.
            ownerData = (OwnerMessage.Data) getIntent().getSerializableExtra("bean");
            showOwnerData(ownerData);
        } else { //默认男和房东
            // Add mode starts with gender "1" and ownerType "1", so submit has values to send even
            // if the user never touches either radio group.
            gender = "1";
            ownerType = "1";
        }
    }

    /**
     * 回显业主信息
     */
    private void showOwnerData(OwnerMessage.Data bean) {
        // Any ownerType other than "1" checks the housekeeper radio. For a gender that is neither
        // "1" nor "2", clearCheck reports no checked id, which matches neither listener branch, so
        // gender keeps the bean's value.
        ownerId = bean.ownerId;
        keyContact = bean.isKeyContact;
        ownerType = bean.ownerType;
        gender = bean.gender;
        age = bean.age;
        if ("1".equals(bean.ownerType)) {
            mRgEditType.check(R.id.rg_edit_type_householder);
        } else {
            mRgEditType.check(R.id.rg_edit_type_housekeeper);
        }
        mEtEditName.setText(bean.ownerName);
        mEtEditPhone.setText(bean.ownerPhone);
        if ("1".equals(ownerData.gender)) {
            mRgEditGender.check(R.id.rb_edit_gender_man);
        } else if ("2".equals(ownerData.gender)) {
            mRgEditGender.check(R.id.rb_edit_gender_woman);
        } else {
            mRgEditGender.clearCheck();
        }
        // An empty stored age leaves ageName null and the age text untouched; otherwise the label
        // is looked up from the stored age id through HouseDictUtils.
        if (!HousekeeperUtils.isEmpty(bean.age)) {
            ageName = HouseDictUtils.getOwnerAge(bean.age);
            mTvEditAge.setText(HouseDictUtils.getOwnerAge(bean.age));
        }
        mEtEditCity.setText(bean.city);
        mEtEditTel.setText(bean.ownerTel);
    }

    /**
     * Handles both the submit button and the age row, telling them apart by R.id.
     */
    @OnClick({11921, 14127})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_edit_submit) {
            submit();
        } else if (id == R.id.ll_edit_age) {
            initPopupWindow("年龄", pickerItems);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showDeleteDialog() {
        // The dialog stays open after confirm until delHouseOwnerConSuccess or
        // delHouseOwnerConFailed dismisses it; cancel dismisses it directly.
        deleteDialog = new TwoButtonDialog(this, "是否删除联系人?", confirmListener -> {
            if (confirmListener.getId() == R.id.dialog_confirm) {
                mPresenter.delHouseOwnerCon(ownerId, keyContact);
            } else if (confirmListener.getId() == R.id.dialog_cancel) {
                deleteDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(confirmListener);
        });
        deleteDialog.show();
    }

    private void submit() {
        // Checks run in order: name present, then name accepted by textContains and longer than
        // one character, then phone present, then phoneCheck. The first failing check shows its
        // toast and stops. For example, a one-character name skips the phone checks and shows the
        // message in the last else branch.
        if (HousekeeperUtils.isEmpty(mEtEditName.getText().toString())) {
            ToastUtils2.showToast("请输入姓名");
        } else if (HousekeeperUtils.textContains(mEtEditName.getText().toString()) && mEtEditName.getText().toString().length() > 1) {
            if (HousekeeperUtils.isEmpty(mEtEditPhone.getText().toString())) {
                ToastUtils2.showToast("请输入11位手机号码");
            } else if (!HousekeeperUtils.phoneCheck(mEtEditPhone.getText().toString())) {
                ToastUtils2.showToast("手机号长度11位，以13/14/15/16/17/18/19开头");
            } else {
                // Add mode sends no owner id, while edit mode sends ownerData.ownerId and
                // keyContact. Both modes also pass the two gender radios' checked states next to
                // the gender string.
                if (type == 0) {
                    mPresenter.addHouseOwnerCon(mEtEditName.getText().toString(), mEtEditPhone.getText().toString(), mEtEditTel.getText().toString(), gender,
                            mRbEditGenderMan.isChecked(), mRbEditGenderWoman.isChecked(), ownerType, age, mEtEditCity.getText().toString());
                } else if (type == 1) {
                    mPresenter.updateContract(ownerData.ownerId, mEtEditName.getText().toString(), mEtEditPhone.getText().toString(),
                            mEtEditTel.getText().toString(), keyContact, gender, mRbEditGenderMan.isChecked(), mRbEditGenderWoman.isChecked(), ownerType, age, mEtEditCity.getText().toString());
                }
            }
        } else {
            ToastUtils2.showToast("姓名不允许录入“男士”、“先生”、“女士”、“叔叔”、“阿姨”、“哥”、“姐”，字数限制须大于1");
        }
    }

    /**
     * 选择年龄
     */
    public void initPopupWindow(final String title, final List<PickerViewBean> pickerViewBeanList) {
        //PopupWindow浮动下拉框布局
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.item_img_select, null);
        final TextView popupTitle = popupView.findViewById(R.id.tv_combox_item_select_title);
        popupTitle.setText(title);
        final PickerView wvCongfigPicker1 = popupView.findViewById(R.id.wv_congfig_picker1);
        final PickerView wvCongfigPicker2 = popupView.findViewById(R.id.wv_congfig_picker2);
        wvCongfigPicker2.setVisibility(View.GONE);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = popupView.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // valueList feeds the picker its labels, and ageMap turns a confirmed label back into its
        // id.
        final ArrayList<String> valueList = new ArrayList<>();

        final HashMap<String, String> ageMap = new HashMap<>();
        for (int i = 0; i < pickerViewBeanList.size(); i++) {
            valueList.add(pickerViewBeanList.get(i).getName());
            ageMap.put(pickerViewBeanList.get(i).getName(), pickerViewBeanList.get(i).getId());
        }
        wvCongfigPicker1.setData(valueList, 0);
        // Holds the scrolled label until confirm; cancel leaves age and ageName as they were.
        final String[] picked = {null};
        switch (title) {
            case "年龄":
                btnConfirm.setOnClickListener(v -> {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    if (picked[0] != null) {
                        ageName = picked[0];
                        age = ageMap.get(ageName);
                    }
                    // Tapping confirm without scrolling keeps the earlier choice. If there is none
                    // yet, it takes the first bracket, so a fresh form gets ageName "30以下" and, on
                    // the next line, age "1".
                    if (pickerViewBeanList.size() > 0 && HousekeeperUtils.isEmpty(age)) {
                        ageName = pickerViewBeanList.get(0).getName();
                        mTvEditAge.setText(pickerViewBeanList.get(0).getName());
                    } else {
                        mTvEditAge.setText(ageName);
                    }
                    // age is always recomputed from ageMap by label, so it is only non-null when
                    // ageName is one of the picker labels.
                    age = ageMap.get(ageName);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                wvCongfigPicker1.setOnSelectListener(pickers -> {
                    picked[0] = pickers;
                });
                break;
        }

        // Any popup still held is dismissed first, so repeated taps on the age row never leave two
        // popups on screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes focus, so back closes the popup rather than the activity.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        // The content view must be focusable in touch mode to receive key events. The key listener
        // below then consumes back and closes only the popup.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener((v, keyCode, event) -> {
            if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                popupWindow = null;
                return true;
            }
            return false;
        });
    }

    /**
     * Closing the screen returns to the screen below; when that is OwnerMessageListActivity, its
     * onResume reloads the contacts.
     */
    @Override
    public void delHouseOwnerConSuccess() {
        deleteDialog.dismiss();
        ToastUtils2.showToast("删除成功");
        finish();
    }

    @Override
    public void delHouseOwnerConFailed() {
        deleteDialog.dismiss();
    }

    @Override
    public void addHouseOwnerConSuccess() {
        ToastUtils2.showToast("添加成功");
        finish();
    }

    /**
     * A failure with an empty message shows nothing, and the form stays open for another try.
     */
    @Override
    public void addHouseOwnerConFailed(Throwable e) {
        if (!HousekeeperUtils.isEmpty(e.getMessage())) {
            ToastUtils2.showToast(e.getMessage());
        }
    }

    @Override
    public void updateContractSuccess() {
        ToastUtils2.showToast("修改成功");
        finish();
    }

    @Override
    public void updateContractFailed(Throwable e) {
        if (!HousekeeperUtils.isEmpty(e.getMessage())) {
            ToastUtils2.showToast(e.getMessage());
        }
    }
}
