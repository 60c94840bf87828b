/*
 * Listens for the floating live view's controls and sends each callback through the tracing
 * aspect's around advice before its body runs. onExtendFloat starts an activity whose class is
 * taken from the local view's context. onCloseFloat finishes the owning activity and then asks the
 * float view controller to finish the local view. Each public callback builds a join point from a
 * static part made once at class load. It packs this listener and that join point into a state
 * array, and hands a closure over the array to TraceAspect.around; the body runs only when that
 * closure is run.
 */
package com.zaldevex.arch.lvb.view;

import android.content.Intent;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseRoleActivity$2 implements WindowFloatView.OnControlListener {
   private static JoinPoint.StaticPart onExtendFloatJoinPoint;
   private static JoinPoint.StaticPart onCloseFloatJoinPoint;
   /**
    * The activity that owns the float view; both bodies reach its local view and float view
    * controller through this field.
    */
   final BaseRoleActivity activity;

   static {
      // The static parts must exist before any callback builds a join point from them, so they are
      // set up when the class loads.
      initJoinPoints();
   }

   BaseRoleActivity$2(BaseRoleActivity activity) {
      this.activity = activity;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("BaseRoleActivity.java", BaseRoleActivity$2.class);
      onExtendFloatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onExtendFloat", "com.zaldevex.arch.lvb.view.BaseRoleActivity$2", "", "", "", "void"), 337);
      onCloseFloatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCloseFloat", "com.zaldevex.arch.lvb.view.BaseRoleActivity$2", "", "", "", "void"), 342);
   }

   // Reopens the activity that owns the floating live view.
   static final void onExtendFloat_aroundBody0(BaseRoleActivity listener, JoinPoint point) {
      throw new UnsupportedOperationException();
   }

   static final void onExtendFloat_aroundBody0(BaseRoleActivity$2 listener, JoinPoint point) {
      BaseRoleActivity activity = listener.activity;
      // The target class comes from the local view's context, so the activity started is whichever
      // activity class that view was created in.
      activity.startActivity(new Intent(activity.getApplicationContext(), listener.activity.mLocalView.getContext().getClass()));
   }

   @Override
   public void onExtendFloat() {
      try {
         JoinPoint point = Factory.makeJP(onExtendFloatJoinPoint, this, this);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.around((new BaseRoleActivity$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any throwable from the advice or the body, checked ones included, leaves the callback
         // as it was thrown.
         throw rethrow(throwable);
      }
   }

   static final void onCloseFloat_aroundBody2(BaseRoleActivity$2 listener, JoinPoint point) {
      // The activity is finished first, and the float view is handed to the controller for
      // teardown after that.
      listener.activity.finish();
      listener.activity.mFloatViewController.finishFloatView(listener.activity.mLocalView);
   }

   @Override
   public void onCloseFloat() {
      try {
         JoinPoint point = Factory.makeJP(onCloseFloatJoinPoint, this, this);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.around((new BaseRoleActivity$2$AjcClosure3(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
