/*
 * Shows groups of tools in a RecyclerView as one flat list and turns taps on tool rows into
 * navigation. Each group becomes a header row, then one row per child tool, then a footer row.
 * getItemCount, getItemViewType and onBindViewHolder each walk the groups with the same running
 * counter, so the three must keep the same row order. Each bound tool row gets a
 * ToolClickListener. The listener records a tracking event, then posts a message to the supplied
 * Handler, opens the video popup, or hands the code to ToolBoxEntry; for user type "3" it first
 * also routes the code through ZraJumpTools.
 */
package com.zaldevex.android.manager.main.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.IconSetUtil;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry;
import com.zaldevex.android.manager.utils.takerecord.ZraToolBoxEntry;
import com.zaldevex.android.manager.view.SelectVideoPopupWindowN;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.shortvideo.VideoEditActivity;
import com.zaldevex.shortvideo.VideoRecordActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ToolBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the code, id and title of one tool row; a new listener is made on every bind, so no
     * state passes between rows.
     */
    public class ToolClickListener implements View.OnClickListener {

        ToolBoxEntry entryHelper = new ToolBoxEntry();
        private final String toolId;

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // For user type "3" the code goes through ZraJumpTools first, and since there is no
            // return the dispatch below still runs for the same code.
            if ("3".equals(UserPreferences.getUserType())) {
                ZraJumpTools(activity, url);
            }
            /**
             * 工具神策统计
             */
            try {
                // The row title is sent as the "title" property of the tap event; a JSON failure
                // is only printed and the tap still goes on.
                JSONObject object = new JSONObject();
                object.put("title", title);
                TrackManager.trackEvent("GJ_gongju_tab_cilck", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Codes that need the host screen go to the Handler as message what values: 32200
            // gives 3, but only when the steward type names a service or customer steward role,
            // otherwise nothing happens. 33200, 33300 and 33400 give 4. With a null Handler these
            // codes fail their checks and fall through to ToolBoxEntry instead.
            if ("32200".equals(url) && handler != null) {
                //判断管家角色
                if (UserPreferences.getStewardType().contains("服务") || UserPreferences.getStewardType().contains("客户管家")) {
                    Message message = Message.obtain();
                    message.what = 3;
                    handler.sendMessage(message);
                }
            } else if (("33200".equals(url) || "33300".equals(url) || "33400".equals(url)) && handler != null) {
                Message message = Message.obtain();
                message.what = 4;
                handler.sendMessage(message);
            } else if ("444000".equals(url)) {
                Message message = Message.obtain();
            } else if ("432000".equals(url)) {
                // Opens the choose-or-shoot video popup anchored to the tapped row.
                showVideo(activity, v);
            } else {
                // Every other code, including ones already handled by ZraJumpTools for user type
                // "3", goes to the generic entry along with its tool id.
                ToolBoxEntry.ToolBoxEntry(activity, url, toolId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        String url;
        String title;

        public ToolClickListener(String url, String toolId, String title) {
            this.url = url;
            this.toolId = toolId;
            this.title = title;
        }
    }

    /**
     * Used to inflate rows and to open the web page for code 3320000.
     */
    private Context context;

    /**
     * The caller's list is kept as given, not copied; each group's childrenList may be null and
     * then counts as no tools.
     */
    private ArrayList<ToolBoxModel> toolBoxModels;
    /**
     * May be null; the message-based codes then take the generic ToolBoxEntry path.
     */
    private final Handler handler;

    public ToolBoxAdapter(Context context, FragmentActivity activity, ArrayList<ToolBoxModel> data, Handler handler) {
        this.context = context;
        this.activity = activity;
        this.toolBoxModels = data;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing. Each group counts one header, its children and one footer, so
        // groups with 3 and 0 children give 2 + 3 + 2 = 7 rows.
        if (toolBoxModels == null) return 0;
        //头部
        int totalCount = toolBoxModels.size();
        //内容部分和尾部
        for (int i = 0; i < toolBoxModels.size(); i++) {
            ArrayList<ToolBoxModel> list = toolBoxModels.get(i).childrenList;
            if (null != list) {
                totalCount += list.size();
            }
            totalCount++;
        }
        return totalCount;
    }


    /**
     * 判断返回的item展示类型
     */
    @Override
    public int getItemViewType(int position) {
        // View types are 1 for a header, 2 for a tool and 3 for a footer. With the same two
        // groups, position 0 gives 1, positions 1 to 3 give 2, 4 gives 3, 5 gives 1 and 6 gives 3.
        // A position past the last row gives 0, for which onCreateViewHolder returns null.
        int count = 0;
        for (int i = 0; i < toolBoxModels.size(); i++) {
            ArrayList<ToolBoxModel> list = toolBoxModels.get(i).childrenList;
            if (position == count) {
                return 1;
            }
            count++;
            if (null != list) {
                for (int j = 0; j < list.size(); j++) {
                    if (position == count) {
                        return 2;
                    }
                    count++;
                }
            }
            if (position == count) {
                return 3;
            }
            count++;
        }
        return 0;
    }

    /**
     * 加载布局文件
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewGroup inflate;
        // Each view type maps to its own layout and holder class, so the casts in onBindViewHolder
        // depend on getItemViewType agreeing with this switch.
        switch (viewType) {
            case 1:
                inflate = (ViewGroup) layoutInflater.inflate(R.layout.item_tools_title_view, parent, false);
                return new ViewHeadHolder(inflate);
            case 2:
                inflate = (ViewGroup) layoutInflater.inflate(R.layout.item_tool_content_view, parent, false);
                return new ViewContentHolder(inflate);
            case 3:
                inflate = (ViewGroup) layoutInflater.inflate(R.layout.item_tool_footer_view, parent, false);
                return new ViewFooterHolder(inflate);
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Walks the same header, tools, footer order as getItemViewType to find which group and
        // child the position belongs to. Footer positions are passed over, so footers keep their
        // inflated layout unchanged.
        int count = 0;
        for (int i = 0; i < toolBoxModels.size(); i++) {
            ArrayList<ToolBoxModel> list = toolBoxModels.get(i).childrenList;
            if (position == count) {
                ((ViewHeadHolder) viewHolder).titleText.setText(toolBoxModels.get(i).title);
            }
            count++;
            if (null != list) {
                for (int j = 0; j < list.size(); j++) {
                    if (position == count) {
                        ViewContentHolder holder = (ViewContentHolder) viewHolder;

                        holder.titleText.setText(list.get(j).title);
                        // The icon set is chosen by user type and looked up by the tool code, the
                        // same code the click listener dispatches on.
                        if ("3".equals(UserPreferences.getUserType())) {
                            holder.icon.setImageResource(IconSetUtil.getZraIconResource(list.get(j).url));
                        } else {
                            holder.icon.setImageResource(IconSetUtil.getIconResource(list.get(j).url));
                        }
                        // Binding a recycled row replaces its previous listener, so a tap always
                        // uses the tool now shown.
                        holder.contentView.setOnClickListener(new ToolClickListener(list.get(j).url, list.get(j).id, list.get(j).title));
                    }
                    count++;
                }
            }
            count++;
        }
    }

    /**
     * 内容部分
     */
    public static class ViewContentHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view is the click target, not only the icon or text.
         */
        public View contentView;
        public TextView titleText;
        public ImageView icon;

        public ViewContentHolder(final View itemView) {
            super(itemView);
            contentView = itemView;
            titleText = (TextView) contentView.findViewById(R.id.text);
            icon = (ImageView) contentView.findViewById(R.id.icon);

        }

    }

    /**
     * 标题部分
     */
    public static class ViewHeadHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewHeadHolder(final View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Footer rows carry no data and are only spacers between groups.
     */
    public static class ViewFooterHolder extends RecyclerView.ViewHolder {

        public ViewFooterHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Context for all screens opened from taps, assigned in the constructor.
     */
    FragmentActivity activity;
    /**
     * Created on the first showVideo call and reused after that.
     */
    SelectVideoPopupWindowN popupWindow;

    //按工具编码跳转
    private void ZraJumpTools(final FragmentActivity activity, final String toolCode) {
        // Codes rejected by CommonUtils.isEmpty are ignored, as are codes with no case below.
        if (CommonUtils.isEmpty(toolCode)) {
            return;
        }
        ZraToolBoxEntry zraToolBoxEntry = new ZraToolBoxEntry();
        switch (toolCode) {
            case "3180000":
                ZraToolBoxEntry.ZraToolBoxEntry(this.activity, toolCode);
                break;
            case "3150000":
                ActivityRouter.open(activity, "zaldevexCustomer://zraModule/ZraGetPasswordActivity");
                break;
            case "3140000":
                ActivityNavigator.startImChatListActivity(activity);
                break;
            case "3120000":
                ActivityNavigator.startAuthenticationActivity(activity);
                break;
            case "3110000":
                ActivityRouter.open(activity, "zaldevexCustomer://zoService/BangBangHomeActivity");
                break;
            // These five codes open the same recommendation screen and differ only in the string
            // passed with it.
            case "3170000":
                ActivityNavigator.startSerViceRecommendActivity(activity, "0");
                break;
            case "3310000":
                ActivityNavigator.startSerViceRecommendActivity(activity, "3");
                break;
            case "3420000":
                ActivityNavigator.startSerViceRecommendActivity(activity, "12");
                break;
            case "3410000":
                ActivityNavigator.startSerViceRecommendActivity(activity, "15");
                break;
            case "3430000":
                ActivityNavigator.startSerViceRecommendActivity(activity, "16");
                break;
            case "3210000":
                ActivityNavigator.startFinalCheckHouseListActivity(activity);
                break;
            case "3160000":
                goLuckyDraw(activity);
                break;
            case "3190000":
                ActivityNavigator.startCaptureActivity(activity);
                break;
            case "3330000":
                ActivityNavigator.startCompensationListActivity(activity, "1");
                break;
            case "3320000": {
                // Environments 2 and 3 each pick their own host and any other value picks the last
                // one. This page is opened through context rather than the activity passed in.
                int appEnv = EnvironmentUtils.getsEnvironment();
                String URL = appEnv == 2 ? "http://topic.t.example/hyperion-h5/middle-login"
                        : appEnv == 3 ? "http://topic.q.example/hyperion-h5/middle-login"
                        : "https://topic.example/hyperion-h5/middle-login";
                String urlToken = "?token=" + Uri.encode(UserPreferences.getAppToken());
                String urlOpsCode = "&operatorCode=" + Uri.encode(UserPreferences.getUser_account());
                String urlOpsName = "&operatorName=" + Uri.encode(UserPreferences.getUserEmail());
                String urlUsrName = "&userName=" + Uri.encode(UserPreferences.getAgentName());
                String urlCityCode = "&cityCode=" + Uri.encode(UserPreferences.getCityCode());
                String urlCityName = "&cityName=" + Uri.encode(UserPreferences.getCityName());
                String urlPlatform = "&platformCode=2";
                // Query values come from the stored user preferences and are appended URL-encoded,
                // in this fixed order, with the token first after the question mark.
                String lotteryActivityUrl = URL + urlToken + urlOpsCode + urlOpsName + urlUsrName + urlCityCode + urlCityName + urlPlatform ;
                Bundle bundle = new Bundle();
                bundle.putString("url", lotteryActivityUrl);
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                break;
            }
            default:
                break;
        }
    }

    //抽奖
    private void goLuckyDraw(final FragmentActivity activity) {
        final Bundle bundle = new Bundle();
        String baseUrl;
        // Environments 2 and 3 share one page and 4 has another; for any other value the base is
        // empty, so the url passed holds only the token query.
        if (2 == EnvironmentUtils.getsEnvironment() || 3 == EnvironmentUtils.getsEnvironment()) {
            baseUrl = "http://hd.t.example/2019/dist/gj_choujiang_cash1/index.html";
        } else if (4 == EnvironmentUtils.getsEnvironment()) {
            baseUrl = "https://hd.example/2019/gj_choujiang_cash1/index.html";
        } else {
            baseUrl = "";
        }
        bundle.putString("url", baseUrl + "?token=" + UserPreferences.getAppToken());
        // Opens the same web page route used for code 3320000, passing the built address under the
        // "url" key.
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    //VideoRecord

    public void showVideo(Activity activity, final View v) {
        // The popup's listener reads the adapter's activity field, not the activity argument, so
        // the screens it starts use the constructor's activity.
        if (popupWindow == null) {
            popupWindow = new SelectVideoPopupWindowN(activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Choose video opens the editor with an empty string and the shoot button
                    // opens the recorder. The popup is dismissed after every tap, including taps
                    // on other views.
                    switch (v.getId()) {
                        case R.id.btn_choose_video:
                            VideoEditActivity.start(ToolBoxAdapter.this.activity, "");

                            break;
                        case R.id.iv_shoot:
                            LogUtils.i("----", "---iv_shoot--");
                            VideoRecordActivity.start(ToolBoxAdapter.this.activity);
                            break;
                        default:
                            break;
                    }
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The popup sits at the
        // bottom centre of the window that holds v.
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


}
