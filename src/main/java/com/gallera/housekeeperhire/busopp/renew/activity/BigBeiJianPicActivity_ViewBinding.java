/*
 * Binds BigBeiJianPicActivity's title text and image pager into its fields and turns a back view
 * into a debounced click target that calls onClick. unbind nulls the bound fields, detaches the
 * back listener and throws if it is called a second time.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class BigBeiJianPicActivity_ViewBinding implements Unbinder {
  private BigBeiJianPicActivity target;

  private View backView;

  public BigBeiJianPicActivity_ViewBinding(BigBeiJianPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigBeiJianPicActivity_ViewBinding(final BigBeiJianPicActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ZOTextView.class);
    target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
    // The back view fills no field on the activity; it is kept only in backView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BigBeiJianPicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mVpPic = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
