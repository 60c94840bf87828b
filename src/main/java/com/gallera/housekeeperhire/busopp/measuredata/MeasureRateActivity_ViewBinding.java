/*
 * Looks up the rate screen's views, stores them in the activity's fields, and routes three
 * clickable views to its onViewClicked through Butter Knife's debouncing listener. The three click
 * views are kept so unbind can detach their listeners. unbind clears every bound field and may run
 * only once; a second call throws.
 */
package com.gallera.housekeeperhire.busopp.measuredata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;

public class MeasureRateActivity_ViewBinding implements Unbinder {
  private MeasureRateActivity target;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  /**
   * Uses the window's decor view as the root for the lookups, so the activity's content view must
   * already be set when this runs.
   */
  public MeasureRateActivity_ViewBinding(MeasureRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeasureRateActivity_ViewBinding(final MeasureRateActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, so a layout that lacks any
    // of these views fails here at once. The quoted string names the field or method in that
    // error.
    target.mTvMeasurelevel = Utils.findRequiredViewAsType(source, R.id.tv_measurelevel, "field 'mTvMeasurelevel'", TextView.class);
    target.mViewMeasurelevel = Utils.findRequiredView(source, R.id.view_measurelevel, "field 'mViewMeasurelevel'");
    target.mTvMeasureinfo = Utils.findRequiredViewAsType(source, R.id.tv_measureinfo, "field 'mTvMeasureinfo'", TextView.class);
    target.mViewMeasureinfo = Utils.findRequiredView(source, R.id.view_measureinfo, "field 'mViewMeasureinfo'");
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mCommonTitle'", CommonTitleView.class);
    target.mLlTitles = Utils.findRequiredViewAsType(source, R.id.ll_titles, "field 'mLlTitles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_2, "method 'onViewClicked'");
    firstClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once. All three views call the same method, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_7, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_6, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureRateActivity target = this.target;
    // The target reference doubles as the bound flag. It is nulled right below, so a second unbind
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeasurelevel = null;
    target.mViewMeasurelevel = null;
    target.mTvMeasureinfo = null;
    target.mViewMeasureinfo = null;
    target.mCommonTitle = null;
    target.mLlTitles = null;

    // The listeners capture the activity, so they are removed from the views before the references
    // are dropped.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
