/*
 * A clickable text span that draws its text in one color, with no underline or shadow, and passes
 * taps to an optional listener. updateDrawState and onClick each hand TraceAspect's around advice
 * a closure whose run method calls the matching static aroundBody method, where the work is done.
 * The static join-point parts are built once at class load and identify each method to the aspect.
 * The color starts from a resource and can be replaced by setTextColor; it is applied the next
 * time the draw state is updated.
 */
package com.zaldevex.commonui.agreement;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class ClickableTextSpan extends ClickableSpan
{
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private SpanClickListener mListener;
  private Context           mContext;
  private int               mTextColor;

  static
  {
    // Must run before any instance method, since both intercepted methods read these static parts.
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ClickableTextSpan.java", ClickableTextSpan.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "updateDrawState", "com.zaldevex.commonui.agreement.ClickableTextSpan",
            "android.text.TextPaint", "ds", "", "void"), 23);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.zaldevex.commonui.agreement.ClickableTextSpan", "android.view.View",
            "widget", "", "void"), 0);
  }

  public ClickableTextSpan(Context context)
  {
    this.mContext = context;
    // The color is read once here, and setTextColor overwrites it later.
    this.mTextColor = this.mContext.getResources().getColor(R.color.quote_edit_presenter_impl_color);
  }

  @Override
  public void updateDrawState(TextPaint paramTextPaint)
  {
    try
    {
      // The body runs through the aspect's around advice.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramTextPaint);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, paramTextPaint, joinPoint };
      aspect.around(new ClickableTextSpan$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Whatever the advice or the body throws leaves here unchanged, with no wrapper.
      throw sneakyThrow(throwable);
    }
  }

  static final void updateDrawState_aroundBody0(ClickableTextSpan span, TextPaint paramTextPaint, JoinPoint joinPoint)
  {
    // The base call runs first, so the color and underline settings that follow take precedence
    // over what ClickableSpan applies.
    span.super$updateDrawState(paramTextPaint);
    paramTextPaint.setColor(span.mTextColor);
    paramTextPaint.setUnderlineText(false);
    paramTextPaint.clearShadowLayer();
  }

  @Override
  public void onClick(View paramView)
  {
    try
    {
      // The body runs through the aspect's around advice.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, paramView);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, paramView, joinPoint };
      aspect.around(new ClickableTextSpan$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  static final void onClick_aroundBody2(ClickableTextSpan span, View paramView, JoinPoint joinPoint)
  {
    VdsAgent.onClick(span, paramView);
    // With no listener set, a tap is still passed to the two tracking helpers and logged.
    if (span.mListener != null)
      span.mListener.onClick(paramView);
    Log.i("dev", "=========================span click======================");
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }

  public void setTextColor(int paramInt)
  {
    this.mTextColor = paramInt;
  }

  public void setOnClickListener(SpanClickListener paramSpanClickListener)
  {
    this.mListener = paramSpanClickListener;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public interface SpanClickListener
  {
    void onClick(View paramView);
  }

  /**
   * Lets the static body reach ClickableSpan's implementation, which a static method cannot call
   * through super.
   */
  private void super$updateDrawState(TextPaint paramTextPaint)
  {
    super.updateDrawState(paramTextPaint);
  }
}
