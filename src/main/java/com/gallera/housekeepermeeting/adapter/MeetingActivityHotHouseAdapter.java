/*
 * Binds listing rows for a meeting "hot house" list in a RecyclerView. Each row shows an address,
 * a picture, up to four business labels, a room and size line, vacancy figures, a price, viewing
 * counts, a manager list and up to two action buttons. The fragmentName given at construction
 * decides which variant of the viewing line, manager list and buttons appears. Clicking the
 * empty-viewing button opens a HotHouseDialog, and that dialog's success callback
 * (KongkanCommitListener) sets canEmptyAppoint to 0 for the row. Clicking the video button posts
 * to the gateway and, on success, sets canTakeVideo to 0. Both paths then redraw every row, and
 * any registered HotHouseItemClickListener hears about row taps and video success.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.dialog.HotHouseDialog;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo.MeetingActivityHotHouseDataMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class MeetingActivityHotHouseAdapter extends RecyclerView.Adapter<MeetingActivityHotHouseAdapter.MeetingActivityHotHouseAdapterViewHolder> {

    private Context context;
    /**
     * Compared against the literal names "HotHouseAllHouseFragment" and
     * "HotHouseYesterdayFragment" in onBindViewHolder to pick the row variant; it is also passed
     * on to HotHouseDialog.
     */
    private String fragmentName;

    /**
     * Held by reference, so the setCanTakeVideo and setCanEmptyAppoint writes in the click paths
     * change the objects in the caller's list.
     */
    private List<MeetingActivityHotHouseDataMo> dataList;
    //签约管家昵称list
    private List<String> signManagerNames;

    public MeetingActivityHotHouseAdapter(Context context, List<MeetingActivityHotHouseDataMo> dataList, String fragmentName) {
        this.context = context;
        this.dataList = dataList;
        this.fragmentName = fragmentName;
        // One scratch list serves all rows; it is cleared and refilled with a single name each
        // time a yesterday-tab row is bound.
        signManagerNames = new ArrayList<>();
    }

    @Override
    public MeetingActivityHotHouseAdapter.MeetingActivityHotHouseAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only so the layout's own params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_meeting_hot_house, parent, false);
        return new MeetingActivityHotHouseAdapter.MeetingActivityHotHouseAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingActivityHotHouseAdapter.MeetingActivityHotHouseAdapterViewHolder holder, int position) {

        // A null entry returns before anything is set, so the holder's views are left as they
        // were.
        MeetingActivityHotHouseDataMo dataMo = dataList.get(position);
        if (dataMo == null) {
            return;
        }

        String address = dataMo.getRatingAddress();
        holder.addressText.setText(address);

        String firstPic = dataMo.getFirstPic();
        holder.picture.setImageUri(firstPic).display();

        List<String> bizLabel = dataMo.getBizLabel();
        // Holders are recycled, so the labels from a previously bound row must be removed before
        // new ones are added.
        holder.bizLabelContainer.removeAllViews();
        if (bizLabel != null) {
            for (int i = 0; i < bizLabel.size(); i++) {
                // Only list positions 0 to 3 are looked at, and a blank label inside them is
                // skipped without pulling a later one forward; for example [a, "", b, c, d] shows
                // a, b, c.
                if (i < 4) {
                    String label = bizLabel.get(i);

                    if (StringUtils.isNull(label)) {
                        continue;
                    }

                    // Business labels use 10sp text with 6dp horizontal and 2dp vertical padding,
                    // plus the 6dp right margin below to space the chips apart.
                    TextView textView = createLabelView(label, 10f, 6f, 2f);

                    ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, DensityUtils.dip2px(context, 6), 0);

                    textView.setTextColor(context.getResources().getColor(R.color.app_item_hot_house_text_color));
                    textView.setBackgroundResource(R.drawable.shape_hot_house_item_gray);

                    holder.bizLabelContainer.addView(textView, layoutParams);
                }
            }
        }

        //第一行   几室几厅  版本  面积
        int bedroomCount = dataMo.getBedroomCount();
        int parlorCount = dataMo.getParlorCount();
        long size = dataMo.getSize();

        String versionName = "";
        if (!TextUtils.isEmpty(dataMo.getZaldevexVersionName())) {
            versionName = dataMo.getZaldevexVersionName();
        }

        // Example: 2 bedrooms, 1 parlor, version V5 and size 80 give "2室1厅   V5   80平"; with no
        // version name the two gaps join into six spaces.
        holder.roomInfoText.setText(bedroomCount + "室" + parlorCount + "厅   " + versionName + "   " + size + "平");

        //展示第二行  签出  空置期/租金
        //签出
        String perfVacancyDay;
        //空置期
        String vacancyDay;

        // Concatenating with an empty string turns the getter results into display text; they are
        // shown without units.
        perfVacancyDay = dataMo.getPerfVacancyDay() + "";
        vacancyDay = dataMo.getVacancyDay() + "";

        holder.perfVacancyDayText.setText(perfVacancyDay);
        holder.vacancyDayText.setText(vacancyDay);

        // Only the text before the first "/" (currency sign and amount) gets the #D8000000 color,
        // and the unit keeps the view's own color. Example: price 3500 with unit 月 gives
        // "¥3500/月", index is 5, and the span covers "¥3500".
        String price = "¥" + dataMo.getPrice() + "/" + dataMo.getPriceUnit();
        int index = price.indexOf("/");
        SpannableString spannableStr = new SpannableString(price);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#D8000000")), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.priceText.setText(spannableStr);


        //第三行  今日：今日带看数    昨日：昨日带看数
        //今日：今日带看数
        int tdAppointNum = dataMo.getTdAppointNum();
        //昨日：昨日带看数
        int ytdAppointNum = dataMo.getYtdAppointNum();
        //-1 表示该房源至今无带看  非负数 表示最近一次带看到今天过去多少天了
        int sinceLastAppointDays = dataMo.getSinceLastAppointDays();

        // The all-houses tab shows days since the last viewing instead of today and yesterday
        // counts. It blanks the second text so a recycled holder does not keep an older yesterday
        // count.
        if (TextUtils.equals("HotHouseAllHouseFragment", fragmentName)) {
            // -1 means the listing has never had a viewing; any other value is printed as a day
            // count, for example 3 gives "最近一次带看距今3天".
            if (sinceLastAppointDays == -1) {
                holder.appointInfoText.setText("该房源至今未有带看");
                holder.yesterdayAppointText.setText("");
            } else {
                holder.appointInfoText.setText("最近一次带看距今" + sinceLastAppointDays + "天");
                holder.yesterdayAppointText.setText("");
            }
        } else {
            holder.appointInfoText.setText("今日带看" + tdAppointNum + "个客户");
            holder.yesterdayAppointText.setText("昨日带看" + ytdAppointNum + "个客户");
        }

        // 展示第 N 行 分情况 签约或是带看
        if (TextUtils.equals("HotHouseYesterdayFragment", fragmentName)) {
            //昨日签约Tab  展示签约管家 signManager
            String signManager = dataMo.getSignManager();
            // With no sign manager, both the title and the container are hidden, so nothing from
            // an earlier binding shows.
            if (TextUtils.isEmpty(signManager)) {
                holder.managerTitleText.setVisibility(View.GONE);
                holder.managerContainer.setVisibility(View.GONE);
            } else {
                holder.managerTitleText.setVisibility(View.VISIBLE);
                holder.managerContainer.setVisibility(View.VISIBLE);
                holder.managerTitleText.setText("签约管家");

                // The container is emptied first so names do not pile up when the holder is bound
                // again.
                holder.managerContainer.removeAllViews();
                // The scratch list gets exactly one entry, so the loop below adds at most one
                // chip.
                signManagerNames.clear();
                signManagerNames.add(signManager);
                if (signManagerNames != null) {
                    for (int i = 0; i < signManagerNames.size(); i++) {
                        String signName = signManagerNames.get(i);

                        if (StringUtils.isNull(signName)) {
                            continue;
                        }

                        // Manager chips use 13sp text, 10dp padding on every side and a 10dp right
                        // margin, which makes them larger than the business labels.
                        TextView textView = createLabelView(signName, 13f, 10f, 10f);

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, DensityUtils.dip2px(context, 10), 0);

                        textView.setTextColor(context.getResources().getColor(R.color.manager_container_text_color));

                        holder.managerContainer.addView(textView, layoutParams);
                    }
                }
            }
        } else {
            //带看管家
            List<String> appointManager = dataMo.getAppointManager();
            // Null and empty lists both hide the title and container; only a non-empty list shows
            // them. Blank names in it are skipped, so a list holding only blank names shows the
            // title above an empty container.
            if (appointManager == null) {
                holder.managerTitleText.setVisibility(View.GONE);
                holder.managerContainer.setVisibility(View.GONE);

            } else {
                if (appointManager != null && appointManager.size() > 0) {
                    holder.managerTitleText.setVisibility(View.VISIBLE);
                    holder.managerContainer.setVisibility(View.VISIBLE);
                    holder.managerTitleText.setText("带看管家");

                    holder.managerContainer.removeAllViews();
                    for (int i = 0; i < appointManager.size(); i++) {

                        String manager = appointManager.get(i);

                        if (StringUtils.isNull(manager)) {
                            continue;
                        }

                        TextView textView = createLabelView(manager, 13f, 10f, 10f);

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, DensityUtils.dip2px(context, 10), 0);

                        textView.setTextColor(context.getResources().getColor(R.color.manager_container_text_color));

                        holder.managerContainer.addView(textView, layoutParams);
                    }
                } else {
                    holder.managerTitleText.setVisibility(View.GONE);
                    holder.managerContainer.setVisibility(View.GONE);
                }
            }
        }

        if (TextUtils.equals("HotHouseYesterdayFragment", fragmentName)) {
            //昨日签约的不用展示安排空看/拍摄超级视频
            holder.emptyViewButton.setVisibility(View.GONE);
            holder.videoButton.setVisibility(View.GONE);
        } else {
            //第五行    拍摄超级视频    安排空看
            //是否拥有超级视频  为1时 不展示拍摄按钮
            int hasSuperVideo = dataMo.getHasSuperVideo();
            //超级视频信息  为1时可操作拍摄   为0时置灰
            int canTakeVideo = dataMo.getCanTakeVideo();
            //空看 为0时 置灰不可操作  为1时可操作安排空看
            int canEmptyAppoint = dataMo.getCanEmptyAppoint();
            // A row that already has a super video hides the video button and keeps only the
            // empty-viewing button. Its text and background follow canEmptyAppoint: 1 gives the
            // pink "安排空看", and any other value gives the grey "已安排空看".
            if (hasSuperVideo == 1) {
                holder.videoButton.setVisibility(View.GONE);

                holder.emptyViewButton.setVisibility(View.VISIBLE);

                holder.emptyViewButton.setTextColor(Color.parseColor("#ffffff"));
                if (canEmptyAppoint == 1) {
                    holder.emptyViewButton.setText("安排空看");
                    holder.emptyViewButton.setBackgroundResource(R.drawable.shape_hot_item_pink);
                } else {
                    holder.emptyViewButton.setText("已安排空看");
                    holder.emptyViewButton.setBackgroundResource(R.drawable.shape_hot_item_gray);
                }
            } else {
                holder.videoButton.setVisibility(View.VISIBLE);
                holder.emptyViewButton.setVisibility(View.VISIBLE);

                holder.videoButton.setTextColor(Color.parseColor("#ffffff"));
                holder.emptyViewButton.setTextColor(Color.parseColor("#ffffff"));

                // The four branches treat each 0/1 flag on its own: canTakeVideo 1 gives pink
                // "拍摄S级视频" and 0 gives grey "已安排拍摄待办", while canEmptyAppoint 1 gives pink "安排空看"
                // and 0 gives grey "已安排空看". A value other than 0 or 1 matches no branch, and the
                // texts and backgrounds from the previous binding stay.
                if (canTakeVideo == 1 && canEmptyAppoint == 1) {
                    holder.videoButton.setText("拍摄S级视频");
                    holder.videoButton.setBackgroundResource(R.drawable.shape_hot_item_pink);

                    holder.emptyViewButton.setText("安排空看");
                    holder.emptyViewButton.setBackgroundResource(R.drawable.shape_hot_item_pink);
                } else if (canTakeVideo == 0 && canEmptyAppoint == 1) {
                    holder.videoButton.setText("已安排拍摄待办");
                    holder.videoButton.setBackgroundResource(R.drawable.shape_hot_item_gray);

                    holder.emptyViewButton.setText("安排空看");
                    holder.emptyViewButton.setBackgroundResource(R.drawable.shape_hot_item_pink);
                } else if (canTakeVideo == 1 && canEmptyAppoint == 0) {
                    holder.videoButton.setText("拍摄S级视频");
                    holder.videoButton.setBackgroundResource(R.drawable.shape_hot_item_pink);

                    holder.emptyViewButton.setText("已安排空看");
                    holder.emptyViewButton.setBackgroundResource(R.drawable.shape_hot_item_gray);
                } else if (canTakeVideo == 0 && canEmptyAppoint == 0) {
                    holder.videoButton.setText("已安排拍摄待办");
                    holder.videoButton.setBackgroundResource(R.drawable.shape_hot_item_gray);

                    holder.emptyViewButton.setText("已安排空看");
                    holder.emptyViewButton.setBackgroundResource(R.drawable.shape_hot_item_gray);
                }
            }
        }

        /**
         * 安排空看按钮的点击事件
         */
        holder.emptyViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls are analytics hooks around the
                // handler; the event is tracked and logged before the flag is checked.
                VdsAgent.onClick(this, v);
                TrackManager.trackEvent("meetingVisitWithoutCostomer");
                LogUtils2.e("MeetingActivityHotHouseAdapter", "安排空看" + position);
                // The flag is read from the bound object when the click happens, so after the
                // dialog's success callback sets it to 0 a later click only tracks and logs. The
                // dialog receives the row's invNo and position, and that same position comes back
                // through KongkanCommitListener.
                if (dataMo.getCanEmptyAppoint() == 1) {
                    HotHouseDialog hotHouseDialog = new HotHouseDialog(context, dataList.get(position).getInvNo(), fragmentName, position);
                    hotHouseDialog.show();
                    hotHouseDialog.setOnCommitKongkanSuccess(new KongkanCommitListener());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**
         * 拍摄S级视频按钮的点击事件
         */
        holder.videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TrackManager.trackEvent("meetingShootVideo");
                LogUtils2.e("MeetingActivityHotHouseAdapter", "拍摄S视频" + position);
                //为1时可操作拍摄
                if (dataMo.getCanTakeVideo() == 1) {
                    // The request body carries invNo as a Long and the logged-in user's account as
                    // managerCode.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invNo", Long.valueOf(dataList.get(position).getInvNo()));
                    jsonObject.put("managerCode", UserPreferences.getUser_account());
                    GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/fire/video/add", jsonObject, new LocalCallback<JSONObject>() {
                        @Override
                        public void onResult(JSONObject object) {
                            super.onResult(object);
                            ToastUtils2.showToast("操作成功");
                            // Success sets canTakeVideo to 0 and redraws all rows, which turns
                            // this button grey with the already-arranged text. After that, the
                            // listener, if one is set, is told which position succeeded.
                            dataList.get(position).setCanTakeVideo(0);
                            notifyDataSetChanged();
                            if (itemClickListener == null) {
                                return;
                            }

                            itemClickListener.onHotHouseSupervideoClick(position);
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            super.onFailure(errorMsg);
                            // Failure only shows the message and leaves the row state alone, so
                            // the button stays active for a retry.
                            ToastUtils2.showToast(errorMsg);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no listener the click is tracked and the handler returns; with a listener
                // only onItemClick is called here.
                if (itemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * 创建标签view(因为普通文本和标签展示形式类似 so )
     */
    private TextView createLabelView(String text, float textSize, float paddingH, float paddingV) {
        // Builds both business labels and manager chips: textSize is in sp, and the paddings are
        // in dp converted to pixels. Callers set color, background and margins.
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        int paddingWidth = DensityUtils.dip2px(context, paddingH);
        int paddingHeight = DensityUtils.dip2px(context, paddingV);

        textView.setGravity(Gravity.CENTER);
        textView.setText(text);

        textView.setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight);

        return textView;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * An optional single listener; each place that uses it checks for null first.
     */
    private HotHouseItemClickListener itemClickListener;

    public void setOnItemClickListener(HotHouseItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * onItemClick fires when the whole row is tapped; onHotHouseSupervideoClick fires only after
     * the video request succeeds.
     */
    public interface HotHouseItemClickListener {
        void onItemClick(View view, int position);

        void onHotHouseSupervideoClick(int position);
    }

    /**
     * Looks up each row view once per inflated layout, so binding does not repeat findViewById
     * calls.
     */
    public class MeetingActivityHotHouseAdapterViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout root;
        private TextView addressText;
        private PictureView picture;
        private FlowLayoutLimitLine bizLabelContainer;
        private TextView roomInfoText;
        private TextView perfVacancyDayText;
        private TextView vacancyDayText;
        private TextView priceText;
        private TextView appointInfoText;
        private TextView yesterdayAppointText;
        private TextView managerTitleText;
        private FlowLayoutLimitLine managerContainer;
        private TextView emptyViewButton;
        private TextView videoButton;

        public MeetingActivityHotHouseAdapterViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            addressText = itemView.findViewById(R.id.item_hot_house_address);
            picture = itemView.findViewById(R.id.item_hot_house_picture);
            bizLabelContainer = itemView.findViewById(R.id.item_hot_house_biz_label_container);
            roomInfoText = itemView.findViewById(R.id.item_hot_house_room_info);
            perfVacancyDayText = itemView.findViewById(R.id.item_hot_house_perf_days);
            vacancyDayText = itemView.findViewById(R.id.item_hot_house_vacancy_days);
            priceText = itemView.findViewById(R.id.item_hot_house_price);
            appointInfoText = itemView.findViewById(R.id.item_hot_house_appoint_info_today);
            yesterdayAppointText = itemView.findViewById(R.id.item_hot_house_appoint_info_yesterday);
            managerTitleText = itemView.findViewById(R.id.item_hot_house_manager_title);
            managerContainer = itemView.findViewById(R.id.item_hot_house_manager_container);
            emptyViewButton = itemView.findViewById(R.id.item_hot_house_button_empty_view);
            videoButton = itemView.findViewById(R.id.item_hot_house_button_video);
        }
    }

    /**
     * Called by HotHouseDialog after an empty viewing is committed. It sets canEmptyAppoint to 0
     * at the given position and redraws, which shows the grey already-arranged button; position
     * must still be a valid index into dataList.
     */
    public class KongkanCommitListener implements HotHouseDialog.OnCommitKongkanListener {

        @Override
        public void onCommitKongkan(int position) {
            dataList.get(position).setCanEmptyAppoint(0);
            notifyDataSetChanged();
        }
    }
}
