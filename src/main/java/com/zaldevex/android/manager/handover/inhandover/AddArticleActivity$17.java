/*
 * Time picker listener for the service term field: a chosen date is formatted by the activity,
 * stored in serviceTermStr and shown in edtServiceTermStr. onTimeSelect does not run that work
 * directly. It builds a join point from the static part and passes this listener, the date, the
 * view and the join point to TraceAspect's around advice through a closure. Anything thrown on
 * that path comes back out unchecked.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.gallera.commonlib.ui.pickerview.TimePickerView;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddArticleActivity$17
  implements TimePickerView.OnTimeSelectListener
{
  /**
   * Static description of the onTimeSelect execution join point, built once in the static
   * initializer and shared by every call.
   */
  private static JoinPoint.StaticPart timeSelectPart = null;
  final AddArticleActivity activity;
  
  static
  {
    initStaticParts();
  }
  
  private static void initStaticParts()
  {
    Factory localFactory = new Factory("AddArticleActivity.java", AddArticleActivity$17.class);
    timeSelectPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onTimeSelect", "com.zaldevex.android.manager.handover.inhandover.AddArticleActivity$17", "java.util.Date:android.view.View", "date:v", "", "void"), 1253);
  }
  
  AddArticleActivity$17(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  // Body of onTimeSelect, run through the around advice
  static final void onTimeSelectBody(AddArticleActivity$17 paramListener, Date paramDate, View paramView, JoinPoint paramJoinPoint)
  {
    AddArticleActivity localAddArticleActivity = paramListener.activity;
    // The formatted text is stored on the activity before it is shown, so serviceTermStr and the
    // field hold the same string.
    localAddArticleActivity.serviceTermStr = localAddArticleActivity.formatDate(paramDate);
    paramListener.activity.edtServiceTermStr.setText(paramListener.activity.serviceTermStr);
  }
  
  @Override
  public void onTimeSelect(Date paramDate, View paramView)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(timeSelectPart, this, this, paramDate, paramView);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      // The array order (listener, date, view, join point) is the same as the parameters of
      // onTimeSelectBody.
      Object[] arrayOfObject = { this, paramDate, paramView, localJoinPoint };
      localTraceAspect.around(new AddArticleActivity17DateViewAspect(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      // Rethrows the Throwable as it is, so checked exceptions escape an override that declares
      // none.
      throw sneakyThrow(localThrowable);
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T) paramThrowable;
  }
}
