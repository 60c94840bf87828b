/*
 * Click handler that displayCallToast attaches to the popup's linear_layout_2. It holds the
 * ImVideoCallGlobalUtils instance and the AVIMMessage current when it was made. onClick packs its
 * arguments and a JoinPoint into a ToastBodyClosure for TraceAspect's around advice.
 * handleToastClick, which that closure calls, dismisses a media notification for the utils'
 * activity and then hands the message to accessStartAnswerActivity.
 */
package com.zaldevex.android.manager.im;

import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.xtoast.OnClickListener;
import com.zaldevex.android.manager.toast.ChatLayoutData;
import com.zaldevex.android.manager.zra.mediacall.MediaNotificationDialogUtils;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ToastClickListener
  implements OnClickListener<LinearLayout>
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final ImVideoCallGlobalUtils utils;
  final AVIMMessage avimMessage;
  
  static
  {
    initJoinPoints();
  }
  
  /**
   * Both fields are final and set once. displayCallToast makes a new listener each time it
   * refreshes the popup, so each listener answers only the message it was built with.
   */
  ToastClickListener(ImVideoCallGlobalUtils utils, AVIMMessage avimMessage)
  {
    this.utils = utils;
    this.avimMessage = avimMessage;
  }
  
  private static void initJoinPoints()
  {
    Factory factory = new Factory("ImVideoCallGlobalUtils.java", ToastClickListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils$1", "com.zaldevex.android.manager.xtoast.XToast:android.widget.LinearLayout", "toast:view", "", "void"), 164);
  }
  
  static final void handleToastClick(ToastClickListener listener, ChatLayoutData toast, LinearLayout view, JoinPoint joinPoint)
  {
    // The activity comes through accessActivity and is null if init never stored one. The
    // notification is dismissed before the answer flow starts.
    MediaNotificationDialogUtils.dismissMeidaNotification(ImVideoCallGlobalUtils.accessActivity(listener.utils), 40467);
    ImVideoCallGlobalUtils.accessStartAnswerActivity(listener.utils, listener.avimMessage);
  }
  
  @Override
  public void onClick(ChatLayoutData toast, LinearLayout view)
  {
    try
    {
      // The array order [this, toast, view, joinPoint] must match the indexes ToastBodyClosure.run
      // casts.
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, toast, view);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = toast;
      args[2] = view;
      args[3] = joinPoint;
      aspect.around(new ToastBodyClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
