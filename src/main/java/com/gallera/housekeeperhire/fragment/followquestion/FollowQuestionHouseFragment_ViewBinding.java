/*
 * Binds FollowQuestionHouseFragment's views to its fields and sends clicks on five of them to
 * onViewClicked through a DebouncingOnClickListener. The constructor must run on the inflated
 * layout before the fragment touches those views. unbind reverses these steps and may be called
 * only once, since a second call finds target null and throws.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class FollowQuestionHouseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the click listeners can reach the fragment.
   */
  private FollowQuestionHouseFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the area EditText has no
   * click handler and so has no field here.
   */
  private View roomnumView;

  private View cqtypeView;

  private View zxdegreeView;

  private View zqkzscView;

  private View yjksfrqView;

  public FollowQuestionHouseFragment_ViewBinding(final FollowQuestionHouseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView fails if the view is
    // not the declared type. The message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_roomnum, "field 'mTvRoomnum' and method 'onViewClicked'");
    target.mTvRoomnum = Utils.castView(view, R.id.tv_roomnum, "field 'mTvRoomnum'", ZOTextView.class);
    roomnumView = view;
    // The debouncing listener ignores a click that follows too quickly on the previous one, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by type only, since the fragment watches its text rather than its clicks.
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
    view = Utils.findRequiredView(source, R.id.tv_zqkzsc, "field 'mTvZqkzsc' and method 'onViewClicked'");
    target.mTvZqkzsc = Utils.castView(view, R.id.tv_zqkzsc, "field 'mTvZqkzsc'", TextView.class);
    zqkzscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjksfrq, "field 'mTvYjksfrq' and method 'onViewClicked'");
    target.mTvYjksfrq = Utils.castView(view, R.id.tv_yjksfrq, "field 'mTvYjksfrq'", TextView.class);
    yjksfrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FollowQuestionHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above catches a repeated unbind.
    this.target = null;

    target.mTvRoomnum = null;
    target.mEtHousearea = null;
    target.mTvCqtype = null;
    target.mTvZxdegree = null;
    target.mTvZqkzsc = null;
    target.mTvYjksfrq = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    roomnumView.setOnClickListener(null);
    roomnumView = null;
    cqtypeView.setOnClickListener(null);
    cqtypeView = null;
    zxdegreeView.setOnClickListener(null);
    zxdegreeView = null;
    zqkzscView.setOnClickListener(null);
    zqkzscView = null;
    yjksfrqView.setOnClickListener(null);
    yjksfrqView = null;
  }
}
