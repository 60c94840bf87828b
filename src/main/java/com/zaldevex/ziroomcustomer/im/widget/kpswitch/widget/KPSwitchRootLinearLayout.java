/*
 * A LinearLayout that gives itself a PanelSwitchHandler when it is built and passes each proposed
 * size to that handler before the normal measure pass. Each constructor calls init, which does not
 * build the handler itself: it packs the layout and a fresh join point into a
 * RootLayoutInitClosure and hands that to TraceAspect's around advice. The closure is what calls
 * initPanelHandler, so the handler field is set only if the advice runs the closure. onMeasure
 * reads the handler on every pass, so it depends on that step having happened during construction.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.handler.PanelSwitchHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KPSwitchRootLinearLayout extends LinearLayout
{
  /**
   * Static description of init's execution, built once when the class loads and shared by every
   * join point that init creates.
   */
  private static JoinPoint.StaticPart initJoinPoint;
  private PanelSwitchHandler panelSwitchHandler;

  static
  {
    initJoinPoints();
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("KPSwitchRootLinearLayout.java", KPSwitchRootLinearLayout.class);
    initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchRootLinearLayout", "", "", "", "void"), 68);
  }

  public KPSwitchRootLinearLayout(Context context)
  {
    super(context);
    init();
  }

  public KPSwitchRootLinearLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  public KPSwitchRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }

  public KPSwitchRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init()
  {
    try
    {
      // The closure's state holds the layout and a join point made for this call to init; the
      // advice decides whether the closure is run.
      TraceAspect.aspectOf().around(new RootLayoutInitClosure(new Object[] { this, Factory.makeJP(initJoinPoint, this, this) }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  /**
   * Called from RootLayoutInitClosure.run; it is static so the closure can set the private handler
   * field on the given layout.
   */
  static final void initPanelHandler(KPSwitchRootLinearLayout layout, JoinPoint joinPoint)
  {
    layout.panelSwitchHandler = new PanelSwitchHandler(layout);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Only the sizes from the two measure specs reach the handler, and the handler is called
    // before super.onMeasure measures the children.
    this.panelSwitchHandler.handleBeforeMeasure(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  // Passes the advice's checked Throwable on unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
