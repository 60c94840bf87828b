/*
 * Connects FinalCheckActivity's annotated fields to views found under a root view, and routes taps
 * on the two status labels to the activity's click method. The constructor fills every field once.
 * unbind clears them again and removes the two listeners, so it may run only once after
 * construction. Each lookup fails with an exception naming the field when its id is missing or the
 * view has the wrong type.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class FinalCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private FinalCheckActivity target;

  /**
   * Kept so that unbind can still reach the view and remove its listener after the target's own
   * field has been nulled.
   */
  private View viewSignState;

  private View viewYstgState;

  public FinalCheckActivity_ViewBinding(FinalCheckActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FinalCheckActivity_ViewBinding(final FinalCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.f_iv_back, "field 'mIvBack'", ImageView.class);
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.f_middle_title, "field 'mMiddleTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.f_right_title, "field 'mRightTitle'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.f_right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTitleToRight = Utils.findRequiredViewAsType(source, R.id.f_right_title_to_right, "field 'mRightTitleToRight'", TextView.class);
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.mTvOrderHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_order_houseNum, "field 'mTvOrderHouseNum'", TextView.class);
    target.mTvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'mTvOrderAddress'", TextView.class);
    target.mTvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tv_order_goods, "field 'mTvOrderGoods'", TextView.class);
    target.mTvOrderGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_order_goodsType, "field 'mTvOrderGoodsType'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderReason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'mTvOrderReason'", TextView.class);
    target.mTvOrderConfigOfficerName = Utils.findRequiredViewAsType(source, R.id.tv_order_configOfficer_name, "field 'mTvOrderConfigOfficerName'", TextView.class);
    target.mTvOrderConfigOfficerPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_configOfficer_phone, "field 'mTvOrderConfigOfficerPhone'", TextView.class);
    target.mTvOrderZENameText = Utils.findRequiredViewAsType(source, R.id.tv_order_zename_text, "field 'mTvOrderZENameText'", TextView.class);
    target.mTvOrderZEName = Utils.findRequiredViewAsType(source, R.id.tv_order_zename, "field 'mTvOrderZEName'", TextView.class);
    target.mTvOrderZEPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_zephone, "field 'mTvOrderZEPhone'", TextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sigin_name, "field 'tv_sign_name'", TextView.class);
    // Looked up as a plain view first, so the same instance can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_sigin_state, "field 'tv_sign_state' and method 'click'");
    target.tv_sign_state = Utils.castView(view, R.id.tv_sigin_state, "field 'tv_sign_state'", TextView.class);
    viewSignState = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl_ystg = Utils.findRequiredViewAsType(source, R.id.rl_ystg, "field 'rl_ystg'", RelativeLayout.class);
    target.tv_ystg_name = Utils.findRequiredViewAsType(source, R.id.tv_ystg_name, "field 'tv_ystg_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ystg_state, "field 'tv_ystg_state' and method 'click'");
    target.tv_ystg_state = Utils.castView(view, R.id.tv_ystg_state, "field 'tv_ystg_state'", TextView.class);
    viewYstgState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinalCheckActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the object already counts as unbound while the rest
    // of this method runs.
    this.target = null;

    target.mIvBack = null;
    target.mMiddleTitle = null;
    target.mRightTitle = null;
    target.mRightImg = null;
    target.mRightTitleToRight = null;
    target.mCommonTitle = null;
    target.mTvOrderHouseNum = null;
    target.mTvOrderAddress = null;
    target.mTvOrderGoods = null;
    target.mTvOrderGoodsType = null;
    target.mTvOrderTime = null;
    target.mTvOrderReason = null;
    target.mTvOrderConfigOfficerName = null;
    target.mTvOrderConfigOfficerPhone = null;
    target.mTvOrderZENameText = null;
    target.mTvOrderZEName = null;
    target.mTvOrderZEPhone = null;
    target.rl_sign = null;
    target.tv_sign_name = null;
    target.tv_sign_state = null;
    target.rl_ystg = null;
    target.tv_ystg_name = null;
    target.tv_ystg_state = null;

    // Listeners are removed through the saved views because the target's own references were
    // nulled above.
    viewSignState.setOnClickListener(null);
    viewSignState = null;
    viewYstgState.setOnClickListener(null);
    viewYstgState = null;
  }
}
