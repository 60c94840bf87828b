/*
 * Runs one house's empty-viewing check: it shows the house, gets and displays the door-lock
 * password, collects checklist answers, a note and photos, then submits them. initDatas reads the
 * intent extras and fires three presenter requests. The presenter answers through showHouseInfo,
 * showHouseNote, showPassword, showCallKeeperBtn and submitResult, in whatever order its responses
 * arrive. checkStatus drives the bottom button: in status 0 a tap requests the password and moves
 * to status 1, and in status 1 a tap checks the note and submits. The password panel is a small
 * state machine in setPwdState, with a per-second counter and a two-hour expiry task posted on
 * mainHandler, which onDestroy tears down.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.ImagePreviewDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.lockcache.SmartLockPwdCache;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteQuestionItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteSubmitResultBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyKeeperPhone;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageRefreshModel;
import com.zaldevex.housekeeperstock.checkempty.question.QuestionDialog;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 空看房源记录房源笔记
 */
public class CheckEmptyHouseNoteActivity extends GodActivity<CheckEmptyHouseContract.CheckEmptyHousePresenter> implements IEchoSystem, CheckEmptyHouseContract.CheckEmptyHouseView {

    private TextView titleView;
    private ScrollView scrollView;
    private ImageView housePhoto;
    private TextView addressText;
    private TextView roomInfoText;
    private TextView priceText;
    private TextView buildingText;
    private TextView surroundMapText;
    private LinearLayout passwordLayout;
    private RelativeLayout pwdStatusLayout;
    private TextView pwdStatusText;
    private TextView refreshPwdText;
    private LinearLayout pwdInfoLayout;
    private TextView pwdText;
    private TextView tempPwdLabel;
    private TextView tempPwdText;
    private TextView pwdExpireText;
    private ReMeasureRecyclerView questionList;
    private EditText noteEdit;
    private RecyclerView picList;
    private FrameLayout callKeeperLayout;
    private TextView submitBtn;
    /**
     * Both numbers come from the intent extras "invNo" and "emptyNo". The presenter reads them
     * back through getInvNo and getEmptyNo.
     */
    private String houseInvNo;
    private String emptyCheckNo;
    /**
     * Read from the "status" extra, defaulting to 0. Status 0 and 1 give the two bottom-button
     * modes; 2 and 3 hide the bottom bar and make the note and photos read-only.
     */
    private int checkStatus;
    /**
     * Null until showHouseNote runs. The enable check, the question dialog and buildAnswers all
     * read it, and the dialog works on this same object.
     */
    private CheckEmptyHouseNoteItemBean houseNote;
    /**
     * Null until showHouseInfo runs. The submit and house-detail handlers return early while it is
     * null.
     */
    private CheckEmptyHouseInfoItemBean houseInfo;
    /**
     * Assigned only when the response carries a non-empty password list, which setPwdState case 3
     * relies on when it iterates it.
     */
    private SmartLockPwdBean smartLockPwd;
    /**
     * Created on the first question tap and reused for every later tap.
     */
    private QuestionDialog noteDialog;
    private UploadPicAdapter picAdapter;

    /**
     * Start time of the fetching state, taken from SystemClock.elapsedRealtime. Changes to the
     * wall clock therefore do not skew the seconds shown.
     */
    private long pwdRequestTime;
    /**
     * Created first thing in initDatas and set to null in onDestroy. The ticker and the expiry
     * task both post on it.
     */
    private Handler mainHandler;
    private Runnable elapsedTicker;
    private Runnable pwdExpireTask;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches setUploadRequestCode(1) on the page's photo grid. The return sits
        // inside the null check, but 1 & 0x100 is 0, so that result never reaches the dialog
        // branch anyway.
        super.onActivityResult(requestCode, resultCode, data);

