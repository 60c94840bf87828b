/*
 * Shows the field-survey appointment step of the follow-up flow and writes the answers into an
 * OwnerHouseInfo supplied by the host, plus a ProductInfo the fragment owns. A choice list sets
 * the appointment flag and toggles the survey section. Text watchers copy the contact name and
 * phone, and a range time picker fills in the appointment time. The host must call
 * setmOwnerHouseInfo before the user picks a choice or time and before setAppointData, because
 * those paths use the model without a null check. Product type and version clicks need their
 * popups; while those are absent, a click asks the hosting FirstFollowQuestionActivity to load the
 * data and shows a toast.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.busopp.ownerpic.FirstFollowQuestionActivity;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.datepicker.DateTimePopup;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class FollowQuestionIfScheduledFieldSurveyFragment extends GodFragment {

    /**
     * Held by reference, so every edit here changes the object passed to setmOwnerHouseInfo.
     */
    private FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo;
    @BindView(R2.id.rv_sfsurvey)
    RecyclerView mRvSfsurvey;
    @BindView(R2.id.ll_survey_model)
    LinearLayout mLlSurveyModel;
    @BindView(R2.id.tv_sk_time)
    ZOTextView mTvSkTime;
    @BindView(R2.id.et_sk_contact)
    EditText mEtSkContact;
    @BindView(R2.id.et_sk_phone)
    EditText mEtSkPhone;
    @BindView(R2.id.ll_survey_good_house)
    LinearLayout mLlSurveyGoodHouse;
    @BindView(R2.id.et_house_owner_phone)
    EditText mEtHouseOwnerPhone;
    @BindView(R2.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R2.id.tv_select_product_type)
    TextView mTvSelectProductType;
    @BindView(R2.id.tv_select_product_version)
    TextView mTvSelectProductVersion;
    @BindView(R2.id.tv_measure_time_tip)
    TextView mTvMeasureTimeTip;

    /**
     * Parsed from a loaded appointment time and handed to initTimePicker. It keeps the last parsed
     * value and is null until one is parsed.
     */
    private Date appointDate;
    private SinglePickerPopup productTypePopup;
    private SinglePickerPopup productVersionPopup;
    /**
     * Owned here and returned by getProductInfo. Its product type must be set before the version
     * picker opens.
     */
    private FollowQuestionInfoModel.ProductInfo productInfo = new FollowQuestionInfoModel.ProductInfo();
    /**
     * 1 marks a villa. The value is read from the arguments in fetchIntents and defaults to 0.
     */
    private int villaFlag;
    private TimePickerView timePicker;
    private OwnerHousePicAdapter adapter;

    public void setmOwnerHouseInfo(FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo) {
        this.ownerHouseInfo = ownerHouseInfo;
    }

    public static FollowQuestionIfScheduledFieldSurveyFragment newInstance(int villaFlag) {
        FollowQuestionIfScheduledFieldSurveyFragment fragment = new FollowQuestionIfScheduledFieldSurveyFragment();
        Bundle args = new Bundle();
        args.putInt("villaFlag", villaFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_layout_followquestion_ifscheduledfieldsurvey;
    }

    /**
     * Creates the adapter that setAppointData later uses, and attaches the contact watchers.
     */
    @Override
    public void initViews(View mainView) {
        setupSurveyList();
        bindContactWatchers();
    }

    @Override
    public void fetchIntents(Bundle argument) {
        super.fetchIntents(argument);
        // A missing bundle or key leaves villaFlag at 0, so the measure-time tip stays visible.
        if (argument != null) {
            villaFlag = argument.getInt("villaFlag", 0);
        }
    }

    private void setupSurveyList() {
        adapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        adapter.setOnSelectListener(this::onAppointChanged);
        mRvSfsurvey.setAdapter(adapter);

        // Only a villaFlag of 1 hides the measure-time tip; any other value keeps it.
        if (isVilla()) {
            mTvMeasureTimeTip.setVisibility(View.GONE);
        }
    }

    /**
     * A null choice means the selection was cleared: the flag becomes empty and the good-house
     * section hides. A chosen item stores its position as text, which is why getHouseInfo compares
     * against "1". The survey section shows only for the item named "是". The bottom button text is
     * reset in both branches.
     */
    private void onAppointChanged(OwnerHousePicChooseModel chooseModel) {
        HouseRoomUtils.closeSoftInput(mContext,mEtSkContact);
        if (chooseModel == null) {
            ownerHouseInfo.setIsAppoint("");
            mLlSurveyGoodHouse.setVisibility(View.GONE);
            updateBottomButton("提交");
        } else {
            ownerHouseInfo.setIsAppoint(String.valueOf(chooseModel.getItemPosition()));
            if (chooseModel.getItemName().equals("是")) {
                mLlSurveyModel.setVisibility(View.VISIBLE);
            } else {
                mLlSurveyModel.setVisibility(View.GONE);
                mLlSurveyGoodHouse.setVisibility(View.GONE);
            }
            updateBottomButton("提交");
        }
    }

    /**
     * Acts only when hosted by FirstFollowQuestionActivity; any other host leaves the button
     * untouched.
     */
    private void updateBottomButton(String text) {
        if (getActivity() instanceof FirstFollowQuestionActivity) {
            ((FirstFollowQuestionActivity) getActivity()).setBottomButtonText(text);
        }
    }

    private void bindContactWatchers() {
        mEtSkContact.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Edits typed while the model is null are dropped. The phone is the exception:
                // getHouseInfo rereads it when the flag is "1".
                if (ownerHouseInfo != null) {
                    ownerHouseInfo.setContactName(mEtSkContact.getText().toString());
                }
            }
        });
        mEtSkPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (ownerHouseInfo != null) {
                    ownerHouseInfo.setContactPhone(mEtSkPhone.getText().toString());
                }
            }
        });
    }

    /**
     * One handler serves four clickable views, and each branch checks the view id.
     */
    @OnClick({R2.id.tv_sk_time, R2.id.tv_select_product_type, R2.id.tv_select_product_version, R2.id.tv_select_time})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_sk_time) {
            showTimeTicker();
        } else if (v.getId() == R.id.tv_select_product_type) {
            HouseRoomUtils.closeSoftInput(mContext,mTvSelectTime);
            // With no popup yet, the click asks the host activity to load product data and tells
            // the user to retry; nothing opens on this click.
            if (productTypePopup == null) {
                if (getActivity() instanceof FirstFollowQuestionActivity) {
                    ((FirstFollowQuestionActivity) getActivity()).getProductTypeAndVersion();
                }
                ToastUtils2.showToast("获取产品类型列表中，请稍后再试");
            } else {
                // A non-empty current label is passed so the popup opens on it; otherwise showPop
                // opens it.
                if (!HousekeeperUtils.isEmpty(mTvSelectProductType.getText().toString())) {
                    productTypePopup.setSelect(mTvSelectProductType.getText().toString(), mTvSelectTime);
                } else {
                    productTypePopup.showPop(mTvSelectTime);
                }
            }
        } else if (v.getId() == R.id.tv_select_product_version) {
            HouseRoomUtils.closeSoftInput(mContext,mTvSelectTime);
            // Version depends on type, so an empty product type in productInfo stops here with a
            // toast.
            if (HousekeeperUtils.isEmpty(productInfo.getProductType())) {
                ToastUtils2.showToast("请先选择产品类型");
                return;
            }
            if (productVersionPopup == null) {
                if (getActivity() instanceof FirstFollowQuestionActivity) {
                    ((FirstFollowQuestionActivity) getActivity()).getProductTypeAndVersion();
                }
                ToastUtils2.showToast("获取产品类型和版本列表中，请稍后再试");
            } else {
                if(!HousekeeperUtils.isEmpty(mTvSelectProductVersion.getText().toString())) {
                    productVersionPopup.setSelect(mTvSelectProductVersion.getText().toString(), mTvSelectTime);
                }else {
                    productVersionPopup.showPop(mTvSelectTime);
                }
            }
        } else if (v.getId() == R.id.tv_select_time) {
            HouseRoomUtils.closeSoftInput(mContext,mTvSelectTime);
            showDatePicker();
        }
    }

    /**
     * Stores a picker built around appointDate, which may be null, with the given callback. The
     * tv_sk_time click opens the separate range picker in showTimeTicker, not this one.
     */
    public void initTimePicker(Date appointDate, TimeSelectListener timeSelectListener) {
        timePicker = TimePickerHelper.createTimePicker(mContext, appointDate, timeSelectListener, false);
    }

    public void showTimeTicker() {
        // 允许选择的时间范围：当前时间到3天后的19:00
        long nowTime = System.currentTimeMillis();
        // Only the hour is changed, so minutes and seconds stay as they are now. For example, at
        // 10:25 on day D the end bound is 19:25 on day D+3.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowTime);
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        long after3DaysTime = calendar.getTimeInMillis();

        // The start and end bounds go to the builder together with the 9-to-19 hour limits and an
        // interval of 60.
        new RangeTimePickerBuilder(getContext(), nowTime, after3DaysTime)
                .setTitle("量房时间")
                .setInterval(60)
                .setHourFrom(9)
                .setHourTo(19)
                .setOnTimePickListener(new OnTimePickListener() {
                    @Override
                    public void onTimeSelected(long times) {
                        // Formatted as yyyy-MM-dd HH:mm and stored as text, the same string form
                        // that setAppointData later shows in mTvSkTime.
                        String selectedTime = DateUtils.convertTime("yyyy-MM-dd HH:mm", times);
                        mTvSkTime.setText(selectedTime);
                        ownerHouseInfo.setAppointTime(selectedTime);
                    }
                })
                .build().show();
    }

    private boolean isVilla() {
        return villaFlag == 1;
    }

    /**
     * The chosen value only changes the label; it is written to neither ownerHouseInfo nor
     * productInfo.
     */
    private void showDatePicker() {
        new DateTimePopup.Builder(getContext(),
                this::showSelectedTime)
                .setAddZero(true).build().showPopWin(getActivity());
    }

    private void showSelectedTime(String currentTime) {
        mTvSelectTime.setText(currentTime);
    }

    /**
     * Restores saved answers into the views and into this fragment's model, using non-empty values
     * only. It requires setmOwnerHouseInfo and initViews first, since it uses this.ownerHouseInfo
     * and adapter directly. The time picker is rebuilt on every call, with the last parsed date or
     * null.
     */
    public void setAppointData(FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo) {
        if(!HousekeeperUtils.isEmpty(ownerHouseInfo.getIsAppoint())) {
            this.ownerHouseInfo.setIsAppoint(ownerHouseInfo.getIsAppoint());
            // getIsOrNot maps the stored flag to an item name, and the survey section shows only
            // when that name is "是".
            String isOrNot = HireOptionUtils.getIsOrNot(ownerHouseInfo.getIsAppoint());
            adapter.setChooseItem(isOrNot);
            if (isOrNot.equals("是")) {
                mLlSurveyModel.setVisibility(View.VISIBLE);
            } else {
                mLlSurveyModel.setVisibility(View.GONE);
            }
        }else {
            mLlSurveyModel.setVisibility(View.GONE);
        }

        if(!HousekeeperUtils.isEmpty(ownerHouseInfo.getContactName())) {
            // setText also fires the contact watcher, so the model receives the same text twice.
            mEtSkContact.setText(ownerHouseInfo.getContactName());
            this.ownerHouseInfo.setContactName(ownerHouseInfo.getContactName());
        }
        if(!HousekeeperUtils.isEmpty(ownerHouseInfo.getContactPhone())) {
            mEtSkPhone.setText(ownerHouseInfo.getContactPhone());
            this.ownerHouseInfo.setContactPhone(ownerHouseInfo.getContactPhone());
        }

        if(!HousekeeperUtils.isEmpty(ownerHouseInfo.getAppointTime())) {
            appointDate = HireOptionUtils.getDate(ownerHouseInfo.getAppointTime());
            this.ownerHouseInfo.setAppointTime(ownerHouseInfo.getAppointTime());
            mTvSkTime.setText(ownerHouseInfo.getAppointTime());
        }
        initTimePicker(appointDate, this::onAppointTimePicked);
    }

    /**
     * Callback for timePicker that keeps the label and the model in step.
     */
    private void onAppointTimePicked(String time) {
        mTvSkTime.setText(time);
        ownerHouseInfo.setAppointTime(time);
    }

    /**
     * When the flag is "1", the phone and time are reread from the views so the result matches the
     * screen. Otherwise the model is returned as is, including values set before the flag changed.
     */
    public FollowQuestionInfoModel.OwnerHouseInfo getHouseInfo() {
        if ("1".equals(ownerHouseInfo.getIsAppoint())) {
            ownerHouseInfo.setContactPhone(mEtSkPhone.getText().toString());
            ownerHouseInfo.setAppointTime(mTvSkTime.getText().toString());
        }
        return ownerHouseInfo;
    }

    public FollowQuestionInfoModel.ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setmTypeAndVersionData(CollocationTypeAndVersionDataZoResponse typeAndVersionData) {
    }

}
