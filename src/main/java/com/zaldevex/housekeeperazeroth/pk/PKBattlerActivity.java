/*
 * Shows one arena battle between a challenge side and a challenged side. It is a live contest by
 * default, or a finished record when the isHistory intent extra is true. initTitleBar reads
 * arenaCode and isHistory, toggles the header blocks and asks PkBattleListLoader for the matching
 * list. The loader answers through onBattlelistSuc, which fills the target list, both sides'
 * names, the must-chosen and forbidden targets, and then either the result and coin change or the
 * bet, end time and update note. Tapping a row opens a popup describing the challenged side's
 * target at that position.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.basemain.GradientTextViewUtil;
import com.zaldevex.housekeeperazeroth.bean.AthleticsQuotaBean;
import com.zaldevex.housekeeperazeroth.bean.QuotaBean;
import com.zaldevex.housekeeperazeroth.pk.battle.PkBattleListLoader;
import com.zaldevex.housekeeperazeroth.pk.callback.PkBattleListCallback;
import com.zaldevex.housekeeperazeroth.view.popup.QuotaPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PKBattlerActivity extends AzeBaseActivity implements PkBattleListCallback {

    @BindView(12111)
    ReformCommonTitles rftitle;
    @BindView(13122)
    TextView pk_batter;

    @BindView(13131)
    TextView pkChangerCityName;
    @BindView(13123)
    TextView pkBatterCityName;

    @BindView(13132)
    TextView pk_changer_name;
    @BindView(13269)
    RecyclerView recyclerView;

    @BindView(11847)
    TextView ban_head_right;
    @BindView(11854)
    TextView ban_value_two;
    @BindView(11846)
    TextView ban_head;
    @BindView(11853)
    TextView ban_value_one;
    @BindView(12041)
    TextView chip_in_value;
    @BindView(14255)
    TextView tv_pk_end_time;
    @BindView(11848)
    TextView ban_must_head;
    @BindView(11849)
    TextView ban_must_head_right;
    //刷新数据更新时间
    @BindView(14270)
    TextView tv_pk_update_time;
    @BindView(11850)
    TextView mTvBanMustLeft;
    @BindView(11851)
    TextView mTvBanMustRight;
    //挑战结果描述
    @BindView(14339)
    TextView tv_result_desc;
    @BindView(12018)
    RelativeLayout changer_name_rl;
    @BindView(12019)
    TextView changer_name_tv;
    @BindView(12020)
    GradientTextViewUtil changer_result_tv;
    @BindView(12021)
    TextView changer_reward_title_tv;
    @BindView(13133)
    RelativeLayout pk_header_cycle;

    private PkBattleListLoader presenter;
    private PKBattlerAdapter adapter;
    private PKQuotaDecAdapter quotaAdapter;
    private QuotaPopupWindow quotaPopup;
    private String arenaCode;
    /**
     * isHistory is set from the intent before any loader call and is read again in onBattlelistSuc
     * to choose which fields to fill.
     */
    private Boolean isHistory = false;//是不是历史详情



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_battler_activity);
        ButterKnife.bind(this);
        // initTitleBar also reads the intent and starts loading, so it must run after bind has
        // filled the views it touches.
        initTitleBar();
    }

    @Override
    protected void initTitleBar() {
        // The gradient starts as the gold pair; in history mode onBattlelistSuc may switch it to
        // grey.
        changer_result_tv.setMode(GradientTextViewUtil.GradientDirection.DEFAULT);
        changer_result_tv.setStartcolor("#FCE9BF");
        changer_result_tv.setEndcolor("#D0B67C");

        rftitle.showRightButton(false);
        rftitle.showLeftButton(true,5);

        rftitle.setNewBackgroundColor(3);
        rftitle.setMiddleTitleColor(ContextCompat.getColor(this, R.color.paopan_home_activity_color));
        rftitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A missing extra leaves arenaCode null, and it is passed to the loader as is.
        arenaCode = getIntent().getStringExtra("arenaCode");
        isHistory = getIntent().getBooleanExtra("isHistory",false);

        presenter = new PkBattleListLoader(this,this,arenaCode);

        // History mode hides the live header, shows the result row and calls
        // getHistoryPKBattleList instead of getPKBattleList.
        if (isHistory){
            rftitle.setMiddleTitle(getResources().getText(R.string.pk_battler_activity_string));
            pk_header_cycle.setVisibility(View.GONE);
            changer_name_rl.setVisibility(View.VISIBLE);
            presenter.getHistoryPKBattleList();
        }else{
            rftitle.setMiddleTitle(getResources().getText(R.string.pk_battler_activity_string_2));
            pk_header_cycle.setVisibility(View.VISIBLE);
            changer_name_rl.setVisibility(View.GONE);
            presenter.getPKBattleList();
        }
    }

    @Override
    public void onBattlelistSuc(AthleticsQuotaBean quota) {
        // A null result leaves the screen as laid out, with no adapter and no message.
        if (quota==null){
            return;
        }
        adapter = new PKBattlerAdapter(quota,this);
        adapter.setOnItemClickListener(new PKBattlerAdapter.BattlerItemClickListener() {
            @Override
            public void OnItemClick(View v, PKBattlerAdapter.BattleHolder holder, int layoutPosition) {


                // The tapped row's position is used as an index into getChallengedUserTarget, and
                // that one entry is copied into a single-item list for the popup. An empty list
                // opens nothing.
                if (quota.getChallengedUserTarget().size() > 0) {
                    List<QuotaBean> quotalist = new ArrayList<>();
                    QuotaBean quotabean = new QuotaBean();
                    quotabean.setTargetDesc(quota.getChallengedUserTarget().get(layoutPosition).getTargetDesc());
                    quotabean.setTargetName(quota.getChallengedUserTarget().get(layoutPosition).getTargetName());
                    quotalist.add(quotabean);
                    showPopupWindow(quotalist);
                }
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        pk_changer_name.setText(quota.getChallengeName());

        // City and department are shown as "city-dept" only when both are non-empty. For example,
        // city "A" with an empty department leaves the view at its layout visibility.
        if (!HousekeeperUtils.isEmpty(quota.getChallengeCityName())&&!HousekeeperUtils.isEmpty(quota.getChallengeDeptName())){
            pkChangerCityName.setVisibility(View.VISIBLE);
            pkChangerCityName.setText(quota.getChallengeCityName()+"-"+quota.getChallengeDeptName());
        }
        pk_batter.setText(quota.getChallengedName());
        if (!HousekeeperUtils.isEmpty(quota.getChallengedCityName())&&!HousekeeperUtils.isEmpty(quota.getChallengedDeptName())){
            pkBatterCityName.setVisibility(View.VISIBLE);
            pkBatterCityName.setText(quota.getChallengedCityName()+"-"+quota.getChallengedDeptName());
        }

        // When a must-chosen target exists, its label and value are shown. Otherwise the label
        // goes GONE, but the value only becomes INVISIBLE, so its space stays in the layout.
        if (!HousekeeperUtils.isEmpty(quota.getChallengeMustChosenTarget())){
            ban_must_head.setText("必：");
            ban_must_head.setVisibility(View.VISIBLE);
            mTvBanMustLeft.setText(quota.getChallengeMustChosenTarget());
            mTvBanMustLeft.setVisibility(View.VISIBLE);
        }else{
            ban_must_head.setVisibility(View.GONE);
            mTvBanMustLeft.setVisibility(View.INVISIBLE);
        }

        // Forbidden targets are joined one per line, so ["x","y"] becomes "x\ny\n" with a trailing
        // newline. An empty list shows a no-excluded-targets message and a blank label.
        if (quota.getChallengeForbiddenTarget().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String dec : quota.getChallengeForbiddenTarget()) {
                sb.append(dec + "\n");
            }
            ban_head.setText("禁：");
            ban_value_one.setText(sb);
        }else{
            ban_value_one.setText("未排除指标");
            ban_head.setText("");
        }
        // The same must-chosen rules as the left side apply to the challenged side.
        if (!HousekeeperUtils.isEmpty(quota.getChallengedMustChosenTarget())){
            mTvBanMustRight.setText(quota.getChallengedMustChosenTarget());
            mTvBanMustRight.setVisibility(View.VISIBLE);
            ban_must_head_right.setVisibility(View.VISIBLE);
            ban_must_head_right.setText("必：");
        }else{
            mTvBanMustRight.setVisibility(View.INVISIBLE);
            ban_must_head_right.setVisibility(View.GONE);
        }

        if (quota.getChallengedForbiddenTarget().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String dec : quota.getChallengedForbiddenTarget()) {
                sb.append(dec + "\n");
            }
            ban_head_right.setText("禁：");
            ban_value_two.setText(sb);
        }else{
            ban_value_two.setText("未排除指标");
            ban_head_right.setText("");
        }
        tv_result_desc.setText(quota.getResultDesc());
        // History mode fills the left name from the stored agent name and sets the result colours
        // from pkResult.
        if (isHistory){
            changer_name_tv.setText(UserPreferences.getAgentName());
            // Only a win keeps the gold gradient; a loss and any other value both use grey. All
            // three branches show the same coin-change text.
            if ("胜利".equals(quota.getPkResult())) {
                changer_result_tv.setStartcolor("#FCE9BF");
                changer_result_tv.setEndcolor("#D0B67C");
                changer_reward_title_tv.setText(quota.getCoinCountChange());
            }else if ("失败".equals(quota.getPkResult())) {
                changer_result_tv.setStartcolor("#F9F9F9");
                changer_result_tv.setEndcolor("#CFCFCF");
                changer_reward_title_tv.setText(quota.getCoinCountChange());
            }else{
                changer_result_tv.setStartcolor("#F9F9F9");
                changer_result_tv.setEndcolor("#CFCFCF");
                changer_reward_title_tv.setText(quota.getCoinCountChange());
            }

            changer_result_tv.setText(quota.getPkResult());
            // The PK time is prefixed with a data-statistics-time label.
            tv_pk_update_time.setText("指数据统计时间"+quota.getPkTime());//更新时间

        }else{
            // Live mode shows the bet amount with its label, the end time and a fixed note that
            // data updates daily at 8:00.
            chip_in_value.setText("下注安居币："+ quota.getBets());
            chip_in_value.setVisibility(View.VISIBLE);
            tv_pk_end_time.setText(quota.getEndTime());
            tv_pk_update_time.setText("以上数据于每日上午8：00进行更新");//更新时间
        }

    }

    /**
     * Each call builds a new adapter and popup and replaces the previous references. Nothing is
     * shown when the inherited handler is null.
     */
    public void showPopupWindow(List<QuotaBean> list) {
        if (handler != null) {
            quotaAdapter = new PKQuotaDecAdapter(list, handler);
            quotaPopup = new QuotaPopupWindow(handler,
                    PKBattlerActivity.this.findViewById(R.id.pk_battler_activity_id),  //弹窗依附的根布局
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    R.layout.pk_battler_activity_layout,
                    quotaAdapter);
            // Confirm closes the popup only while it is still showing, so a tap after it has been
            // dismissed does nothing.
            quotaAdapter.setConfirmListener(new PKQuotaDecAdapter.ConfirmClickListener() {
                @Override
                public void ConfirmClick(View v, RecyclerView.ViewHolder holder, int layoutPosition) {
                    //关闭popup
                    if (quotaPopup != null && quotaPopup.isShowing()){
                        quotaPopup.dismiss();
                    }
                }
            });
            quotaPopup.show();
        }
    }
}
