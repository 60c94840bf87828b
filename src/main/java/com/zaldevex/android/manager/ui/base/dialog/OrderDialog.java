/*
 * Two-button confirmation dialog whose onCreate, view binding and listener reads are each routed
 * through the PointcutAspectj around advice. Each wrapped method builds a JoinPoint from a static
 * part prepared once in the static initializer, wraps its real body in a closure, and hands that
 * closure to the aspect. The real bodies live in the static applyOnCreate, bindViews and
 * read*Listener methods. onCreate inflates the layout and then binds the views, which attaches
 * click handlers that later call back into the listener accessors. Listeners may be set at any
 * time, but settext needs the views to be bound first.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.zaldevex.PointcutAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OrderDialog extends Dialog {
   /**
    * Static join point descriptors built once in initJoinPoints; every wrapped call combines one
    * of them with a fresh JoinPoint.
    */
   private static JoinPoint.StaticPart findViewPart;
   static JoinPoint.StaticPart negativeListenerPart;
   private static JoinPoint.StaticPart onCreatePart;
   static JoinPoint.StaticPart positiveListenerPart;
   /**
    * The view fields stay null until bindViews runs during onCreate.
    */
   private TextView contentText;
   /**
    * Holds 0 until bindViews copies the display density; for example, a 480 dpi screen gives 480 /
    * 160 = 3.0.
    */
   private float density;
   /**
    * Null unless a caller sets it. A null negative listener makes the cancel view dismiss the
    * dialog, while a null positive listener makes the OK view do nothing.
    */
   private OrderDialog.OnNegativeListener negativeListener;
   private TextView negativeButton;
   private OrderDialog.OnPositiveListener positiveListener;
   private TextView positiveButton;

   static {
      // Runs once at class load, so the static parts exist before any constructor or wrapped
      // method reads them.
      initJoinPoints();
   }

   public OrderDialog(Activity activity) {
      // The Activity becomes the dialog's context, which bindViews later uses to read the display
      // metrics.
      super(activity, R.style.bluetooth_connect_fail_dialog_style);
      this.density = 0.0F;
   }

   // Body of onCreate, run through the aspect's around advice
   static final void applyOnCreate(OrderDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
      // Dialog.onCreate is reached through a private instance helper, because a static method
      // cannot call super directly.
      dialog.superOnCreate(savedInstanceState);
      // The content view must be set before findViews; otherwise findViewById returns null and
      // attaching the click handlers throws.
      dialog.setContentView(R.layout.order_dialog);
      dialog.findViews();
   }

   // Body of findViews, run through the aspect's around advice
   static final void bindViews(OrderDialog dialog, JoinPoint joinPoint) {
      dialog.density = dialog.getContext().getResources().getDisplayMetrics().density;
      dialog.contentText = (TextView)dialog.findViewById(R.id.content);
      dialog.positiveButton = (TextView)dialog.findViewById(R.id.tv_ok);
      dialog.negativeButton = (TextView)dialog.findViewById(R.id.tv_cancel);
      // Each handler keeps the dialog and reads its listener at click time, so listeners set after
      // creation still take effect.
      dialog.positiveButton.setOnClickListener(new PositiveClickListener(dialog));
      dialog.negativeButton.setOnClickListener(new NegativeClickListener(dialog));
   }

   private void findViews() {
      try {
         JoinPoint joinPoint = Factory.makeJP(findViewPart, this, this);
         PointcutAspectj.aspectOf().around((new FindViewsAdvice(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static void initJoinPoints() {
      // The Factory records the source file name and the class for every static part made below.
      Factory factory = new Factory("OrderDialog.java", OrderDialog.class);
      // Each makeMethodSig describes one wrapped method by modifiers, name, declaring type,
      // parameter types and names, exceptions and return type; the trailing makeSJP number is
      // stored as its source line.
      onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 31);
      findViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findView", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog", "", "", "", "void"), 44);
      positiveListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog", "x0", "", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog$OnPositiveListener"), 12);
      negativeListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog", "x0", "", "com.zaldevex.android.manager.ui.base.dialog.OrderDialog$OnNegativeListener"), 12);
   }

   // Listener accessors used by the click listeners; each read goes through the aspect's around advice
   static OrderDialog.OnPositiveListener accessPositiveListener(OrderDialog dialog) {
      try {
         // A static accessor has no this or target, so both are null and the dialog is passed as
         // the only argument.
         JoinPoint joinPoint = Factory.makeJP(positiveListenerPart, null, null, dialog);
         return (OrderDialog.OnPositiveListener)PointcutAspectj.aspectOf().around((new PositiveListenerAdvice(new Object[]{dialog, joinPoint})).linkClosureAndJoinPoint(65536));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static OrderDialog.OnNegativeListener accessNegativeListener(OrderDialog dialog) {
      try {
         JoinPoint joinPoint = Factory.makeJP(negativeListenerPart, null, null, dialog);
         return (OrderDialog.OnNegativeListener)PointcutAspectj.aspectOf().around((new NegativeListenerAdvice(new Object[]{dialog, joinPoint})).linkClosureAndJoinPoint(65536));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Plain field reads that run inside the advice closures; each returns null when no listener has
    * been set.
    */
   static final OrderDialog.OnNegativeListener readNegativeListener(OrderDialog dialog, JoinPoint joinPoint) {
      return dialog.negativeListener;
   }

   static final OrderDialog.OnPositiveListener readPositiveListener(OrderDialog dialog, JoinPoint joinPoint) {
      return dialog.positiveListener;
   }

   private void superOnCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      try {
         // The Bundle goes both into the JoinPoint arguments and into the closure state, so
         // applyOnCreate receives it.
         JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
         PointcutAspectj.aspectOf().around((new CreateAdvice(new Object[]{this, savedInstanceState, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOnNegativeListener(OrderDialog.OnNegativeListener listener) {
      // The listener is only stored here; it takes effect on the next click because the handlers
      // read the field each time.
      this.negativeListener = listener;
   }

   public void setOnPositiveListener(OrderDialog.OnPositiveListener listener) {
      this.positiveListener = listener;
   }

   public void settext(String text) {
      // Precondition: onCreate must have run first, otherwise contentText is null and this call
      // throws NullPointerException.
      this.contentText.setText(text);
   }

   // Rethrows any throwable from the advice without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
      // checked or not. The RuntimeException return type only lets callers write throw
      // rethrow(...).
      throw (T)thrown;
   }

   /**
    * Callback for the cancel view; setting one takes over dismissal, which otherwise happens
    * automatically.
    */
   public interface OnNegativeListener {
      void onClick();
   }

   /**
    * Callback for the OK view; the dialog stays open unless the implementation dismisses it.
    */
   public interface OnPositiveListener {
      void onClick();
   }
}
