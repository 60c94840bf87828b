/*
 * Builds the room detail page for one inventory id by placing six child fragments into their
 * containers. It loads the price adjustment and maintenance tables itself through
 * MaintainAndPricePresenter. Each table arrives in a set callback, which keeps the full model and
 * gives its child list fragment a copy trimmed to four rows. The more links on those two lists
 * open RoomMaintainAndPriceAdjustmentActivity with the full model serialized to JSON and a page
 * flag naming the table. The bottom buttons either call the keeper, whose phone arrives through
 * setKeeperPhone, or open the house detail page.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.management.R;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间信息
 */
public class HouseInfoActivity extends GodActivity<MaintainAndPricePresenter> implements View.OnClickListener, MaintainAndPriceContract.MaintainAndPriceContractView {

    /**
     * keeperPhone stays null until setKeeperPhone is called, and callKeeper shows a toast while it
     * is empty.
     */
    private String invId, keeperPhone;
    private TextView tvHeaderTitle, tvHeaderSubTitle, tvContactKeeper, tvHouseDetail;
    private ImageView ivBack, ivHeaderMore;
    private ResblockInfoFragment resblockInfoFragment;
    private RoomInfoFragment roomInfoFragment;
    private HouseFlowFragment houseFlowFragment;
    private RoomArchivesFragment roomArchivesFragment;
    private CommonCityListFragment priceAdjustmentFragment;
    private CommonCityListFragment maintenanceFragment;
    /**
     * Hold the full, untrimmed results; both stay null until the presenter answers, and the record
     * pages will not open before then.
     */
    private ManagementCityModel priceAdjustmentData;
    private ManagementCityModel maintenanceData;

    @Override
    public int getLayoutId() {
        return R.layout.hsm_activity_room_information;
    }

    @Override
    public MaintainAndPricePresenter getPresenter() {
        return new MaintainAndPricePresenter(this);
    }

    @Override
    public void initViews() {
        // Is read before initFragments so that every child fragment gets the room id in its
        // arguments.
        invId = getIntent().getStringExtra("invId");
        ivBack = findViewById(R.id.iv_room_detail_back);
        tvHeaderTitle = findViewById(R.id.tv_header_title);
        tvHeaderSubTitle = findViewById(R.id.tv_header_sub_title);
        ivHeaderMore = findViewById(R.id.iv_header_more);
        tvContactKeeper = findViewById(R.id.tv_contact_keeper);
        tvHouseDetail = findViewById(R.id.tv_house_detail);
        ivBack.setOnClickListener(this);
        tvContactKeeper.setOnClickListener(this);
        tvHouseDetail.setOnClickListener(this);
        initFragments();
        tvHeaderTitle.setText("");
        TrackManager.trackEvent("efficiency_house_detail_exposure");
    }

    @Override
    public void initDatas() {
        mPresenter.getRoomPriceAdjustment(invId);
        mPresenter.getRoomMaintain(invId);
    }

