/*
 * Builds and submits a housekeeper's follow-up remark form. On start the presenter fetches
 * page-init data with the intent extras, and getFollowRemarkPageInitDataSuccess fills the views
 * and seeds the shared saveParam. Tag clicks, date and time pickers, the remark text and an
 * optional photo all write into that same saveParam. Save runs validateInput, then either uploads
 * the picked photo and submits from the upload callback, or submits at once; the presenter then
 * calls getFollowRemarkSaveDataSuccess, which closes the screen. Opening the requirement screen
 * sets needRefresh, so onResume fetches again and only the requirement text is updated.
 */
package com.gallera.housekeeperrent.followremarknotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ToastCustomerUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.adapter.RentFollowRemarkTabAdapter;
import com.gallera.housekeeperrent.bean.FollowRemarkPageInitBean;
import com.gallera.housekeeperrent.bean.GetFollowRemarkSaveParam;
import com.gallera.housekeeperrent.dialog.FollowCertInfoDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.arch.lvb.utils.LogUtil;
import com.zaldevex.biz_commonsrc.model.CalendarModel;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 跟进备注单
 */
public class FollowRemarkNotesActivity extends GodActivity<FollowRemarkPresenter> implements View.OnClickListener, FollowRemarkContract.FollowRemarkView {
    private Button btnSave;  // 保存按钮
    private CommonTitleView titleView;  //头部
    private RecyclerView rvCustomerLevel;  // 用户意向标签
    private RentFollowRemarkTabAdapter levelAdapter;
    private LinearLayout checkInLayout;    // 预计入住时间布局
    private TextView tvCheckInDate;    // 预计入住时间文本
    private LinearLayout followupTimeLayout;   // 跟进时间布局
    private TextView tvFollowupTime;   // 跟进时间文本
    private TextView tvViewRecord;  // 查看跟进记录
    private EditText etRemark;  // 备注
    private RelativeLayout certLayout; // 上传记录
    private RelativeLayout uploadLayout;  // 上传图片布局
    private PictureView pictureView;   // 图片展示
    private LinearLayout nextFollowupLayout;   // 下次跟进时间布局
    private TextView tvNextFollowupTime;   // 下次跟进时间文本
    private TextView tvModifyDeadline; // 修改记录截止时间
    private TextView tvRemarkCount;  // 字数统计
    private ImageView ivCheckInArrow;  // 预计入住时间箭头
    private ImageView ivArrow;
    private String userId;  //账号id
    private String relationCode;  //关系编码
    private String followupCode;   // 跟进Code
    private String keeperId;   // 管家id
    private String followupCert;  // 跟进证书
    private String followupType;  // 跟进类型
    private RelativeLayout requirementLayout;  // 客户需求布局
    private ImageView ivHint;
    private TextView tvRequirement;  // 客户需求文本
    /**
     * Comes from the "showRequirement" extra and defaults to true when the extra is absent;
     * initViews reads it to show or hide the requirement row.
     */
    private boolean showRequirement = true;
    /**
     * Starts as an empty bean and is replaced by every fetch result. It becomes null when a fetch
     * returns null, and the click handlers and validateInput then show "获取数据失败".
     */
    private FollowRemarkPageInitBean pageInitBean = new FollowRemarkPageInitBean();
    /**
     * A single request object that the init data, tag clicks, pickers and upload fill step by
     * step. Values already set are kept across refreshes because the init code only fills fields
     * that are still null.
     */
    private GetFollowRemarkSaveParam saveParam = new GetFollowRemarkSaveParam();
    private String operateType; // 操作类型
    /**
     * Set just before the requirement screen opens, so the next onResume fetches again; the
     * success callback clears it and updates only the requirement text.
     */
    private boolean needRefresh = false;

