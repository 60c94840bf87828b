/*
 * Shows a service score ranking: a header with the current keeper's sort, score, name, group and
 * photo, and the full list bound through ServiceRankingAdapter. findViews reads the list url from
 * the intent and sets up the views, initDatas passes that url to the presenter, and the result
 * arrives in showList, which fills the header and the list and stores the popup type. A tap on the
 * detail text sends that popup type back to the presenter, whose reply opens showDialog.
 */
package com.gallera.service.servicescore;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.service.servicescore.model.ServiceScoreRankListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 服务分排名界面
 */
public class ServiceRankingListActivity extends GodActivity<RankingContract.Presenter> implements RankingContract.View2 {

    private TextView tvRegion;
    private RecyclerView rvRanking;
    private ImageView ivBack;
    private TextView tvPopDetail;
    private TextView tvSort;
    private TextView tvGroupName;
    private PointF focusPoint;
    /**
     * Set in showList from the response; until then it is null, and a tap on the detail text
     * passes null to getPopData.
     */
    private String popType;
    private ServiceRankingAdapter rankingAdapter;
    private TextView tvKeeperName;
    private PictureView ivAvatar;
    private TextView tvScore;
    private Typeface typeface;
    /**
     * List request address read from the intent in findViews and used in initDatas; it is null
     * when the extra is missing.
     */
    private String url;

    @Override
    public void initViews() {
        super.initViews();
        findViews();
        bindClickListeners();
    }

    /**
     * 绑定监听
     */
    private void bindClickListeners() {
        ivBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //弹出层
        tvPopDetail.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mPresenter.getPopData(popType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 弹层
     */
    private TitleDescDialog dialog;

    @Override
    public void showDialog(String title, String desc) {
        // The dialog is created once and reused. A null title or description falls back to the
        // default title or to empty text.
        if (dialog == null) {
            dialog = new TitleDescDialog(this);
        }

        dialog.setTitle(title == null ? "指标说明" : title);
        dialog.setDesc(desc == null ? "" : desc);
        dialog.show();
    }

    @Override
    public void initDatas() {
        // Set before the request so that showList can apply it to the header photo.
        focusPoint = new PointF(0.5f, 0.0f);
        // Uses the url read in findViews, so findViews must have run before this call.
        mPresenter.getRankingList(url);
    }

    /**
     * 初始化
     */
    private void findViews() {

        url = getIntent().getStringExtra("url");

        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3A425E"), 0);

        typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        tvRegion = (TextView) findViewById(R.id.tv_region);
        rvRanking = (RecyclerView) findViewById(R.id.rv_ranking);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvPopDetail = (TextView) findViewById(R.id.tv_pop_detail);
        tvSort = (TextView) findViewById(R.id.tv_sort);
        ivAvatar = (PictureView) findViewById(R.id.iv_keeper_photo);
        tvKeeperName = (TextView) findViewById(R.id.tv_ranking_name);
        tvScore = (TextView) findViewById(R.id.tv_ranking_score);
        tvScore.setTypeface(typeface);
        tvGroupName = (TextView) findViewById(R.id.tv_ranking_group);
        // The header uses the same streak block id as the ranking rows, and hides it so the header
        // shows no streak label.
        RelativeLayout rlKeeper = (RelativeLayout) findViewById(R.id.root_layout_ranking);
        rlKeeper.setVisibility(View.GONE);
        // The adapter is created once here; showList only replaces its data.
        rankingAdapter = new ServiceRankingAdapter(this);
        rvRanking.setLayoutManager(new LinearLayoutManager(this));
        rvRanking.setAdapter(rankingAdapter);
    }

    @Override
    public void showList(ServiceScoreRankListBean rankingListBean) {
        if (rankingListBean == null) {
            return;
        }

        //当前用户排名
        String currentKeeper = rankingListBean.getCurrentKeeperServiceScore();
        // currentKeeperId holds the keeper's sort text, which is shown in tvSort.
        String currentKeeperId = rankingListBean.getCurrentKeeperSort();
        tvSort.setText(currentKeeperId);
        tvScore.setText(currentKeeper);
        rvRanking.setVisibility(View.VISIBLE);
        popType = rankingListBean.getPopType();
        String regionName = rankingListBean.getRegionName() == null ? "" : rankingListBean.getRegionName();
        tvRegion.setText(regionName);

        // This local url is the keeper photo address. It shadows the field that holds the list
        // url, and that field stays unchanged.
        String url = rankingListBean.getCurrentKeeperPhoto();
        String groupName = rankingListBean.getCurrentKeeperGroupName();
        tvGroupName.setText(groupName);

        ivAvatar.getHierarchy().setActualImageFocusPoint(focusPoint);
        ivAvatar
                .setImageUri(url)
                .setRoundAsCircle(true)
                .setBorder(Color.parseColor("#ff961e"), DensityUtils.dip2px(this, 2f))
                .setFailureImage(getDrawable(R.drawable.default_head))
                .setPlaceHolderImage(getDrawable(R.drawable.default_head))
                .setBackgroundImage(getDrawable(R.color.bgColor_eeeeee))
                .display();

        tvKeeperName.setText(rankingListBean.getCurrentKeeperName());
        // setNewInstance replaces the adapter's data with the rank list, so each response redraws
        // the whole list.
        rankingAdapter.setNewInstance(rankingListBean.getRankData());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public RankingContract.Presenter getPresenter() {
        return new RankingPresenter(this);
    }
}
