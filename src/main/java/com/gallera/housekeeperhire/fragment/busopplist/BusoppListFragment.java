/*
 * Shows the paged list of business opportunities with a drop-down filter menu and an optional
 * notice banner or dialog. Setup waits until the user's role lookup for the list succeeds. It then
 * hands the role to the presenter, builds the filters, applies any time range or parameters passed
 * in the arguments, creates the adapter and requests the first page. Every request carries a fresh
 * requestId, and results with an older id are ignored, so a slow response cannot overwrite a newer
 * filter. pageNum is advanced before a load-more request and stepped back if that request fails.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BusoppAdapter;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.model.NewComplexNoticeModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.OwnerRoleUtils;
import com.gallera.housekeeperhire.view.dialog.PropertiesForSaleNoticeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 商机列表
 */

public class BusoppListFragment extends GodFragment<BusOppListPresenter> implements BusoppListContract.BusoppListView {

    private SwipeControlDataLayout swipeLayout;
    private RecyclerView recyclerView;
    private BusoppAdapter adapter;

    /**
     * Increased before every list request; fillBusoppDataSuccess compares the returned id with
     * this value to discard answers to requests that have since been replaced.
     */
    private int requestId;
    private View noticeView;
    private TextView noticeText;

    /**
     * Set by the view binding; onResume, onPause, onStop and the filter callbacks all use it, so
     * it must be bound before any of them run.
     */
    @BindView(12396)
    DropDownMenu mDpHomeMenu;


    /**
     * 1-based page to request next; reset to 1 whenever filters change or the list is refreshed,
     * which also makes the next result replace the list instead of being appended.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    /**
     * Rows given to the adapter; each result changes this list in place and is followed by
     * notifyDataSetChanged.
     */
    private List<NewBusinessBean.DataListBean> busOppList = new ArrayList<>();

    public BusoppListFragment() {

    }

