/*
 * Connects NewCompensationSecondFragment to its inflated layout: the constructor looks up each
 * required view by id, casts it into the matching fragment field, and gives the four clickable
 * views a debouncing listener that forwards to onViewClicked. The clickable views are also kept in
 * this object's own fields, so unbind can remove their listeners after it nulls the fragment's
 * fields.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 注解自动生成的视图绑定.
 * */

public class NewCompensationSecondFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private NewCompensationSecondFragment target;

  private View viewFirstType;

  private View viewSecondType;

  private View viewThirdType;

  private View viewSecondNext;

  public NewCompensationSecondFragment_ViewBinding(final NewCompensationSecondFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted field name in its message if the layout lacks the id or the
    // view has a different type.
    target.secondAddress = Utils.findRequiredViewAsType(source, R.id.second_address, "field 'secondAddress'", TextView.class);
    target.secondContractCode = Utils.findRequiredViewAsType(source, R.id.second_contract_code, "field 'secondContractCode'", TextView.class);
    target.secondHouseNum = Utils.findRequiredViewAsType(source, R.id.second_house_num, "field 'secondHouseNum'", TextView.class);
    // Each clickable view is looked up once, cast for the fragment field and kept here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.first_type, "field 'firstType' and method 'onViewClicked'");
    target.firstType = Utils.castView(view, R.id.first_type, "field 'firstType'", TextView.class);
    viewFirstType = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_type, "field 'secondType' and method 'onViewClicked'");
    target.secondType = Utils.castView(view, R.id.second_type, "field 'secondType'", TextView.class);
    viewSecondType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_type, "field 'thirdType' and method 'onViewClicked'");
    target.thirdType = Utils.castView(view, R.id.third_type, "field 'thirdType'", TextView.class);
    viewThirdType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_next, "field 'secondNext' and method 'onViewClicked'");
    target.secondNext = Utils.castView(view, R.id.second_next, "field 'secondNext'", Button.class);
    viewSecondNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCompensationSecondFragment target = this.target;
    // A second unbind throws here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondAddress = null;
    target.secondContractCode = null;
    target.secondHouseNum = null;
    target.firstType = null;
    target.secondType = null;
    target.thirdType = null;
    target.secondNext = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // forwarding listeners.
    viewFirstType.setOnClickListener(null);
    viewFirstType = null;
    viewSecondType.setOnClickListener(null);
    viewSecondType = null;
    viewThirdType.setOnClickListener(null);
    viewThirdType = null;
    viewSecondNext.setOnClickListener(null);
    viewSecondNext = null;
  }
}
