/*
 * Wires BusoppDetailDesignNumFragment to its inflated layout: the constructor looks up the body
 * LinearLayout and the RecyclerView by id and attaches a debounced click listener to the detail
 * text that calls onViewClicked, and unbind reverses all of it.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.busoppdetaildesignnum;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class BusoppDetailDesignNumFragment_ViewBinding implements Unbinder {
  private BusoppDetailDesignNumFragment target;

  private View viewClickButton;

  public BusoppDetailDesignNumFragment_ViewBinding(final BusoppDetailDesignNumFragment target,
      View source) {
    this.target = target;

    target.mLlDesignBody = Utils.findRequiredViewAsType(source, R.id.m_ll_design_body, "field 'mLlDesignBody'", LinearLayout.class);
    target.mRvDesign = Utils.findRequiredViewAsType(source, R.id.m_rv_design, "field 'mRvDesign'", RecyclerView.class);
    // The clicked view is kept in a field so unbind can remove its listener.
    viewClickButton = Utils.findRequiredView(source, R.id.m_tv_design_detail, "method 'onViewClicked'");
    viewClickButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusoppDetailDesignNumFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before nulling the view fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLlDesignBody = null;
    target.mRvDesign = null;

    viewClickButton.setOnClickListener(null);
    viewClickButton = null;
  }
}