    @Override
    public BusOppListPresenter getPresenter() {
        return new BusOppListPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle intent) {
        super.fetchIntents(intent);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void initViews(View contentView) {
        // The list, swipe layout and notice views come from this separately inflated layout, which
        // is also passed to the presenter as the filter menu's content.
        View view = View.inflate(mContext, R.layout.ho_fragment_busopp_contains_title, null);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        noticeView = view.findViewById(R.id.fly_notice);
        noticeText = view.findViewById(R.id.tv_notice_text);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Everything that needs the role waits for this lookup; if it fails or the user lacks
        // permission, only a toast is shown and no listeners, filters or adapter are set up.
        OwnerRoleUtils.Companion.getRoleInfo(getContext(), UserPreferences.getUser_account(), "bizlist", new OwnerRoleUtils.RoleListener() {
            @Override
            public void getRoleSuccess(OwnerRoleUtils.RoleInfo roleInfo) {
                // The callback can arrive after the fragment has lost its context, in which case
                // setup is skipped.
                if (mContext != null) {
                    // The role is handed over before any other presenter setup call, so those
                    // calls run with it already set.
                    mPresenter.setRole(roleInfo);
                    initRefreshListeners();
                    mPresenter.fillStateList();
                    mPresenter.addPopupViews(mDpHomeMenu, view);
                    mPresenter.setTypeListener();
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        String start = bundle.getString("createTimeStart");
                        String end = bundle.getString("createTimeEnd");
                        String gainLevel = bundle.getString("gainLevel");
                        String keeperLevel = bundle.getString("keeperLevel");
                        // Any of the four values may be null when the caller did not put them;
                        // they are passed on as they are.
                        mPresenter.setFilterTimeByMeeting(start, end, gainLevel, keeperLevel);
                        String paramJson = getArguments().getString("paramJson");
                        if (!HousekeeperUtils.isEmpty(paramJson)) {
                            mPresenter.setParamsFromPreviousPage(paramJson);
                        }
                    }
                    // The adapter must exist before the first result arrives, since the success
                    // path calls notifyDataSetChanged on it directly.
                    initAdapter();
                    TrackManager.trackEvent("BusOppList");
                    mPresenter.queryNewComplexNotice();
                    // The spinner is shown by hand because this first load does not come from a
                    // pull gesture; fillData(false) asks for page 1 without the count toast.
                    swipeLayout.setRefreshing(true);
                    fillData(false);
                }
            }

            @Override
            public void getRoleFail(String errMessage) {
                ToastUtils2.showToast(errMessage);
            }

            @Override
            public void noPermission() {
                ToastUtils2.showToast("未配置商机列表权限");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ho_fragment_busopp_listv19;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDpHomeMenu.setCurrentTabPosition(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDpHomeMenu.closeMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDpHomeMenu.closeMenu();
    }

    private void initAdapter() {
        long currentTimeMillis = System.currentTimeMillis();
        // The creation time is read once here and passed to this adapter instance.
        adapter = new BusoppAdapter(getActivity(), busOppList, currentTimeMillis);
        recyclerView.setAdapter(adapter);
    }


    private void initRefreshListeners() {
        // Pulling down restarts from page 1; reaching the bottom requests the next page.
        swipeLayout.setOnRefreshListener(this::refreshData);
        swipeLayout.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * finishLoading runs right after the request is issued, not when it completes;
     * fillBusoppDataSuccess and fillBusoppDataErr call it again on completion.
     */
    private void refreshData() {
        pageNum = 1;
        fillData(true);
        swipeLayout.finishLoading();
    }

    /**
     * pageNum is advanced before the request; fillBusoppDataErr moves it back if that page fails.
     */
    private void loadMore() {
        // From page 2 this asks for page 3; if that fails, pageNum returns to 2, so the next
        // attempt asks for page 3 again.
        pageNum++;
        fillData(false);
        swipeLayout.finishLoading();
    }

    @Override
    public void selectPersonView(String code, String ownerName, String tabName) {
        mDpHomeMenu.setTabText(tabName);
        mDpHomeMenu.closeMenu();
        pageNum = 1;
        requestId++;
        mPresenter.fillBusoppData(true,requestId, pageSize, pageNum);
    }

    @Override
    public void onRefreshData() {
        mDpHomeMenu.closeMenu();
        pageNum = 1;
        fillData(true);
    }

    @Override
    public void onSelectVillageView(String villageName) {
        mDpHomeMenu.setTabText(villageName);
        mDpHomeMenu.closeMenu();
        pageNum = 1;
        requestId++;
        mPresenter.fillBusoppData(true,requestId,pageSize, pageNum);
    }

    @Override
    public void setTabText(String name) {
        mDpHomeMenu.setTabText(name);
    }

    @Override
    public void fillBusoppDataSuccess(NewBusinessBean data, boolean showToast, int requestId) {
        // Loading stops and the empty view is allowed again even for a stale reply, because this
        // happens before the id check.
        swipeLayout.finishLoading();
        if (adapter != null) {
            adapter.showNoResourceView(true);
        }
        // 忽略过期请求的返回
        if (requestId < this.requestId) {
            return;
        }
        if (data != null && data.dataList != null) {
            // Page 1 means a fresh query, so old rows are cleared and, when asked, the total from
            // dataCount is shown for two seconds.
            if (pageNum == 1) {
                busOppList.clear();
                if (showToast) {
                    ToastUtils2.showToast("共" + data.dataCount + "个商机", 2000);
                }
            }

            if (data.dataList != null) {
                // Drops from the new page any row whose busOppNum matches a row already listed, so
                // overlap between pages does not show twice. Rows are compared with
                // TextUtils.equals, so two rows that both lack a number also count as duplicates.
                // The inner loop runs backwards so removing index j does not shift entries still
                // to be checked. For example, listed [A, B] and a new page [B, C] leave [C] to
                // append, giving [A, B, C].
                for (int i = 0; i < busOppList.size(); i++) {
                    NewBusinessBean.DataListBean Bean0 = busOppList.get(i);
                    for (int j = data.dataList.size() - 1; j >= 0; j--) {
                        NewBusinessBean.DataListBean Bean1 = data.dataList.get(j);
                        if (Bean0 != null && Bean1 != null) {
                            if (TextUtils.equals(Bean0.busOppNum, Bean1.busOppNum)) {
                                data.dataList.remove(j);
                                LogUtil2.e("商机重复", "商机编号： " + Bean0.busOppNum + "业主名： " + Bean0.ownerName);
                            }
                        }
                    }
                }

                busOppList.addAll(data.dataList);
            }

            // A nextPageFlag of 0 turns load-more off; any other value turns it on.
            if (data.nextPageFlag == 0) {
                //无更多
                swipeLayout.setCanLoadMore(false);
            } else {
                //有更多
                swipeLayout.setCanLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            // With no data list there is nothing more to load; a non-empty list is cleared and,
            // when the response itself exists, its count is shown.
            swipeLayout.setCanLoadMore(false);
            if (!CollectionUtils.isEmpty(busOppList)) {
                busOppList.clear();
                adapter.notifyDataSetChanged();
                if (data != null) {
                    ToastUtils2.showToast("共" + data.dataCount + "个商机", 2000);
                }
            }
        }
    }

    @Override
    public void fillBusoppDataErr() {
        swipeLayout.finishLoading();
        // The guard keeps pageNum at 1 or above.
        if (pageNum > 1) {
            pageNum--;
        }
    }


    @Override
    public void queryNewComplexNoticeSuccess(NewComplexNoticeModel data) {
        // A null notice hides the banner.
        if (data == null) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        //1通知条 2弹框
        if (data.getWindowType() == 1) {
            // Only isDisplay 1 shows either form; other windowType values change nothing, and a
            // dialog notice with isDisplay other than 1 leaves the banner as it was.
            if (data.getIsDisplay() == 1) {
                showNotice(data);
            } else {
                noticeView.setVisibility(View.GONE);
            }
        } else if (data.getWindowType() == 2) {
            if (data.getIsDisplay() == 1) {
                PropertiesForSaleNoticeDialog noticeDialog = new PropertiesForSaleNoticeDialog(mContext);
                noticeDialog.setmNoticeModel(data);
                noticeDialog.show();
                // Closing the dialog asks for the notice again, and the answer comes back through
                // this method.
                noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //关闭弹窗时调用接口
                        mPresenter.queryNewComplexNotice();
                    }
                });
            }
        }
    }

    /**
     * Each call sets a new click handler that captures this notice, so the banner always opens the
     * latest notice shown.
     */
    private void showNotice(NewComplexNoticeModel notice) {
        noticeView.setVisibility(View.VISIBLE);
        String text = notice.getDisplayText();
        noticeText.setText(text);
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent and SensorsDataAutoTrackHelper around the handler report the click to
                // those analytics SDKs.
                VdsAgent.onClick(this, v);
                TrackManager.trackEvent("fcButton");
                Bundle bundle = new Bundle();
                // The route receives windowType as a string, together with the notice id.
                bundle.putString("windowType", String.valueOf(notice.getWindowType()));
                bundle.putString("noticeId", notice.getNoticeId());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/PropertiesForSaleNoticeActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Every request made here gets a new requestId and hides the adapter's empty view until a
     * result or error comes back.
     */
    public void fillData(boolean showToast) {
        requestId++;
        mPresenter.fillBusoppData(showToast, requestId, pageSize, pageNum);
        if (adapter != null) {
            adapter.showNoResourceView(false);
        }

    }

}
