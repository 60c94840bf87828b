/*
 * Builds the five pages of a ViewPager, each a pull-to-refresh list of deal rows filtered by one
 * status code. The page index picks the status string that is handed to DealListRefresher together
 * with the current keyword. instantiateItem inflates a page and binds rows through an inline
 * CommonAdapter2, whose convert sets dividers, texts, badges and action buttons from each item's
 * status fields. Row and action clicks open IntentUtils screens. search stores a keyword, and
 * because getItemPosition answers POSITION_NONE, every page is rebuilt so new refreshers pick the
 * keyword up. whetherHasReadItem posts a read mark for an unread row before its detail screen
 * opens.
 */
package com.zaldevex.android.manager.newsign;

import android.content.Context;
import android.graphics.Color;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetDealList;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DealPagerAdapter extends PagerAdapter {

    /**
     * Text colour per status code, used only when the row is not a rejected "dsh" row. A code with
     * no entry leaves the colour of tv_status unchanged.
     */
    private static HashMap<String, Integer> statusColors = new HashMap<String, Integer>();
    /**
     * Label per status code for tv_status. A status missing here gets no label, colour or tag set
     * in convert.
     */
    private static HashMap<String, String> statusTexts = new HashMap<String, String>();

    static {
        statusColors.put("djg", 0XFFFF6600);
        statusColors.put("dsh", 0XFFFF8228);
        statusColors.put("ygq", 0XFF9B9B9B);
        statusColors.put("ygb", 0XFF9B9B9B);
        statusTexts.put("djg", "待交割");
        statusTexts.put("dsh", "待审核");
        statusTexts.put("ygq", "已超期");
        statusTexts.put("ygb", "已关闭");
    }

    /**
     * Refresher of the most recently instantiated page. Each instantiateItem call replaces it, so
     * it holds only the last page built.
     */
    DealListRefresher refreshListener;

    FragmentActivity activity;
    /**
     * Search keyword passed to each DealListRefresher when it is created. It is set through search
     * and stays null until then.
     */
    String keyword;

    public DealPagerAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Fixed page count. It matches the five status cases 0 to 4 in instantiateItem, whose
        // default branch would leave status null.
        return 5;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(View container, int position) {
        String status = null;
        final ArrayList<GetDealList.Data> items = new ArrayList<GetDealList.Data>();
        // The adapter and the row click handler share the items list, so any change made to it
        // through the refresher's reference shows up in both.
        final CommonAdapter2<GetDealList.Data> adapter = new CommonAdapter2<GetDealList.Data>(activity, items, R.layout.item_deal_list) {
            @Override
            public void convert(ViewHolder2 helper, GetDealList.Data item) {
            }

            @Override
            public void convert(ViewHolder2 helper, final GetDealList.Data item, int position) {
                // Only the last row swaps the inner divider for the bottom one. For example, with
                // 3 items, position 2 shows divider_bottom and positions 0 and 1 show divider.
                if (position == items.size() - 1) {
                    helper.setVisibility(R.id.divider, View.GONE);
                    helper.setVisibility(R.id.divider_bottom, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.divider, View.VISIBLE);
                    helper.setVisibility(R.id.divider_bottom, View.GONE);
                }
                helper.setText(R.id.tv_name_phone, item.user_name + "  " + item.user_phone);
                helper.setText(R.id.tv_address, "地址: " + item.address);
                helper.setText(R.id.tv_time, "起止时间: " + formatDate(item.sign_date) + "-" + formatDate(item.stop_date));
                helper.setText(R.id.tv_contract_code, "合同编号: " + item.contract_code);
                helper.setText(R.id.tv_price, item.price);
                // The tag joins the three-letter status and the contract code, which
                // actionClickListener splits again at index 3.
                helper.setTag(R.id.rl_action, item.status + item.contract_code);
                helper.setOnClickListener(R.id.rl_action, actionClickListener);

                // 设置小红点
                if (item.read == 0) {
                    helper.setVisibility(R.id.iv_red_dot, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.iv_red_dot, View.GONE);
                }

                // 是否显示操作
                helper.setVisibility(R.id.rl_action2, View.GONE);
                // rl_action2 is hidden above for every row, and only the rejected "dsh" branch
                // shows it again. An empty status hides rl_action as well.
                if (!TextUtils.isEmpty(item.status)) {
                    switch (item.status) {
                        case "djg":
                            helper.setVisibility(R.id.rl_action, View.VISIBLE);
                            helper.setVisibility(R.id.iv_bbh2, View.GONE);
                            helper.setVisibility(R.id.tv_action, View.VISIBLE);
                            helper.setVisibility(R.id.iv_go, View.VISIBLE);
                            // The action text depends on preperty_action: "qjg" and "qxg" each set
                            // a label. Only "qxg" lets is_bbh "1" show the iv_bbh badge. Any other
                            // value leaves the tv_action text as it was.
                            if (item.preperty_action.equals("qjg")) {
                                helper.setText(R.id.tv_action, "去交割");
                                helper.setVisibility(R.id.iv_bbh, View.GONE);
                            } else if (item.preperty_action.equals("qxg")) {
                                helper.setText(R.id.tv_action, "去修改");
                                switch (item.is_bbh) {
                                    case "0":
                                        helper.setVisibility(R.id.iv_bbh, View.GONE);
                                        break;
                                    case "1":
                                        helper.setVisibility(R.id.iv_bbh, View.VISIBLE);
                                        break;
                                }
                            }
                            break;
                        case "dsh":
                            // A row counts as rejected only when is_reject is 1 and reject_type is
                            // positive. The same test is repeated for the status label below.
                            if (1 == item.is_reject && item.reject_type > 0) {//被驳回
                                helper.setVisibility(R.id.rl_action, View.GONE);
                                helper.setVisibility(R.id.rl_action2, View.VISIBLE);
                                String reasonText;
                                // reject_type 2 and 3 show the renew_midele button, while 1 and
                                // any other value hide it. For example, reject_type 3 sets the
                                // combined reason text and shows the button.
                                switch (item.reject_type) {
                                    case 1:
                                        reasonText = "个人信息有误";
                                        helper.setVisibility(R.id.renew_midele, View.GONE);
                                        break;
                                    case 2:
                                        reasonText = "物业交割信息有误";
                                        helper.setVisibility(R.id.renew_midele, View.VISIBLE);
                                        break;
                                    case 3:
                                        reasonText = "个人信息和物业交割信息有误";
                                        helper.setVisibility(R.id.renew_midele, View.VISIBLE);
                                        break;
                                    default:
                                        reasonText = "其他";
                                        helper.setVisibility(R.id.renew_midele, View.GONE);
                                        break;
                                }
                                helper.setText(R.id.tv_reject, reasonText);
                                helper.setOnClickListener(R.id.renew_midele, new View.OnClickListener() {

                                    @Override
                                    @Instrumented
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        // Opens the hand-over screen for this row's contract with
                                        // an empty third argument, the same call the "djg" action
                                        // makes.
                                        IntentUtils.startHandOverActivity(activity, item.contract_code, "");
                                    }
                                });

                            } else {
                                helper.setVisibility(R.id.rl_action2, View.GONE);
                                helper.setVisibility(R.id.rl_action, View.GONE);
                            }

                            // This check runs after the rejection block, so for a rejected row it
                            // can make rl_action visible again next to rl_action2.
                            if (!TextUtils.isEmpty(item.zjxx_state) && !TextUtils.isEmpty(item.zf_state)) {
                                // Only the pair "zjqq" with "yzf" hides the action area. Otherwise
                                // tv_action and iv_go are hidden and the area carries just badges:
                                // iv_bbh when zf_state is "dzf", and iv_bbh2 when zjxx_state is
                                // "zjbq".
                                if (item.zjxx_state.equals("zjqq") && item.zf_state.equals("yzf")) {
                                    helper.setVisibility(R.id.rl_action, View.GONE);
                                } else {
                                    helper.setVisibility(R.id.rl_action, View.VISIBLE);
                                    helper.setVisibility(R.id.tv_action, View.GONE);
                                    helper.setVisibility(R.id.iv_go, View.GONE);
                                    if (item.zf_state.equals("dzf")) {
                                        helper.setVisibility(R.id.iv_bbh, View.VISIBLE);
                                        helper.setImageResource(R.id.iv_bbh, R.drawable.dsh_bfzf);
                                    } else {
                                        helper.setVisibility(R.id.iv_bbh, View.GONE);
                                    }
                                    if (item.zjxx_state.equals("zjbq")) {
                                        helper.setVisibility(R.id.iv_bbh2, View.VISIBLE);
                                        helper.setImageResource(R.id.iv_bbh2, R.drawable.dsh_zjbq);
                                    } else {
                                        helper.setVisibility(R.id.iv_bbh2, View.GONE);
                                    }
                                }
                            } else {
                                // This leaves the switch early. The status label and picture
                                // further down are still set for this row.
                                ToastUtils2.showToast("无状态");
                                helper.setVisibility(R.id.iv_bbh2, View.GONE);
                                break;
                            }

                            break;
                        case "ygq":
                            helper.setVisibility(R.id.rl_action, View.GONE);
                            break;
                        case "ygb":
                            helper.setVisibility(R.id.rl_action, View.GONE);
                            break;
                    }
                } else {
                    helper.setVisibility(R.id.rl_action, View.GONE);
                }

                // 设置状态描述
                if (statusTexts.get(item.status) != null) {
                    helper.setText(R.id.tv_status, statusTexts.get(item.status));
                    if ("dsh".equals(item.status) && 1 == item.is_reject && item.reject_type > 0) {//被驳回
                        helper.setText(R.id.tv_status, "被驳回");
                        helper.setTextColor(R.id.tv_status, Color.parseColor("#ff3333"));
                    } else {
                        Integer color = statusColors.get(item.status);
                        if (color != null) {
                            helper.setTextColor(R.id.tv_status, color);
                        }
                    }
                    helper.setTag(R.id.tv_status, item.status);
                }

                // 设置图片
                ImageView iv = (ImageView) helper.getView(R.id.iv_image);
                // An empty pic shows the bundled default image. Otherwise ImageLoaderUtils loads
                // item.pic into the recycled ImageView.
                if (TextUtils.isEmpty(item.pic)) {
                    iv.setImageResource(R.drawable.defualt_image);
                } else {
                    ImageLoaderUtils.getInstance().loadImage(item.pic, iv);
                }
            }
        };
        // Inflated with a null parent. The view is attached to the pager by addView below and
        // returned as the page key.
        View view = View.inflate(activity, R.layout.item_deal, null);
        PullToRefreshListView listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        listView.setDividerPadding(0);
        // Mode BOTH enables both pull-down and pull-up. Only the pull-up loading layout gets
        // custom labels.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");

        // The page index picks the status filter. Index 0 gives an empty string, and 1 to 4 give
        // the four status codes in the same order as the maps above.
        switch (position) {
            case 0:
                status = "";
                break;
            case 1:
                status = "djg";
                break;
            case 2:
                status = "dsh";
                break;
            case 3:
                status = "ygq";
                break;
            case 4:
                status = "ygb";
                break;
            default:
                break;
        }
        // The listener and adapter are attached before setRefreshing, so the list is fully wired
        // when it enters the refreshing state.
        refreshListener = new DealListRefresher(items, activity, adapter, listView, status, keyword);
        listView.setOnRefreshListener(refreshListener);
        listView.setAdapter(adapter);
        listView.setRefreshing(false);
        adapter.notifyDataSetChanged();
        ((ViewPager) container).addView(view, 0);

        // Row clicks index items at position - 1, treating list position 0 as not belonging to
        // items.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only unread "dsh" and "djg" rows send a read mark, with task types "5" and "2".
                // The local read flag is left as it is, and the detail screen opens for every row.
                if (items.get(position - 1).read == 0) {
                    if ("dsh".equals(items.get(position - 1).status)) {
                        whetherHasReadItem(activity, items.get(position - 1).contract_code, "5");

                    } else if ("djg".equals(items.get(position - 1).status)) {
                        whetherHasReadItem(activity, items.get(position - 1).contract_code, "2");
                    }
                }

                IntentUtils.startDealDetailActivity(activity, items.get(position - 1).contract_code);
            }


        });
        return view;
    }

    /**
     * Posts the logged-in keeper account, the task type and the task id to keeperTask/addReadTask.
     * Success only logs and errors are ignored, so callers get no result back.
     */
    public static void whetherHasReadItem(Context context, String taskId, String taskType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("taskType", taskType);
        params.put("taskId", taskId);
        NetRequest<BaseJson> api = new NetRequest<BaseJson>(context,
                "keeperTask/addReadTask", params, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson result) {
                LogUtils.i("======whetherHasReadItem======", "已读未读小红点");
            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                if (errorResponse != null && !TextUtils.isEmpty(errorResponse.error_message)) {
                }
            }
        };
        api.crmrequest();

    }

    /**
     * Reorders a date string by position: characters 0-3, 5-6 and 8 to the end, each followed by a
     * year, month or day mark. The characters at indexes 4 and 7 are dropped. An input shorter
     * than 8 characters makes subSequence throw.
     */
    private String formatDate(String sign_date) {
        StringBuilder sb = new StringBuilder();
        sb.append(sign_date.subSequence(0, 4)).append("年")
                .append(sign_date.subSequence(5, 7)).append("月")
                .append(sign_date.subSequence(8, sign_date.length()))
                .append("日");
        return sb.toString();
    }

    /**
     * Removes the page view that instantiateItem returned as its key.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    /**
     * Handles rl_action taps using the tag set in convert. The first three characters select the
     * status and the rest is the contract code; only "djg" leads anywhere, and other statuses do
     * nothing.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            String key = v.getTag().toString().substring(0, 3);
            switch (key) {
                case "djg":
                    IntentUtils.startHandOverActivity(activity, v.getTag().toString().substring(3), "");
                    break;
            }
        }
    };

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, which is how a
        // new keyword reaches fresh refreshers.
        return POSITION_NONE;
    }

    /**
     * The keyword applies to all five pages, since each rebuilt page receives it through its new
     * DealListRefresher.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }
}
