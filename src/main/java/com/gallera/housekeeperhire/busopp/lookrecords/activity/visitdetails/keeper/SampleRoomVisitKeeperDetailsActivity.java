/*
 * Shows the details of one visit record. initDatas reads the recordId extra and asks
 * KeeperDetailsPresenter to fetch it, and the presenter calls back queryKeeperInfoDetailsSuccess.
 * That callback fills the date, address, keeper name, photo list and two read-only level ratings,
 * and hides the rows whose value is null or empty together with their companion views. Tapping any
 * photo opens a preview built from the adapter's current URLs. Fields are assigned by
 * SampleRoomVisitKeeperDetailsActivity_ViewBinding, so they are non-null only between its
 * constructor and unbind.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails.keeper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ClockPhotoInfo;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordInfo;
import com.gallera.housekeeperhire.busopp.lookrecords.adapter.SampleRoomLookRecordsVisitDetailsItemImgAdapter;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 样板间带管家带看详情
 */
public class SampleRoomVisitKeeperDetailsActivity extends GodActivity<KeeperDetailsPresenter> implements KeeperDetailsContract.View2 {


    @BindView(R2.id.rv_photo_list)
    RecyclerView rvPhotoList;

    @BindView(R2.id.ll_keeper_name_root)
    LinearLayout llKeeperNameRoot;

    /**
     * Companion view that is hidden and shown together with llKeeperNameRoot.
     */
    @BindView(R2.id.ll_keeper_name_root_view)
    View llKeeperNameRootView;

    @BindView(R2.id.rl_feel_left_title_root)
    RelativeLayout rlFeelLeftTitleRoot;
    /**
     * Companion view that is hidden and shown together with rlFeelLeftTitleRoot.
     */
    @BindView(R2.id.view_feel_left_title_root)
    View viewFeelLeftTitleRoot;

    @BindView(R2.id.rl_tv_house_feel_root)
    RelativeLayout rlTvHouseFeelRoot;
    @BindView(R2.id.view_tv_house_feel_root)
    View viewTvHouseFeelRoot;

    @BindView(R2.id.tv_data)
    TextView mTvData;
    @BindView(R2.id.ll_data_view)
    LinearLayout mllDataView;

    @BindView(R2.id.tv_keeper_name)
    TextView mTvKeeperName;

    @BindView(R2.id.tv_adress)
    TextView mTvAdress;
    /**
     * Display-only after initViews; it shows the level parsed from getKeeperOwnerHappyLevel.
     */
    @BindView(R2.id.tv_feel)
    LevelSelectDisplayView mTvFeel;
    @BindView(R2.id.tv_house_feel)
    LevelSelectDisplayView mTvHouseFeel;


    private List<ClockPhotoInfo> photoList = new ArrayList<>();

    /**
     * Replaced on each successful query; openPhotoPreview reads its data, and the item listener is
     * attached to this same adapter.
     */
    private SampleRoomLookRecordsVisitDetailsItemImgAdapter photoAdapter;

    @Override
    public KeeperDetailsPresenter getPresenter() {
        // A fresh presenter bound to this activity as its View2.
        return new KeeperDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hr_activity_sample_room_keeper_details;
    }

    @Override
    public boolean isRegistEvent() {
        return false;
    }

    @Override
    public void fetchIntents() {
        mPresenter.initData(getIntent());
    }

    @Override
    public void initViews() {
        // Makes both level widgets display-only, so taps cannot change the shown ratings.
        mTvFeel.setCanClick(false);
        mTvHouseFeel.setCanClick(false);
    }

    @Override
    public void initDatas() {
        try {
            // A missing extra yields null, which is still sent to the presenter as the recordId.
            // The catch only logs.
            String recordId = getIntent().getStringExtra("recordId");
            mPresenter.queryKeeperInfoDetails(recordId);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R2.id.tv_feel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R2.id.tv_feel:
                break;
        }
        // Runs for every click, after the switch, to report the click to Sensors Analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public LookRecordInfo selfData() {
        LookRecordInfo data = new LookRecordInfo();
        data.setTakeTime("时间");
        data.setAddress("带看地址");
        data.setKeeperName("keepername");
        data.setKeeperRoomQualityLevel("1");
        data.setKeeperOwnerHappyLevel("0");
        List<ClockPhotoInfo> list = new ArrayList<>();
        ClockPhotoInfo clockPhotoInfo = new ClockPhotoInfo();
        clockPhotoInfo.setUrl("https://img1.baidu.com/it/u=809054463,2167009386&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281");
        list.add(clockPhotoInfo);
        list.add(clockPhotoInfo);
        list.add(clockPhotoInfo);
        data.setTakePictureList(list);

        return data;
    }

