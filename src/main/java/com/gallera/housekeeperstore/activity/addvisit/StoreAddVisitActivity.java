/*
 * Records one customer follow-up. The user picks a follow-up type (in-store visit or phone/chat
 * contact), a time, an optional appointment and a remark, then submits through the presenter. On
 * every resume the presenter fetches the last follow-up record and the current reception record.
 * Their success callbacks store each bean in a field and call updateArrivalViews, which picks the
 * visible panels from arrivalType, visitRecord and lastFollowRecord together. Submission checks
 * the input for the chosen type, reads tags from the embedded requirement fragment and uses the
 * submitting flag to block a second request until either presenter callback clears it.
 */
package com.gallera.housekeeperstore.activity.addvisit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperstore.activity.appointrecordlist.AppointRecordrBottomButtonsAdapter;
import com.gallera.housekeeperstore.adapter.StoreIsNotAdapter;
import com.gallera.housekeeperstore.bean.StoreIsNotChooseBean;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.bean.customer.CustomerAppointBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.customer.LastFollowRecordBean;
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityAddVisitBinding;
import com.gallera.housekeeperstore.fragment.customerrequirement.StoreCustomerRequirementFragment;
import com.gallera.housekeeperstore.utils.InputFilterUtils;
import com.gallera.housekeeperstore.utils.TimerUtils;
import com.gallera.housekeeperstore.view.TimePickerFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view, so the presenter reports each request's outcome through the
 * callbacks below; mPresenter and mContext are inherited from the base activity.
 */
public class StoreAddVisitActivity extends GodActivity implements View.OnClickListener, StoreAddVisitContract.StoreAddVisitView, TimerUtils.SecondChangeListener {

    private StoreActivityAddVisitBinding binding;

    /**
     * 0 means no follow-up type is chosen; otherwise it holds the selected bean's getItemPosition,
     * and the submit checks and panel layout branch only on 1 and 2.
     */
    private int arrivalType;

    /**
     * Same scheme as arrivalType for the yes/no appointment question; only value 1 shows the
     * appointment-time row.
     */
    private int appointType;

    private String customerId;

    private String followId;

    /**
     * Filled by the appointment query; sent as the appointment id when there is no reception
     * record, and passed to the reservation-change screen.
     */
    private String appointId;

    /**
     * Pre-filled by queryCustomerAppointSuccess and overwritten by the arrival picker, so it is
     * normally non-empty once that query returns.
     */
    private String arrivalTime;

    /**
     * Only the appointment picker fills this; it is sent in two argument positions of
     * createArrivalRecord.
     */
    private String appointTime;

    private TimePickerView arrivalTimePicker;

    private TimePickerView appointTimePicker;

    private String remark;

    private StoreCustomerRequirementFragment requirementFragment;

    /**
     * Null until getLastFollowRecordSuccess; when set, type 2 shows the record card instead of the
     * appointment question, and submitting skips the appointment checks.
     */
    private LastFollowRecordBean lastFollowRecord;

    /**
     * When set, type 1 shows the reception card, and submitting sends this record's id as visitId
     * and its appointment id.
     */
    private StoreReceiveListBean.VisitRecord visitRecord;

    /**
     * Copied from visitRecord on each reception refresh; used by submit and by all three reception
     * actions.
     */
    private String receiveAppointId;

    /**
     * Rebuilt whenever a reception record with buttons arrives; stays null otherwise, which
     * onSecondChanged checks for.
     */
    private AppointRecordrBottomButtonsAdapter bottomButtonsAdapter;

