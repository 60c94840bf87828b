/*
 * Process-wide singleton that holds the live room's status code, planned begin time, announcement
 * flag, a rotating palette of alias colors and a repeating timer. The status predicates compare
 * the stored code with fixed strings and group them into not started, living and ended, and
 * statusNoChange reuses those groups. postTimerTask stores an interval and posts timerTask on the
 * main looper. Each run clears the handler queue, calls the registered RefreshCallback and reposts
 * itself while the interval is positive. setCallback must come first for the first run to reach a
 * callback.
 */
package com.calbero.live.liveroom;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理直播间的状态及直播间的常用数据
 */
public class LiveStatusManager {
  /**
   * 直播间开始时间
   */
  private long beginTime = -1;
  /**
   * Delay between timer runs, set by postTimerTask. A value of zero or less makes timerTask run
   * once and stop.
   */
  private int intervalMillis;

  /**
   * 直播状态
   */
  private String status;

  /**
   * 是否展示公告
   */
  private boolean showAnnouncement = true;

  private RefreshCallback callback;

  /**
   * Colors handed out in turn by getAliasColors, with colorIndex pointing at the next one.
   */
  private final List<Integer> aliasColors = new ArrayList<>();
  private int colorIndex = 0;

  /**
   * Bound to the main looper, so timerTask and the callback run on the main thread whatever thread
   * posts them.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable timerTask = new Runnable() {
    @Override
    public void run() {
      // Clearing the whole queue first means at most one timerTask stays pending after the repost.
      // It also drops anything else posted to this handler.
      removeTimerTask();
      if (null != callback) {
        callback.scheduleRequestRealTimeData();
      }
      if (intervalMillis <= 0) {
        return;
      }
      handler.postDelayed(this, intervalMillis);
    }
  };

  private LiveStatusManager() {
    intervalMillis = Integer.MAX_VALUE;
    aliasColors.add(Color.parseColor("#FFD9B3"));
    aliasColors.add(Color.parseColor("#FFFFCC"));
    aliasColors.add(Color.parseColor("#E7FFCC"));
    aliasColors.add(Color.parseColor("#CCFFE6"));
    aliasColors.add(Color.parseColor("#CCE6FF"));
    aliasColors.add(Color.parseColor("#E6CCFF"));
  }

  public boolean isUnstartLive() {
    return TextUtils.equals(status, "dzb") || TextUtils.equals(status, "ykq");
  }

  /**
   * True only when the status is a not-started code, a begin time has been set, and that time has
   * been reached. Example: beginTime 1000 and current time 1500 give true, and current time 900
   * gives false.
   */
  public boolean isBroadcasterLater() {
    if (!isUnstartLive()) {
      return false;
    }
    if (beginTime == -1) {
      return false;
    }
    long currTime = System.currentTimeMillis();
    return beginTime <= currTime;
  }

  public boolean isLiving() {
    return TextUtils.equals(status, "zbz");
  }

  /**
   * 是否是已结束的直播
   */
  public boolean isEnd() {
    return TextUtils.equals(status, "zcjs") || TextUtils.equals(status, "ycjs");
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setBeginTime(long beginTime) {
    this.beginTime = beginTime;
  }

  public boolean isShowAnnouncement() {
    return showAnnouncement;
  }

  public void setShowAnnouncement(boolean showAnnouncement) {
    this.showAnnouncement = showAnnouncement;
  }

  /**
   * Treats codes in the same group as unchanged. Example: current "dzb" and new "ykq" give true,
   * while current "zbz" and new "ycjs" give false. A null current status matches only a null new
   * one.
   */
  public boolean statusNoChange(String statusNew) {
    // 状态没有变化
    if (TextUtils.equals(statusNew, status)) {
      return true;
    }
    if (isUnstartLive()) {
      return TextUtils.equals(statusNew, "dzb") || TextUtils.equals(statusNew, "ykq");
    }
    if (isLiving()) {
      return TextUtils.equals(statusNew, "zbz");
    }
    if (isEnd()) {
      return TextUtils.equals(statusNew, "zcjs") || TextUtils.equals(statusNew, "ycjs");
    }
    return false;
  }


  /**
   * Round robin over the palette. With six colors, calls return indexes 0 to 5 and then 0 again.
   * The reset happens before the read, so the index never goes past the last entry.
   */
  public Integer getAliasColors() {
    if (null == aliasColors || aliasColors.isEmpty()) {
      return Color.parseColor("#FFD9B3");
    }
    if (colorIndex == aliasColors.size()) {
      colorIndex = 0;
    }
    Integer result = aliasColors.get(colorIndex);
    colorIndex++;
    return result;
  }

  /**
   * The instance is created once, by JVM class initialization, on the first getInstance call.
   */
  private static class InstanceHolder {
    private static LiveStatusManager INSTANCE = new LiveStatusManager();
  }

  public static LiveStatusManager getInstance() {
    return LiveStatusManager.InstanceHolder.INSTANCE;
  }

  public void removeTimerTask() {
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Posts for immediate execution rather than after the interval. A second call adds another
   * timerTask, but the first one to run removes the other through removeTimerTask.
   */
  public void postTimerTask(int intervalMillis) {
    this.intervalMillis = intervalMillis;
    handler.post(timerTask);
  }

  public void setCallback(RefreshCallback callback) {
    this.callback = callback;
  }

  /**
   * Stops the timer the same way removeTimerTask does. The callback and stored state stay on the
   * singleton.
   */
  public void release() {
    handler.removeCallbacksAndMessages(null);
  }

  public interface RefreshCallback {
    void scheduleRequestRealTimeData();
  }
}
