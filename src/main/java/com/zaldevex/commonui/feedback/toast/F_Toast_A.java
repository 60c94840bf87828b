/*
 * Shows messages as Android toasts, either as text in an inflated layout or as an image beside
 * text, and cancels the current toast. Every public method builds a JoinPoint from a static part
 * prepared in the static initializer and hands TraceAspect's around advice a closure carrying its
 * arguments; the closure's run calls the matching _aroundBody method, which holds the real logic.
 * The convenience overloads supply duration 0 or resolve a string resource, so all text toasts end
 * in showToast_aroundBody6 and all image toasts in imageToast_aroundBody8. One Toast and its
 * TextView live in static fields and are reused until cancleToast clears them. Toasts are shown
 * only when called on the main thread.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class F_Toast_A {
  /**
   * Static join point parts, one per advised public method (0 to 3 for the showToast overloads, 4
   * and 5 for imageToast, 6 for cancleToast); all stay null until ajc$preClinit fills them.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  
  private static JoinPoint.StaticPart ajc$tjp_3 = null;
  
  private static JoinPoint.StaticPart ajc$tjp_4 = null;
  
  private static JoinPoint.StaticPart ajc$tjp_5 = null;
  
  private static JoinPoint.StaticPart ajc$tjp_6 = null;
  
  /**
   * Message view inside the layout inflated by showToast_aroundBody6; while it and sToast are both
   * non-null, later text toasts reuse that toast and only change this view's text.
   */
  private static TextView mTextView;
  
  /**
   * Single toast shared by every show call; cleared by cancleToast, after which the next show call
   * builds a fresh one from the application context.
   */
  private static Toast sToast;
  
  static {
    // Must run before any public method, because each one passes an ajc$tjp_ field to
    // Factory.makeJP.
    ajc$preClinit();
  }
  
  // Builds the static join point parts for the advised methods.
  private static void ajc$preClinit() {
    Factory joinPointFactory = new Factory("F_Toast_A.java", F_Toast_A.class);
    ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "showToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "android.content.Context:java.lang.String", "context:text", "", "void"), 32);
    ajc$tjp_1 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "showToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "android.content.Context:int", "context:resId", "", "void"), 36);
    ajc$tjp_2 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "showToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "android.content.Context:int:int", "context:resId:duration", "", "void"), 40);
    ajc$tjp_3 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "showToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "android.content.Context:java.lang.String:int", "context:text:duration", "", "void"), 44);
    ajc$tjp_4 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "imageToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "android.content.Context:int:java.lang.String:int", "context:ImageResourceId:text:duration", "", "void"), 72);
    ajc$tjp_5 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "imageToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "android.content.Context:int:java.lang.String", "context:ImageResourceId:text", "", "void"), 99);
    ajc$tjp_6 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "cancleToast", "com.zaldevex.commonui.feedback.toast.F_Toast_A", "", "", "", "void"), 103);
  }
  
  /**
   * Static method, so the join point has null this and target and no arguments; the closure state
   * holds only the join point, matching the single slot F_Toast_A$AjcClosure13 reads.
   */
  public static void cancleToast() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, null, null);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { joinPoint };
      aspect.around(new F_Toast_A$AjcClosure13(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      // Any throwable from the advice, checked ones included, leaves unchanged through rethrow.
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Cancels the current toast and drops both static references, so the next show call rebuilds the
   * toast and its layout; does nothing when no toast exists.
   */
  static final void cancleToast_aroundBody12(JoinPoint joinPoint) {
    if (sToast != null) {
      sToast.cancel();
      sToast = null;
      mTextView = null;
    } 
    if (sToast != null) {
      sToast.cancel();
      sToast = null;
    } 
  }
  
  /**
   * The makeJP args and the closure state carry the same values with the int boxed by
   * Conversions.intObject; the state order must match the casts in F_Toast_A$AjcClosure11, with
   * the join point last.
   */
  public static void imageToast(Context context, int imageResourceId, String text) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] { context, Conversions.intObject(imageResourceId), text });
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { context, Conversions.intObject(imageResourceId), text, joinPoint };
      aspect.around(new F_Toast_A$AjcClosure11(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final void imageToast_aroundBody10(Context context, int imageResourceId, String text, JoinPoint joinPoint) {
    // Duration 0 is Toast.LENGTH_SHORT; the call goes back through the public four-argument
    // overload, so the aspect sees a second join point.
    imageToast(context, imageResourceId, text, 0);
  }
  
  /**
   * State order context, image id, text, duration, join point matches the slots
   * F_Toast_A$AjcClosure9 reads.
   */
  public static void imageToast(Context context, int imageResourceId, String text, int duration) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] { context, Conversions.intObject(imageResourceId), text, Conversions.intObject(duration) });
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { context, Conversions.intObject(imageResourceId), text, Conversions.intObject(duration), joinPoint };
      aspect.around(new F_Toast_A$AjcClosure9(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final void imageToast_aroundBody8(Context context, int imageResourceId, String text, int duration, JoinPoint joinPoint) {
    // Returns without showing anything unless text passes StringUtils.notNull, the caller runs on
    // the main looper's thread, and context is non-null.
    if (!StringUtils.notNull(text) || Thread.currentThread() != Looper.getMainLooper().getThread() || context == null)
      return; 
    // Reuses any existing toast, including one built by showToast.
    if (sToast == null)
      sToast = new Toast(context.getApplicationContext()); 
    // Image toasts are centred, while text toasts sit near the bottom.
    sToast.setGravity(Gravity.CENTER, 0, 0);
    // getView gives the view set on this toast earlier, or null on a new toast; only in the null
    // case is a plain TextView holding the text created.
    View view = sToast.getView();
    if (view == null) {
      TextView textView = new TextView(context);
      textView.setText(text);
      view = textView;
    }
    // The image goes first and the earlier or new view second, in a new LinearLayout (horizontal
    // by default) that replaces the toast's view on each call.
    ImageView imageView = new ImageView(context);
    imageView.setImageResource(imageResourceId);
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.addView(imageView);
    linearLayout.addView(view);
    sToast.setView(linearLayout);
    // Sets the text on the view cached by showToast, when one exists.
    if (mTextView != null)
      mTextView.setText(text);
    // Unlike the text path, the duration is applied on every call.
    sToast.setDuration(duration);
    sToast.show();
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
  
  /**
   * State order context, resource id, join point matches the slots F_Toast_A$AjcClosure3 reads.
   */
  public static void showToast(Context context, int resId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, context, Conversions.intObject(resId));
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { context, Conversions.intObject(resId), joinPoint };
      aspect.around(new F_Toast_A$AjcClosure3(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final void showToast_aroundBody2(Context context, int resId, JoinPoint joinPoint) {
    // Delegates through the public overload with duration 0, Toast.LENGTH_SHORT.
    showToast(context, resId, 0);
  }
  
  public static void showToast(Context context, int resId, int duration) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { context, Conversions.intObject(resId), Conversions.intObject(duration) });
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { context, Conversions.intObject(resId), Conversions.intObject(duration), joinPoint };
      aspect.around(new F_Toast_A$AjcClosure5(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final void showToast_aroundBody4(Context context, int resId, int duration, JoinPoint joinPoint) {
    // Resolves the string resource first, so the text checks in showToast_aroundBody6 apply to the
    // resolved string.
    showToast(context, context.getResources().getString(resId), duration);
  }
  
  public static void showToast(Context context, String text) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, context, text);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { context, text, joinPoint };
      aspect.around(new F_Toast_A$AjcClosure1(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final void showToast_aroundBody0(Context context, String text, JoinPoint joinPoint) {
    // Duration 0, Toast.LENGTH_SHORT, via the public three-argument overload.
    showToast(context, text, 0);
  }
  
  public static void showToast(Context context, String text, int duration) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, new Object[] { context, text, Conversions.intObject(duration) });
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = { context, text, Conversions.intObject(duration), joinPoint };
      aspect.around(new F_Toast_A$AjcClosure7(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final void showToast_aroundBody6(Context context, String text, int duration, JoinPoint joinPoint) {
    // Same guard as imageToast_aroundBody8: no toast for text failing StringUtils.notNull, off the
    // main thread, or with a null context.
    if (!StringUtils.notNull(text) || Thread.currentThread() != Looper.getMainLooper().getThread() || context == null)
      return; 
    // Rebuilds when either cached field is missing, for example after cancleToast. Gravity,
    // duration and layout are set only here, so a reused toast keeps the duration of the call that
    // built it and any view imageToast set later.
    if (sToast == null || mTextView == null) {
      sToast = new Toast(context.getApplicationContext());
      // Show the toast at the bottom, lifted by a fifth of the screen height.
      int yOffset = (int)((context.getResources().getDisplayMetrics()).heightPixels * 0.2D);
      // For a display 1920 pixels tall, yOffset is (int)(1920 × 0.2) = 384, so the toast sits 384
      // pixels above the bottom edge.
      sToast.setGravity(Gravity.BOTTOM, 0, yOffset);
      sToast.setDuration(duration);
      // Inflated with no parent, so the layout's root becomes the toast view itself.
      View view = ((LayoutInflater)context.getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.f_toast_a, null);
      // The later setText call needs this id to exist in f_toast_a, otherwise mTextView is null.
      mTextView = (TextView)view.findViewById(R.id.remark_text_5);
      sToast.setView(view);
    } 
    // Runs for new and reused toasts alike, so a repeat call changes only the text and shows the
    // same toast again.
    mTextView.setText(text);
    sToast.show();
  }
}
