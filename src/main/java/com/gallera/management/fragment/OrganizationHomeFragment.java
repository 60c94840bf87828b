/*
 * Renders an organization management home screen with a top tab row or single title, an operate
 * section, and a rank section with rank-type tabs, a horizontal target strip and a rank table.
 * Loading starts with initDatas or refreshData, which issue the top-view and rank-tab presenter
 * requests; each request has a view method of the same name that renders its result.
 * homeManageRankTab picks a default target and issues the rank-data request, whose result
 * homeManageRankData draws. Three selection fields, for the top tab value, the rank type code and
 * the target code, are shared by every handler and combined in each rank-data request. A click on
 * any tab level updates one of them and requests again.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementHomeRankTabAdapter;
import com.gallera.management.adapter.ManagementHomeTopTabAdapter;
import com.gallera.management.adapter.ManagementOperate2Adapter;
import com.gallera.management.adapter.ManagementOperateCardAdapter;
import com.gallera.management.adapter.ManagementOranizationRankMiddleAdapter;
import com.gallera.management.adapter.ManagementRankAdapter;
import com.gallera.management.event.PositionHolder;
import com.gallera.management.model.HomeOperateModel;
import com.gallera.management.model.HomeRankSearchModel;
import com.gallera.management.model.HomeRankTreeModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of HomeRankContract, with getPresenter supplying the presenter used
 * through mPresenter.
 */
public class OrganizationHomeFragment extends GodFragment<HomeRankContract.HomeRankPresenter> implements View.OnClickListener,HomeRankContract.HomeRankView {
    private ManagementHomeRankTabAdapter rankTabAdapter;
    private ManagementOranizationRankMiddleAdapter rankMiddleAdapter;
    RecyclerView rankTabRecycler;
    RecyclerView rankMiddleRecycler;
    RelativeLayout rankMiddleContainer;
    private RecyclerView topTabRecycler;
    private RecyclerView operateRecycler;
    TextView singleTitleText;

    private ManagementOperateCardAdapter operateCardAdapter;
    private ManagementOperate2Adapter operateListAdapter;

    private ManagementHomeTopTabAdapter topTabAdapter;
    private TextView commonWebText;
    private TextView gotoLinkText;
    private ConstraintLayout gotoLinkLayout;
    /**
     * Taken from the rank-tab button routing; the web entry opens a page only while this is
     * non-empty.
     */
    private String commonWebUrl;
    private LinearLayout commonWebLayout;
    private LinearLayout rankTitleLayout;
    private TextView rankTitleText;
    private TextView rankSubtitleText;
    private TextView rankThirdTitleText;
    TextView rankTitleView;
    private RelativeLayout rankContainer;
    private RecyclerView rankRecycler;
    private ManagementRankAdapter rankAdapter;
    /**
     * Together with the next two fields, forms the selection sent in every homeManageRankData
     * request, where an empty string means nothing is chosen at that level.
     */
    private String selectedTabValue = "";
    private String selectedRankTypeCode = "";
    private String selectedTargetCode = "";
    private View emptyRankView;
    /**
     * Replaced by each top-view model that has an org tab, possibly with null, and read when the
     * link row is clicked.
     */
    private HomeOperateModel.OrgTabBean.GotoLinkBean gotoLink;
    private View titleDivider;
    /**
     * Kept so homeTopManageView can hide or show the parent container of the whole fragment view.
     */
    private View rootView;


    /**
     * Puts the given string into the arguments under the key "id".
     */
    public static OrganizationHomeFragment newInstance(String str) {
        OrganizationHomeFragment organizationHomeFragment = new OrganizationHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", str);

        organizationHomeFragment.setArguments(bundle);
        return organizationHomeFragment;
    }


    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Subscribe
    public void refreshWithFilter(PositionHolder positionHolder) {
    }

    /**
     * Both requests pass an empty tab value, and clearing selectedTabValue keeps later rank-data
     * requests from carrying the previously chosen top tab.
     */
    public void refreshData(){
        mPresenter.homeTopManageView("");
        mPresenter.homeManageRankTab("");
        selectedTabValue = "";
    }


    /**
     * Builds a new presenter bound to this fragment each time it is called.
     */
    @Override
    public HomeRankContract.HomeRankPresenter getPresenter() {
        return new HomeRankPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_management_home_organization;
    }

