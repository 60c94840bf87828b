/*
 * Wires LocationAppealActivity's annotated fields to their views by resource id and routes clicks
 * on the submit view to onViewClicked. Each lookup is required, so a layout lacking one of these
 * ids fails at bind time with a message naming the field. The one-argument constructor binds
 * against the window's decor view, so the content view must already be set. unbind clears every
 * field and the click listener, and a second call throws.
 */
package com.gallera.housekeeperhire.busopp.locationappeal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;

public class LocationAppealActivity_ViewBinding implements Unbinder {
  private LocationAppealActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewSubmit;

  public LocationAppealActivity_ViewBinding(LocationAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationAppealActivity_ViewBinding(final LocationAppealActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.c8j, "field 'mCommonTitle'", CommonTitleView.class);
    target.mTvTipTop = Utils.findRequiredViewAsType(source, R.id.jlz, "field 'mTvTipTop'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.gqp, "field 'mLlTip'", LinearLayout.class);
    target.mTvAppealProve = Utils.findRequiredViewAsType(source, R.id.jsy, "field 'mTvAppealProve'", TextView.class);
    target.mTvAppealProveTip = Utils.findRequiredViewAsType(source, R.id.jsz, "field 'mTvAppealProveTip'", TextView.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.fuw, "field 'mRvPics'", RecyclerView.class);
    target.mTvOtherProve = Utils.findRequiredViewAsType(source, R.id.k3o, "field 'mTvOtherProve'", TextView.class);
    target.mEtBz = Utils.findRequiredViewAsType(source, R.id.bbf, "field 'mEtBz'", ContainsEmojiEditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.goo, "field 'mTvNum'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.iub, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.iub, "field 'mTvSubmit'", ZOTextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.fkg, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LocationAppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.mTvTipTop = null;
    target.mLlTip = null;
    target.mTvAppealProve = null;
    target.mTvAppealProveTip = null;
    target.mRvPics = null;
    target.mTvOtherProve = null;
    target.mEtBz = null;
    target.mTvNum = null;
    target.mTvSubmit = null;
    target.mRlBottom = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
