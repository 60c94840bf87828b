/*
 * Shows a screen titled "全部带看记录" that lists appointment records, where each row holds its own
 * nested list of the houses in that appointment. The outer adapter is built on the list returned
 * by mPresenter.getData(). The presenter fills that list in place and then calls showHouse() to
 * redraw it, or calls error() to stop the refresh controls. Each outer row gets its own nested
 * adapter and backing list when its holder is created, so binding a row only swaps the contents of
 * that list. Intent extras give the user id, order status and keeper id, and the "uid" extra takes
 * precedence over "userId".
 */
package com.gallera.housekeeperrent.findhouse.itinerary;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.findhouse.itinerary.contract.ItineraryContract;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.ItineraryUtils;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ItineraryBean;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 全部订单
 */
public class ItineraryInfoActivity extends GodActivity<ItineraryPresenter> implements ItineraryContract.ItineraryView {

    private ReformCommonTitles titleView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Taken from the "uid" extra, or from "userId" when "uid" is empty.
     */
    private String userId;
    private String orderStatus;
    private String keeperId;
    private LayoutInflater inflater;

    @Override
    public void initViews() {
        userId = getIntent().getStringExtra("uid");
        if (HousekeeperUtils.isEmpty(userId)) {
            userId = getIntent().getStringExtra("userId");
        }
        orderStatus = getIntent().getStringExtra("oderStatus");
        keeperId = getIntent().getStringExtra("keeperId");
        inflater = LayoutInflater.from(this);
        // Created before bindViews() because binding reads mPresenter.getData() as the adapter's
        // backing list, and that would fail if mPresenter were still unset.
        mPresenter = new ItineraryPresenter(this);
        bindViews();
    }

    @Override
    public ItineraryPresenter getPresenter() {
        return new ItineraryPresenter(this);
    }

    @Override
    public void initDatas() {

    }

