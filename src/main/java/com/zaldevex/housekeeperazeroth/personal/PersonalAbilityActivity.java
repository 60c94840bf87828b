/*
 * Runs a personal profile screen that shows header details, an experience bar, up to three
 * selected achievements and a monthly ability radar chart, each filled by its own gateway request
 * keyed by userCode. onCreate reads the extras, resolves userCode in initUserCode and then starts
 * the three loads, so userCode must be set before any request body is built. Picking a month in
 * the time picker reruns the radar load for that year and month. When intentTag is "1", the head
 * can be replaced: a camera or gallery image comes back through onActivityResult, is uploaded on a
 * worker thread in submitPhoto, and reaches changeHead through headHandler; a successful update
 * then reloads the header.
 */
package com.zaldevex.housekeeperazeroth.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SelectPicPopupWindow;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.dialog.CommonExplainDialog;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.AchievementBean;
import com.zaldevex.housekeeperazeroth.bean.GetHomePageTop;
import com.zaldevex.housekeeperazeroth.bean.UserRadarBean;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.housekeeperazeroth.helper.DateUtils;
import com.zaldevex.housekeeperazeroth.view.AvatarPickerPopup;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.view.GradientTextView;
import com.zaldevex.housekeeperazeroth.view.RadarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * Overrides initTitle from the base activity. Its fields hold the raw intent extras, the resolved
 * user code, the popups and picker used by the click handlers, and the last uploaded image URL.
 */
