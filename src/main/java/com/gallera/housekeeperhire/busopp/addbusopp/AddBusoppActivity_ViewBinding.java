package com.gallera.housekeeperhire.busopp.addbusopp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.gallera.commonlib.ui.ReformCommonTitles;

/**
 * Binds the views of AddBusoppActivity to its fields and sends every listed click to
 * target.onViewClicked. unbind() reverses both steps.
 */
public class AddBusoppActivity_ViewBinding implements Unbinder {
  private AddBusoppActivity target;

  private View view2131379203;

  private View view2131375133;

  private View view2131376978;

  private View view2131376982;

  private View view2131377988;

  private View view2131377768;

  private View view2131373615;

  private View view2131376111;

  private View view2131378520;

  /**
   * Uses the window's decor view as the root, so every id below must be in the activity's own
   * layout.
   */
  public AddBusoppActivity_ViewBinding(AddBusoppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBusoppActivity_ViewBinding(final AddBusoppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws when an id is absent or the view has the wrong type, so a layout
    // change fails here rather than later at first use.
    target.mCommonTitles = Utils.findRequiredViewAsType(source, 2131363381, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, 2131364002, "field 'mEdtContactName'", TwoDecimalPlacesEditText.class);
    target.mEdtContactPhone = Utils.findRequiredViewAsType(source, 2131364003, "field 'mEdtContactPhone'", TwoDecimalPlacesEditText.class);
    target.mEdtFixedPhone = Utils.findRequiredViewAsType(source, 2131364007, "field 'mEdtFixedPhone'", TwoDecimalPlacesEditText.class);
    // This view is both a field and a click source. It is also kept in view2131379203 so unbind()
    // can detach its listener.
    view = Utils.findRequiredView(source, 2131379203, "field 'mTvTypeInSysNum' and method 'onViewClicked'");
    target.mTvTypeInSysNum = Utils.castView(view, 2131379203, "field 'mTvTypeInSysNum'", TextView.class);
    view2131379203 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    // This keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtTypeInPresonName = Utils.findRequiredViewAsType(source, 2131364340, "field 'mEtTypeInPresonName'", TwoDecimalPlacesEditText.class);
    target.mKeeperList = Utils.findRequiredViewAsType(source, 2131366614, "field 'mKeeperList'", RecyclerView.class);
    target.mKeeperListLin = Utils.findRequiredViewAsType(source, 2131366615, "field 'mKeeperListLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131375133, "field 'mTvHouseAddress' and method 'onViewClicked'");
    target.mTvHouseAddress = Utils.castView(view, 2131375133, "field 'mTvHouseAddress'", TextView.class);
    view2131375133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131376978, "field 'mTvPickOne' and method 'onViewClicked'");
    target.mTvPickOne = Utils.castView(view, 2131376978, "field 'mTvPickOne'", TextView.class);
    view2131376978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131376982, "field 'mTvPickTwo' and method 'onViewClicked'");
    target.mTvPickTwo = Utils.castView(view, 2131376982, "field 'mTvPickTwo'", TextView.class);
    view2131376982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOperatorSysNum = Utils.findRequiredViewAsType(source, 2131376557, "field 'mTvOperatorSysNum'", TextView.class);
    target.mTvOperatorName = Utils.findRequiredViewAsType(source, 2131376556, "field 'mTvOperatorName'", TextView.class);
    target.mEtFollowAddRemark = Utils.findRequiredViewAsType(source, 2131364169, "field 'mEtFollowAddRemark'", EditText.class);
    target.mTvRemainNum = Utils.findRequiredViewAsType(source, 2131377558, "field 'mTvRemainNum'", TextView.class);
    target.mLlRemarkRoot = Utils.findRequiredViewAsType(source, 2131367703, "field 'mLlRemarkRoot'", LinearLayout.class);
    target.mTvSsgjzj = Utils.findRequiredViewAsType(source, 2131378362, "field 'mTvSsgjzj'", TextView.class);
    target.mTvSsgjxm = Utils.findRequiredViewAsType(source, 2131378361, "field 'mTvSsgjxm'", TextView.class);
    target.mTvSsgjdh = Utils.findRequiredViewAsType(source, 2131378360, "field 'mTvSsgjdh'", TextView.class);
    target.mLlPart3 = Utils.findRequiredViewAsType(source, 2131367606, "field 'mLlPart3'", LinearLayout.class);
    target.mLlOneButton = Utils.findRequiredViewAsType(source, 2131367556, "field 'mLlOneButton'", LinearLayout.class);
    target.mLlTwoBtn = Utils.findRequiredViewAsType(source, 2131367926, "field 'mLlTwoBtn'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, 2131380341, "field 'mViewLine'");
    target.mRvDanke = Utils.findRequiredViewAsType(source, 2131370496, "field 'mRvDanke'", RecyclerView.class);
    target.mRlRecommenderNumber = Utils.findRequiredViewAsType(source, 2131370039, "field 'mRlRecommenderNumber'", RelativeLayout.class);
    target.mRlRecommenderName = Utils.findRequiredViewAsType(source, 2131370038, "field 'mRlRecommenderName'", RelativeLayout.class);
    // The next five views only take clicks and have no field on the target. Their private
    // references exist only so unbind() can clear them.
    view = Utils.findRequiredView(source, 2131377988, "method 'onViewClicked'");
    view2131377988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131377768, "method 'onViewClicked'");
    view2131377768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131373615, "method 'onViewClicked'");
    view2131373615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131376111, "method 'onViewClicked'");
    view2131376111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131378520, "method 'onViewClicked'");
    view2131378520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases views and listeners so the activity holds no stale views after teardown.
   */
  @Override
  public void unbind() {
    AddBusoppActivity target = this.target;
    // A second call throws. target is cleared before the fields so a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mEdtContactName = null;
    target.mEdtContactPhone = null;
    target.mEdtFixedPhone = null;
    target.mTvTypeInSysNum = null;
    target.mEtTypeInPresonName = null;
    target.mKeeperList = null;
    target.mKeeperListLin = null;
    target.mTvHouseAddress = null;
    target.mTvPickOne = null;
    target.mTvPickTwo = null;
    target.mTvOperatorSysNum = null;
    target.mTvOperatorName = null;
    target.mEtFollowAddRemark = null;
    target.mTvRemainNum = null;
    target.mLlRemarkRoot = null;
    target.mTvSsgjzj = null;
    target.mTvSsgjxm = null;
    target.mTvSsgjdh = null;
    target.mLlPart3 = null;
    target.mLlOneButton = null;
    target.mLlTwoBtn = null;
    target.mViewLine = null;
    target.mRvDanke = null;
    target.mRlRecommenderNumber = null;
    target.mRlRecommenderName = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target and would otherwise keep it reachable from the views.
    view2131379203.setOnClickListener(null);
    view2131379203 = null;
    view2131375133.setOnClickListener(null);
    view2131375133 = null;
    view2131376978.setOnClickListener(null);
    view2131376978 = null;
    view2131376982.setOnClickListener(null);
    view2131376982 = null;
    view2131377988.setOnClickListener(null);
    view2131377988 = null;
    view2131377768.setOnClickListener(null);
    view2131377768 = null;
    view2131373615.setOnClickListener(null);
    view2131373615 = null;
    view2131376111.setOnClickListener(null);
    view2131376111 = null;
    view2131378520.setOnClickListener(null);
    view2131378520 = null;
  }
}
