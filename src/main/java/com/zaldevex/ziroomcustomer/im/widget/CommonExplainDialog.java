/*
 * Builds and shows a one- or two-button explanation dialog from settings collected on a nested
 * fluent builder. Callers get a builder from newBuilder, chain setters, then call build; the
 * dialog keeps that builder and reads it only when onCreate runs, and again for listeners at click
 * time. onCreate inflates the layout, fills the views in initViews, and then wires the dismiss,
 * show and outside-touch settings in applyListeners. Nearly every method and every builder field
 * read is routed through TraceAspect.around: each one wraps its arguments and a join point in a
 * closure, and the matching static method holds the plain logic. Checked exceptions from that
 * advice are rethrown unchecked.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.ui.base.dialog.BaseDialog;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.util.DensityUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>通用解释弹窗</p>
 */
public class CommonExplainDialog extends BaseDialog {

  /**
   * The single source of configuration, shared with every click listener this dialog installs; it
   * is set once in the constructor and never replaced.
   */
  private DialogConfigBuilder builder;
  /**
   * Primary button; this and the view fields below stay null until initViews runs during onCreate.
   */
  private TextView buttonView;
  private TextView contentTextView;
  private View dividerView;
  private View contentLayoutView;
  private TextView titleView;
  private TextView secondButtonView;


  /**
   * Private, so build is the only way to get a dialog. The context comes out of the builder's weak
   * reference at this moment and goes to BaseDialog with the dialogTheme style.
   */
  private CommonExplainDialog(DialogConfigBuilder builder) {
    super((Context) DialogConfigBuilder.contextRefOf(builder).get(),R.style.dialogTheme);
    this.builder = builder;
  }

