/*
 * Shows a customer's requirement answers as read-only text and lets a non-manager open the editor.
 * initViews takes userId and keeperId from the intent, using the signed-in account when keeperId
 * is empty, and binds the views. Every onResume asks the presenter to load data for that pair, and
 * notifyView copies each non-empty field of the presenter's data into its TextView. The edit
 * button shows a toast for managers and otherwise starts the requirement editor for userId.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.findhouse.util.RoleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 查看manager的8比文内容
 */
public class ExRequireManageActivity extends GodActivity<RequireManagePresenter> implements RequireManageContract.ManageView, View.OnClickListener {

  private ImageView          backButton;//返回按钮
  private TextView           requirementButton;//编辑按钮

  /**
   * Set from the intent extras of the same names in initViews; both are passed to every data
   * request.
   */
  public String userId;
  public String keeperId;

  //文本修改
  private TextView           titleView;//标题
  private TextView           checkInDateView;//入住时间(我需要)
  private TextView           psychoPriceView;//租金范围(我需要)
  private TextView           leaseTypeView;//租住方式(我需要)
  private TextView           intentCircleView;//意向区域(我需要)
  private TextView           labelProp1View;//特性标签(我需要)
  private TextView           labelProp2View;//其他要求(我需要)
  private TextView           personNumView;//入住人数(我需要)
  private TextView           commuteView;//通勤方式(我需要)
  private TextView           workPlaceView;//上班地点(我需要)


  @Override
  public int getLayoutId() {
    return R.layout.housekeeperrent_huoke_details_requirement_view;
  }

  @Override
  public void initViews() {
    super.initViews();


    userId = this.getIntent().getStringExtra("userId");
    keeperId=this.getIntent().getStringExtra("keeperId");

    // Null and empty both count as missing, so either falls back to the current user's account.
    if(TextUtils.isEmpty(keeperId)){
      keeperId= UserPreferences.getUser_account();
    }
    bindViews();
    // Reported once per initViews, while data loading happens on every resume.
    RentTrackManger.trackEventDetail("KHXQ_8biwen_click","all");
  }

  @Override
  public boolean getStatusLightMode() {
    return true;
  }

  @Override
  public RequireManagePresenter getPresenter() {
    return new RequireManagePresenter(this);
  }

  @Override
  public Context getViewContext() {
    return this;
  }

  /**
   * 绑定控件
   */
  private void bindViews() {

    //课客8比问
    checkInDateView = findViewById(R.id.tv_detail_date);
    psychoPriceView = findViewById(R.id.tv_detail_price);
    leaseTypeView = findViewById(R.id.tv_detail_type);
    intentCircleView = findViewById(R.id.tv_detail_area);
    labelProp1View = findViewById(R.id.tv_detail_feature);
    labelProp2View = findViewById(R.id.tv_detail_other);
    personNumView = findViewById(R.id.tv_detail_people);
    commuteView = findViewById(R.id.tv_detail_commuting);
    workPlaceView = findViewById(R.id.tv_detail_place);

    titleView = findViewById(R.id.titlename);
    backButton = (ImageView) findViewById(R.id.titleleSecond_back);
    requirementButton = findViewById(R.id.requirement_second);

    // This activity is the listener for both title buttons; onClick tells them apart by view id.
    backButton.setOnClickListener(this);
    requirementButton.setOnClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so returning from the editor reloads and redisplays the latest
    // answers.
    mPresenter.getNetData(userId,keeperId);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.titleleSecond_back) {//左上角箭头
      finish();
    } else if (id == R.id.requirement_second) {//编辑
      // Managers only get a toast and the click report; for others the editor is opened with an
      // empty third argument.
      if(RoleUtils.isManager()){
        ToastUtils2.showToast(this,"管理者暂不支持");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }else {
        ActivityNavigator.startRequirement8Activity(ExRequireManageActivity.this,userId,"");
      }
    }
  }

  @Override
  public void notifyView() {
    // With no data nothing changes; with data, each field whose string is null or empty keeps
    // whatever text its view already had.
    if (mPresenter.getData() == null) return;
    if (!TextUtils.isEmpty(mPresenter.getData().getCheckInDateStr())) {
      checkInDateView.setText(mPresenter.getData().getCheckInDateStr());
    }
    if (!TextUtils.isEmpty(mPresenter.getData().getPsychoPriceDesc())) {
      psychoPriceView.setText(mPresenter.getData().getPsychoPriceDesc());
    }
    if (!TextUtils.isEmpty(mPresenter.getData().getLeaseTypeDesc())) {
      leaseTypeView.setText(mPresenter.getData().getLeaseTypeDesc());
    }
    if (!TextUtils.isEmpty(mPresenter.getData().getIntentCircle())) {
      intentCircleView.setText(mPresenter.getData().getIntentCircle());
    }
    if (!TextUtils.isEmpty(mPresenter.getData().getLabelProp1Desc())) {
      labelProp1View.setText(mPresenter.getData().getLabelProp1Desc());
    }

    // Fetched once into a local since it is both checked and trimmed.
    String labelProp2 = mPresenter.getData().getLabelProp2Desc();
    if(!TextUtils.isEmpty(labelProp2)){
      // A single trailing comma is removed: "A,B," shows as "A,B", and "A,," shows as "A,".
      if (labelProp2.endsWith(",")) {
        int index = labelProp2.length()-1;
        String newLabelProp2 = labelProp2.substring(0,index);
        labelProp2View.setText(newLabelProp2);
      }
      else {
        labelProp2View.setText(labelProp2);
      }
    }

    if (!TextUtils.isEmpty(mPresenter.getData().getPersonNumDesc())) {
      personNumView.setText(mPresenter.getData().getPersonNumDesc());
    }
    if (!TextUtils.isEmpty(mPresenter.getData().getCommuteDesc())) {
      commuteView.setText(mPresenter.getData().getCommuteDesc());
    }
    if (!TextUtils.isEmpty(mPresenter.getData().getWorkPlace())) {
      workPlaceView.setText(mPresenter.getData().getWorkPlace());
    }
  }
}
