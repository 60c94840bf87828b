/*
 * Shows a work order's follow-up records as a timeline list, each entry with up to four tappable
 * photos. The view build reads the order id from the arguments; once the activity exists, the
 * adapter is built over feedbackList and the detail is requested from the gateway. The gateway
 * callback and setData both refill that same list in place and notify the adapter, so the list
 * object must never be replaced. Tapping a photo opens its URL in the big-image screen.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderDetailsBean;
import com.zaldevex.android.manager.net.CommonResultEntry;
import com.zaldevex.android.manager.net.GatewayBaseCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单跟进记录
 */
public class WorkOrderFollowFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Null until onActivityCreated; after that it is used as the Glide context, the adapter
     * context and the navigation source.
     */
    private Activity activity;
    private View rootView;
    /** 跟进记录适配器 */
    public CommonAdapter2<WorkOrderDetailsBean.FeedbackList> feedbackAdapter;
    @BindView(R.id.lv_workOrder_follow)
    ListView lvWorkOrderFollow;
    /**
     * Read from the "orderId" argument; it stays null when the fragment has no arguments.
     */
    private String orderId;

    /** 跟进数据集 */
    private List<WorkOrderDetailsBean.FeedbackList> feedbackList = new ArrayList<>();


    /**
     * Callers should put the order id under "orderId" in args, because onCreateView reads it from
     * there.
     */
    public static WorkOrderFollowFragment newInstance(Bundle args) {
        WorkOrderFollowFragment fragment = new WorkOrderFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_work_order_follow, null);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned before the adapter and the request are set up, because both pass activity
        // along.
        this.activity = getActivity();
        initCommonAdapter();
        setWorkOrderFollowList();
    }

    private void initCommonAdapter() {
        // Given feedbackList itself, which is why refreshes only clear and refill that list and
        // then call notifyDataSetChanged.
        feedbackAdapter = new CommonAdapter2<WorkOrderDetailsBean.FeedbackList>(activity, feedbackList, R.layout.item_follow_record) {
            @Override
            public void convert(ViewHolder2 holder, final WorkOrderDetailsBean.FeedbackList feedback) {

            }

            // This overload fills the row, because the timeline lines depend on the position.
            @Override
            public void convert(ViewHolder2 holder, WorkOrderDetailsBean.FeedbackList feedback, int position) {
                // Person "A" with type "B" shows "A · B"; an empty type shows only "A".
                if (CommonUtils.isEmpty(feedback.feedBackType)) {
                    holder.setText(R.id.feedBack_person, feedback.feedBackPerson);
                } else {
                    holder.setText(R.id.feedBack_person, feedback.feedBackPerson + " · " + feedback.feedBackType);
                }
                holder.setText(R.id.follow_contact, feedback.feedBackContent);
                holder.setText(R.id.feedBack_time, feedback.feedBackTime);

                // Rows are recycled, so all four slots are hidden first; otherwise a reused row
                // that had three photos would still show stale ones for an entry with one.
                holder.setVisibility(R.id.iv_follow_photo1, View.GONE);
                holder.setVisibility(R.id.iv_follow_photo2, View.GONE);
                holder.setVisibility(R.id.iv_follow_photo3, View.GONE);
                holder.setVisibility(R.id.iv_follow_photo4, View.GONE);
                if (feedback.images != null && !feedback.images.isEmpty()) {
                    // 最多四个图片位，超出时直接结束
                    for (int i = 0; i < feedback.images.size(); i++) {
                        ImageView ivFollowPhoto = null;
                        // Copied to a final local so the click listener opens the image of this
                        // slot, not the last value of i.
                        final int index = i;
                        if (i == 0) {
                            ivFollowPhoto = (ImageView) holder.getView(R.id.iv_follow_photo1);
                        } else if (i == 1) {
                            ivFollowPhoto = (ImageView) holder.getView(R.id.iv_follow_photo2);
                        } else if (i == 2) {
                            ivFollowPhoto = (ImageView) holder.getView(R.id.iv_follow_photo3);
                        } else if (i == 3) {
                            ivFollowPhoto = (ImageView) holder.getView(R.id.iv_follow_photo4);
                        }
                        // Only i from 0 to 3 maps to a slot, so with six images the first four
                        // show and the loop ends at i = 4.
                        if (ivFollowPhoto == null) break;
                        ivFollowPhoto.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .load(feedback.images.get(i).url)
                                .asBitmap()
                                .dontAnimate()
                                .into(ivFollowPhoto);
                        // The listener is set again on each bind, so a recycled view opens the
                        // current entry's image.
                        ivFollowPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityNavigator.startBigImageActivity(activity, feedback.images.get(index).url);
                            }
                        });
                    }
                } else {
                    holder.setVisibility(R.id.iv_follow_photo1, View.GONE);
                    holder.setVisibility(R.id.iv_follow_photo2, View.GONE);
                    holder.setVisibility(R.id.iv_follow_photo3, View.GONE);
                    holder.setVisibility(R.id.iv_follow_photo4, View.GONE);
                }

                // 首条隐藏上方时间轴线，末条隐藏下方时间轴线
                holder.setVisibility(R.id.vTimelineTopLine, View.VISIBLE);
                // Both lines are reset to visible first, because a recycled row may have had one
                // hidden.
                holder.setVisibility(R.id.vTimelineBottomLine, View.VISIBLE);
                // With three records, row 0 hides its top line, row 2 hides its bottom line and
                // row 1 keeps both; a single record hides both lines.
                if (feedbackList.size() > 1) {
                    if (position == 0) {
                        holder.setVisibility(R.id.vTimelineTopLine, View.INVISIBLE);
                    }

                    if (position == feedbackAdapter.getCount() - 1) {
                        holder.setVisibility(R.id.vTimelineBottomLine, View.INVISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.vTimelineTopLine, View.INVISIBLE);
                    holder.setVisibility(R.id.vTimelineBottomLine, View.INVISIBLE);
                }

            }
        };
        lvWorkOrderFollow.setAdapter(feedbackAdapter);
        feedbackAdapter.notifyDataSetChanged();
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void findView() {

    }

    /**
     * 请求工单跟进记录
     */
    private void setWorkOrderFollowList() {
        // The request body carries the logged-in account, the city code and this order's id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("orderId", orderId);
        // The request is posted to the rent detail path, and the reply is parsed into
        // WorkOrderDetailsBean by ModelHandlerParser with GateWayHandler; only onHRSuccess is
        // handled here.
        OkServeService.requestGateWayService(
                activity,
                ApiUrls.toreadUrl + ApiUrls.rentDetailPath,
                jsonObject,
                new GatewayBaseCallback<WorkOrderDetailsBean>(activity, new ModelHandlerParser<WorkOrderDetailsBean>(WorkOrderDetailsBean.class, new GateWayHandler())) {
                    @Override
                    protected void onHRSuccess(CommonResultEntry<WorkOrderDetailsBean> hrBaseEntry) {
                        WorkOrderDetailsBean workOrderBean = hrBaseEntry.getObject();
                        // A missing bean, or a null or empty feedback list, counts as no
                        // data and show the empty-state text. The list is then left as it was.
                        if (workOrderBean != null && workOrderBean.feedbackList != null && workOrderBean.feedbackList.size() >= 1) {
                            // Clearing and refilling, instead of assigning a new list, keeps the
                            // list object the adapter was built with.
                            feedbackList.clear();
                            feedbackList.addAll(workOrderBean.feedbackList);
                            feedbackAdapter.notifyDataSetChanged();
                        } else if (getView() != null) {
                            TextView tvList = (TextView) getView().findViewById(R.id.list_act_text);
                            tvList.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The detail the host screen fetched: its feedback list replaces the one shown, in place, as
     * the adapter holds the list.
     */
    public void setData(WorkOrderDetailsBean data) {
        // A null feedback list leaves the rows already shown.
        if (data.feedbackList == null) return;
        feedbackList.clear();
        feedbackList.addAll(data.feedbackList);
        // The adapter is null before onActivityCreated; the list filled here is the one the
        // adapter is built over later.
        if (feedbackAdapter != null) {
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears lvWorkOrderFollow through the generated binding; a second unbind throws.
        unbinder.unbind();
    }
}
