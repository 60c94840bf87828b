/*
 * Shows toasts through one static Toast built from UserPreferences.appContext, which must be set
 * before any call. The one-argument overloads check whether they run on the main thread and
 * otherwise post the work to the main looper. The two-argument overloads do the work and expect to
 * run on the main thread. In the String path, API levels above O create a new toast on each call,
 * while older levels reuse the shared one by changing its text and duration. cancel hides
 * whichever toast the field holds last.
 */
package com.jaltero.baselibrary.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * Toast显示的工具类
 *
 */
public class ToastUtils2
{
  /**
   * Holds the most recently created or reused toast, so cancel and later updates reach it.
   */
  private static Toast toast;
  
  public static void showToast(final String message)
  {
    // A Toast needs a Looper thread. Calls from other threads are posted to the main looper of
    // UserPreferences.appContext.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()){
      showToast(message, Toast.LENGTH_LONG);
    } else{
      Handler handler = new Handler(UserPreferences.appContext.getMainLooper());
      
      handler.post(new Runnable()
      {
        public void run()
        {
          ToastUtils2.showToast(message, Toast.LENGTH_LONG);
        }
      });
    }
  }
  
  /**
   * Uses the same thread handling as showToast(String), but the argument is a string resource id.
   */
  public static void showToast(final int message)
  {
    if (Thread.currentThread() == Looper.getMainLooper().getThread()){
      showToast(message, Toast.LENGTH_LONG);
    } else{
      Handler handler = new Handler(UserPreferences.appContext.getMainLooper());
      
      handler.post(new Runnable()
      {
        public void run()
        {
          ToastUtils2.showToast(message, Toast.LENGTH_LONG);
        }
      });
    }
  }
  
  public static void showToast(String message, int duration)
  {
    // Null or empty messages are dropped without showing anything.
    if (message == null || TextUtils.isEmpty(message)) {
      return;
    }
    
    try {
      // On these levels the field is still reassigned, so cancel reaches the newest toast.
      if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
        toast = Toast.makeText(UserPreferences.appContext.getApplicationContext(), null, duration);
        toast.setText(message);
      }else{
        if (toast == null){
          toast = Toast.makeText(UserPreferences.appContext.getApplicationContext(), null, duration);
          toast.setText(message);
        } else{
          toast.setText(message);
          toast.setDuration(duration);
        }
      }
      
      // Any exception while building or showing the toast is swallowed, so a failure just shows
      // nothing.
      toast.show();
    } catch(Exception e) {
    }
    
  }
  
  /**
   * This overload has no thread check and no try block, and the int is treated as a string
   * resource id by makeText and setText.
   */
  public static void showToast(int message, int duration)
  {
    if (toast == null)
    {
      toast = Toast.makeText(UserPreferences.appContext.getApplicationContext(), message, duration);
    }
    else
    {
      toast.setText(message);
      toast.setDuration(duration);
    }
  
    
    toast.show();
  }

  /**
   * 显示图片
   * @param iconRes
   * @param message
   * @param duration
   */
    public static void showToast(int iconRes,String message,int duration){
        // Nothing happens unless the message is non-null and the call is on the main thread.
        // Otherwise it builds a LinearLayout with the icon followed by the toast's current view,
        // if there is one, and shows it. It then sends the text through showToast(String, int),
        // which on newer levels replaces the shared toast.
        if (message!=null&&Thread.currentThread() == Looper.getMainLooper().getThread()){
            if (toast==null){
                toast = new Toast(UserPreferences.appContext.getApplicationContext());
            }
            toast.setGravity(Gravity.CENTER,0,0);
            View view= toast.getView();
            ImageView imageView = new ImageView(UserPreferences.appContext.getApplicationContext());
            imageView.setImageResource(iconRes);
            LinearLayout toastView = new LinearLayout(UserPreferences.appContext.getApplicationContext());
            toastView.addView(imageView);
            if (view != null) {
                toastView.addView(view);
            }
            toast.setView(toastView);
            toast.show();
            showToast(String.valueOf(message),duration);
        }


    }

  /** Like showToast(String), shown for the short duration. */
  public static void showToastShort(final String message)
  {
    if (Thread.currentThread() == Looper.getMainLooper().getThread()){
      showToast(message, Toast.LENGTH_SHORT);
    } else{
      Handler handler = new Handler(UserPreferences.appContext.getMainLooper());
      handler.post(new Runnable()
      {
        public void run()
        {
          ToastUtils2.showToast(message, Toast.LENGTH_SHORT);
        }
      });
    }
  }

  /** Hides the shared toast if one is showing. */
  public static void cancel()
  {
    if (toast != null) {
      toast.cancel();
    }
  }

    //显示短Toast
  public static void showToast(Context context, String debugLogPath) {
    // Uses the given context and neither touches the shared toast nor checks the thread.
    Toast.makeText(context, debugLogPath, Toast.LENGTH_SHORT).show();
  }
}
