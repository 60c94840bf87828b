/*
 * Drives a smart lock's detail screen: it loads the device detail, fills the view, runs the
 * password flows and applies pushed device events to the cached detail. loadData queries the
 * device and, when the lock is online, starts a password status refresh. getPassword() first asks
 * the server whether a reminder must be shown. Confirming that reminder, or having none, reaches
 * requestPassword, which checks the password status when online or shows a temporary password when
 * offline. MQTT events from upDateMessage update the inherited deviceDetail and the view.
 * getInitData must run before getPassword(), because it creates the remindDialog that
 * getPassword() shows.
 */
package com.zaldevex.zsmart.workstation.device.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.config.api.ApiConstants;
import com.zaldevex.zsmart.workstation.base.DeviceDetailPresenter;
import com.zaldevex.zsmart.workstation.common.dialog.PictureDialog;
import com.zaldevex.zsmart.workstation.common.dialog.TwoButtonDialog;
import com.zaldevex.zsmart.workstation.common.util.DeviceControlUtil;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.device.util.MapItemRemover;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.MqttMessageBody;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ModifyLockPasswordRemindResp;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ZsmartPasswordStatus;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter for a lock detail view that also serves ResetLockPasswordContract; it relies on the
 * inherited deviceDetail field being filled by queryDeviceStatus before any password or push
 * handling.
 */
public class LockDetailPresenter extends DeviceDetailPresenter<ResetLockPasswordContract.View2> implements ResetLockPasswordContract.Presenter {
    private boolean loaded = false;
    /**
     * Built anew on every loadData call; its right button finishes the hosting Activity and its
     * left button does nothing.
     */
    private TwoButtonDialog confirmDialog;
    /**
     * Reminder dialog created in getInitData; confirming it calls requestPassword, so it must
     * exist before getPassword() receives a response that asks for a reminder.
     */
    private PictureDialog remindDialog;
    /**
     * Set true when the server says no reminder is needed; it makes operatePassword show a 60
     * second countdown instead of 0, and getPassword(boolean) uses 60 once and then clears it.
     */
    private boolean remindConfirmed;

    /**
     * Device id sent with every remote call in this class and passed to the help page and the log
     * screen.
     */
    private String devUuid2;

    /**
     * Copied from the detail's hasLockRecord value; toLog forwards it unchanged as the
     * "lockRecord" extra.
     */
    private int lockRecord;

    public LockDetailPresenter(ResetLockPasswordContract.View2 view) {
        super(view);
        // The view must be an Activity, since its launching Intent supplies the device id; any
        // other view type fails this cast.
        Activity mActivity = (Activity) view;

        devUuid2 = mActivity.getIntent().getStringExtra("devUuid");
        // Falls back to the "deviceUuid" extra when the screen was opened with that key instead of
        // "devUuid"; the id stays null if neither extra is present.
        if (devUuid2 == null) {
            devUuid2 = mActivity.getIntent().getStringExtra("deviceUuid");
        }

    }

    @Override
    public void start() {
    }

