/*
 * Lets an agent create a viewing appointment for a client by picking a time, a meeting place and a
 * set of houses, then submitting them through the presenter. The house list lives in the presenter
 * (getAddHouseDataList) and houseAdapter wraps it directly, so every add, merge or delete edits
 * that list and then refreshes the adapter. Houses arrive from the intent, from the presenter's
 * house query or from another screen through onActivityResult, with duplicates skipped, and the
 * first house's coordinates become the meeting location. Static start times measure how long each
 * step takes and are reported, in tenths of a second, when the step completes.
 */
package com.gallera.housekeeperrent.findhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.AppManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.GuideStillResp;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.findhouse.util.RoleUtils;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.gallera.housekeeperrent.findhouse.timewheel.DateTimePickPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class CreateAppointmentNewActivity extends GodActivity<CreateAppointPresenterImpl> implements View.OnClickListener, CreateAppointContract.CreateAppointView {


    private ReformCommonTitles titleBar;
    private TextView timeText;
    private TextView addressText;
    // 选择带看时间弹窗
    private DateTimePickPopup timePicker;
    private String address;
    private double longitude;
    private double latitude;
    private NoScrollListview houseListView;
    private NoScrollListview guideListView;


    private CommonAdapter2<GuideStillResp.GSRBean> guideAdapter;
    private String userId;
    private LinearLayout houseContainer;
    // 房源列表
    private CommonAdapter2<HouseInfoModel> houseAdapter;
    private Button submitButton;
    private ReformCommonTitles headerTitleBar;
    private TextView headerTitleText;
    private NoScrollListview headerListView;
    private TextView addHouseText;
    private RelativeLayout addHouseLayout;
    private TextView addressLabelText;
    private RelativeLayout addressLayout;
    private Button cancelButton;
    private HouseInfoModel selectedHouse;
    private TextView deleteText;

    private boolean canSubmit = true;


    private void bindViews() {
        headerTitleBar = (ReformCommonTitles) findViewById(R.id.common_title);
        headerTitleText = (TextView) findViewById(R.id.header_titleText);
        headerListView = (NoScrollListview) findViewById(R.id.header_listView);
        // header_timeText is bound here as addHouseText and again as timeText in initViewIds, so
        // both fields point at the same view and a tap on it opens the time picker.
        addHouseText = (TextView) findViewById(R.id.header_timeText);
        addHouseText.setOnClickListener(this);
        addHouseLayout = (RelativeLayout) findViewById(R.id.header_layout);
        addHouseLayout.setOnClickListener(this);
        addressLabelText = (TextView) findViewById(R.id.header_addressText);
        addressLabelText.setOnClickListener(this);
        addressLayout = (RelativeLayout) findViewById(R.id.header_addressLayout);
        addressLayout.setOnClickListener(this);
        // Shown only in edit mode, in place of the submit button.
        deleteText = (TextView) findViewById(R.id.header_deleteText);

        cancelButton = (Button) findViewById(R.id.submitButton_cancel);
        cancelButton.setOnClickListener(this);
        deleteText.setOnClickListener(this);


        houseContainer = (LinearLayout) findViewById(R.id.header_houseContainer);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_appointment_new;
    }

    private String orderNum;
    /**
     * From the intent, -1 when absent. Values 1 and 2 make initDatas query a house by invNo; 1
     * also keeps setHouseData from reading the intent's list, and 2 sends isPay "2" on submit.
     */
    private int pageFrom;

    @Override
    public void initViews() {
        bindViews();
        AppManager.getAppManager().addActivity(this);
        userId = getIntent().getStringExtra("userId");
        orderNum = getIntent().getStringExtra("orderNum");
        pageFrom = getIntent().getIntExtra("pageFrom", -1);
        initTitleBar();
        initViewIds();
        initTimePicker();

        // Start of the whole-flow timing reported in createAppointmentNext.
        enterTime = System.currentTimeMillis();
        RentTrackManger.trackEventDetail("KHXQ_cjdk_click", "all");
    }

    @Override
    public void initDatas() {
        // The adapter is built before any house is added, so setHouseData and presenter results
        // have an adapter to refresh.
        setHouseAdapter();
        setupGuideList();
        setHouseData();
        // The guide entries come back through setLookMethod.
        mPresenter.getLookMethod();
        String invNo = getIntent().getStringExtra("invNo");
        // Both page sources issue the same query; pageFrom and the current editMode are passed so
        // the presenter can tell them apart.
        if (1 == pageFrom) {
            mPresenter.queryHouseInfo(invNo, editMode, pageFrom);
        }
        if (2 == pageFrom) {
            mPresenter.queryHouseInfo(invNo, editMode, pageFrom);
        }
    }

    @Override
    public CreateAppointPresenterImpl getPresenter() {
        return new CreateAppointPresenterImpl(this);
    }

    @Override
    public void setLookMethod(List<GuideStillResp.GSRBean> lookMethodData) {
        // Replaces the guide rows with the presenter's result.
        guideAdapter.setDatas(lookMethodData);
        guideAdapter.notifyDataSetChanged();
    }


    // 埋点计时的起点
    private static long enterTime;
    /**
     * Static, so the values are shared by every instance of this activity; each is set when its
     * step starts and zeroed after it is reported, so one visit is counted once. Milliseconds are
     * divided by 100: a 2,530 ms stay is sent as "25".
     */
    private static long timePickerStartTime;
    private static long mapStartTime;
    private static long addHouseStartTime;
    @Override
    protected void onResume() {
        super.onResume();
        long nowTime = System.currentTimeMillis();
        // Coming back from the map or the add-house screen resumes this activity, which is when
        // those two timings are reported.
        if (mapStartTime > 0) {
            RentTrackManger.trackEventDetailTime("KHXQ_cjdk_click", "didian", String.valueOf((nowTime - mapStartTime) / 100));
            mapStartTime = 0;
        }

        if (addHouseStartTime > 0) {
            RentTrackManger.trackEventDetailTime("KHXQ_cjdk_click", "fangyuan", String.valueOf((nowTime - addHouseStartTime) / 100));
            addHouseStartTime = 0;
        }
    }

    private void setupGuideList() {
        guideAdapter = new CommonAdapter2<GuideStillResp.GSRBean>(CreateAppointmentNewActivity.this, new ArrayList<>(), R.layout.item_guide_still) {

            @Override
            public void convert(ViewHolder2 holder, GuideStillResp.GSRBean item) {
                TextView contentText = (TextView) holder.getView(R.id.text_guide_still_content);
                contentText.setText(item.content);
                // Each guide row opens the web page route with that row's url in the bundle.
                contentText.setOnClickListener(v -> {
                    openWebPage(item, v);
                });
            }

            private void openWebPage(GuideStillResp.GSRBean item, View v) {
                VdsAgent.lambdaOnClick(v);
                Bundle bundle = new Bundle();
                bundle.putString("url", item.url);
                ActivityRouter.open(CreateAppointmentNewActivity.this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        };
        guideListView.setAdapter(guideAdapter);
        guideAdapter.notifyDataSetChanged();
    }

    public void setHouseData() {
        // Houses passed by the caller are merged without duplicates, with contains comparing by
        // equals; pageFrom 1 skips this, since its house comes from queryHouseInfo.
        if (getIntent().getSerializableExtra("houseList") != null && pageFrom != 1) {
            List<HouseInfoModel> items = (List<HouseInfoModel>) getIntent().getSerializableExtra("houseList");
            for (HouseInfoModel item : items) {
                if (!mPresenter.getAddHouseDataList().contains(item)) {
                    mPresenter.getAddHouseDataList().add(item);
                }
            }

            // Rebuilding the adapter also moves the meeting coordinates to the first house.
            setHouseAdapter();
        }
    }

    /**
     * 标题栏的设置
     */
    private void initTitleBar() {
        titleBar = (ReformCommonTitles) findViewById(R.id.common_title);
        titleBar.showLeftButton(true, 4);
        titleBar.setMiddleTitle("创建带看");
        titleBar.showRightButton(false);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setRightTitle("删除房源");
        // Toggles edit mode: every house shows or hides its checkbox, the delete text and the
        // submit button trade places, and the right title switches between delete and cancel; a
        // second tap undoes all of it.
        titleBar.setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!editMode) {
                editMode = true;
                titleBar.setRightTitle("取消");
                for (int i = 0; i < mPresenter.getAddHouseDataList().size(); i++) {
                    mPresenter.getAddHouseDataList().get(i).setShowCheckbox(true);
                }
                houseAdapter.notifyDataSetChanged();
                deleteText.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);
            } else {
                editMode = false;
                titleBar.setRightTitle("删除房源");
                for (int i = 0; i < mPresenter.getAddHouseDataList().size(); i++) {
                    mPresenter.getAddHouseDataList().get(i).setShowCheckbox(false);
                }
                houseAdapter.notifyDataSetChanged();
                deleteText.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initViewIds() {

        timeText = findViewById(R.id.header_timeText);
        addressText = findViewById(R.id.header_addressText);
        timeText.setOnClickListener(this);

        houseContainer = findViewById(R.id.header_houseContainer);
        houseListView = findViewById(R.id.header_listView);
        guideListView = findViewById(R.id.header_noScrollListViewGuide);

        submitButton = findViewById(R.id.submitButton);

        houseContainer.setOnClickListener(this);


        submitButton.setOnClickListener(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 当在地图上选择了位置后
        if (resultCode == 1) {
            address = data.getStringExtra("address");
            if (address != null) {
                latitude = data.getDoubleExtra("latitude", 0.0);
                longitude = data.getDoubleExtra("longitude", 0.0);
                addressText.setText(address);
            }
        }

        // 取消页面返回成功
        if (requestCode == 901 && resultCode == 1916) {
            finish();
        }

        // 添加房源返回成功
        if (requestCode == 1912 && resultCode == 1911) {
            @SuppressWarnings("unchecked")
            List<HouseInfoModel> selectList = (List<HouseInfoModel>) data.getSerializableExtra("selectList");

            for (int i = 0; i < selectList.size(); i++) {
                HouseInfoModel item = selectList.get(i);
                // Added houses take the current edit mode, so their checkboxes match the rest of
                // the list.
                item.setShowCheckbox(editMode);
                if (!mPresenter.getAddHouseDataList().contains(item)) {
                    mPresenter.getAddHouseDataList().add(item);
                }
            }
            // The new adapter also moves the coordinates to the first house, replacing a location
            // picked on the map.
            setHouseAdapter();
        }

    }


    @Override
    public void createAppointmentNext() {
        // Called by the presenter after a successful create; the time since enterTime is reported
        // before the screen closes.
        ToastUtils2.showToast("创建带看成功");
        ActivityNavigator.startAddLookResultActivity(this, userId);
        RentTrackManger.trackEventDetailTime("KHXQ_cjdk_click", "dikanxingcheng", String.valueOf((System.currentTimeMillis() - enterTime) / 100));
        finish();
    }



    @Override
    public void createAppointmentError() {
        // Called by the presenter when creation fails.
        canSubmit = true;
    }

    @Override
    public void setHouseAdapter() {
        // 更新经纬度
        if (mPresenter.getAddHouseDataList().size() > 0) {
            // The first house's position replaces whatever location was set before, including one
            // chosen on the map.
            latitude = mPresenter.getAddHouseDataList().get(0).getLatitude();
            longitude = mPresenter.getAddHouseDataList().get(0).getLongitude();
        }
        // A new adapter is created on each call, over the presenter's list itself, so edits made
        // to that list show after notifyDataSetChanged.
        houseAdapter = new CommonAdapter2<HouseInfoModel>(CreateAppointmentNewActivity.this, mPresenter.getAddHouseDataList(), R.layout.item_hermes_house) {
            @Override
            public void convert(ViewHolder2 holder, HouseInfoModel item) {
                LogUtil2.e("adapter----", "item.toString----" + item.toString());

                HouseInFoItemView itemView = (HouseInFoItemView) holder.getView(R.id.inFoItemView);
                itemView.setHouseLevelIsDefaultShow(true);
                itemView.setData(item);
                itemView.setShowTypeStyle();


                // 是否显示多选框
                itemView.setShowCheckBox(item.isShowCheckbox()?View.VISIBLE:View.GONE);
                itemView.setCheckStatus(item.isCheck());

                // Checking only flips the item's flag; deleteSelectedHouses later removes every
                // flagged item.
                itemView.setCheckBoxClick(v -> toggleCheck(item, v));

                // Tapping the house type only records the item in selectedHouse.
                itemView.setHouseTypeOnClickListener(v -> onHouseTypeClick(item, v));

                // 删除
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Tapping a row removes that house at once, without the confirm dialog
                        // used for checked houses, and then moves the coordinates to the new first
                        // house.
                        removeHouseAt(holder.getPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }

            private void toggleCheck(HouseInfoModel item, View v) {
                VdsAgent.lambdaOnClick(v);
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                houseAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void onHouseTypeClick(HouseInfoModel item, View v) {
                VdsAgent.lambdaOnClick(v);
                selectedHouse = item;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        houseListView.setAdapter(houseAdapter);
        houseAdapter.notifyDataSetChanged();
    }



    private void initTimePicker() {
        // The popup uses 30-minute steps and an after-day value of 7; its callback writes the
        // chosen time into timeText, which submit later sends, and reports the picking time once.
        timePicker = new DateTimePickPopup.DateTimePickBuilder(this, new DateTimePickPopup.PickCompletedListener() {
            @Override
            public void onProCityPickCompleted(String time) {
                timeText.setText(time);

                if(timePickerStartTime > 0){
                    RentTrackManger.trackEventDetailTime("KHXQ_cjdk_click", "shijian", String.valueOf((System.currentTimeMillis()-timePickerStartTime)/100));
                    timePickerStartTime = 0;
                }


            }
        }).textCancel("取消")
                .setTitle("选择带看时间")
                .textConfirm("确定")
                .setMinuteInterval(30)
                .setAfterDay(7)
                .build();

    }

    private ConfirmDialog confirmDialog;

    /**
     * 确认删除弹窗
     */
    public void showDialog() {
        // Confirming deletes every checked house and reports the delete event; cancelling only
        // closes the dialog, and touches outside are set not to close it.
        confirmDialog = new ConfirmDialog(this, "确定", "取消");
        confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                deleteSelectedHouses();
                ToastUtils2.showToast("删除成功");
                confirmDialog.dismiss();
                RentTrackManger.trackEventDetail("KHXQ_dkxc_click", "shanchu");
            }
        });
        confirmDialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setCanceledOnTouchOutside(false);

        confirmDialog.show();
        confirmDialog.setTitle("确认删除选中所有房源吗？");


    }

    /**
     * Whether house checkboxes are shown; toggled from the title bar and also passed to
     * queryHouseInfo.
     */
    private boolean editMode;


    private void deleteSelectedHouses() {
        // 如果没有了房源，则不在进行删除
        if (mPresenter.getAddHouseDataList().isEmpty()) {
            return;
        }

        // The i-- offsets the shift after a removal: with A and B both checked, removing A moves B
        // to index 0, i drops to -1, and the loop's ++ checks B next.
        for (int i = 0; i < mPresenter.getAddHouseDataList().size(); i++) {
            HouseInfoModel item = mPresenter.getAddHouseDataList().get(i);
            if (item.isCheck()) {
                mPresenter.getAddHouseDataList().remove(item);
                i--;
            }
        }

        houseAdapter.notifyDataSetChanged();

        // 更新经纬度
        refreshLocation();
    }

    private void removeHouseAt(int position) {
        mPresenter.getAddHouseDataList().remove(position);
        houseAdapter.notifyDataSetChanged();

        // 更新经纬度
        refreshLocation();
    }

    private void refreshLocation() {
        // With no houses left the previous coordinates stay as they were.
        if (mPresenter.getAddHouseDataList().size() > 0) {
            latitude = mPresenter.getAddHouseDataList().get(0).getLatitude();
            longitude = mPresenter.getAddHouseDataList().get(0).getLongitude();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Managers get a toast, and none of the actions below run.
        if (RoleUtils.isManager()) {
            ToastUtils2.showToast(this, "管理者暂不支持");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.header_timeText || id == R.id.header_layout) {
            // 选择带看时间
            timePickerStartTime = System.currentTimeMillis();
            timePicker.showPopWin(this);
        } else if (id == R.id.header_addressText || id == R.id.header_addressLayout) {
            // 选择地址
            mapStartTime = System.currentTimeMillis();
            // The map opens at the current coordinates, which are the first house's whenever the
            // list is not empty.
            ActivityNavigator.startMapActivity(this, "", latitude, longitude);
        } else if (id == R.id.header_houseContainer) {
            // 添加房源
            addHouseStartTime = System.currentTimeMillis();
            ActivityNavigator.startAddHouseActivity(this, userId, orderNum);
        } else if (id == R.id.submitButton || id == R.id.header_cancelButton) {
            String isPay = "0";
            if (2 == pageFrom) {
                isPay = "2";
            }
            mPresenter.createAppointment(userId, timeText.getText().toString(), addressText.getText().toString(), longitude, latitude, isPay);
        } else if (id == R.id.header_deleteText) {
            // 需要判断是否选中了
            boolean checked = false;
            // The confirm dialog opens only if at least one house is checked; otherwise a toast
            // says none is.
            for (int i = 0; i < mPresenter.getAddHouseDataList().size(); i++) {
                if (mPresenter.getAddHouseDataList().get(i).isCheck()) {
                    checked = true;
                    break;
                }
            }

            if (checked) {
                showDialog();
                return;
            }
            ToastUtils2.showToast(R.string.toast_tip_not_checked_any_house);
            return;
        } else if (id == R.id.submitButton_cancel) {
            // Opened with request 901; a 1916 result from it closes this screen in
            // onActivityResult.
            Intent intent = new Intent(this, CancelReservesActivity.class);
            intent.putExtra("cancelFlag", "see");
            intent.putExtra("orderNum", orderNum);
            intent.putExtra("userId", userId);
            startActivityForResult(intent, 901);
        }
    }

}
