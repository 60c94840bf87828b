/*
 * Drives a screen that scans for Bluetooth rangefinders, lists the devices that pass a name
 * filter, connects to one, and then either returns the live link to the caller or moves into a
 * manual-entry approval flow. initViews routes the device managers' scan and connection callbacks
 * into onDeviceScanned and onConnectionChanged, then starts a scan and a one-shot status check
 * after 10 seconds. The shared fields deviceList, connectedDevice, selectedPosition, isConnected
 * and ignoreExit track which device is pending or linked, and every UI state change goes through
 * MessageHandler codes 0 to 4. The manual path runs surveyErrorCount, then checkoutSubmitApprove
 * when input4 is 1, then a dialog chosen by the server's statusFlag.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BlueListAdapter;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.RangeBannerModel;
import com.gallera.housekeeperhire.model.measuredistance.RefreshModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.banner.BannerHolderCreator2;
import com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner;
import com.gallera.housekeeperhire.view.dialog.BluetoothConnectFailDialog;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter replies from MeasureDistanceContract.View2 arrive in the Success methods below, and
 * each one reacts by opening a dialog or by finishing the activity with a result.
 */
public class ConnectDeviceActivity extends GodActivity<RangefinderPresenter> implements MeasureDistanceContract.View2 {

    /**
     * ButterKnife injects each view field from the numeric resource id in its annotation.
     */
    @BindView(14535)
    RecyclerView mRvList;
    @BindView(13640)
    LinearLayout mLlZhinan;
    @BindView(11851)
    ConvenientOptiBanner mBanner;
    @BindView(15165)
    ZOTextView mTvBannerDesc;
    @BindView(15166)
    ZOTextView mTvBannerTitle;
    @BindView(16208)
    ZOTextView mTvLoadDesc;
    @BindView(16210)
    ZOTextView mTvLoadTitle;
    @BindView(16152)
    ZOTextView mTvKy;
    @BindView(16907)
    ZOTextView mTvSearchAgain;
    @BindView(17269)
    ZOTextView mTvTip2;
    @BindView(17270)
    ZOTextView mTvTip3;
    @BindView(17268)
    ZOTextView mTvTip1;

    /**
     * The adapter uses this list directly, so every add, remove or clear is followed by
     * notifyDataSetChanged. It holds only name-filtered devices; onConnectionChanged removes a
     * device once it is linked, and unpairDevice adds it back.
     */
    private List<BluetoothDevice> deviceList = new ArrayList<>();
    /**
     * Set as soon as connectDevice starts, not when the link succeeds, so it is already non-null
     * while pairing. It is cleared by unpairDevice and by the re-search click.
     */
    private BluetoothDevice connectedDevice;
    private BlueListAdapter listAdapter;

    @BindView(17514)
    ZOTextView mTvYp;
    @BindView(15057)
    ZOTextView mTvAddress;
    @BindView(14372)
    RelativeLayout mRlYp;
    @BindView(16264)
    ZOTextView mTvMeasure;

    @BindView(12221)
    CommonTitleView commonTitle;//ActionBar控件

    /**
     * Created in initViews, so it handles messages on the thread that created it, including
     * messages sent from the timer thread.
     */
    private MessageHandler messageHandler;

    private BluetoothConnectFailDialog deviceNameDialog;
    /**
     * Set only when the user leaves with a live link, so that onDestroy skips the disconnect and
     * the connection stays open for the caller.
     */
    private boolean isToResult = false;
    private String busOppNum;

    private Timer timer;
    /**
     * Index in deviceList of the device being connected, or -1 when there is none.
     * onConnectionChanged uses it to drop that row after the link succeeds.
     */
    private int selectedPosition = -1;
    /**
     * Starts true and is cleared in onPause, so the status refresh in onResume runs only when
     * returning to this page and not on first start.
     */
    private boolean isSwitchPage = true;
    /**
     * Set by unpairDevice so that the disconnect it triggers does not open the failure dialog. The
     * next disconnect callback resets it.
     */
    private boolean ignoreExit;
    private boolean isConnected;

