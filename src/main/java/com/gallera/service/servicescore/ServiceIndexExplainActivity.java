/*
 * Shows a service score screen: the score and the change since yesterday come from the launching
 * intent's extras, and an index list and a rule list are loaded through the presenter. initViews
 * sets up the font, the status bar and the views, and initDatas fills the header and asks the
 * presenter for the explanation data, which comes back in showList. A tap on an index row's tip
 * icon sends that row's popup type to the presenter, whose answer arrives in showDialog.
 */
package com.gallera.service.servicescore;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.service.servicescore.model.RankBean;
import com.gallera.service.servicescore.model.RankListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 服务分排名界面
 */
public class ServiceIndexExplainActivity extends GodActivity<RankContract.Presenter> implements RankContract.View2 {


    private RecyclerView rvRank;
    private TextView tvRankTitle;
    private TextView tvRuleTip;
    private RecyclerView rvRule;
    private ImageView ivBack;
    private ServiceIndexExplainAdapter adapter;
    private TextView tvScore;
    private Typeface typeface;
    /**
     * Raw strings from the intent extras; both default to an empty string when the key is missing.
     */
    private String score;
    private String compare;
    private TextView tvCompare;

    @Override
    public RankContract.Presenter getPresenter() {
        return new ServiceIndexPresenter(this);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        Bundle bundle = getIntent().getExtras();
        score = bundle.getString("score", "");
        compare = bundle.getString("compare", "");
        tvScore.setText(score);
        Resources resource = getResources();
        Drawable up = resource.getDrawable(R.drawable.icon_arrow_up);
        Drawable down = resource.getDrawable(R.drawable.icon_arrow_down);
        // 这一步必须要做,否则不会显示.
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());

        // Picks the change label from compare. Empty shows a bare dash with no arrow. Zero or more
        // shows an up arrow, a plus sign and the warm color, so "3" gives +3. A negative value
        // shows a down arrow and its absolute value, so "-2" gives -2. A non-empty compare must
        // parse as an integer, or parseInt throws NumberFormatException.
        if (HousekeeperUtils.isEmpty(compare)) {
            tvCompare.setText("较昨日-");
        } else if (Integer.parseInt(compare) >= 0) {
            tvCompare.setCompoundDrawables(null, null, up, null);
            tvCompare.setText("较昨日+" + Integer.parseInt(compare));
            tvCompare.setTextColor(ContextCompat.getColor(this, R.color.bgColor_ff6a39));
        } else {
            tvCompare.setCompoundDrawables(null, null, down, null);
            tvCompare.setText("较昨日-" + Math.abs(Integer.parseInt(compare)));
            tvCompare.setTextColor(ContextCompat.getColor(this, R.color.color_3ebfa5));
        }

        mPresenter.getServiceIndexExplain();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The font must exist before findViews runs, because findViews applies it to the score
        // view straight away.
        typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.bgColor_90B1FB), 0);
        StatusBarUtil.setLightMode(this);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvCompare = (TextView) findViewById(R.id.tv_compare);
        ivBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // findViews also looks up tvScore, which initDatas writes to, so the views must be found
        // before the header is filled.
        findViews();
    }

    private void bindListeners() {
        // Does nothing while no adapter exists, that is, until some showList call has received
        // rank data.
        if (adapter != null) {
            //查看弹层
            adapter.setOnIvTipsClickListener(position -> loadPopData(position));
        }

    }

    private void loadPopData(int position) {

        // position indexes the adapter's current data, which is the rank list last passed to
        // setNewInstance in showList.
        RankBean rankBean = adapter.getData().get(position);
        //服务分弹窗类型
        String popType = rankBean.getPopType();
        mPresenter.getPopData(popType);

    }

    private void findViews() {

        rvRank = (RecyclerView) findViewById(R.id.rv_rank);
        tvRankTitle = (TextView) findViewById(R.id.tv_rank_title);
        tvRuleTip = (TextView) findViewById(R.id.tv_bottom_rule_tip);
        rvRule = (RecyclerView) findViewById(R.id.rv_bottom_rule);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvScore.setTypeface(typeface);

    }

    private TitleDescDialog dialog;

    @Override
    public void showDialog(String title, String desc) {
        // One dialog is created lazily and reused for every popup. A null title falls back to the
        // default index explanation title, and a null description becomes empty text.
        if (dialog == null) {
            dialog = new TitleDescDialog(this);
        }

        dialog.setTitle(title == null ? "指标说明" : title);
        dialog.setDesc(desc == null ? "" : desc);
        dialog.show();
    }

    @Override
    public void showList(RankListBean rankListBean) {

        if (rankListBean == null) {
            return;
        }

        tvRankTitle.setText(rankListBean.getRankTitle());

        // A new adapter is created for each non-null rank list, so bindListeners must run
        // afterwards to attach the tip listener to it.
        if (rankListBean.getRank() != null) {
            //指标说明
            adapter = new ServiceIndexExplainAdapter(ServiceIndexExplainActivity.this);
            rvRank.setVisibility(View.VISIBLE);
            rvRank.setLayoutManager(new FullyLinearLayoutManager(ServiceIndexExplainActivity.this));
            rvRank.setAdapter(adapter);
            adapter.setNewInstance(rankListBean.getRank());
        } else {
            rvRank.setVisibility(View.GONE);
        }
        // Runs even when rank is null; it then acts on whatever adapter an earlier call left, or
        // does nothing.
        bindListeners();

        tvRuleTip.setText(rankListBean.getAdditionalScoreRuleTip());

        rvRule.setLayoutManager(new LinearLayoutManager(ServiceIndexExplainActivity.this));
        RuleListAdapter ruleListAdapter = new RuleListAdapter();
        rvRule.setAdapter(ruleListAdapter);
        // Only the first entry's nested rule list is shown; a null or empty outer list leaves the
        // rule adapter with no rows.
        if (rankListBean.getRuleDescList() != null && rankListBean.getRuleDescList().size() != 0) {
            ruleListAdapter.setNewInstance(rankListBean.getRuleDescList().get(0).getRuleDescList());
        }
    }

    /**
     * Each rule string fills the text view of one row.
     */
    class RuleListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RuleListAdapter() {
            super(R.layout.item_rule_list);
        }

        protected void bindRule(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_pop_detail, item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindRule(helper, item);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_index_explain;
    }
}
