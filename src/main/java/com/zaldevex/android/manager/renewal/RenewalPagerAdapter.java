/*
 * Builds the four pages of a renewal ViewPager: a follow-up list, then pending-payment,
 * pending-audit and closed renewal-contract lists, each in a pull-to-refresh list view.
 * instantiateItem inflates a page and creates new backing lists and row adapters. It attaches the
 * refresher chosen by position and stores it as the page's tag, so setPrimaryItem can copy the
 * visible page's listView and refresher into the shared fields that pullDownToRefresh uses.
 * Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged rebuilds the pages the
 * pager holds, so new refreshers pick up the current tabState and searchName. Row buttons go
 * through two shared click listeners that open other screens, dial a number, or close a contract
 * on the server.
 */
package com.zaldevex.android.manager.renewal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetRenewList;
import com.zaldevex.android.manager.bean.GetRenewsList;
import com.zaldevex.android.manager.newsign.DealPagerAdapter;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 续约pagerAdapter
 */
public class RenewalPagerAdapter extends PagerAdapter implements View.OnClickListener {
    FragmentActivity activity;
    RenewalFragment fragment;
    /**
     * Read only when page 0 is built, where it selects the follow-up tab value; onSwitchStatus
     * replaces it and rebuilds the pages.
     */
    String tabState = "close";
    /**
     * Null until onSearchName is called, and passed only to the follow-up refresher.
     */
    String searchName;
    PullToRefreshListView listView;
    /**
     * Holds the refresher of a page at positions 1 to 3. setPrimaryItem sets it to null while page
     * 0 is the visible page.
     */
    RenewPageRefresher pageRefresher;
    FollowUpRefresher followUpRefresher;// 跟进中的刷新
    /**
     * These adapter fields are reassigned on every instantiateItem, so each refers to the adapter
     * built by the latest call.
     */
    CommonAdapter2<GetRenewsList.DataDJY> pendingAuditAdapter;
    CommonAdapter2<GetRenewsList.DataDJY> closedAdapter;
    CommonAdapter2<GetRenewsList.DataDJY> pendingPaymentAdapter;