    @Override
    protected void loadData() {
        LogUtils2.d("=========1", "mDevUuid="+devUuid2);
        queryDeviceStatus(new RequestStateListener<DeviceDetailBean>() {
            @Override
            public void onSuccess(int code, DeviceDetailBean data) {
                // Most fields come from the inherited deviceDetail rather than the callback
                // argument; only rid and rname are read from data.
                getView().setProdTypeId(deviceDetail.getProdTypeId());
                getView().setProdTypeName(deviceDetail.getProdTypeName());
                getView().setRid(data.getRid()) ;
                getView().setRname(data.getRname()) ;

                getView().setDeviceName(deviceDetail.getDevName());

                // 设置是否允许删除
                getView().setAllowDel(deviceDetail.getAllowDel());

                // 设置智能门锁类型和提示信息
                getView().setImageLockedData(deviceDetail.getLockTypeList(),deviceDetail.getLockDesc(),deviceDetail.getUnLockSeconds() );
                lockRecord = deviceDetail.getHasLockRecord();

                // 密码日志空间控制
                getView().showMoreImage(deviceDetail.getIsHiddenMore() == 0);

                // A value of 1 means the lock has records; 0 or any other value is passed to the
                // view as false.
                getView().setHasLockRecord(lockRecord == 1);

                // 设置菊花转
                updateLoading(deviceDetail.getIsOnline(), deviceDetail.getDevUuid(), deviceDetail.getProdTypeId());
                // 设置在线状态
                if (deviceDetail.getIsOnline() == 1) {
                    // 设置是否在线
                    updateOnlineStatus(deviceDetail.getIsOnline());
                    // When online, the status is set before the control call and a password status
                    // refresh follows; when offline the same control call runs first and no
                    // refresh is made.
                    DeviceControlUtil.controlDeviceByDetail(deviceDetail, true);

                    // 刷新密码
                    getPassword(true);
                } else {
                    DeviceControlUtil.controlDeviceByDetail(deviceDetail, true);
                    // 设置是否在线
                    updateOnlineStatus(deviceDetail.getIsOnline());
                }
            }

            // Failures are ignored, so the view keeps whatever it showed before.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });

        confirmDialog = new TwoButtonDialog(getView().getViewContext());
        confirmDialog.setClickListener(new TwoButtonDialog.ButtonClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // Finishing is skipped when the view context is not an Activity, leaving the
                // dialog as a no-op.
                if (getView().getViewContext() instanceof Activity) {
                    ((Activity) getView().getViewContext()).finish();
                }
            }
        });
    }