public class PersonalAbilityActivity extends AzeBaseActivity {
    /**
     * Raw values of the "intentTag" and "userCode" extras, read once in readIntentExtras; either
     * is null when the launching intent lacks it.
     */
    private String intentTag;
    private String intentUserCode;
    /**
     * Code put into the body of each gateway request in this class; it stays null until
     * initUserCode runs.
     */
    private String userCode;
    /**
     * A new popup is built on each call to choosePicture or showChooseHeadOrHeadFrame, and the
     * field keeps it so the popup's own click listener can dismiss it.
     */
    private SelectPicPopupWindow choosePicturePopup;
    private AvatarPickerPopup chooseHeadPopup;
    /**
     * Built once in initTimePickerView during onCreate and only shown later from onViewClicked.
     */
    private com.gallera.commonlib.ui.pickerview.TimePickerView timePicker;
    /**
     * Written on the upload worker thread in submitPhoto and read there before posting to
     * headHandler; a JSON parse error sets it to null.
     */
    private String uploadedUrl;
    @BindView(12111)
    ReformCommonTitles commonTitles;
    @BindView(13069)
    CircleImageView personalHead;
    @BindView(13066)
    TextView personalExp;
    @BindView(13078)
    TextView personalMonth;
    @BindView(13067)
    ImageView personalFirstImage;
    @BindView(13068)
    GradientTextView personalFirstName;
    @BindView(13082)
    ImageView personalSecondImage;
    @BindView(13083)
    GradientTextView personalSecondName;
    @BindView(13084)
    ImageView personalThirdImage;
    @BindView(13085)
    GradientTextView personalThirdName;
    @BindView(13080)
    TextView personalPoint;
    @BindView(13081)
    RadarView personalRadarView;
    @BindView(13073)
    TextView personalLevel;
    @BindView(13074)
    ProgressBar personalLevelProgress;
    @BindView(13072)
    TextView personalJob;
    @BindView(13079)
    TextView personalName;
    @BindView(12922)
    RelativeLayout managerLayout;
    @BindView(13070)
    ImageView personalHeadFrame;
    @BindView(13064)
    TextView personalCheckAll;
    @BindView(13065)
    TextView personalCurrentLevel;
    @BindView(14529)
    TextView tvWearShow1;
    @BindView(14530)
    TextView tvWearShow2;
    @BindView(14531)
    TextView tvWearShow3;
    @BindView(14096)
    TextView tvHonorShow1;
    @BindView(14097)
    TextView tvHonorShow2;
    @BindView(14098)
    TextView tvHonorShow3;
    @BindView(13762)
    ImageView thirdImageSelected;
    @BindView(13601)
    ImageView secondImageSelected;
    @BindView(12317)
    ImageView firstImageSelected;
    // Receives the uploaded head image URL from the upload thread and applies it on the main thread.
    private Handler headHandler = new Handler(new Handler.Callback() {
        // headHandler is private and only submitPhoto sends to it, so msg.obj is the non-empty URL
        // string. Returning false lets the Handler's own handleMessage run too, which is the
        // default no-op here.
        @Override
        public boolean handleMessage(Message msg) {

            PersonalAbilityActivity.this.changeHead((String) msg.obj);

            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_ability_activity);
        ButterKnife.bind(this);
        readIntentExtras();
        initTitle();
        initUserCode();
        initTimePickerView();
        loadHomeTop();
        loadAchievements();
        // Starts with the current year and month, matching the label set in initUserCode.
        loadRadarByMonth(DateUtils.getThisYear(), DateUtils.getThisMonth());
    }

    private void readIntentExtras() {
        this.intentTag = this.getIntent().getStringExtra("intentTag");
        this.intentUserCode = this.getIntent().getStringExtra("userCode");
    }

    @Override
    protected void initTitle() {
        this.commonTitles.showRightButton(false);
        this.commonTitles.showLeftButton(true, 5);
        this.commonTitles.setNewBackgroundColor(3);
        this.commonTitles.setMiddleTitle("个人首页");
        this.commonTitles.setMiddleTitleColor(ContextCompat.getColor(this, R.color.white_ffffff));
        this.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The calls before and after finish() only pass the click to tracking helpers;
                // finish() alone performs the back navigation.
                VdsAgent.onClick(this, v);

                PersonalAbilityActivity.this.finish();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initUserCode() {
        // A tag of "1" loads the account from UserPreferences and shows the view-all link. Any other
        // tag, including a missing one, loads the userCode extra and hides the link. The same tag
        // also enables the head and month clicks in onViewClicked.
        if ("1".equals(this.intentTag)) {
            this.userCode = UserPreferences.getUser_account();
            this.personalCheckAll.setVisibility(View.VISIBLE);
        } else {
            this.userCode = this.intentUserCode;
            this.personalCheckAll.setVisibility(View.GONE);
        }

        // Month is concatenated as a plain int, so it is not zero-padded; year Y and month M give
        // Y年M月.
        this.personalMonth.setText("" + DateUtils.getThisYear() + "年" + DateUtils.getThisMonth() + "月");
    }

    /**
     * Fills the name, rank, job line, head image, head frame and experience bar for userCode.
     * changeHead calls it again after a successful head update, so the new head image comes from
     * the server instead of being set locally.
     */
    private void loadHomeTop() {
        JSONObject jsObject = new JSONObject();
        jsObject.put("userCode", this.userCode);
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + ApiUrls.homePageTopPath, jsObject, new ContextCallback<GetHomePageTop>(this, new ResponseParser2<>(GetHomePageTop.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, GetHomePageTop result) {
                super.onSuccess(statusCode, result);
                // An empty frame URL skips the load, which leaves whatever the frame view already
                // shows.
                if (!HousekeeperUtils.isEmpty(result.headFrameBig)) {
                    ImageLoader.getInstance().displayImage(result.headFrameBig, PersonalAbilityActivity.this.personalHeadFrame);
                }

                PersonalAbilityActivity.this.personalName.setText(result.userName);
                // An empty rank name falls back to a fixed placeholder text instead of showing a
                // blank.
                if (!HousekeeperUtils.isEmpty(result.arenaLevelName)) {
                    PersonalAbilityActivity.this.personalLevel.setText(result.arenaLevelName);
                } else {
                    PersonalAbilityActivity.this.personalLevel.setText("暂无段位排名");
                }

                // groupName and desc are joined with " · "; string concatenation prints a null
                // field as "null".
                PersonalAbilityActivity.this.personalJob.setText(result.groupName + " · " + result.desc);
                ImageLoader.getInstance().displayImage(result.userPhotoUrl, PersonalAbilityActivity.this.personalHead);
                PersonalAbilityActivity.this.personalCurrentLevel.setText("Lv." + result.level);
                // Both experience values arrive as strings and are parsed with Integer.valueOf, so
                // non-numeric text throws NumberFormatException inside this callback. Max is set
                // before progress so the bar's clamping uses the new max; for example, totalExp
                // "200" and currentExp "150" give a bar at 150 of 200.
                if (result.totalExp != null && !HousekeeperUtils.isEmpty(result.totalExp)) {
                    PersonalAbilityActivity.this.personalLevelProgress.setMax(Integer.valueOf(result.totalExp).intValue());
                }

                if (result.currentExp != null && !HousekeeperUtils.isEmpty(result.currentExp)) {
                    PersonalAbilityActivity.this.personalLevelProgress.setProgress(Integer.valueOf(result.currentExp).intValue());
                }

                // The label uses the raw strings, so the same example reads "150/200".
                PersonalAbilityActivity.this.personalExp.setText(result.currentExp + "/" + result.totalExp);
            }
        });
    }

    /**
     * Asks for the achievement list with own set to 1, then keeps only the entries whose selected
     * equals 1, in server order, and hands them to showAchievements.
     */
    private void loadAchievements() {
        JSONObject jsObject = new JSONObject();
        jsObject.put("userCode", this.userCode);
        jsObject.put("own", 1);
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + ApiUrls.achievementListPath, jsObject, new ContextCallback<AchievementBean>(this, new ResponseParser2<>(AchievementBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AchievementBean result) {
                super.onSuccess(statusCode, result);
                List list = new ArrayList();

                for (int i = 0; i < result.content.size(); ++i) {
                    AchievementBean.Content content = result.content.get(i);
                    if (1 == content.selected) {
                        list.add(content);
                    }
                }

                PersonalAbilityActivity.this.showAchievements(list);
            }
        });
    }

