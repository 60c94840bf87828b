/*
 * Shows an OKR ranking screen with a keeper-type selector in the title, a dimension selector, a
 * horizontal strip of ranking-type tabs, the current user's rank card and a paged user ranking
 * list. initTabs binds the default selection. The keeper-type and dimension popups and the ranking
 * tabs push keeperType, dimension and rankType into the presenter and then call getListData(true)
 * for a fresh list; load-more calls getListData(false). The contract replies through setList
 * (replace), loadMoreData (append), finshLoad and setNoLoad. selectedIndex links the keeper-type
 * choice to the dimensions the dimension popup offers.
 */
package com.gallera.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.home.adapter.MainOKRRanklistAdapter;
import com.gallera.main.model.MainOKRRankingModel;
import com.gallera.main.model.MainOKRRankingTabModel;
import com.gallera.main.view.SwipeControlDataLayout;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.gallera.main.view.pop.SingleSelectPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

public class MainOKRRankingListActivity extends MainBaseActivity implements OkrRankingContract.View2 {

    private ImageView backButton;
    private TextView keeperTypeText;
    private TextView ruleButton;
    private RecyclerView rankingRecycler;
    private TextView dimensionText;
    private RecyclerView userRankRecycler;
    private PictureView avatarView;
    private TextView userNameText;
    private TextView groupNameText;
    private ImageView rankIcon;
    private TextView countText;
    private ConstraintLayout userRankLayout;
    /**
     * Both popups are created on first click and reused afterwards through updateView.
     */
    private SingleSelectPopup keeperPopup;
    private SingleSelectPopup dimensionPopup;

    /**
     * These name lists are cleared and refilled on every popup click, then handed to the popup as
     * its options.
     */
    private List<String> keeperTypeNames = new ArrayList<>();
    private List<String> dimensionNames = new ArrayList<>();

    private TitleDescDialog ruleDialog;
    private SwipeControlDataLayout refreshLayout;

    //记录当前keeper待选维度在list中的坐标
    private int selectedIndex = -1;
    /**
     * setList creates a new adapter each time; loadMoreData appends to this one, or creates it if
     * no list has been shown yet.
     */
    private MainOKRRanklistAdapter userRankAdapter;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected OkrRankingContract.Presenter newPresenter() {
        return new RankingPresenter(this);
    }

