/*
 * Shows either price-adjustment or maintenance records for a room, using data already loaded by
 * the caller. initViews parses the ManagementCityModel passed as a JSON string in the intent, sets
 * the page title from pageFlag and attaches a shared city list fragment. After a 200 ms delay,
 * setRoomMaintain hands that model, a background and a JSON config to the fragment. The shown code
 * makes no network request here.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.R;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 维修调价
 */
public class RoomMaintainAndPriceAdjustmentActivity extends GodActivity implements View.OnClickListener{

    private ImageView backButton;
    private TextView titleView, secondaryTitleView;
    private ImageView rightButton;
    private CommonCityListFragment cityListFragment;
    private int pageFlag;
    private String invId;
    /**
     * Parsed in initViews, and setRoomMaintain does nothing while it is null.
     */
    private ManagementCityModel cityModel;//传递过来的数据

    @Override
    public void initViews() {
        //传递过来的cityModel数据
        String dataListStr = getIntent().getStringExtra("dataListStr");
        // 0 selects price-adjustment records and any other value selects maintenance records; a
        // missing extra gives 0.
        pageFlag = getIntent().getIntExtra("pageFlag", 0);
        invId = getIntent().getStringExtra("invId");
        cityModel = JSON.parseObject(dataListStr, ManagementCityModel.class);
        backButton = findViewById(R.id.e54);
        titleView = findViewById(R.id.o6z);
        secondaryTitleView = findViewById(R.id.ely);
        rightButton = findViewById(R.id.ole);
        if (pageFlag == 0) {
            titleView.setText("调价记录");
        } else {
            titleView.setText("维修记录");
        }
        backButton.setOnClickListener(this);
        loadCityListFragment();
    }

    /**
     * 展示数据列表
     */
    private void loadCityListFragment() {
        cityListFragment = CommonCityListFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(com.zaldevex.zrp.service.lib.R.id.o4z, cityListFragment).commitAllowingStateLoss();
        // The fragment transaction is committed asynchronously, so setting its data is deferred by
        // 200 ms to give the transaction time to run. setRoomMaintain still returns early if the
        // model or the fragment reference is null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRoomMaintain();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.e54) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a2g;
    }

    public void setRoomMaintain() {
        if (cityListFragment == null || cityModel == null) {
            return;
        }
        cityListFragment.setData(cityModel);
        cityListFragment.setContainerParentBg(R.drawable.anz);
        JSONObject jsonObject = new JSONObject();
        // The title and endpoint path match the page title chosen in initViews for the same
        // pageFlag.
        if (pageFlag == 0) {
            jsonObject.put("title", "调价记录");
            jsonObject.put("url", "arya/api/zo/room/diagnosis/roomPriceAdjustment");
        } else {
            jsonObject.put("title", "维修记录");
            jsonObject.put("url", "arya/api/zo/room/diagnosis/roomMaintain");
        }
        jsonObject.put("invId", invId);
        cityListFragment.setFragmentData(jsonObject, false);
    }
}
