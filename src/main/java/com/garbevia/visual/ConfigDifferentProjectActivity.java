/*
 * Screen where the user reviews the project differences for one order and confirms them, acting as
 * the view half of DifferenceContract. onCreate binds the views, reads "orderCode" from the intent
 * and builds a DifferenceInfoPresenter with this activity. The presenter field is only filled
 * through setPresenter, which must happen before onResume calls start. The presenter then pushes
 * data back through the fill and set methods: the room and detail lists, the summary figures and
 * the punishment block. Filter changes, room taps and confirm go back to the presenter, and
 * confirm first shows a dialog when an estimated punishment amount was set.
 */
package com.garbevia.visual;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.base.BaseActivity;
import com.garbevia.bean.DifferenceRoomBean;
import com.garbevia.bean.QuotationItemBean;
import com.garbevia.view.ConfirmDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ConfigDifferentProjectActivity extends BaseActivity
  implements View.OnClickListener, DifferenceContract.DifferenceView
{
  private ImageView backButton;
  private TextView confirmButton;
  private RelativeLayout filterLayout;
  private TextView filterLabel;
  private CheckBox filterCheckBox;
  private RelativeLayout roomLayout;
  private RecyclerView roomRecyclerView;
  private RecyclerView detailRecyclerView;
  private TextView totalDifferentNumView;
  private TextView estimateDifferentMoneyView;
  private TextView originEstimateMoneyView;
  private TextView differentRateView;
  private TextView punishMoneyTipsView;
  private LinearLayout punishMoneyLayout;
  private TextView punishMoneyLabel;
  private TextView punishMoneyValueView;
  private TextView titleView;
  /**
   * Set only through setPresenter. onResume, the filter listener and the confirm paths all use it
   * without a null check.
   */
  private DifferenceContract.DifferencePresenter presenter;
  private String orderCode;
  private DifferentProjectRoomAdapter roomAdapter;
  private DifferentProjectDetailAdapter detailAdapter;
  /**
   * Filled by setEstimatePunishMoney. When it is non-empty, the confirm button asks in a dialog
   * first.
   */
  private String estimatePunishMoney;
  
  private void initViews()
  {
    this.backButton = ((ImageView)findViewById(R.id.back_img));
    this.backButton.setOnClickListener(this);
    this.titleView = ((TextView)findViewById(R.id.title_tv));
    this.confirmButton = ((TextView)findViewById(R.id.tv_confirm));
    this.confirmButton.setOnClickListener(this);
    this.filterLayout = ((RelativeLayout)findViewById(R.id.rl_filter));
    this.filterLabel = ((TextView)findViewById(R.id.tv_filter_title));
    this.filterCheckBox = ((CheckBox)findViewById(R.id.cb_filter));
    this.roomLayout = ((RelativeLayout)findViewById(R.id.rl_rooms));
    this.roomRecyclerView = ((RecyclerView)findViewById(R.id.rv_rooms));
    this.detailRecyclerView = ((RecyclerView)findViewById(R.id.rv_detail));
    this.totalDifferentNumView = ((TextView)findViewById(R.id.tv_different_item_num));
    this.estimateDifferentMoneyView = ((TextView)findViewById(R.id.tv_different_money_num));
    this.originEstimateMoneyView = ((TextView)findViewById(R.id.tv_project_money_num));
    this.differentRateView = ((TextView)findViewById(R.id.tv_different_percent_num));
    this.punishMoneyTipsView = ((TextView)findViewById(R.id.tv_differen_punish_rule));
    this.punishMoneyLayout = ((LinearLayout)findViewById(R.id.ll_different_punish));
    this.punishMoneyLabel = ((TextView)findViewById(R.id.tv_differen_punish_money_label));
    this.punishMoneyValueView = ((TextView)findViewById(R.id.tv_differen_punish_money));
    this.roomRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    this.detailRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // CompoundButton also fires this listener when setSwitchFilter changes the state in code, so
    // the presenter's own updates come back to it here.
    this.filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
      {
        onFilterCheckedChanged(buttonView, isChecked);
      }
    });
  }
  
  private void onFilterCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    this.presenter.switchFilterAction(isChecked);
    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
  }
  
  @Override
  public void onClick(View v)
  {
    int i = v.getId();
    if (i == R.id.back_img)
    {
      finish();
      return;
    }
    if (i == R.id.tv_confirm)
    {
      // Ask for confirmation first when a punishment amount is expected
      if (!HousekeeperUtils.isEmpty(this.estimatePunishMoney))
      {
        // The dialog text embeds the estimated punishment amount. Its confirm callback goes to
        // onConfirmDifferenceChosen along with the dialog's checked flag.
        CommonEditDialog.newBuilder(this).setTitle("\u63d0\u9192").setContent("\u6b64\u5355\u786e\u8ba4\u540e\uff0c\u9884\u8ba1\u4ea7\u751f" + this.estimatePunishMoney + "\u7684\u6263\u7f5a\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u8fdb\u884c\u91cf\u623f\u786e\u8ba4\u3002").setCanceledOnTouchOutside(true).setIsCancelable(true).setCancelTextColor(ContextCompat.getColor(this, R.color.common_base_ocean_blue)).setOnConfirmClickListener((dialogView, checked) -> onConfirmDifferenceChosen(dialogView, checked)).build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // No punishment amount is expected (null or empty), so the difference is confirmed straight
      // away.
      this.presenter.confirmDifference();
    }
  }
  
  private void onConfirmDifferenceChosen(View v, boolean checked)
  {
    // Only a true flag from the dialog confirms; false leaves the order unconfirmed.
    if (checked) {
      this.presenter.confirmDifference();
    }
  }
  
  private void onRoomSelected(View v, DifferenceRoomBean.RoomInfo info, int selectedPosition)
  {
    // Highlight the tapped room first, then store its group code and number, so the presenter
    // already holds the new room's values when getDifferenceDetail is called.
    this.roomAdapter.setChoosePosition(selectedPosition);
    this.presenter.setRoomGroupCode(info.getGroupCode());
    this.presenter.setRoomGroupNum(info.getGroupNum());
    this.presenter.getDifferenceDetail();
  }
  
  private void onRefreshDialogConfirmed(ConfirmDialog refreshDialog)
  {
    refreshDialog.dismiss();
    // onResume is called directly to run presenter.start again and reload the screen.
    onResume();
  }
  
  @Override
  public void fillDetailAdapter(List<QuotationItemBean> itemBeans)
  {
    // Each call builds and attaches a new adapter, which replaces the previous detail list as a
    // whole.
    this.detailAdapter = new DifferentProjectDetailAdapter(this, itemBeans);
    this.detailRecyclerView.setAdapter(this.detailAdapter);
    this.detailAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void fillRoomAdapter(List<DifferenceRoomBean.RoomInfo> roomInfos, int selectedPosition)
  {
    this.roomAdapter = new DifferentProjectRoomAdapter(this, roomInfos, selectedPosition);
    this.roomRecyclerView.setAdapter(this.roomAdapter);
    this.roomAdapter.notifyDataSetChanged();
    // Room taps go to onRoomSelected with the tapped room and its position.
    this.roomAdapter.setOnItemViewClick((v, info, position) -> onRoomSelected(v, info, position));
  }
  
  @Override
  public Context getContext()
  {
    // The activity itself serves as the presenter's Context.
    return this;
  }
  
  @Override
  public void finishActivity()
  {
    finish();
  }
  
  @Override
  public void setDifferentRate(String rate)
  {
    this.differentRateView.setText(rate);
  }
  
  @Override
  public void setEstimateDifferentMoney(String money)
  {
    this.estimateDifferentMoneyView.setText(money);
  }
  
  @Override
  public void setOriginEstimateMoney(String money)
  {
    this.originEstimateMoneyView.setText(money);
  }
  
  @Override
  public void setPresenter(DifferenceContract.DifferencePresenter presenter)
  {
    // Stores the presenter that the rest of the activity calls, after passing it through
    // HousekeeperUtils.checkNotNull.
    this.presenter = HousekeeperUtils.checkNotNull(presenter);
  }
  
  @Override
  public void setPunishMoneyTips(String rule)
  {
    // An empty rule hides the whole punishment block. A later non-empty rule sets
    // the text and shows the block again.
    if (HousekeeperUtils.isEmpty(rule))
    {
      this.punishMoneyLayout.setVisibility(View.GONE);
      return;
    }
    this.punishMoneyLayout.setVisibility(View.VISIBLE);
    this.punishMoneyTipsView.setText(rule);
  }
  
  @Override
  public void setPunishMoneyView(boolean showPunishResult)
  {
    // The label, value, tip color and background switch
    // together between the result and no-result styles.
    if (showPunishResult)
    {
      this.punishMoneyLabel.setVisibility(View.VISIBLE);
      this.punishMoneyValueView.setVisibility(View.VISIBLE);
      // Result style: the amount label and value are shown, and the tips text is ocean blue on the
      // brand-blue block. The other branch hides both and uses the main font color on gray.
      this.punishMoneyTipsView.setTextColor(ContextCompat.getColor(this.context, R.color.common_base_ocean_blue));
      this.punishMoneyLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.project_quotation_brand_blue));
      return;
    }
    this.punishMoneyLabel.setVisibility(View.GONE);
    this.punishMoneyValueView.setVisibility(View.GONE);
    this.punishMoneyTipsView.setTextColor(ContextCompat.getColor(this.context, R.color.common_base_main_font_color));
    this.punishMoneyLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.project_quotation_bg_gray));
  }
  
  @Override
  public void setEstimatePunishMoney(String money)
  {
    // Kept so that onClick can decide whether confirm needs the dialog, and also shown as the
    // punishment value.
    this.estimatePunishMoney = money;
    this.punishMoneyValueView.setText(money);
  }
  
  @Override
  public void setSwitchFilter(boolean switchFilter)
  {
    // If this changes the state, the checked listener fires and switchFilterAction runs with the
    // same value.
    this.filterCheckBox.setChecked(switchFilter);
  }
  
  @Override
  public void setTotalDifferentNum(String num)
  {
    this.totalDifferentNumView.setText(num);
  }
  
  @Override
  public void showRefreshDialog(String message)
  {
    // Pressing the positive button dismisses the dialog and reloads the screen through
    // onRefreshDialogConfirmed.
    ConfirmDialog refreshDialog = new ConfirmDialog(this, "\u65e0\u6cd5\u786e\u8ba4", message);
    refreshDialog.setOnPositiveClickListener(() -> onRefreshDialogConfirmed(refreshDialog));
    // An outside tap does not close it, so the dialog can only be left through its own buttons.
    refreshDialog.setCanceledOnTouchOutside(false);
    // Skipped while the activity is finishing, because its window may be going away.
    if (!isFinishing()) {
      refreshDialog.show();
    }
  }
  
  @Override
  public void showToastMsg(String toastMsg)
  {
    ToastHelper.showToast(toastMsg);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_config_different_project);
    initViews();
    // Order matters: the views exist before the presenter can call back into them, and the order
    // code is read before it is passed on. A missing extra gives null.
    readOrderCode();
    new DifferenceInfoPresenter(this, this.orderCode);
  }
  
  private void readOrderCode()
  {
    this.orderCode = getIntent().getStringExtra("orderCode");
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // Runs on each resume, so returning to this screen reloads its data from the presenter.
    this.presenter.start();
  }
}
