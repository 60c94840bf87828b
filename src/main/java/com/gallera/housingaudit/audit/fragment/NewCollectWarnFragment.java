/*
 * Shows a paged list of warning rows for one state, where each row offers an ask-order action and
 * a move-order (reassign) action. The state comes from the arguments, and every load calls the
 * presenter's getWarnList with state, pageIndex and the current search key. The presenter replies
 * through refreshWarnList, refreshAskOrder and refreshMoveOrder. pageIndex is reset to 1 for a
 * refresh, a new search key or a reassignment, and it advances by one only after a page of ten or
 * more rows, which also decides whether load-more stays on. Search keys arrive either through a
 * direct refreshMe call or as a HouseSourceCodeBean event.
 */
package com.gallera.housingaudit.audit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.adapter.NewCollectListAdapter;
import com.gallera.housingaudit.audit.bean.NewCollectListBean;
import com.gallera.housingaudit.audit.widget.NotifyKeeperDialog;
import com.gallera.housingaudit.audit.widget.SystemNumberDialog;
import com.gallera.housingaudit.bean.HouseSourceCodeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewCollectWarnFragment extends GodFragment<AuditFragmentContract.AuditFragmentPresenter> implements OnItemChildClickListener, AuditFragmentContract.AuditFragmentView {
    /**
     * Status filter sent with every getWarnList call, set from the arguments in fetchIntents.
     */
    private int state;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private NewCollectListAdapter listAdapter;
    private boolean showSearch;
    /**
     * Search key sent with each load; null until refreshMe or a HouseSourceCodeBean event sets it.
     */
    private String searchKey;
    /**
     * Created once in initViews and reused for every ask-order click.
     */
    private NotifyKeeperDialog askOrderDialog;
    /**
     * Replaced by a new dialog on each move-order click.
     */
    private SystemNumberDialog moveOrderDialog;

    /**
     * Page to request next; starts at 1 and only refreshWarnList advances it.
     */
    private int pageIndex = 1;

    @Override
    public void initViews(final View view) {
        super.initViews(view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.rv);
        listAdapter = new NewCollectListAdapter();
        recyclerView.setAdapter(listAdapter);
        // Only these two row buttons report to onItemChildClick.
        listAdapter.addChildClickViewIds(R.id.btn_ask_order,
                R.id.btn_move_order);
        listAdapter.setOnItemChildClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Off until refreshWarnList sees a full page.
        refreshLayout.setEnableLoadMore(false);
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        zoRefreshHeaderView.setBackgroundColor(Color.WHITE);
        zoRefreshHeaderView.setRefreshTextVisible(true);
        zoRefreshHeaderView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13.0f));
        zoRefreshHeaderView.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.zo_color_666870));
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        askOrderDialog = new NotifyKeeperDialog(getActivity());
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1, so refreshWarnList replaces the rows instead of appending
        // them.
        pageIndex = 1;
        mPresenter.getWarnList(state,pageIndex,searchKey);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex was already advanced past the last full page, so this fetches the next one.
        mPresenter.getWarnList(state,pageIndex,searchKey);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // The assignment inside the call resets pageIndex and passes 1.
        mPresenter.getWarnList(state,pageIndex=1,searchKey);
    }

    @Override
    public AuditFragmentContract.AuditFragmentPresenter getPresenter() {
        // Builds a new presenter bound to this view whenever the base class asks for one.
        return new AuditFragmentPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_collect;
    }

    @Override
    public void fetchIntents(Bundle args) {
        super.fetchIntents(args);
        // Reads getArguments() rather than the args parameter; state defaults to 0 and showSearch
        // to false when absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            state = bundle.getInt("state");
            showSearch = bundle.getBoolean("showSearch");
        }
    }

    public static NewCollectWarnFragment newInstance(boolean showSearch, int state) {
        NewCollectWarnFragment fragment = new NewCollectWarnFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putBoolean("showSearch", showSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshWarnList(List<NewCollectListBean> newCollectListBeans) {
        // Stops both indicators, since this answers refreshes and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: page 1 returns 10 rows, so they replace the list, load-more turns on and
        // pageIndex becomes 2; page 2 returns 4 rows, so they are appended, load-more turns off
        // and pageIndex stays 2.
        if (pageIndex == 1){
            if (null!=newCollectListBeans&&newCollectListBeans.size()>0){
                listAdapter.setNewInstance(newCollectListBeans);
                refreshLayout.setEnableLoadMore(newCollectListBeans.size()>=10);
                if (newCollectListBeans.size()>=10){
                    pageIndex++;
                }
            }else {
                // An empty first page clears the rows and shows view_empty.
                listAdapter.getData().clear();
                listAdapter.setEmptyView(R.layout.view_empty);
                refreshLayout.setEnableLoadMore(false);
            }
        }else {
            if (null!=newCollectListBeans&&newCollectListBeans.size()>0){
                listAdapter.addData(newCollectListBeans);
                refreshLayout.setEnableLoadMore(newCollectListBeans.size()>=10);
                if (newCollectListBeans.size()>=10){
                    pageIndex++;
                }
            }else {
                // An empty later page only turns load-more off; the existing rows stay.
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void refreshAskOrder() {
        ToastUtils2.showToast("催单成功");
        // The dialog is closed only if it is still showing.
        if (askOrderDialog!=null&&askOrderDialog.isShowing()){
            askOrderDialog.dismiss();
            askOrderDialog.cancel();
        }
    }

    @Override
    public void refreshMoveOrder() {
        ToastUtils2.showToast("转派成功");
        // After a reassignment the list reloads from page 1.
        mPresenter.getWarnList(state,pageIndex=1,searchKey);
        if (moveOrderDialog!=null&&moveOrderDialog.isShowing()){
            moveOrderDialog.dismiss();
        }
    }

    public void refreshMe(String searchKey) {
        //mPresenter为空时尚未初始化，不请求数据
        if(mPresenter != null){
            this.searchKey = searchKey;
            mPresenter.getWarnList(state, pageIndex=1, this.searchKey);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_ask_order){
            // keeperName and id are read at click time and captured, so confirming sends askOrder
            // for that row even if the list changes meanwhile.
            if (askOrderDialog!=null&&listAdapter!=null&&listAdapter.getData()!=null){
                String keeperName =  listAdapter.getData().get(position).getBelongsKeeperName();
                Long id = listAdapter.getData().get(position).getId();
                askOrderDialog.setOnERCD_Listener(keeperName, new NotifyKeeperDialog.OnSureClickListener() {
                    @Override
                    public void sureOnclick() {
                        mPresenter.askOrder(id);
                    }
                });
                askOrderDialog.show();
            }
        }else if (view.getId() == R.id.btn_move_order){
            // The row id is looked up by position only when this dialog reports a keeper name,
            // using the data present at that moment.
            moveOrderDialog = new SystemNumberDialog(getActivity());
            if (listAdapter!=null&&listAdapter.getData()!=null){
                moveOrderDialog.show();
                moveOrderDialog.setOnERCD_Listener(keeperName -> moveOrderTo(position,keeperName));
            }
        }
    }

    private void moveOrderTo(int position, String keeperName) {
        Long id = listAdapter.getData().get(position).getId();
        mPresenter.moveOrder(id,keeperName);
    }


    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Subscribe
    public void onRefreshMe(HouseSourceCodeBean houseSourceCodeBean) {
        // Null events are ignored; otherwise the house source code becomes the search key and the
        // list reloads from page 1.
        if (houseSourceCodeBean != null) {
            String key = houseSourceCodeBean.getHouseSourceCode();
            //mPresenter为空时尚未初始化，不请求数据
            if(mPresenter != null){
                this.searchKey = key;
                mPresenter.getWarnList(state, pageIndex=1, searchKey);
            }
        }
    }
}
