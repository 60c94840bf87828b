/*
 * Connects VisualHouseActivity's view fields to the views in its layout and wires five of those
 * views to the activity's single click handler. The constructor looks each id up under a source
 * view, checks its type, stores it in the matching activity field and, for the clickable ones,
 * attaches a debouncing listener. unbind() reverses this by clearing every field and detaching
 * each listener, so it must come after the constructor and may run only once. Any id missing from
 * the layout, or a view of the wrong class, makes the constructor throw before later fields are
 * filled.
 */
package com.garbevia.visual;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.R;

public class VisualHouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; set to null by unbind() so that a second call can
   * detect that the bindings are already gone.
   */
  private VisualHouseActivity target;

  /**
   * This field and the four below hold the clickable views, so unbind() can remove their listeners
   * without looking the views up again.
   */
  private View view2131365667;

  private View view2131373618;

  private View view2131380539;

  private View view2131380540;

  private View view2131380541;

  public VisualHouseActivity_ViewBinding(VisualHouseActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window. The activity's content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root that contains all the ids below, not only the activity window.
   */
  public VisualHouseActivity_ViewBinding(final VisualHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names both the field and
    // the method so that the failure message points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickedView'");
    // castView checks that the found view really is an ImageView and throws a type error
    // otherwise, rather than handing a wrongly typed view to the field.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131365667 = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the activity, so
    // a double tap on back is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same activity method, which must tell them apart by
        // the id of v.
        target.onClickedView(v);
      }
    });
    // Views that are only displayed are looked up and cast in one step and get no listener or
    // saved reference.
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mMiddleSearch = Utils.findRequiredViewAsType(source, R.id.middle_search, "field 'mMiddleSearch'", LinearLayout.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.commontitles, "field 'mCommonTitles'", ReformCommonTitles.class);
    // Same lookup, cast, save and listener pattern as the back button, here for the confirm text
    // view.
    view = Utils.findRequiredView(source, R.id.tv_confirm_differ, "field 'mTvConfirmDiffer' and method 'onClickedView'");
    target.mTvConfirmDiffer = Utils.castView(view, R.id.tv_confirm_differ, "field 'mTvConfirmDiffer'", TextView.class);
    view2131373618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.mVisualHouseLfTvLfsj = Utils.findRequiredViewAsType(source, R.id.visual_house_lf_tv_lfsj, "field 'mVisualHouseLfTvLfsj'", TextView.class);
    target.mVisualHouseLfTvExpireReason = Utils.findRequiredViewAsType(source, R.id.visual_house_lf_tv_expire_reason, "field 'mVisualHouseLfTvExpireReason'", TextView.class);
    target.mVisualHouseLfTvReasonDesc = Utils.findRequiredViewAsType(source, R.id.visual_house_lf_tv_reason_desc, "field 'mVisualHouseLfTvReasonDesc'", TextView.class);
    target.mVisualHouseLfTvFined = Utils.findRequiredViewAsType(source, R.id.visual_house_lf_tv_fined, "field 'mVisualHouseLfTvFined'", TextView.class);
    // Despite the Tv in its name, this field is bound as a RecyclerView. Its type has to match the
    // declaration in the activity.
    target.mVisualHouseLfTvRlvPhoto = Utils.findRequiredViewAsType(source, R.id.visual_house_lf_tv_rlv_photo, "field 'mVisualHouseLfTvRlvPhoto'", RecyclerView.class);
    target.mVisualHouseLF = Utils.findRequiredViewAsType(source, R.id.visual_house_lf, "field 'mVisualHouseLF'", LinearLayout.class);
    target.mVisualHouseDfTvHosueType = Utils.findRequiredViewAsType(source, R.id.visual_house_df_tv_hosue_type, "field 'mVisualHouseDfTvHosueType'", TextView.class);
    target.mVisualHouseDfTvBuildDate = Utils.findRequiredViewAsType(source, R.id.visual_house_df_tv_build_date, "field 'mVisualHouseDfTvBuildDate'", TextView.class);
    target.mVisualHouseDF = Utils.findRequiredViewAsType(source, R.id.visual_house_df, "field 'mVisualHouseDF'", LinearLayout.class);
    target.mVisualHouseFwTvFunctionArea = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_function_area, "field 'mVisualHouseFwTvFunctionArea'", TextView.class);
    target.mVisualHouseFwTvOrientation = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_orientation, "field 'mVisualHouseFwTvOrientation'", TextView.class);
    target.mVisualHouseFwTvWideBand = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_wide_band, "field 'mVisualHouseFwTvWideBand'", TextView.class);
    target.mVisualHouseFwTvGas = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_gas, "field 'mVisualHouseFwTvGas'", TextView.class);
    target.mVisualHouseFwTvGroupWideBand = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_group_wide_band, "field 'mVisualHouseFwTvGroupWideBand'", TextView.class);
    target.mVisualHouseFwTvFitmentStyle = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_fitment_style, "field 'mVisualHouseFwTvFitmentStyle'", TextView.class);
    target.mVisualHouseFwTvCenterAirCondition = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_center_air_condition, "field 'mVisualHouseFwTvCenterAirCondition'", TextView.class);
    target.mVisualHouseFwTvHouseType = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_tv_house_type, "field 'mVisualHouseFwTvHouseType'", TextView.class);
    target.mVisualHouseFW = Utils.findRequiredViewAsType(source, R.id.visual_house_fw, "field 'mVisualHouseFW'", LinearLayout.class);
    // The next three clickable rows are LinearLayouts. Their taps go to onClickedView alongside
    // the back button and the confirm text.
    view = Utils.findRequiredView(source, R.id.visual_house_wyjg_ll_goods, "field 'mVisualHouseWyjgLlGoods' and method 'onClickedView'");
    target.mVisualHouseWyjgLlGoods = Utils.castView(view, R.id.visual_house_wyjg_ll_goods, "field 'mVisualHouseWyjgLlGoods'", LinearLayout.class);
    view2131380539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visual_house_wyjg_ll_leave_goods, "field 'mVisualHouseWyjgLlLeaveGoods' and method 'onClickedView'");
    target.mVisualHouseWyjgLlLeaveGoods = Utils.castView(view, R.id.visual_house_wyjg_ll_leave_goods, "field 'mVisualHouseWyjgLlLeaveGoods'", LinearLayout.class);
    view2131380540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visual_house_wyjg_ll_water_deliver, "field 'mVisualHouseWyjgLlWaterDeliver' and method 'onClickedView'");
    target.mVisualHouseWyjgLlWaterDeliver = Utils.castView(view, R.id.visual_house_wyjg_ll_water_deliver, "field 'mVisualHouseWyjgLlWaterDeliver'", LinearLayout.class);
    view2131380541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // The remaining fields are plain lookups. Their order here does not matter, since each lookup
    // is independent.
    target.mVisualHouseBssyRlvPhoto = Utils.findRequiredViewAsType(source, R.id.visual_house_bssy_rlv_photo, "field 'mVisualHouseBssyRlvPhoto'", RecyclerView.class);
    target.mVisualHouseBSSY = Utils.findRequiredViewAsType(source, R.id.visual_house_BSSY, "field 'mVisualHouseBSSY'", LinearLayout.class);
    target.mVisualHouseWYJG = Utils.findRequiredViewAsType(source, R.id.visual_house_WYJG, "field 'mVisualHouseWYJG'", LinearLayout.class);
    // Both room lists are bound as NoScrollListview, so the layout must declare that exact class
    // at these ids.
    target.mVisualHouseDfLvRoomInfo = Utils.findRequiredViewAsType(source, R.id.visual_house_df_lv_room_info, "field 'mVisualHouseDfLvRoomInfo'", NoScrollListview.class);
    target.mVisualHouseFwLvRoomDetail = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_lv_room_detail, "field 'mVisualHouseFwLvRoomDetail'", NoScrollListview.class);
    target.mVisualHouseWyjgTvIsHaveDeliveryGoods = Utils.findRequiredViewAsType(source, R.id.visual_house_wyjg_tv_is_have_delivery_goods, "field 'mVisualHouseWyjgTvIsHaveDeliveryGoods'", TextView.class);
    target.mVisualHouseWyjgTvIsHaveLeaveGoods = Utils.findRequiredViewAsType(source, R.id.visual_house_wyjg_tv_is_have_leave_goods, "field 'mVisualHouseWyjgTvIsHaveLeaveGoods'", TextView.class);
    target.mVisualHouseWyjgTvIsHaveWaterDeliveryGoods = Utils.findRequiredViewAsType(source, R.id.visual_house_wyjg_tv_is_have_water_delivery_goods, "field 'mVisualHouseWyjgTvIsHaveWaterDeliveryGoods'", TextView.class);
    target.mVisualHouseFwFitmentStyle = Utils.findRequiredViewAsType(source, R.id.visual_house_fw_fitment_style, "field 'mVisualHouseFwFitmentStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualHouseActivity target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    // Nulling each field stops the activity from holding on to views after unbinding, and leaves
    // any later use of them failing fast.
    target.mIvBack = null;
    target.mMiddleTitle = null;
    target.mRightTitle = null;
    target.mRightImg = null;
    target.mEdtSearch = null;
    target.mIvClear = null;
    target.mMiddleSearch = null;
    target.mCommonTitles = null;
    target.mTvConfirmDiffer = null;
    target.mVisualHouseLfTvLfsj = null;
    target.mVisualHouseLfTvExpireReason = null;
    target.mVisualHouseLfTvReasonDesc = null;
    target.mVisualHouseLfTvFined = null;
    target.mVisualHouseLfTvRlvPhoto = null;
    target.mVisualHouseLF = null;
    target.mVisualHouseDfTvHosueType = null;
    target.mVisualHouseDfTvBuildDate = null;
    target.mVisualHouseDF = null;
    target.mVisualHouseFwTvFunctionArea = null;
    target.mVisualHouseFwTvOrientation = null;
    target.mVisualHouseFwTvWideBand = null;
    target.mVisualHouseFwTvGas = null;
    target.mVisualHouseFwTvGroupWideBand = null;
    target.mVisualHouseFwTvFitmentStyle = null;
    target.mVisualHouseFwTvCenterAirCondition = null;
    target.mVisualHouseFwTvHouseType = null;
    target.mVisualHouseFW = null;
    target.mVisualHouseWyjgLlGoods = null;
    target.mVisualHouseWyjgLlLeaveGoods = null;
    target.mVisualHouseWyjgLlWaterDeliver = null;
    target.mVisualHouseBssyRlvPhoto = null;
    target.mVisualHouseBSSY = null;
    target.mVisualHouseWYJG = null;
    target.mVisualHouseDfLvRoomInfo = null;
    target.mVisualHouseFwLvRoomDetail = null;
    target.mVisualHouseWyjgTvIsHaveDeliveryGoods = null;
    target.mVisualHouseWyjgTvIsHaveLeaveGoods = null;
    target.mVisualHouseWyjgTvIsHaveWaterDeliveryGoods = null;
    target.mVisualHouseFwFitmentStyle = null;

    // These references are never null here, because the constructor either set all five or threw.
    // Removing the listeners drops the anonymous classes that capture the activity.
    view2131365667.setOnClickListener(null);
    view2131365667 = null;
    view2131373618.setOnClickListener(null);
    view2131373618 = null;
    view2131380539.setOnClickListener(null);
    view2131380539 = null;
    view2131380540.setOnClickListener(null);
    view2131380540 = null;
    view2131380541.setOnClickListener(null);
    view2131380541 = null;
  }
}
