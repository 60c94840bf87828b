/*
 * Shows a maintenance dashboard built from a MaintenaceBoardBean that the presenter delivers: bill
 * amounts, task counts, undelivered counts and two house cards, one by amount and one by delivery.
 * Data is requested in initDatas, in every onResume once initDatas has run, and on
 * pull-to-refresh. The presenter answers through refreshMaintenanceBoardData or refreshFail, and
 * both end the refresh header. Taps on the help texts ask the presenter for a help bean, which
 * refreshHelpBean shows in a dialog. Other taps open list or detail pages and pass house codes
 * saved while the cards were bound.
 */
package com.zaldevex.android.manager.maintenance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.MaintenaceBoardBean;
import com.zaldevex.android.manager.bean.MaintenanceHelpBean;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 维保管理页面fragment
 *
 */
public class MaintenanceManageFragment extends GodFragment<MaintenanceContract.Presenter>
    implements View.OnClickListener, OnRefreshListener, MaintenanceContract.View {

  private RelativeLayout belongHouseLayout;
  private LinearLayout auditPendingLayout;
  private LinearLayout auditRejectLayout;
  private LinearLayout threeMonthLayout;
  private LinearLayout twelveMonthLayout;

  private SmartRefreshLayout refreshLayout;
  private RefreshHeaderView refreshHeader;
  private TextView toastText;
  private View toastLayout;
  private View emptyStatusView;
  private ConstraintLayout handoverLayout;
  private ConstraintLayout handoverDeliveryLayout;
  private TextView helpOneText;
  private ZOTextView todayBillText;
  private ZOTextView todayBillLabelText;
  private View billDividerView;
  private TextView helpTwoText;
  private ZOTextView estimateBillText;
  private ZOTextView deliveryHelpText;
  private ZOTextView deliveryTaskText;
  private ZOTextView rejectTaskText;
  private ZOTextView undeliveryThreeText;
  private ZOTextView undeliveryTwelveText;
  private TextView helpThreeText;

  //按金额的房源信息
  private TextView  amountLabelText;
  private TextView  amountAddressText;
  private TextView amountLabelTwoText;
  private TextView amountUndeliveryTimeText;
  private TextView amountLabelThreeText;
  private TextView amountDeliveryStatusText;
  private TextView amountHelpText;
  private TextView amountEstimateText;

  //按交付的房源信息
  private TextView  deliveryLabelText;
  private TextView  deliveryAddressText;
  private TextView deliveryLabelTwoText;
  private TextView deliveryUndeliveryTimeText;
  private TextView deliveryLabelThreeText;
  private TextView deliveryStatusText;
  private TextView deliveryExtraText;
  private TextView deliveryEstimateText;


  /**
   * House code of the by-amount card, which bindAmountInfo stores and the handover_layout tap
   * sends. It is null until a bean with that card arrives, and it keeps its old value when a later
   * bean has no card.
   */
  private String amountHouseSourceCode;
  /**
   * House code of the by-delivery card, which bindDeliveryInfo stores and the
   * handover_delivery_layout tap sends; it is null and stale in the same cases as
   * amountHouseSourceCode.
   */
  private String deliveryHouseSourceCode;


  /**
   * Help codes passed to getHelpData, one for each of the three help text views.
   */
  private final String helpCodeOne = "zo-h001";
  private final String helpCodeTwo = "zo-h002";
  private final String helpCodeThree = "zo-h003";


  //首次加载由initDatas请求数据，之后在onResume中刷新
  private boolean firstLoad = true;



  /**
   * Sets an empty Bundle as the arguments; nothing in the shown code reads from it.
   */
  public static MaintenanceManageFragment newInstance() {
    Bundle bundle = new Bundle();
    MaintenanceManageFragment manageFragment = new MaintenanceManageFragment();
    manageFragment.setArguments(bundle);
    return manageFragment;
  }


  @Override
  public MaintenanceContract.Presenter getPresenter() {
    // Builds a new presenter with this fragment as its view each time it is called.
    return new MaintenanceManagePresenter(this);
  }

  @Override public int getLayoutId() {
    return R.layout.manage_fragment_maintenance;
  }

  @Override
  public void initDatas() {
    super.initDatas();
    // Clearing the flag here lets onResume request data; until initDatas has run, onResume skips
    // the request.
    firstLoad = false;
    mPresenter.getMaintenanceBoardData();
  }

  @Override
  public void initViews(View parent) {
    super.initViews(parent);
    findViews(parent);
    initListen();

  }

  @Override public void onResume() {
    super.onResume();
    // Skipped while firstLoad is still true, so a resume before initDatas sends no request.
    if(!firstLoad){
      mPresenter.getMaintenanceBoardData();
    }
  }

  /**
   * Looks up each view by id in the inflated layout, and each cast assumes the layout's type
   * matches. This must run before initListen and before any bind call, because both use these
   * fields without null checks.
   */
  private void findViews(View parent) {
    emptyStatusView = parent.findViewById(R.id.empty_status_view);
    helpOneText = (TextView) parent.findViewById(R.id.help_one_textView);
    todayBillText = (ZOTextView) parent.findViewById(R.id.today_bill_text_view);
    todayBillLabelText = (ZOTextView) parent.findViewById(R.id.today_bill_label_text_view);
    billDividerView = parent.findViewById(R.id.amount_divider);
    helpTwoText = (TextView) parent.findViewById(R.id.help_two_text_view);
    estimateBillText = (ZOTextView) parent.findViewById(R.id.estimate_bill_text_view);
    deliveryHelpText = (ZOTextView) parent.findViewById(R.id.delivery_help_text_view);
    deliveryTaskText = (ZOTextView) parent.findViewById(R.id.delivery_task_text_view);
    rejectTaskText = (ZOTextView) parent.findViewById(R.id.reject_task_text_view);
    undeliveryThreeText = (ZOTextView) parent.findViewById(R.id.undelivery_three_text_view);
    undeliveryTwelveText = (ZOTextView) parent.findViewById(R.id.undelivery_twelve_text_view);
    amountLabelText = (TextView) parent.findViewById(R.id.amount_label_text_view);
    amountAddressText = (TextView) parent.findViewById(R.id.amount_address_text_view);
    amountLabelTwoText = (TextView) parent.findViewById(R.id.amount_label_two_text_view);
    amountUndeliveryTimeText = (TextView) parent.findViewById(R.id.amount_undelivery_time_text_view);
    amountLabelThreeText = (TextView) parent.findViewById(R.id.amount_label_three_text_view);
    amountDeliveryStatusText = (TextView) parent.findViewById(R.id.amount_delivery_status_text_view);
    amountHelpText = (TextView) parent.findViewById(R.id.amount_help_text_view);
    amountEstimateText = (TextView) parent.findViewById(R.id.amount_estimate_text_view);
    deliveryLabelText = (TextView) parent.findViewById(R.id.delivery_label_text_view);
    deliveryAddressText = (TextView) parent.findViewById(R.id.delivery_address_text_view);
    deliveryLabelTwoText = (TextView) parent.findViewById(R.id.delivery_label_two_text_view);
    deliveryUndeliveryTimeText = (TextView) parent.findViewById(R.id.delivery_undelivery_time_text_view);
    deliveryLabelThreeText = (TextView) parent.findViewById(R.id.delivery_label_three_text_view);
    deliveryStatusText = (TextView) parent.findViewById(R.id.delivery_status_text_view);
    deliveryExtraText = (TextView) parent.findViewById(R.id.delivery_extra_text_view);
    deliveryEstimateText = (TextView) parent.findViewById(R.id.delivery_estimate_text_view);

    toastText = (TextView) parent.findViewById(R.id.toast_text_view);
    toastLayout = parent.findViewById(R.id.toast_layout);
    handoverLayout = (ConstraintLayout) parent.findViewById(R.id.handover_layout);
    handoverDeliveryLayout = (ConstraintLayout) parent.findViewById(R.id.handover_delivery_layout);
    belongHouseLayout = (RelativeLayout) parent.findViewById(R.id.layout_belong_house);
    auditPendingLayout = (LinearLayout) parent.findViewById(R.id.layout_audit_pending);
    auditRejectLayout = (LinearLayout) parent.findViewById(R.id.layout_audit_reject);
    threeMonthLayout = (LinearLayout) parent.findViewById(R.id.layout_three_month);
    twelveMonthLayout = (LinearLayout) parent.findViewById(R.id.layout_twelve_month);
    helpThreeText = (TextView) parent.findViewById(R.id.help_three_text_view);
    refreshLayout = (SmartRefreshLayout) parent.findViewById(R.id.delivery_amount_refresh_layout);
    refreshHeader = (RefreshHeaderView) parent.findViewById(R.id.refresh_header);

    // The pull header gets a fixed background colour and the module's main colour for its text,
    // and pull-to-refresh is routed to onRefresh.
    refreshHeader.setBackgroundColor(Color.parseColor("#ebeef0"));
    refreshHeader.setRefreshTextColor(ContextCompat.getColor(getContext(),R.color.maintenance_main_color));
    refreshLayout.setOnRefreshListener(this);
  }

  /**
   * Sends taps on the help texts, both house cards and the four count layouts to onClick.
   * amountHelpText has no branch there, so its taps reach only the tracking call.
   */
  private void initListen(){
    helpOneText.setOnClickListener(this);
    helpTwoText.setOnClickListener(this);
    helpThreeText.setOnClickListener(this);
    amountHelpText.setOnClickListener(this);
    handoverLayout.setOnClickListener(this);
    handoverDeliveryLayout.setOnClickListener(this);
    belongHouseLayout.setOnClickListener(this);
    auditPendingLayout.setOnClickListener(this);
    auditRejectLayout.setOnClickListener(this);
    threeMonthLayout.setOnClickListener(this);
    twelveMonthLayout.setOnClickListener(this);
  }

  @Override
  public void refreshMaintenanceBoardData(MaintenaceBoardBean bean) {
    // A null bean returns at once, before finishRefresh is called.
    if(bean == null){
      return;
    }
    // refreshLayout is set only in findViews, so this check covers a response that arrives before
    // the views exist.
    if(refreshLayout != null){
      refreshLayout.finishRefresh();
    }
    String toastMsg = bean.getToastMsg();
    String todayBillAmount = bean.getTodayBillAmount();
    String estimateBillAmount = bean.getEstimateBillAmount();
    String deliveryTaskNum = bean.getDeliveryTaskNum();
    String rejectTaskNum = bean.getRejectTaskNum();
    String undeliveryInThree = bean.getUndeliveryInThree();
    String undeliveryInTwelve = bean.getUndeliveryInTwelve();
    MaintenaceBoardBean.HouseByAmountDTO houseByAmount = bean.getHouseByAmount();
    MaintenaceBoardBean.HouseByDeliveryDTO houseByDelivery = bean.getHouseByDelivery();

    // The banner shows only when StringUtils.isEmpty says the message has content; otherwise it is
    // removed from the layout.
    if(StringUtils.isEmpty(toastMsg)){
      toastLayout.setVisibility(View.GONE);
    }else{
      toastLayout.setVisibility(View.VISIBLE);
      toastText.setText(toastMsg);
    }

    // Amounts and counts are shown as the bean's strings without formatting, and a null value
    // clears the text view.
    todayBillText.setText(todayBillAmount);
    estimateBillText.setText(estimateBillAmount);
    deliveryTaskText.setText(deliveryTaskNum);
    rejectTaskText.setText(rejectTaskNum);
    undeliveryThreeText.setText(undeliveryInThree);
    undeliveryTwelveText.setText(undeliveryInTwelve);
    // Each card is rebound only when its DTO is present, so a missing DTO leaves the previous text
    // and house code in place.
    bindAmountInfo(houseByAmount);
    bindDeliveryInfo(houseByDelivery);

  }

  @Override
  public void refreshFail() {
    if(refreshLayout != null){
      refreshLayout.finishRefresh();
    }
  }

  @Override
  public void refreshHelpBean(MaintenanceHelpBean bean) {
    if(bean == null){
      return;
    }
    String title = bean.getTitle();
    String message = bean.getMessage();
    CenterButtonDialog.b_f_dialog_a01(getContext(), title, message, "知道了", new MaintenanceManageFragment$1(this));
  }

  /**
   * Copies the by-delivery card's address, undelivered time, status and estimated amount into its
   * text views and saves its house code for the handover_delivery_layout tap. The label and extra
   * views are not touched.
   */
  private void bindDeliveryInfo(MaintenaceBoardBean.HouseByDeliveryDTO houseByDeliveryDTO){
     if(houseByDeliveryDTO != null){
       String address = houseByDeliveryDTO.getPropertyAddress();
       String time = houseByDeliveryDTO.getUndeliveryTime();
       String status = houseByDeliveryDTO.getDeliveryStatus();
       String amount = houseByDeliveryDTO.getEstimateBillAmount();
       deliveryHouseSourceCode = houseByDeliveryDTO.getHouseSourceCode();
       deliveryAddressText.setText(address);
       deliveryUndeliveryTimeText.setText(time);
       deliveryStatusText.setText(status);
       deliveryEstimateText.setText(amount);
     }
  }

  /**
   * Same steps as bindDeliveryInfo for the by-amount card, saving its house code for the
   * handover_layout tap. The label and help views are not set here.
   */
  private void bindAmountInfo(MaintenaceBoardBean.HouseByAmountDTO houseByAmountDTO){
      if(houseByAmountDTO != null){
        String address = houseByAmountDTO.getPropertyAddress();
        String time = houseByAmountDTO.getUndeliveryTime();
        String status = houseByAmountDTO.getDeliveryStatus();
        String amount = houseByAmountDTO.getEstimateBillAmount();
        amountHouseSourceCode = houseByAmountDTO.getHouseSourceCode();

        amountAddressText.setText(address);
        amountUndeliveryTimeText.setText(time);
        amountDeliveryStatusText.setText(status);
        amountEstimateText.setText(amount);
      }
  }


  /**
   * Help views ask the presenter for help text. Other views open list or detail pages through
   * ActivityRouter, with filter keys in a Bundle.
   */
  @Override public void onClick(View v) {
    if(v.getId() == R.id.help_one_textView){
      mPresenter.getHelpData(helpCodeOne);
    }else if(v.getId() == R.id.help_two_text_view){
      mPresenter.getHelpData(helpCodeTwo);
    }else if(v.getId() == R.id.help_three_text_view){
      mPresenter.getHelpData(helpCodeThree);
    }else if(v.getId() == R.id.handover_layout){
      // Both handover cards open the same detail route and differ only in the saved house code
      // they pass, which is null if that card was never bound.
      Bundle bundle = new Bundle();
      bundle.putString("houseSourceCode",amountHouseSourceCode);
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/houseHandoverDetail",bundle);
    }else if(v.getId() == R.id.handover_delivery_layout){
      Bundle bundle = new Bundle();
      bundle.putString("houseSourceCode",deliveryHouseSourceCode);
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/houseHandoverDetail",bundle);
    }else if(v.getId() == R.id.layout_belong_house){
      // Opened without a Bundle, so no filter key is passed, unlike the four count layouts below.
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/AllBelongHouseListActivity");
    }else if(v.getId() == R.id.layout_audit_pending){
      Bundle bundle = new Bundle();
      // Each count layout passes one filter key: auditStatus for the two audit layouts and
      // timeCode for the two month layouts.
      bundle.putString("auditStatus","dcl");
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/AllBelongHouseListActivity",bundle);
    }else if(v.getId() == R.id.layout_audit_reject){
      Bundle bundle = new Bundle();
      bundle.putString("auditStatus","reject");
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/AllBelongHouseListActivity",bundle);
    }else if(v.getId() == R.id.layout_three_month){
      Bundle bundle = new Bundle();
      bundle.putString("timeCode","gt_three_month");
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/AllBelongHouseListActivity",bundle);
    }else if(v.getId() == R.id.layout_twelve_month){
      Bundle bundle = new Bundle();
      bundle.putString("timeCode","gt_twelve_month");
      ActivityRouter.open(getContext(),"zaldevexCustomer://zrMaintenanceModule/AllBelongHouseListActivity",bundle);
    }
    // Runs after every branch, including ids that match none, so every tap that reaches onClick is
    // tracked.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Sends the same request as onResume; finishRefresh in either presenter callback ends the pull.
   */
  @Override public void onRefresh(RefreshLayout refreshLayout) {
    mPresenter.getMaintenanceBoardData();
  }
}