    /**
     * True from a passed validation until createArrivalRecordSuccess or createArrivalRecordFailed
     * runs.
     */
    private boolean submitting;

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_add_visit;
    }

    @Override
    public AddVisitPresenter getPresenter() {
        return new AddVisitPresenter(this);
    }

    @Override
    public StoreActivityAddVisitBinding getViewDataBinding() {
        // Inflates and attaches the layout in one call; every method that touches binding relies
        // on this having run first.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return binding;
    }

    @Override
    public void fetchIntents() {
        // Either extra may be absent and then stays null; both go straight to the presenter
        // queries.
        customerId = getIntent().getStringExtra("customerId");
        followId = getIntent().getStringExtra("followId");
    }

    @Override
    public void initViews() {
        TrackManager.trackEvent("StoreAddvisit");
        initTimePickers();
        initChoiceLists();
        initListeners();
        // The fragment supplies the requirement info and tag buttons read at submit time;
        // commitAllowingStateLoss commits even if state was already saved, at the cost of the
        // transaction not being restored.
        requirementFragment = StoreCustomerRequirementFragment.newInstance(0);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frameLayout1, requirementFragment);
        transaction.commitAllowingStateLoss();
        // Paired with unRegister in onDestroy; while registered, the activity receives
        // onSecondChanged.
        TimerUtils.getInstance().register(this);
    }

    /**
     * Runs once; its result pre-fills the arrival time and sets appointId.
     */
    @Override
    public void initDatas() {
        ((AddVisitPresenter) mPresenter).queryCustomerAppoint(customerId);
    }

    @Override
    protected void onResume() {
        // Both reloads repeat on every resume, so records changed on another screen are picked up;
        // each success callback lays out the panels again.
        super.onResume();
        ((AddVisitPresenter) mPresenter).getLastFollowRecord(customerId);
        ((AddVisitPresenter) mPresenter).getReceiveInfo(customerId, followId);
    }

    private void initTimePickers() {
        // Each picker hands back a formatted string, which the setter stores in its field and
        // shows in its text view.
        arrivalTimePicker = TimePickerFactory.createYearMonthDayHourMinTimePicker(mContext, null,
                (date) -> setArrivalTime(date));
        appointTimePicker = TimePickerFactory.createYearMonthDayHourMinTimePicker(mContext, null,
                (date) -> setAppointTime(date));
    }

    private void setArrivalTime(String time) {
        arrivalTime = time;
        binding.textView1.setText(arrivalTime);
    }

    private void setAppointTime(String time) {
        appointTime = time;
        binding.textView18.setText(appointTime);
    }

    /**
     * Builds the two single-choice lists: follow-up type ("到访接待" with 1, "电话或微信联系" with 2) in
     * recyclerView2 and the yes/no appointment answer ("是" 1, "否" 2) in recyclerView3.
     */
    private void initChoiceLists() {
        List<StoreIsNotChooseBean> arrivalData = new ArrayList<>();
        arrivalData.add(new StoreIsNotChooseBean("到访接待", 1, false));
        arrivalData.add(new StoreIsNotChooseBean("电话或微信联系", 2, false));
        StoreIsNotAdapter arrivalAdapter = new StoreIsNotAdapter(R.layout.store_item_is_not_choose, arrivalData);
        arrivalAdapter.setOnSelectListener(bean -> onArrivalTypeSelected(bean));
        binding.recyclerView2.setAdapter(arrivalAdapter);

        List<StoreIsNotChooseBean> appointData = new ArrayList<>();
        appointData.add(new StoreIsNotChooseBean("是", 1, false));
        appointData.add(new StoreIsNotChooseBean("否", 2, false));
        StoreIsNotAdapter appointAdapter = new StoreIsNotAdapter(R.layout.store_item_appoint_is_not_choose, appointData);
        appointAdapter.setOnSelectListener(bean -> onAppointTypeSelected(bean));
        binding.recyclerView3.setAdapter(appointAdapter);
    }

    /**
     * A null bean, which is how a deselection arrives, resets the type to 0 and so hides every
     * panel.
     */
    private void onArrivalTypeSelected(StoreIsNotChooseBean bean) {
        if (bean != null) {
            arrivalType = bean.getItemPosition();
        } else {
            arrivalType = 0;
        }
        updateArrivalViews();
    }

    private void onAppointTypeSelected(StoreIsNotChooseBean bean) {
        if (bean != null) {
            appointType = bean.getItemPosition();
        } else {
            appointType = 0;
        }
        updateAppointViews();
    }

    /**
     * Only relativeLayout3 depends on appointType; updateArrivalViews calls this in type 2 so that
     * row follows the current answer.
     */
    private void updateAppointViews() {
        if (appointType == 1) {
            binding.relativeLayout3.setVisibility(View.VISIBLE);
        } else {
            binding.relativeLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * Type 0 hides all five panels. Type 1 shows constraintLayout1 with a reception record, or
     * relativeLayout1 without one. Type 2 shows constraintLayout2 with a last record, or otherwise
     * relativeLayout2. For example, type 2 with no last record and appointType 1 shows
     * relativeLayout2 and relativeLayout3.
     */
    private void updateArrivalViews() {
        if (arrivalType == 0) {
            binding.relativeLayout1.setVisibility(View.GONE);
            binding.relativeLayout2.setVisibility(View.GONE);
            binding.relativeLayout3.setVisibility(View.GONE);
            binding.constraintLayout2.setVisibility(View.GONE);
            binding.constraintLayout1.setVisibility(View.GONE);
        } else if (arrivalType == 1) {
            if (visitRecord == null) {
                binding.relativeLayout1.setVisibility(View.VISIBLE);
                binding.constraintLayout1.setVisibility(View.GONE);
            } else {
                binding.relativeLayout1.setVisibility(View.GONE);
                binding.constraintLayout1.setVisibility(View.VISIBLE);
            }
            binding.relativeLayout2.setVisibility(View.GONE);
            binding.relativeLayout3.setVisibility(View.GONE);
            binding.constraintLayout2.setVisibility(View.GONE);
        } else if (arrivalType == 2) {
            binding.relativeLayout1.setVisibility(View.GONE);
            binding.constraintLayout1.setVisibility(View.GONE);
            if (lastFollowRecord != null) {
                binding.relativeLayout2.setVisibility(View.GONE);
                binding.constraintLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.relativeLayout2.setVisibility(View.VISIBLE);
                binding.constraintLayout2.setVisibility(View.GONE);
                updateAppointViews();
            }
        }
    }

    private void initListeners() {
        binding.textView1.setOnClickListener(this);
        binding.textView18.setOnClickListener(this);
        binding.textView19.setOnClickListener(this);
        binding.textView12.setOnClickListener(this);
        binding.titleView.setOnLeftClickListener(() -> confirmLeave());
        // Caps the remark at 200 characters, matching the "/200" counter below.
        InputFilterUtils.setEditFilter(binding.editText, 200);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // remark follows every edit and stays null if the field is never touched; it is
                // sent as it stands.
                remark = editable.toString();
                // The counter shows the current length, e.g. typing "abc" shows "3/200".
                if (HousekeeperUtils.isEmpty(editable.toString())) {
                    binding.textView16.setText("0/200");
                } else {
                    binding.textView16.setText(editable.toString().length() + "/200");
                }
            }
        });
    }

    /**
     * Only the right-hand button finishes the screen, discarding all input; cancel leaves it open.
     */
    private void confirmLeave() {
        DialogUtils.showBottomTwoButtonDialog(this, "", "返回后内容不保存，确认返回？", "取消", "确认", 0, 0, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.textView1) {
            // Hides the keyboard before showing the picker, so the keyboard does not stay open
            // over it.
            if (arrivalTimePicker != null) {
                ViewHelper.closeSoftInput(this, binding.titleView);
                arrivalTimePicker.show();
            }
        } else if (viewId == R.id.textView18) {
            if (appointTimePicker != null) {
                ViewHelper.closeSoftInput(this, binding.titleView);
                appointTimePicker.show();
            }
        } else if (viewId == R.id.textView19) {
            // Opens the reservation-change screen only when a last record exists, combining
            // appointId from the appointment query with that record's time and order type.
            if (lastFollowRecord != null) {
                Bundle bundle = new Bundle();
                bundle.putString("appointId", appointId);
                bundle.putString("appointTime", lastFollowRecord.getAppointVisitTime());
                bundle.putSerializable("customerRequirements", lastFollowRecord.getBizOrderType());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreModifyReserveActivity", bundle);
            }
        } else if (viewId == R.id.textView12) {
            // A repeat tap while a request is pending is only tracked, so at most one create
            // request is in flight.
            if (submitting) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Type 1 needs an arrival time. Type 2 without a last record needs a yes/no answer,
            // and a time when the answer is yes. Type 2 with a last record, or with the answer no,
            // passes without further checks.
            if (arrivalType == 0) {
                ToastUtils2.showToast("请选择跟进类型后提交");
                return;
            } else if (arrivalType == 1) {
                if (HousekeeperUtils.isEmpty(arrivalTime)) {
                    ToastUtils2.showToast("请选择到店时间后提交");
                    return;
                }
            } else if (arrivalType == 2) {
                if (lastFollowRecord == null) {
                    if (appointType == 0) {
                        ToastUtils2.showToast("请选择顾客是否预约后提交");
                        return;
                    } else if (appointType == 1) {
                        if (HousekeeperUtils.isEmpty(appointTime)) {
                            ToastUtils2.showToast("请选择预约到店时间后提交");
                            return;
                        }
                    }
                }
            }
            // Set only once validation has passed, so a rejected submit can be retried
            submitting = true;
            // Collects the codes of the selected requirement buttons in the fragment's order; an
            // empty list is sent if none are selected.
            ArrayList<Integer> selectedTagList = new ArrayList<>();
            for (StoreRequirementButton button : requirementFragment.getStoreRequirementButtons()) {
                if (button.isSelect()) {
                    selectedTagList.add(button.getButtonCode());
                }
            }
            // visitId is set only for type 1 with a reception record; in all other cases it stays
            // an empty string.
            String visitId = "";
            if (visitRecord != null && arrivalType == 1) {
                visitId = visitRecord.getId();
            }
            // A reception record's appointment id wins whenever one exists, whatever the type;
            // otherwise the queried appointId is sent, which is null if the query found nothing.
            String month20Id = "";
            if (visitRecord != null) {
                month20Id = receiveAppointId;
            } else {
                month20Id = appointId;
            }
            ((AddVisitPresenter) mPresenter).createArrivalRecord(remark, customerId, arrivalTime, month20Id, requirementFragment.getCustomerRequirementInfo(), selectedTagList, arrivalType, appointTime, appointType, appointTime, visitId);
        }
    }

    /**
     * Clears submitting first so that any outcome allows another submit. isShowErrInfo 1 hands the
     * error hint to the fragment, or shows a toast if there is none; any other value broadcasts
     * refresh events, opens the customer detail screen and finishes.
     */
    @Override
    public void createArrivalRecordSuccess(CustomerCreateResultBean resultBean) {
        submitting = false;
        // A null result only re-enables submitting and shows no message.
        if (resultBean == null) {
            return;
        }
        if (resultBean.getIsShowErrInfo() == 1) {
            if (resultBean.getErrHintInfo() == null) {
                ToastUtils2.showToast("添加来访失败");
                return;
            }
            requirementFragment.setErrHintInfo(true, resultBean.getErrHintInfo(), resultBean.getCustomerId());
        } else {
            EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
            EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
            Bundle bundle = new Bundle();
            bundle.putString("customerId", resultBean.getCustomerId());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity", bundle);
            finish();
        }
    }

    @Override
    public void createArrivalRecordFailed() {
        // Only re-enables submitting; no message is shown here.
        submitting = false;
    }

    /**
     * appointId changes only for a non-null bean. The arrival time uses the appointment time, or
     * the current time when there is no bean or no appointment time; at 14:05 the string ends in
     * "14:05" in the "yyyy-MM-dd HH:mm" pattern.
     */
    @Override
    public void queryCustomerAppointSuccess(CustomerAppointBean bean) {
        if (bean != null) {
            appointId = bean.getId();
            if (HousekeeperUtils.isEmpty(bean.getAppointTime())) {
                arrivalTime = DateUtils2.getFormatDate(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                arrivalTime = bean.getAppointTime();
            }
        } else {
            arrivalTime = DateUtils2.getFormatDate(new Date(), "yyyy-MM-dd HH:mm");
        }
        binding.textView1.setText(arrivalTime);
    }

    @Override
    public void getLastFollowRecordSuccess(LastFollowRecordBean bean) {
        // The panels are re-laid either way, so type 2 shows the card or, with no record, the
        // appoint question. A present record fills the card, with a placeholder for empty fields.
        lastFollowRecord = bean;
        if (lastFollowRecord != null) {
            binding.textView22.setText(HousekeeperUtils.isEmpty(lastFollowRecord.getVisitStatus()) ? "暂无" : lastFollowRecord.getVisitStatus());
            binding.textView7.setText(HousekeeperUtils.isEmpty(lastFollowRecord.getEmployeeName()) ? "暂无" : lastFollowRecord.getEmployeeName());
            binding.textView3.setText(HousekeeperUtils.isEmpty(lastFollowRecord.getBizOrderName()) ? "暂无" : lastFollowRecord.getBizOrderName());
            binding.textView5.setText(HousekeeperUtils.isEmpty(lastFollowRecord.getAppointVisitTime()) ? "暂无" : lastFollowRecord.getAppointVisitTime());
            binding.textView17.setText(HousekeeperUtils.isEmpty(lastFollowRecord.getRemark()) ? "暂无" : lastFollowRecord.getRemark());
        }
        updateArrivalViews();
    }

    @Override
    public void getReceiveInfoSuccess(StoreReceiveListBean.VisitRecord info) {
        // A null record clears both fields but leaves the card's widgets as they were; the layout
        // call below then shows relativeLayout1 for type 1 instead of that card.
        visitRecord = info;
        receiveAppointId = visitRecord != null ? visitRecord.getAppointId() : null;
        if (visitRecord != null) {
            binding.textView11.setText(HousekeeperUtils.isEmpty(visitRecord.getEmployeeName()) ? "暂无" : visitRecord.getEmployeeName());
            // An empty keeper name hides the label and the value; with a name, the call icon
            // appears only if a phone number exists.
            if (HousekeeperUtils.isEmpty(visitRecord.getKeeperName())) {
                binding.textView8.setVisibility(View.GONE);
                binding.textView9.setVisibility(View.GONE);
            } else {
                binding.textView8.setVisibility(View.VISIBLE);
                binding.textView9.setVisibility(View.VISIBLE);
                binding.textView9.setText(visitRecord.getKeeperName());
                if (HousekeeperUtils.isEmpty(visitRecord.getKeeperPhone())) {
                    binding.imageView.setVisibility(View.GONE);
                } else {
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setOnClickListener(view -> callKeeper(view));
                }
            }
            if (HousekeeperUtils.isEmpty(visitRecord.getReceiveTime())) {
                binding.textView13.setVisibility(View.GONE);
                binding.textView14.setVisibility(View.GONE);
            } else {
                binding.textView13.setVisibility(View.VISIBLE);
                binding.textView14.setVisibility(View.VISIBLE);
                binding.textView14.setText(visitRecord.getReceiveTime());
            }
            if (HousekeeperUtils.isEmpty(visitRecord.getTip())) {
                binding.textView20.setVisibility(View.GONE);
            } else {
                binding.textView20.setVisibility(View.VISIBLE);
                binding.textView20.setText(visitRecord.getTip());
            }
            // Builds a new adapter on each refresh, seeded with the receive time for its running
            // tip; an empty or missing list hides the divider and the list.
            if (visitRecord.getButtonList() != null && visitRecord.getButtonList().size() > 0) {
                binding.divider1.setVisibility(View.VISIBLE);
                binding.recyclerView1.setVisibility(View.VISIBLE);
                bottomButtonsAdapter = new AppointRecordrBottomButtonsAdapter();
                bottomButtonsAdapter.setStartReceiveTime(visitRecord.getReceiveTime());
                bottomButtonsAdapter.setOnItemClickListener(button -> handleReceiveButton(button));
                binding.recyclerView1.setAdapter(bottomButtonsAdapter);
                bottomButtonsAdapter.setNewInstance(visitRecord.getButtonList());
            } else {
                binding.divider1.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);
            }
        }
        updateArrivalViews();
    }

    private void callKeeper(View view) {
        // Reads the phone number from visitRecord when tapped, so it uses the latest refreshed
        // record.
        ViewHelper.callContactsPhone(mContext, visitRecord.getKeeperPhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Compares button types as strings: "3" confirms and begins reception, "4" confirms and ends
     * it, "5" confirms the customer's arrival; any other type does nothing. Each request is sent
     * only from the right-hand button.
     */
    private void handleReceiveButton(AppointRecordBean.Button button) {
        if ("3".equals(button.getButtonType())) {
            DialogUtils.showBottomTwoButtonDialog(mContext, "", "是否开始接待顾客？", "取消",
                    "开始接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            ((AddVisitPresenter) mPresenter).beginReceive(customerId, receiveAppointId);
                        }
                    });
        } else if ("4".equals(button.getButtonType())) {
            DialogUtils.showBottomTwoButtonDialog(mContext, "", "是否结束接待？", "取消", "结束接待",
                    0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            ((AddVisitPresenter) mPresenter).endReceive(customerId, receiveAppointId);
                        }
                    });
        } else if ("5".equals(button.getButtonType())) {
            DialogUtils.showBottomTwoButtonDialog(mContext, "", "该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店?",
                    "未到店", "已到店", 0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            ((AddVisitPresenter) mPresenter).visitReceive(customerId, receiveAppointId);
                        }
                    });
        }
    }

    @Override
    public void beginReceiveSuccess() {
        refreshReceiveData();
    }

    @Override
    public void endReceiveSuccess() {
        refreshReceiveData();
    }

    @Override
    public void visitReceiveSuccess() {
        refreshReceiveData();
    }

    /**
     * Reloads the reception record, which rebuilds its card, buttons and panels, and posts three
     * refresh events for other screens.
     */
    private void refreshReceiveData() {
        ((AddVisitPresenter) mPresenter).getReceiveInfo(customerId, followId);
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the fragment only for request code 4 or 5 with result code 0x03 and
        // non-null data; all other results are dropped.
        if (requestCode == 4 || requestCode == 5) {
            if (resultCode == 0x03) {
                if (data != null) {
                    requirementFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onSecondChanged() {
        // The adapter is null until a reception record with buttons arrives, and the tick is
        // skipped until then.
        if (bottomButtonsAdapter != null) {
            bottomButtonsAdapter.updateReceiveTimeTip();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the shared TimerUtils instance stops calling onSecondChanged on this
        // destroyed activity.
        TimerUtils.getInstance().unRegister(this);
    }
}
