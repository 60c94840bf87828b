/*
 * Wires ChannelChooseActivity's three view fields to their layout ids and routes clicks on tv_ok
 * to onViewClicked; unbind reverses this. The one-argument constructor binds against the window's
 * decor view.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class ChannelChooseActivity_ViewBinding implements Unbinder {
  private ChannelChooseActivity target;

  private View tvOkView;

  public ChannelChooseActivity_ViewBinding(ChannelChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelChooseActivity_ViewBinding(final ChannelChooseActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw if an id is missing from source or has the wrong
    // view class, so a layout mismatch fails at bind time.
    target.mRvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLlOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'mLlOk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelChooseActivity target = this.target;
    // A second unbind throws. Removing the click listener stops tv_ok from keeping a reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChannel = null;
    target.mTvOk = null;
    target.mLlOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
