/*
 * Button listener for a BaseZaldevexDialog shown by ZrVideoViewActivity. onClick makes a join
 * point from a static part built once, packs the listener, view, boxed flag and join point into
 * AjcClosure1, and passes it to TraceAspect's around advice; the closure's run calls
 * onClick_aroundBody0. There a false flag finishes the activity. A true flag calls
 * Utils.updateNetRemindState with true, then calls start on the object
 * ZrVideoViewActivity.access$300 returns.
 */
package com.zaldevex.player;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog;
import com.zaldevex.player.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZrVideoViewActivity$7
  implements BaseZaldevexDialog.OnButtonClickClickListener
{
  private static JoinPoint.StaticPart onClickPoint;
  final ZrVideoViewActivity activity;
  
  static
  {
    initJoinPoints();
  }
  
  ZrVideoViewActivity$7(ZrVideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  private static void initJoinPoints()
  {
    Factory factory = new Factory("ZrVideoViewActivity.java", ZrVideoViewActivity$7.class);
    onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.player.ZrVideoViewActivity$7", "android.view.View:boolean", "v:isConfirm", "", "void"), 436);
  }
  
  static final void onClick_aroundBody0(ZrVideoViewActivity$7 listener, View view, boolean isConfirm, JoinPoint joinPoint)
  {
    if (!isConfirm)
    {
      listener.activity.finish();
      return;
    }
    Utils.updateNetRemindState(ZrVideoViewActivity.access$200(listener.activity), true);
    ZrVideoViewActivity.access$300(listener.activity).start();
  }
  
  @Override
  public void onClick(View view, boolean isConfirm)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, view, Conversions.booleanObject(isConfirm));
      TraceAspect aspect = TraceAspect.aspectOf();
      // The order must match the casts in AjcClosure1.run: listener, view, boxed flag and join
      // point at indexes 0 to 3.
      Object[] args = { this, view, Conversions.booleanObject(isConfirm), joinPoint };
      aspect.around(new ZrVideoViewActivity$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The erased cast throws the caught throwable itself, so nothing is ever returned.
    throw (T) thrown;
  }
}
