/*
 * Shows one business opportunity for a house. onCreate reads the houseId, busOppId and tabFlag
 * extras, titles the shared card layouts and binds their views, and each onResume sends two
 * network requests. The status request sets surveyFlag and the three progress icons; the house
 * request fills the cards, keeps ids, address parts and phone numbers in fields, and decides which
 * areas and buttons respond to taps. Click handlers read those fields to dial numbers or open the
 * owner, intent, follow-up, survey and write-off screens. A child screen that returns result code
 * 1029 makes back navigation pass 1029 on to this screen's caller.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusinessDetail;
import com.zaldevex.android.manager.bean.QueryBusOppStatusList;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.HashMap;

/**
 * 商机详情页面
 */
public class BusinessDetailActivity extends BaseActivity implements View.OnClickListener {

    /** 公共顶部标题 */
    private CommonTitles titleBar;

    /** 商机来源 进入业主详情链接 */
    private RelativeLayout ownerMessageLayout;

    /** 商机来源le-左-第一个 */
    private TextView sourceFirstView;

    /** 商机来源le-左-第二个 */
    private TextView sourceSecondView;

    /** 商机来源le-左-第三个 */
    private TextView sourceThirdView;

    /** 商机来源le-左-第四个 */
    private TextView sourceFourthView;

    /** 所属管家/推荐人 */
    private TextView sourceFifthView;

    /** 业主的名字 */
    private TextView ownerNameView;

    /** 业主的性别 */
    private TextView ownerSexView;

    /** 业主的联系number */
    private TextView ownerPhoneView;

    /** 业主的电话联系number */
    private TextView ownerTelephoneView;

    /** 业主联系人的户籍 */
    private TextView ownerLocalView;

    /** 业主联系人的年纪 */
    private TextView ownerAgeView;

    /** 商机意向 业主期望信息区域，用于整个区域修改 */
    private RelativeLayout intentArrowLayout;

    /** 商机意向--期望租金 */
    private TextView intentFirstView;

    /** 商机意向--出租年限 */
    private TextView intentSecondView;

    /** 商机意向--出租方式 */
    private TextView intentThirdView;

    /** 商机意向--预计起租日 */
    private TextView intentFourthView;

    /** 跟进记录 ，是否可编辑的布局指示 */
    private RelativeLayout recordArrowLayout;

    /** 跟进记录le-左-第一个-- 跟进次数 */
    private TextView recordFirstView;

    /** 跟进记录le-左-第二个--最近跟进时间 */
    private TextView recordSecondView;

    /** 跟进记录--跟进业主价格 */
    private TextView recordThirdView;

    /** 跟进记录--跟进结果 */
    private TextView recordFourthView;

    /** 跟进记录--备注 */
    private TextView recordFifthView;

    /** 实勘记录 ，是否可编辑的布局指示 */
    private RelativeLayout surveyArrowLayout;

    /** 实勘记录--房屋面积 */
    private TextView surveyAreaView;

    /** 实勘记录--行政地址 */
    private TextView surveyAddressView;

    /** 实勘记录--室厅厨卫 */
    private TextView surveyRoomsView;

    /** 实勘记录--房源状态 */
    private TextView surveyStateView;

    /** 核销房源 的layout区域 */
    private LinearLayout cancelLayout;

    /** 核销房源--核销日期 */
    private TextView cancelTimeView;

    /** 核销房源--核销原因 */
    private TextView cancelReasonView;

    /** 核销房源--核销人 */
    private TextView cancelNameView;

    /** 核销房源--备注 */
    private TextView cancelRemarkView;

    /** 添加跟进 */
    private Button addFollowButton;

    /** 添加核销 */
    private Button cancelHouseButton;

    /** 传入的房源ID */
    private Long houseId;

    /** 商机详情界面得到的是否已实勘标志 */
    private String surveyFlag;

    /** 商机详情界面得到的商机状态flag */
    private String busOppState;

    /** 商机详情界面得到的商机Id */
    private String busOppId;

    /** 商机详情界面得到的 跟进记录的 地址 */
    private String address;

    /** 商机详情页面得到的跟进/业主电话，供商机详情拨打电话使用 */
    private String ownerPhone;

    /** 商机详情页面得到的跟进/业主电话，供商机详情拨打电话使用 */
    private String ownerTelPhone;

