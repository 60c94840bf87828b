/*
 * Builds and binds a short vertical list for one price-adjustment approval: an optional status
 * card, a card listing applicant nodes and a price self-check card, all backed by the same
 * PriceAdjustmentProgressBean. buildItems turns the bean's approve status into typed
 * BusoppDetailItemBean rows, getItemViewType reads those types back, and onCreateViewHolder and
 * onBindViewHolder dispatch on them to matching holders and bind methods. Status cards offer
 * actions that open other screens through ActivityRouter or call gateway endpoints chosen by the
 * renew flag, and a successful withdrawal is broadcast over EventBus. The expand state, the
 * measured line count and a single countdown timer are adapter-wide fields shared across binds,
 * and the timer is cancelled when the adapter leaves its RecyclerView.
 */
package com.gallera.housekeeperhire.busopp.survey.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.PriceAdjustmentProgressRentRoomAdapter;
import com.gallera.housekeeperhire.adapter.SurveyApprovelPriceScheduelAdapter;
import com.gallera.housekeeperhire.model.BusoppDetailItemBean;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.PriceAdjustmentProgressBean;
import com.gallera.housekeeperhire.model.surveymeasure.RefreshPriceDao;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every row wraps the same progress bean and only the row type differs, so each bind method reads
 * the bean from items; several also read the progressBean field directly, which is the same object
 * the rows were built from.
 */
