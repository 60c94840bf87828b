/*
 * Singleton that keeps one Activity and IMMessage, shows a popup for an incoming media call,
 * dismisses it, and calls IMManager.INSTANCE.startAnswerActivity with the call data. init,
 * showGlobalMediaDialog, createToast, both startAnswerActivity overloads and cancelToast each only
 * pack their arguments and a JoinPoint into an AroundClosure and pass it to TraceAspect's around
 * advice. The static final methods take the instance as their first argument and read or write its
 * fields directly. activity and imMessage are set only in bindActivityAndMessage, which
 * InitClosure2 calls, so the methods that check imMessage do nothing before init has gone through.
 * The popup views are inflated once and reused, and ToastClickListener calls back in through the
 * package-private access methods.
 */
package com.zaldevex.android.manager.im;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.commonlib.utils.ActivityTracker;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.util.VibratorUtil;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.toast.OverlayPermissionUtils;
import com.zaldevex.android.manager.toast.ChatLayoutData;
import com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil;
import com.zaldevex.avuikit.manager.IMManager;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImVideoCallGlobalUtils
{
  /**
   * Join-point descriptors, one per wrapped method, filled once by initJoinPoints from the static
   * initializer. Each call site pairs one with its runtime arguments in Factory.makeJP.
   */
  private static JoinPoint.StaticPart answerContextJoinPoint;
  private static JoinPoint.StaticPart answerMessageJoinPoint;
  private static JoinPoint.StaticPart canBackgroundStartJoinPoint;
  private static JoinPoint.StaticPart cancelToastJoinPoint;
  private static JoinPoint.StaticPart createToastJoinPoint;
  private static JoinPoint.StaticPart initJoinPoint;
  static JoinPoint.StaticPart setMessageJoinPoint;
  private static JoinPoint.StaticPart showMediaDialogJoinPoint;
  public static final String TAG = ImVideoCallGlobalUtils.class.getSimpleName();
  static JoinPoint.StaticPart getActivityJoinPoint;
  /**
   * Stored by bindActivityAndMessage. It is the inflation and resource context for the popup, the
   * context for sound and vibration, and the value getActivity returns, so it is null until init
   * has stored one.
   */
  private Activity activity;
  private View closeView;
  private View dialogView;
  private PictureView headView;
  /**
   * Stored by bindActivityAndMessage. While it is null, displayMediaDialog logs and returns, and
   * displayCallToast and launchAnswerActivityForMessage do nothing.
   */
  private IMMessage imMessage;
  private LinearLayout linearLayout;
  /**
   * Created on the first displayCallToast that gets past its checks, then reused. The view fields
   * below are looked up from dialogView at the same moment, so they are all null before that.
   */
  private ChatLayoutData mediaDialog;
  private TextView textView;
  private TextView textView2;
  /**
   * Starts at 0 and is changed only by bindActivityAndMessage.
   */
  int themeRes = 0;
  
  /**
   * The descriptors must exist before any method builds a JoinPoint from them, so they are filled
   * when the class initializes.
   */
  static
  {
    initJoinPoints();
  }
  
  /**
   * The instance is built on the first call, when InstanceHolder is initialized. Every later call
   * returns that same object.
   */
  public static ImVideoCallGlobalUtils getInstance()
  {
    return InstanceHolder.instance;
  }
  
  private static void initJoinPoints()
  {
    // Each descriptor gives a modifier code, the method name, the declaring type, ':'-joined
    // parameter types and names, exceptions and return type, followed by a line number.
    Factory factory = new Factory("ImVideoCallGlobalUtils.java", ImVideoCallGlobalUtils.class);
    initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "android.app.Activity:com.zaldevex.ziroomcustomer.im.protocol.bean.IMMessage", "activity:message", "", "void"), 71);
    showMediaDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showGlobalMediaDialog", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "", "", "", "void"), 94);
    createToastJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createToast", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "com.zaldevex.ziroomcustomer.im.protocol.bean.AVIMMessage", "message", "", "void"), 117);
    answerMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startAnswerActivity", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "com.zaldevex.ziroomcustomer.im.protocol.bean.AVIMMessage", "avimMessage", "", "void"), 183);
    answerContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAnswerActivity", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "android.content.Context:com.zaldevex.ziroomcustomer.im.protocol.bean.IMMessage", "context:message", "", "void"), 203);
    cancelToastJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelToast", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "", "", "", "void"), 225);
    canBackgroundStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "canBackgroundStart", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "", "", "", "boolean"), 238);
    // These two describe the static access methods, so advice on accessActivity and
    // accessStartAnswerActivity sees them with the instance as an argument.
    getActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "x0", "", "android.app.Activity"), 41);
    setMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils", "com.zaldevex.android.manager.im.ImVideoCallGlobalUtils:com.zaldevex.ziroomcustomer.im.protocol.bean.AVIMMessage", "x0:x1", "", "void"), 41);
  }
  
  // Accessors used by the toast click listener, also routed through the aspect.
  static Activity accessActivity(ImVideoCallGlobalUtils utils)
  {
    try
    {
      // this and target are null because the call is static, and the instance travels as the
      // argument instead. The advice result is cast to Activity; GetActivityClosure.run supplies
      // it from getActivity.
      JoinPoint joinPoint = Factory.makeJP(getActivityJoinPoint, null, null, utils);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = utils;
      args[1] = joinPoint;
      return (Activity)aspect.around(new GetActivityClosure(args).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  static void accessStartAnswerActivity(ImVideoCallGlobalUtils utils, AVIMMessage message)
  {
    try
    {
      // Used by ToastClickListener.handleToastClick with the message captured in the listener. As
      // in accessActivity, the JoinPoint has null this and target and carries utils and message as
      // arguments.
      JoinPoint joinPoint = Factory.makeJP(setMessageJoinPoint, null, null, utils, message);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = utils;
      args[1] = message;
      args[2] = joinPoint;
      aspect.around(new ForwardAnswerClosure(args).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  static final Activity getActivity(ImVideoCallGlobalUtils utils, JoinPoint joinPoint)
  {
    // Returns the field as it is, so the result is null until bindActivityAndMessage has run.
    // GetActivityClosure is the caller.
    return utils.activity;
  }
  
  static final void forwardAnswer(ImVideoCallGlobalUtils utils, AVIMMessage message, JoinPoint joinPoint)
  {
    // This reaches the private overload, which wraps the call again with its own join point before
    // handing it to the advice.
    utils.startAnswerActivity(message);
  }
  
  // The static bodies below are the original method bodies, run from the aspect's around advice.
  static final void bindActivityAndMessage(ImVideoCallGlobalUtils utils, Activity activity, IMMessage message, JoinPoint joinPoint)
  {
    // Each call overwrites the previous activity and message, so the latest init wins. Null
    // arguments are stored as given.
    utils.activity = activity;
    utils.imMessage = message;
    utils.themeRes = R.raw.im_video_call_global_utils_raw_2;
  }
  
  public void init(Activity activity, IMMessage message)
  {
    try
    {
      // The instance is both this and target here. The array order [this, activity, message,
      // joinPoint] must match the indexes InitClosure2.run casts, or run throws
      // ClassCastException.
      JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this, activity, message);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = activity;
      args[2] = message;
      args[3] = joinPoint;
      aspect.around(new InitClosure2(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  public boolean isAVIMMessageMediaChat(IMMessage message)
  {
    // Null is answered false here without reaching AVIMMessageProxy. Any other message is decided
    // by the proxy singleton.
    if (message == null) {
      return false;
    }
    return AVIMMessageProxy.getInstance().isAVIMMessageMediaChat(message);
  }
  
  static final void displayMediaDialog(ImVideoCallGlobalUtils utils, JoinPoint joinPoint)
  {
    IMMessage message = utils.imMessage;
    // With no stored message, an error is logged and nothing is shown.
    if (message == null) {
      LogUtil2.e(TAG, "IMMessage \u5bf9\u8c61\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5");
      return;
    }
    // The stored IMMessage is converted to an AVIMMessage, which createToast then hands to the
    // advice.
    AVIMMessage avimMessage = AVIMMessage.getInstance(message);
    OverlayPermissionUtils.isHasOverlaysPermission(utils.activity);
    utils.createToast(avimMessage);
  }
  
  public void showGlobalMediaDialog()
  {
    try
    {
      // Only this and the join point are captured, so ReleaseClosure must read its state as [this,
      // joinPoint].
      JoinPoint joinPoint = Factory.makeJP(showMediaDialogJoinPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = joinPoint;
      aspect.around(new ReleaseClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  static final void displayCallToast(ImVideoCallGlobalUtils utils, AVIMMessage message, JoinPoint joinPoint)
  {
    // Both the stored message and the argument must be non-null; otherwise the call returns
    // without any effect.
    if (utils.imMessage != null && message != null) {
      ChatLayoutData toast = utils.mediaDialog;
      // A video call toast that is already showing is left as it is.
      if (toast != null && toast.isShow() && message.getMediaType() == 2) {
        return;
      }
      // If the hangup reason is non-zero, the text getHangupText gives for it is toasted and
      // cancelToast runs. cancelToast's closure calls dismissMediaDialog, and then this method
      // returns. Only a reason of 0 goes on to build or refresh the popup.
      int hangupReason = message.getHangupReason();
      String hangupText = AVIMMessage.getHangupText(hangupReason);
      message.getMediaType();
      if (hangupReason != 0) {
        ToastHelper.showToast(hangupText);
        utils.cancelToast();
        return;
      }
      if (utils.mediaDialog == null) {
        // This is the first-use setup. The popup is built on the current tracked activity's
        // Application, and the layout is inflated with the stored activity. Later calls skip this
        // block and reuse these views.
        utils.mediaDialog = new ChatLayoutData<>(ActivityTracker.getInstance().getCurrentActivity().getApplication());
        utils.dialogView = LayoutInflater.from(utils.activity).inflate(R.layout.im_video_call_global_utils, null);
        utils.closeView = utils.dialogView.findViewById(R.id.close_view);
        utils.textView = (TextView) utils.dialogView.findViewById(R.id.tv_customer_name_3);
        utils.textView2 = (TextView) utils.dialogView.findViewById(R.id.text_view2);
        utils.linearLayout = (LinearLayout) utils.dialogView.findViewById(R.id.linear_layout_2);
        utils.textView2.setTextColor(utils.activity.getResources().getColor(R.color.paopan_home_activity_color));
        utils.textView.setTextColor(utils.activity.getResources().getColor(R.color.paopan_home_activity_color));
        utils.headView = (PictureView) utils.dialogView.findViewById(R.id.head_view);
        utils.mediaDialog.setView(utils.dialogView);
        utils.mediaDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        utils.mediaDialog.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
      }
      // Texts, avatar and click listener are set on every call. A new ToastClickListener replaces
      // the old one, so a click always answers the latest message.
      utils.textView2.setText("\u81ea\u5982\u5ba2\u6b63\u5728\u53d1\u8d77\u89c6\u9891\u901a\u8bdd\uff0c\u70b9\u51fb\u67e5\u770b\u8be6\u60c5");
      utils.textView.setText(utils.imMessage.getName());
      utils.headView.setImageUri("headUrl").display();
      utils.mediaDialog.setOnClickListener(R.id.linear_layout_2, new ToastClickListener(utils, message));
      // Sound, vibration and show start only while the popup is hidden. A further message that
      // arrives while it is visible updates the content without restarting the sound.
      if (!utils.mediaDialog.isShow()) {
        MediaPlayerUtil.getInstance().initPlayer(utils.activity, R.raw.im_video_call_global_utils_raw);
        MediaPlayerUtil.getInstance().startPlay();
        VibratorUtil.sendVibrator(utils.activity);
        utils.mediaDialog.show();
      }
    }
  }
  
  private void createToast(AVIMMessage message)
  {
    try
    {
      // The array order [this, message, joinPoint] is what HandleMessageClosure receives as its
      // state.
      JoinPoint joinPoint = Factory.makeJP(createToastJoinPoint, this, this, message);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = message;
      args[2] = joinPoint;
      aspect.around(new HandleMessageClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  static final void launchAnswerActivityForMessage(ImVideoCallGlobalUtils utils, AVIMMessage message, JoinPoint joinPoint)
  {
    // Room ID, token and media type come from the argument. Sender type, sender, role type, scene
    // and flag come from the stored imMessage, and uid comes from UserUtils. Nothing happens if
    // either message is null.
    if (utils.imMessage != null && message != null) {
      LogUtil2.e(TAG, "" + message.getRoomID());
      String roomID = message.getRoomID();
      String avToken = message.getAvToken();
      int mediaType = message.getMediaType();
      String uid = UserUtils.getUid();
      IMManager.INSTANCE.startAnswerActivity(avToken, roomID, utils.imMessage.getMsgSenderType(), uid, utils.imMessage.getFrom(),
          utils.imMessage.getToUserRoleType(), utils.imMessage.getMsgSenderType(), utils.imMessage.getScene(), utils.imMessage.getZaldevexFlag(), mediaType,
          "ringTip");
    }
  }
  
  private void startAnswerActivity(AVIMMessage avimMessage)
  {
    try
    {
      // The array order [this, avimMessage, joinPoint] is what ProcessMessageClosure receives as
      // its state.
      JoinPoint joinPoint = Factory.makeJP(answerMessageJoinPoint, this, this, avimMessage);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = avimMessage;
      args[2] = joinPoint;
      aspect.around(new ProcessMessageClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  public void startAnswerActivity(Context context, IMMessage message)
  {
    try
    {
      // The caller supplies the context and message, which are packed with the join point as
      // [this, context, message, joinPoint] for ShowNotifyClosure.
      JoinPoint joinPoint = Factory.makeJP(answerContextJoinPoint, this, this, context, message);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = context;
      args[2] = message;
      args[3] = joinPoint;
      aspect.around(new ShowNotifyClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  static final void launchAnswerActivity(ImVideoCallGlobalUtils utils, Context context, IMMessage message, JoinPoint joinPoint)
  {
    // This needs a non-null context and message and a successful AVIMMessage conversion. All call
    // and sender data come from the given message rather than the stored imMessage, so this path
    // does not depend on init.
    if (context != null && message != null) {
      AVIMMessage avimMessage = AVIMMessage.getInstance(message);
      if (avimMessage == null) {
        return;
      }
      LogUtil2.e(TAG, "" + avimMessage.getRoomID());
      String roomID = avimMessage.getRoomID();
      String avToken = avimMessage.getAvToken();
      int mediaType = avimMessage.getMediaType();
      String uid = UserUtils.getUid();
      IMManager.INSTANCE.startAnswerActivity(avToken, roomID, message.getMsgSenderType(), uid, message.getFrom(),
          message.getToUserRoleType(), message.getMsgSenderType(), message.getScene(), message.getZaldevexFlag(), mediaType,
          "ringTip");
    }
  }
  
  static final void dismissMediaDialog(ImVideoCallGlobalUtils utils, JoinPoint joinPoint)
  {
    // Acts only while the popup is showing: it stops the sound and vibration that displayCallToast
    // started, then cancels the popup. A popup that was never built, or one that is hidden, makes
    // this a no-op.
    ChatLayoutData toast = utils.mediaDialog;
    if ((toast != null) && (toast.isShow()))
    {
      MediaPlayerUtil.getInstance().stopPlay();
      VibratorUtil.onStop();
      utils.mediaDialog.cancel();
    }
  }
  
  public void cancelToast()
  {
    try
    {
      // CancelToastClosure2 reads this state as [this, joinPoint] and calls dismissMediaDialog.
      JoinPoint joinPoint = Factory.makeJP(cancelToastJoinPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = joinPoint;
      aspect.around(new CancelToastClosure2(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erases to Throwable, so the throwable propagates unchanged,
    // checked or not. The return type is never produced but lets callers write throw rethrow(t).
    throw (T) thrown;
  }
  
  /**
   * The JVM initializes this holder only on first access from getInstance, so the single instance
   * is created exactly once.
   */
  private static class InstanceHolder
  {
    public static ImVideoCallGlobalUtils instance = new ImVideoCallGlobalUtils();
  }
}