    @Override
    public void queryKeeperInfoDetailsSuccess(LookRecordInfo data) {
        // A null result leaves the screen untouched, including the hidden state of the data panel.
        if (data == null) {
            return;
        }
        mllDataView.setVisibility(View.VISIBLE);
        mTvData.setText(data.getTakeTime());
        mTvAdress.setText(data.getAddress());

        String keeperName = data.getKeeperName();
        // Null and empty names are treated alike. The row and its companion view are hidden and
        // the text is cleared, so an earlier name never lingers.
        if (keeperName == null || "".equals(keeperName)) {
            llKeeperNameRoot.setVisibility(View.GONE);
            llKeeperNameRootView.setVisibility(View.GONE);
            mTvKeeperName.setText("");
        } else {
            mTvKeeperName.setText(keeperName);
            llKeeperNameRoot.setVisibility(View.VISIBLE);
            llKeeperNameRootView.setVisibility(View.VISIBLE);
        }


        // A new adapter is built for each result and replaces any earlier one on the RecyclerView.
        photoAdapter = new SampleRoomLookRecordsVisitDetailsItemImgAdapter(data.getTakePictureList());


        //设置adapter
        rvPhotoList.setAdapter(photoAdapter);

        photoAdapter.setNewInstance(data.getTakePictureList());

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped position is ignored, and the preview always starts at the first
                // picture (childPos 0).
                openPhotoPreview();
            }
        });

        // One try covers both levels. A non-numeric owner level such as "high" throws from
        // parseInt after its row was made visible but before the house level is read. The house
        // row then keeps its earlier state.
        try {
            String keeperLevelStr = data.getKeeperOwnerHappyLevel();
            if (keeperLevelStr == null || "".equals(keeperLevelStr)) {
                rlFeelLeftTitleRoot.setVisibility(View.GONE);
                viewFeelLeftTitleRoot.setVisibility(View.GONE);
                mTvFeel.setLevelNum(0);

            } else {
                rlFeelLeftTitleRoot.setVisibility(View.VISIBLE);
                viewFeelLeftTitleRoot.setVisibility(View.VISIBLE);
                // For example, "3" passes 3 to setLevelNum. A null or empty value takes the branch
                // above, which hides the row and sets 0.
                int num = Integer.parseInt(keeperLevelStr);
                mTvFeel.setLevelNum(num);
            }
            String houseLevelStr = data.getKeeperRoomQualityLevel();
            if (houseLevelStr == null || "".equals(houseLevelStr)) {
                rlTvHouseFeelRoot.setVisibility(View.GONE);
                viewTvHouseFeelRoot.setVisibility(View.GONE);
                mTvHouseFeel.setLevelNum(0);
            } else {
                rlTvHouseFeelRoot.setVisibility(View.VISIBLE);
                viewTvHouseFeelRoot.setVisibility(View.VISIBLE);
                int num = Integer.parseInt(houseLevelStr);
                mTvHouseFeel.setLevelNum(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开图片预览
     */
    private void openPhotoPreview() {
        // Both positions are 0 because the bundle holds exactly one group, built below.
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", 0);
        bundle.putInt("childPos", 0);
        ArrayList<FastRentHouseInfo.HousePic> list = new ArrayList<>();
        FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
        housePic.setPicTitle("合照");
        ArrayList<FastRentHouseInfo.ZonePictureItem> itemList = new ArrayList<>();
        // Entries whose URL HousekeeperUtils.isEmpty reports as empty are skipped. For example,
        // with three photos where one has no URL, the preview gets two pictures.
        for (ClockPhotoInfo item : photoAdapter.getData()) {
            FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
            if (HousekeeperUtils.isEmpty(item.getUrl())) {
                continue;
            }

            zonePictureItem.setPictureUrl(item.getUrl());
            itemList.add(zonePictureItem);
        }
        housePic.setZonePictureItems(itemList);
        list.add(housePic);
        bundle.putSerializable("picList", list);
        // Opens the preview screen by route string through ActivityRouter, with the bundle as its
        // extras.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

}
