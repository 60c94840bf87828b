/*
 * Loads the quota list for one arena and lets the user review or adjust it before a PK. onCreate
 * binds the views and reads the arena code, then builds a PkTargetListLoader, which reports back
 * through the PkTargetCallback methods here. onPKTargetlistSuc uses the loader's checkButton
 * result to choose between a read-only grid with a remind button and an editable grid with a
 * commit button. Commit sends the adapter's live list back to the loader. The about text requests
 * quota descriptions, which arrive in showPopupWindow.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.QuotaBean;
import com.zaldevex.housekeeperazeroth.pk.battle.PkTargetListLoader;
import com.zaldevex.housekeeperazeroth.pk.callback.PkTargetCallback;
import com.zaldevex.housekeeperazeroth.view.popup.QuotaPopupWindow;

import java.util.List;

/**
 * PK 进入前调配额界面
 */
public class PKFilterActivity extends AzeBaseActivity implements PkTargetCallback {

    /**
     * Assigned only in onPKTargetlistSuc; the commit click reads its item list, and that listener
     * is attached in the same call.
     */
    private PKFilterAdapter filterAdapter;

    @BindView(13269)
    RecyclerView recyclerView;

    @BindView(12111)
    ReformCommonTitles rftitle;

    @BindView(13316)
    TextView right_title;

    @BindView(13312)
    ImageView right_img;

    @BindView(12960)
    TextView middle_title;

    @BindView(12307)
    Button filter_commit;

    @BindView(11699)
    TextView about;

    @BindView(13289)
    Button remind_battler;

    @BindView(12372)
    LinearLayout foot_layout;

    @BindView(12308)
    ScrollView filter_scroll_view;

    private PKQuotaDecAdapter quotaAdapter;

    /**
     * Built in onCreate once arenaCode is known; every button handler on this screen calls into
     * it.
     */
    private PkTargetListLoader presenter;
    /**
     * Holds presenter.checkButton() for the latest list. True makes the grid read-only and shows
     * the remind button; false makes it editable and gives the commit button a click action.
     */
    private boolean canCommit;
    /**
     * Read from the "arenaCode" intent extra inside initViews, so initViews has to run before the
     * loader is constructed.
     */
    private String arenaCode;


    /**
     * Kept as a field so the confirm listener in the popup's list can dismiss it.
     */
    private QuotaPopupWindow quotaDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_filter_activity);

        ButterKnife.bind(this);

        initViews();
        // Order matters: arenaCode is assigned in initViews, so building the loader before that
        // call would pass null.
        presenter = new PkTargetListLoader(this,this,arenaCode);
        presenter.getPKTargetList();
    }

    @Override
    protected void initViews() {

        rftitle.showRightButton(false);
        rftitle.showLeftButton(true, 5);
        rftitle.setNewBackgroundColor(3);
        rftitle.setMiddleTitleColor(ContextCompat.getColor(this, R.color.paopan_home_activity_color));
        rftitle.setMiddleTitle(getResources().getText(R.string.pk_filter_activity_string_2));
        rftitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Drawable unfold = getResources().getDrawable(R.drawable.pk_filter_activity_drawable_3);
        // Explicit 35x35 pixel bounds are needed because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws a drawable with no bounds at zero size.
        unfold.setBounds(0,0,35,35);
        about.setCompoundDrawables(null,null,unfold,null);

        arenaCode =getIntent().getStringExtra("arenaCode");

    }

    /**
     * 弹出指标说明弹框
     */
    @Override
    public void showPopupWindow(List<QuotaBean> dates) {
        // Nothing is shown when the inherited handler is null, because both the adapter and the
        // popup take it.
        if (handler != null){
            quotaAdapter  = new PKQuotaDecAdapter(dates,handler);
            quotaDialog = new QuotaPopupWindow(handler,findViewById(R.id.rl_pk_quota),ViewGroup.LayoutParams.MATCH_PARENT,R.layout.pk_battler_activity_layout,quotaAdapter);

            // Confirm only dismisses the popup, and only while it is still showing, so a second
            // tap does nothing.
            quotaAdapter.setConfirmListener(new PKQuotaDecAdapter.ConfirmClickListener(){
                @Override
                public void ConfirmClick(View v,RecyclerView.ViewHolder holder, int position) {
                    if (quotaDialog != null && quotaDialog.isShowing()) {
                        quotaDialog.dismiss();
                    }

                }
            });
            quotaDialog.show();

        }


    }

    @Override
    public void commited() {
     finish();
    }


    @Override
    public void onPKTargetlistSuc(List<QuotaBean> quotaBeanLis) {

        // A null list only raises a toast. The scroll view and footer keep their current
        // visibility, and no button listeners are set.
        if(quotaBeanLis ==null){
            ToastUtils2.showToast("请求为空",1000);
            return;
        }
        filter_scroll_view.setVisibility(View.VISIBLE);
        foot_layout.setVisibility(View.VISIBLE);
        canCommit = presenter.checkButton();
        if (canCommit) {

            filter_commit.setBackgroundResource(R.drawable.pk_filter_activity_drawable);
            filter_commit.setText(R.string.pk_filter_activity_string_3);
            filter_commit.setVisibility(View.VISIBLE);
            remind_battler.setVisibility(View.VISIBLE);


            remind_battler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    presenter.remindBattler();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            //管家尚未调整完配额
            filter_commit.setBackgroundResource(R.drawable.pk_filter_activity_drawable_2);
            filter_commit.setText(R.string.pk_filter_activity_string);
            filter_commit.setVisibility(View.VISIBLE);
            remind_battler.setVisibility(View.GONE);


            // Sends the adapter's list with the isForbidden flags the user toggled in the grid.
            // filterAdapter is assigned later in this method, before any click can run.
            filter_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    presenter.commitQuota(filterAdapter.getArrayState());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        //设置指标列表
        filterAdapter = new PKFilterAdapter(quotaBeanLis, this, canCommit);
        // Three cells per row. Nested scrolling is turned off so the grid moves with the enclosing
        // ScrollView.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(filterAdapter);

        // The descriptions come back through showPopupWindow.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.getQuateText();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
