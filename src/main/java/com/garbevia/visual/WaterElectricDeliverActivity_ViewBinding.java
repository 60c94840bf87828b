/*
 * Binds WaterElectricDeliverActivity to its views: it finds each annotated view by id in the
 * window's decor view (or a given source view), casts it to the field's type and stores it on the
 * activity. It also wires the back button's click to onClickedView. unbind clears every field and
 * the click listener.
 */
package com.garbevia.visual;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class WaterElectricDeliverActivity_ViewBinding implements Unbinder {
  private WaterElectricDeliverActivity target;

  /**
   * Kept so unbind can remove the click listener it set, after the activity's own field has been
   * cleared.
   */
  private View ivBackView;

  public WaterElectricDeliverActivity_ViewBinding(WaterElectricDeliverActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public WaterElectricDeliverActivity_ViewBinding(final WaterElectricDeliverActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickedView'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls
    // onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mMiddleSearch = Utils.findRequiredViewAsType(source, R.id.middle_search, "field 'mMiddleSearch'", LinearLayout.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.commonTitles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mWaterelectricLvDetails = Utils.findRequiredViewAsType(source, R.id.waterelectric_lvDetails, "field 'mWaterelectricLvDetails'", ListView.class);
  }

  @Override
  public void unbind() {
    WaterElectricDeliverActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so the activity holds no view references through them.
    target.mIvBack = null;
    target.mMiddleTitle = null;
    target.mRightTitle = null;
    target.mRightImg = null;
    target.mEdtSearch = null;
    target.mIvClear = null;
    target.mMiddleSearch = null;
    target.mCommonTitles = null;
    target.mWaterelectricLvDetails = null;

    // The listener is removed from the back button and the reference dropped, so the button no
    // longer calls into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