    private EditContentDialog dialog;
    private CommonDialog dialog2;


    /**
     * time2 stores the time at which connectDevice started. time1 is the number of milliseconds
     * until the link succeeded: a start at 1000 and a success at 3500 give 2500.
     */
    private long time1 = 0;
    private long time2 = 0;

    /**
     * Holds 1 when the current model is "OnlyAuto" and 0 otherwise. finishCheckout uses it to
     * choose between asking for approval and returning at once.
     */
    private int input4 = 0;

    @Override
    public int getLayoutId() {
        return R.layout.hh_activity_connect_device;
    }

    @Override
    public RangefinderPresenter getPresenter() {
        return new RangefinderPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // getStringExtra returns null when the caller left this extra out. The value is only
        // passed on to presenter calls.
        busOppNum = getIntent().getStringExtra("busOppNum");
    }

    @Override
    public void initViews() {
        TrackManager.trackEvent("linkMeasure");
        messageHandler = new MessageHandler(this);
        // The manager init runs only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BlueDeviceManager.getInstance().init(getApplicationContext());
        }
        // Connection and scan events from both managers are routed into this activity's handlers
        // below.
        MeasureDistanceManager.getInstance().setOnConnectBlueListener(isConnected -> onConnectionChanged(isConnected));
        BlueDeviceManager.MC_SDK().setmScanCallBack(device -> onDeviceScanned(device));
        listAdapter = new BlueListAdapter(deviceList);
        listAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceItemClick(adapter, view, position));
        mRvList.setAdapter(listAdapter);
        //蓝牙需要打开定位
        if (ActivityCompat.checkSelfPermission(ConnectDeviceActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(ConnectDeviceActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission is only requested here, and the scan below starts without waiting for
            // the user's answer.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        // When Bluetooth is off, the system enable prompt opens, and scanning still starts right
        // away instead of waiting for its result.
        if (!BlueDeviceManager.MC_SDK().isBlueEnable()) {
            Intent enBlueIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enBlueIntent, 1);
        }

        BlueDeviceManager.MC_SDK().startScanDevice();

        //蓝牙静默自动扫描
        scheduleScanRefresh();

        //注册蓝牙广播
        BlueDeviceManager.MC_SDK().SDKregisterReceiver();

    }

    /**
     * Handles both link-up and link-down. A success is acted on once per connection because
     * this.isConnected guards it, and only when connectDevice has chosen a device. A loss opens
     * the failure dialog unless unpairDevice caused it.
     */
    private void onConnectionChanged(boolean isConnected) {
        if (isConnected && !this.isConnected && !isDestroyed()) {//连接成功
            if (connectedDevice != null){
                // Elapsed time since connectDevice stamped time2. For example, time2 of 1000 and a
                // current time of 3500 give 2500, which is tracked together with the account id.
                time1 = System.currentTimeMillis() - time2;
                if (time1 != 0){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("KeeperId",UserPreferences.getUser_account());
                        jsonObject.put("time",time1);
                        TrackManager.trackEvent("MeasureLinkingTime",jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                this.isConnected = true;
                // Message 3 switches the status views to the connected layout.
                messageHandler.sendEmptyMessage(3);//连接成功

                // Saving the address lets reconnectHistoryDevice connect to this device
                // automatically on a later scan. The linked row then leaves the list, and the size
                // check skips the removal when the index no longer falls inside the list.
                if (selectedPosition != -1) {
                    MeasureDistanceManager.getInstance().saveHistoryLyDevice(this, connectedDevice.getAddress());
                    if (deviceList.size() > selectedPosition) {
                        deviceList.remove(selectedPosition);
                        selectedPosition = -1;
                        listAdapter.setPDPosition(-1);
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else if (!isConnected) {//连接断开
            // Every disconnect clears the flag, including one caused by unpairDevice.
            this.isConnected = false;
            if (!ignoreExit && connectedDevice != null && !isDestroyed()) {
                // The dialog is built once and reused, and show is skipped while it is already
                // visible, so repeated disconnect events do not stack dialogs.
                if (deviceNameDialog == null) {
                    deviceNameDialog = new BluetoothConnectFailDialog(this);
                }
                deviceNameDialog.setDeviceName("星河测距仪");
                if (!deviceNameDialog.isShowing()) {
                    deviceNameDialog.show();

                }
                listAdapter.setPDPosition(-1);
            } else {
                // Uses up the flag set by unpairDevice, so only the first disconnect after it
                // stays silent.
                ignoreExit = false;
            }
        }
    }

    private void onDeviceScanned(BluetoothDevice device) {
        // The list and views are changed on the UI thread, whatever thread delivers the scan
        // callback.
        runOnUiThread(() -> addScannedDevice(device));
    }

    /**
     * 蓝牙Device对象  RecycleView显示
     */
    private void addScannedDevice(BluetoothDevice device) {
        // Skips duplicates and unnamed devices. The second check tests whether the device name
        // occurs anywhere inside the fixed string, so any substring of it passes, not only a whole
        // listed name.
        if (!deviceList.contains(device) && !HousekeeperUtils.isEmpty(device.getName())) {
            if ("S2, T7, Laser Distance Meter".contains(device.getName())) {
                mRvList.setVisibility(View.VISIBLE);
                mTvKy.setVisibility(View.VISIBLE);
                deviceList.add(device);
                messageHandler.sendEmptyMessage(0);
                listAdapter.notifyDataSetChanged();
                //历史自动连接
                reconnectHistoryDevice(deviceList.size() - 1);
            }
        }
    }

    /**
     * Ignores taps while a connection is pending, meaning a PD position is set but there is no
     * link yet. Otherwise it drops any current link first so that only one device is linked, then
     * connects the tapped row.
     */
    private void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isConnected && listAdapter.getPdPosition() != -1) {//正在连接，不准点
            return;
        }
        if (connectedDevice != null) {
            unpairDevice();
        }
        connectDevice(position);
    }

    @Override
    public void initDatas() {
        // The reply lands in getRangefinderInfoSuccess, which fills the guide section.
        mPresenter.getRangefinderInfo();
        if("OnlyAuto".equals(MeasureDistanceManager.getInstance().getCurrentModel())){
            input4 = 1;
        }else{
            input4 = 0;
        }
    }

    /**
     * 打开定位
     */
    public void openLocationService(){
        // The prompt opens only when the GPS and network providers are both off. One enabled
        // provider is enough to skip it.
        LocationManager locationManager =(LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkLocation = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsLocation && !networkLocation){
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setSingleBottom(true);
            commonDialog.setContent("由于手机定位未打开导致设备无法搜索到，请先打开手机定位哦~");
            commonDialog.setRightButton("去打开");
            commonDialog.setOnSingleClickDialogListener(() -> openLocationSettings(commonDialog));
            commonDialog.show();
        }
    }

    /**
     * After the user returns from settings, onResume runs the provider check again one second
     * later.
     */
    private void openLocationSettings(CommonDialog commonDialog) {
        commonDialog.dismiss();
        Intent i = new Intent();
        i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a location change made in settings is checked again after one
        // second.
        new Handler().postDelayed(() -> openLocationService(),1000);
        if (!isSwitchPage) {
            // && binds tighter than ||, so the condition reads as (devices listed and nothing
            // pending) or connected. For example, two listed devices with a pending PD position
            // and no link go to the else branch, which shows "none found" and clears the pending
            // mark.
            if (deviceList.size() > 0 && listAdapter.getPdPosition() == -1 || isConnected) {
                messageHandler.sendEmptyMessage(0);
            } else {
                //未搜索到设备
                messageHandler.sendEmptyMessage(1);
                listAdapter.setPDPosition(-1);
            }
            isSwitchPage = true;
        }
    }

    //历史自动连接
    private void reconnectHistoryDevice(int index) {
        // When no address is saved, equals on a non-null address returns false, so nothing
        // connects.
        String historyAddress = MeasureDistanceManager.getInstance().getHistoryLyDevice(ConnectDeviceActivity.this);
        if (deviceList.get(index).getAddress().equals(historyAddress)) {
            connectDevice(index);
        }
    }

    /**
     * 开始连接蓝牙设备，连接暂时不设置超时时间
     */
    private void connectDevice(final int position) {
        // Records state before the link starts so the callback can match it: time2 for timing,
        // connectedDevice and selectedPosition for removing the row, and the adapter's PD position
        // for the pending mark. initCallBack runs before connectBlue, then SDKconnect follows.
        long startTime = System.currentTimeMillis();
        time2 = startTime;
        connectedDevice = deviceList.get(position);
        listAdapter.setPDPosition(position);
        selectedPosition = position;
        listAdapter.notifyDataSetChanged();
        MeasureDistanceManager.getInstance().initCallBack();
        MeasureDistanceManager.getInstance().connectBlue(deviceList.get(position));
        BlueDeviceManager.MC_SDK().SDKconnect();
        // Message 2 hides the list and shows the pairing tips.
        messageHandler.sendEmptyMessage(2);//配对中
    }


    /**
     * Binds four view ids, and the body tells them apart by comparing against R.id constants.
     */
    @OnClick({16907, 16264, 16754,15304})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_reSearch) {
            // Tears down only when a link exists or is pending. Exceptions from the manager are
            // caught, so the reset below always runs.
            if (listAdapter.getPdPosition() != -1 || isConnected) {
                try {
                    BlueDeviceManager.MC_SDK().SDKdisConnect();
                    BlueDeviceManager.MC_SDK().SDKunBindService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Resets all connection state and the list before restarting the scan and the
            // 10-second check.
            connectedDevice = null;
            isConnected = false;
            deviceList.clear();
            listAdapter.setPDPosition(-1);
            listAdapter.notifyDataSetChanged();//重置
            messageHandler.sendEmptyMessage(4);//开始搜索
            BlueDeviceManager.MC_SDK().startScanDevice();
            //蓝牙静默自动扫描
            scheduleScanRefresh();
        } else if (id == R.id.tv_recheck) {
            // Leaves only with a live link. isToResult tells onDestroy to keep the link open.
            if (isConnected) {
                isToResult = true;
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (id == R.id.tv_mr) {
            // Asks for confirmation before unpairDevice drops the link and forgets the saved
            // device.
            final CommonDialog dialog = new CommonDialog(this);
            dialog.setTitle("移除设备");
            dialog.setContent("是否确认要移除当前设备");
            dialog.setLeftButton("取消");
            dialog.setRightButton("移除");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }
                @Override
                public void onClickRight() {
                    //移除
                    unpairDevice();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.tv_sdjl) {
            // Starts the manual-mode path, and the reply goes to surveyErrorCountSuccess.
            mPresenter.surveyErrorCount();
        }
    }

    @Override
    public void surveyErrorCountSuccess(SurveyErrorCountModel model) {
        // Manual mode stays blocked while unreported inaccurate records exist: with a count above
        // 0 and a record id, the user is offered the feedback screen, and otherwise finishCheckout
        // continues. The server's title and content are used when present; for example, a count of
        // 3 with no title gives a title built from 3.
        if (model.getCount() > 0 && !HousekeeperUtils.isEmpty(model.getCheckRecordId())) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setLeftButton("取消");
            dialog.setRightButton("去反馈");
            dialog.setContent(HousekeeperUtils.isEmpty(model.getContent()) ? "请在反馈量房不准确原因后，再使用手动模式进行录入" : model.getContent());
            dialog.setTitle(HousekeeperUtils.isEmpty(model.getTitle()) ? "您有" + model.getCount() + "条未反馈的量房不准确记录" : model.getTitle());
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("checkRecordId", model.getCheckRecordId());
                    bundle.putString("address",model.getAdminAddress());
                    // Opening the feedback screen leaves this activity as it is and sets no
                    // result.
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireMeasureDataDetailActivity", bundle);
                }
            });
            dialog.show();
            return;
        } else {
            finishCheckout();
        }
    }

    private void finishCheckout() {
        // When input4 is 1, the presenter must ask for approval first. Any other mode returns
        // RESULT_OK with isChangeHand set to true.
        if (input4 == 1){
            mPresenter.checkoutSubmitApprove(busOppNum);
        }else{
            setResult(Activity.RESULT_OK, new Intent().putExtra("isChangeHand", true));
            finish();
        }
    }

    private void unpairDevice() {
        // Set first, so the disconnect callback fired by this teardown skips the failure dialog.
        ignoreExit = true;
        isConnected = false;
        selectedPosition = -1;
        try {
            BlueDeviceManager.MC_SDK().SDKdisConnect();
            BlueDeviceManager.MC_SDK().SDKunBindService();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device goes back into the list, from which it was removed on connect, and the
        // contains check keeps it from appearing twice.
        if (connectedDevice != null) {
            listAdapter.setPDPosition(-1);
            if (!deviceList.contains(connectedDevice)) {
                deviceList.add(connectedDevice);
            }
            listAdapter.notifyDataSetChanged();
            mRvList.setVisibility(View.VISIBLE);
            mTvKy.setVisibility(View.VISIBLE);
            connectedDevice = null;
        }
        // Replaces the saved history address, so later scans no longer connect to this device
        // automatically.
        MeasureDistanceManager.getInstance().saveHistoryLyDevice(this, "");
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isSwitchPage = false;
        // Cancels the pending check. It is rescheduled only by initViews and the re-search click,
        // not on resume.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止蓝牙扫描
        BlueDeviceManager.MC_SDK().stopScanDevice();
        timer = null;
        if (!isToResult) {
            try {
                BlueDeviceManager.MC_SDK().SDKdisConnect();
                BlueDeviceManager.MC_SDK().SDKunBindService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Schedules a single check 10 seconds later, not a repeating one, and creates a Timer first if
     * there is none. The task runs on the timer thread, so UI changes go through messageHandler:
     * devices listed with no link send 0, an empty list with no chosen device sends 1, and any
     * other case sends nothing.
     */
    private void scheduleScanRefresh() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                invalidateOptionsMenu();
                if (!isConnected && deviceList.size() > 0){
                    //示例：已发现以下可用设备
                    messageHandler.sendEmptyMessage(0);
                }else if (CollectionUtils.isEmpty(deviceList) && connectedDevice == null){
                    //未搜索到设备
                    messageHandler.sendEmptyMessage(1);
                }
            }
        }, TimeUnit.MILLISECONDS.toMillis(10000));
    }

    /**
     * Static and holding a weak reference, so a pending message does not keep a finished activity
     * alive, and each branch does nothing once the activity is gone. Codes: 0 found, 1 none found,
     * 2 pairing, 3 connected, 4 searching. Each branch sets the visibility of its own views, so a
     * new state must hide whatever earlier states showed.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<ConnectDeviceActivity> activityRef;

        MessageHandler(ConnectDeviceActivity activity) {
            activityRef = new WeakReference<ConnectDeviceActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ConnectDeviceActivity activity = activityRef.get();
            // Shows the re-search button and the instruction text.
            if (msg.what == 1 && activity != null) {
                //示例：未搜索到设备
                activity.mTvLoadTitle.setText("暂未搜索到可用设备");
                activity.mTvSearchAgain.setVisibility(View.VISIBLE);
                activity.mTvLoadDesc.setVisibility(View.VISIBLE);
                activity.mTvLoadDesc.setText("请打开测距仪的蓝牙，并点击“重新搜索”");
            } else if (msg.what == 0 && activity != null) {
                activity.mTvLoadTitle.setText("已搜索到设备");
                activity.mTvLoadDesc.setVisibility(View.VISIBLE);
                activity.mTvLoadDesc.setText("请点击搜索到的可用设备进行连接");
                activity.mTvSearchAgain.setVisibility(View.INVISIBLE);
                activity.mTvYp.setVisibility(View.GONE);
                activity.mRlYp.setVisibility(View.GONE);
                activity.mTvTip1.setVisibility(View.GONE);
                activity.mTvTip2.setVisibility(View.GONE);
                activity.mTvTip3.setVisibility(View.GONE);
                activity.mRvList.setVisibility(View.VISIBLE);
                activity.mTvKy.setVisibility(View.VISIBLE);
                activity.mTvMeasure.setBackgroundResource(R.drawable.shape_btn_ccc_4);
            } else if (msg.what == 3 && activity != null) {
                activity.mTvLoadTitle.setText("连接成功!");
                activity.mTvSearchAgain.setVisibility(View.INVISIBLE);
                activity.mTvLoadDesc.setVisibility(View.INVISIBLE);
                activity.mTvMeasure.setBackgroundResource(R.drawable.shape_btn_enable_4);
                activity.mTvAddress.setText("星河测距仪");
                activity.mTvYp.setVisibility(View.VISIBLE);
                activity.mRlYp.setVisibility(View.VISIBLE);
                activity.mTvTip1.setVisibility(View.GONE);
                activity.mTvTip2.setVisibility(View.GONE);
                activity.mTvTip3.setVisibility(View.GONE);
            } else if (msg.what == 4 && activity != null) {
                activity.mTvLoadTitle.setText("正在玩命搜索激光测距仪...");
                activity.mTvSearchAgain.setVisibility(View.INVISIBLE);
                activity.mTvLoadDesc.setVisibility(View.INVISIBLE);
                activity.mTvTip1.setVisibility(View.GONE);
                activity.mTvTip2.setVisibility(View.GONE);
                activity.mTvTip3.setVisibility(View.GONE);
            } else if (msg.what == 2 && activity != null) {
                activity.mTvLoadTitle.setText("正在配对...");
                activity.mTvSearchAgain.setVisibility(View.VISIBLE);
                activity.mTvLoadDesc.setVisibility(View.VISIBLE);
                activity.mTvLoadDesc.setText("若长时间配对不成功，请尝试以下操作");
                activity.mTvTip1.setVisibility(View.VISIBLE);
                activity.mTvTip2.setVisibility(View.VISIBLE);
                activity.mTvTip3.setVisibility(View.VISIBLE);
                activity.mRvList.setVisibility(View.INVISIBLE);
                activity.mTvKy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getRangefinderInfoSuccess(RangeBannerModel info) {
        if (info != null) {
            mLlZhinan.setVisibility(View.VISIBLE);
            mTvBannerDesc.setVisibility(View.VISIBLE);
            mTvBannerTitle.setText(info.getTitle());
            mTvBannerDesc.setText(info.getExplain());
            if (!CollectionUtils.isEmpty(info.getGuide())) {
                setupBanner(info.getGuide());
                mBanner.setVisibility(View.VISIBLE);
            } else {
                mBanner.setVisibility(View.GONE);
            }
        } else {
            mLlZhinan.setVisibility(View.GONE);
            mTvBannerDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitApproveSucess(CheckoutSubmitApproveData checkoutSubmitApproveData) {
        if (checkoutSubmitApproveData != null && checkoutSubmitApproveData.getDialogInfo() != null){
            int statusFlag = checkoutSubmitApproveData.getStatusFlag();
            if (statusFlag == 0){
                //状态为0，弹框提示
                final CommonDialog dialog = new CommonDialog(this);
                dialog.setSingleBottom(true);
                dialog.setRightButton("关闭");
                dialog.setContent(checkoutSubmitApproveData.getDialogInfo().getContent());
                dialog.setTitle(checkoutSubmitApproveData.getDialogInfo().getTitle());
                dialog.show();
                return;
            }else if (1 == statusFlag){//第一次申请，展开申请原因弹框
                // Stored in a field so that submitApproveSuccess can dismiss it after the reason
                // has been sent.
                dialog = new EditContentDialog.EditContentDialogBuilder().setHintStr("请填写申请原因")
                        .setLeftButton("取消")
                        .setMaxInputNum(15)
                        .setToastStr("请填写申请原因")
                        .setRightButton("提交")
                        .setOnDialogClickListener(s -> submitApprovalReason(s))
                        .setTitle(HousekeeperUtils.isEmpty(checkoutSubmitApproveData.getDialogInfo().getTitle()) ? "申请使用手动模式" : checkoutSubmitApproveData.getDialogInfo().getTitle())
                        .create(this);
                dialog.show();
            }else if (2 == statusFlag){//已审核
                // Stored in a field because its confirm button does not dismiss it;
                // decreaseTimesSuccess does.
                dialog2 = new CommonDialog(this);
                dialog2.setRightButton("确认使用");
                dialog2.setLeftButton("取消");
                dialog2.setContent(checkoutSubmitApproveData.getDialogInfo().getContent());
                dialog2.setTitle(HousekeeperUtils.isEmpty(checkoutSubmitApproveData.getDialogInfo().getTitle()) ? "使用手动录入模式" : checkoutSubmitApproveData.getDialogInfo().getTitle());
                dialog2.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        dialog2.dismiss();
                    }
                    @Override
                    public void onClickRight() {
                        mPresenter.decreaseTimes(busOppNum);
                    }
                });
                dialog2.show();
            }
        }
    }

    //提交审批原因
    private void submitApprovalReason(String reason){
        // Called from the reason editor's submit button with the text the user entered.
        mPresenter.submitApprove(busOppNum,reason);
    }

    @Override
    public void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean data){
        // Dismisses the reason editor that the statusFlag 1 branch stored, then posts
        // RefreshModel(true) on EventBus before showing the server's message.
        dialog.dismiss();
        EventBus.getDefault().post(new RefreshModel(true));
        // This local variable shadows the field, and the field still holds the reason editor.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setSingleBottom(true);
        dialog.setRightButton("关闭");
        dialog.setContent(data.getContent());
        if (!HousekeeperUtils.isEmpty(data.getTitle())){
            dialog.setTitle(data.getTitle());
        }else{
            // Fallback title, used when the server sends none.
            dialog.setTitle("申请已提交");
        }
        dialog.show();
    }

    @Override
    public void decreaseTimesSuccess(){
        // Ends with the same result as the non-approval branch of finishCheckout.
        dialog2.dismiss();
        setResult(Activity.RESULT_OK, new Intent().putExtra("isChangeHand", true));
        finish();
    }

    /**
     * 初始化轮播控件
     */
    private void setupBanner(List<RangeBannerModel.GuideImage> banners){
        //设置图片加载
        mBanner.setPages(BannerHolderCreator2::new,banners).setPageIndicator(new int[]{R.mipmap.hh_dot_gray,R.mipmap.hh_dot_red}).setPointViewVisible(banners!= null && banners.size() > 1).setOnItemClickListener(null);

        //多于一张时循环轮播
        mBanner.setCanLoop(banners != null && banners.size() > 1);
        //开始自动翻页
        mBanner.startTurning(3000);
    }

}
