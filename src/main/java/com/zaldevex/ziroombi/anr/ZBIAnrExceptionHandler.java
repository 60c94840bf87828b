/*
 * Turns an xcrash ANR dump file into an "anr" event: unAnrException reads the file, keeps only the
 * main thread's stack lines, builds an AnrBean with the last page name and memory figures, sends
 * it through the task manager and then deletes the file. The single shared instance also listens
 * for page changes, and pageChanged is the only callback that stores anything.
 */
package com.zaldevex.ziroombi.anr;

import android.annotation.SuppressLint;

import com.zaldevex.ziroombi.ContextHolder;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.PageLifeCycleCallBack;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.util.MemoryUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ConcurrentModificationException;

import xcrash.TombstoneManager;

public class ZBIAnrExceptionHandler implements PageLifeCycleCallBack.ActivityChangeListener{

  private static ZBIAnrExceptionHandler instance;
  String mCurrentPageName;
  private ZBIAnrExceptionHandler(){}

  /**
   * Created lazily; the lock is taken only while no instance exists yet.
   */
  public static ZBIAnrExceptionHandler getInstance(){
    if(instance == null){
      synchronized (ZBIAnrExceptionHandler.class){
        if(instance ==null){
          instance = new ZBIAnrExceptionHandler();
        }
      }
    }
    return instance;
  }

  @Override public void showStateChanged(boolean isForeground) {

  }

  /**
   * 读取 xcrash 捕获的 anr 文件中主线程的堆栈并上报，然后删除该文件
   * @param anrDataPath anr 文件路径
   * @param emergency emergency
   */
  public void unAnrException(String anrDataPath,String emergency) {
    String anrData = "";
    try{
      anrData = readFileLine(anrDataPath);
      trackEvent(mCurrentPageName,anrData);
    }catch (Exception e){
      e.printStackTrace();
    }
    // Outside the try, so the dump is deleted even when reading or reporting threw.
    TombstoneManager.deleteTombstone(anrDataPath);
  }

  /**
   * Marks the header line that opens the main thread's section in the dump.
   */
  public static final String HEAD_STRING = "\"main\" prio=";
  public String readFileLine(String anrDataPath){
    FileReader mFilereader = null;
    BufferedReader mBufferedReader = null;
    StringBuffer mStringBuffer = new StringBuffer();
    try {

      mFilereader = new FileReader(anrDataPath);
      mBufferedReader = new BufferedReader(mFilereader);
      String line = "";
      boolean isStartRecord = false;
      // Example: for the lines "main" prio=5 tid=1, then "  at a.B.c(B.java:1)", then "  - locked
      // x", then "Signal Catcher" prio=5, the header turns recording on, the at line is kept, the
      // lock line is skipped and the second header returns "  at a.B.c(B.java:1)\n".
      while((line = mBufferedReader.readLine()) != null){
        // Blank lines are skipped before any test, so they never end the main thread's section.
        if(line.length() == 0){
          continue;
        }
        if(isStartRecord){
          // 遇到下一个线程的头部，主线程堆栈结束
          if(line.startsWith("\"")){
            return mStringBuffer.toString();
          }else{
            if(line.trim().startsWith("at")) {
              mStringBuffer.append(line);
              mStringBuffer.append("\n");
            }
          }
        }
        if(isStartRecord == false && line.startsWith(HEAD_STRING)){
          isStartRecord = true;
          continue;
        }
      }
      // 文件在主线程堆栈之后结束，没有下一个线程的头部
      if(isStartRecord){
        return mStringBuffer.toString();
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      // This marker text is what gets reported when the file is missing or cannot be read.
      return "NULL ANR DATA";
    } catch (IOException e) {
      e.printStackTrace();
      return "NULL ANR DATA";
    } finally {
      if(mFilereader != null){
        try {
          mFilereader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if(mBufferedReader != null){
        try {
          mBufferedReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // Also reached when no main-thread header exists.
    return "NULL ANR DATA";
  }

  public void pageChanged(String activityName) {

    mCurrentPageName = activityName;
  }

  @Override public void activityFinished(String activityName) {

  }

  @Override public void activityFocused(String activityName) {

  }


  @SuppressLint("NewApi") private void trackEvent(String pageName,String anrData) {
    Logger.i("xjq", "current thread is " + Thread.currentThread().getName());
    AnrBean bean = new AnrBean();
    // pageName is null until pageChanged has run once.
    bean.setPageName(pageName);
    bean.setRomAvailable(MemoryUtils.getAvailableMemory(ContextHolder.sContext));
    bean.setSdcardAvailable(MemoryUtils.getSdCardAvailableSize());
    bean.setAppUsedRom(MemoryUtils.getProcessUsedMemory(ContextHolder.sContext));
    try{
      bean.setCallStackInfo(anrData);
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
  public void saveInfo(BaseBean bean) {
    // Same event key as AnrTask uses, so dump-based and frame-based reports arrive as one kind of
    // event.
    ZaldevexBI.getInstance().getmTaskManager().trackEvent("anr",bean);
  }
}