    /** 商机状态图片 */
    private ImageView stepSecondImage;

    /** 商机状态图片 */
    private ImageView stepThirdImage;

    /** 商机状态图片 */
    private ImageView stepFourImage;

    /** 商机详情界面得到的推荐业主联系人的电话 */
    private String inputUserPhone;

    /** 电话图片按钮 */
    private ImageView phoneCallImage;

    /** 传入的商机Id */
    private long busOppIdValue;

    /** 判断本商机是否处于最终状态 */
    private boolean finalState;

    // **标记，判断是哪个入口进入的，为 2 时显示所属管家
    private String tabFlag;

    /** 所属管家电话号码 */
    private String ownerKeeperPhone;

    /** 商机是否处于最终状态，1：是 */
    private String finalStateFlag;

    /** 老商机ID */
    private String oldBusOppId;

    /** 区县id */
    public String districtId;

    /** 区县名 */
    public String districtName;

    /** 小区id */
    public String villageId;

    /** 小区名称 */
    public String villageName;

    /** 楼栋号 */
    public String buildNum;

    /** 单元号 */
    public String unit;

    /** 楼层 */
    public String floor;

    /** 室号 */
    public String roomNum;

    /**
     * Set by onActivityResult when the last child screen returned 1029; both back paths read it to
     * decide whether to hand 1029 back to the caller.
     */
    private boolean resultOk = false;
    /**
     * The order matters: tabFlag must be read before bindLabels, which picks the fifth source
     * title from it. bindViews must run before onResume, whose network callbacks write into the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        // **这个地方需要传递进去houseId houseId 是当前业主房子的id
        Intent intent = getIntent();
        // A missing extra gives 0, so the house request is then sent with houseId "0".
        houseId = intent.getLongExtra("houseId", 0l);
        busOppIdValue = intent.getLongExtra("busOppId", 0l);
        tabFlag = intent.getStringExtra("tabFlag");

        // Debug log of both incoming ids, to check which extras the caller actually passed.
        LogUtils.i("======BusinessDetailActivity====", houseId + "=====" + busOppIdValue);
        initTitleBar();
        bindLabels();
        bindViews();
    }

    /**
     * The source, record, intent, survey and cancel cards reuse included layouts with the same
     * child ids (tv_one_* or tv_tow_*). Each lookup first finds the card container, then the child
     * inside it, so the same id reaches a different TextView per card. Besides titles, this method
     * also binds the phone icon and the step images.
     */
    private void bindLabels() {
        // 商机来源

        ((TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_title)).setText("商机来源");
        ((ImageView)findViewById(R.id.bus_source).findViewById(R.id.iv_one_arrow)).setVisibility(View.GONE);

        ((TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_first_title)).setText("商机编号");
        ((TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_second_title)).setText("商机来源");
        ((TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_third_title)).setText("商机地址");
        ((TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_fourth_title)).setText("推荐时间");

        // The fifth source row is shared by two meanings; onSuccess in loadHouseDetail checks the
        // same tabFlag value so the title and the value shown under it match.
        TextView fifthTitlle=((TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_fifth_title));
        // tabFlag "2" means the keeper entry point: the title reads 所属管家, and the phone icon later
        // dials ownerKeeperPhone instead of inputUserPhone.
        if ("2".equals(tabFlag)) {
            fifthTitlle.setText("所属管家");
        } else {
            fifthTitlle.setText("推荐人");
        }

        // 商机意向
        ((TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_title)).setText("业主意向");

        ((TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_first_title)).setText("期望租金");
        ((TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_second_title)).setText("可出租年限");

        ((TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_third_title)).setText("出租方式");
        ((TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_fourth_title)).setText("预计起租日");

        // 跟进记录
        ((TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_title)).setText("跟进记录");

        ((TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_first_title)).setText("跟进次数");
        ((TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_second_title)).setText("最近跟进时间");

        ((TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_third_title)).setText("跟进业主价格");
        ((TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_fourth_title)).setText("跟进结果");

        ((TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_fifth_title)).setText("备注");

        // 实勘记录
        ((TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_title)).setText("实勘记录");

        ((TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_first_title)).setText("房屋面积");
        ((TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_second_title)).setText("行政地址");

        ((TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_third_title)).setText("居室数量");
        ((TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_fourth_title)).setText("房源状态");

        // 核销记录
        ((TextView)findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_title)).setText("核销房源");

