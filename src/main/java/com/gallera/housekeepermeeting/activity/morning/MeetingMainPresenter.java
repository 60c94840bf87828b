/*
 * Drives a meeting entry screen. getData posts to flow/enter and stores the FlowEnterBean, then
 * chains to start/init. That result sets the timer status and server time, turns the HH:mm strings
 * into same-day calendars, schedules refresh tasks at the start and latest-start moments (each
 * calls getData again) and fills the layout. Meanwhile each MeetingTimer tick builds an HH:mm:ss
 * countdown to the start time. startMeeting posts flow/init and passes both beans to the view, and
 * detachView destroys the timer.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.FlowInitBean;
import com.gallera.housekeepermeeting.model.FlowInitRequestBean;
import com.gallera.housekeepermeeting.model.MeetingRateGroupBoardBean;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.util.MeetingTimer;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MeetingMainPresenter extends BasePresenter3<MeetingFlowContract.View2> implements MeetingFlowContract.Presenter {

    private static final String TAG = "MeetingActivityManagerMeetingMainPresenter";
    /**
     * Replaced by each flow/enter result. While it is null, the status queries return false and
     * getFlowEnterBean returns null.
     */
    private FlowEnterBean flowEnterBean;
    /**
     * Set from each start/init result and read by computeStartTimes, the two schedulers,
     * fillLayout and updateStartButton.
     */
    private StartInitBean startInitBean;

    /**
     * All four are built in computeStartTimes on the server-time day. They stay null if parsing
     * fails before them, and the countdown, schedulers and overEarliestStartTime then skip their
     * work.
     */
    private Calendar mTwentyFourClockCalendar;
    private Calendar mEarliestStartCalendar;
    private Calendar mLastestStartCalendar;
    private Calendar mStartTimeCalendar;

    /**
     * Added to each refresh delay so the reload lands just after the target minute. Example: start
     * 30 s away gives a task posted with 31500 ms.
     */
    private final int taskOffsetMillis = 1500;
    /**
     * Reused by every tick and cleared with setLength(0) before each build, so no new builder is
     * allocated per second of countdown.
     */
    private final StringBuilder countDownBuilder = new StringBuilder();
    private boolean firstLoad = true;
    /**
     * The tick does nothing unless the timer status is 0, the start calendar exists and sceneCode
     * lacks "resource". flowEnterBean is non-null here, because mStartTimeCalendar is only
     * assigned after computeStartTimes checked it.
     */
    private final MeetingTimer meetingTimer = new MeetingTimer(new Runnable() {
        @Override
        public void run() {
            if (meetingTimer.getMeetingStatus() != 0) {
                return;
            }
            if (mStartTimeCalendar == null) {
                return;
            }
            if (getFlowEnterBean().sceneCode.contains("resource")) {
                return;
            }
            long currentMills = meetingTimer.getCurrentMills();
            long offsetMills = mStartTimeCalendar.getTimeInMillis() - currentMills;
            // Only a future start updates the text. Once the start passes, the last countdown
            // shown stays on screen.
            if (offsetMills > 0) {
                countDownBuilder.setLength(0);
                // Worked example: 3725400 ms gives offsetSec 3725 (the 400 ms are dropped),
                // offsetMin 62, hour 1, min 2, sec 5, shown as "01:02:05". Hours are not wrapped
                // at 24.
                int offsetSec = (int) (offsetMills / 1000L);
                int offsetMin = offsetSec / 60;
                int offsetHour = offsetMin / 60;
                int hour = offsetHour;
                int min = offsetMin % 60;
                int sec = offsetSec % 60;

                appendTwoDigits(hour, countDownBuilder);
                countDownBuilder.append(":");
                appendTwoDigits(min, countDownBuilder);
                countDownBuilder.append(":");
                appendTwoDigits(sec, countDownBuilder);

                getView().countDown(countDownBuilder.toString());
            }
        }
    });

    public MeetingMainPresenter(MeetingFlowContract.View2 rootView) {
        super(rootView);
    }

    @Override
    public void requestBoardData(String timeType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", getView().getExtraData().getStringExtra("meetingCode"));
        jsonObject.put("timeType", timeType);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/meeting/rate/group/board", jsonObject, new LocalCallback<MeetingRateGroupBoardBean>() {
            @Override
            public void onResult(MeetingRateGroupBoardBean resultBean) {
                if (getView() == null) {
                    return;
                }
                getView().updateDataBoard(resultBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils2.showToast(errorMsg);
                }
            }
        });
    }

    @Override
    public void getData() {
        requestFlowEnter();
    }

    @Override
    public FlowEnterBean getFlowEnterBean() {
        return flowEnterBean;
    }

    @Override
    public boolean isMeetingStatusContinue() {
        return meetingTimer != null
                && meetingTimer.getMeetingStatus() == 1;
    }

    private void requestFlowEnter() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", getView().getExtraData().getStringExtra("meetingCode"));
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/flow/enter", params, new LocalCallback<FlowEnterBean>() {
            @Override
            public void onResult(FlowEnterBean resultBean) {
                super.onResult(resultBean);
                // A result arriving after the view went inactive is dropped, so start/init is not
                // requested either.
                if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                // Cleared before the null check, so an empty result still stops the refresh
                // indicator.
                getView().setRefresh(false);
                if (resultBean == null) {
                    return;
                }
                flowEnterBean = resultBean;
                if (flowEnterBean != null) {
                    getView().setTitle(flowEnterBean.meetingName);
                    // Persists sceneCode under "meeting_sceneCode" so it outlives this presenter.
                    PreferenceHelper.putString(getView().getViewContext(), "meeting_sceneCode", flowEnterBean.sceneCode);
                }
                // Runs only after flow/enter, because start/init sends the meetingCode and
                // meetingRole read from this bean.
                requestStartInit();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().setRefresh(false);
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    private void requestStartInit() {
        JSONObject params = new JSONObject();
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("userCode", UserPreferences.getUser_account());
        if (flowEnterBean != null) {
            params.put("meetingCode", flowEnterBean.meetingCode);
            params.put("meetingRole", flowEnterBean.meetingRole);
        }
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/start/init", params, new LocalCallback<StartInitBean>() {
            @Override
            public void onResult(StartInitBean resultBean) {
                super.onResult(resultBean);
                // Activity isn't checked here; the schedulers, fillLayout and updateStartButton
                // each test isActive themselves.
                if (resultBean == null || getView() == null || getView().getViewContext() == null) {
                    return;
                }
                startInitBean = resultBean;
                // The update dialog does not stop the flow; times, timers and layout are still
                // processed.
                if (startInitBean.updateApp == 1) {
                    getView().showUpdateDialog();
                }
                // Must run first: the schedulers and fillLayout read the calendars and the current
                // time it sets.
                computeStartTimes();
                scheduleTimers();
                fillLayout();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only logs and toasts; calendars, timers and layout keep their previous values.
                super.onFailure(errorMsg);
                LogUtil2.e(TAG, "onFailure:" + errorMsg);
                ToastHelper.showToast(errorMsg);
            }
        });
    }

    private void scheduleTimers() {
        scheduleStartRefresh();
        scheduleLatestRefresh();
    }

    private void computeStartTimes() {
        if (startInitBean == null || flowEnterBean == null) {
            return;
        }
        // Status is set before parsing, so it updates even when the time strings below fail.
        meetingTimer.setStatus(startInitBean);

        try {
            // serverTime must be a decimal long. A NumberFormatException is caught below and
            // leaves the calendars as they were, or null on first load.
            meetingTimer.setCurrentMills(Long.valueOf(startInitBean.serverTime));

            // startTime is read as "HH:mm": characters 0–1 give the hour and 3–4 the minute, so
            // "08:30" gives 8 and 30. A string shorter than five characters throws
            // StringIndexOutOfBoundsException, which neither catch clause handles.
            String preHour = startInitBean.startTime.substring(0, 2);
            String endHour = startInitBean.startTime.substring(3, 5);
            // Seeded with the server time, so the date follows the server clock while the time of
            // day is replaced in the device's default time zone.
            mStartTimeCalendar = Calendar.getInstance();
            mStartTimeCalendar.setTimeInMillis(meetingTimer.getCurrentMills());
            mStartTimeCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(preHour));
            mStartTimeCalendar.set(Calendar.MINUTE, Integer.valueOf(endHour));
            mStartTimeCalendar.set(Calendar.SECOND, 0);
            mStartTimeCalendar.set(Calendar.MILLISECOND, 0);

            preHour = flowEnterBean.earliestStartTime.substring(0, 2);
            endHour = flowEnterBean.earliestStartTime.substring(3, 5);
            mEarliestStartCalendar = Calendar.getInstance();
            // Copies the start calendar's date, so earliest and latest start share its day; a time
            // before the start simply falls earlier that day.
            mEarliestStartCalendar.setTimeInMillis(mStartTimeCalendar.getTimeInMillis());
            mEarliestStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(preHour));
            mEarliestStartCalendar.set(Calendar.MINUTE, Integer.valueOf(endHour));
            mEarliestStartCalendar.set(Calendar.SECOND, 0);
            mEarliestStartCalendar.set(Calendar.MILLISECOND, 0);

            preHour = flowEnterBean.latestStartTime.substring(0, 2);
            endHour = flowEnterBean.latestStartTime.substring(3, 5);
            mLastestStartCalendar = Calendar.getInstance();
            mLastestStartCalendar.setTimeInMillis(mStartTimeCalendar.getTimeInMillis());
            mLastestStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(preHour));
            mLastestStartCalendar.set(Calendar.MINUTE, Integer.valueOf(endHour));
            mLastestStartCalendar.set(Calendar.SECOND, 0);
            mLastestStartCalendar.set(Calendar.MILLISECOND, 0);

            // Set to 23:59:59 of the same day; in this presenter it is only logged.
            mTwentyFourClockCalendar = Calendar.getInstance();
            mTwentyFourClockCalendar.setTimeInMillis(mStartTimeCalendar.getTimeInMillis());
            mTwentyFourClockCalendar.set(Calendar.HOUR_OF_DAY, 23);
            mTwentyFourClockCalendar.set(Calendar.MINUTE, 59);
            mTwentyFourClockCalendar.set(Calendar.SECOND, 59);
            mTwentyFourClockCalendar.set(Calendar.MILLISECOND, 0);



            LogUtil2.d(TAG, "mStartTimeCalendar:" + mStartTimeCalendar.getTimeInMillis() + " m24ClockCalendar:" + mTwentyFourClockCalendar.getTimeInMillis());

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void scheduleStartRefresh() {
        // Scheduled only while startBtnStatus is 0, the view is active and the start calendar
        // exists.
        boolean startBtnStatusRefresh = startInitBean != null && startInitBean.startBtnStatus == 0;
        if (getView().isActive() && startBtnStatusRefresh
                && (meetingTimer != null) && (mStartTimeCalendar != null)) {
            long offsetMills = mStartTimeCalendar.getTimeInMillis() - meetingTimer.getCurrentMills();
            // A target already passed by more than 1.5 s is skipped. Example: offset -2000 becomes
            // -500, so no task is posted.
            if (offsetMills + taskOffsetMillis > 0) {
                meetingTimer.postTask(offsetMills + taskOffsetMillis, 1, new Runnable() {
                    @Override
                    public void run() {
                        onStartRefreshTick();
                    }
                });
            }
        }
    }

    private void onStartRefreshTick() {
        // The reload re-runs computeStartTimes and both schedulers with fresh server data.
        if (getView().isActive()) {
            getData();
        }
    }

    private void scheduleLatestRefresh() {
        // Same rule as scheduleStartRefresh, but targets the latest start time and posts under
        // task id 2.
        boolean startBtnStatusRefresh = startInitBean != null && startInitBean.startBtnStatus == 0;
        if (getView().isActive() && startBtnStatusRefresh
                && (meetingTimer != null) && (mLastestStartCalendar != null)) {
            long offsetMills = mLastestStartCalendar.getTimeInMillis() - meetingTimer.getCurrentMills();
            if (offsetMills + taskOffsetMillis > 0) {
                meetingTimer.postTask(offsetMills + taskOffsetMillis, 2, new Runnable() {
                    @Override
                    public void run() {
                        onLatestRefreshTick();
                    }
                });
            }
        }
    }

    private void onLatestRefreshTick() {
        if (getView().isActive()) {
            getData();
        }
    }


    private void fillLayout() {
        // Also called after each start/init result; nothing is drawn once the view is inactive.
        if (!getView().isActive() || startInitBean == null) {
            return;
        }

        // The date comes from the server-based current time, not the device clock, formatted as
        // month/day such as "03/07". Locale.US keeps the digits ASCII.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd", Locale.US);
        String today = df.format(new Date(meetingTimer.getCurrentMills()));
        getView().fillLayoutData(startInitBean, today);
        updateStartButton();
    }

    @Override
    public void startMeeting(FlowInitRequestBean flowInitRequestBean) {
        requestFlowInit(flowInitRequestBean);
    }

    private void requestFlowInit(FlowInitRequestBean flowInitRequestBean) {
        if (getView() == null) {
            return;
        }
        JSONObject params = new JSONObject();
        // Location and audio fields are sent only with a request whose obtainFail is 0. Otherwise,
        // including a null request, only obtainFail 1 is sent.
        if (flowInitRequestBean != null && flowInitRequestBean.obtainFail == 0) {
            params.put("address", flowInitRequestBean.address);
            params.put("cityCode", flowInitRequestBean.cityCode);
            params.put("latitude", flowInitRequestBean.latitude);
            params.put("longitude", flowInitRequestBean.longitude);
            params.put("audioStatus", flowInitRequestBean.audioStatus);
            params.put("obtainFail", 0);
        } else {
            params.put("obtainFail", 1);
        }
        // meetingCode comes from the last flow/enter result and is omitted if none has arrived
        // yet.
        if (flowEnterBean != null) {
            params.put("meetingCode", flowEnterBean.meetingCode);
        }
        params.put("userCode", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.getAgentName());
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/flow/init", params, new LocalCallback<FlowInitBean>() {
            @Override
            public void onResult(FlowInitBean flowInitBean) {
                super.onResult(flowInitBean);
                // Navigation happens only while the view is still active; both beans are handed
                // over for the next page.
                if (flowInitBean == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().gotoNext(flowInitBean, flowEnterBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // The toast is shown whatever the view's state.
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    /**
     * Passes the start button's enable flag, name and tip from startInitBean, which fillLayout has
     * already checked is non-null.
     */
    private void updateStartButton() {
        if (!getView().isActive()) {
            return;
        }
        if (meetingTimer == null) {
            return;
        }
        getView().meetingCustom(startInitBean.startBtnEnable, startInitBean.startBtnName, startInitBean.startBtnTip);
    }

    @Override
    public void detachView() {
        // The timer is destroyed after the base detach, so no countdown or refresh task is
        // expected to reach the view afterwards.
        super.detachView();
        if (meetingTimer != null) {
            meetingTimer.onDestory();
        }
    }

    /**
     * Pads 1–9 with a leading zero and appends 10 or more as is, so 125 hours gives "125". Zero
     * and negatives both give "00".
     */
    private void appendTwoDigits(int number, StringBuilder sb) {
        if (sb == null) {
            return;
        }

        if (number > 0) {
            if (number < 10) {
                sb.append(0);
                sb.append(number);
            } else {
                sb.append(number);
            }
        } else {
            sb.append("00");
        }
    }

    @Override
    public boolean overEarliestStartTime() {
        if (mEarliestStartCalendar == null || meetingTimer == null) {
            return false;
        }

        return (meetingTimer.getCurrentMills() >= mEarliestStartCalendar.getTimeInMillis());
    }

    @Override
    public boolean isMeetingRunning() {
        // Each status query compares meetingStatus with a fixed string and returns false before
        // the first flow/enter result.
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

    @Override
    public boolean isMeetingUnusual() {
        return flowEnterBean != null && "unusual".equals(flowEnterBean.meetingStatus);
    }

}
