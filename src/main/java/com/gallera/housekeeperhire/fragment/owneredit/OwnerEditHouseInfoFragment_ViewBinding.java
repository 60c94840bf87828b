/*
 * Connects OwnerEditHouseInfoFragment to its inflated layout. It looks up each required view by
 * id, casts it into the fragment's field, and for the eight clickable labels installs a listener
 * that forwards to onViewClicked. Each clickable view is also held here, so unbind can detach the
 * listeners and clear every reference. The constructor must run before the fragment touches its
 * fields, and unbind may run only once.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class OwnerEditHouseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null to detect a second call.
   */
  private OwnerEditHouseInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other seven view fields
   * serve the same purpose.
   */
  private View huxingView;

  private View cqtypeView;

  private View zxdegreeView;

  private View towardView;

  private View kztimeView;

  private View prerentstyleView;

  private View prerenttimeView;

  private View emptyDurationView;

  public OwnerEditHouseInfoFragment_ViewBinding(final OwnerEditHouseInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_huxing, "field 'mTvHuxing' and method 'onViewClicked'");
    target.mTvHuxing = Utils.castView(view, R.id.tv_huxing, "field 'mTvHuxing'", ZOTextView.class);
    huxingView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot open a popup twice.
    // Each label's listener calls the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two edit fields get no click handler, so they are bound in one lookup-and-cast step and
    // not stored here.
    target.mEtHousearea = Utils.findRequiredViewAsType(source, R.id.et_housearea, "field 'mEtHousearea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cqtype, "field 'mTvCqtype' and method 'onViewClicked'");
    target.mTvCqtype = Utils.castView(view, R.id.tv_cqtype, "field 'mTvCqtype'", ZOTextView.class);
    cqtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxdegree, "field 'mTvZxdegree' and method 'onViewClicked'");
    target.mTvZxdegree = Utils.castView(view, R.id.tv_zxdegree, "field 'mTvZxdegree'", ZOTextView.class);
    zxdegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toward, "field 'mTvToward' and method 'onViewClicked'");
    target.mTvToward = Utils.castView(view, R.id.tv_toward, "field 'mTvToward'", ZOTextView.class);
    towardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kztime, "field 'mTvKztime' and method 'onViewClicked'");
    target.mTvKztime = Utils.castView(view, R.id.tv_kztime, "field 'mTvKztime'", ZOTextView.class);
    kztimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prerentstyle, "field 'mTvPrerentstyle' and method 'onViewClicked'");
    target.mTvPrerentstyle = Utils.castView(view, R.id.tv_prerentstyle, "field 'mTvPrerentstyle'", ZOTextView.class);
    prerentstyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPrerentprice = Utils.findRequiredViewAsType(source, R.id.et_prerentprice, "field 'mEtPrerentprice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_prerenttime, "field 'mTvPrerenttime' and method 'onViewClicked'");
    target.mTvPrerenttime = Utils.castView(view, R.id.tv_prerenttime, "field 'mTvPrerenttime'", ZOTextView.class);
    prerenttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty_duration, "field 'mTvEmptyDuration' and method 'onViewClicked'");
    target.mTvEmptyDuration = Utils.castView(view, R.id.tv_empty_duration, "field 'mTvEmptyDuration'", ZOTextView.class);
    emptyDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerEditHouseInfoFragment target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be garbage collected once the fragment's view
    // is destroyed; the fragment must not use them after this.
    target.mTvHuxing = null;
    target.mEtHousearea = null;
    target.mTvCqtype = null;
    target.mTvZxdegree = null;
    target.mTvToward = null;
    target.mTvKztime = null;
    target.mTvPrerentstyle = null;
    target.mEtPrerentprice = null;
    target.mTvPrerenttime = null;
    target.mTvEmptyDuration = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment as target.
    huxingView.setOnClickListener(null);
    huxingView = null;
    cqtypeView.setOnClickListener(null);
    cqtypeView = null;
    zxdegreeView.setOnClickListener(null);
    zxdegreeView = null;
    towardView.setOnClickListener(null);
    towardView = null;
    kztimeView.setOnClickListener(null);
    kztimeView = null;
    prerentstyleView.setOnClickListener(null);
    prerentstyleView = null;
    prerenttimeView.setOnClickListener(null);
    prerenttimeView = null;
    emptyDurationView.setOnClickListener(null);
    emptyDurationView = null;
  }
}