        ((ImageView)findViewById(R.id.bus_cancel).findViewById(R.id.iv_tow_arrow)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.bus_cancel).findViewById(R.id.edit_text)).setVisibility(View.GONE);

        ((TextView)findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_first_title)).setText("核销日期");
        ((TextView)findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_second_title)).setText("核销原因");

        ((TextView)findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_third_title)).setText("核销人");
        ((TextView)findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_fourth_title)).setText("备注");

        // The phone icon is handled in onClick under R.id.iv_phone_call, so it must be registered
        // with this activity as listener.
        phoneCallImage = (ImageView)findViewById(R.id.iv_phone_call);
        phoneCallImage.setOnClickListener(this);

        // These three icons are only given drawables in showStepIcons, after the status request
        // succeeds; until then they show whatever the layout sets.
        stepSecondImage = (ImageView)findViewById(R.id.iv_second);
        stepThirdImage = (ImageView)findViewById(R.id.iv_third);
        stepFourImage = (ImageView)findViewById(R.id.iv_four);
    }

    /**
     * Runs on first show and again whenever a child screen (follow-up, survey, write-off, owner
     * pages) returns. Both requests are resent so the page reflects changes made there. The two
     * requests write separate fields, so neither depends on the other finishing first.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 【1】加载商机的状态信息
        loadBusOppStatus();

        // 【2】从网络请求-获取数据
        loadHouseDetail();
    }

    /**
     * 获取商机状态【是否实勘】
     */
    private void loadBusOppStatus() {
        // The only parameter is the busOppId extra, sent as a decimal string; a missing extra
        // sends "0".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("busOppId", Long.toString(busOppIdValue));

        // Uses the NetRequest variant that takes an explicit base address, path and method flag,
        // sent with commonRequest rather than the crmrequest used for the house detail.
        new NetRequest<QueryBusOppStatusList>(BusinessDetailActivity.this, "http://busopp.example/crm/", "busopp/queryBusOppStatusList", params, QueryBusOppStatusList.class, UserPreferences.getMethod, 1) {
            @Override
            public void onSuccess(QueryBusOppStatusList response) {
                // Nothing changes when the body or its data is null: surveyFlag keeps its last
                // value and the icons stay as they were.
                if (null != response && null != response.data) {
                    // Kept for the survey card click, which passes it to the survey record screen.
                    surveyFlag = response.data.isSurvey;

                    // 根据是否签约，展示商机的状态图片
                    showStepIcons(response);
                }
            }

            // Shows the server's error message only when one is present; a pure network failure
            // with no body produces no message here.
            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * 动态根据商机状态显示
     * 
     * @param response 商机状态数据
     */
    private void showStepIcons(QueryBusOppStatusList response) {
        // 如果商机已签约：进度都显示已完成
        if ("1".equals(response.data.isSign)) {
            // Signed wins over every other flag: all three steps get the check drawable whatever
            // isTrack and isSurvey say.
            stepSecondImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.right_select));

            stepThirdImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.right_select));

            stepFourImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.right_select));

        } else {
            // Every unsigned case crosses out the last step, and the branches below set the other
            // two. Each path through this method therefore sets all three icons.
            stepFourImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wrong_unselect));

            // Surveyed implies the earlier steps are done, so step two is checked here even if
            // isTrack is not "1".
            if ("1".equals(response.data.isSurvey)) {
                stepSecondImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.right_select));

                stepThirdImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.right_select));

            } else {
                // Not surveyed: step three is crossed, and only step two still depends on the
                // track flag.
                stepThirdImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wrong_unselect));

                // Example: isSign "0", isSurvey "0", isTrack "1" gives step two checked and steps
                // three and four crossed. With isTrack "0" all three are crossed.
                if ("1".equals(response.data.isTrack)) {
                    stepSecondImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.right_select));

                } else {
                    stepSecondImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wrong_unselect));

                }
            }
        }
    }

    /**
     * 获取房源详细信息
     */
    private void loadHouseDetail() {
        // Keyed only by the houseId extra, not by busOppId; the busOppId used later by the
        // follow-up and write-off screens comes from this response.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("houseId", Long.toString(houseId));

        // The boolean and crmrequest choose this request's sending variant inside NetRequest.
        new NetRequest<BusinessDetail>(BusinessDetailActivity.this, "house/queryHouseInfo", params, BusinessDetail.class, true) {
            @Override
            public void onSuccess(BusinessDetail response) {
                // 设置业主信息
                if (null != response && null != response.data) {

                    // These values are kept in fields because the click handlers and survey launch
                    // read them later. Until the first successful response they are null, so taps
                    // before then pass null ids.
                    busOppId = response.data.busOppId;
                    busOppState = response.data.busOppState;

                    // Passed along with busOppId to the follow-up record screen.
                    oldBusOppId = response.data.oldBusOppId;

                    // District, village, building, unit, floor and room are public fields, written
                    // here; nothing in this class reads them.
                    districtId = response.data.districtId;
                    districtName = response.data.districtName;
                    villageId = response.data.villageId;
                    villageName = response.data.villageName;
                    buildNum = response.data.buildNum;
                    unit = response.data.unit;
                    floor = response.data.floor;
                    roomNum = response.data.roomNum;
                    // Passed to the survey record screen, and also shown in the source and survey
                    // cards.
                    address = response.data.address;

                    // These three numbers are dialed from onClick; an empty or null value makes
                    // the tap do nothing (owner numbers) or shows a toast (referrer number).
                    ownerPhone = response.data.ownerPhone;
                    ownerTelPhone = response.data.ownerTelPhone;
                    inputUserPhone = response.data.inputUserPhone;

                    // Dialed instead of inputUserPhone when tabFlag is "2".
                    ownerKeeperPhone = response.data.ownerKeeperPhone;

                    // 商机来源
                    sourceFirstView.setText(response.data.houseNum);
                    // First and second source names are joined with a single space into one line,
                    // e.g. "A" and "B" become "A B".
                    sourceSecondView.setText(response.data.firstSourceName + " " + response.data.secondSourceName);
                    sourceThirdView.setText(response.data.address);
                    sourceFourthView.setText(response.data.createTime);

                    // Keeper name under tabFlag "2", otherwise the referrer's user name, matching
                    // the title chosen in bindLabels.
                    if ("2".equals(tabFlag)) {
                        sourceFifthView.setText(response.data.ownerKeeperName);
                    } else {
                        sourceFifthView.setText(response.data.userName);
                    }

                    // 设置业主信息
                    ownerNameView.setText(response.data.ownerName);

                    // Gender, age and the other owner fields are shown as the server sends them,
                    // without mapping.
                    ownerSexView.setText(response.data.ownerGender);

                    // 电话，手机号码
                    ownerPhoneView.setText(response.data.ownerPhone);
                    ownerTelephoneView.setText(response.data.ownerTelPhone);

                    // 户籍
                    ownerLocalView.setText(response.data.ownerCensusRegister);
                    // The owner rows are only filled here; the phone rows are also click targets
                    // for dialing.
                    ownerAgeView.setText(response.data.ownerAge);

                    // 商机意向
                    intentFirstView.setText(response.data.rent);
                    // The ...Str fields are display text prepared by the server, so no code
                    // mapping is done here, unlike the house state below.
                    intentSecondView.setText(response.data.rentTimeStr);

                    intentThirdView.setText(response.data.rentTypeStr);
                    intentFourthView.setText(response.data.rentStartTime);

                    // 跟进数据
                    recordFirstView.setText(response.data.trackTime);
                    // The first two record rows are the follow-up count and the last follow-up
                    // time.
                    recordSecondView.setText(response.data.lastTrackTime);

                    // The last three record rows are the last follow-up price, the result and the
                    // last remark.
                    recordThirdView.setText(response.data.lastTrackPrice);

                    // trackTime also drives clickability below: "0" follow-ups disables the intent
                    // area and write-off button.
                    recordFourthView.setText(response.data.trackResult);

                    // The remark row is filled the same way as the other record rows.
                    recordFifthView.setText(response.data.lastTrackRemark);

                    // 实勘， 面积
                    surveyAreaView.setText(String.valueOf(response.data.area));

                    // 实勘 地址
                    surveyAddressView.setText(response.data.address);

                    // An empty state leaves the view's earlier text, possibly from the previous
                    // onResume, in place; changeHouseState is only reached with a non-empty code.
                    if ( ! StringUtils.isEmpty(response.data.state) )
                        surveyStateView.setText(changeHouseState(response.data.state));

                    // 居室由室、厅、厨、卫4个部分构成
                    StringBuilder sb = new StringBuilder();
                    // Each of bedroom, parlour, kitchen and toilet is appended with its unit only
                    // when non-empty and not "0". Example: "3","1","0","1" gives "3室1厅1卫"; all
                    // zero or empty gives an empty string.
                    if (!StringUtils.isEmpty(response.data.bedroom) && !"0".equals(response.data.bedroom)) {
                        sb.append(response.data.bedroom + "室");
                    }
                    // Parlour count with 厅, same rule as bedroom.
                    if (!StringUtils.isEmpty(response.data.parlour) && !"0".equals(response.data.parlour)) {
                        sb.append(response.data.parlour + "厅");
                    }
                    // Kitchen count with 厨, same rule; a "0" kitchen is dropped rather than shown
                    // as 0厨.
                    if (!StringUtils.isEmpty(response.data.kitchen) && !"0".equals(response.data.kitchen)) {
                        sb.append(response.data.kitchen + "厨");
                    }
                    // Toilet count with 卫, last of the four so the text reads room, hall, kitchen,
                    // bath in order.
                    if (!StringUtils.isEmpty(response.data.toilet) && !"0".equals(response.data.toilet)) {
                        sb.append(response.data.toilet + "卫");
                    }
                    // Set even when empty, so stale room text from an earlier load is cleared.
                    surveyRoomsView.setText(sb.toString());

                    // 商机状态为5，即已核销，就显示核销记录这一块
                    if ("5".equals(response.data.busOppState)) {
                        // busOppState "5" shows the write-off card; the survey card click also
                        // refuses with a toast for the same value.
                        cancelLayout.setVisibility(View.VISIBLE);

                        // The write-off rows are date, reason text, operator name and remark, in
                        // the card's first to fourth rows.
                        cancelTimeView.setText(response.data.cancelTime);
                        cancelReasonView.setText(response.data.cancelReasonStr);

                        // Only filled in the "5" case; in other states the card is hidden, so its
                        // old text is not visible.
                        cancelNameView.setText(response.data.cancelName);

                        // The fourth write-off row holds the remark.
                        cancelRemarkView.setText(response.data.cancelRemark);
                    } else {
                        // Any state other than "5", including null, hides the card.
                        cancelLayout.setVisibility(View.GONE);

                    }

                    // 设置功能【判断按钮是否可点击和可用】
                    finalStateFlag = response.data.isFinalState;
                    // isFinalState "1" makes finalState true; the owner and follow-up screens then
                    // open with mode "3" instead of "1".
                    if ("1".equals(response.data.isFinalState)) { // 商机处于最终状态
                        finalState = true;
                        // Disables the intent area and both bottom buttons; the owner, record and
                        // survey areas stay tappable.
                        cleaListener();
                    } else {
                        // Each load first re-enables everything, so a state that was final on an
                        // earlier load does not leave buttons locked.
                        finalState = false;
                        // 设置恢复所有按钮状态
                        resetButtonStates();

                        // 跟进次数为0时，意向区域和核销按钮不可点击
                        if ("0".equals(response.data.trackTime)) {
                            // With zero follow-ups the owner intent cannot be edited and the house
                            // cannot be written off; only adding a follow-up stays available.
                            intentArrowLayout.setClickable(false);
                            cancelHouseButton.setClickable(false);

                            // Grey background marks the disabled write-off button; the follow-up
                            // button keeps the yellow set by resetButtonStates.
                            cancelHouseButton.setBackgroundResource(R.drawable.btn_gary);
                        } else {

                            // At least one follow-up: the intent area and write-off button become
                            // active again.
                            intentArrowLayout.setClickable(true);
                            cancelHouseButton.setClickable(true);

                            cancelHouseButton.setBackgroundResource(R.drawable.btn_yellow);

                            // From the keeper entry point the write-off button is always greyed
                            // and not clickable, whatever the follow-up count.
                            if ("2".equals(tabFlag)) {
                                cancelHouseButton.setClickable(false);
                                cancelHouseButton.setBackgroundResource(R.drawable.btn_gary);
                            } else {
                                cancelHouseButton.setClickable(true);
                                cancelHouseButton.setBackgroundResource(R.drawable.btn_yellow);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                // No handling beyond NetRequest's default; the views keep their previous content.
                super.onError(baseResponse, volleyError);
            }
        }.crmrequest();
    }

    /**
     * Binds every view field and registers listeners; must run before any network callback, which
     * writes into these fields without null checks.
     */
    private void bindViews() {
        // 商机来源
        sourceFirstView = (TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_first);
        // Each source row is looked up inside the bus_source container because the record card
        // uses the same tv_one_* ids.
        sourceSecondView = (TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_second);
        sourceThirdView = (TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_third);
        sourceFourthView = (TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_fourth);
        sourceFifthView = (TextView)findViewById(R.id.bus_source).findViewById(R.id.tv_one_fifth);


        // 业主信息
        ownerMessageLayout = (RelativeLayout)this.findViewById(R.id.rl_owner_message);
        // The owner views have unique ids, so they are found directly on the activity.
        ownerNameView = (TextView)this.findViewById(R.id.tv_owner_name);
        ownerSexView = (TextView)this.findViewById(R.id.tv_owner_sex);
        ownerPhoneView = (TextView)this.findViewById(R.id.tv_owner_phone);
        ownerTelephoneView = (TextView)this.findViewById(R.id.tv_owner_telephone);
        ownerLocalView = (TextView)this.findViewById(R.id.tv_owner_local);
        ownerAgeView = (TextView)this.findViewById(R.id.tv_owner_age);

        // 商机意向
        intentArrowLayout = (RelativeLayout)findViewById(R.id.bus_intent).findViewById(R.id.rl_tow_arrow);
        // The intent rows come from the bus_intent container; the survey and cancel cards share
        // the tv_tow_* ids.
        intentFirstView = (TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_first);
        intentSecondView = (TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_second);
        intentThirdView = (TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_third);
        intentFourthView = (TextView)findViewById(R.id.bus_intent).findViewById(R.id.tv_tow_fourth);

        // 跟进记录
        recordArrowLayout = (RelativeLayout)findViewById(R.id.bus_record).findViewById(R.id.rl_one_arrow);
        // These record rows are written in loadHouseDetail in the same first-to-fifth order.
        recordFirstView = (TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_first);
        recordSecondView = (TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_second);
        recordThirdView = (TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_third);
        recordFourthView = (TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_fourth);
        recordFifthView = (TextView)findViewById(R.id.bus_record).findViewById(R.id.tv_one_fifth);

        // 实勘记录
        surveyArrowLayout = (RelativeLayout)findViewById(R.id.bus_survey).findViewById(R.id.rl_tow_arrow);
        // The survey rows are area, address, rooms and state in the tv_tow first-to-fourth order.
        surveyAreaView = (TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_first);
        surveyAddressView = (TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_second);
        surveyRoomsView = (TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_third);
        surveyStateView = (TextView)findViewById(R.id.bus_survey).findViewById(R.id.tv_tow_fourth);

        // 核销记录
        cancelLayout = (LinearLayout)this.findViewById(R.id.bus_cancel);
        // These rows are inside cancelLayout, so hiding that layout hides them together.
        cancelTimeView = (TextView)this.findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_first);
        cancelReasonView = (TextView)this.findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_second);
        cancelNameView = (TextView)this.findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_third);
        cancelRemarkView = (TextView)this.findViewById(R.id.bus_cancel).findViewById(R.id.tv_tow_fourth);

        // **最后两个button布局
        addFollowButton = (Button)this.findViewById(R.id.btn_add_follow_record);
        // The two bottom buttons have their clickability and background switched by cleaListener,
        // resetButtonStates and the trackTime check.
        cancelHouseButton = (Button)this.findViewById(R.id.btn_cancel_house);

        // 设置进入涉及到的相关联系监听，含界面跳转的链接
        ownerPhoneView.setOnClickListener(this);
        // Both owner number rows and the owner layout go to this activity's onClick, which tells
        // them apart by view id.
        ownerTelephoneView.setOnClickListener(this);
        ownerMessageLayout.setOnClickListener(this);
        addFollowButton.setOnClickListener(this);
        cancelHouseButton.setOnClickListener(this);

        // ***************业主意向/修改************//
        intentArrowLayout.setOnClickListener(new View.OnClickListener() {
            // A separate listener, so it is not part of the id switch in onClick;
            // setClickable(false) elsewhere stops taps on this area reaching it.
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO agent before handling it, as every click
                // handler in this class does.
                VdsAgent.onClick(this, view);
                // Opens the owner intent editor for the current house, so the intent card is
                // refreshed by the next onResume.
                IntentUtils.startOwnerIntentActiivity(BusinessDetailActivity.this, Long.toString(houseId));
            }
        });

        // ****************跟进记录******************//
        recordArrowLayout.setOnClickListener(new View.OnClickListener() {
            // The record screen is opened read-only style with mode "3" when the opportunity is
            // final, otherwise with mode "1".
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (finalState) {
                    // 最终状态情况
                    IntentUtils.startFollowRecordActivity(BusinessDetailActivity.this, busOppId,oldBusOppId, "3");
                } else {
                    IntentUtils.startFollowRecordActivity(BusinessDetailActivity.this, busOppId,oldBusOppId, "1");
                }
            }
        });

        // *******************实勘记录********************//
        surveyArrowLayout.setOnClickListener(new View.OnClickListener() {
            // Survey clicks check the stored busOppState rather than clickability, since the
            // survey area is never disabled.
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // "5" is the written-off state, where a survey is refused with a toast and no
                // screen is opened.
                if ("5".equals(busOppState)) {
                    ToastUtils2.showToast("商机已核销，不能实勘");
                } else {
                    // surveyFlag comes from the status request and the rest from the house
                    // request; either may still be null if its request has not succeeded.
                    IntentUtils.startSurveyRecordActivity(BusinessDetailActivity.this, Long.toString(houseId), surveyFlag, address, finalStateFlag);

                    // Counts the survey entry as an Umeng analytics event.
                    MobclickAgent.onEvent(BusinessDetailActivity.this, "home_detail_Indeedjl");
                }
            }
        });

    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Only the back button is active: right button and edit field are hidden, and the middle
        // title is the detail label.
        titleBar = (CommonTitles)findViewById(R.id.common_title_lib);
        titleBar.hideLeftButton(false);
        titleBar.showRightButton(false);
        titleBar.showEditText(false);
        titleBar.setMiddleTitle(R.string.business_detail);
        // The listener must implement every callback; only onBackButtonClick does anything.
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

            @Override
            public void onRightTitleClick() {

            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onMiddleTitleClick() {

            }

            // Reads resultOk so that 1029 from a child screen is handed on to the caller before
            // finishing.
            @Override
            public void onBackButtonClick() {
                if(resultOk){
                    BusinessDetailActivity.this.setResult(1029);
                }
                // Finishes whether or not a result was set, so without resultOk the caller gets
                // the default result.
                BusinessDetailActivity.this.finish();
            }
        });
    }

    /**
     * Handles the views registered with this in bindLabels and bindViews; the intent, record and
     * survey areas use their own listeners.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Branches on the view id; an id with no case does nothing.
        switch (view.getId()) {
            // ***************业主信息****************************/
            case R.id.rl_owner_message:
                // finalState comes from the last house detail load; before the first load it is
                // false, so mode "1" is used.
                if (finalState) {
                    IntentUtils.startOwnerMessageActivity(BusinessDetailActivity.this, Long.toString(houseId), busOppId, "3");
                } else {
                    IntentUtils.startOwnerMessageActivity(BusinessDetailActivity.this, Long.toString(houseId), busOppId, "1");
                }
                break;

            // Taps on the number rows dial the stored number only when it is non-empty; otherwise
            // nothing happens.
            case R.id.tv_owner_phone:
                // *****号码************
                if (!StringUtils.isEmpty(ownerPhone)) {
                    // ownerPhone is the mobile number from the last house detail response.
                    ViewUtils.callContactsPhone(BusinessDetailActivity.this, ownerPhone);
                }
                break;

            case R.id.tv_owner_telephone:
                // Same rule for the second owner number, using ownerTelPhone.
                if (!StringUtils.isEmpty(ownerTelPhone)) {
                    ViewUtils.callContactsPhone(BusinessDetailActivity.this, ownerTelPhone);
                }
                break;

            // ***********跟进记录****************//
            case R.id.btn_add_follow_record:
                // Logs the add-follow event to Umeng before opening the add screen with mode "1".
                MobclickAgent.onEvent(BusinessDetailActivity.this, "home_detail_addgj1");
                // Uses busOppId from the house response, not the busOppId extra.
                IntentUtils.startFollowRecordAddActivity(BusinessDetailActivity.this, busOppId, "1");
                break;

            // *************房源核销******************//
            case R.id.btn_cancel_house:
                // Reached only while the button is clickable; the house detail load turns it off
                // for final state, zero follow-ups or tabFlag "2".
                IntentUtils.startVerficateHouseActiivity(BusinessDetailActivity.this, Long.toString(houseId), busOppId);
                break;

            // The phone icon calls the keeper or the referrer depending on the entry point.
            case R.id.iv_phone_call: // **获取 推荐人
                if ("2".equals(tabFlag)) { // **获取所属管家电话
                    // An empty keeper number shows a toast instead of dialing.
                    if (StringUtils.isEmpty(ownerKeeperPhone)) {
                        ToastUtils2.showToast("获取所属管家号码手机失败，如有需要，请在HER中查询");
                    } else {
                        ViewUtils.callContactsPhone(BusinessDetailActivity.this, ownerKeeperPhone);
                    }
                } else { // **其它入口
                    // From other entry points, the referrer's number from the house response is
                    // dialed, with a toast if it is empty.
                    if (StringUtils.isEmpty(inputUserPhone)) {
                        ToastUtils2.showToast("获取推荐人手机失败，如有需要，请在HER中查询");
                    } else {
                        ViewUtils.callContactsPhone(BusinessDetailActivity.this, inputUserPhone);
                    }
                }
                break;
        }
    }

    /**
     * 如果是最终状态情况 清除监听，防止点击事件生效
     */
    public void cleaListener() {
        // Used for final opportunities: disables the intent area and both buttons and greys the
        // buttons. Survey and record areas are left clickable so they can still be opened.
        intentArrowLayout.setClickable(false);
        addFollowButton.setClickable(false);
        addFollowButton.setBackgroundResource(R.drawable.btn_gary);

        // Write-off is disabled together with adding follow-ups.
        cancelHouseButton.setClickable(false);

        cancelHouseButton.setBackgroundResource(R.drawable.btn_gary);
    }

    // *** 还原所有按钮状态
    protected void resetButtonStates() {
        // Undoes cleaListener and also re-enables the survey area. The trackTime check that runs
        // next may disable the intent area and write-off button again.
        intentArrowLayout.setClickable(true);
        surveyArrowLayout.setClickable(true);

        // Both buttons go back to yellow and clickable before the follow-up count is checked.
        addFollowButton.setBackgroundResource(R.drawable.btn_yellow);
        addFollowButton.setClickable(true);

        cancelHouseButton.setBackgroundResource(R.drawable.btn_yellow);
        cancelHouseButton.setClickable(true);
    }

    /**
     * 处理房源状态的显示内容 status 房源状态[1：空，2：普租，3：大中，4：小公，5：自住，6：待租，7：其他,8:未知]
     */
    public String changeHouseState(String status) {
        // Starts empty, so a code outside 1 to 8 returns "".
        String state = "";
        // A switch on a String needs a non-null value; the only caller checks the state is
        // non-empty first.
        switch (status) {
            case "1":
                state = "空置中";
                break;

            case "2":
                state = "普租出租中";
                break;

            case "3":
                state = "大型中介代理中";
                break;

            case "4":
                state = "小公司货个人代理中";
                break;

            case "5":
                state = "自住中";
                break;

            case "6":
                state = "待租中";
                break;
            case "7":
                state = "其他";
                break;
            case "8":
                state = "未知";
                break;

            // Unknown codes keep the empty default.
            default:
                break;
        }
        return state;
    }


    /**
     * Only the back key is intercepted: with resultOk, 1029 is set and the activity finishes;
     * otherwise back behaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(resultOk){
                setResult(1029);
                finish();
            }
        }

        // Always handed on to the superclass, including after finish has been called.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any child result overwrites resultOk, so only the most recent returned screen decides.
     * Example: 1029 then a cancelled screen leaves resultOk false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1029 is the code that both back paths pass on, so a change made in a child screen
        // reaches this screen's caller.
        if (1029 == resultCode) {
            resultOk = true;
        } else {
            resultOk = false;
        }
    }
}