    /**
     * Views are looked up again on every call, but adapters are only created while null, so they
     * and their data outlive a recreated view.
     */
    @Override
    public void initViews(View view) {
        this.rootView = view;
        titleDivider=view.findViewById(R.id.v_divider);
        rankTitleLayout=view.findViewById(R.id.rl_title_top);
        rankTitleText=view.findViewById(R.id.tv_rank_title_first) ;
        rankSubtitleText = view.findViewById(R.id.tv_rank_title_second);
        rankThirdTitleText = view.findViewById(R.id.tv_rank_title_third);
        emptyRankView = view.findViewById(R.id.view_rank_empty);
        rankMiddleContainer = view.findViewById(R.id.ll_rank_middle_container);
        singleTitleText=view.findViewById(R.id.tv_single_title_text);
        topTabRecycler = view.findViewById(R.id.rv_top_tab);
        rankTabRecycler = view.findViewById(R.id.rv_rank_tab);
        commonWebLayout=view.findViewById(R.id.ll_common_web);
        commonWebText = view.findViewById(R.id.tv_common_web_name);
        rankContainer = view.findViewById(R.id.rl_rank_container);
        rankRecycler = view.findViewById(R.id.rv_rank);
        if(rankAdapter == null){
            rankAdapter = new ManagementRankAdapter(mContext);
        }
        rankRecycler.setAdapter(rankAdapter);
        gotoLinkLayout=view.findViewById(R.id.ll_url_to_up);
        gotoLinkText = view.findViewById(R.id.tv_url_to_up);

        // The operate recycler gets its layout manager here but no adapter; homeTopManageView
        // attaches the list or card adapter once data arrives.
        operateRecycler = view.findViewById(R.id.rv_top);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        operateRecycler.setLayoutManager(layoutManager);
        if (operateCardAdapter == null) {
            operateCardAdapter = new ManagementOperateCardAdapter();
        }
        if(operateListAdapter == null){
            operateListAdapter = new ManagementOperate2Adapter(getContext());
        }
        rankTitleView = view.findViewById(R.id.tv_rank_title);
        // Shows the targets of one org type as a horizontal strip, filled by
        // setRankMiddleTabClick.
        rankMiddleRecycler = view.findViewById(R.id.rv_rank_middle);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankMiddleRecycler.setLayoutManager(layoutManager1);
        if(rankMiddleAdapter == null){
            rankMiddleAdapter = new ManagementOranizationRankMiddleAdapter(mContext);
        }
        rankMiddleRecycler.setAdapter(rankMiddleAdapter);

        // Opens the routing of the last received goto link, and does nothing while none has
        // arrived; analytics calls wrap the handler.
        gotoLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (gotoLink != null) {
                    ActivityRouter.open(getContext(),gotoLink.getRouting());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Opens the common web route with the stored URL under the key "url", and only when a URL
        // is set.
        commonWebLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (!TextUtils.isEmpty(commonWebUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", commonWebUrl);
                    ActivityRouter.open(getActivity(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * First load, issuing the same two requests as refreshData but without touching
     * selectedTabValue.
     */
    @Override
    public void initDatas() {
        mPresenter.homeTopManageView("");
        mPresenter.homeManageRankTab("");
    }

    /**
     * Only reports the click to analytics.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Nothing is drawn while the root view has no parent, and a null model hides the parent
     * container entirely.
     */
    @Override
    public void homeTopManageView(HomeOperateModel model) {
        if(rootView != null && rootView.getParent() != null){
            if(model == null){
                ((View)rootView.getParent()).setVisibility(View.GONE);
                return;
            }
            ((View)rootView.getParent()).setVisibility(View.VISIBLE);

            if(model.getOrgTab()!=null){
                // With more than one org tab a tab grid is shown; with none or one, the model
                // title is shown as a single text instead.
                if (model.getOrgTab().getOrgTabList() != null && model.getOrgTab().getOrgTabList().size() > 1) {
                    topTabRecycler.setVisibility(View.VISIBLE);
                    singleTitleText.setVisibility(View.GONE);
                    initTopTabs(model.getOrgTab().getOrgTabList());
                }else{
                    topTabRecycler.setVisibility(View.GONE);
                    singleTitleText.setVisibility(View.VISIBLE);
                    singleTitleText.setText(model.getTitle());
                }
                // Stored even when null, but the link text only changes for a non-null link, so
                // old text can remain beside a cleared link.
                gotoLink = model.getOrgTab().getGotoLink();
                if (model.getOrgTab().getGotoLink() != null) {
                    gotoLinkText.setText(model.getOrgTab().getGotoLink().getText());
                }
            }

            // splitRowList groups rows into cards; exactly one card with an empty title shows the
            // raw row list with the list adapter, otherwise the cards are shown, and a null row
            // list leaves the previous content.
            if(model.getRowList() != null) {
                List<HomeOperateModel.CardModel> cardList = model.splitRowList();
                if (cardList != null && cardList.size() == 1 && TextUtils.isEmpty(cardList.get(0).title)) {
                    operateListAdapter.setNewInstance(model.getRowList());
                    operateRecycler.setAdapter(operateListAdapter);
                } else if (cardList != null) {
                    operateCardAdapter.setNewInstance(cardList);
                    operateRecycler.setAdapter(operateCardAdapter);
                }
            }
        }
    }

    /**
     * Uses one grid column per tab so all tabs sit in one row, with a new adapter on every call;
     * for example three tabs give three columns.
     */
    private void initTopTabs(List<HomeOperateModel.OrgTabBean.OrgTabListBean> mIdentityTabList) {
        topTabRecycler.setLayoutManager(new GridLayoutManager(mContext,mIdentityTabList.size()));
        topTabAdapter = new ManagementHomeTopTabAdapter(mContext);
        topTabRecycler.setAdapter(topTabAdapter);
        topTabAdapter.setNewInstance(mIdentityTabList);
        topTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // Tapping the tab that is already selected does nothing and sends no request.
                if (topTabAdapter.getData().get(i).isSelected()) {
                    return;
                }
                // Clears the flags on the list that was handed to the adapter, so only the tapped
                // tab stays selected.
                for (HomeOperateModel.OrgTabBean.OrgTabListBean bean : mIdentityTabList) {
                    bean.setSelected(false);
                }
                topTabAdapter.getData().get(i).setSelected(true);
                topTabAdapter.notifyDataSetChanged();
                // Both the top view and the rank tabs are requested again for the new tab value.
                selectedTabValue = topTabAdapter.getData().get(i).getValue();
                mPresenter.homeTopManageView(selectedTabValue);
                mPresenter.homeManageRankTab(selectedTabValue);
            }
        });

    }

    /**
     * A null model returns at once and leaves the rank header, web entry and selection untouched.
     */
    @Override
    public void homeManageRankTab(HomeRankSearchModel model) {
        if (model == null) {
            return;
        }
        rankTitleView.setText(model.getTitle());
        // Without a button the entry is hidden while the old URL stays stored, so it cannot be
        // opened until shown again.
        if (model.getButton() != null){
            commonWebText.setText(model.getButton().getName());
            commonWebUrl = model.getButton().getRouting();
            commonWebLayout.setVisibility(View.VISIBLE);
        }else {
            commonWebLayout.setVisibility(View.GONE);
        }

        // The target defaults to the first target of the first org type. If that type has no
        // targets, the target code is cleared.
        if (model.getOrgTypeList() != null && model.getOrgTypeList().size() >0 ) {
            // When the org type list is null or empty, this block is skipped and the previous
            // target code is kept.
            selectedTargetCode = "";
            if(model.getOrgTypeList().get(0) != null) {
                if (model.getOrgTypeList().get(0).getTargetList() != null &&
                        model.getOrgTypeList().get(0).getTargetList().size() > 0) {
                    selectedTargetCode = model.getOrgTypeList().get(0).getTargetList().get(0).getCode();
                }
            }

        }
        // The rank type is cleared, so the first request sends no type code even though the target
        // came from the first type.
        selectedRankTypeCode = "";
        // Each isEmpty check maps a null code to an empty string; a getCode() that returned null
        // is therefore sent as "".
        mPresenter.homeManageRankData(TextUtils.isEmpty(selectedTabValue) ? "":selectedTabValue,TextUtils.isEmpty(selectedTargetCode) ? "" : selectedTargetCode,
                !TextUtils.isEmpty(selectedRankTypeCode) ? selectedRankTypeCode : "");
        // Without org types the strip and tab row keep whatever they showed before.
        if(model.getOrgTypeList() == null || model.getOrgTypeList().size() == 0){
            return;
        }
        //设置第二层的切换
        setRankMiddleTabClick(model.getOrgTypeList().get(0));
        // A single unnamed type hides the type tabs; otherwise a grid with one column per type is
        // built, so two types give two columns.
        if (model.getOrgTypeList().size() == 1 && TextUtils.isEmpty(model.getOrgTypeList().get(0).getName())) {
            rankTabRecycler.setVisibility(View.GONE);
        } else {
            rankTabRecycler.setVisibility(View.VISIBLE);
            rankTabRecycler.setLayoutManager(new GridLayoutManager(mContext, model.getOrgTypeList().size()));
            rankTabAdapter = new ManagementHomeRankTabAdapter(mContext);
            rankTabRecycler.setAdapter(rankTabAdapter);
            rankTabAdapter.setNewInstance(model.getOrgTypeList());
            rankTabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Reselecting the current type is ignored; otherwise flags are reset on the
                    // same list the adapter holds.
                    if (rankTabAdapter.getData().get(i).isSelected()) {
                        return;
                    }
                    for (HomeRankSearchModel.OrgTypeListBean bean : model.getOrgTypeList()) {
                        bean.setSelected(false);
                    }
                    rankTabAdapter.getData().get(i).setSelected(true);
                    rankTabAdapter.notifyDataSetChanged();
                    // Rebuilds the target strip for the tapped type before the target code is
                    // worked out below.
                    setRankMiddleTabClick(model.getOrgTypeList().get(i));
                    selectedRankTypeCode = rankTabAdapter.getData().get(i).getCode();
                    // The previous type's target is dropped; a type with no targets sends none.
                    selectedTargetCode = "";
                    if (rankTabAdapter.getData().get(i).getTargetList() != null &&
                            rankTabAdapter.getData().get(i).getTargetList().size() > 0) {
                        // The last target flagged as selected in this type wins. If none is
                        // flagged, the first target is selected and used.
                        for (HomeRankSearchModel.OrgTypeListBean.TargetListBean bean : rankTabAdapter.getData().get(i).getTargetList()) {
                            if(bean.isSelected()){
                                selectedTargetCode = bean.getCode();
                            }
                        }
                        if(TextUtils.isEmpty(selectedTargetCode)){
                            rankTabAdapter.getData().get(i).getTargetList().get(0).setSelected(true);
                            selectedTargetCode = rankTabAdapter.getData().get(i).getTargetList().get(0).getCode();
                        }
                    }
                    mPresenter.homeManageRankData(TextUtils.isEmpty(selectedTabValue) ? "":selectedTabValue,TextUtils.isEmpty(selectedTargetCode) ? "" : selectedTargetCode,
                            !TextUtils.isEmpty(selectedRankTypeCode) ? selectedRankTypeCode : "");
                }
            });
        }
    }
    /**
     * Hides the strip and its container when the type is null or has no targets, and otherwise
     * loads its targets.
     */
    public void setRankMiddleTabClick(HomeRankSearchModel.OrgTypeListBean orgTypeListBean) {

        if (orgTypeListBean == null || orgTypeListBean.getTargetList() == null ||
                orgTypeListBean.getTargetList().size() < 1) {
            rankMiddleRecycler.setVisibility(View.GONE);
            rankMiddleContainer.setVisibility(View.GONE);
            return;
        }
        rankMiddleRecycler.setVisibility(View.VISIBLE);
        rankMiddleContainer.setVisibility(View.VISIBLE);
        rankMiddleAdapter.setNewInstance(orgTypeListBean.getTargetList());
        // The listener captures this type; a click changes only the target code, keeping the tab
        // value and rank type.
        rankMiddleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tapping the already selected target sends no request.
                if (rankMiddleAdapter.getData().get(i).isSelected()) {
                    return;
                }
                for (HomeRankSearchModel.OrgTypeListBean.TargetListBean bean : orgTypeListBean.getTargetList()) {
                    bean.setSelected(false);
                }
                rankMiddleAdapter.getData().get(i).setSelected(true);
                rankMiddleAdapter.notifyDataSetChanged();
                selectedTargetCode = rankMiddleAdapter.getData().get(i).getCode();
                mPresenter.homeManageRankData(TextUtils.isEmpty(selectedTabValue) ? "":selectedTabValue,TextUtils.isEmpty(selectedTargetCode) ? "" : selectedTargetCode,
                        !TextUtils.isEmpty(selectedRankTypeCode) ? selectedRankTypeCode : "");
            }
        });
    }

    /**
     * A null model returns without changing the rank section.
     */
    @Override
    public void homeManageRankData(HomeRankTreeModel model) {
        if (model==null){
            return;
        }
        // An empty title list hides the header; one or two titles use the short layout, and three
        // or more use the full one.
        if(model.getTitleList() == null || model.getTitleList().size() < 1){
            rankTitleLayout.setVisibility(View.GONE);
        }else{
            rankTitleLayout.setVisibility(View.VISIBLE);
            if (model.getTitleList().size() > 1)
                rankSubtitleText.setText(model.getTitleList().get(1));
            // With titles [A, B], A goes to the first column, B to the third slot, and the
            // subtitle is hidden; with [A, B, C], B is the subtitle and C the third.
            if (model.getTitleList().size() < 3) {
                // less than three layer
                titleDivider.setVisibility(View.VISIBLE);
                applyRankThreeHide(true);
                rankSubtitleText.setVisibility(View.GONE);
                if (model.getTitleList().size() > 1)
                    rankThirdTitleText.setText(model.getTitleList().get(1));
            } else {
                // three or more layer
                titleDivider.setVisibility(View.GONE);
                applyRankThreeHide(false);
                rankSubtitleText.setVisibility(View.VISIBLE);
                rankThirdTitleText.setText(model.getTitleList().get(2));
            }
            // The CEO flag picks the CEO header image instead of the normal header shape.
            if (model.isCEO()) {
                rankTitleLayout.setBackgroundResource(R.drawable.ic_rank_ceo_title);
            }else {
                rankTitleLayout.setBackgroundResource(R.drawable.shape_rank_title);
            }
        }

        if (model.isCEO()) {
            rankContainer.setBackgroundResource(R.drawable.shape_rank_ceo_bg);
        }else {
            rankContainer.setBackgroundResource(R.drawable.shape_rank_bg);
        }

        // Finds the longest org name in characters, with a floor of 8 characters.
        int max = 0;
        if(model.getDataList() != null && model.getDataList().size() > 0) {
            for (HomeRankTreeModel.TopListBean reportItemBean : model.getDataList()) {
                if (reportItemBean.getOrgName() != null && reportItemBean.getOrgName().length() > max) {
                    max = reportItemBean.getOrgName().length();
                }
            }
        }
        max = Math.max(8,max);
        // Each character is given 14 dp, so a longest name of 10 characters gives 140 dp and any
        // shorter list gives 112 dp.
        rankTitleText.getLayoutParams().width = DensityUtils.dip2px(mContext,max * 14);

        // The first title is only written when present and non-empty; otherwise the previous text
        // stays.
        if(model.getTitleList() != null && model.getTitleList().size() > 0 && model.getTitleList().get(0).length() > 0){
            rankTitleText.setText(model.getTitleList().get(0));
        }
        // Passes the same character count to the adapter so the table rows wrap at the header's
        // width.
        rankAdapter.setFirstColumnLineWord(max);
        // An empty or missing data list clears the rows and leaves the previous show type in the
        // adapter.
        if(model.getDataList() != null && model.getDataList().size() > 0) {
            rankAdapter.setNewInstance(model.getDataList());
            rankAdapter.setShowType(model.getShowType());
        } else {
            rankAdapter.setNewInstance(new ArrayList<>());
        }
        // The empty view follows the web entry's visibility, shown when the entry is hidden,
        // whether or not rows were loaded.
        if(commonWebLayout.getVisibility() == View.GONE){
            emptyRankView.setVisibility(View.VISIBLE);
        }else{
            emptyRankView.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the flag to the rank adapter, true when fewer than three titles are shown.
     */
    private void applyRankThreeHide(boolean isHide) {
        rankAdapter.setRankThreeHide(isHide);
    }
}
