/*
 * Binds views from a ComputeToolActivity's layout into its fields and routes clicks on seven of
 * them to its single onViewClicked handler, then undoes both in unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root. Views that get a listener are also kept in this object's own fields, so unbind can detach
 * listeners after the activity's fields are nulled. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ComputeToolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its guard against a repeated
   * call.
   */
  private ComputeToolActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity field alone would
   * already be nulled by then.
   */
  private View tvUsedataView;

  private View tvClearallView;

  private View ivHompicView;

  /**
   * The ll_5, ll_8, ll_x and ll_2 views have no activity field, so these are the only references
   * this binding holds to them.
   */
  private View ll5View;

  private View ll8View;

  private View llXView;

  private View ll2View;

  public ComputeToolActivity_ViewBinding(ComputeToolActivity target) {
    // Searching the decor view covers the whole window, so the activity's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ComputeToolActivity_ViewBinding(final ComputeToolActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, then cast, so the same instance receives both
    // the field assignment and the listener.
    View view;
    target.mTvShowtext = Utils.findRequiredViewAsType(source, R.id.tv_showtext, "field 'mTvShowtext'", TextView.class);
    target.mTvResutdata = Utils.findRequiredViewAsType(source, R.id.tv_resutdata, "field 'mTvResutdata'", TextView.class);
    // The description string only feeds the error message raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_usedata, "field 'mTvUsedata' and method 'onViewClicked'");
    target.mTvUsedata = Utils.castView(view, R.id.tv_usedata, "field 'mTvUsedata'", TextView.class);
    tvUsedataView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method has to
    // tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'mTvTipShow'", TextView.class);
    target.mTvTipB = Utils.findRequiredViewAsType(source, R.id.tv_tip_b, "field 'mTvTipB'", TextView.class);
    target.mTvResutdataNone = Utils.findRequiredViewAsType(source, R.id.tv_resutdata_none, "field 'mTvResutdataNone'", TextView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clearall, "field 'mTvClearall' and method 'onViewClicked'");
    target.mTvClearall = Utils.castView(view, R.id.tv_clearall, "field 'mTvClearall'", TextView.class);
    tvClearallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hompic, "field 'mIvHompic' and method 'onViewClicked'");
    target.mIvHompic = Utils.castView(view, R.id.iv_hompic, "field 'mIvHompic'", ImageView.class);
    ivHompicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'mLlBody'", LinearLayout.class);
    // These four views are bound for clicks only and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    ll8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_x, "method 'onViewClicked'");
    llXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before any other work, so even a second call made right after this one
    // sees null and throws.
    ComputeToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowtext = null;
    target.mTvResutdata = null;
    target.mTvUsedata = null;
    target.mTvTipShow = null;
    target.mTvTipB = null;
    target.mTvResutdataNone = null;
    target.mRvData = null;
    target.mTvClearall = null;
    target.mIvHompic = null;
    target.mLlBody = null;

    // Detaching listeners matters because each anonymous listener captures target, so a view left
    // with its listener would keep the activity reachable.
    tvUsedataView.setOnClickListener(null);
    tvUsedataView = null;
    tvClearallView.setOnClickListener(null);
    tvClearallView = null;
    ivHompicView.setOnClickListener(null);
    ivHompicView = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll8View.setOnClickListener(null);
    ll8View = null;
    llXView.setOnClickListener(null);
    llXView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
  }
}
