/*
 * Click listener that installs itself on a view and sends each click through the TraceAspect
 * around advice on its way to the toast's ToastClickListener. onClick builds a join point and a
 * ViewClickClosure that holds this wrapper, the view and that join point. When the advice
 * proceeds, the closure calls handleClick, which calls VdsAgent.onClick, then the listener with
 * the toast and view, then SensorsDataAutoTrackHelper.trackViewOnClick. Any throwable from the
 * advice is rethrown unchanged.
 */
package com.zaldevex.android.manager.toast;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

/**
 * 包装控件的点击事件，转发给吐司的点击监听器
 */
final class ViewClickWrapper implements View.OnClickListener {
    /**
     * A static join point part is built once in the static initializer and reused by every onClick
     * to make that click's join point.
     */
    private static JoinPoint.StaticPart factory = null;
    private final ToastClickListener  listener;
    private final ChatLayoutData      toast;

    static {
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory ajcFactory = new Factory("ViewClickWrapper.java", ViewClickWrapper.class);
      factory = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("11", "onClick", "com.zaldevex.android.manager.xtoast.ViewClickWrapper", "android.view.View", "v", "", "void"), 0);
   }

   static final void handleClick(final ViewClickWrapper wrapper, View view, JoinPoint joinPoint) {
      VdsAgent.onClick(wrapper,  view);

      wrapper.listener.onClick(wrapper.toast, view);

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

    ViewClickWrapper(ChatLayoutData toast, View view, ToastClickListener listener) {
        this.toast = toast;
        this.listener = listener;
        // This replaces any click listener already set on the view, so that view's earlier handler
        // no longer fires.
        view.setOnClickListener(this);
    }

   @Override
   public final void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(factory, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{this, view, joinPoint};
         ViewClickClosure closure = new ViewClickClosure(args);
         aspect.around(closure.linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // sneakyThrow rethrows whatever the advice threw without wrapping, checked exceptions
         // included.
         throw sneakyThrow(throwable);
      }
   }

   // 不包装地重新抛出受检异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