  // Reads the builder through the trace aspect's around advice
  static DialogConfigBuilder builderOf(CommonExplainDialog dialog) {
    // Click handlers call this instead of reading the field directly, so each read at click time
    // passes through the trace advice.
    try {
      TraceAspect aspect = TraceAspect.aspectOf();
      return (DialogConfigBuilder) aspect.around(new GetBuilderClosure(new Object[]{dialog, Factory.makeJP(getBuilderPoint, null, null, dialog)}).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the builder field unchanged; like the other advised bodies in this file, it takes the
   * join point only to keep the shared parameter shape and ignores it.
   */
  static final DialogConfigBuilder getBuilder(CommonExplainDialog _this, JoinPoint joinPoint) {
    return _this.builder;
  }

  /**
   * The layout must be set before init, because initViews finds every view by id. If the builder's
   * weakly held context has already been collected, nothing is bound and the dialog dismisses
   * itself right away.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_common_explain);
    Context context = (Context) DialogConfigBuilder.contextRefOf(builder).get();
    if (context != null) {
      init(context);
      addListeners();
    } else {
      dismiss();
    }
  }


  /**
   * Must run after init; both are called only from onCreate, in that order.
   */
  private void addListeners() {
    try {
      TraceAspect aspect = TraceAspect.aspectOf();
      aspect.around(new ApplyListenersClosure(new Object[]{CommonExplainDialog.this, Factory.makeJP(addListenersPoint, this, this)}).linkClosureAndJoinPoint(
          69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A null dismiss or show listener leaves whatever listener the dialog already has in place,
   * because it is skipped rather than cleared. Outside-touch cancel is always applied and defaults
   * to false from the builder.
   */
  static final void applyListeners(CommonExplainDialog _this, JoinPoint joinPoint) {

    if (DialogConfigBuilder.dismissListenerOf(_this.builder) != null) {
      _this.setOnDismissListener(DialogConfigBuilder.dismissListenerOf(_this.builder));

    }
    if (DialogConfigBuilder.showListenerOf(_this.builder) != null) {
      _this.setOnShowListener(DialogConfigBuilder.showListenerOf(_this.builder));
    }
    _this.setCanceledOnTouchOutside(DialogConfigBuilder.canceledOnTouchOutsideOf(_this.builder));

  }

  /**
   * With canceledOnBackPressed set to false, the back key is swallowed and the dialog stays open.
   * The default of true keeps the normal cancel behaviour.
   */
  @Override
  public void onBackPressed() {
    if (DialogConfigBuilder.canceledOnBackPressedOf(builder)) {
      super.onBackPressed();
    }
  }


  /**
   * Passes the context that onCreate checked for null, so initViews can rely on it being non-null
   * at bind time.
   */
  private void init(Context context) {
    try {
      TraceAspect aspect = TraceAspect.aspectOf();
      aspect.around(new InitViewsClosure(new Object[]{CommonExplainDialog.this, context, Factory.makeJP(initPoint, this, this, context)}).linkClosureAndJoinPoint(
          69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }




  /**
   * Binds each view from the builder in a fixed order: primary button, content, title (which
   * decides the content's top margin), container params, second button and divider, window
   * padding, and second-button colour. A setting left unset, empty or zero keeps what the layout
   * file defines.
   */
  static final void initViews(CommonExplainDialog _this, final Context context, JoinPoint joinPoint) {

    _this.buttonView = _this.findViewById(R.id.tv_acted_button);
    // Whether a caller listener exists is decided once, here. Without one, the button only
    // dismisses.
    if (DialogConfigBuilder.buttonClickListenerOf(_this.builder) != null) {
      _this.buttonView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          // The listener is fetched from the builder again on each click, not captured at bind
          // time.
          DialogConfigBuilder.buttonClickListenerOf(builderOf(_this)).onClick(v);
          // When the builder's context is an Activity, a finishing Activity skips the dismiss, so
          // the caller's listener runs but the dialog stays up; other contexts always dismiss. The
          // second button below dismisses without this check.
          if (context!=null&&!(context instanceof Activity&&((Activity) context).isFinishing())){
            _this.dismiss();
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    } else {
      // Default behaviour when no listener was set: the button just closes the dialog.
      _this.buttonView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          _this.dismiss();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    // A null or empty label keeps the layout's own button text.
    if (!TextUtils.isEmpty(DialogConfigBuilder.buttonTextOf(_this.builder))) {
      _this.buttonView.setText(DialogConfigBuilder.buttonTextOf(_this.builder));
    }

    _this.contentTextView = _this.findViewById(R.id.tv_content);
    // Content lines are joined with newlines, and null or empty entries are skipped. Example:
    // ["A", "", "B"] builds "A\nB\n", and the trailing newline is then removed to give "A\nB".
    if (DialogConfigBuilder.contentListOf(_this.builder) != null && DialogConfigBuilder.contentListOf(_this.builder).size() > 0) {
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < DialogConfigBuilder.contentListOf(_this.builder).size(); i++) {
        if (!TextUtils.isEmpty(DialogConfigBuilder.contentListOf(_this.builder).get(i))) {
          stringBuilder.append(DialogConfigBuilder.contentListOf(_this.builder).get(i)).append("\n");
        }
      }
      // Length 0 means every entry was empty, and the content view keeps its layout text. Any
      // appended entry gives a length of at least 2, because of its newline, so deleting the last
      // character removes exactly that newline.
      if (stringBuilder.length() > 1) {
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        // 0 is Gravity.NO_GRAVITY, which this code treats as "not set". Only a non-zero gravity
        // overrides the layout's.
        if (DialogConfigBuilder.contentGravityOf(_this.builder) != 0) {
          _this.contentTextView.setGravity(DialogConfigBuilder.contentGravityOf(_this.builder));
        }
        _this.contentTextView.setText(stringBuilder.toString());
      }
    }

    _this.titleView = _this.findViewById(R.id.tv_title);
    // The content's top margin depends on the title. With a title it is 12dp below it; without one
    // it is 24dp from the top, so the spacing stays similar. The cast requires the content view's
    // parent to be a LinearLayout.
    if (!TextUtils.isEmpty(DialogConfigBuilder.titleOf(_this.builder))){

      _this.titleView.setVisibility(View.VISIBLE);
      _this.titleView.setText(DialogConfigBuilder.titleOf(_this.builder));
      // setMargins zeroes the left, right and bottom margins as well as setting the top one.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) _this.contentTextView.getLayoutParams();
      layoutParams.setMargins(0,DensityUtil2.dip2px(_this.getContext(),12),0,0);
      _this.contentTextView.setLayoutParams(layoutParams);

    }else{
      _this.titleView.setVisibility(View.GONE);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) _this.contentTextView.getLayoutParams();
      layoutParams.setMargins(0,DensityUtil2.dip2px(_this.getContext(),24),0,0);
      _this.contentTextView.setLayoutParams(layoutParams);
    }


    // Caller-supplied params replace the container's params wholesale. When none are given, the
    // layout's own sizing stays.
    _this.contentLayoutView = _this.findViewById(R.id.fl_dialog_container);
    if (DialogConfigBuilder.layoutParamsOf(_this.builder) != null){
      _this.contentLayoutView.setLayoutParams(DialogConfigBuilder.layoutParamsOf(_this.builder));
    }

    _this.dividerView = _this.findViewById(R.id.divider);
    _this.secondButtonView = _this.findViewById(R.id.tv_acted_button_again);
    // The second button always gets a click handler, but whether it is shown depends only on its
    // text below. A listener set without text therefore has no visible button to fire it.
    if (DialogConfigBuilder.secondClickListenerOf(_this.builder) != null){

      _this.secondButtonView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          VdsAgent.onClick(this, v);
          // Unlike the primary button, this always dismisses after the listener, with no check on
          // whether the Activity is finishing.
          DialogConfigBuilder.secondClickListenerOf(builderOf(_this)).onClick(v);
          _this.dismiss();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });

    }else{

      _this.secondButtonView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          VdsAgent.onClick(this, v);
          _this.dismiss();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });

    }
    // The divider appears and disappears together with the second button, so a single-button
    // dialog shows no separator line.
    if (!TextUtils.isEmpty(DialogConfigBuilder.secondButtonTextOf(_this.builder))){

      _this.dividerView.setVisibility(View.VISIBLE);
      _this.secondButtonView.setVisibility(View.VISIBLE);
      _this.secondButtonView.setText(DialogConfigBuilder.secondButtonTextOf(_this.builder));

    }else{
      _this.dividerView.setVisibility(View.GONE);
      _this.secondButtonView.setVisibility(View.GONE);

    }

      int screenHeight = getScreenHeight(_this.getContext());
    // Top and bottom padding are equal, leaving about 400dp of screen height for the dialog; a
    // screen shorter than 400dp gets no vertical padding.
    // Example: if the screen is 1920 px and 400dp is 1200 px, each side gets (1920 - 1200) / 2 =
    // 360 px. Integer division drops an odd leftover pixel.
    int durationY =Math.max(0,(screenHeight- DensityUtil2.dip2px(_this.getContext(),400))/2);
      Window window = _this.getWindow();
    // The horizontal padding is a fixed 24dp on each side of the decor view, whatever the screen
    // width.
    int durationX  = DensityUtil2.dip2px(_this.getContext(),24);
      window.getDecorView().setPadding(durationX,durationY,durationX,durationY);


    // 0 means "unset", so passing a colour int of 0 (fully transparent) keeps the layout's colour
    // instead.
    if (DialogConfigBuilder.secondTextColorOf(_this.builder) != 0){
      _this.secondButtonView.setTextColor(DialogConfigBuilder.secondTextColorOf(_this.builder));
    }

  }

  /**
     * 获取屏幕高度
     *
     */
    public static int getScreenHeight(Context context) {
        // Called from initViews to size the vertical window padding. The boxed result from the
        // advice is unboxed back to int.
        try {
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new ReadScreenHeightClosure(new Object[] { context,Factory.makeJP(getScreenHeightPoint, null, null, context) }).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

  /**
   * Reads the height in pixels from the default display's metrics through the WindowManager system
   * service of the given context.
   */
  static final int readScreenHeight(Context context,JoinPoint joinPoint){

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;

  }

  /**
   * <p>创建builder</p>
   */
  public static DialogConfigBuilder newBuilder(Context context){
    // Public entry point for callers. The builder is created inside the advice and returned after
    // a cast.
    try {
      TraceAspect aspect = TraceAspect.aspectOf();
      return  (DialogConfigBuilder)  aspect.around(new CreateBuilderClosure(new Object[] { context,Factory.makeJP(newBuilderPoint, null, null, context) }).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A new builder on every call, holding the context only weakly.
   */
  static final DialogConfigBuilder createBuilder(Context context,JoinPoint joinPoint){

    return new DialogConfigBuilder(context);

  }

  /**
   * Generic erasure lets any Throwable, checked ones included, escape without a throws clause. The
   * RuntimeException return type exists only so callers can write "throw rethrow(t)" and satisfy
   * the compiler.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Static join-point descriptions, built once per class load and reused for every advised call so
   * each call need not rebuild method signatures.
   */
  private static final  JoinPoint.StaticPart addListenersPoint;
  private static final  JoinPoint.StaticPart initPoint;
  private static final  JoinPoint.StaticPart getScreenHeightPoint;
  private static final  JoinPoint.StaticPart newBuilderPoint;
  static final  JoinPoint.StaticPart getBuilderPoint;
  static {

    // Every static part records the method kind, name, declaring type, parameter types and names,
    // and return type, for the advice to inspect.
    Factory factory = new Factory("CommonExplainDialog.java", CommonExplainDialog.class);
    addListenersPoint= factory.makeSJP("method-execution",factory.makeMethodSig("2", "addListeners", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog", "", "", "", "void"), 80);
    initPoint= factory.makeSJP("method-execution",factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog", "android.content.Context", "context", "", "void"), 99);
    getScreenHeightPoint= factory.makeSJP("method-execution",factory.makeMethodSig("9", "getScreenHeight", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog", "android.content.Context", "context", "", "int"), 198);
    newBuilderPoint= factory.makeSJP("method-execution",factory.makeMethodSig("9", "newBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog", "android.content.Context", "context", "", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder"), 206);
    getBuilderPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$600", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog", "x0", "", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder"), 52);
  }



  /**
   * Collects the dialog settings. Setters return the builder for chaining, and the dialog reads
   * these fields at onCreate, not at build, so settings changed after build but before the first
   * show still take effect. A builder may be built more than once, and each dialog shares it.
   */
  public static class DialogConfigBuilder {
    /**
     * Weak, so a builder or dialog kept around does not by itself keep the Activity alive. get()
     * can return null once the context is collected, and onCreate handles that by dismissing.
     */
    private WeakReference<Context> contextRef;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;
    /**
     * The defaults are: touching outside does not cancel, and back does cancel.
     */
    private boolean canceledOnTouchOutside = false;
    private boolean canceledOnBackPressed = true;
    private View.OnClickListener buttonClickListener;
    private String buttonText;
    private List<String> contentList;
    /**
     * 0 means "keep the layout's gravity".
     */
    private int contentGravity;
    private String title;
    private FrameLayout.LayoutParams layoutParams;
    private View.OnClickListener secondClickListener;
    private String secondButtonText;
    /**
     * 0 means "keep the layout's text colour".
     */
    private int secondTextColor;

    /**
     * Private; callers get instances only through newBuilder.
     */
    private DialogConfigBuilder ( Context context) {
      contextRef = new WeakReference<>(context);
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the dialog. A null argument
     * throws from addAll. This setter and setContent overwrite each other, and the last one called
     * wins.
     */
    public DialogConfigBuilder setContentList(List<String> contentList) {
      this.contentList = new ArrayList<>();
      this.contentList.addAll(contentList);
      return this;
    }
    public DialogConfigBuilder setSecondTextColor(int secondTextColor) {
      this.secondTextColor = secondTextColor;
      return this;
    }
    public DialogConfigBuilder setButtonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }
    public DialogConfigBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    public DialogConfigBuilder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
      return this;
    }

    public DialogConfigBuilder setShowListener(DialogInterface.OnShowListener showListener) {
      this.showListener = showListener;
      return this;
    }

    public DialogConfigBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    /**
     * Wraps one string as a one-element content list. A null or empty string is later skipped,
     * which leaves the layout text.
     */
    public DialogConfigBuilder setContent(String content) {
      this.contentList = new ArrayList<>();
      this.contentList.add(content);
      return this;
    }
    /**
     * Takes Gravity flags and is applied to the content text only.
     */
    public DialogConfigBuilder setContentGravity(int gravity) {
      this.contentGravity = gravity;
      return this;
    }
    /**
     * Must be FrameLayout params; they are applied to the dialog's container view as they stand.
     */
    public DialogConfigBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
      this.layoutParams = layoutParams;
      return this;
    }
    public DialogConfigBuilder setOnButtonClickListener(View.OnClickListener onButtonClickListener) {
      this.buttonClickListener = onButtonClickListener;
      return this;
    }
    public DialogConfigBuilder setCanceledOnBackPressed(boolean canceledOnBackPressed) {
      this.canceledOnBackPressed = canceledOnBackPressed;
      return this;
    }
    public DialogConfigBuilder setOnSecondClickListener(View.OnClickListener secondClickListener) {
      this.secondClickListener = secondClickListener;
      return this;
    }
    public DialogConfigBuilder setSecondButtonText(String secondButtonText) {
      this.secondButtonText = secondButtonText;
      return this;
    }

    /**
     * Builds a new dialog each call, going through the trace advice. It does not show the dialog.
     */
    public CommonExplainDialog build() {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        JoinPoint joinPoint = Factory.makeJP(buildPoint, this, DialogConfigBuilder.this);
        return (CommonExplainDialog) aspect.around( new CreateDialogClosure(new Object[]{this, joinPoint }).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * The plain construction step behind build. The dialog keeps a reference to this builder, not
     * a copy.
     */
    static final CommonExplainDialog createDialog(DialogConfigBuilder _this, JoinPoint joinPoint) {
      return new CommonExplainDialog(_this);
    }

    // Field reads below go through the trace aspect's around advice

    static WeakReference contextRefOf(DialogConfigBuilder builder) {
      // This and the readers below share one shape: a closure holding the builder and a join point
      // built from the matching static part goes to TraceAspect.around, and the result is cast or
      // unboxed to the field's type. Primitive fields come back boxed and go through Conversions.
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (WeakReference) aspect.around(new ReturningClosure(new Object[]{builder, Factory.makeJP(getContextRefPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static DialogInterface.OnDismissListener dismissListenerOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (DialogInterface.OnDismissListener) aspect.around(new AroundGetDismissListener(new Object[]{builder, Factory.makeJP(getDismissListenerPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static DialogInterface.OnShowListener showListenerOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (DialogInterface.OnShowListener) aspect.around(new AroundGetShowListener(new Object[]{builder, Factory.makeJP(getShowListenerPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * Unboxed with Conversions.booleanValue, because the advice returns Object.
     */
    static boolean canceledOnTouchOutsideOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return Conversions.booleanValue(aspect.around(new AroundIsCanceledOnTouchOutside(new Object[]{builder, Factory.makeJP(isCanceledOnTouchOutsidePoint, null, null, builder)}).linkClosureAndJoinPoint(65536)));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static boolean canceledOnBackPressedOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return Conversions.booleanValue(aspect.around(new IsCanceledOnBackPressedClosure(new Object[]{builder, Factory.makeJP(isCanceledOnBackPressedPoint, null, null, builder)}).linkClosureAndJoinPoint(65536)));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static View.OnClickListener buttonClickListenerOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (View.OnClickListener) aspect.around(new GetButtonClickListenerClosure(new Object[]{builder, Factory.makeJP(getButtonClickListenerPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static String buttonTextOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (String) aspect.around(new GetButtonTextClosure(new Object[]{builder, Factory.makeJP(getButtonTextPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    @SuppressWarnings("unchecked")
    static List<String> contentListOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (List<String>) aspect.around(new GetContentListClosure(new Object[]{builder, Factory.makeJP(getContentListPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static int contentGravityOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return Conversions.intValue(aspect.around(new GetContentGravityClosure(new Object[]{builder, Factory.makeJP(getContentGravityPoint, null, null, builder)}).linkClosureAndJoinPoint(65536)));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static String titleOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (String) aspect.around(new GetTitleClosure(new Object[]{builder, Factory.makeJP(getTitlePoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static FrameLayout.LayoutParams layoutParamsOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (FrameLayout.LayoutParams) aspect.around(new GetLayoutParamsClosure(new Object[]{builder, Factory.makeJP(getLayoutParamsPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static View.OnClickListener secondClickListenerOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (View.OnClickListener) aspect.around(new GetSecondClickListenerClosure(new Object[]{builder, Factory.makeJP(getSecondClickListenerPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static String secondButtonTextOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return (String) aspect.around(new GetSecondButtonTextClosure(new Object[]{builder, Factory.makeJP(getSecondButtonTextPoint, null, null, builder)}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static int secondTextColorOf(DialogConfigBuilder builder) {
      try {
        TraceAspect aspect = TraceAspect.aspectOf();
        return Conversions.intValue(aspect.around(new GetSecondTextColorClosure(new Object[]{builder, Factory.makeJP(getSecondTextColorPoint, null, null, builder)}).linkClosureAndJoinPoint(65536)));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }


    /**
     * The plain field reads that the advised readers above stand for. Each one ignores its join
     * point and returns the field as it currently is.
     */
    static final WeakReference getContextRef(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.contextRef;
    }

    static final DialogInterface.OnDismissListener getDismissListener(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.dismissListener;
    }

    static final DialogInterface.OnShowListener getShowListener(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.showListener;
    }

    static final boolean isCanceledOnTouchOutside(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.canceledOnTouchOutside;
    }

    static final boolean isCanceledOnBackPressed(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.canceledOnBackPressed;
    }

    static final View.OnClickListener getButtonClickListener(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.buttonClickListener;
    }

    static final String getButtonText(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.buttonText;
    }

    /**
     * Raw List return type; contentListOf casts it back to List<String> under an unchecked
     * suppression.
     */
    static final List getContentList(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.contentList;
    }

    static final int getContentGravity(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.contentGravity;
    }

    static final String getTitle(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.title;
    }
    static final FrameLayout.LayoutParams getLayoutParams(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.layoutParams;
    }
    static final  View.OnClickListener getSecondClickListener(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.secondClickListener;
    }

    static final  String getSecondButtonText(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.secondButtonText;
    }

    static final int getSecondTextColor(DialogConfigBuilder _this, JoinPoint joinPoint){
      return _this.secondTextColor;
    }

    /**
     * Same unchecked rethrow as the outer class, so the nested class's static readers can use it
     * too.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Static part for build, described with the nested class as its declaring type.
     */
    private static final  JoinPoint.StaticPart buildPoint;

    static final  JoinPoint.StaticPart getSecondClickListenerPoint;
    private static final  JoinPoint.StaticPart getTitlePoint;
    private static final  JoinPoint.StaticPart getSecondTextColorPoint;
    private static final  JoinPoint.StaticPart getContextRefPoint;
    private static final  JoinPoint.StaticPart getDismissListenerPoint;
    private static final  JoinPoint.StaticPart getShowListenerPoint;
    private static final  JoinPoint.StaticPart isCanceledOnTouchOutsidePoint;
    private static final  JoinPoint.StaticPart isCanceledOnBackPressedPoint;
    static final  JoinPoint.StaticPart getButtonClickListenerPoint;
    private static final  JoinPoint.StaticPart getButtonTextPoint;
    private static final  JoinPoint.StaticPart getContentListPoint;
    private static final  JoinPoint.StaticPart getContentGravityPoint;
    private static final  JoinPoint.StaticPart getSecondButtonTextPoint;
    private static final  JoinPoint.StaticPart getLayoutParamsPoint;
    static {
      // This factory is keyed to the nested class, so these parts belong to DialogConfigBuilder
      // rather than the outer dialog. Each part is built once here and reused by every read of its
      // field.
      Factory factory = new Factory("CommonExplainDialog.java", DialogConfigBuilder.class);

      buildPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1", "build", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "", "", "", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog"), 301);

      getContextRefPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "java.lang.ref.WeakReference"), 209);
      getTitlePoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$1000", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "java.lang.String"), 209);
      getLayoutParamsPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$1100", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "android.widget.FrameLayout$LayoutParams"), 209);

      getSecondClickListenerPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$1200", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "android.view.View$OnClickListener"), 209);
      getSecondButtonTextPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$1300", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "java.lang.String"), 209);
      getSecondTextColorPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$1400", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "int"), 209);

      getDismissListenerPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$100", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "android.content.DialogInterface$OnDismissListener"), 209);

      getShowListenerPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "android.content.DialogInterface$OnShowListener"), 209);

      isCanceledOnTouchOutsidePoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$300", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "boolean"), 209);
      isCanceledOnBackPressedPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$400", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "boolean"), 209);
      getButtonClickListenerPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$500", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "android.view.View$OnClickListener"), 209);
      getButtonTextPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$700", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "java.lang.String"), 209);
      getContentListPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$800", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "java.util.List"), 209);
      getContentGravityPoint= factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$900", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog$DialogConfigBuilder", "x0", "", "int"), 209);

    }



  }



}