    /**
     * Unlike the other screen, there is no null check, so a presenter must already be set when
     * initData runs.
     */
    @Override
    protected void initData() {
        ((OkrRankingContract.Presenter) presenter).getData();
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.title_back);
        keeperTypeText = findViewById(R.id.title_txt);
        ruleButton = findViewById(R.id.rule_txt);
        rankingRecycler = findViewById(R.id.ranking_recycler);
        dimensionText = findViewById(R.id.dimension_txt);
        userRankRecycler = findViewById(R.id.user_rank_recycler);
        avatarView = findViewById(R.id.avatar_view);
        userNameText = findViewById(R.id.user_name_txt);
        groupNameText = findViewById(R.id.group_name_txt);
        rankIcon = findViewById(R.id.rank_img);
        countText = findViewById(R.id.count_txt);
        userRankLayout = findViewById(R.id.my_rank_layout);
        refreshLayout = findViewById(R.id.main_ranklist_refresh_layout);
        // The refresh layout is disabled while load-more stays on, so this screen only pages
        // forward.
        refreshLayout.setEnabled(false);
        refreshLayout.setCanLoadMore(true);
        refreshLayout.setOnLoadMoreListener(() -> loadMoreList());
        //back
        backButton.setOnClickListener(v -> onCloseClick(v));
        //rule
        ruleDialog = new TitleDescDialog(this);
        ruleButton.setOnClickListener(v -> onRuleClick(v));
    }

    /**
     * load more data
     */
    private void loadMoreList() {
        ((OkrRankingContract.Presenter) presenter).getListData(false);
    }

    /**
     * onCloseClick
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * onRuleClick
     */
    private void onRuleClick(View view) {
        // The rule text is not built here. The presenter is asked with argument 2, and
        // showRuleDialog(title, rule) below fills and shows the dialog.
        VdsAgent.lambdaOnClick(view);
        ((OkrRankingContract.Presenter) presenter).showRuleDialog(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(OkrRankingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void initTabs(MainOKRRankingTabModel model) {
        // Without a default result nothing is bound, and neither selector gets a click listener.
        if (model.getDefaultResult() != null) {
            //初始化tab的内容
            keeperTypeText.setText(model.getDefaultResult().getKeeperTypeName());
            //keeperType的click
            keeperTypeText.setOnClickListener(v -> onKeeperTypeClick(model, v));
            //设置默认职称的维度分类的文本
            dimensionText.setText(model.getDefaultResult().getDimensionName());
            //设置点击效果
            dimensionText.setOnClickListener(v -> onDimensionClick(model, v));

            // This finds the index of the entry whose keeper-type name matches the default,
            // falling back to 0 when none matches. For example, with default "B" and entries [A,
            // B, C], position is 1.
            if (model.getResultList() != null && model.getResultList().size() != 0) {
                int position = 0;
                for (int i = 0; i < model.getResultList().size(); i++) {
                    if (model.getDefaultResult().getKeeperTypeName().equals(model.getResultList().get(i).getKeeperTypeName())) {
                        position = i;
                        break;
                    }
                }
                // bindRankingList also sets the presenter's rank type to that entry's first
                // ranking type.
                bindRankingList(model.getResultList().get(position).getRankingList());
            }
        }
    }

    /**
     * onKeeperTypeClick
     */
    private void onKeeperTypeClick(MainOKRRankingTabModel model, View view) {
        VdsAgent.lambdaOnClick(view);
        if (model.getResultList() != null) {
            // Load-more is re-enabled as soon as the popup opens, before any item is picked.
            refreshLayout.setCanLoadMore(true);
            keeperTypeNames.clear();
            for (int i = 0; i < model.getResultList().size(); i++) {
                keeperTypeNames.add(model.getResultList().get(i).getKeeperTypeName());
            }
            // The selection listener is attached only when the popup is first created, with the
            // model passed on that click.
            if (keeperPopup == null) {
                keeperPopup = new SingleSelectPopup(activity, keeperTypeNames, keeperTypeText.getText().toString());
                //select
                keeperPopup.setOnItemSelectListener((view1, position) -> onKeeperTypeSelected(model, view1, position));
            } else {
                // The popup gets the refreshed names and the current title text as its selected
                // item.
                keeperPopup.updateView(keeperTypeNames, keeperTypeText.getText().toString());
            }
            //show
            keeperPopup.showPopView(keeperTypeText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * on keeper type selected
     *
     * @param model
     * @param view
     * @param position
     */
    private void onKeeperTypeSelected(MainOKRRankingTabModel model, View view, int position) {
        // A keeper type with no dimensions is ignored: the text, ranking tabs, selectedIndex and
        // presenter state all stay as they were.
        if (model.getResultList().get(position).getDimensionList() == null || model.getResultList().get(position).getDimensionList().size() == 0) {//没有维度数据 ，返回
            return;
        }
        // The dimension popup lists this entry's dimensions, and onDimensionSelected indexes into
        // them.
        selectedIndex = position;
        //set text
        keeperTypeText.setText(model.getResultList().get(position).getKeeperTypeName());
        // Changing the keeper type resets the dimension to its first entry, and the same first
        // dimension is sent to the presenter below.
        dimensionText.setText(model.getResultList().get(position).getDimensionList().get(0).getDimensionName());
        //set ranking list
        bindRankingList(model.getResultList().get(position).getRankingList());
        //调用接口重新获取数据
        //set dimension
        ((OkrRankingContract.Presenter) presenter).setDimension(model.getResultList().get(position).getDimensionList().get(0).getDimension());
        //set keeper type
        ((OkrRankingContract.Presenter) presenter).setKeeperType(model.getResultList().get(position).getKeeperType());
        //请求数据
        ((OkrRankingContract.Presenter) presenter).getListData(true);
    }

    /**
     * onDimensionClick
     *
     * @param model
     */
    private void onDimensionClick(MainOKRRankingTabModel model, View view) {
        VdsAgent.lambdaOnClick(view);
        if (model.getResultList() != null) {
            refreshLayout.setCanLoadMore(true);
            dimensionNames.clear();
            // -1 means no keeper type has been picked, so the default keeper type's dimensions are
            // offered, or the first keeper type's if none matches the default.
            if (selectedIndex == -1) {
                selectedIndex = 0;
                for (int i = 0; i < model.getResultList().size(); i++) {
                    if (model.getDefaultResult().getKeeperTypeName().equals(model.getResultList().get(i).getKeeperTypeName())) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            // After the fallback above, selectedIndex is at least 0 here, so the dimensions come
            // from a concrete keeper-type entry.
            for (int i = 0; i < model.getResultList().get(selectedIndex).getDimensionList().size(); i++) {
                dimensionNames.add(model.getResultList().get(selectedIndex).getDimensionList().get(i).getDimensionName());
            }
            if (dimensionPopup == null) {
                dimensionPopup = new SingleSelectPopup(activity, dimensionNames, dimensionText.getText().toString());
                //select
                dimensionPopup.setOnItemSelectListener((view1, position) -> onDimensionSelected(model, view1, position));
            } else {
                // The popup receives this keeper type's dimension names, with the current
                // dimension text as the selected item.
                dimensionPopup.updateView(dimensionNames, dimensionText.getText().toString());
            }
            //show
            dimensionPopup.showPopView(dimensionText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * onDimensionSelected
     *
     * @param model    数据
     * @param view
     * @param position 对应index
     */
    private void onDimensionSelected(MainOKRRankingTabModel model, View view, int position) {
        // selectedIndex was made non-negative by onDimensionClick before this popup could be
        // shown, so it names the keeper type whose dimensions were listed.
        dimensionText.setText(model.getResultList().get(selectedIndex).getDimensionList().get(position).getDimensionName());
        //调用接口重新获取数据
        //set dimension
        ((OkrRankingContract.Presenter) presenter).setDimension(model.getResultList().get(selectedIndex).getDimensionList().get(position).getDimension());
        //请求数据
        ((OkrRankingContract.Presenter) presenter).getListData(true);
    }

    /**
     * bind ranking type list
     *
     * @param rankingList
     */
    private void bindRankingList(List<MainOKRRankingTabModel.ResultListBean.RankingListBean> rankingList) {
        // rankingList must hold at least one entry, because the first one is always checked and
        // its type is sent as the rank type. Every other entry is unchecked first, so exactly one
        // tab is marked.
        for (int i = 0; i < rankingList.size(); i++) {
            rankingList.get(i).setCheck(false);
        }
        rankingList.get(0).setCheck(true);
        ((OkrRankingContract.Presenter) this.presenter).setRankType(rankingList.get(0).getRankingType());
        //rank type list
        CommonAdapter adapter = new CommonAdapter(this, R.layout.item_rank_type_layout, rankingList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bindRankItem(holder, (MainOKRRankingTabModel.ResultListBean.RankingListBean) item, position);
            }

            // The checked tab is drawn at 17 with color MN1 and a visible bottom view. Every other
            // tab is drawn at 15 with M2 and no bottom view.
            protected void bindRankItem(ViewHolder holder, MainOKRRankingTabModel.ResultListBean.RankingListBean rankingListBean, int position) {
                //check
                if (rankingListBean.isCheck()) {
                    ((TextView) holder.getView(R.id.type_name_txt)).setTextSize(17);
                    holder.setTextColor(R.id.type_name_txt, ContextCompat.getColor(mContext, R.color.MN1));
                    holder.setVisible(R.id.bottom_view, View.VISIBLE);
                } else {
                    ((TextView) holder.getView(R.id.type_name_txt)).setTextSize(15);
                    holder.setTextColor(R.id.type_name_txt, ContextCompat.getColor(mContext, R.color.M2));
                    holder.setVisible(R.id.bottom_view, View.GONE);
                }
                holder.setText(R.id.type_name_txt, rankingListBean.getRankingName());
                // The click handler receives the whole list so it can clear every check before
                // marking the tapped tab.
                holder.setOnClickListener(R.id.root_view, v -> onRankItemClick(rankingListBean, rankingList, v));
            }

            private void onRankItemClick(MainOKRRankingTabModel.ResultListBean.RankingListBean bean, List rankingList, View view) {
                VdsAgent.lambdaOnClick(view);
                refreshLayout.setCanLoadMore(true);
                //没有选中的数据才需要进行处理
                if (!bean.isCheck()) {
                    // Tapping the tab that is already checked only re-enables load-more and
                    // reports the click; no new request is made.
                    for (int i = 0; i < rankingList.size(); i++) {
                        ((MainOKRRankingTabModel.ResultListBean.RankingListBean) rankingList.get(i)).setCheck(false);
                    }
                    bean.setCheck(true);
                    //set rank type
                    ((OkrRankingContract.Presenter) presenter).setRankType(bean.getRankingType());
                    //get list
                    ((OkrRankingContract.Presenter) presenter).getListData(true);
                    // Redrawing every tab is needed because both the old and the new checked tab
                    // change appearance.
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // Each call creates a new adapter and layout manager, so the strip always reflects the
        // list passed in.
        rankingRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rankingRecycler.setAdapter(adapter);
    }

    @Override
    public void setList(MainOKRRankingModel model) {
        // The personal rank card is shown only when the response carries the user's own ranking;
        // otherwise it is hidden.
        if (model.getUserRanking() != null) {
            userRankLayout.setVisibility(View.VISIBLE);
            //头像
            PointF pointF = new PointF(0.5f, 0.0f);
            avatarView.getHierarchy().setActualImageFocusPoint(pointF);
            avatarView.setImageUri(model.getUserRanking().getImgUrl())
                    .setRoundAsCircle(true)
                    .setBackgroundImage(ContextCompat.getDrawable(this, R.drawable.defalut_avatar))
                    .setBorder(ContextCompat.getColor(this, R.color.white), DensityUtils2.dp2px(2f))
                    .display();
            userNameText.setText(model.getUserRanking().getUserName());
            groupNameText.setText(model.getUserRanking().getGroupName());
            countText.setText(model.getUserRanking().getCount());
            // The font is loaded from assets on every call. Any failure is swallowed and the count
            // keeps its existing typeface.
            try {
                Typeface typeFace = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
                countText.setTypeface(typeFace);
            } catch (Exception e) {
            }
            // A value of exactly 1 selects icon_tiao_zhan; any other value selects icon_ban_ma.
            rankIcon.setImageDrawable(ContextCompat.getDrawable(this, model.getUserRanking().getHasBeenChallengedToday() == 1 ? R.drawable.icon_tiao_zhan : R.drawable.icon_ban_ma));
        } else {
            userRankLayout.setVisibility(View.GONE);
        }
        // Replacing the adapter drops any pages appended earlier, which is how a fresh request
        // resets the list.
        userRankAdapter = new MainOKRRanklistAdapter(activity, model.getUserRankingList());
        userRankRecycler.setLayoutManager(new LinearLayoutManager(activity));
        userRankRecycler.setAdapter(userRankAdapter);
    }

    @Override
    public void showRuleDialog(String title, String rule) {
        if (ruleDialog != null) {
            ruleDialog.setTitle(title);
            ruleDialog.setDesc(rule);
            ruleDialog.show();
        }
    }

    @Override
    public void loadMoreData(MainOKRRankingModel model) {
        // Appending requires an adapter. If none exists yet, the page becomes the initial list.
        if (userRankAdapter == null) {
            userRankAdapter = new MainOKRRanklistAdapter(activity, model.getUserRankingList());
            userRankRecycler.setLayoutManager(new LinearLayoutManager(activity));
            userRankRecycler.setAdapter(userRankAdapter);
        } else {
            userRankAdapter.addData(model.getUserRankingList());
        }
    }

    @Override
    public void finshLoad() {
        // This only ends the load-more footer, since pull-to-refresh is disabled on this screen.
        refreshLayout.doneLoadingMore();
    }

    @Override
    public void setNoLoad() {
        // Load-more stays off until a keeper-type, dimension or ranking-tab click turns it back
        // on.
        refreshLayout.setCanLoadMore(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_ranking_list_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
