/*
 * Time picker listener for the year field: a chosen date is written to edtYear as its year string
 * and also parsed into the activity's selectedYear. onTimeSelect does not do that work itself. It
 * builds a join point from the static part and hands this listener, the date, the view and the
 * join point to TraceAspect's around advice through a closure. Anything thrown along that path is
 * rethrown unchecked.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.gallera.commonlib.ui.pickerview.TimePickerView;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddArticleActivity$16
  implements TimePickerView.OnTimeSelectListener
{
  /**
   * Static description of the onTimeSelect execution join point. The static initializer fills it
   * once, and every call reuses it.
   */
  private static JoinPoint.StaticPart timeSelectPart = null;
  final AddArticleActivity activity;
  
  static
  {
    initStaticParts();
  }
  
  private static void initStaticParts()
  {
    Factory localFactory = new Factory("AddArticleActivity.java", AddArticleActivity$16.class);
    timeSelectPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onTimeSelect", "com.zaldevex.android.manager.handover.inhandover.AddArticleActivity$23", "java.util.Date:android.view.View", "date:v", "", "void"), 1237);
  }
  
  AddArticleActivity$16(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  // Body of onTimeSelect, run through the around advice
  static final void onTimeSelectBody(AddArticleActivity$16 paramListener, Date paramDate, View paramView, JoinPoint paramJoinPoint)
  {
    paramListener.activity.edtYear.setText(paramListener.activity.getYearString(paramDate));
    AddArticleActivity localAddArticleActivity = paramListener.activity;
    // Integer.valueOf parses the same year string again, so a string that is not a whole number
    // throws NumberFormatException.
    localAddArticleActivity.selectedYear = Integer.valueOf(localAddArticleActivity.getYearString(paramDate));
  }
  
  @Override
  public void onTimeSelect(Date paramDate, View paramView)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(timeSelectPart, this, this, paramDate, paramView);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      // The array holds the same values in the same order as the parameters of onTimeSelectBody.
      Object[] arrayOfObject = { this, paramDate, paramView, localJoinPoint };
      localTraceAspect.around(new AddArticleDateViewClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable from around() is rethrown without wrapping, so checked exceptions pass out
      // of an override that declares none.
      throw sneakyThrow(localThrowable);
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T) paramThrowable;
  }
}
