/*
 * Looks up the views of a HistoryBusoppDetailUserFragment layout, stores them in the fragment's
 * fields and routes clicks on eight of those views to its single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass, and unbind undoes both by clearing
 * the fragment's fields and detaching each listener. A binding may be unbound only once, and the
 * fragment must not use the bound fields after that.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;

public class HistoryBusoppDetailUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is non-null from construction until unbind, and unbind
   * treats a null value as a second call.
   */
  private HistoryBusoppDetailUserFragment target;

  /**
   * This field and the View fields below keep each clickable view as it was found in the
   * constructor, before any cast, so unbind can remove the listener set on it.
   */
  private View viewManagerPhone;

  private View viewCall;

  private View viewCopy;

  private View viewArrow;

  private View viewActivityInputphone;

  private View viewGuideOwnerShare;

  private View viewHistoryValue;

  /**
   * Holds the tv_look_detail view, which is bound for clicks only and has no matching field on the
   * fragment.
   */
  private View viewClickOnly;

  /**
   * Precondition: source must contain every id looked up below, each with a compatible view type.
   * Otherwise a lookup throws, construction stops partway, and the fields assigned before that
   * point stay set on the fragment.
   */
  public HistoryBusoppDetailUserFragment_ViewBinding(final HistoryBusoppDetailUserFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mTvName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvTypeOwner = Utils.findRequiredViewAsType(source, R.id.tv_type_owner, "field 'mTvTypeOwner'", TextView.class);
    target.mFlOwnerTags = Utils.findRequiredViewAsType(source, R.id.fl_owner_tags, "field 'mFlOwnerTags'", FlowLayout.class);
    target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager_2, "field 'mTvManager'", TextView.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    target.mTvBusState = Utils.findRequiredViewAsType(source, R.id.tv_bus_state, "field 'mTvBusState'", TextView.class);
    target.mTvBusoppAddress = Utils.findRequiredViewAsType(source, R.id.tv_busopp_address, "field 'mTvBusoppAddress'", TextView.class);
    target.mTvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'mTvManagerName'", TextView.class);
    target.mTvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'mTvReferrer'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, then castView
    // converts it for the field, so the uncast View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_manager_phone, "field 'mIvManagerPhone' and method 'onViewClicked'");
    target.mIvManagerPhone = Utils.castView(view, R.id.iv_manager_phone, "field 'mIvManagerPhone'", ImageView.class);
    viewManagerPhone = view;
    // DebouncingOnClickListener drops clicks on any view using it until its re-enable step has run
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, which is why unbind must detach it. All eight listeners
        // call the same method, so onViewClicked has to tell the views apart by v itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onViewClicked'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", ImageView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", ImageView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow icon and text are bound as plain fields; only their ll_arrow container receives
    // clicks.
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'mTvArrow'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'mLlArrow' and method 'onViewClicked'");
    target.mLlArrow = Utils.castView(view, R.id.ll_arrow, "field 'mLlArrow'", LinearLayout.class);
    viewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvTriangleLeft = Utils.findRequiredViewAsType(source, R.id.iv_triangle_left, "field 'mIvTriangleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_inputphone, "field 'mTvActivityInputphone' and method 'onViewClicked'");
    target.mTvActivityInputphone = Utils.castView(view, R.id.tv_activity_inputphone, "field 'mTvActivityInputphone'", ImageView.class);
    viewActivityInputphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvVisitCountTip = Utils.findRequiredViewAsType(source, R.id.tv_visit_count_tip, "field 'mTvVisitCountTip'", TextView.class);
    target.mTvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'mTvVisitCount'", TextView.class);
    target.mTvIsDownloadOwnerAppValue = Utils.findRequiredViewAsType(source, R.id.tv_is_download_owner_app_value, "field 'mTvIsDownloadOwnerAppValue'", ZOTextView.class);
    target.mTvGuideOwnerContent = Utils.findRequiredViewAsType(source, R.id.tv_guide_owner_content, "field 'mTvGuideOwnerContent'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guide_owner_share, "field 'mTvGuideOwnerShare' and method 'onViewClicked'");
    target.mTvGuideOwnerShare = Utils.castView(view, R.id.tv_guide_owner_share, "field 'mTvGuideOwnerShare'", ZOTextView.class);
    viewGuideOwnerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", ZOTextView.class);
    // tv_history_value is clickable, while its tv_history label above is not.
    view = Utils.findRequiredView(source, R.id.tv_history_value, "field 'mTvHistoryValue' and method 'onViewClicked'");
    target.mTvHistoryValue = Utils.castView(view, R.id.tv_history_value, "field 'mTvHistoryValue'", ZOTextView.class);
    viewHistoryValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'mTvUnitType'", ZOTextView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", ZOTextView.class);
    target.mTvDecorationDegree = Utils.findRequiredViewAsType(source, R.id.tv_decoration_degree, "field 'mTvDecorationDegree'", ZOTextView.class);
    // Bound only for its click handler, so the fragment gets no field for tv_look_detail and
    // viewClickOnly is its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
    viewClickOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset.
    HistoryBusoppDetailUserFragment target = this.target;
    // A second unbind call fails here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released along with the layout, so any fragment code
    // that runs after unbind must not rely on these fields.
    target.mTvName = null;
    target.mIvGender = null;
    target.mTvTypeOwner = null;
    target.mFlOwnerTags = null;
    target.mTvManager = null;
    target.mTvRecommend = null;
    target.mTvBusState = null;
    target.mTvBusoppAddress = null;
    target.mTvManagerName = null;
    target.mTvReferrer = null;
    target.mTvSource = null;
    target.mTvNumber = null;
    target.mIvManagerPhone = null;
    target.mTvCall = null;
    target.mTvCopy = null;
    target.mIvArrow = null;
    target.mTvArrow = null;
    target.mLlArrow = null;
    target.mTvTip = null;
    target.mIvTriangleLeft = null;
    target.mTvActivityInputphone = null;
    target.mTvActivityName = null;
    target.mTvVisitCountTip = null;
    target.mTvVisitCount = null;
    target.mTvIsDownloadOwnerAppValue = null;
    target.mTvGuideOwnerContent = null;
    target.mTvGuideOwnerShare = null;
    target.mTvHistory = null;
    target.mTvHistoryValue = null;
    target.mTvUnitType = null;
    target.mTvHouseArea = null;
    target.mTvDecorationDegree = null;

    // Each listener holds the fragment, so clearing it breaks that link. The View field is then
    // nulled so this binding holds no views.
    viewManagerPhone.setOnClickListener(null);
    viewManagerPhone = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewArrow.setOnClickListener(null);
    viewArrow = null;
    viewActivityInputphone.setOnClickListener(null);
    viewActivityInputphone = null;
    viewGuideOwnerShare.setOnClickListener(null);
    viewGuideOwnerShare = null;
    viewHistoryValue.setOnClickListener(null);
    viewHistoryValue = null;
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
