/*
 * Shows a customer's follow-up records in a RecyclerView, 20 per page. Arguments supply userId and
 * keeperId, and an empty keeperId falls back to the logged-in account. Each onResume restarts at
 * page 1 and requests data through the presenter. The presenter's callback, setUserFollowUpResult,
 * clears the list on page 1, appends results, stores the server total and toggles the empty and
 * tip views. When the list is idle and scrolled to its last item, the next page is requested as
 * long as fewer items are loaded than the total.
 */
package com.gallera.housekeeperrent.findhouse.followupmessage;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.AppointmentUserFollowUpBean;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowUpMessageFragment extends GodFragment<FollowUpMessagePresenter> implements AbsListView.OnScrollListener, FollowUpContract.FollowUpView2 {
    /**
     * setUserFollowUpResult reads the current pageNum to decide whether to clear the list and show
     * the empty view, so it must still hold the page that was requested.
     */
    int pageNum;
    int totalCount;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    private LinearLayout emptyView;
    private CommonAdapter<AppointmentUserFollowUpBean.UserFollowUpResult> adapter;
    /**
     * One past the last visible position. It is compared with the adapter's item count to detect
     * that the bottom has been reached.
     */
    int visibleEnd;
    private String userId;
    private String keeperId;
    private TextView tipView;
    private LinearLayout tipLayout;

    public FollowUpMessageFragment() {
    }

    public static FollowUpMessageFragment newInstance(String userId, String keeperId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("keeperId", keeperId);
        FollowUpMessageFragment fragment = new FollowUpMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passed to the adapter, and the row binding reads each item from this list by position, so it
     * must be changed only together with a notifyDataSetChanged call.
     */
    public ArrayList<AppointmentUserFollowUpBean.UserFollowUpResult> resultList = new ArrayList<>();

    @Override
    public FollowUpMessagePresenter getPresenter() {
        return new FollowUpMessagePresenter(this);
    }

    @Override
    public void initViews(View view) {
        findViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            keeperId = getArguments().getString("keeperId");
        }
        // An empty keeperId, whether from missing arguments or an empty string, is replaced by the
        // logged-in account.
        if (HousekeeperUtils.isEmpty(keeperId)) {
            keeperId = UserPreferences.getUser_account();
        }
        // initAdapter needs recyclerView, which findViews sets; it is null until initViews has
        // run.
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1, and the page-1 result clears the
        // previous rows.
        pageNum = 1;
        getUserFollowUpResult();
    }


    protected void findViews(View view) {
        emptyView = view.findViewById(R.id.ll_list_empty_placeholder);
        recyclerView = view.findViewById(R.id.srl_customer_list);
        tipView = view.findViewById(R.id.tv_tip);
        tipLayout = view.findViewById(R.id.ll_tip);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Computes visibleEnd first, then reuses the AbsListView handler with a null list
                // argument, which that handler never reads.
                visibleEnd = layoutManager.findLastVisibleItemPosition() + 1;
                FollowUpMessageFragment.this.onScrollStateChanged(null, newState);
            }
        });
    }

    // 初始化适配器
    public void initAdapter() {
        adapter = new CommonAdapter<AppointmentUserFollowUpBean.UserFollowUpResult>(getContext(), R.layout.rent_follow_up_message_item, resultList) {
            @Override
            protected void convert(ViewHolder holder, AppointmentUserFollowUpBean.UserFollowUpResult result, int position) {
                convertItem(holder, result, position);
            }

            protected void convertItem(ViewHolder holder, AppointmentUserFollowUpBean.UserFollowUpResult bean, int position) {
                // Only followTime gets an empty-string fallback when it is null; recallTime falls
                // back to an empty string when HousekeeperUtils reports it empty.
                holder.setText(R.id.tv_follow_time, resultList.get(position).followTime != null ? resultList.get(position).followTime : "");
                holder.setText(R.id.tv_desire_rent, resultList.get(position).categoryCode);
                holder.setText(R.id.tv_test, resultList.get(position).userLevelName);
                holder.setText(R.id.tv_follow_type, resultList.get(position).remark);
                if (!HousekeeperUtils.isEmpty(resultList.get(position).recallTime)) {
                    holder.setText(R.id.tv_follow_time_next, resultList.get(position).recallTime);
                    holder.setTextColor(R.id.tv_follow_time_next, ContextCompat.getColor(mContext, R.color.renter));
                } else {
                    holder.setText(R.id.tv_follow_time_next, "");
                }

                // The first row gets the highlighted background, dot and darker text; every other
                // row is grey.
                if (position == 0) {
                    holder.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.color_FAF5E4));
                    holder.setBackgroundRes(R.id.v_verticle_line, R.drawable.bg_dot_gradient_yellow);
                    holder.setTextColor(R.id.tv_desire_rent, ContextCompat.getColor(mContext, R.color.color_333333));
                    holder.setTextColor(R.id.tv_follow_type, ContextCompat.getColor(mContext, R.color.color_666666));

                } else {
                    holder.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.color_F5F5F5));
                    holder.setBackgroundRes(R.id.v_verticle_line, R.drawable.bg_dot_gradient_white);
                    holder.setTextColor(R.id.tv_desire_rent, ContextCompat.getColor(mContext, R.color.color_999999));
                    holder.setTextColor(R.id.tv_follow_type, ContextCompat.getColor(mContext, R.color.color_999999));
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void getUserFollowUpResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keeperId", keeperId);
        map.put("userId", userId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "20");
        mPresenter.getUserFollowUpResult(map);
    }

    @Override
    public void setUserFollowUpResult(AppointmentUserFollowUpBean.UserFollowUpData result) {
        // The empty placeholder appears only when page 1 has no items; an empty later page keeps
        // the existing rows visible.
        if (pageNum == 1 && (result == null || result.result == null || result.result.size() == 0)) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The tip is shown whenever the result carries one. It is hidden again only by the check
        // at the end, when the list holds no rows.
        if (result != null && !HousekeeperUtils.isEmpty(result.tip)) {
            tipLayout.setVisibility(View.VISIBLE);
            tipView.setText(result.tip);
        }
        if (pageNum == 1) {
            resultList.clear();
            adapter.notifyDataSetChanged();
        }
        if (result != null) {
            if (result.result != null) {
                resultList.addAll(result.result);
                totalCount = result.total;
                adapter.notifyDataSetChanged();
            } else {
                // A result with a null list steps the page back. For example, page 3 returning no
                // list sets pageNum to 2, so the next scroll to the bottom asks for page 3 again.
                if (pageNum > 0) {
                    pageNum--;
                }
            }
        }
        if (resultList.size() < 1) {
            tipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        LogUtil2.i("分页---", totalCount + "---" + resultList.size() + "---" + visibleEnd);
        // Example: with a total of 45 and pages 1–2 loaded (40 rows), stopping at the bottom makes
        // visibleEnd 40. If that equals the adapter's count and the list is idle, pageNum becomes
        // 3 and a request is sent.
        if (visibleEnd == adapter.getItemCount() && scrollState == SCROLL_STATE_IDLE) {
            if (resultList.size() < totalCount) {
                pageNum++;
                getUserFollowUpResult();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The AbsListView callback path; the RecyclerView listener in findViews sets visibleEnd
        // itself and does not call this method.
        visibleEnd = firstVisibleItem + visibleItemCount;
        LogUtil2.i("分页---", firstVisibleItem + "---" + visibleItemCount);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rent_fragment_ment_follow_up;
    }
}
