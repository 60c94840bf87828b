/*
 * Shows the latest store visit record for a business opportunity and lets the user act on it.
 * newInstance stores the arguments, fetchIntents reads them back, initViews binds the layout and
 * the button adapter, and initDatas asks the presenter for data, which returns through
 * onReceiveStoreVisitRecord or onReceiveErr. That callback keeps the result in visitInfo, which
 * renderVisitRecord, renderButtons and the click handlers read, each using only the first record.
 * A successful cancel or an AppointChangedEvent runs initDatas again to refresh the screen.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.databinding.HireFragmentBusoppVisitStoreRecordBinding;
import com.gallera.housekeeperhire.model.storevisitrecord.BusoppStoreVisitRecordInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusoppVisitStoreRecordFragment extends GodFragment<StoreVisitRecordPresenter> implements View.OnClickListener, BusoppVisitStoreRecordContract.BusoppVisitStoreRecordView {

    private HireFragmentBusoppVisitStoreRecordBinding binding;
    private String busoppNum;
    private String ownerPhone;
    private String ownerName;
    private BusoppStoreVisitRecordInfo visitInfo;
    private BusoppStoreVisitRecordButtonAdapter buttonAdapter;

    /**
     * Keys must match the ones fetchIntents reads; busopp_num is put as a Serializable but read
     * back with getString, which still returns it because the value is a String.
     */
    public static BusoppVisitStoreRecordFragment newInstance(String busoppNum, String ownerPhone, String ownerName) {
        BusoppVisitStoreRecordFragment fragment = new BusoppVisitStoreRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("busopp_num", busoppNum);
        bundle.putString("ownerPhone", ownerPhone);
        bundle.putString("ownerName", ownerName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves arguments unset; fetchIntents dereferences getArguments(), so arguments must be
     * supplied before the fragment reaches that step.
     */
    public static BusoppVisitStoreRecordFragment newInstance() {
        return new BusoppVisitStoreRecordFragment();
    }


    @Override
    public void fetchIntents(Bundle bundle) {
        // Reads from getArguments() rather than the passed bundle; a missing key yields null,
        // which is then passed on unchanged to the presenter and to the routes.
        busoppNum = getArguments().getString("busopp_num");
        ownerPhone = getArguments().getString("ownerPhone");
        ownerName = getArguments().getString("ownerName");
    }

    @Override
    public StoreVisitRecordPresenter getPresenter() {
        return new StoreVisitRecordPresenter(this);
    }

    @Override
    public void initDatas() {
        // Only starts the request; the screen changes later in onReceiveStoreVisitRecord or
        // onReceiveErr.
        mPresenter.getStoreVisitRecord(busoppNum, ownerPhone);
    }

    @Override
    public int getLayoutId() {
        return com.gallera.housekeeperhire.R.layout.hire_fragment_busopp_visit_store_record;
    }

    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);
        binding.textView16.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.linearLayout.setOnClickListener(this);
        buttonAdapter = new BusoppStoreVisitRecordButtonAdapter();
        binding.recyclerView.setAdapter(buttonAdapter);
        // The listener is a field initialised during construction, so it is already set when it is
        // registered here.
        buttonAdapter.setOnButtonListener(buttonListener);
        // The card stays hidden until a response decides its showType.
        binding.frameLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the step card from the first record only; with no info or an empty list it hides the
     * card and returns without touching other views. Each optional field hides its label and value
     * when empty rather than showing blank text.
     */
    private void renderVisitRecord() {
        if (visitInfo == null || visitInfo.getVisitRecords() == null || visitInfo.getVisitRecords().size() <= 0) {
            binding.frameLayout.setVisibility(View.GONE);
            return;
        }
        binding.frameLayout.setVisibility(View.VISIBLE);
        BusoppStoreVisitRecordInfo.StoreVisitRecord storeVisitRecord = visitInfo.getVisitRecords().get(0);
        binding.textView13.setText(storeVisitRecord.getStoreName());
        binding.textView11.setText(storeVisitRecord.getVisitStatus());

        if (HousekeeperUtils.isEmpty(storeVisitRecord.getVisitTypeName())) {
            binding.textView18.setVisibility(View.GONE);
            binding.textView19.setVisibility(View.GONE);
        } else {
            // 到访类型
            binding.textView18.setVisibility(View.VISIBLE);
            binding.textView19.setVisibility(View.VISIBLE);
            binding.textView19.setText(storeVisitRecord.getVisitTypeName());
        }

        if (HousekeeperUtils.isEmpty(storeVisitRecord.getEvaluateLeftTip())) {
            binding.stepLayout1.setVisibility(View.GONE);
        } else {
            binding.stepLayout1.setVisibility(View.VISIBLE);
            binding.textView7.setText(storeVisitRecord.getEvaluateLeftTip());
            // The right tip, and its click handler, appear only when a left tip exists.
            if (HousekeeperUtils.isEmpty(storeVisitRecord.getEvaluateRightTip())) {
                binding.textView8.setVisibility(View.GONE);
            } else {
                binding.textView8.setVisibility(View.VISIBLE);
                binding.textView8.setText(storeVisitRecord.getEvaluateRightTip());
                // The lambda captures this record, so the evaluation screen opens for the record
                // shown at render time.
                binding.textView8.setOnClickListener(v -> onEvaluateClick(storeVisitRecord, v));
            }
        }

        // The total link is hidden at 0; a total of 5 shows "共5条记录".
        if (visitInfo.getTotal() == 0) {
            binding.textView16.setVisibility(View.GONE);
        } else {
            binding.textView16.setVisibility(View.VISIBLE);
            binding.textView16.setText("共" + visitInfo.getTotal() + "条记录");
        }

        binding.textView4.setText(storeVisitRecord.getBizOrderName());
        // The call icon needs both a phone and a name, while textView3 always shows a name or
        // "暂无"; onClick checks the phone again because textView3 can be tapped when the icon is
        // hidden.
        if (HousekeeperUtils.isEmpty(storeVisitRecord.getEmployeePhone())
                || HousekeeperUtils.isEmpty(storeVisitRecord.getEmployeeName())) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
        }

        if (HousekeeperUtils.isEmpty(storeVisitRecord.getEmployeeName())) {
            binding.textView3.setText("暂无");
        } else {
            binding.textView3.setText(storeVisitRecord.getEmployeeName());
        }

        // Falls back to the appointment time when there is no actual visit time and changes the
        // label to match; an empty visitTime with appointVisitTime set shows "预计到店时间" and that
        // time.
        String time = storeVisitRecord.getVisitTime();
        if (TextUtils.isEmpty(time)) {
            binding.textView15.setText("预计到店时间");
            time = storeVisitRecord.getAppointVisitTime();
        } else {
            binding.textView15.setText("到访时间");
        }
        binding.textView14.setText(time);
        if (TextUtils.isEmpty(storeVisitRecord.getRemark())) {
            binding.textView10.setVisibility(View.GONE);
            binding.textView9.setVisibility(View.GONE);
        } else {
            binding.textView10.setVisibility(View.VISIBLE);
            binding.textView9.setVisibility(View.VISIBLE);
            binding.textView9.setText(storeVisitRecord.getRemark());
        }

    }

    /**
     * Passes the record's details to an evaluation screen; evaluateType 1 opens the page for
     * writing one, 2 opens the viewing page with clientType "1", and any other value opens
     * nothing, though the tap is still tracked.
     */
    private void onEvaluateClick(BusoppStoreVisitRecordInfo.StoreVisitRecord storeVisitRecord, View v) {

        Bundle bundle = new Bundle();
        bundle.putString("appointId", storeVisitRecord.getAppointId());
        bundle.putString("storeName", storeVisitRecord.getStoreName());
        bundle.putString("employeeName", storeVisitRecord.getEmployeeName());
        bundle.putString("employeePhone", storeVisitRecord.getEmployeePhone());
        bundle.putString("visitTime", storeVisitRecord.getVisitTime());

        if (storeVisitRecord.getEvaluateType() == 1) {// 评价
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/EvaluateActivity", bundle);
        } else if (storeVisitRecord.getEvaluateType() == 2) {// 查看评价
            bundle.putString("clientType", "1");
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ViewEvaluationActivity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClick(View v) {
        // The total link opens the full record list for this opportunity and owner.
        if (v.getId() == com.gallera.housekeeperhire.R.id.textView16) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ownerPhone", ownerPhone);
            bundle.putSerializable("ownerName", ownerName);
            bundle.putSerializable("busOppNum", busoppNum);
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/BusoppVisitStoreRecordListActivity", bundle);

        } else if (v.getId() == com.gallera.housekeeperhire.R.id.textView3 || v.getId() == com.gallera.housekeeperhire.R.id.imageView) {

            // visitInfo can be null before the first response, so the first record and its phone
            // are checked before dialling; otherwise the tap does nothing.
            if (visitInfo != null && visitInfo.getVisitRecords() != null && visitInfo.getVisitRecords().size() > 0) {
                BusoppStoreVisitRecordInfo.StoreVisitRecord storeVisitRecord = visitInfo.getVisitRecords().get(0);
                if (!HousekeeperUtils.isEmpty(storeVisitRecord.getEmployeePhone())) {
                    ViewHelper.callContactsPhone(mContext, storeVisitRecord.getEmployeePhone());
                }
            }

        } else if (v.getId() == com.gallera.housekeeperhire.R.id.linearLayout) {
            Bundle bundle = new Bundle();
            // Same route as the change button, but with type true and no AppointId.
            bundle.putBoolean("type", true);
            bundle.putString("busOppNum", busoppNum);
            bundle.putString("owner_name", ownerName);
            bundle.putString("owner_phone", ownerPhone);
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/CreatAppointAndModifyAppointActivity", bundle);
        }
        // Runs for every handled view id, including taps that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveStoreVisitRecord(StoreRecordInfo storeRecordInfo) {

        // A null response leaves everything as it was, including visitInfo.
        if (storeRecordInfo == null) {
            return;
        }

        // Stored before branching so the render methods and later clicks see the new data, even
        // when showType 0 hides the card.
        visitInfo = storeRecordInfo.getVisitInfo();

        // A showType other than 0, 1 or 2 replaces visitInfo but leaves the card's visibility and
        // contents as they were.
        if (storeRecordInfo.getShowType() == 0) {// 全部隐藏

            binding.frameLayout.setVisibility(View.GONE);

        } else if (storeRecordInfo.getShowType() == 1) {//显示文案

            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.textView6.setVisibility(View.VISIBLE);
            binding.stepLayout2.setVisibility(View.GONE);

            binding.textView6.setText(storeRecordInfo.getShowText());
            renderButtons();

        } else if (storeRecordInfo.getShowType() == 2) {// 显示带步骤的到访日志

            // The card is made visible after this call, so for showType 2 it ends up visible even
            // when renderVisitRecord hid it for an empty record list.
            renderVisitRecord();
            binding.textView6.setVisibility(View.GONE);
            binding.stepLayout2.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.VISIBLE);
            renderButtons();
        }

        // The booking entry depends on the response's own button list, not on the record's
        // buttons, and is decided for every showType; the scan stops at the first "APOINT".
        boolean hasAppoint = false;
        if (!ListUtil.isEmpty(storeRecordInfo.getButtons())) {
            for (BusoppStoreVisitRecordInfo.Button button : storeRecordInfo.getButtons()) {
                if ("APOINT".equals(button.getButtonType())) {
                    hasAppoint = true;
                    break;
                }
            }
        }

        if (hasAppoint) {// 预约按钮存在
            binding.linearLayout.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Puts the first record's buttons into the adapter and hands it that record, so a tapped
     * button reports the record it belongs to; with no info, no records, a null first record or no
     * buttons, both the list and the divider are hidden.
     */
    private void renderButtons() {
        if (visitInfo == null
                || ListUtil.isEmpty(visitInfo.getVisitRecords())) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            return;
        }

        BusoppStoreVisitRecordInfo.StoreVisitRecord storeVisitRecord = visitInfo.getVisitRecords().get(0);
        if (storeVisitRecord == null
                || ListUtil.isEmpty(storeVisitRecord.getButtons())) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        buttonAdapter.setNewInstance(storeVisitRecord.getButtons());
        buttonAdapter.setVisitInfo(storeVisitRecord);
    }

    @Override
    public void onReceiveErr() {
        // Only the card is hidden; visitInfo and the booking entry keep their last state.
        binding.frameLayout.setVisibility(View.GONE);
    }

    /**
     * Button types are matched as exact strings; any type other than the two handled here does
     * nothing.
     */
    private BusoppStoreVisitRecordButtonAdapter.OnButtonClickListener buttonListener =
            new BusoppStoreVisitRecordButtonAdapter.OnButtonClickListener() {

                @Override
                public void onClickButton(BusoppStoreVisitRecordInfo.Button button,
                                          BusoppStoreVisitRecordInfo.StoreVisitRecord storeVisitRecord) {

                    if ("CANCEL_APOINT".equals(button.getButtonType())) {// 取消预约
                        // Cancellation runs only when the right-hand button is confirmed;
                        // busoppNum and ownerPhone come from the fragment, and appointId from the
                        // clicked record.
                        DialogUtils.showBottomTwoButtonDialog(mContext, "", "是否要取消预约", "取消", "确认", 0, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                mPresenter.cancleAppoint(busoppNum, storeVisitRecord.getAppointId(), ownerPhone);
                            }
                        });

                    } else if ("CHANGE_APOINT".equals(button.getButtonType())) {// 改约
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("type", false);

                        // AppointId is added only when non-empty, so the target screen gets no key
                        // at all rather than an empty value.
                        if (!HousekeeperUtils.isEmpty(storeVisitRecord.getAppointId())) {
                            bundle.putString("AppointId", storeVisitRecord.getAppointId());
                        }

                        bundle.putString("busOppNum", busoppNum);
                        bundle.putString("owner_name", ownerName);
                        bundle.putString("owner_phone", ownerPhone);
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/CreatAppointAndModifyAppointActivity", bundle);
                    }
                }
            };

    @Override
    public void cancleAppointSuc() {

        // Reloads after the toast so the card and buttons show the state after cancellation.
        ToastUtils2.showToast("取消预约成功");
        initDatas();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it; every
     * AppointChangedEvent triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrModify(AppointChangedEvent event) {

        initDatas();
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }
}