    private void initFragments() {
        roomInfoFragment = RoomInfoFragment.newInstance(invId);
        // commitAllowingStateLoss lets each replace go through even after the activity state has
        // been saved, at the cost of the change being lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_lz_detail, roomInfoFragment).commitAllowingStateLoss();
        houseFlowFragment = HouseFlowFragment.newInstance(invId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_flow_detail, houseFlowFragment).commitAllowingStateLoss();
        priceAdjustmentFragment = CommonCityListFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_price_adjustment, priceAdjustmentFragment).commitAllowingStateLoss();
        maintenanceFragment = CommonCityListFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_house_maintenance, maintenanceFragment).commitAllowingStateLoss();
        roomArchivesFragment = RoomArchivesFragment.newInstance(invId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_room_archives, roomArchivesFragment).commitAllowingStateLoss();
        resblockInfoFragment = ResblockInfoFragment.newInstance(invId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_resblock_info, resblockInfoFragment).commitAllowingStateLoss();
        // The listeners are attached to the fragment objects right away; the methods they call
        // check for loaded data themselves.
        priceAdjustmentFragment.setToMorePageListener(this::openPriceAdjustmentRecords);
        maintenanceFragment.setToMorePageListener(this::openMaintenanceRecords);
    }

    private void openPriceAdjustmentRecords() {
        if (priceAdjustmentData != null) {
            Intent intent = new Intent(mContext, RoomMaintainAndPriceAdjustmentActivity.class);
            intent.putExtra("dataListStr", JSON.toJSONString(priceAdjustmentData));
            // Page flag 0 marks the price adjustment records; the maintenance entry below uses 1.
            intent.putExtra("pageFlag", 0);
            intent.putExtra("invId", invId);
            startActivity(intent);
            HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.ENTRANCE_CLICK_EVENT, "entrance_name", "Price_adjustment_record");
        }
    }

    private void openMaintenanceRecords() {
        if (maintenanceData != null) {
            Intent intent = new Intent(mContext, RoomMaintainAndPriceAdjustmentActivity.class);
            intent.putExtra("dataListStr", JSON.toJSONString(maintenanceData));
            intent.putExtra("pageFlag", 1);
            intent.putExtra("invId", invId);
            startActivity(intent);
            HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.ENTRANCE_CLICK_EVENT, "entrance_name", "Maintenance_records");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_room_detail_back) {
            finish();
        } else if (id == R.id.tv_contact_keeper) {
            HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.BOTTOM_BUTTON_CLICK_EVENT, "BottomButton", "contact_keeper");
            callKeeper();
        } else if (id == R.id.tv_house_detail) {
            // The detail route takes the id as an int, so invId must be a decimal integer string
            // here; an empty id skips the route, but the click is still tracked.
            if (!TextUtils.isEmpty(invId)) {
                Bundle bundle = new Bundle();
                bundle.putInt("invId", Integer.parseInt(invId));
                ActivityRouter.open(HouseInfoActivity.this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
            }
            HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.BOTTOM_BUTTON_CLICK_EVENT, "BottomButton", "inventory_house_detail");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void callKeeper() {
        if (TextUtils.isEmpty(keeperPhone)) {
            ToastUtils2.showToast("未获取到管家手机号");
            return;
        }
        ViewHelper.callContactsPhone(this, keeperPhone);
    }


    @Override
    public void setRoomPriceAdjustment(ManagementCityModel module) {
        priceAdjustmentData = module;
        if (priceAdjustmentFragment != null) {
            ManagementCityModel model = new ManagementCityModel();
            List<List<ManagementCityModel.TableDataBean>> data = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                // Copies at most the first four rows into the preview model: with six rows, rows 0
                // to 3 are shown, and with two rows both are shown. The base data and title are
                // carried over unchanged.
                if (i < module.getTableData().size()) {
                    data.add(module.getTableData().get(i));
                }
            }
            model.setTableData(data);
            model.setBaseData(module.getBaseData());
            model.setTitle(module.getTitle());
            priceAdjustmentFragment.setData(model);
            priceAdjustmentFragment.setShowRoomInfoTitle();
            priceAdjustmentFragment.setContainerParentBg(R.drawable.shape_ffffff_r8_alll);
        }
    }

    @Override
    public void setRoomMaintain(ManagementCityModel module) {
        // Applies the same four-row trim as the price adjustment table; the full model stays in
        // maintenanceData for the records page.
        maintenanceData = module;
        if (maintenanceFragment != null) {
            ManagementCityModel model = new ManagementCityModel();
            List<List<ManagementCityModel.TableDataBean>> data = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                if (i < module.getTableData().size()) {
                    data.add(module.getTableData().get(i));
                }
            }
            model.setTableData(data);
            model.setBaseData(module.getBaseData());
            model.setTitle(module.getTitle());
            maintenanceFragment.setData(model);
            maintenanceFragment.setShowRoomInfoTitle();
            maintenanceFragment.setContainerParentBg(R.drawable.shape_ffffff_r8_alll);
        }
    }

    /**
     * This is the only shown writer of keeperPhone; the contact button reads it at click time.
     */
    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }
}