    /**
     * Creates a fresh presenter bound to this view each time it is called.
     */
    @Override
    public FollowRemarkPresenter getPresenter() {
        return new FollowRemarkPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        relationCode = getIntent().getStringExtra("relationCode");
        followupCode = getIntent().getStringExtra("followupCode");
        keeperId = getIntent().getStringExtra("keeperid");
        userId = getIntent().getStringExtra("userId");
        followupCert = getIntent().getStringExtra("followupCert");
        showRequirement = getIntent().getBooleanExtra("showRequirement", true);
        operateType = getIntent().getStringExtra("operateType");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Sends every intent extra to the presenter; the answer arrives in
        // getFollowRemarkPageInitDataSuccess.
        mPresenter.getFollowRemarkPageInitData(relationCode, followupCode, keeperId, userId, followupCert, operateType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches only after returning from the requirement screen, so an ordinary resume does
        // not reload the form and undo the user's edits.
        if (needRefresh) {
            mPresenter.getFollowRemarkPageInitData(relationCode, followupCode, keeperId, userId, followupCert, operateType);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusLightColor(ContextCompat.getColor(this, R.color.wd), 0);
        titleView = findViewById(R.id.ctv_follow_remark_notes);
        rvCustomerLevel = findViewById(R.id.rv_tags);
        checkInLayout = findViewById(R.id.ll_apply_check_in);
        tvCheckInDate = findViewById(R.id.tv_preset_check_in_date);
        followupTimeLayout = findViewById(R.id.ll_next_followup_time);
        tvFollowupTime = findViewById(R.id.tv_next_follow_up_time);
        tvViewRecord = findViewById(R.id.tv_view_record);
        etRemark = findViewById(R.id.et_remark);
        certLayout = findViewById(R.id.rl_cert);
        uploadLayout = findViewById(R.id.rl_upload_cert);
        pictureView = findViewById(R.id.pic_view);
        requirementLayout = findViewById(R.id.rl_tag);
        ivHint = findViewById(R.id.iv_hint);
        tvRequirement = findViewById(R.id.tv_tag);
        nextFollowupLayout = findViewById(R.id.ll_repeat_follow);
        tvModifyDeadline = findViewById(R.id.tv_modify_deadline);
        tvNextFollowupTime = findViewById(R.id.tv_next_repeat_follow);
        btnSave = findViewById(R.id.btn_follow_save);
        tvRemarkCount = findViewById(R.id.tv_count);
        ivCheckInArrow = findViewById(R.id.iv_check_in_arrow_black);
        ivArrow = findViewById(R.id.iv_arrow);
        if (!showRequirement) {
            // 隐藏布局
            requirementLayout.setVisibility(View.GONE);
        } else {
            requirementLayout.setVisibility(View.VISIBLE);
            // 显示布局
        }

        uploadLayout.setOnClickListener(this);
        // DebouncedClickListener passes only the first of rapid taps to onNoDoubleClick, which
        // keeps one tap from saving twice.
        btnSave.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (validateInput()) {
                // 上传图片并提交
                if (IMAGE.equals(certType) && (saveParam.getFollowupCertId() == null || saveParam.getFollowupCertId().size() == 0)) {
                    if (localImagePaths.size() > 0) {
                        uploadImages(localImagePaths);
                    } else {
                        ToastUtils2.showToast("请先上传图片");
                    }
                } else {
                    // 直接提交
                    submitRemark(saveParam);
                }}

            }
        });
        requirementLayout.setOnClickListener(this);
        tvViewRecord.setOnClickListener(this);
        titleView = findViewById(R.id.ctv_follow_remark_notes);


        // Must run before any init data arrives, because it creates levelAdapter and
        // getFollowRemarkPageInitDataSuccess uses it. It also sets the click listeners, which
        // later setClickable(false) calls can then override.
        setupListeners();  // 设置监听器

