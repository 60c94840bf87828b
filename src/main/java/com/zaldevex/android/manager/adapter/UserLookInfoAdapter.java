/*
 * Backs a five-page ViewPager of order lists for one user, each page a pull-to-refresh list.
 * instantiateItem inflates a page, picks a row binder and a loader by page position, and starts
 * the first load. The loaders fill the list and refresh the adapter they are given. search stores
 * a keyword and, because getItemPosition always returns POSITION_NONE, makes the pager destroy and
 * rebuild every page. A shared click listener opens confirm dialogs that either dial a phone
 * number or ask the server, through transferUser, to reassign the customer.
 */
package com.zaldevex.android.manager.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.UserTradeBean;
import com.zaldevex.android.manager.bean.UserTreatBean;
import com.zaldevex.android.manager.lookorders.AllOrdersLoader;
import com.zaldevex.android.manager.lookorders.LookOrdersLoader;
import com.zaldevex.android.manager.lookorders.TradeOrdersLoader;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserLookInfoAdapter extends PagerAdapter {

    /**
     * Host activity for inflating views, building row adapters, loaders and dialogs, and sending
     * network requests.
     */
    private FragmentActivity activity;

    /**
     * User whose orders every page loads; passed unchanged to each loader.
     */
    private String userId;

    /**
     * Loader of page 0, replaced each time that page is instantiated.
     */
    private AllOrdersLoader allOrdersLoader;

    /**
     * Shared by pages 1 and 2, so it holds whichever of those two pages was instantiated last.
     */
    private LookOrdersLoader lookOrdersLoader;

    /**
     * Shared by pages 3 and 4 in the same way as lookOrdersLoader.
     */
    private TradeOrdersLoader tradeOrdersLoader;

    /**
     * Set by search; starts empty so that nothing is stored before the first search.
     */
    private String keyword = "";

    public UserLookInfoAdapter(FragmentActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in the switch in instantiateItem; a position outside 0 to
        // 4 would get a list with no adapter or refresh listener.
        return 5;
    }

    @Override
    public Object instantiateItem(final View container, int position) {
        // All five lists and adapters are built on every call, but only the pair chosen by
        // position below is attached to the page; the rest are dropped when the method returns.
        final ArrayList<UserTreatBean.Data> allOrdersList = new ArrayList<>();
        CommonAdapter2<UserTreatBean.Data> allOrdersAdapter = new CommonAdapter2<UserTreatBean.Data>(activity, allOrdersList,
                R.layout.item_look_info) {
            @Override
            public void convert(ViewHolder2 holder, UserTreatBean.Data item, int position) {
                holder.setVisibility(R.id.diver_view, View.GONE);
                holder.setVisibility(R.id.rl_action, View.GONE);
                holder.setVisibility(R.id.rl_time, View.GONE);
                holder.setText(R.id.tv_title_one, "房屋编号：");
                holder.setText(R.id.tv_title_two, "商        圈：");
                holder.setText(R.id.tv_title_three, "物业地址：");
                holder.setText(R.id.tv_title_four, "价        格：");
                holder.setText(R.id.tv_title_five, "提  交  人：");
                holder.setText(R.id.tv_title_six, "提交时间：");

                holder.setText(R.id.tv_look_time, item.solrHouseCode1);
                holder.setText(R.id.tv_sign_date, item.circleName);
                holder.setText(R.id.tv_house_num, item.address);
                holder.setText(R.id.tv_house_range, String.valueOf(item.rent));
                holder.setText(R.id.tv_house_address, item.submitterTypeStr);
                holder.setText(R.id.tv_price, item.createTime);
            }

            @Override
            public void convert(ViewHolder2 holder, UserTreatBean.Data item) {
            }
        };

        final ArrayList<UserTreatBean.Data> lookOrdersList = new ArrayList<>();
        CommonAdapter2 lookOrdersAdapter = new CommonAdapter2<UserTreatBean.Data>(activity, lookOrdersList,
                R.layout.item_look_info) {
            @Override
            public void convert(ViewHolder2 holder, UserTreatBean.Data item, int position) {
                holder.setVisibility(R.id.diver_view, View.GONE);
                holder.setVisibility(R.id.rl_action, View.GONE);
                holder.setVisibility(R.id.ll_title_two, View.GONE);
                holder.setVisibility(R.id.rl_time, View.GONE);
                holder.setText(R.id.tv_look_time, item.createTime);
                holder.setText(R.id.tv_house_num, item.solrHouseCode1);
                holder.setText(R.id.tv_house_range, item.circleName);
                holder.setText(R.id.tv_house_address, item.address);
                // Concatenating with an empty string turns rent into text, the same result as
                // String.valueOf in the page 0 binder.
                holder.setText(R.id.tv_price, "" + item.rent);
            }

            @Override
            public void convert(ViewHolder2 holder, UserTreatBean.Data item) {
            }
        };

        final ArrayList<UserTreatBean.Data> lookOrdersDoneList = new ArrayList<>();
        CommonAdapter2 lookOrdersDoneAdapter = new CommonAdapter2<UserTreatBean.Data>(activity, lookOrdersDoneList,
                R.layout.item_look_info) {
            @Override
            public void convert(ViewHolder2 holder, UserTreatBean.Data item, int position) {
                holder.setVisibility(R.id.diver_view, View.GONE);
                holder.setVisibility(R.id.rl_action, View.GONE);
                holder.setVisibility(R.id.ll_title_two, View.GONE);
                holder.setVisibility(R.id.rl_time, View.GONE);
                holder.setText(R.id.tv_look_time, item.houseCreateTime);
                holder.setText(R.id.tv_house_num, item.solrHouseCode1);
                holder.setText(R.id.tv_house_range, String.valueOf(item.circleName));
                holder.setText(R.id.tv_house_address, item.address);
                holder.setText(R.id.tv_price, "" + item.rent);
            }

            @Override
            public void convert(ViewHolder2 holder, UserTreatBean.Data item) {
            }
        };

        final ArrayList<UserTradeBean.TradeData> tradeOrdersList = new ArrayList<>();
        CommonAdapter2 tradeOrdersAdapter = new CommonAdapter2<UserTradeBean.TradeData>(activity, tradeOrdersList,
                R.layout.item_look_info) {
            @Override
            public void convert(ViewHolder2 holder, UserTradeBean.TradeData item, int position) {
                holder.setVisibility(R.id.diver_view, View.GONE);
                holder.setVisibility(R.id.rl_action, View.GONE);
                holder.setVisibility(R.id.rl_time, View.GONE);
                holder.setText(R.id.tv_title_one, "约看时间：");
                holder.setText(R.id.tv_title_two, "签约时间：");
                holder.setText(R.id.tv_title_three, "房屋编号：");
                holder.setText(R.id.tv_title_four, "商圈：");
                holder.setText(R.id.tv_title_five, "物业地址：");
                holder.setText(R.id.tv_title_six, "价格：");

                holder.setText(R.id.tv_look_time, item.appointTime);
                holder.setText(R.id.tv_sign_date, item.signTime);
                holder.setText(R.id.tv_house_num, item.solrHouseCode);
                holder.setText(R.id.tv_house_range, item.circleName);
                holder.setText(R.id.tv_house_address, item.address);
                holder.setText(R.id.tv_price, "" + item.rent);
            }

            @Override
            public void convert(ViewHolder2 holder, UserTradeBean.TradeData item) {
            }
        };

        final ArrayList<UserTradeBean.TradeData> tradeOrdersDoneList = new ArrayList<>();
        CommonAdapter2 tradeOrdersDoneAdapter = new CommonAdapter2<UserTradeBean.TradeData>(activity, tradeOrdersDoneList,
                R.layout.item_look_info) {
            @Override
            public void convert(ViewHolder2 holder, UserTradeBean.TradeData item, int position) {
                holder.setVisibility(R.id.diver_view, View.GONE);
                holder.setVisibility(R.id.rl_action, View.GONE);
                holder.setVisibility(R.id.rl_time, View.GONE);
                holder.setText(R.id.tv_title_one, "约看时间：");
                holder.setText(R.id.tv_title_two, "签约时间：");
                holder.setText(R.id.tv_title_three, "房屋编号：");
                holder.setText(R.id.tv_title_four, "商圈：");
                holder.setText(R.id.tv_title_five, "物业地址：");
                holder.setText(R.id.tv_title_six, "价格：");

                holder.setText(R.id.tv_look_time, item.appointTime);
                holder.setText(R.id.tv_sign_date, item.signTime);
                holder.setText(R.id.tv_house_num, item.solrHouseCode);
                holder.setText(R.id.tv_house_range, item.circleName);
                holder.setText(R.id.tv_house_address, item.address);
                holder.setText(R.id.tv_price, "" + item.rent);
            }

            @Override
            public void convert(ViewHolder2 holder, UserTradeBean.TradeData item) {
            }
        };

        // Every page inflates a fresh item_deal layout, so no list view or adapter is shared
        // between pages.
        View contentView = View.inflate(activity, R.layout.item_deal, null);
        final PullToRefreshListView listView = (PullToRefreshListView) contentView.findViewById(R.id.listview);
        listView.setDividerPadding(0);
        // BOTH lets the user pull down to reload and pull up to load more; the loader that is set
        // as refresh listener handles both gestures.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // The proxy with start false and end true changes only the labels of the bottom loading
        // view that appears when pulling up.
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");

        // The last loader argument is what separates the pages: page 0 passes an empty string,
        // pages 1 and 2 pass "0" and "1" to LookOrdersLoader, pages 3 and 4 pass "1" and "2" to
        // TradeOrdersLoader.
        switch (position) {
            case 0:
                allOrdersLoader = new AllOrdersLoader(allOrdersList, activity, allOrdersAdapter, listView, userId, "");
                // The listener has to be in place before setRefreshing below, since that call goes
                // through the listener to fetch the first data.
                listView.setOnRefreshListener(allOrdersLoader);
                listView.setAdapter(allOrdersAdapter);
                // Starts a refresh without scrolling the header into view; the library reports it
                // to the refresh listener, so the loader fetches the first page as soon as the
                // page is built.
                listView.setRefreshing(false);
                allOrdersAdapter.notifyDataSetChanged();
                break;
            case 1:
                lookOrdersLoader = new LookOrdersLoader(lookOrdersList, activity, lookOrdersAdapter, listView, userId, "0");
                listView.setOnRefreshListener(lookOrdersLoader);
                listView.setAdapter(lookOrdersAdapter);
                listView.setRefreshing(false);
                allOrdersAdapter.notifyDataSetChanged();
                break;
            case 2:
                lookOrdersLoader = new LookOrdersLoader(lookOrdersDoneList, activity, lookOrdersDoneAdapter, listView, userId, "1");
                listView.setOnRefreshListener(lookOrdersLoader);
                listView.setAdapter(lookOrdersDoneAdapter);
                listView.setRefreshing(false);
                allOrdersAdapter.notifyDataSetChanged();
                break;
            case 3:
                tradeOrdersLoader = new TradeOrdersLoader(tradeOrdersList, activity, tradeOrdersAdapter, listView, userId, "1");
                listView.setOnRefreshListener(tradeOrdersLoader);
                listView.setAdapter(tradeOrdersAdapter);
                listView.setRefreshing(false);
                allOrdersAdapter.notifyDataSetChanged();
                break;
            case 4:
                tradeOrdersLoader = new TradeOrdersLoader(tradeOrdersDoneList, activity, tradeOrdersDoneAdapter, listView, userId, "2");
                listView.setOnRefreshListener(tradeOrdersLoader);
                listView.setAdapter(tradeOrdersDoneAdapter);
                listView.setRefreshing(false);
                allOrdersAdapter.notifyDataSetChanged();
                break;
        }

        ((ViewPager) container).addView(contentView, 0);
        // Item clicks are only reported to VdsAgent; tapping a row opens nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long id) {
                VdsAgent.onItemClick(this, parent, itemView, itemPosition, id);
            }
        });
        return contentView;
    }

    /**
     * Handles the phone and transfer buttons by view id; each button carries its data as a String
     * tag, a phone number or an order number, which the cast requires.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.iv_order_phone:
                    // The tag is captured in a final local so the dialog callbacks can read it
                    // after this method returns.
                    final String phone = (String) v.getTag();
                    final TwoButtonDialog dialog = new TwoButtonDialog(activity, "确定", "取消");
                    dialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick() {
                            // An empty phone number shows a toast instead of starting the call, so
                            // the dialog can still be opened for a row with no number.
                            if (StringUtils.isEmpty(phone)) {
                                ToastUtils2.showToast(R.string.toast_no_phone);
                            } else {
                                IntentUtils.callPhone(activity, phone);
                            }
                        }
                    });
                    dialog.show();
                    // The title is set after show, so the dialog already exists on screen when its
                    // title text is replaced.
                    dialog.setTitle("拨打电话：" + phone);
                    break;
                case R.id.iv_order_transfer:
                    final String orderNum = (String) v.getTag();
                    final TwoButtonDialog dialog1 = new TwoButtonDialog(activity, "确定", "取消");
                    dialog1.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick() {
                            // Confirming sends the tagged order number to the server; the result
                            // is reported only by toasts inside transferUser.
                            transferUser(orderNum);
                        }
                    });
                    dialog1.show();
                    dialog1.setTitle("将该客户重新分配管家");
                    break;
            }
        }
    };

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no page keeps its position, so every notifyDataSetChanged makes it
        // destroy all pages and call instantiateItem again, which builds new adapters and loaders
        // and reloads their data.
        return POSITION_NONE;
    }


    /**
     * Sends the order number as preOrderNum to the order/transferUser endpoint through crmrequest,
     * with BaseJson as the response type.
     */
    private void transferUser(final String orderNum) {
        Map<String, String> reqParams = new HashMap<String, String>();
        reqParams.put("preOrderNum", orderNum);

        new NetRequest<BaseJson>(activity, "order/transferUser", reqParams, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson bean) {
                // Success gives only a toast; no list is reloaded, so the pages keep showing their
                // old rows until the next refresh.
                ToastUtils2.showToast("分配成功");
            }

            @Override
            public void onError(BaseJson bean, VolleyError error) {
                // Errors show the server's error_message only when a body was parsed and the
                // message is not empty; otherwise the failure is silent.
                if (bean != null && !StringUtils.isEmpty(bean.error_message)) {
                    ToastUtils2.showToast(bean.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Stores the keyword and then calls notifyDataSetChanged, which, through POSITION_NONE,
     * rebuilds every page and restarts each loader from scratch.
     */
    public void search(String key) {
        keyword = key;
        notifyDataSetChanged();
    }
}