        // 页面图片选择图片回调
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (picAdapter != null) {
                picAdapter.setSelectPics(data);
                return;
            }
        }
        // 笔记选择照片回调
        if ((requestCode & 0x100) > 0 && resultCode == RESULT_OK) {
            noteDialog.setSelectPics(requestCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // The ticker and expiry task are removed before the handler is dropped. After that,
            // cancelPwdTicker sees a null handler and does nothing.
            cancelPwdTicker();
            mainHandler.removeCallbacks(pwdExpireTask);
            mainHandler = null;
        }
    }

    @Override
    public CheckEmptyHouseContract.CheckEmptyHousePresenter getPresenter() {
        // Falls back to a new presenter bound to this view when the base class has not set
        // mPresenter.
        return mPresenter == null ? new CheckEmptyHousePresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews() {
        findViewById(R.id.close).setOnClickListener(v -> {
            closePage(v);
        });
        titleView = findViewById(R.id.title);
        scrollView = findViewById(R.id.scroll);
        findViewById(R.id.house_detail).setOnClickListener(v -> {
            onHouseDetailClick(v);
        });
        housePhoto = findViewById(R.id.house_photo);
        addressText = findViewById(R.id.address);
        roomInfoText = findViewById(R.id.room_info);
        priceText = findViewById(R.id.price);
        buildingText = findViewById(R.id.building_tip);
        surroundMapText = findViewById(R.id.around_map);
        passwordLayout = findViewById(R.id.password);
        pwdStatusLayout = findViewById(R.id.password_status);
        pwdStatusText = findViewById(R.id.password_status_txt);
        refreshPwdText = findViewById(R.id.get_pwd);
        pwdInfoLayout = findViewById(R.id.password_info);
        pwdText = findViewById(R.id.door_pwd_value);
        tempPwdLabel = findViewById(R.id.temp_pwd_label);
        tempPwdText = findViewById(R.id.temp_door_pwd_value);
        pwdExpireText = findViewById(R.id.password_expire_tip);
        refreshPwdText.setOnClickListener(v -> {
            onRequestPwdClick(v);
        });
        questionList = findViewById(R.id.list_question);
        questionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noteEdit = findViewById(R.id.note_edit);
        // submitBtn is assigned further down; the watcher only reads it when the text changes,
        // which does not happen inside initViews.
        noteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框内容改变检查提交按钮是否可用
                submitBtn.setEnabled(checkStatus == 0 || (houseNote != null && houseNote.isCheckedAll()));
            }
        });
        picList = findViewById(R.id.images_note);
        // Three-column grid. The adapter starts empty and is filled by showHouseNote or by results
        // arriving under request code 1.
        picList.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new UploadPicAdapter(new ArrayList<>(), 9, this);
        picAdapter.setEnableSelectVideos(false);
        picAdapter.setUploadRequestCode(1);
        picList.setAdapter(picAdapter);

        callKeeperLayout = findViewById(R.id.fl_call_keeper);
        submitBtn = findViewById(R.id.tv_start_check);
        submitBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 房源信息请求异常不能提交
                if (houseInfo == null) return;
                // 未开始空看获取密码开始空看
                if (checkStatus == 0) {
                    getPresenter().requestPwdLock(houseInfo.getInvHouseCode(), houseInfo.getInvRoomCode(), houseInfo.getRatingAddress());
                    checkStatus = 1;
                    refreshSubmitButton();
                    return;
                }
                // 已获取密码在询问信息提交前的校验
                if (checkStatus == 1) {
                    if (TextUtils.isEmpty(noteEdit.getText().toString())) {
                        // The note input's top is measured relative to its parent, so the
                        // call-keeper block's top is added to reach a scroll offset. The input
                        // background then flashes to draw attention.
                        scrollView.scrollTo(0, callKeeperLayout.getTop() + findViewById(R.id.inputHouseNote).getTop());
                        BackgroundTwinkleHelper.backgroundTwinkling(CheckEmptyHouseNoteActivity.this, findViewById(R.id.zzInputEditText));
                        return;
                    }
                    // Counts Java chars, so a 201-character note is rejected with a toast and
                    // nothing is sent.
                    if (noteEdit.getText().toString().length() > 200) {
                        ToastUtils2.showToast("房源笔记最多输入两百个字");
                        return;
                    }
                    // 提交笔记信息
                    getPresenter().submitHouseNote(noteEdit.getText().toString(), picAdapter.getPicUrls(), buildAnswers());
                }
            }
        });
    }

    private void closePage(View v) {
        // Finishes first, then reports the tapped view to the auto-track helper, as every click
        // handler here does.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onHouseDetailClick(View v) {
        if (houseInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Bundle bundle = new Bundle();
        int invNo;
        try {
            // The inventory number goes to the detail page as an int. "12345" becomes 12345, while
            // "A12" becomes 0. An empty string counts as digits-only but parseInt throws on it,
            // and so does a digit string beyond int range; both fall to 0 in the catch.
            invNo = TextUtils.isDigitsOnly(houseInfo.getInvNo()) ? Integer.parseInt(houseInfo.getInvNo()) : 0;
        } catch (NumberFormatException e) {
            invNo = 0;
        }
        bundle.putInt("invNo", invNo);
        ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRequestPwdClick(View v) {
        if (houseInfo != null) {
            // The panel always switches to the counting fetching state. A later showPassword call
            // moves it on to the shown or failed state.
            getPresenter().requestPwdLock(houseInfo.getInvHouseCode(), houseInfo.getInvRoomCode(), houseInfo.getRatingAddress());
        }
        setPwdState(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshSubmitButton() {
        // Maps checkStatus onto the bottom area; any other value leaves the button as it is. In
        // case 1 the enable rule reduces to "note loaded and all questions checked".
        switch (checkStatus) {
            case 0:
                submitBtn.setText("获取密码，开始空看");
                break;
            case 1:
                submitBtn.setText("完成该房源空看");
                submitBtn.setEnabled(checkStatus == 0 || (houseNote != null && houseNote.isCheckedAll()));
                break;
            case 2:
                findViewById(R.id.fl_bottom_btn).setVisibility(View.GONE);
                break;
            case 3:
                findViewById(R.id.fl_bottom_btn).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initDatas() {
        // Must be created before anything calls setPwdState with 1 or 3, because both post on it.
        mainHandler = new Handler(getMainLooper());
        String title = getIntent().getStringExtra("title");
        houseInvNo = getIntent().getStringExtra("invNo");
        emptyCheckNo = getIntent().getStringExtra("emptyNo");
        // checkStatus is read here, before the presenter requests below. showHouseInfo and
        // showHouseNote therefore see the final starting status.
        checkStatus = getIntent().getIntExtra("status", 0);

        titleView.setText(TextUtils.isEmpty(title) ? "空看房源" : title);
        refreshSubmitButton();
        getPresenter().requestHouseInfo();
        getPresenter().requestHouseNote();
        getPresenter().getKeeperPhone();

        // These three values are attached to the floating echo window for this page.
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("空看单号", emptyCheckNo);
        getEchoManageUtils().putEchoArgument("房源编号", houseInvNo);
    }

    @Override
    public String getInvNo() {
        return houseInvNo;
    }

    @Override
    public String getEmptyNo() {
        return emptyCheckNo;
    }

    @Override
    public void showHouseInfo(CheckEmptyHouseInfoItemBean bean) {
        // Stored before rendering, so the submit and detail handlers work from this point on.
        this.houseInfo = bean;
        Glide.with(this).load(houseInfo.getFirstPic()).into(housePhoto);
        addressText.setText(houseInfo.getCompleteAddressWithProductLine());
        roomInfoText.setText(houseInfo.getRoomInfo());
        priceText.setText(houseInfo.getPrice());
        buildingText.setText(String.format("本房源在%1$s栋", houseInfo.getBuildingNo()));
        // 针对进行中的空看还原获取的密码
        if (checkStatus == 1) {
            if (SmartLockPwdCache.getInstance().hasValidSmartPwdCatch(houseInfo.getInvHouseCode(), houseInfo.getInvRoomCode())) {
                showPassword(SmartLockPwdCache.getInstance().getSmartLockPwd());
            } else {
                getPresenter().requestPwdLock(houseInfo.getInvHouseCode(), houseInfo.getInvRoomCode(), houseInfo.getRatingAddress());
            }
        }
        surroundMapText.setOnClickListener(v -> openSurroundMap(bean, v));
    }

    private void openSurroundMap(CheckEmptyHouseInfoItemBean bean, View v) {
        Bundle bundle = new Bundle();
        // Builds the map page's tab list as a JSON string. The first tab pins the building's
        // coordinates under its building number; the rest are keyword searches.
        bundle.putString("surroundStr", "[{\"title\":\"楼盘地图\",\"type\":0,\"surround_list\":[{\"lng\":\"" + bean.getPointLng() + "\",\"lat\":\"" + bean.getPointLat()
                + "\",\"name\":\"" + bean.getBuildingNo() + "\"}]},{\"title\":\"商超\",\"keywords\":[\"商场\",\"超市\"]},{\"title\":\"教育\",\"keywords\":[\"学校\"]},{\"title\":\"餐饮\",\"keywords\":[\"餐馆\",\"咖啡店\"]},{\"title\":\"金融\",\"keywords\":[\"银行\",\"atm\"]},{\"title\":\"医疗\",\"keywords\":[\"医院\"]}]");
        bundle.putString("resblock_name", bean.getResblockName());
        bundle.putString("lat", bean.getPointLat());
        bundle.putString("lng", bean.getPointLng());
        bundle.putString("invNo", bean.getInvNo());
        bundle.putString("emptyNo", getEmptyNo());
        bundle.putString("resblockId", bean.getResblockId());
        // showType 2, together with showOnlyEmptyCheckBuilding, is passed straight to the map
        // page.
        bundle.putInt("showType", 2);
        bundle.putString("houseCode", bean.getHouseCode());
        bundle.putBoolean("showOnlyEmptyCheckBuilding", true);
        ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/ResblockAroundMapActivity", bundle);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showPassword(SmartLockPwdBean bean) {
        // The panel is made visible even on failure. An empty or null result leaves any earlier
        // smartLockPwd untouched and shows the failed state.
        passwordLayout.setVisibility(View.VISIBLE);
        if (bean == null || bean.getPasswordInfos() == null || bean.getPasswordInfos().size() == 0) {
            setPwdState(2);
            return;
        }
        this.smartLockPwd = bean;

        setPwdState(3);
    }

    private void setPwdState(int state) {
        // Stops the per-second counter on every transition, so it runs only while state 1 is
        // shown. States are 0 pending, 1 fetching, 2 failed, 3 shown and 4 expired.
        cancelPwdTicker();
        switch (state) {
            case 0:
                pwdStatusLayout.setVisibility(View.VISIBLE);
                pwdStatusText.setVisibility(View.VISIBLE);
                pwdStatusText.setText("密码待获取");
                refreshPwdText.setVisibility(View.VISIBLE);
                refreshPwdText.setText("获取密码");
                pwdInfoLayout.setVisibility(View.GONE);
                pwdExpireText.setVisibility(View.GONE);
                break;
            case 1:
                pwdStatusLayout.setVisibility(View.VISIBLE);
                pwdStatusText.setVisibility(View.VISIBLE);
                // No fixed text is set here because the ticker rewrites the status text every
                // second.
                startPwdTicker();
                refreshPwdText.setVisibility(View.GONE);
                pwdInfoLayout.setVisibility(View.GONE);
                pwdExpireText.setVisibility(View.GONE);
                break;
            case 2:
                pwdStatusLayout.setVisibility(View.VISIBLE);
                pwdStatusText.setVisibility(View.VISIBLE);
                pwdStatusText.setText("密码获取失败");
                refreshPwdText.setVisibility(View.VISIBLE);
                refreshPwdText.setText("重新获取");
                pwdInfoLayout.setVisibility(View.GONE);
                pwdExpireText.setVisibility(View.GONE);
                break;
            case 3:
                pwdStatusLayout.setVisibility(View.GONE);
                pwdInfoLayout.setVisibility(View.VISIBLE);
                // The temporary row is hidden first, so it reappears only if some entry has a type
                // other than 1. With several such entries, the last one wins.
                tempPwdLabel.setVisibility(View.GONE);
                tempPwdText.setVisibility(View.GONE);
                for (SmartLockPwdBean.PasswordInfo info : smartLockPwd.getPasswordInfos()) {
                    if (info.getPasswordType() == 1) {
                        pwdText.setText(info.getPassword());
                        pwdExpireText.setVisibility(View.VISIBLE);
                        // validEndTime is treated as epoch milliseconds and formatted in the
                        // device's default time zone.
                        pwdExpireText.setText("密码锁失效时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(info.getValidEndTime())));
                    } else {
                        tempPwdLabel.setVisibility(View.VISIBLE);
                        tempPwdText.setVisibility(View.VISIBLE);
                        tempPwdText.setText(info.getPassword());
                    }
                }
                pwdExpireTask = this::onPwdExpired;
                // 120 * 60 * 1000 = 7,200,000 ms, so the panel flips to expired two hours after
                // display. This is a local timer, not tied to validEndTime.
                mainHandler.postDelayed(pwdExpireTask, 120 * 60 * 1000L);
                break;
            case 4:
                pwdStatusLayout.setVisibility(View.VISIBLE);
                pwdStatusText.setVisibility(View.VISIBLE);
                pwdStatusText.setText("密码已失效");
                refreshPwdText.setVisibility(View.VISIBLE);
                refreshPwdText.setText("重新获取");
                pwdInfoLayout.setVisibility(View.GONE);
                pwdExpireText.setVisibility(View.GONE);
                break;
        }
    }

    private void onPwdExpired() {
        setPwdState(4);
    }

    private void cancelPwdTicker(){
        // Does nothing after onDestroy or before the first fetch, when either reference is null.
        if(mainHandler != null && elapsedTicker != null){
            mainHandler.removeCallbacks(elapsedTicker);
        }
    }

    private void startPwdTicker(){
        pwdRequestTime = SystemClock.elapsedRealtime();

        elapsedTicker = this::updatePwdTicker;
        // Posts the first tick immediately, so "0s" appears without a one-second gap.
        mainHandler.post(elapsedTicker);
    }

    private void updatePwdTicker() {
        // The elapsed milliseconds are cast to int, then integer-divided. For example, 2,500 ms
        // shows as 2 seconds.
        int seconds = (int) (SystemClock.elapsedRealtime() - pwdRequestTime)/1000;
        pwdStatusText.setText(String.format("密码正在获取中（%1$ds）",seconds));
        // Reposts itself each second until cancelPwdTicker removes it.
        mainHandler.postDelayed(elapsedTicker,1000);
    }

    @Override
    public void showHouseNote(CheckEmptyHouseNoteItemBean bean) {
        this.houseNote = bean;
        // Photos and note text stay editable only in status 0 and 1; statuses 2 and 3 are
        // read-only.
        picAdapter.setCanEdit(checkStatus == 0 || checkStatus == 1);
        picAdapter.setPicUrls(bean.getEmptyPics());
        noteEdit.setEnabled(checkStatus == 0 || checkStatus == 1);
        if (!TextUtils.isEmpty(bean.getContent())) {
            // Only non-empty saved content is written into the field. Writing it fires
            // afterTextChanged, which re-evaluates the submit button.
            noteEdit.setText(bean.getContent());
        }
        questionList.setAdapter(new BaseQuickAdapter<CheckEmptyHouseNoteItemBean.QuestionItemBean, BaseViewHolder>(R.layout.check_empty_item_detail_question, bean.getQuestions()) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyHouseNoteItemBean.QuestionItemBean item) {
                bindQuestion(helper, item);
            }

            protected void bindQuestion(BaseViewHolder helper, CheckEmptyHouseNoteItemBean.QuestionItemBean item) {
                // The result line is hidden for photo questions and for unanswered ones. Photo
                // questions put their result text in the count field instead, whose hint "请选择"
                // shows only while unanswered.
                helper.setImageResource(R.id.state, item.isChecked() ? R.drawable.jk_status_qualified : R.drawable.task_detail_un_check_img)
                        .setText(R.id.title, item.getQuestion())
                        .setGone(R.id.checked_result, "pic".equals(item.getType()) || !item.isChecked())
                        .setText(R.id.checked_result, item.getResultContent());
                ((TextView) helper.getView(R.id.checked_pics_count)).setHint(item.isChecked() ? "" : "请选择");
                if ("pic".equals(item.getType())) {
                    helper.setText(R.id.checked_pics_count, item.getResultContent());
                }

                helper.itemView.setOnClickListener(v -> {
                    onQuestionClick(item, v);
                });
            }

            private void onQuestionClick(CheckEmptyHouseNoteItemBean.QuestionItemBean item, View v) {
                VdsAgent.lambdaOnClick(v);
                showQuestionDialog(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showQuestionDialog(CheckEmptyHouseNoteItemBean.QuestionItemBean item) {
        if (noteDialog == null) {
            noteDialog = new QuestionDialog(CheckEmptyHouseNoteActivity.this);
            // The status is handed over only when the dialog is created. A later status change
            // does not reach an already built dialog.
            noteDialog.setStatus(checkStatus);
            noteDialog.setListener(this::pickLocalPhoto);
            noteDialog.setOnDismissListener(this::onNoteDialogDismiss);
            noteDialog.setShowPicListener(this::showMessageDialog);
        }
        // Passes the position of the tapped question within the shared note's list; indexOf
        // compares with equals and gives -1 when the item is absent.
        noteDialog.setData(houseNote, houseNote.getQuestions().indexOf(item));
        noteDialog.show();
    }

    private void onNoteDialogDismiss(DialogInterface dialog) {
        // Redraws the question rows to reflect answers changed in the dialog, then applies the
        // same enable rule as the text watcher.
        questionList.getAdapter().notifyDataSetChanged();
        submitBtn.setEnabled(checkStatus == 0 || (houseNote != null && houseNote.isCheckedAll()));
    }

    private void showMessageDialog(String s) {
        List<String> pics = new ArrayList<>();
        pics.add(s);
        // Previews the single tapped image, starting at index 0.
        ImagePreviewDialog.show(this, pics, 0);
    }

    /**
     * 打开照片选择页面
     */
    private void pickLocalPhoto() {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        bundle.putInt("MAXPICKNUM", 1);
        // Asks for one photo; the result comes back to onActivityResult with request code 16.
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 16);
    }

    @Override
    public void submitResult(CheckEmptyHouseNoteSubmitResultBean bean) {
        // When a video is missing, the dialog's confirm handler takes over the refresh, navigation
        // and finish, so this method returns without finishing.
        if (bean.isNeedShoot()) {
            CommonEditDialog.newBuilder(this)
                    .setTitle("该房源缺失房源视频")
                    .setContent("请拍摄房源视频，以提升房源约看率")
                    .setConfirmText("去拍摄")
                    .setCancelText("暂不拍摄")
                    .setConfirmTextColor(0xFFFF5719)
                    .setOnConfirmClickListener((v, isShoot) -> onSubmitDialogConfirm(bean, v, isShoot))
                    .build().show();
            return;
        }

        if (bean.isNeedSkip()) {
            // 更新空看列表
            EventBus.getDefault().post(CheckEmptyManageRefreshModel.getInstance());
            // 跳转提交完成页面
            Bundle bundle = new Bundle();
            bundle.putString("emptyNo", emptyCheckNo);
            ActivityRouter.open(CheckEmptyHouseNoteActivity.this, "zaldevexCustomer://keeperStockModule/CheckEmptyCompleteActivity", bundle);
        }

        // Every path that does not need a video ends here, whether or not the completion page was
        // opened.
        setResult(RESULT_OK);
        finish();
    }

    private void onSubmitDialogConfirm(CheckEmptyHouseNoteSubmitResultBean bean, View v, boolean isShoot) {
        // 如果需要拍摄视频
        if (isShoot) {
            Bundle bundle = new Bundle();
            bundle.putString("houseId", bean.getHouseId());
            bundle.putString("roomId", bean.getRoomId());
            bundle.putInt("listType", bean.getListType());
            bundle.putString("resblockId", bean.getResblockId());
            bundle.putString("resblockName", bean.getResblockName());
            bundle.putInt("id", 0);
            ActivityRouter.open(CheckEmptyHouseNoteActivity.this, "zaldevexCustomer://housingaudit/HouseEvaluateActivity", bundle);
        } else {
            if (bean.isNeedSkip()) {
                // 更新空看列表
                EventBus.getDefault().post(CheckEmptyManageRefreshModel.getInstance());
                // 跳转提交完成页面
                Bundle bundle = new Bundle();
                bundle.putString("emptyNo", emptyCheckNo);
                ActivityRouter.open(CheckEmptyHouseNoteActivity.this, "zaldevexCustomer://keeperStockModule/CheckEmptyCompleteActivity", bundle);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCallKeeperBtn(CheckEmptyKeeperPhone bean) {
        // The call row is hidden when isHimself is true. The click handler is bound either way.
        callKeeperLayout.setVisibility(bean.isHimself() ? View.GONE : View.VISIBLE);
        callKeeperLayout.setOnClickListener(v -> callKeeper(bean, v));
    }

    private void callKeeper(CheckEmptyKeeperPhone bean, View v) {
        // An empty phone number shows a toast instead of dialling.
        if (!TextUtils.isEmpty(bean.getPhone())) {
            ViewHelper.callContactsPhone(CheckEmptyHouseNoteActivity.this, bean.getPhone());
        } else {
            ToastUtils2.showToast("暂无管家电话");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 构建用户输入的答案
     *
     * @return 答案
     */
    private List<CheckEmptyHouseNoteQuestionItemBean> buildAnswers() {
        List<CheckEmptyHouseNoteQuestionItemBean> answers = new ArrayList<>();
        for (CheckEmptyHouseNoteItemBean.QuestionItemBean question : houseNote.getQuestions()) {
            if ("pic".equals(question.getType())) {
                answers.add(new CheckEmptyHouseNoteQuestionItemBean()
                        .setQuestionNo(question.getQuestionNo())
                        .setPics(question.getPics()));
                continue;
            }
            List<String> checks = new ArrayList<>();
            for (CheckEmptyHouseNoteItemBean.ItemsBean item : question.getItems()) {
                if (item.isChecked()) {
                    checks.add(item.getItemNo());
                }
            }
            answers.add(new CheckEmptyHouseNoteQuestionItemBean()
                    .setQuestionNo(question.getQuestionNo())
                    .setChosenItem(checks));
        }
        return answers;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Entry shown in the draggable floating window, titled with this page's name.
        return new EchoItem(22, "", "空看房源");
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_empty_activity_house_note;
    }
}
