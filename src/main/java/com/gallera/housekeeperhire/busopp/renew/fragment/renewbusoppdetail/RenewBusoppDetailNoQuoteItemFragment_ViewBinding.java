/*
 * Connects RenewBusoppDetailNoQuoteItemFragment to its layout. The constructor stores the three
 * rate views in the fragment's fields and routes taps on the offer-info view to onClick, passing
 * that view so its id check matches. unbind clears the fields, detaches the listener and fails on
 * a second call.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenewBusoppDetailNoQuoteItemFragment_ViewBinding implements Unbinder {
  private RenewBusoppDetailNoQuoteItemFragment target;

  /**
   * Kept only so that unbind can remove the listener from the tapped view.
   */
  private View surveyView;

  public RenewBusoppDetailNoQuoteItemFragment_ViewBinding(
      final RenewBusoppDetailNoQuoteItemFragment target, View source) {
    this.target = target;

    View view;
    target.mTvQuantityRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_room_value, "field 'mTvQuantityRoomValue'", TextView.class);
    target.mTvConfigRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_config_room_value, "field 'mTvConfigRoomValue'", TextView.class);
    target.mTvConfigRoom = Utils.findRequiredViewAsType(source, R.id.tv_config_room, "field 'mTvConfigRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_perfect_offer_info, "method 'onClick'");
    surveyView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a double tap
    // opens the survey screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenewBusoppDetailNoQuoteItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuantityRoomValue = null;
    target.mTvConfigRoomValue = null;
    target.mTvConfigRoom = null;

    surveyView.setOnClickListener(null);
    surveyView = null;
  }
}
