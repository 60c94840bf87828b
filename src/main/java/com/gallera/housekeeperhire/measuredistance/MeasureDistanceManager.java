/*
 * Keeps per-view measurement state for a Bluetooth distance meter. initCallBack routes
 * BlueDeviceManager's events here, where readings become width/height pairs, areas and per-tag
 * history lists. setMeasureDataView selects the tag and loads its saved pair and last history row.
 * Each reading then updates either the current pair (mode 1) or the last history row (mode 2), and
 * refreshMeasureData notifies the matching listener. SharedPreferences helpers remember the last
 * device address and whether the guide picture is shown, and two methods send analytics events.
 */
package com.gallera.housekeeperhire.measuredistance;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MeasureDistanceManager {
    private static MeasureDistanceManager instance;

    /**
     * 当前的测量模式 1 或 2
     */
    private int measureModel = 1;
    /**
     * 蓝牙链接状态监听
     */
    private ConnectListener connectListener;
    /**
     * 测量监听
     */
    private MeasureListener measureListener;
    /**
     * 测量数据列表监听
     */
    private MeasureDataListCallback measureDataListListener;

    /**
     * Current pair for mode 1. A text is empty while that side is unmeasured; otherwise it is the
     * getLastData form of its value.
     */
    private double widthValue, heightValue;
    private String widthText, heightText;
    /**
     * In mode 1 a copy of the row just stored; in mode 2 the pair being built in the last history
     * row.
     */
    private double lastWidthValue, lastHeightValue;
    private String lastWidthText, lastHeightText;
    /**
     * Both maps are keyed by view tag: one holds each tag's history rows, the other its latest
     * mode-1 pair.
     */
    private HashMap<String, List<MeasureDistanceModel>> measureListMap = new HashMap<>();
    private HashMap<String, MeasureDistanceModel> measureModelMap = new HashMap<>();
    /**
     * 当前是否锁定(取消)测量面积
     */
    private boolean lockArea;
    /**
     * 当前测量数据的视图
     */
    private String measureDataView;
    /**
     * 当前使用的设备型号
     */
    private String currentModel;

    private MeasureDistanceManager() {
    }

    public static MeasureDistanceManager getInstance() {
        if (instance == null) {
            instance = new MeasureDistanceManager();
        }
        return instance;
    }

    public void clearCgData() {
        widthText = "";
        heightText = "";
        widthValue = 0;
        heightValue = 0;
    }

    private void clearLastMeasure() {
        lastWidthText = "";
        lastHeightText = "";
        lastWidthValue = 0;
        lastHeightValue = 0;
    }

    /**
     * 设置当前的视图
     *
     * @param tag 当前视图的标记
     */
    public void setMeasureDataView(String tag) {
        // Resets both pairs, then restores the current pair from the saved model and the last pair
        // from the final history row. An unknown tag gets an empty model and an empty list, and
        // refreshMeasureData needs that list, since it skips a tag that has none.
        measureDataView = tag;
        clearCgData();
        clearLastMeasure();
        if (!measureModelMap.containsKey(tag)) {
            MeasureDistanceModel model = new MeasureDistanceModel();
            measureModelMap.put(tag, model);
        } else {
            MeasureDistanceModel model = measureModelMap.get(tag);
            if (model != null) {
                widthText = model.getWidth();
                heightText = model.getHeight();
                widthValue = model.getWidthD();
                heightValue = model.getHeightD();
            }
        }
        if (!measureListMap.containsKey(tag)) {
            List<MeasureDistanceModel> models = new ArrayList<>();
            measureListMap.put(tag, models);
        } else {
            List<MeasureDistanceModel> models = measureListMap.get(tag);
            if (!CollectionUtils.isEmpty(models)) {
                MeasureDistanceModel model = models.get(models.size() - 1);
                lastWidthText = model.getWidth();
                lastHeightText = model.getHeight();
                lastWidthValue = model.getWidthD();
                lastHeightValue = model.getHeightD();
            }
        }
    }

    /**
     * 连接蓝牙
     *
     * @param device
     */
    public void connectBlue(BluetoothDevice device) {
        BlueDeviceManager.MC_SDK().setmDeviceName(device.getName());
        BlueDeviceManager.MC_SDK().setmDeviceAddress(device.getAddress());
        // mScanning is null before any scan, hence the Boolean.TRUE.equals check. The address is
        // set before binding because the service connects to it as soon as it binds.
        if (Boolean.TRUE.equals(BlueDeviceManager.MC_SDK().mScanning())) {
            BlueDeviceManager.MC_SDK().stopScanDevice();
        }
        //绑定蓝牙读取服务
        BlueDeviceManager.MC_SDK().SDKbindService();
    }

    /**
     * 清空当前的测量历史数据
     */
    public void clearCurrentHistoryData() {
        List<MeasureDistanceModel> models = measureListMap.get(measureDataView);
        if (models != null) {
            models.clear();
            measureListMap.put(measureDataView, models);
        }
        // Mode-2 progress is reset as well, so the next reading starts a new row.
        clearLastMeasure();
    }

    /**
     * 清空测量仪的数据
     */
    public void clearData() {
        measureListMap.clear();
        measureModelMap.clear();
        clearCgData();
        clearLastMeasure();
        clearMeasureDataView();
        // Mode 0 matches neither mode branch, so readings are parsed but change nothing until
        // setMeasureModel sets 1 or 2.
        setMeasureModel(0);
        connectListener = null;
        measureListener = null;
        measureDataListListener = null;
    }

    public void removeKey(String key) {
        measureListMap.remove(key);
        measureModelMap.remove(key);
    }

    public void removeCurrentKey() {
        // Only the saved pair is dropped; the tag's history list stays.
        measureModelMap.remove(measureDataView);
    }

    /**
     * 设置测量模式
     *
     * @param model
     */
    public void setMeasureModel(int model) {
        measureModel = model;
    }

    /**
     * 设置蓝牙链接状态回调
     *
     * @param listener
     */
    public void setOnConnectBlueListener(ConnectListener listener) {
        connectListener = listener;
    }

    /**
     * 设置测量结果监听
     *
     * @param measureListener
     */
    public void setOnMeasureListener(MeasureListener measureListener) {
        this.measureListener = measureListener;
    }


    public void setOnMeasureDataListListener(MeasureDataListCallback measureDataListListener) {
        this.measureDataListListener = measureDataListListener;
    }

    /**
     * 初始化测量仪回调
     */
    public void initCallBack() {
        // Routes every connect, disconnect and data event from BlueDeviceManager into
        // handleConnectResult.
        BlueDeviceManager.MC_SDK().setmConnectCallBack(data -> handleConnectResult(data));
    }

    /**
     * 处理测量仪的连接状态与测量数据
     * @param data
     */
    private void handleConnectResult(Map data) {
        if (data == null) {
            return;
        }
        String type = (String) data.get("type");
        if (HousekeeperUtils.isEmpty(type)) {
            return;
        }
        // Types "1" and "2" pass the connection state through; any other type is ignored.
        switch (type) {
            case "1":
                if (null != connectListener) {
                    connectListener.onConnect(true);
                }
                break;
            case "2":
                if (null != connectListener) {
                    connectListener.onConnect(false);
                }
                break;
            case "3":
                String orginData = (String) data.get("data");
                //发送第一行有数据的值
                if (HousekeeperUtils.isEmpty(orginData) || !orginData.contains("m")) {
                    return;
                }
                // Only "data", the first line, is used, and it must contain "m". Every "m" is
                // removed and the rest is parsed, so "1.234m" gives 1.234; text that still is not
                // a number is dropped.
                String finalData = orginData.replace("m", "");
                if (HousekeeperUtils.isEmpty(finalData)) {
                    return;
                }
                double measured;
                try {
                    measured = Double.parseDouble(finalData.trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // Mode 1 cycles through width, height, then a fresh width: readings 2, 1.5, 3 give
                // width "2.00", then height "1.50", then width "3.00" with the height cleared.
                if (measureModel == 1) {
                    if (HousekeeperUtils.isEmpty(widthText)) {
                        widthValue = measured;
                        widthText = getLastData(widthValue);
                        heightText = "";
                        heightValue = 0;
                    } else if (HousekeeperUtils.isEmpty(heightText)) {
                        heightValue = measured;
                        heightText = getLastData(heightValue);
                    } else {
                        widthValue = measured;
                        widthText = getLastData(widthValue);
                        heightText = "";
                        heightValue = 0;
                    }
                } else if (measureModel == 2) {
                    // After a complete row, a reading starts a new width; with no width yet it
                    // sets the width; otherwise it sets the height. Readings 2, 1.5, 3 give row
                    // 2.00×1.50, then a new row with width 3.00.
                    if (!HousekeeperUtils.isEmpty(lastHeightText)) {
                        lastWidthValue = measured;
                        lastWidthText = getLastData(lastWidthValue);
                        lastHeightText = "";
                        lastHeightValue = 0;
                    } else if (HousekeeperUtils.isEmpty(lastWidthText)) {
                        lastWidthValue = measured;
                        lastWidthText = getLastData(lastWidthValue);
                        lastHeightText = "";
                        lastHeightValue = 0;
                    } else {
                        lastHeightValue = measured;
                        lastHeightText = getLastData(lastHeightValue);
                    }
                }
                refreshMeasureData();
                break;
        }
    }

    /**
     * 刷新测量数据
     */
    private void refreshMeasureData() {
        // area stays "" unless both sides are set.
        String area = "";
        if (measureModel == 1) {
            if (!HousekeeperUtils.isEmpty(widthText) && HousekeeperUtils.isEmpty(heightText)) {
                if (null != measureListener) {
                    measureListener.onMeasureDistance(widthText, true);
                }
            } else if (!HousekeeperUtils.isEmpty(widthText) && !HousekeeperUtils.isEmpty(heightText)) {
                area = computeArea(widthValue, heightValue);
                if (null != measureListener) {
                    measureListener.onMeasureDistance(heightText, false);
                    measureListener.onMeasureArea(area);
                }
            }
            //将最后测量结果存起来
            MeasureDistanceModel model = new MeasureDistanceModel();
            model.setHeight(heightText);
            model.setHeightD(heightValue);
            model.setWidth(widthText);
            model.setWidthD(widthValue);
            measureModelMap.put(measureDataView, model);
            // A width-only row at the end is replaced, so each width keeps one row. After reading
            // 2 the list ends with [2.00, ""]; after 1.5 that row is removed and [2.00, 1.50, area
            // 3.00, time] is added.
            List<MeasureDistanceModel> models = measureListMap.get(measureDataView);
            if (models != null) {
                int size = models.size();
                if (size != 0) {
                    if (HousekeeperUtils.isEmpty(models.get(size - 1).getHeight())) {
                        models.remove(size - 1);
                    }
                }
                MeasureDistanceModel model2 = new MeasureDistanceModel();
                model2.setHeight(heightText);
                model2.setHeightD(heightValue);
                model2.setWidth(widthText);
                model2.setWidthD(widthValue);
                model2.setArea(area);
                if (!HousekeeperUtils.isEmpty(heightText)) {
                    model2.setTime(currentTime());
                }
                models.add(model2);
                // Mirroring the stored row into the last pair means that, after a switch to mode
                // 2, the next reading continues from this row's state.
                lastWidthText = widthText;
                lastWidthValue = widthValue;
                lastHeightText = heightText;
                lastHeightValue = heightValue;
                measureListMap.put(measureDataView, models);
            }
        } else if (measureModel == 2) {
            List<MeasureDistanceModel> models = measureListMap.get(measureDataView);
            if (models == null) {
                return;
            }
            // Mode 2 edits the list in place: a width-only pair adds a new row, and a complete
            // pair writes height, area and time into the last row. The whole list then goes to
            // measureDataListListener.
            if (!HousekeeperUtils.isEmpty(lastWidthText) && HousekeeperUtils.isEmpty(lastHeightText)) {
                MeasureDistanceModel model = new MeasureDistanceModel();
                model.setWidth(lastWidthText);
                model.setWidthD(lastWidthValue);
                models.add(model);
            } else if (!HousekeeperUtils.isEmpty(lastWidthText) && !HousekeeperUtils.isEmpty(lastHeightText)) {
                int size = models.size();
                // An empty list leaves no row to complete, so no listener is called.
                if (size ==0) {
                    return;
                }
                MeasureDistanceModel model = models.get(size-1);
                model.setHeight(lastHeightText);
                model.setHeightD(lastHeightValue);
                area = computeArea(lastWidthValue, lastHeightValue);
                model.setArea(area);
                model.setTime(currentTime());
            }
            if(null != measureDataListListener) {
                measureDataListListener.onMeasureDataList(models);
            }
        }
    }

    /**
     * The product is formatted by getLastData: 2 × 1.5 = 3.0 gives "3.00".
     */
    private String computeArea(double width, double height) {
        return getLastData(width * height);
    }

    /**
     * Formats to two decimals with DecimalFormat's default HALF_EVEN rounding. A value whose
     * string form has fewer than four fraction digits first gets 0.0001 added, so halves round up:
     * 2.125 becomes 2.1251 and prints "2.13", where plain formatting gives "2.12". 1.5 prints
     * "1.50".
     */
    public String getLastData(double value) {
        double distance = value;
        String[] dp = String.valueOf(distance).split("\\.");
        if (dp.length > 1 && dp[1].length() < 4) {
            distance += 0.0001;
        }
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        return decimalFormat.format(distance);
    }

    /**
     * 获取当前的时分秒格式时间
     *
     * @return
     */
    private String currentTime() {
        Date date = new Date();
        // Time of day only, in 24-hour form with seconds; no date is kept.
        SimpleDateFormat simdate = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        return simdate.format(date);
    }

    /**
     * 获取上次的绑定的英伦测量仪地址
     *
     * @param context
     * @return
     */
    public String getHistoryLyDevice(Context context) {
        // All of these preferences live in the private file "LyDevice"; an address that was never
        // saved reads as "".
        SharedPreferences sharedPreferences = context.getSharedPreferences("LyDevice", Context.MODE_PRIVATE);
        return sharedPreferences.getString("deviceAddress", "");
    }

    /**
     * 将绑定英伦测量仪成功的地址保存下来
     *
     * @param context
     * @param address
     */
    public void saveHistoryLyDevice(Context context, String address) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LyDevice", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("deviceAddress", address).apply();
    }

    public boolean isShowComputePic(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LyDevice", Context.MODE_PRIVATE);
        // Reads true until setNotStudyPic stores false.
        return sharedPreferences.getBoolean("showStudyPic", true);
    }

    /**
     * 不再显示测量的指南了
     *
     * @param context
     */
    public void setNotStudyPic(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LyDevice", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("showStudyPic", false).apply();
    }

    /**
     * 是否自动锁定面积，true 是 false 否
     *
     * @param isAreaMode
     */
    public void trackAreaModeChoose(boolean isAreaMode) {
        JSONObject json = new JSONObject();
        // The event value is 1 for true and 2 for false.
        int type = 1;
        if (!isAreaMode) {
            type = 2;
        }
        try {
            json.put("areaModeChoose", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("areaModeChoose", json);
    }

    /**
     * 记录测量模式选择 true 记为1 false 记为2
     *
     * @param isMeasureW
     */
    public void trackMeasureModeChoose(boolean isMeasureW) {
        JSONObject json = new JSONObject();
        int type = 1;
        if (!isMeasureW) {
            type = 2;
        }
        try {
            json.put("measureModeChoose", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("measureModeChoose", json);
    }

    /**
     * 测量结果监听
     */
    public interface MeasureListener {
        /**
         * 测量宽度或高度
         *
         * @param distance
         * @param isWidth  是否是宽度
         */
        void onMeasureDistance(String distance, boolean isWidth);

        /**
         * 测量面积
         *
         * @param area
         */
        void onMeasureArea(String area);
    }

    public interface ConnectListener {
        /**
         * 蓝牙链接或断开
         *
         * @param connect true 链接成功 false 链接断开
         */
        void onConnect(boolean connect);
    }

    public interface MeasureDataListCallback {
        void onMeasureDataList(List<MeasureDistanceModel> measureDataList);
    }

    public boolean isLockArea() {
        return lockArea;
    }

    public void setLockArea(boolean lockArea) {
        this.lockArea = lockArea;
    }

    public String getMeasureDataView() {
        return measureDataView;
    }

    public void clearMeasureDataView() {
        measureDataView = "";
    }

    public String getCurrentModel() {
        return currentModel;
    }

    public void setCurrentModel(String currentModel) {
        this.currentModel = currentModel;
    }

    public List<MeasureDistanceModel> getCurrentMeasureList() {
        // Returns the stored list itself, so a caller's changes alter the tag's history.
        return measureListMap.get(measureDataView);
    }

    /**
     * 删除当前的测量数据
     * @param index
     */
    public void removeHistory(int index) {
        List<MeasureDistanceModel> models = measureListMap.get(measureDataView);
        // Removes only when the list is non-empty and index is below its size.
        if(!CollectionUtils.isEmpty(models) && models.size() > index) {
            models.remove(index);
        }
    }
}
