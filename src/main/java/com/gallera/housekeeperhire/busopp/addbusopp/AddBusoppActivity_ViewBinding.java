/*
 * Connects an AddBusoppActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also sends clicks on nine views
 * to the activity's single onViewClicked(View) handler. Those nine clickable views are kept in
 * this object's own fields so that unbind can later detach their listeners. unbind must run once,
 * after binding, to null the activity's view fields and remove the listeners; a second call
 * throws.
 */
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
 * Holds the bound activity until unbind runs. A non-null target is also the marker that the
 * bindings are still live.
 */
public class AddBusoppActivity_ViewBinding implements Unbinder {
  private AddBusoppActivity target;

  /**
   * Each of these view fields keeps one view that was given a click listener, so unbind can clear
   * that listener. Views that are bound only to activity fields are not kept here.
   */
  private View view2131379203;

  private View view2131375133;

  private View view2131376978;

  private View view2131376982;

  private View view2131377988;

  private View view2131377768;

  private View view2131373615;

  private View view2131376111;

  private View view2131378520;

  public AddBusoppActivity_ViewBinding(AddBusoppActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window content
    // and not a single sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing or its view has the wrong type, findRequiredView, findRequiredViewAsType
   * and castView throw IllegalStateException. Any layout change must therefore keep every id below
   * present and of the declared class.
   */
  public AddBusoppActivity_ViewBinding(final AddBusoppActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, cast into the activity field where
    // there is one, saved for unbind, and then given its listener.
    View view;
    // The three contact fields below are typed as TwoDecimalPlacesEditText, so the layout must
    // declare that class for these ids or the cast fails.
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", TwoDecimalPlacesEditText.class);
    target.mEdtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'mEdtContactPhone'", TwoDecimalPlacesEditText.class);
    target.mEdtFixedPhone = Utils.findRequiredViewAsType(source, R.id.edt_fixed_phone, "field 'mEdtFixedPhone'", TwoDecimalPlacesEditText.class);
    // The description string names both the field and the click method, and appears in the
    // exception text if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_type_in_sys_num, "field 'mTvTypeInSysNum' and method 'onViewClicked'");
    target.mTvTypeInSysNum = Utils.castView(view, R.id.tv_type_in_sys_num, "field 'mTvTypeInSysNum'", TextView.class);
    view2131379203 = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by the
    // View it receives. The debouncing listener drops clicks that arrive too soon after a previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtTypeInPresonName = Utils.findRequiredViewAsType(source, R.id.et_type_in_preson_name, "field 'mEtTypeInPresonName'", TwoDecimalPlacesEditText.class);
    target.mKeeperList = Utils.findRequiredViewAsType(source, R.id.keeper_list, "field 'mKeeperList'", RecyclerView.class);
    target.mKeeperListLin = Utils.findRequiredViewAsType(source, R.id.keeper_list_lin, "field 'mKeeperListLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house_address, "field 'mTvHouseAddress' and method 'onViewClicked'");
    target.mTvHouseAddress = Utils.castView(view, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
    view2131375133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_one, "field 'mTvPickOne' and method 'onViewClicked'");
    target.mTvPickOne = Utils.castView(view, R.id.tv_pick_one, "field 'mTvPickOne'", TextView.class);
    view2131376978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_two, "field 'mTvPickTwo' and method 'onViewClicked'");
    target.mTvPickTwo = Utils.castView(view, R.id.tv_pick_two, "field 'mTvPickTwo'", TextView.class);
    view2131376982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOperatorSysNum = Utils.findRequiredViewAsType(source, R.id.tv_operator_sys_num, "field 'mTvOperatorSysNum'", TextView.class);
    target.mTvOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_operator_name, "field 'mTvOperatorName'", TextView.class);
    target.mEtFollowAddRemark = Utils.findRequiredViewAsType(source, R.id.et_follow_add_remark, "field 'mEtFollowAddRemark'", EditText.class);
    target.mTvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mTvRemainNum'", TextView.class);
    target.mLlRemarkRoot = Utils.findRequiredViewAsType(source, R.id.ll_remark_root, "field 'mLlRemarkRoot'", LinearLayout.class);
    target.mTvSsgjzj = Utils.findRequiredViewAsType(source, R.id.tv_ssgjzj, "field 'mTvSsgjzj'", TextView.class);
    target.mTvSsgjxm = Utils.findRequiredViewAsType(source, R.id.tv_ssgjxm, "field 'mTvSsgjxm'", TextView.class);
    target.mTvSsgjdh = Utils.findRequiredViewAsType(source, R.id.tv_ssgjdh, "field 'mTvSsgjdh'", TextView.class);
    target.mLlPart3 = Utils.findRequiredViewAsType(source, R.id.ll_part3, "field 'mLlPart3'", LinearLayout.class);
    target.mLlOneButton = Utils.findRequiredViewAsType(source, R.id.ll_one_button, "field 'mLlOneButton'", LinearLayout.class);
    target.mLlTwoBtn = Utils.findRequiredViewAsType(source, R.id.ll_two_btn, "field 'mLlTwoBtn'", LinearLayout.class);
    // mViewLine is bound as a plain View with no cast, so any view type under this id is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.placeholder_view, "field 'mViewLine'");
    target.mRvDanke = Utils.findRequiredViewAsType(source, R.id.rv_danke, "field 'mRvDanke'", RecyclerView.class);
    target.mRlRecommenderNumber = Utils.findRequiredViewAsType(source, R.id.rl_recommender_number, "field 'mRlRecommenderNumber'", RelativeLayout.class);
    target.mRlRecommenderName = Utils.findRequiredViewAsType(source, R.id.rl_recommender_name, "field 'mRlRecommenderName'", RelativeLayout.class);
    // From here on, views are bound only for clicks. The activity gets no field for them, and the
    // reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.on_view_clicked_36, "method 'onViewClicked'");
    view2131377988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'onViewClicked'");
    view2131377768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131373615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_30, "method 'onViewClicked'");
    view2131376111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131378520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling it lets the clears below still reach the
    // activity, while a repeated unbind fails fast.
    AddBusoppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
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
