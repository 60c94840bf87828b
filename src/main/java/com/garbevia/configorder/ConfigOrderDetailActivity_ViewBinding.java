/*
 * Connects ConfigOrderDetailActivity's view fields to the views of its layout and routes taps on
 * four rows to its onViewClicked. The constructor looks up each field by id in the source view and
 * writes it straight into the activity, which is why those fields have package access. The four
 * clickable views are also kept here so unbind can remove their listeners. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfigOrderDetailActivity_ViewBinding implements Unbinder {
  private ConfigOrderDetailActivity target;

  /**
   * Held only so unbind can detach the listener set on this view; the same holds for the three
   * view fields below.
   */
  private View roomNumView;

  private View orderReasonView;

  private View measureDateView;

  private View submitOrderView;

  public ConfigOrderDetailActivity_ViewBinding(ConfigOrderDetailActivity target) {
    // The window's decor view is the root, so any view in the activity's content can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigOrderDetailActivity_ViewBinding(final ConfigOrderDetailActivity target, View source
      ) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout or the view is of another
    // type, so a layout change fails here rather than later as a null field.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.tvHouseCode = Utils.findRequiredViewAsType(source, R.id.tv_house_code, "field 'tvHouseCode'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvOrderTypeSub = Utils.findRequiredViewAsType(source, R.id.tv_order_type_sub, "field 'tvOrderTypeSub'", TextView.class);
    target.tvHireContractCode = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code, "field 'tvHireContractCode'", TextView.class);
    target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    target.tvHouseProduct = Utils.findRequiredViewAsType(source, R.id.tv_house_product, "field 'tvHouseProduct'", TextView.class);
    target.tvMultipleZo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_zo, "field 'tvMultipleZo'", TextView.class);
    target.tvHireZe = Utils.findRequiredViewAsType(source, R.id.tv_hire_ze, "field 'tvHireZe'", TextView.class);
    target.tvOneselfZe = Utils.findRequiredViewAsType(source, R.id.tv_oneself_ze, "field 'tvOneselfZe'", TextView.class);
    target.tvBackRentZe = Utils.findRequiredViewAsType(source, R.id.tv_back_rent_ze, "field 'tvBackRentZe'", TextView.class);
    target.llRoomNum = Utils.findRequiredViewAsType(source, R.id.ll_room_num, "field 'llRoomNum'", LinearLayout.class);
    // The looked-up view serves both as the field value and as the click target, so the error text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum' and method 'onViewClicked'");
    target.tvRoomNum = Utils.castView(view, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    roomNumView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked, so one
    // tap on submit is not forwarded twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineRoomNum = Utils.findRequiredView(source, R.id.line_room_num, "field 'lineRoomNum'");
    target.llOrderReason = Utils.findRequiredViewAsType(source, R.id.ll_order_reason, "field 'llOrderReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_reason, "field 'tvOrderReason' and method 'onViewClicked'");
    target.tvOrderReason = Utils.castView(view, R.id.tv_order_reason, "field 'tvOrderReason'", TextView.class);
    orderReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineOrderReason = Utils.findRequiredView(source, R.id.line_order_reason, "field 'lineOrderReason'");
    view = Utils.findRequiredView(source, R.id.tv_measure_date, "field 'tvMeasureDate' and method 'onViewClicked'");
    target.tvMeasureDate = Utils.castView(view, R.id.tv_measure_date, "field 'tvMeasureDate'", TextView.class);
    measureDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderLabelList = Utils.findRequiredViewAsType(source, R.id.orderLabelList, "field 'orderLabelList'", RecyclerView.class);
    target.orderLabelLin = Utils.findRequiredViewAsType(source, R.id.orderLabelLin, "field 'orderLabelLin'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfigOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding; the null checks in its
    // setters then make late presenter callbacks do nothing.
    target.mCommonTitle = null;
    target.tvHouseCode = null;
    target.tvHouseAddress = null;
    target.tvOrderTypeSub = null;
    target.tvHireContractCode = null;
    target.tvContractStartDate = null;
    target.tvHouseProduct = null;
    target.tvMultipleZo = null;
    target.tvHireZe = null;
    target.tvOneselfZe = null;
    target.tvBackRentZe = null;
    target.llRoomNum = null;
    target.tvRoomNum = null;
    target.lineRoomNum = null;
    target.llOrderReason = null;
    target.tvOrderReason = null;
    target.lineOrderReason = null;
    target.tvMeasureDate = null;
    target.tvSubmitOrder = null;
    target.orderLabelList = null;
    target.orderLabelLin = null;
    target.mTvMessage = null;

    // Listeners are removed as well, since they hold the activity and would otherwise keep it
    // reachable from the views.
    roomNumView.setOnClickListener(null);
    roomNumView = null;
    orderReasonView.setOnClickListener(null);
    orderReasonView = null;
    measureDateView.setOnClickListener(null);
    measureDateView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
