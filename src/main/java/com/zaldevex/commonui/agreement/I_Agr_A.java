/*
 * A LinearLayout that pairs a check box with a text view whose text, in whole or in part, is a
 * tappable ClickableTextSpan. Both constructors store the context and then build the children in
 * initView. Each later method works on those children and does nothing when they are absent.
 * initView and the two indexed setText overloads hand TraceAspect's around advice a closure that
 * calls the static aroundBody method. The one-argument setText and the setters run directly. Only
 * one span exists, so the listener and span color set here apply to whichever setText built the
 * current text.
 */
package com.zaldevex.commonui.agreement;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.widget.ZRTextView;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class I_Agr_A extends LinearLayout
{
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  private CheckBox         mCheckBox;
  private Context          mContext;
  private ZRTextView       mTextView;
  ClickableTextSpan mTextSpan;

  static
  {
    // Fills the join-point parts before any constructor calls initView, which needs ajc$tjp_0.
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("I_Agr_A.java", I_Agr_A.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "initView", "com.zaldevex.commonui.agreement.I_Agr_A", "", "", "", "void"), 35);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setText", "com.zaldevex.commonui.agreement.I_Agr_A", "java.lang.String:int:int",
            "text:start:end", "", "void"), 65);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setText", "com.zaldevex.commonui.agreement.I_Agr_A", "java.lang.String:int",
            "text:start", "", "void"), 80);
  }

  public I_Agr_A(Context paramContext)
  {
    super(paramContext);
    // mContext is assigned before initView because the initView body reads it for resources and
    // for building the children.
    this.mContext = paramContext;
    initView();
  }

  public I_Agr_A(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.mContext = paramContext;
    initView();
  }

  private void initView()
  {
    try
    {
      // The body runs through the aspect's around advice.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new I_Agr_A$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  static final void initView_aroundBody0(I_Agr_A agreementView, JoinPoint joinPoint)
  {
    // The horizontal padding i and the vertical padding j come from dimension resources, cut to
    // whole pixels by the int cast.
    int i = (int)agreementView.mContext.getResources().getDimension(R.dimen.intelligent_recommend_fragment_adapter_dimen);
    int j = (int)agreementView.mContext.getResources().getDimension(R.dimen.community_introduction_activity_dimen);
    agreementView.setPadding(i, j, i, j);
    agreementView.setBackgroundResource(R.color.main_manager_waiting_tab_adapter_color);
    agreementView.mCheckBox = new CheckBox(agreementView.mContext);
    agreementView.mCheckBox.setButtonDrawable(R.drawable.i_agr_a_drawable);
    // The check box keeps its own size and the text
    // takes the rest of the width.
    LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    agreementView.mTextView = new ZRTextView(agreementView.mContext);
    LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The left margin separates the text from the check box.
    localLayoutParams2.leftMargin = ((int)agreementView.mContext.getResources().getDimension(R.dimen.i_agr_a_dimen));
    agreementView.mTextView.setTextSize(13.0F);
    agreementView.mTextView.setTextColor(agreementView.mContext.getResources().getColor(R.color.operation_log_activoty_color));
    // This default message stays until a setText overload replaces it. It carries no span, so
    // nothing in it can be tapped yet.
    agreementView.mTextView.setText("发起约看代表同意《悦居用户服务协议》，并注册/登录悦居账号");
    // The span is created once and reused by every setText overload, so its listener and color
    // carry over when the text changes.
    agreementView.mTextSpan = new ClickableTextSpan(agreementView.mContext);
    // The check box is added first, so it comes before the text in the row.
    agreementView.addView(agreementView.mCheckBox, localLayoutParams1);
    agreementView.addView(agreementView.mTextView, localLayoutParams2);
  }

  static final void setText_aroundBody2(I_Agr_A agreementView, String paramString, int paramInt1, int paramInt2, JoinPoint joinPoint)
  {
    if (agreementView.mTextView != null)
    {
      agreementView.mTextView.setText(paramString);
      SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(paramString);
      // Text inserted at the end would join the span. The
      // bounds must satisfy 0 <= start <= end <= length, or setSpan throws.
      localSpannableStringBuilder.setSpan(agreementView.mTextSpan, paramInt1, paramInt2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      agreementView.mTextView.setText(localSpannableStringBuilder);
      // LinkMovementMethod routes taps inside the text to the span's onClick. Without it the span
      // is drawn but does not respond.
      agreementView.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  /**
   * Makes the characters from start up to end tappable. For example, text of length 20 with start
   * 8 and end 16 gets a span over indices 8 through 15. Like initView, the call passes through the
   * aspect.
   */
  public void setText(String paramString, int paramInt1, int paramInt2)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
          new Object[] { paramString, Conversions.intObject(paramInt1), Conversions.intObject(paramInt2) });
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, paramString, Conversions.intObject(paramInt1), Conversions.intObject(paramInt2), joinPoint };
      aspect.around(new I_Agr_A$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The span runs from start to the end of the text, so start must lie between 0 and the text
   * length.
   */
  static final void setText_aroundBody4(I_Agr_A agreementView, String paramString, int paramInt, JoinPoint joinPoint)
  {
    if (agreementView.mTextView != null)
    {
      SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(paramString);
      // Example: for "Agree to Terms" (length 14) and start 9, the span covers "Terms", indices 9
      // to 13.
      localSpannableStringBuilder.setSpan(agreementView.mTextSpan, paramInt, paramString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      agreementView.mTextView.setText(localSpannableStringBuilder);
      agreementView.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  public void setText(String paramString, int paramInt)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, paramString, Conversions.intObject(paramInt));
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, paramString, Conversions.intObject(paramInt), joinPoint };
      aspect.around(new I_Agr_A$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Makes the whole text tappable. Unlike the other two overloads, it does not pass through the
   * aspect.
   */
  public void setText(String paramString)
  {
    if (this.mTextView != null)
    {
      SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(paramString);
      localSpannableStringBuilder.setSpan(this.mTextSpan, 0, paramString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      this.mTextView.setText(localSpannableStringBuilder);
      this.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  /**
   * The listener is stored on the shared span, so it stays in effect across later setText calls.
   */
  public void setOnSpanClickListener(ClickableTextSpan.SpanClickListener paramSpanClickListener)
  {
    if (this.mTextSpan != null)
      this.mTextSpan.setOnClickListener(paramSpanClickListener);
  }

  public void setTextColor(int paramInt)
  {
    if (this.mTextView != null)
      this.mTextView.setTextColor(paramInt);
  }

  /**
   * Takes effect the next time the span's draw state is updated, since ClickableTextSpan applies
   * its color then.
   */
  public void setSpanTextColor(int paramInt)
  {
    if (this.mTextSpan != null)
      this.mTextSpan.setTextColor(paramInt);
  }

  public void setTextSize(int paramInt)
  {
    if (this.mTextView != null)
      this.mTextView.setTextSize(paramInt);
  }

  /**
   * Only the check box's enabled state is changed here.
   */
  @Override
  public void setEnabled(boolean paramBoolean)
  {
    if (this.mCheckBox != null)
      this.mCheckBox.setEnabled(paramBoolean);
  }

  public void setChecked(boolean paramBoolean)
  {
    if (this.mCheckBox != null)
      this.mCheckBox.setChecked(paramBoolean);
  }

  public boolean isChecked()
  {
    // Reports false when there is no check box.
    if (this.mCheckBox != null)
      return this.mCheckBox.isChecked();
    return false;
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener paramOnCheckedChangeListener)
  {
    if (this.mCheckBox != null)
      this.mCheckBox.setOnCheckedChangeListener(paramOnCheckedChangeListener);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
