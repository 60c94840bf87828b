/*
 * Touch listener that installs itself on a view and sends each touch event through the TraceAspect
 * around advice to the toast's ToastTouchListener. onTouch builds a join point and a
 * ViewTouchClosure that holds this wrapper, the view, the event and that join point. The closure
 * calls handleTouch, and the listener's boolean comes back boxed through the advice, then is
 * unboxed as the result of onTouch.
 */
package com.zaldevex.android.manager.toast;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

/**
 * 包装控件的触摸事件，转发给吐司的触摸监听器
 */
final class ViewTouchWrapper implements View.OnTouchListener {
    /**
     * A static join point part is built once in the static initializer and reused by every
     * onTouch.
     */
    private static JoinPoint.StaticPart factory = null;
    private final ToastTouchListener  listener;
    private final ChatLayoutData      toast;

    static {
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory ajcFactory = new Factory("ViewTouchWrapper.java", ViewTouchWrapper.class);
      factory = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "onTouch", "com.zaldevex.android.manager.xtoast.ViewTouchWrapper", "android.view.View:android.view.MotionEvent", "v:event", "", "boolean"), 26);
   }

   static final boolean handleTouch(final ViewTouchWrapper wrapper, View view, MotionEvent event, JoinPoint joinPoint) {
      return wrapper.listener.onTouch(wrapper.toast, view, event);
   }

    ViewTouchWrapper(ChatLayoutData toast, View view, ToastTouchListener listener) {
        this.toast = toast;
        this.listener = listener;
        // The platform calls an OnTouchListener only for enabled views, and a clickable view
        // consumes the gesture, so later events still arrive when the listener returns false.
        view.setFocusable(true);
        view.setEnabled(true);
        view.setClickable(true);
        view.setOnTouchListener(this);
    }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      try {
         JoinPoint joinPoint = Factory.makeJP(factory, this, this, view, event);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{this, view, event, joinPoint};
         ViewTouchClosure closure = new ViewTouchClosure(args);
         // This unboxes the Boolean that the advice returns; true tells the platform the event was
         // consumed.
         return Conversions.booleanValue(aspect.around(closure.linkClosureAndJoinPoint(69648)));
      } catch (Throwable throwable) {
         // sneakyThrow rethrows the advice's throwable unchanged, even a checked one.
         throw sneakyThrow(throwable);
      }
   }

   // 不包装地重新抛出受检异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
