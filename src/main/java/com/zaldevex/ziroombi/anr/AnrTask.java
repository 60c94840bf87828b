/*
 * Detects main-thread stalls by counting Choreographer frames and checking that count from a Timer
 * every two seconds. doFrame bumps mCurrentFrame and reposts itself while enabled; AnrTimerTask,
 * on the Timer thread, adds 2 to mTimeCounter on each frameless tick, resets on any frame, and at
 * 5 or more reports an AnrBean with memory figures and a call stack. Foreground changes start or
 * stop both the frame callback and the Timer, and stop undoes the registrations startWork made.
 */
package com.zaldevex.ziroombi.anr;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.view.Choreographer;

import com.zaldevex.ziroombi.ContextHolder;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.PageLifeCycleCallBack;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseTask;
import com.zaldevex.ziroombi.util.MemoryUtils;
import com.zaldevex.ziroombi.util.MethodTraceStackUtils;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AnrTask extends BaseTask implements Choreographer.FrameCallback,PageLifeCycleCallBack.ActivityChangeListener {
  private int mCurrentFrame;
  private int mPreFrameCount;
  /**
   * Period between stall checks in milliseconds; since each frameless tick adds 2 to mTimeCounter,
   * the counter roughly tracks seconds without a frame.
   */
  private static final long TIME_NORESPONSE = 2 * 1000;
  private boolean mIsForegroud = true;
  private Timer mAnrTimer = null;
  /**
   * Volatile so the Timer thread reads the latest page name stored by pageChanged.
   */
  private volatile String mCurrentPageName;
  private int mTimeCounter = 0;
  @Override
  public void startWork() {
    Logger.i("anrTask start work");
    // startTimer then takes its non-null branch, cancelling this Timer and building another.
    mAnrTimer = new Timer();
    Choreographer.getInstance().postFrameCallback(this);
    ZaldevexBI.getInstance().addListener(this);
    startTimer();

  }

  @Override
  public boolean isEnabled() {
    return mIsEnabled && mIsForegroud;
  }

  @Override
  public void stop() {
    ZaldevexBI.getInstance().removeListener(this);
    Choreographer.getInstance().removeFrameCallback(this);
    stopTimer();
  }

  @SuppressLint("NewApi") private void trackEvent(String pageName) {
    Logger.i("xjq", "current thread is " + Thread.currentThread().getName());
    AnrBean bean = new AnrBean();
    bean.setPageName(pageName);
    bean.setRomAvailable(MemoryUtils.getAvailableMemory(ContextHolder.sContext));
    bean.setSdcardAvailable(MemoryUtils.getSdCardAvailableSize());
    bean.setAppUsedRom(MemoryUtils.getProcessUsedMemory(ContextHolder.sContext));
    StringBuilder mMethodStack = null;
    try {
      // The list is walked from its last entry to its first and cleared afterwards so a later
      // report does not repeat it; when it is empty the main thread's live stack is used instead,
      // capped at 20 frames.
      List<String> mMethodStackList = MethodTraceStackUtils.getInstance().getMethodStack();
      mMethodStack = new StringBuilder();
      final int size = mMethodStackList.size();
      if (size > 0) {
        for (int i = size - 1; i >= 0; --i) {
          mMethodStack.append("\tat ").append(mMethodStackList.get(i)).append("\n\t");
          Logger.i("xjq222",mMethodStackList.get(i));
        }
        MethodTraceStackUtils.getInstance().clearMethodStack();
      } else {
        StackTraceElement[] mStackTraces = Looper.getMainLooper().getThread().getStackTrace();
        if (null != mStackTraces) {
          int length = mStackTraces.length;
          int count = Math.min(length, 20);
          for (int i = 0; i < count; i++) {
            StackTraceElement element = mStackTraces[i];
            mMethodStack.append("\tat ").append(element.toString()).append("\n\t");
            Logger.i("xjq222",element.toString());
          }
        }
      }
      bean.setCallStackInfo(mMethodStack.toString());
    }catch (ConcurrentModificationException mcme){
      return;
    }
    saveInfo(bean);
  }

  /**
   * 上报数据
   *
   * @param bean bean
   */
  @Override
  public void saveInfo(BaseBean bean) {
    ZaldevexBI.getInstance().getmTaskManager().trackEvent("anr",bean);
  }

  public void doFrame(long frameTimeNanos) {
    // Reposting only while enabled ends the chain once the app goes to the background;
    // showStateChanged(true) starts it again.
    if (isEnabled()) {
      Choreographer.getInstance().postFrameCallback(this);
    }
    mCurrentFrame++;
  }

  @Override public void showStateChanged(boolean isForeground) {
    mIsForegroud = isForeground;

    if (isForeground) {
      Choreographer.getInstance().postFrameCallback(this);
      startTimer();
    } else {
      Choreographer.getInstance().removeFrameCallback(this);
      stopTimer();
    }
  }

  @Override public void pageChanged(String pageName) {
    this.mCurrentPageName = pageName;
    Logger.i("xjq","page name is "+pageName);
  }

  @Override public void activityFinished(String activityName) {

  }

  @Override public void activityFocused(String activityName) {

  }

  public class AnrTimerTask extends TimerTask{
    private String pageName = "";
    public AnrTimerTask(String pageName){
      this.pageName = pageName;
    }
    @Override public void run() {
      Logger.i("xjq4444","track Anr "+mTimeCounter);
      // mPreFrameCount is only ever set to 0, so this is true only when no frame arrived since the
      // last reset.
      if (mCurrentFrame == mPreFrameCount ) {
        mTimeCounter+=2;
      } else {
        mTimeCounter = 0;
        mCurrentFrame = 0;
        mPreFrameCount = 0;
      }
      // Example: three frameless ticks take the counter to 2, 4, 6, so the third tick reports;
      // later frameless ticks report again until a frame resets the counter.
      if(mTimeCounter>=5 && isEnabled()){
        trackEvent(mCurrentPageName);
      }
    }
  }

  private void startTimer(){
    if(mAnrTimer !=null ){
      mAnrTimer.cancel();
      mAnrTimer = new Timer();
      // A cancelled Timer cannot be reused, so a new one is made. The task reports the page name
      // current at the time of the report.
      mAnrTimer.schedule(new AnrTimerTask(mCurrentPageName),0,TIME_NORESPONSE);
    }else{
      mAnrTimer = new Timer();
      mAnrTimer.schedule(new AnrTimerTask(mCurrentPageName),0,TIME_NORESPONSE);
    }
  }

  private void stopTimer(){
    if(mAnrTimer!=null){
      mAnrTimer.cancel();
    }
  }

}
