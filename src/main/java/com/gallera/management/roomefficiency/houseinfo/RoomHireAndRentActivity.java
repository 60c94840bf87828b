/*
 * Shows hire or rent contract information for a room in a shared city list fragment. initViews
 * reads pageFlag and invId, sets the page title and attaches the fragment. initDatas asks the
 * presenter for hire data when pageFlag is 0 and for rent data otherwise. setRoomData then hands
 * the result to the fragment along with a JSON config of title, endpoint path and invId.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.R;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 收房/出房信息
 */
public class RoomHireAndRentActivity extends GodActivity<RoomHirePresenterImpl> implements View.OnClickListener, RoomHireContract.RoomHireView {

    private ImageView backButton;
    private TextView titleView;
    private ImageView rightButton;
    private CommonCityListFragment cityListFragment;
    private int pageFlag;
    private String invId;

    @Override
    public RoomHirePresenterImpl getPresenter() {
        return new RoomHirePresenterImpl(this);
    }

    @Override
    public void initViews() {
        // A missing extra gives 0, so the page defaults to hire information.
        pageFlag = getIntent().getIntExtra("pageFlag", 0);//0代表收房合同，1代表出房合同
        invId = getIntent().getStringExtra("invId");
        backButton = findViewById(R.id.e54);
        titleView = findViewById(R.id.o6z);
        rightButton = findViewById(R.id.ole);
        backButton.setOnClickListener(this);
        if (pageFlag == 0) {
            titleView.setText("收房信息");
        } else {
            titleView.setText("出房信息");
        }
        showCityListFragment();
    }


    @Override
    public void initDatas() {
        if (pageFlag == 0) {
            mPresenter.getRoomHire(invId);
        } else {
            mPresenter.getRoomRent(invId);
        }
    }

    private void showCityListFragment() {
        cityListFragment = CommonCityListFragment.newInstance();
        // commitAllowingStateLoss avoids the exception thrown after state is saved, at the cost of
        // the transaction possibly being lost in that case.
        getSupportFragmentManager().beginTransaction().replace(com.zaldevex.zrp.service.lib.R.id.o52, cityListFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.e54) {
            finish();
        }
        // Tracking runs for any clicked view passed in, not only the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return com.gallera.ziroomstaff.R.layout.y5;
    }

    @Override
    public void setRoomData(ManagementCityModel data) {
        if (cityListFragment == null || data == null) {
            return;
        }
        cityListFragment.setData(data);
        JSONObject jsonObject = new JSONObject();
        // The title and endpoint path follow pageFlag in the same way as the page title and the
        // presenter call, so the config matches the list requested in initDatas.
        if (pageFlag == 0) {
            jsonObject.put("title", "收房信息");
            jsonObject.put("url", "arya/api/zo/room/diagnosis/roomHire");
        } else {
            jsonObject.put("title", "出房信息");
            jsonObject.put("url", "arya/api/zo/room/diagnosis/roomRent");
        }
        jsonObject.put("invId", invId);
        cityListFragment.setFragmentData(jsonObject, false);
    }
}
