/*
 * Shows the smart devices passed in through the launching intent as a list, and opens a device
 * management page through CustomerAppRouter when any row is tapped. getViewDataBinding stores the
 * layout binding, fetchIntents fills deviceList and hid from the intent extras, and initViews
 * wires the list into the binding's RecyclerView, so binding must already be set before initViews
 * runs.
 */
package com.gallera.housekeeperstore.activity.smartdevicelist;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.CustomerAppRouter;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.HomeSmartDeviceAdapter;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.housekeeperstore.databinding.StoreActivitySmartDeviceListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Page:智能设备列表页
 */
public class StoreSmartDeviceListActivity extends GodActivity {
    /**
     * Given to the adapter in initViews; fetchIntents refills this same list in place instead of
     * replacing it.
     */
    private List<StoreHomeBean.AIdevice> deviceList = new ArrayList<>();
    private HomeSmartDeviceAdapter adapter;
    private StoreActivitySmartDeviceListBinding binding;
    private String hid;

    @Override
    public StoreActivitySmartDeviceListBinding getViewDataBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return binding;
    }

    @Override
    public void fetchIntents() {
        deviceList.clear();
        // The "smartDeviceList" extra must be present, because addAll throws on a null collection.
        deviceList.addAll((ArrayList<StoreHomeBean.AIdevice>) getIntent().getSerializableExtra("smartDeviceList"));
        hid = getIntent().getStringExtra("hid");

    }

    @Override
    public void initViews() {
        adapter = new HomeSmartDeviceAdapter(deviceList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        binding.deviceList.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is not used, so every row opens the same page with the same hid.
        CustomerAppRouter.startZaldeVexSmartDeviceManagementPage(mContext,hid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_smart_device_list;
    }
}
