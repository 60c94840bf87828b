/*
 * Shows the breakdown of a keeper's service score in four parts: the score with its change, a grid
 * of index items, an explanation section in an embedded fragment, and the keeper's ranking.
 * initViews loads the bold font, reads the keeper code from the launching intent and binds the
 * views. initDatas falls back to the signed-in account when no code was passed and asks
 * ServiceIndexPresenter for data. The reply comes back through setServiceIndexExplain, which fills
 * each part on its own and skips any part the reply leaves null. A text link opens the ranking
 * list screen.
 */
package com.gallera.service.servicescore.newscore;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.service.R;
import com.gallera.service.servicescore.model.NewScoreIndexDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ScoreUnscrambleActivity extends GodActivity<ServiceIndexContract.ServiceIndexContractPresenter> implements ServiceIndexContract.ServiceIndexContractView {

    private RelativeLayout rootLayout;
    //返回键
    private ImageView backButton;
    private LinearLayout headerLayout;
    private TextView scoreValueText;
    private TextView contrastDescText;
    private TextView mainTitleText;
    private TextView subTitleText;
    private RecyclerView indexRecyclerView;
    private TextView explainTitleText;
    private ConstraintLayout scoreRankLayout;
    private TextView rankTitleText;
    private TextView rankSortText;
    private TextView rankLabelText;
    private TextView rankContrastDescText;
    private View divider;
    private PictureView keeperAvatarView;
    private TextView rankDescText;
    private ImageView scoreProgressIcon;
    private ImageView rankProgressIcon;
    //管家code
    private String keeperCode;
    /**
     * Created and attached in bindViews; setServiceIndexExplain later pushes the explanation data
     * into it.
     */
    private ScoreExplainFragment explainFragment;
    private TextView rankDetailText;
    /**
     * Used on the score value, the rank number and numeric grid values, so it must exist before
     * bindViews runs.
     */
    private Typeface dinTypeface;

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_unscramble;
    }

    @Override
    public ServiceIndexContract.ServiceIndexContractPresenter getPresenter() {
        return new ServiceIndexPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Loaded before bindViews because bindViews applies it to scoreValueText straight away.
        dinTypeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        // The extra may be absent; initDatas replaces a null or empty code with the signed-in
        // account.
        keeperCode = getIntent().getStringExtra("keeperId");
        bindViews();
    }

    @Override
    public void initDatas() {
        // TextUtils.isEmpty covers both null and the empty string, e.g. launching without the
        // keeperId extra shows the current user's own breakdown.
        if(TextUtils.isEmpty(keeperCode)){
            keeperCode = UserPreferences.getUser_account();
        }
        // The reply arrives later through setServiceIndexExplain.
        mPresenter.getServiceIndexExplain(keeperCode);
    }

    /**
     * 控件绑定
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.rootLayout);
        backButton = findViewById(R.id.backButton);
        headerLayout = findViewById(R.id.headerLayout);
        scoreValueText = findViewById(R.id.scoreValueText);
        scoreValueText.setTypeface(dinTypeface);
        backButton.setOnClickListener(this::onBackClicked);
        contrastDescText = findViewById(R.id.contrastDescText);
        mainTitleText = findViewById(R.id.mainTitleText);
        subTitleText = findViewById(R.id.subTitleText);
        indexRecyclerView = findViewById(R.id.indexRecyclerView);
        explainTitleText = findViewById(R.id.explainTitleText);
        scoreRankLayout = findViewById(R.id.scoreRankLayout);
        rankTitleText = findViewById(R.id.rankTitleText);
        rankSortText = findViewById(R.id.rankSortText);
        rankLabelText = findViewById(R.id.rankLabelText);
        rankContrastDescText = findViewById(R.id.rankContrastDescText);
        divider = findViewById(R.id.divider);
        keeperAvatarView = findViewById(R.id.keeperAvatarView);
        rankDescText = findViewById(R.id.rankDescText);
        rankDetailText = findViewById(R.id.rankDetailText);
        scoreProgressIcon = findViewById(R.id.scoreProgressIcon);
        rankProgressIcon = findViewById(R.id.rankProgressIcon);
        // The fragment gets an empty argument bundle; its content is supplied later through
        // setData once the breakdown loads.
        explainFragment = ScoreExplainFragment.newInstance();
        Bundle bundle = new Bundle();
        explainFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost of the transaction possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.explainFragment,explainFragment).commitAllowingStateLoss();
        rankDetailText.setOnClickListener(this::onRankClicked);

    }

    private void onBackClicked(View view) {
        // Reporting the click after finish still works, since finish only schedules the activity
        // to close.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onRankClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url","getKeeperChangeRank");
        ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/ServiceRankingListActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setServiceIndexExplain(NewScoreIndexDetail scoreDetail) {
        // A null reply leaves every view unchanged.
        if(scoreDetail == null){
            return;
        }

        //设置得分区域
        if(scoreDetail.getScoreInfo() != null){
            NewScoreIndexDetail.ScoreInfoBean scoreInfoBean = scoreDetail.getScoreInfo();
            scoreValueText.setText(scoreInfoBean.getScoreValue());
            contrastDescText.setText(scoreInfoBean.getContrastDesc());
            // progressFlag is an int here: 1 shows the rise icon with green text, -1 the fall icon
            // with red text, and any other value, such as 0, hides the icon and uses the default
            // black text.
            if(scoreInfoBean.getProgressFlag()==1){
                scoreProgressIcon.setVisibility(View.VISIBLE);
                scoreProgressIcon.setImageResource(R.drawable.service_self_rise);
                contrastDescText.setTextColor(ContextCompat.getColor(mContext,R.color.service_green));
            }else if(scoreInfoBean.getProgressFlag()==-1){
                scoreProgressIcon.setVisibility(View.VISIBLE);
                scoreProgressIcon.setImageResource(R.drawable.service_self_reduce);
                contrastDescText.setTextColor(ContextCompat.getColor(mContext,R.color.service_red));
            }else{
                scoreProgressIcon.setVisibility(View.GONE);
                contrastDescText.setTextColor(ContextCompat.getColor(mContext,R.color.service_text_black2));
            }
        }

        //设置 指标部分
        if(scoreDetail.getScoreCompose() != null){
            NewScoreIndexDetail.ScoreComposeBean scoreCompose = scoreDetail.getScoreCompose();
            mainTitleText.setText(scoreCompose.getMainTitle());
            subTitleText.setText(scoreCompose.getSubTitle());
            // A new layout manager and adapter are set on each call, so a repeated reply rebuilds
            // the whole grid; with three columns, seven items fill rows of 3, 3 and 1.
            indexRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            indexRecyclerView.setAdapter(new BaseQuickAdapter<NewScoreIndexDetail.IndexItemsBean, BaseViewHolder>(R.layout.item_score_unscramble_index,scoreCompose.getIndexItems()) {
                @Override
                protected void convert(BaseViewHolder holder, NewScoreIndexDetail.IndexItemsBean item) {
                    bindItem(holder,item);
                }

                // Item views are recycled, so both branches set text size and label visibility
                // each time rather than relying on layout defaults.
                protected void bindItem(BaseViewHolder holder, NewScoreIndexDetail.IndexItemsBean item){
                    holder.setText(R.id.itemIndexName,item.getIndexName());
                    holder.setText(R.id.itemIndexValue,item.getIndexValue());
                    TextView scoreTextView = holder.getView(R.id.itemIndexValue);
                    // Values containing the not-yet-rated text or -- are shown at size 12;
                    // anything else, e.g. 4.8, at size 20 in the bold font.
                    if(item.getIndexValue().contains("未参评") || item.getIndexValue().contains("--")){
                        scoreTextView.setTextSize(12);
                    }else {
                        scoreTextView.setTextSize(20);
                        scoreTextView.setTypeface(dinTypeface);
                    }
                    // A level code outside the five known ones still shows the label, but with
                    // empty text from ScoreLevelHelper.
                    if(!TextUtils.isEmpty(item.getScoreLevel())){
                        holder.setVisible(R.id.pjLabel,true);
                        holder.setText(R.id.pjLabel,ScoreLevelHelper.getLevelString(item.getScoreLevel()));
                    }else{
                        holder.setGone(R.id.pjLabel,true);
                    }
                }
            });
        }

        //设置 得分说明模块
        if(scoreDetail.getScoreExplain() != null && explainFragment != null){
            explainFragment.setData(scoreDetail.getScoreExplain());
        }

        //设置 管家排名部分
        if(scoreDetail.getScoreRank() != null){
            NewScoreIndexDetail.ScoreRank scoreRank = scoreDetail.getScoreRank();
            // Concatenating with an empty string forces the String overload of setText, so a
            // numeric sort value shows as digits instead of being taken as a resource id.
            rankSortText.setText(""+scoreRank.getSort());
            rankSortText.setTypeface(dinTypeface);
            rankContrastDescText.setText(scoreRank.getContrastDesc());
            keeperAvatarView.setImageUri(scoreRank.getKeeperImgUrl()).display();
            rankDescText.setText(scoreRank.getRankDesc());
            // Unlike the score part, the rank flag is compared as a string: "1" gives the rise
            // icon in green, "-1" the fall icon in red, and anything else, including null, hides
            // the icon.
            if("1".equals(scoreRank.getProgressFlag())){
                rankProgressIcon.setVisibility(View.VISIBLE);
                rankProgressIcon.setImageResource(R.drawable.service_self_rise);
                rankContrastDescText.setTextColor(ContextCompat.getColor(mContext,R.color.service_green));
            }else if("-1".equals(scoreRank.getProgressFlag())){
                rankProgressIcon.setVisibility(View.VISIBLE);
                rankProgressIcon.setImageResource(R.drawable.service_self_reduce);
                rankContrastDescText.setTextColor(ContextCompat.getColor(mContext,R.color.service_red));
            }else{
                rankProgressIcon.setVisibility(View.GONE);
                rankContrastDescText.setTextColor(ContextCompat.getColor(mContext,R.color.service_text_black2));
            }
        }
    }

}
