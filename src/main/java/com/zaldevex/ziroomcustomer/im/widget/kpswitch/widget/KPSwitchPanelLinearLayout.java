package com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The panel under the chat input that holds the tool, common statement, emoji and custom panels.
 * It takes the keyboard's place: shown when a panel is switched to, hidden when the keyboard comes
 * back. Its height follows the last keyboard height unless the recommended height is ignored.
 */
public class KPSwitchPanelLinearLayout extends LinearLayout
{
  private static JoinPoint.StaticPart initAttributesJoinPoint;
  private static JoinPoint.StaticPart setIgnoreRecommendHeightJoinPoint;
  private static JoinPoint.StaticPart refreshHeightJoinPoint;
  private static JoinPoint.StaticPart handleShowJoinPoint;
  private static JoinPoint.StaticPart handleHideJoinPoint;

  private boolean ignoreRecommendHeight;

  static
  {
    initJoinPoints();
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("KPSwitchPanelLinearLayout.java", KPSwitchPanelLinearLayout.class);
    initAttributesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout", "android.util.AttributeSet", "attrs", "", "void"), 50);
    setIgnoreRecommendHeightJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIgnoreRecommendHeight", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout", "boolean", "ignoreRecommendHeight", "", "void"), 60);
    refreshHeightJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshHeight", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout", "int", "panelHeight", "", "void"), 70);
    handleShowJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleShow", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout", "", "", "", "void"), 80);
    handleHideJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleHide", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout", "", "", "", "void"), 90);
  }

  public KPSwitchPanelLinearLayout(Context context)
  {
    super(context);
    init(null);
  }

  public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(attrs);
  }

  public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(initAttributesJoinPoint, this, this, attrs);
      TraceAspect.aspectOf().around(new SetAttributesClosure(new Object[] { this, attrs, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  /**
   * The panel starts hidden; it shows only when a trigger switches to it.
   */
  static final void initAttributes(KPSwitchPanelLinearLayout layout, AttributeSet attrs, JoinPoint joinPoint)
  {
    layout.setVisibility(View.GONE);
  }

  public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(setIgnoreRecommendHeightJoinPoint, this, this, Conversions.booleanObject(ignoreRecommendHeight));
      TraceAspect.aspectOf().around(new SetBooleanClosure(new Object[] { this, Conversions.booleanObject(ignoreRecommendHeight), joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void setBooleanValue(KPSwitchPanelLinearLayout layout, boolean ignoreRecommendHeight, JoinPoint joinPoint)
  {
    layout.ignoreRecommendHeight = ignoreRecommendHeight;
  }

  /**
   * Called with the keyboard height once it is known, so the panel stands where the keyboard
   * stood. Ignored when the recommended height is ignored or the height is unchanged.
   */
  public void refreshHeight(int panelHeight)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(refreshHeightJoinPoint, this, this, Conversions.intObject(panelHeight));
      TraceAspect.aspectOf().around(new SetIntClosure(new Object[] { this, Conversions.intObject(panelHeight), joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void setIntValue(KPSwitchPanelLinearLayout layout, int panelHeight, JoinPoint joinPoint)
  {
    if (layout.ignoreRecommendHeight || panelHeight <= 0)
    {
      return;
    }
    ViewGroup.LayoutParams params = layout.getLayoutParams();
    if (params == null)
    {
      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight);
    }
    else if (params.height == panelHeight)
    {
      return;
    }
    params.height = panelHeight;
    layout.setLayoutParams(params);
  }

  public void handleShow()
  {
    try
    {
      TraceAspect.aspectOf().around(new PanelJoinPointClosure(new Object[] { this, Factory.makeJP(handleShowJoinPoint, this, this) }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void updatePanel(KPSwitchPanelLinearLayout layout, JoinPoint joinPoint)
  {
    layout.setVisibility(View.VISIBLE);
  }

  public void handleHide()
  {
    try
    {
      TraceAspect.aspectOf().around(new PanelRefreshClosure(new Object[] { this, Factory.makeJP(handleHideJoinPoint, this, this) }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void refreshPanel(KPSwitchPanelLinearLayout layout, JoinPoint joinPoint)
  {
    layout.setVisibility(View.GONE);
  }

  // Passes the advice's checked Throwable on unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
