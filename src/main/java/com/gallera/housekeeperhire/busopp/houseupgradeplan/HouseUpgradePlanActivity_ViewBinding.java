/*
 * Connects HouseUpgradePlanActivity's annotated fields to views found by id under a source view,
 * which by default is the activity's decor view. Each required lookup throws if the id is missing
 * or the view has the wrong type, so the activity's layout must be set before construction. The
 * pre-decoration value and the third button also get debounced listeners that forward to the
 * activity's onClick. Both of those views are kept so unbind can detach their listeners after
 * nulling every field.
 */
package com.gallera.housekeeperhire.busopp.houseupgradeplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

/**
 * Binds HouseUpgradePlanActivity's views by id and wires the two click handlers. unbind reverses
 * both.
 */
public class HouseUpgradePlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private HouseUpgradePlanActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View predecorationView;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View thirdButtonView;

  public HouseUpgradePlanActivity_ViewBinding(HouseUpgradePlanActivity target) {
    // Uses the decor view as the search root, which finds views only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public HouseUpgradePlanActivity_ViewBinding(final HouseUpgradePlanActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the lookup or the cast fails.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.mCommonTitle, "field 'mCommonTitle'", CommonTitleView.class);
    target.mTvTotleupgradeValue = Utils.findRequiredViewAsType(source, R.id.mTv_totleupgrade_value, "field 'mTvTotleupgradeValue'", ZOTextView.class);
    target.mTvTotleprice = Utils.findRequiredViewAsType(source, R.id.mTv_totleprice, "field 'mTvTotleprice'", ZOTextView.class);
    target.mTvTotlepriceunit = Utils.findRequiredViewAsType(source, R.id.mTv_totlepriceunit, "field 'mTvTotlepriceunit'", ZOTextView.class);
    target.mTvTotlepricevalue = Utils.findRequiredViewAsType(source, R.id.mTv_totlepricevalue, "field 'mTvTotlepricevalue'", ZOTextView.class);
    target.mTvHardupgradeValue = Utils.findRequiredViewAsType(source, R.id.mTv_hardupgrade_value, "field 'mTvHardupgradeValue'", ZOTextView.class);
    target.mTvSoftupgradeValue = Utils.findRequiredViewAsType(source, R.id.mTv_softupgrade_value, "field 'mTvSoftupgradeValue'", ZOTextView.class);
    target.mTvOwnerupgrade = Utils.findRequiredViewAsType(source, R.id.mTv_ownerupgrade, "field 'mTvOwnerupgrade'", ZOTextView.class);
    target.mTvOwnerupgradeValue = Utils.findRequiredViewAsType(source, R.id.mTv_ownerupgrade_value, "field 'mTvOwnerupgradeValue'", ZOTextView.class);
    target.mTvZiroomupgrade = Utils.findRequiredViewAsType(source, R.id.mTv_ziroomupgrade, "field 'mTvZiroomupgrade'", ZOTextView.class);
    target.mTvZiroomupgradeValue = Utils.findRequiredViewAsType(source, R.id.mTv_ziroomupgrade_value, "field 'mTvZiroomupgradeValue'", ZOTextView.class);
    // The description names both the field and the onClick method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.mTv_predecoratione_value, "field 'mTvPredecorationeValue' and method 'onClick'");
    target.mTvPredecorationeValue = Utils.castView(view, R.id.mTv_predecoratione_value, "field 'mTvPredecorationeValue'", ZOTextView.class);
    predecorationView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled, and passes the clicked view on so onClick can branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvHardupgradenum = Utils.findRequiredViewAsType(source, R.id.mTv_hardupgradenum, "field 'mTvHardupgradenum'", ZOTextView.class);
    target.mLlHardupgradenum = Utils.findRequiredViewAsType(source, R.id.mLl_hardupgradenum, "field 'mLlHardupgradenum'", LinearLayout.class);
    target.mRvHardupgrade = Utils.findRequiredViewAsType(source, R.id.mRv_hardupgrade, "field 'mRvHardupgrade'", RecyclerView.class);
    target.mTvSoftupgradenum = Utils.findRequiredViewAsType(source, R.id.mTv_softupgradenum, "field 'mTvSoftupgradenum'", ZOTextView.class);
    target.mLlSoftupgradenum = Utils.findRequiredViewAsType(source, R.id.mLl_softupgradenum, "field 'mLlSoftupgradenum'", LinearLayout.class);
    target.mRvSoftupgrade = Utils.findRequiredViewAsType(source, R.id.mRv_softupgrade, "field 'mRvSoftupgrade'", RecyclerView.class);
    target.mNsvRoot = Utils.findRequiredViewAsType(source, R.id.mNsv_root, "field 'mNsvRoot'", NestedScrollView.class);
    // Bound as a plain View, so no cast is needed.
    target.mViewBottomDiver = Utils.findRequiredView(source, R.id.mView_bottom_diver, "field 'mViewBottomDiver'");
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.mLin_bottom, "field 'mLinBottom'", LinearLayout.class);
    // Same field-plus-listener pattern as the pre-decoration value; onClick tells the two apart by
    // id.
    view = Utils.findRequiredView(source, R.id.mTv_thirdbutton, "field 'mTvThirdbutton' and method 'onClick'");
    target.mTvThirdbutton = Utils.castView(view, R.id.mTv_thirdbutton, "field 'mTvThirdbutton'", TextView.class);
    thirdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRvBottombutton = Utils.findRequiredViewAsType(source, R.id.mRv_bottombutton, "field 'mRvBottombutton'", RecyclerView.class);
    target.mClTotleUpgrade = Utils.findRequiredViewAsType(source, R.id.mClTotle_upgrade, "field 'mClTotleUpgrade'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HouseUpgradePlanActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance no longer refers to the activity.
    this.target = null;

    target.mCommonTitle = null;
    target.mTvTotleupgradeValue = null;
    target.mTvTotleprice = null;
    target.mTvTotlepriceunit = null;
    target.mTvTotlepricevalue = null;
    target.mTvHardupgradeValue = null;
    target.mTvSoftupgradeValue = null;
    target.mTvOwnerupgrade = null;
    target.mTvOwnerupgradeValue = null;
    target.mTvZiroomupgrade = null;
    target.mTvZiroomupgradeValue = null;
    target.mTvPredecorationeValue = null;
    target.mTvHardupgradenum = null;
    target.mLlHardupgradenum = null;
    target.mRvHardupgrade = null;
    target.mTvSoftupgradenum = null;
    target.mLlSoftupgradenum = null;
    target.mRvSoftupgrade = null;
    target.mNsvRoot = null;
    target.mViewBottomDiver = null;
    target.mLinBottom = null;
    target.mTvThirdbutton = null;
    target.mRvBottombutton = null;
    target.mClTotleUpgrade = null;

    // Removing the listeners stops the views holding anonymous listeners that still reference the
    // activity.
    predecorationView.setOnClickListener(null);
    predecorationView = null;
    thirdButtonView.setOnClickListener(null);
    thirdButtonView = null;
  }
}
