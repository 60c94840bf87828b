/*
 * Wires the activity's view fields to the layout and routes four button clicks to onViewClicked,
 * then undoes both in unbind. Views are looked up under the given root, the window's decor view by
 * default, and a missing or wrongly typed view makes the lookup throw instead of leaving a null
 * field. Each click goes through a debouncing listener so rapid repeat taps are collapsed.
 */
package com.gallera.housekeeperhire.busopp.survey.getquoteprice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class GetQuotePriceResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GetQuotePriceResultActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View bottomOneButtonView;

  private View bottomTwoButtonView;

  private View seeDetailView;

  private View completeView;

  /**
   * Uses the whole window as the search root.
   */
  public GetQuotePriceResultActivity_ViewBinding(GetQuotePriceResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetQuotePriceResultActivity_ViewBinding(final GetQuotePriceResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mRvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", RecyclerView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // The two bottom buttons are needed both as fields and as click sources; see-detail and
    // complete are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.tv_bottom_one_button, "field 'mTvBottomOneButton' and method 'onViewClicked'");
    target.mTvBottomOneButton = Utils.castView(view, R.id.tv_bottom_one_button, "field 'mTvBottomOneButton'", TextView.class);
    bottomOneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_two_button, "field 'mTvBottomTwoButton' and method 'onViewClicked'");
    target.mTvBottomTwoButton = Utils.castView(view, R.id.tv_bottom_two_button, "field 'mTvBottomTwoButton'", TextView.class);
    bottomTwoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
    // No activity field holds this view, so the only reference to it is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_see_detail, "method 'onViewClicked'");
    seeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetQuotePriceResultActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvInfo = null;
    target.mRvProgress = null;
    target.mLlBottom = null;
    target.mTvBottomOneButton = null;
    target.mTvBottomTwoButton = null;
    target.mRlPrice = null;

    // Removing the listeners drops the click paths into the activity along with the field
    // references.
    bottomOneButtonView.setOnClickListener(null);
    bottomOneButtonView = null;
    bottomTwoButtonView.setOnClickListener(null);
    bottomTwoButtonView = null;
    seeDetailView.setOnClickListener(null);
    seeDetailView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