public class PriceAdjustmentProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; stays null when the constructor gets a null bean, and getItemCount
     * then reports zero.
     */
    private ArrayList<BusoppDetailItemBean> items;
    private Context context;
    private PriceAdjustmentProgressBean progressBean;

    /**
     * Selects renewal versus new-contract endpoints, the tracking event names, and the isRenew
     * extra passed to opened screens.
     */
    private boolean isRenew = false;
    /**
     * Shared by the reject and success cards: true means the reason text is shown in full and the
     * toggle reads as collapse; either card's expand button flips it.
     */
    private boolean expanded = false;  // 折叠状态
    /**
     * Line count of the last measured reason text, cached after layout so later binds can show the
     * expand toggle without posting another measurement; shared by both card types.
     */
    private int lineCount = 0;

    /**
     * 是否是续签中的爱心屋或者爱家优品;
     */
    private boolean isHeartOrGoodHouse;

    /**
     * A null bean leaves items and progressBean null, giving an empty list until updata supplies
     * data.
     */
    public PriceAdjustmentProgressAdapter(Context context, PriceAdjustmentProgressBean list, boolean isRenew) {
        this.context = context;
        this.isRenew = isRenew;
        if (list != null) {
            progressBean = list;
            buildItems(progressBean);
        }
    }

    //构造
    private void buildItems(PriceAdjustmentProgressBean progressBean) {
        if (progressBean == null) {
            return;
        }
        // Always replaces the list. Status 0, 1, 2 and 4 map to row types 1, 3, 4 and 2; any other
        // status adds no status card. Example: status 2 gives types [4, 5, 6], while status 3
        // gives only [5, 6].
        items = new ArrayList<>();
        if (progressBean.getApproveStatus() == 0) {//审批中
            addAnalysisItem(progressBean, items);
        } else if (progressBean.getApproveStatus() == 1) {//审批通过
            addSuccessItem(progressBean, items);
        } else if (progressBean.getApproveStatus() == 2) {//审批不通过
            addRejectItem(progressBean, items);
        } else if (progressBean.getApproveStatus() == 4) {//报价撤销
            addCancelItem(progressBean, items);
        }
        // These two rows are added whatever the status, so a built list always has at least two
        // rows and the status card, when present, is first.
        addBaojiaItem(progressBean, items);
        addPriceInfoItem(progressBean, items);
    }

    /**
     * Type 6 row, bound by bindPriceInfo.
     */
    private void addPriceInfoItem(PriceAdjustmentProgressBean progressBean, ArrayList<BusoppDetailItemBean> items) {
        if (progressBean == null) {
            return;
        }
        BusoppDetailItemBean bean = new BusoppDetailItemBean();
        bean.setType(6);
        bean.setData(progressBean);
        items.add(bean);
    }

    /**
     * Type 5 row, bound by bindBaojia.
     */
    private void addBaojiaItem(PriceAdjustmentProgressBean progressBean, ArrayList<BusoppDetailItemBean> items) {
        if (progressBean == null) {
            return;
        }
        BusoppDetailItemBean bean = new BusoppDetailItemBean();
        bean.setType(5);
        bean.setData(progressBean);
        items.add(bean);

    }

    /**
     * Type 4 row for a rejected request, bound by bindReject.
     */
    private void addRejectItem(PriceAdjustmentProgressBean progressBean, ArrayList<BusoppDetailItemBean> items) {
        if (progressBean == null) {
            return;
        }
        BusoppDetailItemBean bean = new BusoppDetailItemBean();
        bean.setType(4);
        bean.setData(progressBean);
        items.add(bean);
    }

    /**
     * Type 3 row for an approved request, bound by bindSuccess.
     */
    private void addSuccessItem(PriceAdjustmentProgressBean progressBean, ArrayList<BusoppDetailItemBean> items) {
        if (progressBean == null) {
            return;
        }
        BusoppDetailItemBean bean = new BusoppDetailItemBean();
        bean.setType(3);
        bean.setData(progressBean);
        items.add(bean);

    }

    /**
     * Type 2 row, added for status 4 and bound by bindCancel.
     */
    private void addCancelItem(PriceAdjustmentProgressBean progressBean, ArrayList<BusoppDetailItemBean> items) {
        if (progressBean == null) {
            return;
        }
        BusoppDetailItemBean bean = new BusoppDetailItemBean();
        bean.setType(2);
        bean.setData(progressBean);
        items.add(bean);

    }

    /**
     * Type 1 row for a pending request (status 0), bound by bindAnalysis.
     */
    private void addAnalysisItem(PriceAdjustmentProgressBean progressBean, ArrayList<BusoppDetailItemBean> items) {
        if (progressBean == null) {
            return;
        }
        BusoppDetailItemBean bean = new BusoppDetailItemBean();
        bean.setType(1);
        bean.setData(progressBean);
        items.add(bean);
    }

    /**
     * Inflates against the parent with attachToRoot false, so layout params come from the
     * RecyclerView while the RecyclerView itself attaches the view. The case values match the
     * types set by the add*Item methods.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (type) {
            case 1://审批中
                view = inflater.inflate(R.layout.item_adjust_analysis_progress, viewGroup, false);
                holder = new AnalysisViewHolder(view);
                break;
            case 2://调价申请撤销
                view = inflater.inflate(R.layout.item_adjust_cannel_progress, viewGroup, false);
                holder = new CannelViewHolder(view);
                break;
            case 3://审批通过
                view = inflater.inflate(R.layout.item_adjust_success_progress, viewGroup, false);
                holder = new SuccessViewHolder(view);
                break;
            case 4://审批不通过
                view = inflater.inflate(R.layout.item_adjust_reject_progress, viewGroup, false);
                holder = new RejectViewHolder(view);
                break;
            case 5://报价单信息
                view = inflater.inflate(R.layout.item_baojiadan_info, viewGroup, false);
                holder = new BaojiaViewHolder(view);
                break;
            case 6://调价自检信息
                view = inflater.inflate(R.layout.item_price_info, viewGroup, false);
                holder = new PriceInfoViewHolder(view);
                break;
            // Not reached for lists built by buildItems, which only use types 1 to 6.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int postion) {
        // Reads the type from items again, so the cast inside each bind method matches the holder
        // that onCreateViewHolder created for that same type.
        switch (getItemViewType(postion)) {
            case 1:
                bindAnalysis(holder, postion);
                break;
            case 2:
                bindCancel(holder, postion);
                break;
            case 3:
                bindSuccess(holder, postion);
                break;
            case 4:
                bindReject(holder, postion);
                break;
            case 5:
                bindBaojia(holder, postion);
                break;
            case 6:
                bindPriceInfo(holder, postion);
                break;
            default:
                break;
        }
    }

    private void bindPriceInfo(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PriceInfoViewHolder holder = (PriceInfoViewHolder) viewHolder;
        // Rates are formatted with a percent NumberFormat, which multiplies by 100 and here keeps
        // at least two decimals; for example 0.1234 shows as 12.34% in a locale such as en-US.
        PriceAdjustmentProgressBean bean = items.get(position).getData();
        //测算利润率
        try {
            //百分比格式化工具
            NumberFormat percentInstance = NumberFormat.getPercentInstance();
            //小数点最小需要两位
            percentInstance.setMinimumFractionDigits(2);
            //报价时的测算利润率
            holder.tvEstimatedRate.setText(percentInstance.format(Double.valueOf(bean.getDefaultProfitRate())));
            //当前利润率
            holder.tvCurrentRate.setText(percentInstance.format(Double.valueOf(bean.getRealProfitRate())));
        } catch (Exception e) {
            // If a rate cannot be parsed, the exception is printed and the remaining rate text is
            // skipped, leaving whatever the views showed before; binding then continues with the
            // rent fields.
            e.printStackTrace();
        }
        //报价时的代收租金
        holder.tvEstimatedRent.setText(bean.getReceivePrice() + "元");
        //当前代收租金
        holder.tvCurrentRent.setText(bean.getRealReceivePrice() + "元");
        //房间列表
        PriceAdjustmentProgressRentRoomAdapter adapter = new PriceAdjustmentProgressRentRoomAdapter(context, bean);
        // A new child adapter is built on every bind, so the room list always reflects the bean
        // being bound; the layout manager is set on the nested list right after.
        holder.rvRentPrice.setAdapter(adapter);
        holder.rvRentPrice.setLayoutManager(new LinearLayoutManager(context));
        //展示/隐藏调价理由
        if (HousekeeperUtils.isEmpty(bean.getApplyReason())) {
            // The label and the reason text are hidden together, so an empty reason leaves no
            // label on its own.
            holder.tvReason.setVisibility(View.GONE);
            holder.tvReasonDetail.setVisibility(View.GONE);
        } else {
            holder.tvReason.setVisibility(View.VISIBLE);
            holder.tvReasonDetail.setVisibility(View.VISIBLE);
            holder.tvReasonDetail.setText(bean.getApplyReason());
        }
        //是否要展示查看详情
        holder.rlContent.setVisibility(isHeartOrGoodHouse?View.GONE:View.VISIBLE);
    }

    private void bindBaojia(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BaojiaViewHolder holder = (BaojiaViewHolder) viewHolder;
        PriceAdjustmentProgressBean bean = items.get(position).getData();
        // The bean's node list feeds the nested list whatever the status; the applicant header
        // below appears only while approval is pending (status 0).
        SurveyApprovelPriceScheduelAdapter adapter = new SurveyApprovelPriceScheduelAdapter(context, bean.getApplicantNodeList());
        holder.rvBaojia.setLayoutManager(new LinearLayoutManager(context));
        holder.rvBaojia.setAdapter(adapter);
        if (progressBean.getApproveStatus() == 0) {
            //取当前审批节点的申请人信息
            List<PriceAdjustmentProgressBean.ApplicantNodeBean> applicantNodeList = progressBean.getApplicantNodeList();
            // Empty defaults remain when no node is flagged, so the name and role views show blank
            // text and a tap on contact goes through callApplicant's empty-phone branch.
            String applicantName = "";
            String applicantPhone = "";
            String applicantRole = "";
            if (applicantNodeList != null) {
                // Stops at the first node whose approve flag is 1 and ignores any later flagged
                // nodes. Example: flags [2, 1, 1] pick the second node.
                for (int i = 0; i < progressBean.getApplicantNodeList().size(); i++) {
                    PriceAdjustmentProgressBean.ApplicantNodeBean node = progressBean.getApplicantNodeList().get(i);
                    if (node.getApproveFlag() == 1) {
                        applicantName = node.getApplicanName();
                        applicantPhone = node.getApplicanPhone();
                        applicantRole = node.getApplicanRole();
                        break;
                    }
                }
            }
            holder.tvApplicantRole.setText(applicantRole);
            holder.tvApplicantName.setText(applicantName);
            holder.tvApplicantRole.setVisibility(View.VISIBLE);
            holder.tvApplicantName.setVisibility(View.VISIBLE);
            holder.tvApplicantContact.setVisibility(View.VISIBLE);
            // Copied into an effectively final local so the lambda can capture it, because
            // applicantPhone is reassigned in the loop.
            String phone = applicantPhone;
            holder.tvApplicantContact.setOnClickListener(v -> callApplicant(phone, v));
        } else {
            // Any status other than pending hides the whole applicant header, contact button
            // included, so a recycled holder does not keep the pending layout.
            holder.tvApplicantRole.setVisibility(View.GONE);
            holder.tvApplicantName.setVisibility(View.GONE);
            holder.tvApplicantContact.setVisibility(View.GONE);
        }
    }

    /**
     * Dials the given number through ViewHelper after logging an event named by the renew flag;
     * the click is reported to the analytics helper on both the empty and the normal path.
     */
    private void callApplicant(String applicantPhone,View v) {
        if(HousekeeperUtils.isEmpty(applicantPhone)){
            ToastHelper.showToast("电话号码为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if(isRenew){
            TrackManager.trackEvent("ExtendScheduleApplyHousePriceCall");
        }else{
            TrackManager.trackEvent("NewScheduleApplyHousePriceCall");
        }
        ViewHelper.callContactsPhone(context,applicantPhone);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Binds the rejection card: title, rejection reason with a two-line collapse, and the
     * edit-quote action, which light_trust flows do not show.
     */
    private void bindReject(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RejectViewHolder holder = (RejectViewHolder) viewHolder;
        PriceAdjustmentProgressBean bean = items.get(position).getData();
        holder.tvSchedule.setText(bean.getScheduleTitle());
        holder.tvSubTitle.setText("驳回理由：" + bean.getApproveResultReason());
        // Tapping the action opens the edit-quote screen through openEditQuote.
        holder.tvAction.setOnClickListener(this::onEditClick);

        // Uses the adapter-wide expanded and lineCount values left by earlier binds or toggles, so
        // an already measured reason is not measured again; only a bind with nothing cached and
        // the card collapsed posts a measurement.
        if (expanded) {
            holder.tvExpand.setVisibility(View.VISIBLE);
            holder.tvExpand.setText("收起");
        } else if (lineCount > 2) {
            holder.tvExpand.setVisibility(View.VISIBLE);
            holder.tvExpand.setText("展开全部");
        } else {
            // Posted so getLineCount is read after the TextView has been laid out; before layout
            // it reports no lines, which would hide the toggle.
            holder.tvSubTitle.post(() -> updateExpandState(holder));
        }

        // The listener is set on every bind so it always refers to the holder currently bound.
        holder.tvExpand.setOnClickListener((view) -> toggleExpand(holder, view));


        //轻托管不展示编辑报价
        if ("light_trust".equals(progressBean.getFlowType())) {
            // light_trust flows hide the edit action and its trailing view; other flows show them
            // again, which resets recycled holders.
            holder.tvAction.setVisibility(View.GONE);
            holder.vEnd.setVisibility(View.GONE);
        } else {
            holder.tvAction.setVisibility(View.VISIBLE);
            holder.vEnd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click handler shared by the edit action on the reject card and on the cancel card.
     */
    private void onEditClick(View view) {
        openEditQuote();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Caches the measured count in lineCount; when the reason wraps past two lines it is clamped
     * to two and the expand toggle is shown, otherwise the toggle is hidden. Example: a five-line
     * reason gives lineCount 5, maxLines 2 and a visible toggle.
     */
    private void updateExpandState(RejectViewHolder holder) {
        lineCount = holder.tvSubTitle.getLineCount();
        if (lineCount > 2) {
            holder.tvExpand.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setMaxLines(2);
            holder.tvExpand.setText("展开全部");
        } else {
            holder.tvExpand.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the adapter-wide flag, so the next bind of either card type also starts expanded;
     * Integer.MAX_VALUE removes the line limit.
     */
    private void toggleExpand(RejectViewHolder holder, View view) {
        expanded = !expanded;
        if (expanded) {
            holder.tvExpand.setText("收起");
            holder.tvSubTitle.setMaxLines(Integer.MAX_VALUE);
        } else {
            holder.tvExpand.setText("展开全部");
            holder.tvSubTitle.setMaxLines(2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binds the approval card: title, approval reason with the same two-line collapse as the
     * reject card, and a countdown to the quote's expiry while seconds remain.
     */
    private void bindSuccess(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SuccessViewHolder holder = (SuccessViewHolder) viewHolder;
        PriceAdjustmentProgressBean bean = items.get(position).getData();
        holder.tvSchedule.setText(bean.getScheduleTitle());
        //审批理由可能为空
        if(HousekeeperUtils.isEmpty(bean.getApproveResultReason())){
            // An empty reason shows a placeholder and skips both the collapse logic and the toggle
            // listener.
            holder.tvSubTitle.setText("通过理由：暂无");
        }else{
            holder.tvSubTitle.setText("通过理由：" + bean.getApproveResultReason());
            //对报价压缩展示
            if (expanded) {
                holder.tvExpand.setVisibility(View.VISIBLE);
                holder.tvExpand.setText("收起");
            } else if (lineCount > 2) {
                holder.tvExpand.setVisibility(View.VISIBLE);
                holder.tvExpand.setText("展开全部");
            } else {
                // Same deferred measurement as updateExpandState, written inline for this holder
                // type; it writes the shared lineCount that later binds of either card read.
                holder.tvSubTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        lineCount = holder.tvSubTitle.getLineCount();
                        if (lineCount > 2) {
                            holder.tvExpand.setVisibility(View.VISIBLE);
                            holder.tvSubTitle.setMaxLines(2);
                            holder.tvExpand.setText("展开全部");
                        } else {
                            holder.tvExpand.setVisibility(View.GONE);
                        }

                    }
                });
            }

            //点击展开或者收起
            holder.tvExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the click to an analytics agent before handling it.
                    VdsAgent.onClick(this, v);
                    // Same toggle as toggleExpand, flipping the shared flag.
                    expanded = !expanded;
                    if (expanded) {
                        holder.tvExpand.setText("收起");
                        holder.tvSubTitle.setMaxLines(Integer.MAX_VALUE); // 扩展多行
                    } else {
                        holder.tvExpand.setText("展开全部");
                        holder.tvSubTitle.setMaxLines(2); // 恢复到2行
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Zero or negative seconds leave the date view untouched. Positive seconds are multiplied
        // by a long 1000L, so large values do not overflow int. Example: 90061 seconds become
        // 90061000 ms, first shown as 1 day, 1 hour, 1 minute and 1 second left.
        if(bean.getExpireSeconds()>0){
            // The text is set at once because the timer's first tick arrives later, through its
            // handler.
            holder.tvEffectiveDate.setText(formatRemainingTime(bean.getExpireSeconds()*1000L));
            holder.tvEffectiveDate.setVisibility(View.VISIBLE);
            timeCount(bean.getExpireSeconds()*1000L,holder.tvEffectiveDate);
        }

    }

    /**
     * 格式化剩余时间为几天，几时，几分，几秒
     *
     * @param millis 剩余毫秒数
     * @return 剩余时间文案
     */
    private String formatRemainingTime(long millis) {
        // Splits the milliseconds into whole days, hours, minutes and seconds by repeated division
        // and subtraction, dropping any remainder under one second, then joins the parts between
        // the remaining prefix and the expiry suffix. Each zero unit follows its own rule below.
        // Example: 3600000 ms gives 1 hour, 0 minutes and 0 seconds, printed as 1时0分0秒.
        long days = millis / (1000 * 60 * 60 * 24); // 计算天数
        millis = millis - (days * 1000 * 60 * 60 * 24);

        long hours = millis / (1000 * 60 * 60); // 计算小时数
        millis = millis - (hours * 1000 * 60 * 60);

        long minutes = millis / (1000 * 60); // 计算分钟数
        millis = millis - (minutes * 1000 * 60);

        long seconds = millis / 1000; // 计算秒数

        StringBuilder builder = new StringBuilder();
        builder.append("还剩");
        if (days > 0) {
            builder.append(days);
            builder.append("天");
        }
        if (hours > 0) {
            builder.append(hours);
            builder.append("时");
        } else if (days > 0) {
            // Zero hours are still printed when there are days, which keeps an hour slot after the
            // days.
            builder.append(0);
            builder.append("时");
        }

        if (minutes > 0) {
            builder.append(minutes);
            builder.append("分");
        } else if (hours > 0) {
            // Zero minutes are printed only when hours are nonzero.
            builder.append(0);
            builder.append("分");
        }

        if (seconds > 0) {
            builder.append(seconds);
            builder.append("秒");
        } else if (hours > 0 || minutes > 0) {
            // Zero seconds are printed when hours or minutes are nonzero; with only days, or
            // nothing at all, no seconds part is added. Example: 0 ms returns just the prefix
            // followed by the suffix.
            builder.append(0);
            builder.append("秒");
        }
        builder.append("  报价失效");
        return builder.toString();
    }

    /**
     * One timer for the whole adapter: starting a countdown cancels the previous one, and
     * onDetachedFromRecyclerView cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * 开启倒计时
     */
    public void timeCount(long millis, TextView mIssueCountDownText) {
        // Cancelling first stops repeated binds of the success card from leaving several timers
        // running at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms for the given duration and writes to the text view passed in at
        // start, re-rendering the remainder with formatRemainingTime on each tick.
        countDownTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
                // A zero remainder hides the view; any other remainder is shown as formatted text.
                if (millisUntilFinished == 0) {
                    mIssueCountDownText.setVisibility(View.GONE);
                } else {
                    mIssueCountDownText.setText(formatRemainingTime(millisUntilFinished));
                }
            }

            public void onFinish() {
                // Replaces the countdown with the expired text once the full duration has elapsed.
                mIssueCountDownText.setText("报价单已失效");
            }
        };
        countDownTimer.start();
    }

    /**
     * Binds the cancelled-request card (status 4): title plus the same edit action as the reject
     * card, hidden for light_trust flows.
     */
    private void bindCancel(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CannelViewHolder holder = (CannelViewHolder) viewHolder;
        PriceAdjustmentProgressBean bean = items.get(position).getData();
        holder.tvSchedule.setText(bean.getScheduleTitle());
        // Tapping the action opens the edit-quote screen through the shared onEditClick handler.
        holder.tvAction.setOnClickListener(this::onEditClick);

        //轻托管不展示编辑报价
        if ("light_trust".equals(progressBean.getFlowType())) {
            // Same visibility rule as the reject card, resetting recycled holders for flows other
            // than light_trust.
            holder.tvAction.setVisibility(View.GONE);
            holder.vEnd.setVisibility(View.GONE);
        } else {
            holder.tvAction.setVisibility(View.VISIBLE);
            holder.vEnd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 编辑报价
     */
    private void openEditQuote() {
        // Logs an event named by the renew flag, then opens the quote detail screen in edit mode
        // with the bean's business, plan and quote identifiers.
        if(isRenew){
            TrackManager.trackEvent("ExtendReturnAppply");
        }else{
            TrackManager.trackEvent("NewReturnAppply");
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        // 是否是续签
        bundle.putBoolean("isRenew", isRenew);
        bundle.putString("busOppNum", progressBean.getBusOppNum()); // 商机编号
        bundle.putString("configPlanId", progressBean.getConfigPlanId());
        bundle.putString("quoteOrderId", progressBean.getQuoteOrderId());
        bundle.putString("quoteOrder", progressBean.getQuoteOrder());
        // villa flows open the HireHeartQuoteDetailActivity route; every other flow type, null
        // included, opens the SurveyQuoteDetailActivity route.
        if ("villa".equals(progressBean.getFlowType())) {
            ActivityRouter.open(context, "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else {
            ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    /**
     * Binds the pending card (status 0): title plus withdraw and modify actions, each guarded by a
     * confirmation dialog.
     */
    private void bindAnalysis(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AnalysisViewHolder holder = (AnalysisViewHolder) viewHolder;
        PriceAdjustmentProgressBean bean = items.get(position).getData();
        holder.tvSchedule.setText(bean.getScheduleTitle());
        holder.tvDischargeAction.setOnClickListener(this::onDischargeClick);
        holder.tvModifyAction.setOnClickListener(this::onModifyClick);

        //轻托管不展示撤销申请和修改申请
        if("light_trust".equals(progressBean.getFlowType())){
            // light_trust flows hide both actions and the trailing view; other flows show them,
            // resetting recycled holders.
            holder.vEnd.setVisibility(View.GONE);
            holder.tvDischargeAction.setVisibility(View.GONE);
            holder.tvModifyAction.setVisibility(View.GONE);
        }else{
            holder.vEnd.setVisibility(View.VISIBLE);
            holder.tvDischargeAction.setVisibility(View.VISIBLE);
            holder.tvModifyAction.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Only opens the withdraw confirmation; the request itself runs from the dialog callback.
     */
    private void onDischargeClick(View view) {
        showDischargeDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onModifyClick(View view) {
        showModifyDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * handleModifyConfirm acts only when isConfirm is false; the confirm-side text here declines
     * the change. Tapping outside does not dismiss the dialog.
     */
    private void showModifyDialog() {
        CommonEditDialog.newBuilder(context)
                .hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent("修改申请后，该调价申请将会失效，审批无法继续，是否修改申请？")
                .setConfirmText("不修改啦")
                .setCancelText("修改申请")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.color_999999))
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener(this::handleModifyConfirm).build().show();
    }

    /**
     * isConfirm true leaves the request as it is, so nothing happens.
     */
    private void handleModifyConfirm(View view, boolean isConfirm) {
        if (!isConfirm) {
            requestModifyQuote();
        }
    }

    /**
     * Fetches the current configuration for this quote, then opens the readjust-prices screen
     * prefilled from the response.
     */
    private void requestModifyQuote() {
        // The renew flag picks the endpoint; both are relative paths joined to ApiUrls.toreadUrl.
        String url = isRenew ? "proprietor-zo-restful/renewQuote/applyPriceQuoteOrderDetailForRenew" : "proprietor-zo-restful/quote/applyPriceQuoteOrderDetail";
        JSONObject param = new JSONObject();
        param.put("quoteOrderId", progressBean.getQuoteOrderId());
        param.put("busOppNum", progressBean.getBusOppNum());
        // The signed-in user's account is sent as keeperCode.
        param.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + url, param, new ContextCallback<ConfigurationDetailBean>(context, new ResponseParser2<>(ConfigurationDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ConfigurationDetailBean response) {
                // A null response or a missing context skips navigation and also skips the
                // superclass onSuccess, which is called only inside this branch.
                if (mContext != null && response != null) {
                    Gson gson = new Gson();
                    // The whole response is also serialized with Gson and passed as detailBean,
                    // next to the individual fields.
                    String obj = gson.toJson(response);
                    Bundle bundle = new Bundle();
                    bundle.putString("payTypeStr", response.getPayTypeName());
                    bundle.putString("busOppNum", progressBean.getBusOppNum());// 商机编号
                    bundle.putString("repairValue", response.getCurrentRepairFund());
                    bundle.putString("yearStr", response.getSignYearNum());
                    bundle.putInt("payType", response.getPayType());
                    bundle.putString("signPrice", response.getReceivePrice());
                    bundle.putString("assetsProfitRate", response.getDefaultProfitRate());
                    bundle.putString("receiveEvaluateId", response.getReceiveEvaluateId());
                    bundle.putString("detailBean", obj);
                    bundle.putBoolean("isModify", true);
                    bundle.putString("vacancyPeriod", response.getVacancyPeriod());
                    bundle.putString("realProfitRate", response.getRealProfitRate());//当前测算利润率
                    bundle.putString("realReceivePrice", response.getRealReceivePrice());//当前代收租金
                    bundle.putString("receivePrice", response.getReceivePrice());//报价时代收租金
                    bundle.putString("signMonth", response.getSignMonthNum());
                    bundle.putBoolean("isRenew", isRenew); // 是否是续签
                    //代表当前是别墅商机
                    bundle.putInt("villaFlag", response.getBusOppType());
                    // Navigation happens before the superclass onSuccess runs.
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyApplyReadjustPricesActivity", bundle);
                    super.onSuccess(statusCode, response);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures are left entirely to ContextCallback's own handling.
                super.onFailure(throwable);
            }
        });
    }

    /**
     * Same dialog layout as the modify one; the withdraw request runs only when the callback
     * reports isConfirm false.
     */
    private void showDischargeDialog() {
        CommonEditDialog.newBuilder(context)
                .hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent("撤销申请后，调价申请将会失效，审批无法继续，是否撤销申请？")
                .setConfirmText("不撤销啦")
                .setCancelText("撤销申请")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.color_999999))
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener(this::handleDischargeConfirm).build().show();
    }


    /**
     * Mirrors handleModifyConfirm: only isConfirm false withdraws the request.
     */
    private void handleDischargeConfirm(View view, boolean isConfirm) {
        if (!isConfirm) {
            cancelQuote();
        }
    }

    /**
     * Withdraws the pending price request after logging a renew-specific event; only the quote
     * order id and the user account are sent.
     */
    private void cancelQuote() {
        if(isRenew){
            TrackManager.trackEvent("ExtendDischargeAppply");
        }else{
            TrackManager.trackEvent("NewDischargeAppply");
        }
        String url = isRenew ? "proprietor-zo-restful/renewQuote/cancelQuotePrice" : "proprietor-zo-restful/quote/cancelQuotePrice";
        JSONObject param = new JSONObject();
        param.put("quoteOrderId", progressBean.getQuoteOrderId());
        param.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + url, param, new ContextCallback<Object>(context, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object response) {
                //刷新
                ToastHelper.showToast("已撤销");
                // The adapter's rows are not rebuilt here; the list changes only if something
                // receiving the posted RefreshPriceDao calls updata.
                EventBus.getDefault().post(new RefreshPriceDao());
                super.onSuccess(statusCode, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Types are the ones set by buildItems; while items is null getItemCount returns zero, so
        // this is not called then.
        return items.get(position).getType();
    }

    /**
     * Replaces the bean, rebuilds the rows and redraws everything; a null bean makes buildItems
     * return early, so the previous rows stay.
     */
    public void updata(PriceAdjustmentProgressBean bean) {
        progressBean = bean;
        buildItems(progressBean);
        // A full refresh, because the status card's type can change between builds.
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the countdown once the adapter is detached and clears the field, so the next start
        // creates a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getItemCount() {
        // Null until a non-null bean is supplied through the constructor or updata.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    //报价申请信息
    public static class AnalysisViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the pending card (type 1), looked up once when the holder is created.
         */
        private TextView tvSchedule;
        private TextView tvSubTitle;
        private RelativeLayout rlContent;
        private TextView tvDischargeAction;
        private TextView tvModifyAction;
        private View vEnd;

        public AnalysisViewHolder(View itemView) {
            super(itemView);
            tvSchedule = itemView.findViewById(R.id.tv_schedule_reject_price);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title_apply_price);
            rlContent = itemView.findViewById(R.id.rl_content_apply_price);
            tvDischargeAction = itemView.findViewById(R.id.tv_discharge_action);
            tvModifyAction = itemView.findViewById(R.id.tv_modify_action);
            vEnd = itemView.findViewById(R.id.v_end);
        }
    }
    //審批撤销
    public static class CannelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the cancelled card (type 2); vEnd and tvAction are toggled together for
         * light_trust flows.
         */
        private ImageView imgStatus;
        private TextView tvSchedule;
        private TextView tvSubTitle;
        private View vEnd;
        private TextView tvAction;

        public CannelViewHolder(View itemView) {
            super(itemView);
            imgStatus = itemView.findViewById(R.id.img_status_reject_price);
            tvSchedule = itemView.findViewById(R.id.tv_schedule_reject_price);
            tvSubTitle = itemView.findViewById(R.id.tv_operate_reject_price);
            vEnd = itemView.findViewById(R.id.v_end);
            tvAction = itemView.findViewById(R.id.tv_action_reject_price);
        }
    }
    //    审批成功
    public static class SuccessViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the approved card (type 3); tvExpand drives the reason collapse and
         * tvEffectiveDate shows the expiry countdown.
         */
        private ImageView imgStatus;
        private TextView tvSchedule;
        private TextView tvOperate;
        private TextView tvOperateTime;
        private TextView tvSubTitle;
        private TextView tvAction;
        private TextView tvEffectiveDate;

        private TextView tvExpand;

        public SuccessViewHolder(View itemView) {
            super(itemView);
            imgStatus = itemView.findViewById(R.id.img_status_reject_price);
            tvSchedule = itemView.findViewById(R.id.tv_schedule_reject_price);
            tvOperate = itemView.findViewById(R.id.tv_operate_reject_price);
            tvOperateTime = itemView.findViewById(R.id.tv_operate_time_reject_price);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title_reject_price);
            tvAction = itemView.findViewById(R.id.tv_action_reject_price);
            tvEffectiveDate = itemView.findViewById(R.id.tv_effectivedate_success_price);
            // The toggle is found by the same id in this layout and in the reject layout.
            tvExpand=itemView.findViewById(R.id.tv_action_success_price);

        }
    }
    //    审批不通过
    public static class RejectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the rejected card (type 4); tvSubTitle and tvExpand play the same collapse
         * roles as in the approved card, plus vEnd and tvAction for the edit action.
         */
        private ImageView imgStatus;
        private TextView tvSchedule;
        private TextView tvOperate;
        private TextView tvOperateTime;
        private TextView tvSubTitle;
        private View vEnd;
        private TextView tvAction;
        private TextView tvExpand;

        public RejectViewHolder(View itemView) {
            super(itemView);
            imgStatus = itemView.findViewById(R.id.img_status_reject_price);
            tvSchedule = itemView.findViewById(R.id.tv_schedule_reject_price);
            tvOperate = itemView.findViewById(R.id.tv_operate_reject_price);
            tvOperateTime = itemView.findViewById(R.id.tv_operate_time_reject_price);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title_reject_price);
            vEnd = itemView.findViewById(R.id.v_end);
            tvAction = itemView.findViewById(R.id.tv_action_reject_price);
            tvExpand=itemView.findViewById(R.id.tv_action_success_price);
        }
    }

    //报价单信息
    public static class BaojiaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the type 5 card: the nested node list and the applicant header shown only
         * while pending.
         */
        private TextView tvTitle;
        private ReMeasureRecyclerView rvBaojia;
        private TextView tvApplicantRole;
        private TextView tvApplicantName;
        private TextView tvApplicantContact;


        public BaojiaViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title_baojia);
            rvBaojia = itemView.findViewById(R.id.rv_baojia);
            tvApplicantRole = itemView.findViewById(R.id.tv_applicant_role_baojia);
            tvApplicantName = itemView.findViewById(R.id.tv_applicant_name_baojia);
            tvApplicantContact = itemView.findViewById(R.id.tv_applicant_contact_baojia);
        }
    }
    //调价信息
    public static class PriceInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the type 6 card: rates, rents, nested room list and reason; rlContent is
         * hidden when isHeartOrGoodHouse is set.
         */
        private TextView tvTitle;
        private ImageView imgStatus;
        private TextView tvEstimatedRate;
        private TextView tvCurrentRate;
        private RelativeLayout rlContent;

        private ImageView imgStatusQuote;
        private TextView tvEstimatedRent;
        private TextView tvCurrentRent;
        private RelativeLayout rlContentQuote;
        private ImageView imgStatusDetail;
        private TextView tvEstimatedRateData;
        private TextView tvEstimatedRentData;
        private TextView tvCurrentRateData;
        private ReMeasureRecyclerView rvRentPrice;
        private View viewLine;
        private TextView tvReason;
        private TextView tvReasonDetail;
        private RelativeLayout rlContentRent;

        public PriceInfoViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title_price);
            imgStatus = itemView.findViewById(R.id.img_status_price);
            tvEstimatedRate = itemView.findViewById(R.id.tv_estimated_rate_price);
            tvCurrentRate = itemView.findViewById(R.id.tv_current_rate_price);
            rlContent = itemView.findViewById(R.id.rl_content_price);
            imgStatusQuote = itemView.findViewById(R.id.img_status_quote_price);
            tvEstimatedRent = itemView.findViewById(R.id.tv_estimated_rent_price);
            tvCurrentRent = itemView.findViewById(R.id.tv_current_rent_price);
            rlContentQuote = itemView.findViewById(R.id.rl_content_quote_price);
            imgStatusDetail = itemView.findViewById(R.id.img_status_detail_price);
            tvEstimatedRateData = itemView.findViewById(R.id.tv_estimated_rate_price_data);
            tvEstimatedRentData = itemView.findViewById(R.id.tv_estimated_rent_price_data);
            tvCurrentRateData = itemView.findViewById(R.id.tv_current_rate_price_data);
            rvRentPrice = itemView.findViewById(R.id.rv_rent_price);
            viewLine = itemView.findViewById(R.id.view_line_price);
            tvReason = itemView.findViewById(R.id.tv_reason_price);
            tvReasonDetail = itemView.findViewById(R.id.tv_reason_detail_price);
            rlContentRent = itemView.findViewById(R.id.rl_content_rent_price);
        }
    }

    /**
     * 是否是续签中的爱心屋或者爱家优品;
     *
     * @param isHeartOrGoodHouse
     */
    public void setIsHeartOrGoodHouse(boolean isHeartOrGoodHouse) {
        // Read only in bindPriceInfo, and the setter does not refresh the list, so a change shows
        // on the next bind.
        this.isHeartOrGoodHouse = isHeartOrGoodHouse;
    }

}
