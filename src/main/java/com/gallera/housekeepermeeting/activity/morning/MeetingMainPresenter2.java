/*
 * Runs a meeting home screen by chaining two gateway calls: flow/enter yields the meeting identity
 * and start window, then start/init yields server time, start time and team photos. The "HH:mm"
 * strings are turned into calendars on the server's current day. One MeetingTimer, shared by the
 * whole class, holds the current time and meeting status. Its tick callback renders a countdown,
 * and three posted tasks redraw or reload the screen at start time, at latest start time and just
 * after midnight. Uploading a photo saves its URL and then reloads; starting the meeting posts
 * location data and hands the result to the view.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.FlowInitBean;
import com.gallera.housekeepermeeting.model.FlowInitRequestBean;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.util.MeetingTimer;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MeetingMainPresenter2 extends BasePresenter3<MeetingMainContract.View2> implements MeetingMainContract.Presenter {
    private boolean firstLoad = true;

    private StartInitBean startInitBean;
    private FlowEnterBean flowEnterBean;
    /**
     * Margin of 1500 ms added to each of the three scheduled delays, so every task runs just after
     * its target instant rather than at it.
     */
    private final int delayMillis = 1500;
    /**
     * Reused by the tick callback and cleared with setLength(0) before each countdown string, so
     * no new builder is allocated per tick.
     */
    private final StringBuilder countDownBuilder = new StringBuilder();
    /**
     * The four calendars are null until parseStartTimes succeeds once; every reader checks for
     * null before use.
     */
    private Calendar startTimeCalendar;
    private Calendar earliestStartCalendar;
    private Calendar latestStartCalendar;
    private Calendar endOfDayCalendar;
    private final MeetingTimer meetingTimer;

    public MeetingMainPresenter2(MeetingMainContract.View2 baseView) {
        super(baseView);
        // Tick callback handed to the timer; it does work only while status is 0 and the start
        // time is still in the future, otherwise the countdown text is left as it was.
        meetingTimer = new MeetingTimer(new Runnable() {
            @Override
            public void run() {
                if (meetingTimer.getMeetingStatus() == 0) {
                    if (startTimeCalendar != null) {
                        long currentMills = meetingTimer.getCurrentMills();
                        long countDown = startTimeCalendar.getTimeInMillis() - currentMills;
                        if (countDown > 0) {
                            countDownBuilder.setLength(0);
                            StringBuilder builder = countDownBuilder;
                            // Example: countDown 3,725,400 ms gives 3725 s, 62 min, so hours 1,
                            // minutes 2, seconds 5 and the text "01:02:05"; hours are not wrapped
                            // at 24.
                            int totalSeconds = (int) (countDown / 1000L);
                            int totalMinutes = totalSeconds / 60;
                            int hours = totalMinutes / 60;
                            int minutes = totalMinutes % 60;
                            int seconds = totalSeconds % 60;
                            appendTwoDigits(hours, builder);//HH
                            builder.append(":");
                            appendTwoDigits(minutes, builder);//mm
                            builder.append(":");
                            appendTwoDigits(seconds, builder);//ss
                            getView().countDown(builder.toString());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取数据
     */
    @Override
    public void getData() {
        loadEnterFlow();
    }

    @Override
    public FlowEnterBean getFlowEnterBean() {
        return flowEnterBean;
    }

    /**
     * 是否是会议继续状态
     */
    @Override
    public boolean isMeetingStatusContinue() {
        return meetingTimer != null && meetingTimer.getMeetingStatus() == 1;
    }

    /**
     * 进入会议流程接口
     */
    private void loadEnterFlow() {
        JSONObject param = new JSONObject();
        // Only the user account is sent; the meeting code and role come back in the response and
        // feed every later request.
        param.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/flow/enter",
                param,
                new LocalCallback<FlowEnterBean>() {
                    @Override
                    public void onResult(FlowEnterBean flowEnterBean) {
                        super.onResult(flowEnterBean);
                        // The view may be gone or inactive by the time the response arrives, so it
                        // returns before touching it.
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        // The refresh indicator is cleared before the null-body check, so an empty
                        // response still stops the spinner.
                        getView().setRefresh(false);
                        if (flowEnterBean == null) {
                            return;
                        }
                        MeetingMainPresenter2.this.flowEnterBean = flowEnterBean;
                        if (MeetingMainPresenter2.this.flowEnterBean != null) {
                            getView().setTitle(MeetingMainPresenter2.this.flowEnterBean.meetingName);
                        }
                        // Chained only after the bean is stored, because start/init reads its
                        // meetingCode and meetingRole.
                        loadStartInit();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        getView().setRefresh(false);
                        ToastUtils2.showToast(errorMessage);
                    }
                });
    }

    /**
     * 接口：初始化 早会
     */
    private void loadStartInit() {
        JSONObject param = new JSONObject();
        param.put("jobCode", UserPreferences.getJobCode());
        param.put("userCode", UserPreferences.getUser_account());
        // Without an enter response the meeting keys are simply omitted from the request.
        if (flowEnterBean != null) {
            param.put("meetingCode", flowEnterBean.meetingCode);
            param.put("meetingRole", flowEnterBean.meetingRole);
        }
        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/start/init",
                param,
                new LocalCallback<StartInitBean>() {
                    @Override
                    public void onResult(StartInitBean startInitBean) {
                        super.onResult(startInitBean);
                        // Unlike the enter callback, this one does not check isActive here; each
                        // step it calls does its own isActive check instead.
                        if (startInitBean == null || getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        MeetingMainPresenter2.this.startInitBean = startInitBean;
                        // Order matters: parsing fills the timer status, current time and
                        // calendars that the scheduling and rendering steps read.
                        parseStartTimes();
                        scheduleTimers();
                        renderStartInfo();
                        TrackManager.trackEvent("meetingManagerLoadbegin");
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        LogUtil2.e("MeetingActivityManagerMeetingMainPresenter", "onFailure:" + errorMessage);
                        ToastHelper.showToast(errorMessage);
                    }
                });
    }

    @Override
    public void uploadPhoto(String filePath) {
        OkhttpUploadModel.newUploadFile(
                "YOUR_UPLOAD_APP_KEY",
                OkhttpUploadModel.UploadType.TYPE_PUBLIC,
                filePath,
                new OkhttpUploadModel.UploadCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        LogUtil2.e("MeetingActivityManagerMeetingMainPresenter", "uploadPhoto onFailure:" + e);
                        if (getView().isActive()) {
                            getView().hidenProgressDialog();
                            ToastUtils2.showToast("照片上传失败");
                        }
                    }

                    @Override
                    public void onResponse(UploadPictureResponse uploadPictureResponse) {
                        // Success needs at least one entry in data; only the first entry's URL is
                        // saved.
                        boolean uploadSucceed = uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0;
                        if (uploadSucceed) {
                            String picUrl = uploadPictureResponse.data.get(0).getUrl();
                            // The progress dialog stays open on this path and is closed by the
                            // save callback.
                            savePhotoUrl(picUrl);
                        } else if (getView().isActive()) {
                            getView().hidenProgressDialog();
                        }
                    }
                });
    }

    /**
     * 接口：保存合影地址
     */
    private void savePhotoUrl(String photoUrl) {
        JSONObject param = new JSONObject();
        param.put("photoUrl", photoUrl);
        param.put("userCode", UserPreferences.getUser_account());
        if (flowEnterBean != null) {
            param.put("meetingCode", flowEnterBean.meetingCode);
            param.put("meetingRole", flowEnterBean.meetingRole);
        }
        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/start/photo/save",
                param,
                new LocalCallback<StartInitBean>() {
                    @Override
                    public void onResult(StartInitBean startInitBean) {
                        super.onResult(startInitBean);
                        // An empty save response still closes the dialog if the view is active,
                        // but skips the tracking event and the reload.
                        if (startInitBean == null || getView() == null || getView().getViewContext() == null) {
                            if (getView() != null && getView().isActive()) {
                                getView().hidenProgressDialog();
                            }
                            return;
                        }
                        TrackManager.trackEvent("meetingUploadPic");
                        if (getView().isActive()) {
                            getView().hidenProgressDialog();
                            // A full reload through getData runs both requests again so the new
                            // photo list and status appear.
                            getData();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                        if (getView().isActive()) {
                            getView().hidenProgressDialog();
                        }
                    }
                });
    }

    /**
     * 调度定时任务
     */
    private void scheduleTimers() {
        // The three schedules are independent; each returns without posting when its inputs are
        // missing or its target time has passed.
        scheduleStartCheck();
        scheduleLatestCheck();
        scheduleMidnightRefresh();
    }

    /**
     * 解析会议开始时间、最早及最晚发起时间和当天24点时间
     */
    private void parseStartTimes() {
        if (startInitBean != null && flowEnterBean != null) {
            // Status is taken from the bean before any parsing, so it is set even if the time
            // strings fail to parse.
            meetingTimer.setStatus(startInitBean);
            try {
                // Server time, not the device clock, is the base instant; the calendar fields
                // below are then applied in the device's default time zone.
                meetingTimer.setCurrentMills(Long.valueOf(startInitBean.serverTime));
                // 时间 19:00 获取19和00
                String nineHour = startInitBean.startTime.substring(0, 2);
                String nineMin = startInitBean.startTime.substring(3, 5);
                //时间 19:00 转化成毫秒
                startTimeCalendar = Calendar.getInstance();
                startTimeCalendar.setTimeInMillis(meetingTimer.getCurrentMills());
                startTimeCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(nineHour));
                startTimeCalendar.set(Calendar.MINUTE, Integer.valueOf(nineMin));
                startTimeCalendar.set(Calendar.SECOND, 0);
                startTimeCalendar.set(Calendar.MILLISECOND, 0);

                //最早发起时间
                String onlineEarly = flowEnterBean.earliestStartTime.substring(0, 2);
                String onlineEarlyMin = flowEnterBean.earliestStartTime.substring(3, 5);
                earliestStartCalendar = Calendar.getInstance();
                // Built from the start calendar so the earliest, latest and end-of-day values all
                // share the start time's date.
                earliestStartCalendar.setTimeInMillis(startTimeCalendar.getTimeInMillis());
                earliestStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(onlineEarly));
                earliestStartCalendar.set(Calendar.MINUTE, Integer.valueOf(onlineEarlyMin));
                earliestStartCalendar.set(Calendar.SECOND, 0);
                earliestStartCalendar.set(Calendar.MILLISECOND, 0);

                //最晚发起时间
                String onlineLatest = flowEnterBean.latestStartTime.substring(0, 2);
                String onlineLatestMin = flowEnterBean.latestStartTime.substring(3, 5);
                latestStartCalendar = Calendar.getInstance();
                latestStartCalendar.setTimeInMillis(startTimeCalendar.getTimeInMillis());
                latestStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(onlineLatest));
                latestStartCalendar.set(Calendar.MINUTE, Integer.valueOf(onlineLatestMin));
                latestStartCalendar.set(Calendar.SECOND, 0);
                latestStartCalendar.set(Calendar.MILLISECOND, 0);

                //24点时间
                endOfDayCalendar = Calendar.getInstance();
                endOfDayCalendar.setTimeInMillis(startTimeCalendar.getTimeInMillis());
                // Set to 23:59:59.000; with the 1500 ms margin the midnight task lands at
                // 00:00:00.500 of the next day.
                endOfDayCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endOfDayCalendar.set(Calendar.MINUTE, 59);
                endOfDayCalendar.set(Calendar.SECOND, 59);
                endOfDayCalendar.set(Calendar.MILLISECOND, 0);
                LogUtil2.d("MeetingActivityManagerMeetingMainPresenter", "mStartTimeCalendar:" + startTimeCalendar.getTimeInMillis() + " m24ClockCalendar:" + endOfDayCalendar.getTimeInMillis());
            } catch (NullPointerException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    //判断是否快到会议开始时间
    private void scheduleStartCheck() {
        // Only scheduled while startBtnStatus is 0.
        boolean needCheck = startInitBean != null && startInitBean.startBtnStatus == 0;
        if (getView().isActive() && needCheck) {
            boolean paramsOk = this.meetingTimer != null && this.startTimeCalendar != null;
            if (paramsOk) {
                // Example: start 19:00:00, current 18:59:00 gives 60,000 + 1500 = 61,500 ms; if
                // the start has already passed, the delay is not positive and nothing is posted.
                long delayMillis = this.startTimeCalendar.getTimeInMillis() - this.meetingTimer.getCurrentMills() + this.delayMillis;
                if (delayMillis > 0) {
                    this.meetingTimer.postTask(delayMillis, 1, new Runnable() {
                        @Override
                        public void run() {
                            onStartTimeReached();
                        }
                    });
                }
            }
        }
    }

    private void onStartTimeReached() {
        if (getView().isActive()) {
            // Re-evaluates through updateComingState, which enables starting once current time has
            // reached the start time.
            updateComingState();
        }
    }

    private void scheduleLatestCheck() {
        boolean needCheck = startInitBean != null && startInitBean.startBtnStatus == 0;
        if (getView().isActive() && needCheck) {
            boolean paramsOk = this.meetingTimer != null && this.latestStartCalendar != null;
            if (paramsOk) {
                // Same calculation as the start check but against the latest start time, posted
                // under tag 2 instead of 1.
                long delayMillis = this.latestStartCalendar.getTimeInMillis() - this.meetingTimer.getCurrentMills() + this.delayMillis;
                if (delayMillis > 0) {
                    this.meetingTimer.postTask(delayMillis, 2, new Runnable() {
                        @Override
                        public void run() {
                            markMeetingMissed();
                        }
                    });
                }
            }
        }
    }


    private void markMeetingMissed() {
        boolean canMark = getView().isActive() && startInitBean != null;
        if (canMark) {
            // The changed bean is fed back to the timer so its status is recomputed, then the view
            // is redrawn from that status.
            startInitBean.startBtnStatus = -1;
            meetingTimer.setStatus(startInitBean);
            updateMeetingStatusView();
        }
    }

    private void scheduleMidnightRefresh() {
        // Unlike the other two schedules, this one does not depend on startBtnStatus, so the day
        // rollover reload is posted whenever the end-of-day calendar is known.
        boolean paramsOk = getView().isActive() && this.meetingTimer != null && this.startInitBean != null && this.endOfDayCalendar != null;
        if (paramsOk) {
            long delayMillis = this.endOfDayCalendar.getTimeInMillis() - this.meetingTimer.getCurrentMills() + this.delayMillis;
            if (delayMillis > 0) {
                this.meetingTimer.postTask(delayMillis, 3, new Runnable() {
                    @Override
                    public void run() {
                        onMidnightReached();
                    }
                });
            }
        }
    }

    private void onMidnightReached() {
        if (getView().isActive()) {
            // Reloads both requests so the next day's times, status and timers are rebuilt from
            // fresh server data.
            getData();
        }
    }

    private void renderStartInfo() {
        if (!getView().isActive() || startInitBean == null) {
            return;
        }
        // Locale.US keeps the digits Western; for example, March 5 renders as "03月05日" from the
        // timer's current time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日", Locale.US);
        String timeText = dateFormat.format(new Date(this.meetingTimer.getCurrentMills()));
        getView().fillLayoutData(startInitBean, timeText);
        fillTeamPhotos();
        updateMeetingStatusView();
    }

    /**
     * 处理协作团队，是否有数据，自己团队放到第一个
     */
    private void fillTeamPhotos() {
        if (!getView().isActive() || startInitBean == null) {
            return;
        }
        // An empty or null list is replaced by one placeholder entry, so the view always receives
        // at least one item.
        if (startInitBean.photoList == null || startInitBean.photoList.size() == 0) {
            startInitBean.photoList = new ArrayList<>();
            StartInitBean.PhotoListBean photoListBean = new StartInitBean.PhotoListBean();
            photoListBean.slogan = "还没有团队上传合影";
            photoListBean.groupName = "快来抢占沙发吧~";
            startInitBean.photoList.add(photoListBean);
        } else {
            // Finds the first entry flagged self; later self entries are left where they are.
            int index = -1;
            for (int i = 0; i < startInitBean.photoList.size(); i++) {
                if (startInitBean.photoList.get(i).self) {
                    index = i;
                    break;
                }
            }

            // Index 0 is already first and -1 means none was found; otherwise, for [A, B, S, C]
            // with S at 2, the result is [S, A, B, C].
            if (index > 0) {
                StartInitBean.PhotoListBean photoListBean = startInitBean.photoList.remove(index);
                startInitBean.photoList.add(0, photoListBean);
            }
        }
        getView().fillTeamData(startInitBean.photoList);
    }

    @Override
    public boolean verifyUpload() {
        // Returns false until start/init has loaded.
        if (startInitBean != null) {
            return startInitBean.upload;
        }
        return false;
    }

    @Override
    public void startMeeting(FlowInitRequestBean flowInitRequestBean) {
        requestFlowInit(flowInitRequestBean);
    }

    /**
     * 接口:定位信息初始化数据
     */
    private void requestFlowInit(FlowInitRequestBean data) {
        JSONObject param = new JSONObject();
        //是否定位成功 1：失败，0：成功
        if (data == null || data.obtainFail != 0) {
            param.put("obtainFail", 1);
        } else {
            param.put("address", data.address);
            param.put("cityCode", data.cityCode);
            param.put("latitude", data.latitude);
            param.put("longitude", data.longitude);
            param.put("audioStatus", data.audioStatus);
            param.put("obtainFail", 0);
        }
        if (flowEnterBean != null) {
            param.put("meetingCode", flowEnterBean.meetingCode);
        }
        param.put("userCode", UserPreferences.getUser_account());
        param.put("userName", UserPreferences.getAgentName());

        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/flow/init",
                param,
                new LocalCallback<FlowInitBean>() {
                    @Override
                    public void onResult(FlowInitBean flowInitBean) {
                        super.onResult(flowInitBean);
                        if (flowInitBean == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        // Both the init result and the stored enter bean are passed on, the latter
                        // possibly null if enter never succeeded.
                        getView().gotoNext(flowInitBean, flowEnterBean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                    }
                });
    }

    //设置会议显示状态，根据当前的会议状态刷新界面
    private void updateMeetingStatusView() {
        if (!getView().isActive() || this.meetingTimer == null) {
            return;
        }
        // Status 0 is handled by updateComingState; a value other than 0, -1, 1 or 2 leaves the
        // view unchanged.
        int status = this.meetingTimer.getMeetingStatus();
        if (status == 0) {
            updateComingState();
        } else if (status == -1) {
            //过点未开启会议
            getView().missedMeeting();
        } else if (status == 1) {
            //会议进行中
            getView().meetingContinue();
        } else if (status == 2) {
            //会议可回看
            getView().meetingLookBack();
        }
    }

    private void updateComingState() {
        if (!getView().isActive() || startTimeCalendar == null || meetingTimer == null) {
            return;
        }
        long currentMills = meetingTimer.getCurrentMills();
        long startMills = startTimeCalendar.getTimeInMillis();
        LogUtil2.d("MeetingActivityManagerMeetingMainPresenter", "currentMills:" + currentMills + " nineClockMillis:" + startMills);
        // Start is enabled at or after the start instant, so an equal timestamp already counts as
        // reached.
        boolean enableStart = currentMills >= startMills;
        getView().meetingComing(enableStart);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.meetingTimer != null) {
            // Releases the timer after the base class detaches the view, so later timer runnables
            // are not expected to find an active view.
            meetingTimer.onDestory();
        }
    }

    /**
     * Pads 1..9 with a leading zero ("7" → "07"), appends 10 or more as is ("125" stays three
     * digits), and writes "00" for zero or negative values.
     */
    private void appendTwoDigits(int value, StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return;
        }
        if (value > 0) {
            if (value < 10) {
                stringBuilder.append(0);
                stringBuilder.append(value);
            } else {
                stringBuilder.append(value);
            }
        } else {
            stringBuilder.append("00");
        }
    }

    @Override
    public boolean overEarliestStartTime() {
        if (earliestStartCalendar != null && meetingTimer != null) {
            // False until parsing has produced the earliest start calendar; equal times count as
            // past it.
            return meetingTimer.getCurrentMills() >= earliestStartCalendar.getTimeInMillis();
        }
        return false;
    }


    @Override
    public boolean isMeetingRunning() {
        // The three status checks compare exact, case-sensitive strings, so a null or unknown
        // meetingStatus makes all of them false.
        return flowEnterBean != null && "running".equals(flowEnterBean.meetingStatus);
    }

    @Override
    public boolean isMeetingInit() {
        return flowEnterBean != null && "init".equals(flowEnterBean.meetingStatus);
    }

    @Override
    public boolean isMeetingComplete() {
        return flowEnterBean != null && "complete".equals(flowEnterBean.meetingStatus);
    }
}