    /**
     * Fills three fixed slots by index: index 0 goes to the first slot, 1 to the second and 2 to
     * the third. A slot without an entry shows the add_achivement placeholder and hides its name
     * and both badges. For example, a list of two fills the first two slots and leaves the third
     * as a placeholder, and entries past index 2 are never read. The only caller passes entries
     * with selected equal to 1, so each filled slot shows its wear badge.
     */
    private void showAchievements(List<AchievementBean.Content> list) {
        for (int i = 0; i < 3; ++i) {
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        if (list.size() > i) {
                            this.personalThirdName.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(list.get(i).picture, this.personalThirdImage);
                            this.personalThirdName.setText(list.get(i).name);
                            // The wear badge follows selected and the honor badge follows isShow;
                            // each is visible only when its value is exactly 1.
                            if (1 == list.get(i).selected) {
                                this.tvWearShow3.setVisibility(View.VISIBLE);
                            } else {
                                this.tvWearShow3.setVisibility(View.GONE);
                            }

                            if (1 == list.get(i).isShow) {
                                this.tvHonorShow3.setVisibility(View.VISIBLE);
                            } else {
                                this.tvHonorShow3.setVisibility(View.GONE);
                            }
                        } else {
                            this.personalThirdImage.setImageResource(R.mipmap.add_achivement);
                            this.personalThirdName.setVisibility(View.GONE);
                            this.tvWearShow3.setVisibility(View.GONE);
                            this.tvHonorShow3.setVisibility(View.GONE);
                        }
                    }
                } else if (list.size() > i) {
                    this.personalSecondName.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(list.get(i).picture, this.personalSecondImage);
                    this.personalSecondName.setText(list.get(i).name);
                    if (1 == list.get(i).selected) {
                        this.tvWearShow2.setVisibility(View.VISIBLE);
                    } else {
                        this.tvWearShow2.setVisibility(View.GONE);
                    }

                    if (1 == list.get(i).isShow) {
                        this.tvHonorShow2.setVisibility(View.VISIBLE);
                    } else {
                        this.tvHonorShow2.setVisibility(View.GONE);
                    }
                } else {
                    this.personalSecondImage.setImageResource(R.mipmap.add_achivement);
                    this.personalSecondName.setVisibility(View.GONE);
                    this.tvWearShow2.setVisibility(View.GONE);
                    this.tvHonorShow2.setVisibility(View.GONE);
                }
            } else if (list.size() > i) {
                this.personalFirstName.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(list.get(i).picture, this.personalFirstImage);
                this.personalFirstName.setText(list.get(i).name);
                if (1 == list.get(i).selected) {
                    this.tvWearShow1.setVisibility(View.VISIBLE);
                } else {
                    this.tvWearShow1.setVisibility(View.GONE);
                }

                if (1 == list.get(i).isShow) {
                    this.tvHonorShow1.setVisibility(View.VISIBLE);
                } else {
                    this.tvHonorShow1.setVisibility(View.GONE);
                }
            } else {
                this.personalFirstImage.setImageResource(R.mipmap.add_achivement);
                this.personalFirstName.setVisibility(View.GONE);
                this.tvWearShow1.setVisibility(View.GONE);
                this.tvHonorShow1.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called from onCreate with the current month and from the picker listener with the chosen
     * month; each response replaces the chart's titles and data.
     */
    private void loadRadarByMonth(int thisYear, int thisMonth) {
        JSONObject jsObject = new JSONObject();
        jsObject.put("userCode", this.userCode);
        // The request window runs from DateUtils.getFirstDayOfLastMonth to
        // DateUtils.getFirstDayOfThisMonth for the given year and month. Both are sent as
        // "yyyy-MM-dd HH:mm:ss" strings.
        jsObject.put("startTime", DateUtils.getFirstDayOfLastMonth(thisYear, thisMonth, "yyyy-MM-dd HH:mm:ss"));
        jsObject.put("endTime", DateUtils.getFirstDayOfThisMonth(thisYear, thisMonth, "yyyy-MM-dd HH:mm:ss"));
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + ApiUrls.radarPath, jsObject, new ContextCallback<UserRadarBean>(this, new ResponseParser2<>(UserRadarBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, UserRadarBean result) {
                super.onSuccess(statusCode, result);
                // The radar block (manager layout, score text and chart) is shown only for a
                // non-null, non-empty list. Otherwise all three are hidden, so a month without
                // data hides the chart drawn for an earlier month.
                if (result != null && result.list != null && result.list.size() != 0) {
                    PersonalAbilityActivity.this.managerLayout.setVisibility(View.VISIBLE);
                    PersonalAbilityActivity.this.personalPoint.setVisibility(View.VISIBLE);
                    PersonalAbilityActivity.this.personalRadarView.setVisibility(View.VISIBLE);
                    // The score text puts result.avg between a fixed prefix and suffix, as
                    // received, with no formatting.
                    PersonalAbilityActivity.this.personalPoint.setText("综合得分" + result.avg + "分");
                    PersonalAbilityActivity.this.loadRadarData(result.list);
                } else {
                    PersonalAbilityActivity.this.managerLayout.setVisibility(View.GONE);
                    PersonalAbilityActivity.this.personalPoint.setVisibility(View.GONE);
                    PersonalAbilityActivity.this.personalRadarView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                if (!HousekeeperUtils.isEmpty(error.getMessage())) {
                    ToastUtils2.showToast(error.getMessage());
                }

                PersonalAbilityActivity.this.managerLayout.setVisibility(View.GONE);
                PersonalAbilityActivity.this.personalPoint.setVisibility(View.GONE);
                PersonalAbilityActivity.this.personalRadarView.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({13069, 13064, 13078, 13077})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.personal_head) {
            if ("1".equals(this.intentTag)) {
                this.showChooseHeadOrHeadFrame();
            }
        } else if (id == R.id.personal_check_all) {
            ActivityNavigator.startAchievementListActivity(this);
        } else if (id == R.id.personal_month) {
            if ("1".equals(this.intentTag)) {
                this.timePicker.show();
            }
        } else if (id == R.id.personal_ability_activity_id_2) {
            // The explanation text depends on UserPreferences.getStewardType: one fixed string
            // lists four metrics and the other lists six, one per line.
            String content;
            if ("服务管家".equals(UserPreferences.getStewardType())) {
                content = "资源转化：约看客源量/出房签约完成量\n销售能力：出房扫码确认，物业交割完成，包含续约\n经营：30天库存所占比例\n服务：五星评价数量/所有评价";
            } else {
                content = "资源获取：大管家录入商机量\n定价：首次已出房未调价占比\n资源转化：大管家录入商机量/收房签约完成量\n销售能力：合同录入，业主确认为完成，包含续约\n经营：30天库存所占比例\n服务：五星评价数量/所有评价";
            }
            SpannableString span = new SpannableString("能力解读");
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The dialog's content is left-aligned, and touching outside it closes it.
            CommonExplainDialog.newBuilder(PersonalAbilityActivity.this)
                    .setTitle(span.toString())
                    .setContent(content)
                    .setContentGravity(Gravity.LEFT)
                    .setButtonText("我知道了")
                    .setCanceledOnTouchOutside(true)
                    .build()
                    .show();
        }
    }

    /**
     * Runs from onCreate before any click can reach timePicker.show(). The three Calendars are
     * built by formatting a date with DateUtils and parsing it back, then setting year, month and
     * day separately.
     */
    public void initTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        // DateUtils.getMonth is treated as 1-based, while Calendar months are 0-based, hence the
        // -1. For example, month 5 becomes Calendar index 4. The initial selection and the end
        // bound are both the current date, so no later month can be picked.
        selectedDate.set(DateUtils.getYear(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")).intValue(), DateUtils.getMonth(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")).intValue() - 1, DateUtils.getDay(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")).intValue());
        Calendar startDate = Calendar.getInstance();
        // The lower bound is a fixed date literal parsed with the same pattern and the same month
        // shift as the other two Calendars.
        startDate.set(DateUtils.getYear(DateUtils.String2Date("2018-5-1", "yyyy-MM-dd")).intValue(), DateUtils.getMonth(DateUtils.String2Date("2018-5-1", "yyyy-MM-dd")).intValue() - 1, DateUtils.getDay(DateUtils.String2Date("2018-5-1", "yyyy-MM-dd")).intValue());
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getYear(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")).intValue(), DateUtils.getMonth(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")).intValue() - 1, DateUtils.getDay(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")).intValue());
        // A selection updates the month label and calls loadRadarByMonth with the picked year and
        // month. It uses DateUtils.getMonth as 1-based here too, so the label and the request
        // agree.
        this.timePicker = (new com.gallera.commonlib.ui.pickerview.TimePickerView.Builder(this, new com.gallera.commonlib.ui.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                PersonalAbilityActivity.this.personalMonth.setText(DateUtils.getYear(date) + "年" + DateUtils.getMonth(date) + "月");
                PersonalAbilityActivity.this.loadRadarByMonth(DateUtils.getYear(date).intValue(), DateUtils.getMonth(date).intValue());
            }
        })).setType(com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.YEAR_MONTH).setLabel("", "", "", "", "", "").setDividerColor(-12303292).setContentSize(20).setDate(selectedDate).setRangDate(startDate, endDate).build();
    }

    /**
     * Reached only through a head click when intentTag is "1". A fresh popup is anchored
     * bottom-center over the root view on each call.
     */
    public void showChooseHeadOrHeadFrame() {
        this.chooseHeadPopup = new AvatarPickerPopup(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                // The popup is dismissed before the chosen action starts. In this popup, the
                // head button opens the picture-source chooser and the head frame button opens
                // the head frame list.
                PersonalAbilityActivity.this.chooseHeadPopup.dismiss();
                int id = v.getId();
                if (id == R.id.set_head_pic_tv) {
                    PersonalAbilityActivity.this.choosePicture();
                } else if (id == R.id.set_head_picFrame_tv) {
                    ActivityNavigator.startHeadFrameListActivity(PersonalAbilityActivity.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.chooseHeadPopup.showAtLocation((View) this.findViewById(R.id.personal_ability_activity_id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Offers two sources. The camera writes to temp.jpg at the external storage root and returns
     * under request code 1844, and the gallery activity is started through ActivityNavigator.
     */
    public void choosePicture() {
        this.choosePicturePopup = new SelectPicPopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                PersonalAbilityActivity.this.choosePicturePopup.dismiss();
                int id = v.getId();
                if (id == R.id.btn_take_photo) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The same path is rebuilt in onActivityResult, so both places must name the
                    // same file.
                    File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                    intent.putExtra("output", Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(PersonalAbilityActivity.this, "com.zaldevex.android.manager.activity.fileProvider", file) : Uri.fromFile(file));
                    PersonalAbilityActivity.this.startActivityForResult(intent, 1844);
                } else if (id == R.id.btn_pick_photo) {
                    ActivityNavigator.startPicLocalPhotoActivity(PersonalAbilityActivity.this, 0, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.choosePicturePopup.showAtLocation((View) this.findViewById(R.id.personal_ability_activity_id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String photoPath;
        // 1844: photo taken with the camera; 1110: photo picked from the local gallery
        if (requestCode == 1844 && resultCode == Activity.RESULT_OK) {
            photoPath = Environment.getExternalStorageDirectory() + "/temp.jpg";
            this.submitPhoto(photoPath);
        }

        // A gallery pick is accepted with RESULT_OK or with the custom result code 2020. When
        // several images come back, only the path of the first one is uploaded.
        if (requestCode == 1110 && resultCode == Activity.RESULT_OK || requestCode == 1110 && resultCode == 2020) {
            ArrayList urls = (ArrayList) intent.getSerializableExtra("images");
            photoPath = ((ImageBean) urls.get(0)).path;
            this.submitPhoto(photoPath);
        }

    }

    /**
     * Shows the loading dialog on the calling thread, then does the file read, upload and response
     * parsing on a new worker thread.
     */
    public void submitPhoto(final String path) {
        LoadingDialogFragment.showDialog(this);
        (new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = FileUtils2.getBytes(path);
                // The upload name is everything from the last '/' on, slash included; for example,
                // a path ending in /temp.jpg sends "/temp.jpg".
                String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicUrl, bytes, path.substring(path.lastIndexOf("/")));
                LogUtil2.i("--resultJson--", resultJson);
                if (!HousekeeperUtils.isEmpty(resultJson)) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(resultJson);
                        String status = jsonObject.getString("status");
                        // Success means a non-empty status other than "fail". The "data" value is
                        // read as a string and parsed again to reach its "url" field.
                        if (!HousekeeperUtils.isEmpty(status) && !status.equals("fail")) {
                            String data = jsonObject.getString("data");
                            org.json.JSONObject dataObject = new org.json.JSONObject(data);
                            PersonalAbilityActivity.this.uploadedUrl = dataObject.getString("url");
                        } else {
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            // The failure path dismisses the dialog on the UI thread and returns
                            // early, so the head change is never requested.
                            PersonalAbilityActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialogFragment.myDismiss();
                                }
                            });
                            return;
                        }
                    } catch (JSONException ex) {
                        // A parse error nulls uploadedUrl, so the check below skips the head
                        // change while the dialog is still dismissed.
                        ex.printStackTrace();
                        PersonalAbilityActivity.this.uploadedUrl = null;
                    }

                    // This code runs on the worker thread, so the dismissal is posted to the UI
                    // thread.
                    PersonalAbilityActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogFragment.myDismiss();
                        }
                    });
                    if (!HousekeeperUtils.isEmpty(PersonalAbilityActivity.this.uploadedUrl)) {
                        // The URL is sent through headHandler so that changeHead starts its
                        // request on the main thread.
                        Message message = new Message();
                        message.obj = PersonalAbilityActivity.this.uploadedUrl;
                        PersonalAbilityActivity.this.headHandler.sendMessage(message);
                    }
                } else {
                    // An empty upload response shows a toast and dismisses the dialog; nothing is
                    // sent to headHandler.
                    ToastUtils2.showToast("照片上传失败");
                    PersonalAbilityActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogFragment.myDismiss();
                        }
                    });
                }

            }
        })).start();
    }

    /**
     * Sends the new head URL for userCode. On success it shows a toast and calls loadHomeTop, so
     * the header, head image included, is refreshed from the server.
     */
    public void changeHead(String headUrl) {
        JSONObject jsObject = new JSONObject();
        jsObject.put("userCode", this.userCode);
        jsObject.put("headUrl", headUrl);
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + ApiUrls.updateHeadPath, jsObject, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                ToastUtils2.showToast("操作成功");
                PersonalAbilityActivity.this.loadHomeTop();
            }
        });
    }

    /**
     * Builds one title and one value per entry, in order. Titles at index 0 and at list.size()/2
     * keep the name and value on one line, and every other title goes through
     * HousekeeperUtils.radarNewLine before the suffix is added. For example, six entries keep
     * indices 0 and 3 on one line, and five entries keep indices 0 and 2.
     */
    public void loadRadarData(List<UserRadarBean.List> list) {
        List titles = new ArrayList();
        ArrayList data = new ArrayList();

        for (int i = 0; i < list.size(); ++i) {
            if (i != 0 && i != list.size() / 2) {
                titles.add(HousekeeperUtils.radarNewLine(list.get(i).keyName + list.get(i).keyValue) + "分");
            } else {
                titles.add(list.get(i).keyName + list.get(i).keyValue + "分");
            }

            // Each keyValue becomes a Float data point and is also part of the title text, so the
            // label and the plotted value come from the same field.
            data.add(Float.valueOf(list.get(i).keyValue));
        }

        this.personalRadarView.setTitles(titles);
        this.personalRadarView.setData(data);
        // The count comes from data.size(), which equals titles.size() because both lists grow in
        // the same loop.
        this.personalRadarView.setCount(data.size());
        this.personalRadarView.setMaxValue(10.0F);
        this.personalRadarView.setValuePaintColor(Color.rgb(255, 135, 80));
        this.personalRadarView.setCirclePaintColor(ContextCompat.getColor(this, R.color.color_4677fd));
        this.personalRadarView.setStrokeWidth(3.0F);
        this.personalRadarView.setMainPaintColor(-1);
        this.personalRadarView.setCircleRadius(5.0F);
        this.personalRadarView.setTextPaintTextSize(28.0F);
        this.personalRadarView.setInnerAlpha(100);
        this.personalRadarView.setLableCount(4);
        this.personalRadarView.setDrawLabels(false);
        this.personalRadarView.setShowValueText(false);
        // Invalidating after all the setters makes the chart redraw with the new data and style
        // together.
        this.personalRadarView.invalidate();
    }

    @OnClick
    public void onViewClicked() {}
}
