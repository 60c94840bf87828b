/*
 * Sends recent Logan log files to the "/logan/upload.json" path under the configured URL. BILog
 * sets the callback and day count. sendEvent then posts a WHAT_LOG_UPLOAD message carrying the day
 * count, and handleMessage clamps it to 1 to 7 on the handler's looper thread. uploadDates picks
 * the days that have log files and sends each file as a separate request with identity headers.
 * Results come back through the stored callback once per file sent, or as 0 when preparing the
 * request throws. The tracking, saving and per-entity methods from the uploader contract do
 * nothing here.
 */
package com.zaldevex.ziroombi.bilog;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dianping.logan.Logan;
import com.dianping.logan.SendLogCallback;
import com.dianping.logan.SendLogDefaultRunnable;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.ziroombi.DeviceUtil;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZBIEntity;
import com.zaldevex.ziroombi.ZBIEntityDaoImpl;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseUploader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZBILogUploader extends BaseUploader {

    /**
     * Replaced by BILog before each upload and read only when the message is handled, so the most
     * recent setCallBack wins.
     */
    BILogSendCallBack mCallBack = null; //BILog发送回调
    /**
     * Defaults to 1, meaning today only.
     */
    int mDateSize = 1; //发送近几天的数据

    private Object lock = new Object();
    private volatile boolean mUploadSuccess = false;

    public ZBILogUploader(Looper looper, ZBIEntityDaoImpl dao, String platform, String appId, String appKey,
                          String buildNo) {
        super(looper, dao, platform, appId, appKey,buildNo);
    }

    public void setCallBack(BILogSendCallBack callBack) {
        mCallBack = callBack;
    }

    public void setDaySize(int daySize) {
        mDateSize = daySize;
    }

    @Override
    public void trackEvent(BaseBean bean) {

    }

    @Override
    public void sendEvent(ZBIEntity commEntity) {

    }

    @Override
    public void removeEvent(ZBIEntity commEntity) {

    }

    @Override
    protected void sendEvent() {
        Message msg = mHandler.obtainMessage();
        msg.what = WHAT_LOG_UPLOAD;
        // arg1 captures the day count when the message is posted, so a later setDaySize does not
        // change a request already queued.
        msg.arg1 = mDateSize;
        mHandler.sendMessage(msg);
    }


    @Override
    protected void removeEvent() {

    }

    @Override
    public void saveEvent(BaseBean basePb) {

    }


    /**
     * Single-request variant: passes today's date, the app identity, the Android ID and the
     * version strings to Logan.s in one call.
     */
    private void uploadDefault(){
        try {
            Logger.i("xjqqq", "upload do thread name is " + Thread.currentThread().getName());
            if (!ZaldevexBI.getInstance().isAgreement()) {
                return;
            }

            if (mCallBack == null) {
                return;
            }

            String unionId = DeviceUtil.getAndroidId();
            String appVersion = ZaldevexBI.getInstance().getVersionName();

            //日志上传
            Logan.s(
                    mUrl + "/logan/upload.json",
                    new SimpleDateFormat("yyyy-MM-dd")
                            .format(new Date(System.currentTimeMillis())),
                    mAppId,
                    mAppKey,
                    unionId,
                    mBuildNo,
                    appVersion,
                    new SendLogCallback() {
                        @Override
                        public void onLogSendCompleted(int statusCode, byte[] data) {

                            Log.d(
                                    "xiaoming",
                                    "日志上传结果, http状态码: "
                                            + statusCode
                                            + ", 详细: "
                                            + (data != null ? new String(data) : ""));
                            mCallBack.callback(statusCode);
                        }
                    });
        }catch (Exception e){
            mCallBack.callback(0);
        }
    }


    private void uploadDates(final int days){
        try {
            Logger.i("xjqqq", "upload do thread name is " + Thread.currentThread().getName());
            // Returns without calling the callback when isAgreement is false or no callback is
            // set, so the requester receives no status at all in those cases.
            if (!ZaldevexBI.getInstance().isAgreement()) {
                return;
            }

            if (mCallBack == null) {
                return;
            }

            String unionId = DeviceUtil.getAndroidId();
            String appVersion = ZaldevexBI.getInstance().getVersionName();

            // One request goes out per matching day. If no day in the range has a log file,
            // nothing is sent and the callback is never called.
            loganDaysSend(
                        mUrl + "/logan/upload.json",
                        new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())),
                        days,
                        mAppId,
                        mAppKey,
                        unionId,
                        mBuildNo,
                        appVersion,
                        new SendLogCallback() {
                        @Override
                        public void onLogSendCompleted(int statusCode, byte[] data) {

                            Log.d(
                                    "BILog",
                                    "日志上传结果, http状态码: "
                                            + statusCode
                                            + ", 详细: "
                                            + (data != null ? new String(data) : ""));
                            // Called once per file, so a three-day request with files for all
                            // three days reports three statuses.
                            mCallBack.callback(statusCode);
                        }
                    });
        }catch (Exception e){
            // An exception while preparing the upload is reported as status 0.
            mCallBack.callback(0);
        }
    }



    private void loganDaysSend(String url, String filesDate, int day, String appId, String open_id
            , String devid, String buildv, String appv, SendLogCallback sendLogCallback){

        String[] fileDate = loganFilesInfo(day); //要上传的日志文件日期

        // Each date gets its own header map and runnable. The fileDate header names the day the
        // file covers.
        for (String date : fileDate) {
        Map<String, String> requestHeaderMap = new HashMap<>();
        requestHeaderMap.put("fileDate",date);
        requestHeaderMap.put("appId",appId);
        requestHeaderMap.put("unionId",open_id);
        requestHeaderMap.put("deviceId",devid);
        requestHeaderMap.put("buildVersion",buildv);
        requestHeaderMap.put("appVersion",appv);
        requestHeaderMap.put("platform", "1");


        SendLogDefaultRunnable mySendRunnable = new SendLogDefaultRunnable();
        mySendRunnable.setUrl(url);
        mySendRunnable.setSendLogCallback(sendLogCallback); //设置发送接口
        mySendRunnable.setRequestHeader(requestHeaderMap); //设置头信息

        Logan.s(new String[]{date}, mySendRunnable); //进行发送
        }
    }

    /**
     * Checks today and the preceding day - 1 days, newest first, against Logan's file index,
     * keeping only dates that have a file. For example, day 3 checks today, yesterday and the day
     * before. A null index yields an empty array, and the "yyyy-MM-dd" format must match the
     * index's keys.
     */
    private String[] loganFilesInfo(int day){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Long> allFilesInfo = Logan.getAllFilesInfo();
        Date todayDate = new Date(System.currentTimeMillis());
        List<String> todayDateList = new ArrayList<>();

        if(allFilesInfo != null){
            for (int i = 0; i < day; i++){ //上传近n天的日志
                String beforeString = dateFormat.format(DateFormatUtil.getDateBefore(todayDate,i));
                if(allFilesInfo.containsKey(beforeString)){
                    todayDateList.add(beforeString);
                }
            }
        }

        return todayDateList.toArray(new String[todayDateList.size()]);
    }


    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == WHAT_LOG_UPLOAD){
            // Mapping: 1 stays 1, 2 to 7 are used as given, anything above 7 becomes 7, and 0 or
            // less becomes 1. BILog.uploadBILog already rejects values outside 1 to 7 before
            // posting.
            if(msg.arg1 == BILogConfig.UPLOAD_TIME_TODAY){ //只上传今日
                uploadDates(BILogConfig.UPLOAD_TIME_TODAY);
            }else if(msg.arg1 >1 && msg.arg1 <= 7){
                uploadDates(msg.arg1);
            }else if(msg.arg1 > 7){
                uploadDates(7);
            }else{
                uploadDates(BILogConfig.UPLOAD_TIME_TODAY);
            }
        }
        // Returns true for every message, including other what codes, so the Handler treats all of
        // them as handled.
        return true;
    }
}
