/*
 * Butter Knife binding for the big-image activity: it finds the title view and pager under the
 * given root, assigns them to the activity's fields, and sends back-button clicks to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and a second call
 * throws.
 */
package com.gallera.housekeeperhire.busopp.fastrentapprove;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class FastRentBigImageActivity_ViewBinding implements Unbinder {
  private FastRentBigImageActivity target;

  private View backView;

  public FastRentBigImageActivity_ViewBinding(FastRentBigImageActivity target) {
    // The window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FastRentBigImageActivity_ViewBinding(FastRentBigImageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_text_9, "field 'mTvTitle'", ZOTextView.class);
    target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back_2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FastRentBigImageActivity target = this.target;
    // The target is nulled first, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVpPic = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