        // 监听输入
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 500; typing 37 characters shows "37/500". The
                // count is only displayed and does not limit input.
                if (s != null) {
                    tvRemarkCount.setText(s.toString().length() + "/500");
                }
            }
        });

    }

    /**
     * Copies the value of the selected tag into saveParam. If several tags were selected the last
     * one wins; if none is selected, customerLevel keeps its previous value, which can stay null
     * and later fail validateInput.
     */
    private void syncSelectedLevel() {
        if (levelAdapter != null && levelAdapter.getData().size() != 0) {
            for (FollowRemarkPageInitBean.CustomerLevelBean bean :
                    levelAdapter.getData()) {
                if (bean.isSelected()) {
                    saveParam.setCustomerLevel(bean.getValue());
                }
            }

        }
    }

    /**
     * Passes dateStr, a short text for display, and dateValue, a full "yyyy-MM-dd HH:mm:ss" string
     * that goes into saveParam.
     */
    interface DateSelectCallback {
        void callback(String dateStr, String dateValue);
    }

    /**
     * Opens a time picker whose range is the first two entries of dateStrs. A null or empty list
     * does nothing and opens no dialog.
     */
    private void showTimePicker(String title, List<FollowRemarkPageInitBean.DateRemarkBean> dateStrs
            , DateSelectCallback callback) {

        if (dateStrs == null || dateStrs.size() == 0) {
            // 无选择日期
        } else {

            // The server gives the bounds as seconds in strings, so each is parsed and multiplied
            // by 1000 to get milliseconds; "1000" becomes 1000000.
            RangeTimePickerBuilder builder = new RangeTimePickerBuilder(this, Long.parseLong(dateStrs.get(0).getValue()) * 1000L, Long.parseLong(dateStrs.get(1).getValue()) * 1000L);
            builder.setTitle(title);
            // Limits the daily choices to 9:30 through 21:00 in 30-minute steps.
            builder.setHourFrom(9);
            builder.setMinuteFrom(30);
            builder.setHourTo(21);
            builder.setMinuteTo(0);
            builder.setInterval(30);
            builder.setOnTimePickListener(new OnTimePickListener() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (callback != null) {
                        // The same picked timestamp is formatted twice: "MM-dd HH:mm" for the
                        // label and "yyyy-MM-dd HH:mm:ss" for the request.
                        callback.callback(DateUtils.transLong2String(timestamp, "MM-dd HH:mm"), DateUtils.transLong2String(timestamp, "yyyy-MM-dd HH:mm:ss"));
                    }
                }
            });
            builder.build().show();
        }


    }

    /**
     * Same as showTimePicker but picks a whole day from a calendar; a null or empty list opens
     * nothing.
     */
    private void showDatePicker(String title, List<FollowRemarkPageInitBean.DateRemarkBean> dateStrs
            , DateSelectCallback callback) {
        if (dateStrs == null || dateStrs.size() == 0) {
            // 无选择日期
        } else {

            CalendarDialogBuilder dialog = new CalendarDialogBuilder(this, 0);
            dialog.setCalendarTitle(title)
                    .setMinAndMaxDate(Long.parseLong(dateStrs.get(0).getValue()) * 1000L, Long.parseLong(dateStrs.get(1).getValue()) * 1000L)
                    .setAutoClose(true)
                    .setSelectDateListeners(new OnDateSelectListener() {
                        @Override
                        public void onSelect(CalendarModel calendarModel) {

                            if (callback != null) {
                                // The label shows only "MM-dd", while the request value keeps the
                                // full time-of-day format taken from the calendar model's
                                // milliseconds.
                                callback.callback(DateUtils.transLong2String(calendarModel.getTimeInMillis(), "MM-dd"), DateUtils.transLong2String(calendarModel.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
                            }

                        }
                    })
                    .build();
        }
    }

    @Override
    public void getFollowRemarkPageInitDataSuccess(FollowRemarkPageInitBean bean) {
        // Assigned before the null check, so a null response also clears the previous bean.
        pageInitBean = bean;
        if (pageInitBean == null) {
            return;
        }


        // A refresh after the requirement screen changes only the requirement text and leaves
        // every other view and saveParam value as the user left them.
        if (needRefresh) {
            // 刷新重新查询客户需求
            needRefresh = false;
            tvRequirement.setText(pageInitBean.getCustomerReqirement());
        } else {
            // 客户需求
            tvRequirement.setText(pageInitBean.getCustomerReqirement());
            // 跟进备注单类型
            if (pageInitBean.getFollowupType() != null) {
                if (!HousekeeperUtils.isEmpty(pageInitBean.getFollowupType().getName())) {
                    titleView.setMiddleTitle(pageInitBean.getFollowupType().getName());
                }
                if (!HousekeeperUtils.isEmpty(pageInitBean.getFollowupType().getValue())) {
                    followupType = pageInitBean.getFollowupType().getValue();
                }

            }

            if (pageInitBean.getRemarkModifyDeadline() != null) {
                tvModifyDeadline.setVisibility(View.VISIBLE);
                tvModifyDeadline.setText(pageInitBean.getRemarkModifyDeadline());
            } else {
                tvModifyDeadline.setVisibility(View.GONE);
            }


            // The flag is a Boolean, so null counts as valid and leaves the check-in row editable;
            // only an explicit false disables it.
            if (pageInitBean.isValidFollowup() != null && !pageInitBean.isValidFollowup()) {
                // 非有效跟进不可编辑
                checkInLayout.setClickable(false);
                ivCheckInArrow.setVisibility(View.GONE);
            } else {
                checkInLayout.setClickable(true);
                ivCheckInArrow.setVisibility(View.VISIBLE);
            }

            // 内置参数
            if (pageInitBean.getFollowupCert() != null && pageInitBean.getFollowupCert().size() > 0) {
                certType = pageInitBean.getFollowupCert().get(0).getValue();
                followupCertId = pageInitBean.getFollowupCert().get(0).getCertId();
            }

            // 预计入住时间
            if (!pageInitBean.isCanModifyCheckInDate()) {
                tvCheckInDate.setText("预计入住时间不可修改");
            }
            if (pageInitBean.getCheckInDate() != null) {
                tvCheckInDate.setText(pageInitBean.getCheckInDate().getDateValue());
            }

            // These fill only null fields, so values the user already picked are not overwritten
            // by server defaults.
            if (saveParam.getCheckInDateStr() == null) {
                saveParam.setCheckInDateStr(pageInitBean.getCheckInDateStr());
            }
            if (saveParam.getNextFollowupTimeStr() == null) {
                saveParam.setNextFollowupTimeStr(pageInitBean.getNextFollowupTimeStr());
            }


            // 下次跟进时间
            if (pageInitBean.getNextFollowupTime() != null && pageInitBean.getNextFollowupTime().getDateValue() != null) {
                tvNextFollowupTime.setText(pageInitBean.getNextFollowupTime().getDateValue());
            }

            // 跟进证据id为空，则不显示查看按钮
            if (followupCertId == null) {
                tvViewRecord.setVisibility(View.GONE);
            } else {

                // 跟进证据类型,MESSAGE-聊天,CALL-通话,IMAGE-图片
                if (certType != null) {
                    switch (certType) {
                        case MESSAGE:
                            tvViewRecord.setText("查看聊天记录");
                            tvViewRecord.setVisibility(View.VISIBLE);
                            break;
                        case CALL:
                            tvViewRecord.setText("查看通话记录");
                            tvViewRecord.setVisibility(View.VISIBLE);
                            break;
                        case IMAGE:
                            tvViewRecord.setVisibility(View.GONE);
                            // With no locally picked photo, the server cert id is shown as the
                            // image and copied into saveParam, so saving skips the upload. After a
                            // photo is picked this is skipped, so a newer local choice is not
                            // replaced.
                            if (localImagePaths.size() < 1) {
                                Glide.with(mContext).load(followupCertId).into(pictureView);
                                List<String> certIds = new ArrayList<>();
                                certIds.add(followupCertId);
                                saveParam.setFollowupCertId(certIds);
                            }
                            break;
                        default:
                            // 处理默认情况
                            break;
                    }
                }
            }

            // For image follow-ups the follow-up time comes from the editable date field and the
            // row is clickable. For other types the online time is shown and the row is made
            // unclickable, but only when that online time is present.
            if (IMAGE.equals(certType)) {
                // 跟进时间 图片式可以修改
                if (pageInitBean.getFollowupTime() != null) {
                    tvFollowupTime.setText(pageInitBean.getFollowupTime().getDateValue());
                }

                if (saveParam.getFollowupTimeStr() == null) {
                    saveParam.setFollowupTimeStr(pageInitBean.getFollowupTimeStr());
                }

                followupTimeLayout.setClickable(true);
            } else {
                if (pageInitBean.getFollowupTimeOnline() != null) {
                    tvFollowupTime.setText(pageInitBean.getFollowupTimeOnline());
                    followupTimeLayout.setClickable(false);
                }
            }

            // The photo upload row is shown only for image follow-ups.
            if (IMAGE.equals(certType)) {
                certLayout.setVisibility(View.VISIBLE);
            } else {
                certLayout.setVisibility(View.GONE);
            }

            // The tag list is loaded only while no level is chosen, so a later load does not reset
            // the user's selection; syncSelectedLevel then takes over any tag that arrived already
            // selected.
            if (saveParam.getCustomerLevel() == null) {
                levelAdapter.setNewInstance(bean.getCustomerLevel());
                syncSelectedLevel();
            }

            // An empty server remark leaves any text the user has typed in place.
            if (!HousekeeperUtils.isEmpty(pageInitBean.getRemark())) {
                etRemark.setText(pageInitBean.getRemark());
            }
        }


    }

    @Override
    public void getFollowRemarkSaveDataSuccess() {
        // The success toast appears only when a modify deadline is known, and its text is that
        // deadline; the screen closes in both cases.
        if (pageInitBean != null && pageInitBean.getRemarkModifyDeadline() != null) {
            // 提示
            ToastCustomerUtils.showSuccessCustomerToast(mContext, 160F, 121F, "保存成功,", pageInitBean.getRemarkModifyDeadline());
        }
        finish();
    }

    private void setupListeners() {
        // The tag list uses a flexbox layout so tags wrap row by row.
        levelAdapter = new RentFollowRemarkTabAdapter(R.layout.item_label);
        rvCustomerLevel.setLayoutManager(new FlexboxLayoutManager(getMvpContext(), FlexDirection.ROW));
        rvCustomerLevel.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Makes the selection single-choice: the tapped position is marked and every other
                // tag is cleared, then the choice is copied into saveParam and the list is
                // redrawn.
                for (int i = 0; i < levelAdapter.getData().size(); i++) {
                    if (position == i) {
                        levelAdapter.getData().get(i).setSelected(true);
                    } else {
                        levelAdapter.getData().get(i).setSelected(false);
                    }
                }
                syncSelectedLevel();
                levelAdapter.notifyDataSetChanged();
            }
        });

        checkInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics SDKs in use.
                VdsAgent.onClick(this, v);
                if (pageInitBean == null) {
                    ToastUtils2.showToast("获取数据失败");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else if (pageInitBean.isCanModifyCheckInDate()) {
                    // With no check-in date data there is no range, so nothing opens.
                    if (pageInitBean.getCheckInDate() != null) {
                        // 预计入住时间
                        showDatePicker("预计入住时间", pageInitBean.getCheckInDate().getDateRemark(), new DateSelectCallback() {
                            @Override
                            public void callback(String dateStr, String dateValue) {
                                tvCheckInDate.setText(dateStr);
                                saveParam.setCheckInDateStr(dateValue);
                            }
                        });
                    }
                } else {
                    ToastUtils2.showToast("预计入住时间不可修改");
                }


            }
        });

        followupTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (pageInitBean == null) {
                    ToastUtils2.showToast("获取数据失败");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // The picked time updates both the label and saveParam.followupTimeStr.
                    if (pageInitBean.isCanModifyFollowupTime()) {
                        // 跟进时间
                        if (pageInitBean.getFollowupTime() != null) {
                            showTimePicker("跟进时间", pageInitBean.getFollowupTime().getDateRemark(), new DateSelectCallback() {
                                @Override
                                public void callback(String dateStr, String dateValue) {
                                    tvFollowupTime.setText(dateStr);
                                    saveParam.setFollowupTimeStr(dateValue);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showToast("跟进时间不可修改");
                    }
                }


            }
        });
        nextFollowupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (pageInitBean == null) {
                    ToastUtils2.showToast("获取数据失败");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // Without next-follow-up data there is no range, so the tap does nothing.
                    if (pageInitBean.getNextFollowupTime() == null) {
                        return;
                    }
                    // 下次跟进
                    showTimePicker("下次跟进时间", pageInitBean.getNextFollowupTime().getDateRemark(), new DateSelectCallback() {
                        @Override
                        public void callback(String dateStr, String dateValue) {
                            tvNextFollowupTime.setText(dateStr);
                            saveParam.setNextFollowupTimeStr(dateValue);
                        }
                    });
                }

            }
        });

    }

    // 打开图片选择器
    private void openPhotoPicker() {
        // Asks the picker for one photo; the result returns to onActivityResult under request code
        // 2021.
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        bundle.putInt("MAXPICKNUM", 1);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 2021);
    }

    // 图片压缩，上传
    private void uploadImages(List<String> imageUrlList) {
        LogUtil.i("compress", "------上传--------");
        LoadingDialogFragment.showDialog(this);
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_APP_KEY", OkhttpUploadModel.UploadType.TYPE_PUBLIC, imageUrlList, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                // 上传失败
                e.printStackTrace();
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast("上传失败了");
            }

            @Override
            public void onResponse(UploadPictureResponse response) {
                boolean isSuccess = response != null && response.data != null && response.data.size() > 0;
                LogUtil.i("compress", "------上传成功--------");
                LoadingDialogFragment.myDismiss();
                if (isSuccess) {
                    onUploadSuccess(response.data);
                } else {
                    showDefaultPicture();
                }
            }
        }, true, 1024);
    }

    private void showDefaultPicture() {
        // The callback may not run on the main thread, so the image load is posted to it.
        FollowRemarkNotesActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(mContext).load(R.drawable.icon_upload_defaut).into(pictureView);
            }
        });
    }

    private void onUploadSuccess(List<UploadPictureResponse.UploadPictureBean> data) {
        if (data == null || data.size() == 0) {
            Glide.with(mContext).load(R.drawable.icon_upload_defaut).into(pictureView);

        } else {
            // Only the first uploaded URL is kept; it replaces the cert id list in saveParam,
            // which submitRemark checks for image follow-ups.
            uploadedUrl = data.get(0).getUrl();
            List<String> certIds = new ArrayList<>();
            certIds.add(uploadedUrl);
            saveParam.setFollowupCertId(certIds);
            FollowRemarkNotesActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Submits only if the activity is still alive and not finishing, because the
                    // upload can finish after the user has left the screen.
                    if (mContext != null && !FollowRemarkNotesActivity.this.isFinishing() && pictureView != null) {
                        submitRemark(saveParam); // 直接提交
                    }
                }
            });
        }
    }

    /**
     * Local file paths from the photo picker; it is filled only in onActivityResult and cleared
     * before each new pick.
     */
    List<String> localImagePaths = new ArrayList<>();
    /**
     * The id of the first cert from the init data; for image follow-ups it is loaded as the
     * picture and sent as the cert id.
     */
    String followupCertId;
    private String uploadedUrl;
    /**
     * Empty by default, so the IMAGE checks fail and the switch falls to its default case until
     * init data sets a type.
     */
    String certType="";
    /**
     * These are final with constant initializers, which makes them compile-time constants and lets
     * the switch use them as case labels.
     */
    final String MESSAGE = "MESSAGE";  // 聊天
    final String CALL = "CALL";   // 通话
    final String IMAGE = "IMAGE";// 图片

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the previous image and cert id remain.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2021:
                    // The picker returns its choice as a JSON array string under "imglistStr",
                    // which is parsed into ImageBean items.
                    List<ImageBean> imglist = JSONObject.parseArray(data.getStringExtra("imglistStr"), ImageBean.class);
                    localImagePaths.clear();
                    for (ImageBean image : imglist) {
                        localImagePaths.add(image.path);
                    }
                    if (localImagePaths.size() > 0) {
                        ImageLoader.getInstance().displayImage("file:///" + localImagePaths.get(0), pictureView);
                        // Clearing the old cert id makes the save button upload this new photo
                        // instead of reusing the earlier image.
                        if (saveParam.getFollowupCertId() != null) {
                            saveParam.getFollowupCertId().clear();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Checks, in order, that init data exists, that a tag was chosen, and that a check-in date is
     * set when it is editable; it toasts the first failure and returns false.
     */
    private boolean validateInput() {
        if (pageInitBean == null) {
            ToastUtils2.showToast("获取数据失败");
            return false;
        }
        if (saveParam.getCustomerLevel() == null) {
            ToastUtils2.showToast("请选择客户意向");
            return false;
        }
        if (pageInitBean.isCanModifyCheckInDate()) {
            if (HousekeeperUtils.isEmpty(saveParam.getCheckInDateStr())) {
                ToastUtils2.showToast("请填写预计入住时间");
                return false;
            }
        }
        return true;
    }

    /**
     * For image follow-ups a null cert id list stops the save with a toast. It then copies the
     * remark text and the intent and init fields into the request and sends it to the presenter.
     */
    private void submitRemark(GetFollowRemarkSaveParam saveParam) {
        if (IMAGE.equals(certType)) {
            if (this.saveParam.getFollowupCertId() == null) {
                ToastUtils2.showToast("请选上传凭证");
                return;
            }
        }

        saveParam.setRemark(etRemark.getText().toString());

        saveParam.setRelationCode(relationCode);
        saveParam.setFollowupCode(followupCode);
        saveParam.setFollowupType(followupType);
        saveParam.setFollowupCert(followupCert);
        mPresenter.getFollowRemarkSaveData(saveParam);
    }

    public void showFollowCertInfoDialog() {
        // The dialog receives the ids and the cert type so it can show the chat or call record.
        certInfoDialog = new FollowCertInfoDialog(mContext, keeperId, followupCode, followupCertId, certType, relationCode);
        certInfoDialog.show();
    }

    FollowCertInfoDialog certInfoDialog;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.rl_upload_cert) {
            openPhotoPicker();  // 上传图片
        } else if (v.getId() == R.id.tv_view_record) {
            showFollowCertInfoDialog();
        } else if (v.getId() == R.id.rl_tag) {
            // Set before navigating, so returning through onResume reloads the requirement text.
            needRefresh = true;
            ActivityNavigator.startRequirementRemarkActivity(FollowRemarkNotesActivity.this, userId, relationCode);
        }


        // Reports every click through this listener to the analytics SDK, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_remark_notes;
    }
}
