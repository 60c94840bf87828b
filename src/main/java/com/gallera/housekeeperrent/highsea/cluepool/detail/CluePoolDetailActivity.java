/*
 * Hosts a clue's detail screen: BaseInfoFragment fills the top container, and a radio group swaps
 * a follow-up record list and a customer detail fragment in the lower container. Once base info
 * loads, BaseInfoFragment calls setDetail and setBottomBtn, which store the phones in
 * CluePoolDetailPresenter and pick the bottom buttons. The contact buttons ask the presenter for a
 * number, which comes back through contactUserNext to a confirm dialog that places the call; when
 * the call activity returns, the follow-up page opens. A NoOpHolder event on the event bus closes
 * the screen.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.event.NoOpHolder;
import com.gallera.housekeeperrent.highsea.cluepool.followup.FollowUpRecordFragment;
import com.gallera.housekeeperrent.view.ContactDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class CluePoolDetailActivity extends GodActivity<CluePoolDetailPresenter> implements View.OnClickListener, CluePoolDetailContract.View2 {

    private ReformCommonTitles titleBar;
    private FrameLayout detailContainer;
    private RadioButton followRadio;
    private RadioButton detailRadio;
    private RadioGroup tabGroup;
    private FrameLayout fragmentContainer;
    private TextView abandonButton;
    private TextView followUpButton;
    private TextView contactUserButton;
    private TextView contactUserBottomButton;
    private LinearLayout bottomBar;


    /**
     * Keys are "follow" and "detail", the only tab names passed to setCurrentFragment here; it
     * stays null until initFragment runs.
     */
    private HashMap<String, Fragment> fragmentMap;
    private String clueUserCode;
    private String uid;
    private String keeperId;
    /**
     * Records the last tab passed to setCurrentFragment; nothing else in this class reads it.
     */
    private String currentTab = "follow";
    private FollowUpRecordFragment followUpFragment;
    private PoolCustomerDetailFragment customerDetailFragment;



    @Override
    public void onFailure() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.clue_pool_detail_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public CluePoolDetailPresenter getPresenter() {
        return new CluePoolDetailPresenter(this);
    }


    @Override
    public void initDatas() {
        // Uses the ids read from the intent in initViews, so that must run first; initFragment
        // must also precede setCurrentFragment, which looks up fragmentMap. The lower area opens
        // on the detail tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.detail_container, BaseInfoFragment.newInstance(clueUserCode, uid, keeperId)).commitAllowingStateLoss();
        initFragment();
        setCurrentFragment("detail");
    }

    @Override
    public void initViews() {
        clueUserCode = getIntent().getStringExtra("clueUserCode");
        uid = getIntent().getStringExtra("uid");
        keeperId = getIntent().getStringExtra("keeperId");
        titleBar = findViewById(R.id.common_titles);
        detailContainer = findViewById(R.id.detail_container);
        followRadio = findViewById(R.id.follow_radio);
        detailRadio = findViewById(R.id.detail_radio);
        tabGroup = findViewById(R.id.tab_group_2);
        fragmentContainer = findViewById(R.id.fragment_container);
        abandonButton = findViewById(R.id.tv_cancel);
        followUpButton = findViewById(R.id.follow_up_button);
        contactUserButton = findViewById(R.id.contact_user_button);
        contactUserBottomButton = findViewById(R.id.contact_user_bottom_button);
        bottomBar = findViewById(R.id.bottom_bar);
        // Shows the bottom bar only when the steward type contains "管家"; setBottomBtn replaces
        // this choice once base info loads.
        if (UserPreferences.getStewardType().contains("管家")) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
        contactUserButton.setOnClickListener(this);
        followUpButton.setOnClickListener(this);
        abandonButton.setOnClickListener(this);
        contactUserBottomButton.setOnClickListener(this);
        titleBar.setOnLeftClickListener(v -> onBackClick(v));
        titleBar.setMiddleTitle("线索详情");
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(group, checkedId));

    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checked ids other than the two tabs change nothing, but every change is still tracked.
     */
    private void onTabChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.follow_radio) {
            setCurrentFragment("follow");
        } else if (checkedId == R.id.detail_radio) {
            setCurrentFragment("detail");
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Creates each tab fragment once, so switching tabs reuses these same instances through
     * replace.
     */
    public void initFragment() {
        followUpFragment = FollowUpRecordFragment.newInstance(clueUserCode);
        customerDetailFragment = PoolCustomerDetailFragment.newInstance(uid);
        fragmentMap = new HashMap<>();
        fragmentMap.put("follow", followUpFragment);
        fragmentMap.put("detail", customerDetailFragment);
    }


    /**
     * isContact true hides the bottom contact button and shows the bottom bar; false does the
     * reverse.
     */
    public void setBottomBtn(boolean isContact) {
        if (isContact) {
            contactUserBottomButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);//管家展示
        } else {
            contactUserBottomButton.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        }
    }

    public void setCurrentFragment(String currentTab) {
        this.currentTab = currentTab;
        // commitAllowingStateLoss lets the swap go through even after the activity state was
        // saved; a key missing from the map yields null.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragmentMap.get(currentTab)).commitAllowingStateLoss();
    }

    private String userPhone;

    /**
     * Keeps the user phone locally and passes both phones with clueUserCode to the presenter for
     * the next contactUser request; nothing is passed if the presenter does not exist yet.
     */
    public void setDetail(String userPhone, String keeperPhone) {
        this.userPhone = userPhone;
        if (mPresenter == null) {
            return;
        }
        mPresenter.setUserPhone(userPhone, keeperPhone, clueUserCode);
    }

    /**
     * Shows the call confirm dialog for the number the server returned, with detail as its text;
     * an empty number only shows a toast, and a finishing activity gets no dialog.
     */
    public void contractCustomer(String phone, String detail) {
        if (HousekeeperUtils.isEmpty(phone)) {
            ToastHelper.showToast("未获取到手机号");
            return;
        }
        callDialog = new ContactDialog(this, "联系客户", phone, detail, true, view -> onCallDialogClick(phone, view));
        if (!isFinishing()) {
            callDialog.show();
        }
    }

    private ContactDialog callDialog;
    /**
     * The confirm button places a direct ACTION_CALL to the phone, but where CALL_PHONE still
     * needs granting it only requests the permission and returns, so no call starts on that tap;
     * the other handled id just dismisses.
     */
    private void onCallDialogClick(String phone, View v) {
        int id = v.getId();
        if (id == R.id.text_view1_2) {
            callDialog.dismiss();
            //6.0+系统进行动态权限的申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CALL_PHONE}, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    // Started for a result with CLUE_PHONE so onActivityResult can open follow-up
                    // once the call screen returns.
                    CluePoolDetailActivity.this.startActivityForResult(intent, CLUE_PHONE);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                CluePoolDetailActivity.this.startActivityForResult(intent, CLUE_PHONE);
            }
        } else if (id == R.id.clue_pool_detail_activity_id) {
            callDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Request code linking the call intent to onActivityResult.
     */
    private static final int CLUE_PHONE = 1454;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers this, so the follow-up page opens however the call activity
        // ended.
        if (requestCode == CLUE_PHONE) {//线索池打电话
            ActivityNavigator.startPoolFollowUpActivity(this, uid, clueUserCode, "REQUIE8");
        }
    }

    @Override
    public void contactUserNext(String xNum, String phone) {
        // The server's number becomes the phone to dial and its tip text becomes the dialog
        // detail.
        contractCustomer(xNum, phone);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both contact buttons send the same request; follow up and abandon open the same
        // follow-up activity with different mode strings.
        if (id == R.id.contact_user_button) {
            mPresenter.contactUser();
        } else if (id == R.id.contact_user_bottom_button) {
            mPresenter.contactUser();
        } else if (id == R.id.follow_up_button) {
            ActivityNavigator.startPoolFollowUpActivity(this, uid, clueUserCode, "REQUIE8");
        } else if (id == R.id.tv_cancel) {
            ActivityNavigator.startPoolFollowUpActivity(this, uid, clueUserCode, "Abandon");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe
    public void onActivityFinishEvent(NoOpHolder holder) {
        finish();
    }
}
