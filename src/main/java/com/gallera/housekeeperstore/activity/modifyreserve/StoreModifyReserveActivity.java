/*
 * Lets staff change an existing appointment by choosing to keep or cancel it, adjusting the visit
 * time and editing customer requirements, then submitting. Intent extras seed the appointment id,
 * the time and the requirement codes. The status list, the time picker and an embedded requirement
 * fragment feed the shared fields reserveStatus and appointTime. Submit checks those fields,
 * collects the selected requirement codes from the fragment and hands everything to the presenter.
 * The reply returns in updateAppointSuccess, which either shows an error hint in the fragment or
 * posts refresh events and closes the screen.
 */
package com.gallera.housekeeperstore.activity.modifyreserve;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.StoreIsNotAdapter;
import com.gallera.housekeeperstore.bean.StoreIsNotChooseBean;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityModifyReserveBinding;
import com.gallera.housekeeperstore.fragment.customerrequirement.StoreCustomerRequirementFragment;
import com.gallera.housekeeperstore.view.TimePickerFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改预约记录
 */
public class StoreModifyReserveActivity extends GodActivity<StoreModifyReservePresenter> implements View.OnClickListener, ModifyReserveContract.View2 {

    /**
     * Holds the requirement buttons and the free-text info. onClick and onActivityResult both read
     * it, so it must be created in initViews before any click arrives.
     */
    private StoreCustomerRequirementFragment requirementFragment;
    private StoreActivityModifyReserveBinding binding;

    private String appointId;
    /**
     * Starts as the intent value and is replaced by each picked time. It is sent unchanged in the
     * update.
     */
    private String appointTime;
    /**
     * Defaults to 1 to match the status item that starts selected. A value of 0 means nothing is
     * selected, and onClick refuses to submit.
     */
    private int reserveStatus = 1;
    private TimePickerView timePicker;
    /**
     * Requirement codes from the intent, handed on to the fragment in initViews.
     */
    private List<Integer> customerRequirements;

    @Override
    public StoreModifyReservePresenter getPresenter() {
        return new StoreModifyReservePresenter(this);
    }

    @Override
    public StoreActivityModifyReserveBinding getViewDataBinding() {
        // The binding field is assigned here. initStatusAdapter and initTimePicker both
        // dereference it, so this must run before initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity_modify_reserve);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_modify_reserve;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        appointId = getIntent().getStringExtra("appointId");
        appointTime = getIntent().getStringExtra("appointTime");
        // Unchecked cast of the serializable extra; the value is null when the extra is absent.
        customerRequirements = (List<Integer>) getIntent().getSerializableExtra("customerRequirements");
    }

    @Override
    public void initViews() {
        initStatusAdapter();
        initTimePicker();

        requirementFragment = StoreCustomerRequirementFragment.newInstance(0);
        requirementFragment.setCustomerRequirements(customerRequirements);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, requirementFragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 预约状态选择
     */
    private void initStatusAdapter() {
        List<StoreIsNotChooseBean> list = new ArrayList<>();
        list.add(new StoreIsNotChooseBean("预约", 1, true));
        list.add(new StoreIsNotChooseBean("取消预约", 2, false));

        StoreIsNotAdapter adapter = new StoreIsNotAdapter(R.layout.store_item_is_not_choose, list);
        // Every selection goes through onStatusSelected, which also copes with a null bean.
        adapter.setOnSelectListener(bean -> onStatusSelected(bean));

        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * 状态选择操作
     */
    private void onStatusSelected(StoreIsNotChooseBean bean) {
        // The status comes from the bean's getItemPosition. A null bean resets it to 0, which
        // onClick rejects.
        if (bean != null) {
            reserveStatus = bean.getItemPosition();
        } else {
            reserveStatus = 0;
        }

        // Only status 1 needs a time and requirements, so any other value hides the footer and the
        // requirement container.
        if (reserveStatus == 1) {
            binding.relativeFooter.setVisibility(View.VISIBLE);
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            binding.relativeFooter.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.GONE);
        }
    }

    private void initTimePicker() {
        binding.hintText.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        // The view that shows the chosen time is also the one that triggers submit in onClick.
        binding.submitText.setText(appointTime);

        // Parses the incoming time to seed the picker. If appointTime is null or does not match
        // this pattern, the exception is printed and the picker gets a null date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(appointTime);
        } catch (Exception e){
            e.printStackTrace();
        }
        timePicker = TimePickerFactory.createYearMonthDayHourMinTimePicker(mContext, date, s -> onTimeSelected(s));
    }

    /**
     * 时间选择结果
     */
    private void onTimeSelected(String time) {
        // Stores the picked string as is, so the request carries whatever format the picker
        // produces.
        appointTime = time;
        binding.submitText.setText(time);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hint_text) {
            if (timePicker != null) {
                // Hides the soft keyboard before the picker opens.
                ViewHelper.closeSoftInput(this, binding.commonTitle);
                timePicker.show();
            }
        } else if (id == R.id.submit_text) {
            // 预约状态
            if (reserveStatus == 0) {
                // Status 0 means no status is selected. Status 2 (cancel) skips the time check
                // below and goes straight to building the request.
                ToastUtils2.showToast("请选择顾客预约状态后提交");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;

            } else if (reserveStatus == 1) {
                // 预约到店时间
                if (HousekeeperUtils.isEmpty(appointTime)) {
                    ToastUtils2.showToast("请选择预约到店时间后提交");
                    return;
                }
            }

            // 顾客需求
            ArrayList<Integer> chooseList = new ArrayList<>();
            // Only selected buttons add their codes. For example, three shown buttons with the
            // first and third selected send two codes.
            List<StoreRequirementButton> pickList = requirementFragment.getStoreRequirementButtons();
            for (StoreRequirementButton pick : pickList) {
                if (pick.isSelect()) {
                    chooseList.add(pick.getButtonCode());
                }
            }
            // The status is sent as updateType, together with the free-text requirement info read
            // from the fragment.
            mPresenter.updateAppoint(reserveStatus, appointId, appointTime, chooseList, requirementFragment.getCustomerRequirementInfo());
        }
    }

    @Override
    public void updateAppointSuccess(CustomerCreateResultBean bean) {
        // A null reply is ignored and the screen stays open.
        if (bean == null) {
            return;
        }

        // 返回提示信息
        if (bean.getIsShowErrInfo() == 1) {
            // An isShowErrInfo of 1 marks a rejected update. Without a hint, only a generic toast
            // appears. With a hint, the fragment shows it with the customer id and the screen
            // stays open.
            if (bean.getErrHintInfo() == null) {
                ToastUtils2.showToast("修改预约失败");
                return;
            }

            requirementFragment.setErrHintInfo(true, bean.getErrHintInfo(), bean.getCustomerId());
            return;

        }

        // 刷新顾客详情和顾客列表
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        // The screen finishes only after both refresh events are posted, so subscribers receive
        // them before it closes.
        finish();
    }

    /**
     * onActivityResult 转发
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 4 and 5 with result code 3 and non-null data reach the fragment;
        // everything else stops at the superclass.
        if ((requestCode == 4 || requestCode == 5) && resultCode == 3 && data !=  null) {
            requirementFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
