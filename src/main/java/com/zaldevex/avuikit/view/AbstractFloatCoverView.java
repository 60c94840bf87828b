/*
 * Base for a floating call-status cover: each constructor inflates the subclass's layout,
 * stretches it over this centered LinearLayout and calls findViews so the subclass binds its views
 * before setTime and setState are used. closeCoverView ends the floating view either at once or
 * after 450 ms.
 */
package com.zaldevex.avuikit.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaldevex.arch.lvb.view.CallFloatViewController;
import com.zaldevex.avuikit.AVUIKit;

/**
 * <p>Description：远程视角浮窗 </p>
 *
 */
public abstract class AbstractFloatCoverView extends LinearLayout {

  View coverView;
  Context context;

  public AbstractFloatCoverView(Context context) {
    super(context);
    initView(context);
  }

  public AbstractFloatCoverView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public AbstractFloatCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setGravity(Gravity.CENTER);
    this.context = context;
    // Inflated with a null parent and then added, so addView gives it default LinearLayout params,
    // which are non-null and can be cast and widened.
    coverView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    addView(coverView);
    LinearLayout.LayoutParams layoutParams = (LayoutParams) coverView.getLayoutParams();
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

    // Runs inside the superclass constructor, before subclass field initializers, so a subclass
    // field declared with an initializer would be reset after findViews sets it.
    findViews();
  }

  /**
   *
   * @return 自定义布局的id
   */
  abstract int getLayoutId();

  /**
   * 寻找自定义布局的控件
   */
  protected abstract void findViews();

  public abstract void setTime(String time);

  public abstract void setState(int state);

  public void closeCoverView(boolean immediate) {
    if (immediate) {
      CallFloatViewController.finishFloatViewActivity(AVUIKit.application);
    } else {
      // The no-argument Handler binds to the calling thread's Looper, so this path must run on a
      // thread that has one.
      Handler handler = new Handler();
      handler.postDelayed(
          () -> finishFloatView(), 450);
    }
  }

  private static void finishFloatView() {
    CallFloatViewController.finishFloatViewActivity(AVUIKit.application);
  }
}