    public RenewalPagerAdapter(FragmentActivity activity, RenewalFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Fixed page order: 0 follow-up, 1 pending payment, 2 pending audit, 3 closed. The switch
        // in instantiateItem handles exactly these four positions.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A page is identified by its root view, because instantiateItem returns the inflated view
        // itself as the key.
        return arg0 == arg1;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public Object instantiateItem(View collection, int position) {
        // Uses the View-based overload; the inflated page is added at index 0 of the ViewPager
        // below.
        View item = View.inflate(activity, R.layout.item_deal, null);
        // The field is overwritten by every instantiateItem call. setPrimaryItem then points it at
        // the list of the visible page, which is the list pullDownToRefresh acts on.
        listView = (PullToRefreshListView) item.findViewById(R.id.listview);
        listView.setDividerPadding(0);
        // BOTH enables pull-down and pull-up. getLoadingLayoutProxy(false, true) selects only the
        // end layout, so the three labels below change the pull-up footer only.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        // A one-element array holding the follow-up tab value; it is read only in case 0 of the
        // switch.
        final String[] tabValue = {"0"};

        // 跟进中
        final List<GetRenewList.DataDGJ> dataDGJs = new ArrayList<GetRenewList.DataDGJ>();
        if (fragment != null) {
            // The list was just created and is empty, so HideLine receives true here.
            fragment.HideLine(dataDGJs.size() < 1);
        }
        CommonAdapter2<GetRenewList.DataDGJ> dgjAdapter = new CommonAdapter2<GetRenewList.DataDGJ>(activity, dataDGJs, R.layout.item_renewal_list) {
            @Override
            public void convert(ViewHolder2 holder, GetRenewList.DataDGJ bean, int position) {
                holder.setVisibility(R.id.renew_midele, View.GONE);
                // fllowUpType values 1 to 5 each map to a label and a color; any other value sets
                // no status text or color in this method.
                if (bean.fllowUpType == 1) {
                    holder.setText(R.id.tv_status, "待跟进");
                    holder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.color_ff0034));
                } else if (bean.fllowUpType == 2) {
                    holder.setText(R.id.tv_status, "跟进中(有意向)");
                    holder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.color_FF6600));
                } else if (bean.fllowUpType == 3) {
                    holder.setText(R.id.tv_status, "跟进中(无意向)");
                    holder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.color_666666));
                } else if (bean.fllowUpType == 4) {
                    holder.setText(R.id.tv_status, "不续约");
                    holder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.black));
                } else if (bean.fllowUpType == 5) {
                    holder.setText(R.id.tv_status, "同意续约");
                    holder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.blue_dark));
                }
                // The red dot shows while read is 0; tapping renew_detail marks the item read
                // through whetherHasReadItem.
                holder.setVisibility(R.id.iv_red_dot, bean.read == 0 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_name_phone, bean.customerName);
                holder.setText(R.id.tv_phone, bean.customerPhone);
                holder.setText(R.id.tv_renew_address, bean.houseAddress);
                holder.setText(R.id.tv_renew_time, TimeUtils2.dateConvert(bean.stopDate, 1));
                try {
                    // getGapDays parses stopDate. On ParseException the stack trace is printed and
                    // tv_rest_tmie keeps whatever text it already had.
                    holder.setText(R.id.tv_rest_tmie, "距离截止日" + StringUtils.getGapDays(bean.stopDate) + "天");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The phone number is stored as the tag because itemClickListener's renew_call
                // case reads it back as a String.
                holder.setTag(R.id.renew_call, bean.customerPhone);
                holder.setTag(R.id.renew_detail, bean.oldContractCode);
                // This later setTag leaves the whole bean as the tag, which itemClickListener's
                // renew_detail case casts to DataDGJ.
                holder.setTag(R.id.renew_detail, bean);
                holder.setOnClickListener(R.id.renew_call, itemClickListener);
                holder.setOnClickListener(R.id.renew_detail, itemClickListener);
            }

            @Override
            public void convert(ViewHolder2 holder, GetRenewList.DataDGJ item) {
            }
        };

        // 待缴费
        final List<GetRenewsList.DataDJY> dataPendingPaymentList = new ArrayList<GetRenewsList.DataDJY>();
        if (fragment != null) {
            fragment.HideLine(dataPendingPaymentList.size() < 1);
        }
        pendingPaymentAdapter = new CommonAdapter2<GetRenewsList.DataDJY>(activity, dataPendingPaymentList, R.layout.item_renewal_list) {
            @Override
            public void convert(ViewHolder2 holder, GetRenewsList.DataDJY bean, int position) {
                // Pending-payment rows hide the countdown and the unit, and show ll_three for the
                // price.
                holder.setVisibility(R.id.tv_rest_tmie, View.GONE);
                holder.setVisibility(R.id.ll_three, View.VISIBLE);
                holder.setVisibility(R.id.tv_renew_unit, View.GONE);
                // tradingState is null-checked before comparing. Value 1 labels the middle button
                // with the close text and 2 with the hand-over text, matching the two renew_midele
                // branches of itemClickListener; other values set neither label.
                if (null != bean.tradingState) {
                    if (bean.tradingState == 1) {
                        holder.setText(R.id.tv_status, "待客户支付");
                        holder.setText(R.id.renew_midele, "关闭");
                    } else if (bean.tradingState == 2) {
                        holder.setText(R.id.tv_status, "待物业交割");
                        holder.setText(R.id.renew_midele, "去交割");
                    }
                }
                holder.setText(R.id.tv_name_phone, bean.customerName);
                holder.setText(R.id.tv_phone, bean.customerPhone);
                holder.setText(R.id.tv_renew_address, bean.houseAddress);
                // Shows the contract range as signDateD and stopDateD, each formatted by
                // dateConvert with style 1 and joined by "-".
                holder.setText(R.id.tv_renew_time, TimeUtils2.dateConvert(bean.signDateD, 1) + "-" + TimeUtils2.dateConvert(bean.stopDateD, 1));
                holder.setText(R.id.tv_renew_price, bean.rent + "");
                holder.setTag(R.id.renew_call, bean.customerPhone);
                holder.setTag(R.id.renew_detail, bean);
                holder.setTag(R.id.renew_midele, bean);
                // The middle and call buttons go to itemClickListener, while detail goes to
                // detailClickListener, which opens the renewal-creation screen with this DataDJY.
                holder.setOnClickListener(R.id.renew_midele, itemClickListener);
                holder.setOnClickListener(R.id.renew_call, itemClickListener);
                holder.setOnClickListener(R.id.renew_detail, detailClickListener);
            }

            @Override
            public void convert(ViewHolder2 holder, GetRenewsList.DataDJY item) {
            }
        };

        final List<GetRenewsList.DataDJY> dataPendingAuditList = new ArrayList<GetRenewsList.DataDJY>();
        if (fragment != null) {
            fragment.HideLine(dataPendingAuditList.size() < 1);
        }
        // 待审核
        pendingAuditAdapter = new CommonAdapter2<GetRenewsList.DataDJY>(activity, dataPendingAuditList, R.layout.item_renewal_list) {
            @Override
            public void convert(ViewHolder2 holder, final GetRenewsList.DataDJY item, int position) {
                // Pending-audit rows hide the middle, call and countdown views; the middle button
                // is shown again below only for some reject types.
                holder.setVisibility(R.id.renew_midele, View.GONE );
                holder.setVisibility(R.id.renew_call, View.GONE );
                holder.setVisibility(R.id.tv_rest_tmie, View.GONE);
                holder.setVisibility(R.id.ll_three, View.VISIBLE);
                holder.setVisibility(R.id.tv_renew_unit, View.GONE);
                // When payState is absent or not 2, iv_dshyy is hidden.
                if (null != item.payState && item.payState == 2) {
                    holder.setVisibility(R.id.iv_dshyy, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_dshyy, View.GONE);
                }
                holder.setText(R.id.tv_name_phone, item.customerName);
                holder.setText(R.id.tv_phone, item.customerPhone);
                holder.setText(R.id.tv_status, "待审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#ff8228"));
                holder.setText(R.id.tv_renew_address, item.houseAddress);
                holder.setText(R.id.tv_renew_time, TimeUtils2.dateConvert(item.signDateD, 1) + "-" + TimeUtils2.dateConvert(item.stopDateD, 1));
                holder.setText(R.id.tv_renew_price, item.rent + "");
                holder.setTag(R.id.renew_detail, item);
                holder.setOnClickListener(R.id.renew_detail, detailClickListener);
                holder.setVisibility(R.id.renew_detail, View.GONE);
                // A tap anywhere on ll_item opens the renewal-creation screen for this item, the
                // same screen renew_detail leads to.
                holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.startCreateRenewActivity(activity, item);
                    }
                });
                // 被驳回时展示驳回原因
                if ((1 == item.isReject && item.rejectType > 0) || item.rejectType == 4) {
                    holder.setVisibility(R.id.rl_action, View.VISIBLE);
                    holder.setText(R.id.renew_midele, "去修改");
                    holder.setText(R.id.tv_status, "被驳回");
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#ff3333"));
                    String text = "";
                    // Only types 2 and 3 show the edit button. Types 1 and 4, and any other
                    // positive type such as 5 with isReject 1, hide it; the default case labels
                    // the reason as other.
                    switch (item.rejectType) {
                        case 1:
                            text = "个人信息与资质信息错误";
                            holder.setVisibility(R.id.renew_midele, View.GONE);
                            break;
                        case 2:
                            text = "物业交割信息错误";
                            holder.setVisibility(R.id.renew_midele, View.VISIBLE);
                            break;
                        case 3:
                            text = "个人信息与物业交割信息错误";
                            holder.setVisibility(R.id.renew_midele, View.VISIBLE);
                            break;
                        case 4:
                            text = "无成交报告单";
                            holder.setVisibility(R.id.renew_midele, View.GONE);
                            break;
                        default:
                            text = "其他";
                            holder.setVisibility(R.id.renew_midele, View.GONE);
                            break;
                    }
                    holder.setText(R.id.tv_reject, text);
                    holder.setVisibility(R.id.tv_reject, View.VISIBLE);
                    // The edit button opens hand-over with the renewal contract code and a title
                    // of "renew" plus the address, the same title form itemClickListener builds
                    // for tradingState 2.
                    holder.setOnClickListener(R.id.renew_midele, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            IntentUtils.startHandOverActivity(activity, item.renewContratCode, "renew"+item.houseAddress);
                        }
                    });

                } else {
                    holder.setVisibility(R.id.rl_action, View.GONE);
                }
            }

            @Override
            public void convert(ViewHolder2 holder, GetRenewsList.DataDJY item) {
            }
        };


        // 已关闭
        final List<GetRenewsList.DataDJY> dataClosedList = new ArrayList<GetRenewsList.DataDJY>();
        if (fragment != null) {
            fragment.HideLine(dataClosedList.size() < 1);
        }
        closedAdapter = new CommonAdapter2<GetRenewsList.DataDJY>(activity, dataClosedList, R.layout.item_renewal_list) {
            @Override
            public void convert(ViewHolder2 holder, GetRenewsList.DataDJY item, int position) {
                // Closed rows hide rl_action and set no click listeners, so they are display only.
                holder.setVisibility(R.id.tv_rest_tmie,View.GONE);
                holder.setVisibility(R.id.ll_three,View.VISIBLE);
                holder.setVisibility(R.id.rl_action,View.GONE);
                holder.setVisibility(R.id.tv_renew_unit,View.GONE);
                holder.setText(R.id.tv_name_phone, item.customerName);
                holder.setText(R.id.tv_phone, item.customerPhone);
                holder.setText(R.id.tv_status, "已关闭");
                holder.setTextColor(R.id.tv_status,activity.getResources().getColor(R.color.color_666666));
                holder.setText(R.id.tv_renew_address, item.houseAddress);
                holder.setText(R.id.tv_renew_time, TimeUtils2.dateConvert(item.signDateD, 1) + "-" + TimeUtils2.dateConvert(item.stopDateD, 1));
                holder.setText(R.id.tv_renew_price, item.rent + "");
            }

            @Override
            public void convert(ViewHolder2 holder, GetRenewsList.DataDJY item) {
            }
        };
        switch (position) {
            case 0:
                // tabValue starts at "0" and only "colse" or "open" change it, so any other
                // tabState, including the initial "close", leaves it at "0".
                if ("colse".equals(tabState)) {
                    tabValue[0] = "0";
                } else if ("open".equals(tabState)) {
                    tabValue[0] = "1";
                }
                // The follow-up refresher takes searchName and tabValue when the page is built;
                // changing either takes effect only after a rebuild through notifyDataSetChanged.
                followUpRefresher = new FollowUpRefresher(dataDGJs, activity, dgjAdapter, listView, searchName, tabValue[0]);
                listView.setOnRefreshListener(followUpRefresher);
                // In the pull-to-refresh library, setRefreshing(false) starts a refresh without
                // the scroll animation and calls the listener just set, so the page starts loading
                // as soon as it is built.
                listView.setRefreshing(false);
                listView.setAdapter(dgjAdapter);
                dgjAdapter.notifyDataSetChanged();
                break;
            case 1:
                // pageRefresher is shared by pages 1–3; setPrimaryItem sets it to the visible
                // page's. The number passed tells the refresher which list to load.
                pageRefresher = new RenewPageRefresher(dataPendingPaymentList, activity, pendingPaymentAdapter, listView, 1);
                listView.setOnRefreshListener(pageRefresher);
                listView.setAdapter(pendingPaymentAdapter);
                listView.setRefreshing(false);
                pendingPaymentAdapter.notifyDataSetChanged();
                break;
            case 2:
                pageRefresher = new RenewPageRefresher(dataPendingAuditList, activity, pendingAuditAdapter, listView, 2);
                listView.setOnRefreshListener(pageRefresher);
                listView.setAdapter(pendingAuditAdapter);
                listView.setRefreshing(false);
                pendingAuditAdapter.notifyDataSetChanged();
                break;
            case 3:
                pageRefresher = new RenewPageRefresher(dataClosedList, activity, closedAdapter, listView, 3);
                listView.setOnRefreshListener(pageRefresher);
                listView.setAdapter(closedAdapter);
                listView.setRefreshing(false);
                closedAdapter.notifyDataSetChanged();
                break;
        }
        // The refresher is stored on the page so setPrimaryItem can recover it. Without the tag,
        // the shared fields would keep whichever page was built last, which may be a preloaded
        // page and not the visible one.
        item.setTag(R.id.listview, position == 0 ? followUpRefresher : pageRefresher);
        ((ViewPager) collection).addView(item, 0);
        // This listener only reports the tap to VdsAgent; rows navigate through their ll_item and
        // button listeners.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
                VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
            }
        });
        return item;
    }

    // 打开续约页面
    final View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Only renew_detail is handled, and its tag must be a DataDJY, as the pending-payment
            // and pending-audit rows set it.
            switch (view.getId()) {
                case R.id.renew_detail:
                    GetRenewsList.DataDJY bean = (GetRenewsList.DataDJY) view.getTag();
                    IntentUtils.startCreateRenewActivity(activity, bean);
                    break;
            }
        }
    };


    /**
     * Shared by follow-up and pending-payment rows; each case expects a different tag type:
     * DataDJY for renew_midele, String for renew_call, DataDGJ for renew_detail.
     */
    final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            switch (view.getId()) {
                case R.id.renew_midele:
                    GetRenewsList.DataDJY bean = (GetRenewsList.DataDJY) view.getTag();
                    String houseAddress = bean.houseAddress;
                    String contranctCode = bean.renewContratCode;
                    // String.valueOf turns a null tradingState into "null", which matches neither
                    // branch, so the tap does nothing.
                    String state = String.valueOf(bean.tradingState);
                    String titleName = "renew" + houseAddress;
                    if ("1".equals(state)) {
                        // State 1 closes the contract on the server; on success closeContract
                        // rebuilds the pages, which reloads the lists.
                        closeContract(contranctCode);
                    } else if ("2".equals(state)) {
                        IntentUtils.startHandOverActivity(activity, contranctCode, titleName);
                    }
                    break;
                case R.id.renew_call:
                    String phones = (String) view.getTag();
                    // An empty phone number shows a toast instead of dialing.
                    if (StringUtils.isEmpty(phones)) {
                        ToastUtils2.showToast(R.string.toast_no_phone);
                    } else {
                        IntentUtils.callPhone(activity, phones);
                    }
                    break;
                case R.id.renew_detail:
                    GetRenewList.DataDGJ DataDGJ = (GetRenewList.DataDGJ) view.getTag();
                    IntentUtils.startRenewDetailActivity(activity, DataDGJ);
                    // The read call is sent only for unread items, with the old contract code and
                    // "3".
                    if (DataDGJ.read == 0) {
                        DealPagerAdapter.whetherHasReadItem(activity, DataDGJ.oldContractCode, "3");
                    }
                    break;
            }
        }
    };

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // A null page object leaves the shared fields unchanged.
        if (object == null) {
            return;
        }
        View page = (View) object;
        Object refresher = page.getTag(R.id.listview);
        // Points the shared fields at the visible page. A page-0 tag sets only followUpRefresher,
        // a page 1 to 3 tag sets only pageRefresher, and a missing tag sets both to null.
        listView = (PullToRefreshListView) page.findViewById(R.id.listview);
        followUpRefresher = refresher instanceof FollowUpRefresher ? (FollowUpRefresher) refresher : null;
        pageRefresher = refresher instanceof RenewPageRefresher ? (RenewPageRefresher) refresher : null;
    }

    /**
     * Removes the page's root view, and with it the refresher stored in its tag.
     */
    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewGroup) arg0).removeView((View) arg2);
    }

    /**
     * 返回POSITION_NONE，notifyDataSetChanged时重新创建页面
     */
    @Override
    public int getItemPosition(Object object) {
        // Example: onSearchName("abc") calls notifyDataSetChanged, each held page reports
        // POSITION_NONE and is destroyed and re-instantiated, and page 0 gets a new
        // FollowUpRefresher with "abc".
        return POSITION_NONE;
    }

    /**
     * "open" makes page 0 use tab value "1" once the pages are rebuilt.
     */
    public void onSwitchStatus(String tabState) {
        this.tabState = tabState;
        notifyDataSetChanged();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // The adapter's own onClick only reports to VdsAgent; rows use the listener fields above.
        VdsAgent.onClick(this, v);
    }

    // 关闭合同
    private void closeContract(String contractCode) {
        Map<String, String> params = new HashMap<String, String>();
        // The request carries a single contractCode parameter and is sent through crmrequest.
        params.put("contractCode", contractCode);
        new NetRequest<BaseJson>(activity, "keeperRenew/closeRenewContract", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson result) {
                ToastUtils2.showToast("该合同已关闭");
                // A successful close rebuilds the pages so the closed contract leaves the
                // pending-payment list after reload.
                RenewalPagerAdapter.this.notifyDataChanged();
            }

            @Override
            public void onError(BaseJson result, VolleyError error) {
                // A server message is shown only when the error result has one; otherwise the
                // failure produces no toast.
                if (result != null && !StringUtils.isEmpty(result.error_message)) {
                    ToastUtils2.showToast(result.error_message);
                }
            }
        }.crmrequest();
    }

    // 手动刷新数据
    public void notifyDataChanged() {
        // Same effect as notifyDataSetChanged: every held page is rebuilt and its list reloaded.
        notifyDataSetChanged();
    }

    /**
     * The parameter holds the search text, which is passed to the follow-up refresher when page 0
     * is rebuilt.
     */
    public void onSearchName(String toString) {
        this.searchName = toString;
        notifyDataSetChanged();
    }

    /**
     * setPrimaryItem keeps only the visible page's refresher, which runs on that page's
     * listView.
     */
    public void pullDownToRefresh() {
        // After setPrimaryItem at most one refresher is non-null, so only the visible page
        // reloads.
        if (followUpRefresher != null) {
            followUpRefresher.onPullDownToRefresh(listView);
        }
        if (pageRefresher != null) {
            pageRefresher.onPullDownToRefresh(listView);
        }
    }
}