    /**
     * Looks up the title bar, refresh layout and list, then wires the two-level adapter. It must
     * run after mPresenter is assigned.
     */
    private void bindViews() {
        titleView = (ReformCommonTitles) findViewById(R.id.common_titles);
        titleView.setOnLeftClickListener(v -> ItineraryInfoActivity.this.onBackClicked(v));
        titleView.setMiddleTitle("全部带看记录");
        refreshLayout = findViewById(R.id.refresh_layout_7);
        recyclerView = findViewById(R.id.recycler_view_3);
        recyclerView.setLayoutManager(new LinearLayoutManager(ItineraryInfoActivity.this, LinearLayoutManager.VERTICAL, false));
        // Backed by the presenter's list. showHouse() notifies this adapter after the presenter
        // has added or cleared rows in that list.
        recyclerView.setAdapter(adapter = new CommonAdapter<ItineraryBean.ResultBean>(this, R.layout.itinerary_info_activity_layout, mPresenter.getData()) {
            @Override
            protected void convert(ViewHolder holder, ItineraryBean.ResultBean itemData, int position) {
                //带看记录
                this.bindAppointment(holder, itemData, position);
            }

            // Fills one appointment row. Each section is explicitly shown or hidden on every bind,
            // so a recycled view never keeps text or visibility from an earlier item.
            protected void bindAppointment(final ViewHolder holder, ItineraryBean.ResultBean itemData, int position) {

                RecyclerView recycler_view = (RecyclerView) holder.getView(R.id.recycler_view_3); //带看的房子合集
                // The nested adapter and its tagged list are set up in onViewHolderCreated, so
                // here the same list is cleared, refilled from itemData.getData() and the nested
                // adapter notified. itemData.getData() must not be null, because addAll rejects
                // null.
                if (recycler_view.getAdapter() != null) {
                    ArrayList beanAppointments = (ArrayList) recycler_view.getTag();
                    beanAppointments.clear();
                    beanAppointments.addAll(itemData.getData());
                    recycler_view.getAdapter().notifyDataSetChanged();
                }

                // Becomes true only for statuses 3, 5 and 6, and decides whether the end-time row
                // below may appear.
                boolean isShowTime = false;

                //带看状态
                if (itemData.getAppointStatus() != null) {
                    holder.setText(R.id.title_text_9, ItineraryUtils.getNotNull(itemData.getAppointStatus().getName()));
                    // Status text color: value 2 and value 3 each get their own color, and every
                    // other value, including 5 and 6, uses the default color.
                    if (itemData.getAppointStatus().getValue() == 2) {
                        holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                    } else if (itemData.getAppointStatus().getValue() == 3) {
                        holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                    } else {
                        holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                    }
                    // Picks the label of the end-time row: 3 gives "完成时间", 5 gives "取消时间" and 6
                    // gives "超期时间". Every other status hides the row.
                    if (itemData.getAppointStatus().getValue() == 3) {
                        isShowTime = true;
                        holder.setText(R.id.itinerary_info_activity_id_11, "完成时间");
                    } else if (itemData.getAppointStatus().getValue() == 5) {
                        isShowTime = true;
                        holder.setText(R.id.itinerary_info_activity_id_11, "取消时间");
                    } else if (itemData.getAppointStatus().getValue() == 6) {
                        isShowTime = true;
                        holder.setText(R.id.itinerary_info_activity_id_11, "超期时间");
                    } else {
                        // When appointStatus itself is null, none of this runs, isShowTime stays
                        // false, and the end-time check below hides the row.
                        holder.setVisible(R.id.itinerary_info_activity_id_6, false);
                    }
                }

                //预约时间
                if (!HousekeeperUtils.isEmpty(itemData.getAppointTime())) {
                    holder.setText(R.id.pair_text1, itemData.getAppointTime());
                    holder.setVisible(R.id.time, true);
                } else {
                    holder.setVisible(R.id.time, false);
                }

                //完成时间
                if (isShowTime && !HousekeeperUtils.isEmpty(itemData.getCompleteTime())) {
                    // Example: status 5 with a non-empty completeTime shows this row labelled
                    // "取消时间" with that time. Status 3 with an empty completeTime hides it, and
                    // status 2 hides it whatever completeTime holds.
                    holder.setVisible(R.id.itinerary_info_activity_id_6, true);
                    holder.setText(R.id.itinerary_info_activity_id_9, itemData.getCompleteTime());
                } else {
                    holder.setVisible(R.id.itinerary_info_activity_id_6, false);
                }

                //预约地址
                if (!HousekeeperUtils.isEmpty(itemData.getAppointAddr())) {
                    holder.setText(R.id.itinerary_info_activity_id_8, itemData.getAppointAddr());
                    holder.setVisible(R.id.itinerary_info_activity_id_4, true);
                } else {
                    holder.setVisible(R.id.itinerary_info_activity_id_4, false);
                }

                //标签
                FlowLayoutLimitLine lable = (FlowLayoutLimitLine) holder.getView(R.id.itinerary_info_activity_id_2);
                // The layout is cleared before tags are added, so a recycled row does not pile up
                // tags from earlier items. Null entries are skipped, and a null or empty label
                // list hides the whole layout.
                if (itemData.getAppointOrderLabels() != null && itemData.getAppointOrderLabels().size() > 0) {
                    lable.setVisibility(View.VISIBLE);
                    lable.removeAllViews();
                    for (int i = 0; i < itemData.getAppointOrderLabels().size(); i++) {
                        ItineraryBean.ZOLabelVO labelForAppointListES = itemData.getAppointOrderLabels().get(i);
                        if (labelForAppointListES != null) {
                            //labelValue 为 "2" 的标签使用另一种样式
                            if ("2".equals(labelForAppointListES.getLabelValue())) {
                                FlowTagViews.addTagDrawables(mContext, lable, labelForAppointListES.getLabelView());
                            } else {
                                FlowTagViews.addTagDefault(mContext, lable, labelForAppointListES.getLabelView());
                            }
                        }
                    }
                } else {
                    lable.setVisibility(View.GONE);
                }

                //管家备注
                if (!HousekeeperUtils.isEmpty(itemData.getRemark())) {
                    holder.setVisible(R.id.itinerary_info_activity_id_5, true);
                    holder.setText(R.id.itinerary_info_activity_id_10, itemData.getRemark());
                } else {
                    holder.setVisible(R.id.itinerary_info_activity_id_5, false);
                }

                //带看类型
                if (!HousekeeperUtils.isEmpty(itemData.getAppointTypeLabelAndValue())) {
                    // The type row is shown only when the combined label-and-value string is
                    // non-empty.
                    holder.setVisible(R.id.itinerary_info_activity_id_3, true);
                    holder.setText(R.id.itinerary_info_activity_id_7, itemData.getAppointTypeLabelAndValue());
                } else {
                    holder.setVisible(R.id.itinerary_info_activity_id_3, false);
                }
            }

            // Runs once for each created outer holder. It makes the list that the nested adapter
            // wraps and stores it as the nested RecyclerView's tag, where bindAppointment finds it
            // again on every bind.
            @Override
            public void onViewHolderCreated(ViewHolder viewHolder, View itemView) {
                super.onViewHolderCreated(viewHolder, itemView);
                RecyclerView recycler_view = (RecyclerView) viewHolder.getView(R.id.recycler_view_3);
                ArrayList beanAppointments = new ArrayList<>();
                recycler_view.setTag(beanAppointments);
                ItineraryUtils.setScrollRecycler(ItineraryInfoActivity.this, recycler_view);
                recycler_view.setAdapter(new CommonAdapter<ItineraryBean.ResultBean.DataBean>(ItineraryInfoActivity.this, R.layout.itinerary_info_activity_layout_2, beanAppointments) {
                    @Override
                    protected void convert(ViewHolder holder, ItineraryBean.ResultBean.DataBean itemData, int position) {
                        bindHouse(holder, itemData, position);
                    }

                    // Fills one house inside an appointment. The type text is reset to empty when
                    // the order or its detail label is missing, so a recycled view clears the
                    // previous house's text.
                    protected void bindHouse(ViewHolder holder, ItineraryBean.ResultBean.DataBean item, int position) {
                        //带看的房源信息
                        HouseInFoItemView hv_search = (HouseInFoItemView) holder.getView(R.id.house_info_item);
                        hv_search.setData(item.getHouse());
                        hv_search.setShowTypeStyle();
                        if (item.getOrder() != null && item.getOrder().getAppointDtlLabel() != null) {
                            hv_search.setTypeText(item.getOrder().getAppointDtlLabel().getLabelView());
                        } else {
                            hv_search.setTypeText("");
                        }

                        // The view with this id is hidden for the first house of each nested list
                        // and shown for every later house.
                        if (position == 0) {
                            holder.setVisible(R.id.itinerary_info_activity_id, false);
                        } else {
                            holder.setVisible(R.id.itinerary_info_activity_id, true);
                        }

                        ItineraryBean.ResultBean.DataBean.OrderBean order = item.getOrder();
                        //带看结果
                        holder.setVisible(R.id.tv_tip, false);
                        // Both the result tip and the sign-in text start hidden on every bind, so
                        // a recycled row does not show the previous house's state. Each is shown
                        // again only by the checks below.
                        holder.setVisible(R.id.pair_text1, false); //离开状态文本显示
                        if (order != null) {
                            if (order.getResult() != null) {
                                int value = order.getResult().getValue();
                                // Result value 0 hides the tip. Value 1 uses the first background
                                // and color pair, and any other non-zero value uses the second
                                // pair.
                                holder.setVisible(R.id.tv_tip, value == 0 ? false : true);
                                if (value == 1) {
                                    holder.setBackgroundRes(R.id.tv_tip, R.drawable.itinerary_info_activity_drawable);
                                    holder.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.itinerary_info_activity_color));
                                } else {
                                    holder.setBackgroundRes(R.id.tv_tip, R.drawable.itinerary_info_activity_drawable_2);
                                    holder.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                                }

                                // The result name replaces the tip text only when the name is
                                // non-empty.
                                if (!HousekeeperUtils.isEmpty(order.getResult().getName())) {
                                    holder.setText(R.id.tv_tip, order.getResult().getName());
                                }
                            }

                            if (order.getSignin() != null && !HousekeeperUtils.isEmpty(order.getSignin().getNewTip())) {
                                //房源离开状态文本显示
                                holder.setVisible(R.id.pair_text1, order.getSignin().getIsSignedIn() == 1);
                                holder.setText(R.id.pair_text1, order.getSignin().getNewTip());
                            } else {
                                holder.setVisible(R.id.pair_text1, false);
                            }
                        } else {
                            holder.setVisible(R.id.tv_tip, false);
                            holder.setVisible(R.id.pair_text1, false);
                        }

                    }
                });
            }
        });
    }

    /**
     * Closes the screen. The calls before and after finish() pass the click to the click-tracking
     * libraries.
     */
    private void onBackClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showHouse() {
        // Called by the presenter after a non-empty page was added. It stops both the
        // pull-to-refresh and the load-more indicators, then redraws the whole list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error() {
        // Called by the presenter when a page fails or comes back empty. Load-more is marked as
        // having no more data, so an empty page ends paging until the next refresh.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean isActive() {
        // The presenter's changeAppointTime checks this and sends nothing once the activity is
        // finishing.
        return !isFinishing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.itinerary_info_activity;
    }
}
