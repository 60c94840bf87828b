/*
 * Binds BeijianFragement's two title text views and two lists by id, and routes clicks on both
 * titles to onViewClicked. Both the fields and the listeners are set in the constructor, and
 * unbind clears them so the fragment no longer holds views.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class BeijianFragement_ViewBinding implements Unbinder {
  private BeijianFragement target;
  
  private View viewTvBcbj;
  
  private View viewTvOther;
  
  public BeijianFragement_ViewBinding(final BeijianFragement target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails with the given description if the layout lacks this id. Each later
    // lookup works the same way.
    view = Utils.findRequiredView(source, R.id.zo_tv_bcbj, "field 'mTvBcbj' and method 'onViewClicked'");
    target.mTvBcbj = Utils.castView(view, R.id.zo_tv_bcbj, "field 'mTvBcbj'", ZOTextView.class);
    viewTvBcbj = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvMustCard = Utils.findRequiredViewAsType(source, R.id.rv_must_card, "field 'mRvMustCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zo_tv_other, "field 'mTvOther' and method 'onViewClicked'");
    target.mTvOther = Utils.castView(view, R.id.zo_tv_other, "field 'mTvOther'", ZOTextView.class);
    viewTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvOtherbeijian = Utils.findRequiredViewAsType(source, R.id.rv_otherbeijian, "field 'mRvOtherbeijian'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    BeijianFragement target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mTvBcbj = null;
    target.mRvMustCard = null;
    target.mTvOther = null;
    target.mRvOtherbeijian = null;
    // Detaching the click listeners releases their reference to the fragment.
    this.viewTvBcbj.setOnClickListener(null);
    this.viewTvBcbj = null;
    this.viewTvOther.setOnClickListener(null);
    this.viewTvOther = null;
  }
}
