/*
 * Hosts a single TitleBarChild inside a FrameLayout. Every constructor calls init, which builds a
 * join point and passes TitleBarAdviceClosure to AroundAspect.around. setTitleView drives the
 * child through a fixed order: init with the context and this bar as parent, then getView, addView
 * and finally inflateComplete. That order gives the child its context before it inflates and its
 * views before it wires clicks.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaldevex.AroundAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TitleBar extends FrameLayout {
  /**
   * The null initializer runs before the static block below it, so the value set by ajc$preClinit
   * stands. Moving the block above this field would let the null overwrite it.
   */
  private static JoinPoint.StaticPart initPointcut = null;
  
  static {
    ajc$preClinit();
  }
  
  private TitleBarChild titleView;
  
  public TitleBar(Context context) {
    super(context);
    init(context);
  }
  
  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }
  
  public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("TitleBar.java", TitleBar.class);
    initPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBar", "android.content.Context", "context", "", "void"), 34);
  }
  
  public void init(Context context) {
    try {
      JoinPoint point = Factory.makeJP(initPointcut, this, this, context);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, context, point};
      aspect.around(new TitleBarAdviceClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  public void setTitleView(TitleBarChild titleView) {
    // Clears any earlier child first, so each call replaces the old one. Passing null leaves the
    // bar empty and the stored child null.
    removeAllViews();
    this.titleView = titleView;
    if (titleView == null)
      return; 
    titleView.init(getContext(), this);
    View view = titleView.getView();
    if (view == null)
      return; 
    // The cast assumes FrameLayout params. A child inflated with this bar as root, as
    // DefaultTitleView.getView does, has them.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
    if (layoutParams == null) {
      // Used when the child gives no params: full width and wrapped height.
      layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    } 
    addView(view, layoutParams);
    // Called after addView, so the child's views exist and are attached when it wires its clicks.
    titleView.inflateComplete();
  }
  
  public TitleBarChild getiTitleView() { return this.titleView; }
  
  // Body of init, run by the aspect through TitleBarInitClosure.
  static final void initBody(TitleBar bar, Context context, JoinPoint point) {}
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns; the throwable is rethrown as it is.
    throw (T) thrown;
  }
}