    @Override
    public void getInitData() {
        // Starts the detail request before building the reminder dialog.
        loadData();
        remindDialog = new PictureDialog(getView().getViewContext());
        remindDialog.setClickListener(new TwoButtonDialog.ButtonClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                requestPassword();
            }
        });
    }

    @Override
    public void toDeviceHelp() {
        Bundle bundle = new Bundle();
        // Appends the device id as a query parameter to the base URL; a null id becomes the text
        // "null" in the URL.
        bundle.putString("url", ApiConstants.Urls.baseUrl + "?devUuid=" + devUuid2);
        // Treats the view itself as the Context for routing, unlike the other methods that use
        // getViewContext.
        ActivityRouter.open((Context) getView(), "zaldevexCustomer://zrRentModule/h5WJFunction", bundle);
    }

    @Override
    public void operatePassword(String pwd, String pwdStatus) {
        DeviceRemoteApi.operatePassword(getView().getViewContext(), devUuid2, pwd, new RequestStateListener<Object>() {

            @Override
            public void onSuccess(int code, Object data) {
                // Guards against a response arriving after the view is gone or inactive.
                if (getView() == null || !getView().isActive()) {
                    return;
                }

                ToastHelper.showToast("下发密码中...");
                // Example: right after a no-reminder flow remindConfirmed is true, so the
                // countdown is 60; otherwise 0 is passed.
                getView().showLeastTime(remindConfirmed ? 60L : 0L);
            }

            @Override
            public boolean onHandleMessage(Throwable throwable, String msg) {

                // Shows the server's message when it has one, else a generic failure text;
                // returning true follows every error path.
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {

                    ToastHelper.showToast("下发密码失败！");
                }
                return true;
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 命令回调 实时显示密码 刷新界面
     *
     * @param pwd
     */
    @Override
    public void pwdIsSuccess(final String pwd) {
        DeviceRemoteApi.queryPasswordStatusNoLoading(getView().getViewContext(), devUuid2, new RequestStateListener<ZsmartPasswordStatus>() {

            @Override
            public void onSuccess(int code, ZsmartPasswordStatus passwordStatus) {
                // Non-200 codes and missing bodies are dropped silently.
                if (code != 200 || passwordStatus == null) {
                    return;
                }


                int ret = passwordStatus.callbackStatus;

                // Status 2 marks the pushed password as applied, and 3 or -1 as failed; any other
                // value, such as 1 while still sending, leaves the view unchanged.
                switch (ret) {
                    case 2:
                        getView().updatePasswordSuccess(pwd, true);
                        break;
                    case 3:
                    case -1:
                        getView().updatePasswordSuccess(pwd, false);
                        break;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 更新在线/不在线状态
     *
     * @param isOnline
     */
    private boolean updateOnlineStatus(int isOnline) {
        // Writes the status to both the cached detail and the view; the return value, true only
        // for 1, lets upDateMessage re-apply state when the lock comes online.
        deviceDetail.setIsOnline(isOnline);
        getView().setDeviceStatus(isOnline);

        return isOnline == 1;
    }

    // 判断电池电量项是不是为空
    private boolean isDetailIncomplete(DeviceDetailBean bean) {
        if (bean == null) {
            return true;
        }

        Map<String, GroupInfoBean> groupInfoBeanMap = bean.getGroupInfoMap();
        GroupInfoBean infoBatteryEnergy = null;

        if (groupInfoBeanMap != null) {
            infoBatteryEnergy = groupInfoBeanMap.get("battery_energy");
        }

        // The detail counts as incomplete when the state map is missing or empty, the group map is
        // missing, or it has no battery_energy group; lock_state and warning_state groups may be
        // absent.
        return (bean.getDevStateMap() == null
                || bean.getDevStateMap().size() == 0
                || groupInfoBeanMap == null

                || infoBatteryEnergy == null);
    }

    private void applyDevState(Map<String, Object> map, boolean isAll) {
        // The title is set even when the detail is incomplete and the rest is skipped.
        getView().setTitleName(deviceDetail.getDevName());

        if (isDetailIncomplete(deviceDetail)) {
            return;
        }
        Map<String, GroupInfoBean> groupInfoBeanMap = deviceDetail.getGroupInfoMap();

        GroupInfoBean infoBatteryEnergy = null;
        GroupInfoBean infoLockState = null;
        GroupInfoBean infoWarningState = null;


        if (groupInfoBeanMap != null) {
            infoBatteryEnergy = groupInfoBeanMap.get("battery_energy");
            infoLockState = groupInfoBeanMap.get("lock_state");
            infoWarningState = groupInfoBeanMap.get("warning_state");
        }

        if (!isAll) {
            // For partial updates, the incoming map is replaced by MapItemRemover's result against
            // the cached state map; that result is merged back into the cache at the end.
            map = MapItemRemover.RemoveItem(deviceDetail.getDevStateMap(), map);
        }
        // An empty or null map changes nothing beyond the title.
        if (map != null && map.size() != 0) {
            //电量
            List<DevElementListBean> devElementListBeanList = infoBatteryEnergy.getDevElementList();
            // The lock and warning checks below sit inside this block, so they run only when the
            // battery group has a non-empty element list.
            if (devElementListBeanList != null && devElementListBeanList.size() != 0) {
                if (devElementListBeanList.size() == 1) {
                    // Only a single-element battery group is read; its state code looks up a
                    // String value that is parsed as an integer, e.g. "85" gives 85.
                    String temp = (String) map.get(devElementListBeanList.get(0).getProdStateCode());

                    if (StringUtils.notNull(temp)) {
                        getView().setLockBatteryEnergy(Integer.parseInt(temp));
                    }
                }

                //锁定状态
                if (infoLockState != null) {
                    List<DevElementListBean> devElementListBeans = infoLockState.getDevElementList();

                    if (devElementListBeans != null && devElementListBeans.size() > 0) {
                        if (devElementListBeans.size() == 1) {

                            // The pushed value for the single lock_state element is compared as
                            // text with that element's configured value; a match sets view status
                            // 2.
                            Object o = map.get(devElementListBeans.get(0).getProdStateCode());

                            if (o != null && StringUtils.notNull(o.toString())) {
                                String value = devElementListBeans.get(0).getValue();
                                if (value.equals(o.toString())) {
                                    getView().setDeviceStatus(2);//任务处于锁定状态
                                    // For custom type 1 the password button text becomes "联系管家"
                                    // whenever a locked or alarm state is shown.
                                    if (deviceDetail.getCustomType() == 1) {
                                        getView().setUpdatePasswordTxt("联系管家");
                                    }
                                }
                            }
                        }
                    }
                }

                //报警状态
                if (infoWarningState != null) {
                    // Checked after the lock state, so when both match, status 3 overrides 2.
                    List<DevElementListBean> devElementListBeans = infoWarningState.getDevElementList();

                    if (devElementListBeans != null && devElementListBeans.size() > 0) {
                        if (devElementListBeans.size() == 1) {

                            Object o = map.get(devElementListBeans.get(0).getProdStateCode());

                            if (o != null && StringUtils.notNull(o.toString())) {
                                String value = devElementListBeans.get(0).getValue();
                                if (value.equals(o.toString())) {
                                    getView().setDeviceStatus(3);//任务处于报警锁定状态
                                    if (deviceDetail.getCustomType() == 1) {
                                        getView().setUpdatePasswordTxt("联系管家");
                                    }
                                }
                            }
                        }
                    }
                }

                // Full updates are not merged here, because upDateMessage copies every pushed key
                // into the cache afterwards.
                if (!isAll) {
                    deviceDetail.getDevStateMap().putAll(map);
                }
            }
        }
    }

    /**
     * 申请密码 提示
     */
    @Override
    public void getPassword() {
        // Nothing is asked until a device detail has loaded, since requestPassword reads its
        // online flag.
        if (deviceDetail == null) {
            return;
        }
        DeviceRemoteApi.modifyLockPasswordRemind(getView().getViewContext(), devUuid2, new RequestStateListener<ModifyLockPasswordRemindResp>() {
            @Override
            public void onSuccess(int code, ModifyLockPasswordRemindResp data) {
                if (getView() == null || !getView().isActive()) {
                    return;
                }

                if (data == null) {
                    return;
                }

                // An isRemind of 0 skips the dialog and requests the password at once; otherwise
                // the password flow continues only if the user confirms the reminder.
                if (data.getIsRemind() == 0) {
                    remindConfirmed = true;
                    requestPassword();
                    return;
                }

                ModifyLockPasswordRemindResp.RemindBean bean = data.getRemind();
                if (bean != null) {
                    remindDialog.show(bean.getTitle(), bean.getContent(), bean.getPictureUrl());
                }

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 申请密码
     */
    private void requestPassword() {
        // Uses the cached online flag, which push events can change through updateOnlineStatus.
        if (deviceDetail.getIsOnline() == 1) {
            requestPasswordOnline();
        } else {
            showTemporaryPassword();
        }
    }

    /**
     * 刷新密码
     *
     * @param isAuto 是否自动刷新的
     */
    @Override
    public void getPassword(final boolean isAuto) {
        if (getView() == null) {
            return;
        }

        DeviceRemoteApi.queryPasswordStatus(getView().getViewContext(), devUuid2, new RequestStateListener<ZsmartPasswordStatus>() {
            @Override
            public void onSuccess(int code, ZsmartPasswordStatus passwordStatus) {
                if (getView() == null || !getView().isActive()) {
                    return;
                }

                // Status 1 means a password is still being sent. The countdown is 60 right after a
                // no-reminder request, then the server's countDown on later refreshes, because the
                // flag is cleared here.
                if (passwordStatus.callbackStatus == 1) {
                    if (remindConfirmed) {
                        getView().showLeastTime(60L);
                        remindConfirmed = false;
                    } else {
                        getView().showLeastTime(passwordStatus.countDown);
                    }
                    ToastHelper.showToast("密码下发中");
                } else if (passwordStatus.callbackStatus == 3) {
                    CommonDialog.newBuilder(getView().getViewContext()).setTitle("提示")
                            .setCancelText("知道了").setConfirmText("修改密码")
                            .setContent("密码修改失败/密码失效").setOnConfirmClickListener((view, confirm) -> {
                                if (confirm) {
                                    getPassword();
                                }
                            }).build().show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 操作日志，密码记录
     */
    @Override
    public void toLog() {
        Bundle bundle = new Bundle();
        bundle.putString("devUuid", devUuid2);
        bundle.putInt("lockRecord", lockRecord);

        // The log screen receives the device id and the record flag as its only extras.
        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWorkStationModule/securityLogView", bundle);
    }

    private void requestPasswordOnline() {
        DeviceRemoteApi.queryPasswordStatus(getView().getViewContext(), devUuid2, new RequestStateListener<ZsmartPasswordStatus>() {
            @Override
            public void onSuccess(int code, ZsmartPasswordStatus passwordStatus) {
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // Only status 1 shows a countdown; every other status, including 2 and 3, opens
                // the reset screen.
                if (passwordStatus.callbackStatus == 1) {
                    getView().showLeastTime(passwordStatus.countDown);
                    ToastHelper.showToast("密码下发中");
                } else if (passwordStatus.callbackStatus == 2) {
                    openResetPassword();
                } else if (passwordStatus.callbackStatus == 3) {
                    openResetPassword();
                } else {
                    openResetPassword();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void openResetPassword() {
        Context mContext;
        if (getView() != null) {
            mContext = getView().getViewContext();
            if (mContext != null) {
                // The reset screen is started without extras; nothing happens when the view or its
                // context is null.
                mContext.startActivity(new Intent(mContext, ZsworkResetLockPasswordActivity.class));
            }

        }
    }

    /**
     * 获取临时密码
     */
    private void showTemporaryPassword() {
        DeviceRemoteApi.getTemporaryPassword(getView().getViewContext(), devUuid2, new RequestStateListener<ZsmartPasswordStatus>() {
            @Override
            public void onSuccess(int code, ZsmartPasswordStatus passwordStatus) {
                // A null body, or a view that is gone or inactive, skips the dialog.
                if (getView() == null || !getView().isActive() || passwordStatus == null) {
                    return;
                }
                // Shows the server's temporary password and its end time as returned, without
                // formatting.
                CommonDialog.newBuilder(getView().getViewContext()).setTitle("临时密码")
                        .setConfirmText("确定").setContent("临时密码：" + passwordStatus.temporaryPassword + "\n有效期至：" + passwordStatus.validateEndTime)
                        .build().show();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 处理mqtt推送返回数据
     *
     * @param deviceEvent
     */
    @Override
    public void upDateMessage(DeviceEvent deviceEvent) {
        // The base class handles the event first, before the null checks here.
        super.onMqttMessage(deviceDetail, deviceEvent);
        if (deviceDetail == null) {
            return;
        }

        if (deviceEvent == null) {
            return;
        }

        MqttMessageBody mqttMessageBody = (MqttMessageBody) deviceEvent.getData();
        // Events for other devices are ignored; the payload is assumed to be an MqttMessageBody.
        if (!deviceDetail.getDevUuid().equals(mqttMessageBody.getDevUuid())) {
            return;
        }
        // Type 1 carries state values, 2 the online flag, 9 and 10 password change results; other
        // types are ignored.
        if (1 == deviceEvent.getType()) {
            //显示控件
            applyDevState(mqttMessageBody.getDevStateMap(), mqttMessageBody.isUpdateAll());

            // After applying the state, every pushed key is copied into the cached map so later
            // comparisons use the newest values.
            Set<String> keys = mqttMessageBody.getDevStateMap().keySet();
            for (String key : keys) {
                deviceDetail.getDevStateMap().put(key, mqttMessageBody.getDevStateMap().get(key));
            }
        } else if (2 == deviceEvent.getType()) {
            //更新是否在线
            if (updateOnlineStatus(mqttMessageBody.getIsOnline())) {
                // State is re-applied from the cache only when the lock comes online; going
                // offline just updates the status.
                applyDevState(deviceDetail.getDevStateMap(), false);
            }
        } else if (9 == deviceEvent.getType()) {
            //密码修改成功
            ToastHelper.showToast("密码修改成功");
            // Success and failure both refresh the view's password status after their toast.
            getView().updatePasswordStatus();
        } else if (10 == deviceEvent.getType()) {
            //密码修改失败
            ToastHelper.showToast("密码修改失败");
            getView().updatePasswordStatus();
        }
    }
}
