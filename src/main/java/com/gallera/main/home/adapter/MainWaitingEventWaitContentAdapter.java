package com.gallera.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.home.PutOnShelfDelayActivity;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.utils.CountTimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * Uses two view types: content rows bound by MainHomeHonorHolder and an optional footer bound by
 * MainHomeFooterHolder.
 */
public class MainWaitingEventWaitContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<WaitingEventOrderItemBean> data;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    /**
     * onBindViewHolder compares this against 16, 32 and 48 to choose row sections; 48 also makes
     * getItemCount add the footer row.
     */
    private int waitType;
    //分页控制
    private int remainingCount;
    //倒计时控制
    private SparseArray<CountDownTimer> countDownTimers;
    //0 没处理列表  1 已处理列表
    private int mode;
    /**
     * These three fields are reset and filled again each time a waitType 48 row is bound with a
     * usable route param; the button listeners read the parsed JSON object, not these fields.
     */
    private int inputSurvey;
    private int follow;
    private String ownerPhone;
    /**
     * Stays 0 until setShowType is called; any nonzero value gives the first row a different top
     * margin.
     */
    private int showType;

    /**
     * Keeps the list reference it is given, so LoadMoreData's addAll also grows the caller's list.
     */
    public MainWaitingEventWaitContentAdapter(Context context, List<WaitingEventOrderItemBean> data, int waitType, int remainingCount, int mode) {
        this.context = context;
        this.data = data;
        this.waitType = waitType;
        this.remainingCount = remainingCount;
        this.mode = mode;
        countDownTimers = new SparseArray<>();
        LogUtil2.e("========================", mode + "");
    }

    /**
     * Replaces every piece of list state at once and redraws the whole list with
     * notifyDataSetChanged.
     */
    public void setData(List<WaitingEventOrderItemBean> data, int waitType, int remainingCount, int mode) {
        //先取消所有的倒计时，再重建倒计时集合
        cancelAllTimers();
        this.data = data;
        this.waitType = waitType;
        this.remainingCount = remainingCount;
        this.mode = mode;
        // Timers are cancelled first and the array is then replaced, so entries from the old rows
        // cannot be cancelled twice or kept alive by this adapter.
        countDownTimers = new SparseArray<>();
        notifyDataSetChanged();
    }

    //取消所有倒计时
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownTimers.size());
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            holder = new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.feedback_problem_adapter, parent, false));
        } else {
            holder = new MainHomeFooterHolder(LayoutInflater.from(context).inflate(R.layout.feedback_problem_adapter_2, parent, false));
        }
        return holder;
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView twoLevelNameView;
        private TextView oneLevelNameView;
        private TextView whoView;
        private TextView whatView;
        private TextView awardView;
        private ImageView awardIcon;
        private TextView timeoutView;
        private TextView remindButton;
        private TextView countDownView;
        private TextView cheatTipView;
        private TextView todoLabelView;
        private LinearLayout todoLabelLayout;
        private TextView operatorTypeView;
        private TextView operatorView;
        private TextView managerView;
        private View bottomDivider;
        private TextView urgeDetailView;
        private TextView todoDescView;

        private TextView putOnShelfButton;
        private TextView changeApplyButton;

        private RelativeLayout contentLayout;
        private TextView followInputButton;
        private TextView renewSurveyButton;
        private TextView contactButton;

        /**
         * Each holder keeps its own timer, so when a recycled holder is bound again the earlier
         * countdown can be cancelled before a new one starts.
         */
        public CountDownTimer countDownTimer;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout_9);
            twoLevelNameView = itemView.findViewById(R.id.two_level_text);
            whoView = itemView.findViewById(R.id.tv_content_2);
            whatView = itemView.findViewById(R.id.tv_address);
            awardView = itemView.findViewById(R.id.owner_text);
            awardIcon = itemView.findViewById(R.id.icon_image);
            timeoutView = itemView.findViewById(R.id.tv_status_2);
            countDownView = itemView.findViewById(R.id.pair_text1);
            cheatTipView = itemView.findViewById(R.id.remark_text_5);
            todoLabelView = itemView.findViewById(R.id.subtitle_text_3);
            urgeDetailView = itemView.findViewById(R.id.urge_detail_view);
            operatorView = itemView.findViewById(R.id.time_text);
            operatorTypeView = itemView.findViewById(R.id.operator_type_view);
            todoLabelLayout = itemView.findViewById(R.id.todo_label_layout);
            managerView = itemView.findViewById(R.id.manager_view);
            remindButton = itemView.findViewById(R.id.tag_text_2);
            bottomDivider = itemView.findViewById(R.id.deal_result_mark);
            todoDescView = itemView.findViewById(R.id.tv_content);
            oneLevelNameView = itemView.findViewById(R.id.one_level_text);
            changeApplyButton = itemView.findViewById(R.id.change_apply_button);
            putOnShelfButton = itemView.findViewById(R.id.put_on_shelf_button);
            contactButton = itemView.findViewById(R.id.contact_button);
            renewSurveyButton = itemView.findViewById(R.id.renew_survey_button);
            followInputButton = itemView.findViewById(R.id.follow_input_button);
        }
    }

    public class MainHomeFooterHolder extends RecyclerView.ViewHolder {

        private TextView loadMoreText;
        private LinearLayout endLayout;

        /**
         * The footer shows either the load-more text or the end layout, never both;
         * onBindViewHolder picks one from remainingCount.
         */
        public MainHomeFooterHolder(View itemView) {
            super(itemView);
            loadMoreText = itemView.findViewById(R.id.footer_text_2);
            endLayout = itemView.findViewById(R.id.footer_layout_2);
        }
    }

    /**
     *  XXXX调价立即上架功能
     *
     */
    private void openPutOnShelfDelay(WaitingEventOrderItemBean beanItem, View v) {

        // The param must be non-null and not blank after trimming. Otherwise no screen opens, but
        // the click is still tracked below.
        if (StringUtils.notNull(beanItem.getRoute().getParam()) && StringUtils.notNull(beanItem.getRoute().getParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(beanItem.getRoute().getParam().trim());
            Intent intent = new Intent(context, PutOnShelfDelayActivity.class);
            //申请单号
            intent.putExtra("applyNo", (String) jsonObject.get("applyNo"));
            //房源原编号
            intent.putExtra("houseSourceCode", (String) jsonObject.get("houseSourceCode"));

            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     *  XXXX调价指令变更入口
     *
     */
    private void openChangeApply(WaitingEventOrderItemBean beanItem, View v) {

        if (StringUtils.notNull(beanItem.getRoute().getParam()) && StringUtils.notNull(beanItem.getRoute().getParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(beanItem.getRoute().getParam().trim());
            // changeType is fixed to "1"; houseSourceCode and roomCode are copied under the same
            // keys, and address is passed on as ratingAddress.
            JSONObject inJSONObject = new JSONObject();
            //1发起变更
            inJSONObject.put("changeType","1");
            //房源编号
            inJSONObject.put("houseSourceCode",jsonObject.get("houseSourceCode"));
            inJSONObject.put("roomCode",jsonObject.get("roomCode"));

            inJSONObject.put("ratingAddress",jsonObject.get("address"));
            //现指导月租
            inJSONObject.put("sellPrice",jsonObject.get("sellPrice")+"元");
            Bundle bundle2 = new Bundle();
            bundle2.putString("target", "zaldevexFlutter://zrStackModule/changeApplyPage");
            bundle2.putString("paramsString", inJSONObject.toJSONString());
            ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 打开跟进录入
     */
    private void openFollowInput(JSONObject object, View v) {
        Bundle bundle = new Bundle();
        String busOppNum = null;
        int followType = 0;
        if(object.get("busOppNum") != null) {
            busOppNum = (String) object.get("busOppNum");
            bundle.putString("busOppNum", busOppNum);
        }
        if (object.get("followType") != null && object.get("followType") instanceof Number) {
            followType = (int) object.get("followType");
            bundle.putInt("FOLLOWTYPE", followType);
        }
        // The route opens even when neither key was found, in which case the bundle is empty.
        ActivityRouter.open(context, "zaldevexCustomer://zrBusOPPModule/HireNewAddFollowActivity", bundle);

        //神策埋点
        TrackManager.trackEvent("YzInputFollow");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开实勘录入
     */
    private void openRenewSurvey(JSONObject object, View v) {
        Bundle bundle = new Bundle();
        String str = null;
        if(object.get("busOppNum") != null) {
            str = (String) object.get("busOppNum");
            bundle.putString("busOppNum", str);
        }
        if(object.get("houseCode") != null) {
            str = (String) object.get("houseCode");
            bundle.putString("houseCode", str);
        }
        if(object.get("villageId") != null) {
            str = (String) object.get("villageId");
            bundle.putString("villageId", str);
        }
        if(object.get("busOppId") != null) {
            str = (String) object.get("busOppId");
            bundle.putString("busOppId", str);
        }
        if(object.get("renewBusOppExploreId") != null) {
            str = (String) object.get("renewBusOppExploreId");
            bundle.putString("renewBusOppExploreId", str);
        }

        ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/RoomSelectActivity", bundle);

        //神策埋点
        TrackManager.trackEvent("YzInputActualSurvey");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asks the server for the latest state of one order and merges it into the same bean object,
     * then redraws only that row.
     */
    private void refreshItem(int position) {
        // The bean object is captured, not the index, because the list can change before the
        // asynchronous answer comes back.
        final WaitingEventOrderItemBean orderItemBean = data.get(position);
        TodoApi.doOrderZOCheck(context, orderItemBean.getTodoOrderCode() + "", new LocalCallback<WaitingEventCheckModel>() {
            @Override
            public void onResult(WaitingEventCheckModel result) {
                super.onResult(result);
                // Looks up the bean's current index when the answer arrives; indexOf gives -1 if
                // the bean is no longer in the list, for example after setData swapped it out.
                int index = data.indexOf(orderItemBean);
                // A null result, or one without info, leaves the bean and the row unchanged.
                if (result != null && result.getInfo() != null) {
                    //用最新数据更新条目后刷新
                    orderItemBean.setAwardList(result.getInfo().getAwardList());
                    orderItemBean.setCheat(result.getInfo().getCheat());
                    orderItemBean.setCountDownRemainSecond(result.getInfo().getCountDownRemainSecond());
                    orderItemBean.setManagerDesc(result.getInfo().getManagerDesc());
                    orderItemBean.setManagerName(result.getInfo().getManagerName());
                    orderItemBean.setOneLevelCode(result.getInfo().getOneLevelCode());
                    orderItemBean.setOneLevelName(result.getInfo().getOneLevelName());
                    orderItemBean.setOperatorName(result.getInfo().getOperatorName());
                    orderItemBean.setOperatorType(result.getInfo().getOperatorType());
                    orderItemBean.setRemindCount(result.getInfo().getRemindCount());
                    orderItemBean.setRemindDesc(result.getInfo().getRemindDesc());
                    orderItemBean.setRoute(result.getInfo().getRoute());
                    orderItemBean.setShowCountDown(result.getInfo().getShowCountDown());
                    orderItemBean.setTimeoutCount(result.getInfo().getTimeoutCount());
                    orderItemBean.setTimeoutDesc(result.getInfo().getTimeoutDesc());
                    orderItemBean.setTimeoutTime(result.getInfo().getTimeoutTime());
                    orderItemBean.setTodoDesc(result.getInfo().getTodoDesc());
                    orderItemBean.setTodoOrderCode(result.getInfo().getTodoOrderCode());
                    orderItemBean.setTodoStatus(result.getInfo().getTodoStatus());
                    orderItemBean.setTodoStatusName(result.getInfo().getTodoStatusName());
                    orderItemBean.setTwoLevelCode(result.getInfo().getTwoLevelCode());
                    orderItemBean.setTwoLevelName(result.getInfo().getTwoLevelName());
                    orderItemBean.setUrgeCount(result.getInfo().getUrgeCount());
                    orderItemBean.setWhat(result.getInfo().getWhat());
                    orderItemBean.setWho(result.getInfo().getWho());
                    // The bean is updated even when its index is -1; only the redraw is skipped.
                    if (index >= 0) {
                        notifyItemChanged(index);
                    }
                }
            }
        });
    }

    /**
     * Adds a further page of rows to the end of the list. A null or empty page changes nothing,
     * and remainingCount keeps its old value.
     */
    public void LoadMoreData(List<WaitingEventOrderItemBean> list, int remainingCount) {
        if (null != list && list.size() > 0) {
            this.data.addAll(list);
            this.remainingCount = remainingCount;
            // A full refresh is used so the footer label also shows the new remainingCount.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainHomeHonorHolder) {

            final MainHomeHonorHolder honorHolder = (MainHomeHonorHolder) holder;
            // A first row with nonzero showType takes one top margin dimension, and every other
            // row takes the other.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) honorHolder.contentLayout.getLayoutParams();
            if (layoutParams != null) {
                if (showType != 0 && position == 0) {
                    layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.team_agent_detail_presenter_dimen);
                } else {
                    layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.main_waiting_event_wait_content_adapter_dimen);
                }
            }
            final WaitingEventOrderItemBean bean = data.get(position);
            // The listener captures this bind's bean, so a click reports the bean shown at bind
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A long-click listener is attached only if one was registered before binding. The
            // position is read from the holder when pressed, so it reflects the current layout.
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int pos = holder.getLayoutPosition();
                        itemLongClickListener.onItemLongClick(holder.itemView, pos);
                        return true;
                    }
                });
            }

            //催办任务详情
            honorHolder.urgeDetailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (itemClickListener != null) {
                        itemClickListener.onUrgeTaskDetailClick(v, bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            honorHolder.remindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (itemClickListener != null) {
                        itemClickListener.onRemindUrgeClick(v, bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Holders are recycled, so every optional view is hidden first to keep a previous
            // row's state from leaking into this one; the divider becomes INVISIBLE so it still
            // takes up space.
            honorHolder.operatorView.setVisibility(View.GONE);
            honorHolder.operatorTypeView.setVisibility(View.GONE);
            honorHolder.managerView.setVisibility(View.GONE);
            honorHolder.remindButton.setVisibility(View.GONE);
            honorHolder.awardIcon.setVisibility(View.GONE);
            honorHolder.awardView.setVisibility(View.GONE);
            honorHolder.cheatTipView.setVisibility(View.GONE);
            honorHolder.countDownView.setVisibility(View.GONE);
            honorHolder.urgeDetailView.setVisibility(View.GONE);
            honorHolder.bottomDivider.setVisibility(View.INVISIBLE);
            honorHolder.todoDescView.setVisibility(View.GONE);
            honorHolder.putOnShelfButton.setVisibility(View.GONE);
            honorHolder.changeApplyButton.setVisibility(View.GONE);
            honorHolder.followInputButton.setVisibility(View.GONE);
            honorHolder.renewSurveyButton.setVisibility(View.GONE);
            honorHolder.contactButton.setVisibility(View.GONE);

            //待办标签
            if (TextUtils.isEmpty(bean.getTodoLabel()) || TextUtils.isEmpty(bean.getTodoLabel())) {
                honorHolder.todoLabelLayout.setVisibility(View.GONE);
            } else {
                honorHolder.todoLabelLayout.setVisibility(View.VISIBLE);
                honorHolder.todoLabelView.setText(bean.getTodoLabel());
            }

            honorHolder.whoView.setText(bean.getWho());
            // Level names follow the same rule: blank means the view is hidden, otherwise it is
            // shown with the text.
            if (StringUtils.isNull(bean.getTwoLevelName())) {
                honorHolder.twoLevelNameView.setVisibility(View.GONE);
            } else {
                honorHolder.twoLevelNameView.setVisibility(View.VISIBLE);
                honorHolder.twoLevelNameView.setText(bean.getTwoLevelName());
            }

            if (StringUtils.isNull(bean.getOneLevelName())) {
                honorHolder.oneLevelNameView.setVisibility(View.GONE);
            } else {
                honorHolder.oneLevelNameView.setVisibility(View.VISIBLE);
                honorHolder.oneLevelNameView.setText(bean.getOneLevelName());
            }
            honorHolder.whatView.setText(bean.getWhat());
            if (StringUtils.isNull(bean.getTodoDesc())) {
                honorHolder.todoDescView.setVisibility(View.GONE);
            } else {
                honorHolder.todoDescView.setVisibility(View.VISIBLE);
                honorHolder.todoDescView.setText(bean.getTodoDesc());
            }

            // In mode 0, waitType 16 shows operator and manager lines, and waitType 32 shows only
            // the operator line.
            if (mode == 0) {
                if (waitType == 16) {
                    honorHolder.operatorTypeView.setVisibility(View.VISIBLE);
                    honorHolder.managerView.setVisibility(View.VISIBLE);
                    honorHolder.operatorTypeView.setText(bean.getOperatorType() + ":" + bean.getOperatorName());
                    honorHolder.managerView.setText(bean.getManagerDesc() + ":" + bean.getManagerName());
                    honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                } else if (waitType == 32) {
                    honorHolder.operatorView.setVisibility(View.VISIBLE);
                    honorHolder.operatorView.setText(bean.getOperatorType() + ":" + bean.getOperatorName());
                    honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                }
                //没处理展示催办
                if (waitType == 32 || waitType == 16) {
                    honorHolder.remindButton.setVisibility(View.VISIBLE);
                    honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                    // With a remindCount of 0 the button reads "立即催办" in one color and background;
                    // any other count reads "再次催办" with the second style.
                    if (bean.getRemindCount() == 0) {
                        honorHolder.remindButton.setText("立即催办");
                        honorHolder.remindButton.setTextColor(context.getResources().getColor(R.color.paopan_home_activity_color));
                        honorHolder.remindButton.setBackgroundResource(R.drawable.main_waiting_event_wait_content_adapter_drawable_3);
                    } else {
                        honorHolder.remindButton.setText("再次催办");
                        honorHolder.remindButton.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                        honorHolder.remindButton.setBackgroundResource(R.drawable.main_waiting_event_wait_content_adapter_drawable_4);
                    }
                    //没处理超时详情
                    if (!TextUtils.isEmpty(bean.getTimeoutDesc())) {
                        honorHolder.timeoutView.setVisibility(View.VISIBLE);
                        honorHolder.timeoutView.setText(bean.getTimeoutDesc());
                        honorHolder.timeoutView.setTextColor(context.getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
                        //还未超时无备注信息
                    } else {
                        honorHolder.timeoutView.setVisibility(View.GONE);
                    }
                }
            } else {
                //已处理对列隐藏操作/管理
                honorHolder.operatorTypeView.setVisibility(View.GONE);
                honorHolder.managerView.setVisibility(View.GONE);
                //已处理展示底部分割线，隐藏操作和催办
                honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                honorHolder.operatorView.setVisibility(View.GONE);
                honorHolder.remindButton.setVisibility(View.GONE);
                honorHolder.putOnShelfButton.setVisibility(View.GONE);
                honorHolder.changeApplyButton.setVisibility(View.GONE);

                //展示XXXX调价立即上架升级方案和XXXX调价指令变更入口
                if (waitType == 32 && "DBC2019020012".equals(bean.getTwoLevelCode())) {
                    if (!("ywc").equals(bean.getTodoStatus()) && !("ycq").equals(bean.getTodoStatus()) && !("cswc").equals(bean.getTodoStatus())) {
                        honorHolder.putOnShelfButton.setVisibility(View.VISIBLE);
                        honorHolder.changeApplyButton.setVisibility(View.VISIBLE);
                        honorHolder.putOnShelfButton.setOnClickListener(view -> openPutOnShelfDelay(bean, view));
                        honorHolder.changeApplyButton.setOnClickListener(view -> openChangeApply(bean, view));
                    }
                }
            }

            //不区分是否处理，只要有催办记录就展示催办详情和催办按钮
            if (waitType == 48 || mode == 1) {
                honorHolder.urgeDetailView.setVisibility(View.VISIBLE);
                honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                //暂时处理宛成等状态时详情不为空，详情先与文字一致显示全
                if (!TextUtils.isEmpty(bean.getTodoStatusName())) {
                    honorHolder.timeoutView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.getTimeOutDays())) {
                        honorHolder.timeoutView.setText(bean.getTodoStatusName());
                    } else {
                        honorHolder.timeoutView.setText(bean.getTimeOutDays());
                    }
                }else{
                    honorHolder.timeoutView.setVisibility(View.GONE);
                }
                //进行作弊文案提示
                if (bean.getCheat() != null && !StringUtils.isNull(bean.getCheat().getTip())) {
                    honorHolder.cheatTipView.setVisibility(View.VISIBLE);
                    honorHolder.cheatTipView.setText(bean.getCheat().getTip());
                } else {
                    honorHolder.cheatTipView.setVisibility(View.GONE);
                }
                // A positive urgeCount shows the urge-detail link with a visible divider.
                // Otherwise both are hidden, except that the divider comes back for the same
                // waitType 32 code and status case used above.
                if (bean.getUrgeCount() > 0) {
                    honorHolder.urgeDetailView.setVisibility(View.VISIBLE);
                    honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    honorHolder.urgeDetailView.setVisibility(View.GONE);
                    honorHolder.bottomDivider.setVisibility(View.INVISIBLE);
                    if (waitType == 32 && "DBC2019020012".equals(bean.getTwoLevelCode())) {
                        if (!("ywc").equals(bean.getTodoStatus()) && !("ycq").equals(bean.getTodoStatus()) && !("cswc").equals(bean.getTodoStatus())) {
                            honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                        }
                    }
                    // For waitType 48, only the three listed two-level codes go on to the action
                    // buttons. Any other code, or a missing or blank route param, returns from
                    // onBindViewHolder at this point.
                    if (waitType == 48) {
                        if (!"DBC2019004003".equals(bean.getTwoLevelCode())
                                && !"DBC2019004004".equals(bean.getTwoLevelCode())
                                && !"DBC2019004006".equals(bean.getTwoLevelCode())) {
                            return;
                        }
                        honorHolder.bottomDivider.setVisibility(View.VISIBLE);
                        if (bean.getRoute() == null || StringUtils.isNull(bean.getRoute().getParam()) || StringUtils.isNull(bean.getRoute().getParam().trim())) {
                            return;
                        }
                        // The three fields are reset before reading, so values from the row bound
                        // before this one never carry over.
                        JSONObject object = JSONObject.parseObject(bean.getRoute().getParam().trim());
                        inputSurvey = 0;
                        follow = 0;
                        ownerPhone = null;
                        // inputSurvey and follow are taken only when they are JSON numbers;
                        // anything else leaves them at 0.
                        if (object.get("inputSurvey") != null && object.get("inputSurvey") instanceof Number) {
                            inputSurvey = (int) object.get("inputSurvey");
                        }
                        if (object.get("follow") != null && object.get("follow") instanceof Number) {
                            follow = (int) object.get("follow");
                        }
                        if(object.get("ownerPhone") != null) {
                            ownerPhone = (String) object.get("ownerPhone");
                        }
                        // The follow button shows when follow is 1, the survey button when
                        // inputSurvey is 1, and the contact button when ownerPhone is non-empty.
                        honorHolder.followInputButton.setVisibility(follow == 1 ? View.VISIBLE : View.GONE);
                        honorHolder.renewSurveyButton.setVisibility(inputSurvey == 1 ? View.VISIBLE : View.GONE);
                        honorHolder.contactButton.setVisibility(TextUtils.isEmpty(ownerPhone) ? View.GONE : View.VISIBLE);
                        // The lambdas capture this row's parsed object, so each button opens its
                        // screen with its own row's values.
                        honorHolder.followInputButton.setOnClickListener(view -> openFollowInput(object, view));
                        honorHolder.renewSurveyButton.setOnClickListener(view -> openRenewSurvey(object, view));
                        honorHolder.contactButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Reads ownerPhone from the object again on click. If it is
                                // absent, the click is only tracked; otherwise the number goes to
                                // ViewHelper.callContactsPhone and the YzContact event is sent.
                                if(object.get("ownerPhone") == null) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                ViewHelper.callContactsPhone(context, (String) object.get("ownerPhone"));

                                //神策埋点
                                TrackManager.trackEvent("YzContact");
                            }
                        });
                    }
                }

                //根据已处理状态切换颜色
                if (("yqx").equals(bean.getTodoStatus()) || ("ycq").equals(bean.getTodoStatus()) || ("ywc").equals(bean.getTodoStatus())) {
                    honorHolder.whoView.setTextColor((context.getResources().getColor(R.color.operation_log_activoty_color)));
                    honorHolder.whatView.setTextColor((context.getResources().getColor(R.color.operation_log_activoty_color)));
                    honorHolder.awardView.setTextColor((context.getResources().getColor(R.color.operation_log_activoty_color)));
                    honorHolder.timeoutView.setTextColor((context.getResources().getColor(R.color.operation_log_activoty_color)));
                    honorHolder.todoDescView.setTextColor((context.getResources().getColor(R.color.operation_log_activoty_color)));
                } else {
                    honorHolder.whoView.setTextColor((context.getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                    honorHolder.whatView.setTextColor((context.getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                    honorHolder.awardView.setTextColor((context.getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                    honorHolder.timeoutView.setTextColor((context.getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                    honorHolder.todoDescView.setTextColor((context.getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                }

                //待处理无状态,不展示详情
                if (("dcl").equals(bean.getTodoStatus())) {
                    honorHolder.timeoutView.setVisibility(View.GONE);
                }else{
                    honorHolder.timeoutView.setVisibility(View.VISIBLE);
                }

                // An "ycs" status changes the timeout text color, overriding the color chosen a
                // few lines above.
                if (("ycs").equals(bean.getTodoStatus())) {
                    honorHolder.timeoutView.setTextColor((context.getResources().getColor(R.color.survey_apply_readjust_prices_activity_color)));
                }

                // Joins the content of every award without a separator; for two awards "A" and "B"
                // the text is "AB".
                if (bean.getAwardList() != null && 0 != bean.getAwardList().size()) {
                    honorHolder.awardIcon.setVisibility(View.VISIBLE);
                    honorHolder.awardView.setVisibility(View.VISIBLE);
                    String tempAward = "";
                    for (WaitingEventOrderItemBean.Award a : bean.getAwardList()
                    ) {
                        tempAward += a.getContent();
                    }
                    honorHolder.awardView.setText(tempAward);
                    //展示悬赏无效tag
                    if (bean.getAwardList().get(0).getValid() == 0) {
                        honorHolder.awardView.setText(tempAward + "(已失效)");
                        honorHolder.awardView.setTextColor((context.getResources().getColor(R.color.operation_log_activoty_color)));
                        honorHolder.awardIcon.setImageResource(R.drawable.main_waiting_event_wait_content_adapter_drawable);
                    } else {
                        honorHolder.awardView.setTextColor((context.getResources().getColor(R.color.renew_gain_level_detail_activity_color)));
                        honorHolder.awardIcon.setImageResource(R.drawable.main_waiting_event_wait_content_adapter_drawable_2);
                    }

                } else {
                    honorHolder.awardIcon.setVisibility(View.GONE);
                    honorHolder.awardView.setVisibility(View.GONE);
                }

                honorHolder.countDownView.setVisibility((bean.getShowCountDown() == 1) ? View.VISIBLE : View.GONE);

                // Milliseconds left are timeoutTime minus the current time. For example, a
                // timeoutTime 90,000 ms in the future gives 90,000 and a timer ticking every 1,000
                // ms.
                if (bean.getShowCountDown() == 1) {
                    honorHolder.timeoutView.setVisibility(View.GONE);
                    long good_time_millis = bean.getTimeoutTime() - System.currentTimeMillis();
                    honorHolder.countDownView.setText(CountTimeUtils.getCountTimeByLong1(good_time_millis));
                    // Stops the timer this recycled holder was running for an earlier row, so two
                    // timers never write to the same view.
                    if (honorHolder.countDownTimer != null) {
                        honorHolder.countDownTimer.cancel();
                    }
                    if (good_time_millis > 0) {
                        honorHolder.countDownView.setVisibility(View.VISIBLE);
                        // Each tick formats the remaining milliseconds with CountTimeUtils and
                        // writes them into the holder's countdown view.
                        honorHolder.countDownTimer = new CountDownTimer(good_time_millis, 1000) {
                            @Override
                            public void onTick(long l) {
                                ((MainHomeHonorHolder) holder).countDownView.setText(CountTimeUtils.getCountTimeByLong1(l));
                            }

                            @Override
                            public void onFinish() {
                                ((MainHomeHonorHolder) holder).countDownView.setText("00:00");
                                if (data != null) {
                                    refreshItem(position);
                                }
                            }
                        };
                        honorHolder.countDownTimer.start();
                        // The key is the countdown view's hash code, so each holder has one entry,
                        // and a later put for the same holder replaces the earlier timer.
                        countDownTimers.put(honorHolder.countDownView.hashCode(), honorHolder.countDownTimer);
                    } else {
                        honorHolder.countDownView.setVisibility(View.GONE);
                        honorHolder.timeoutView.setVisibility(View.VISIBLE);
                    }
                } else {
                    honorHolder.countDownView.setVisibility(View.GONE);
                    //展示超时赏罚
                    honorHolder.timeoutView.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof MainHomeFooterHolder) {

            // With a positive remainingCount the footer shows the load-more text, for example
            // "展开更多(5)" for 5, and forwards clicks to onLoadMoreClick; 0 or less shows the end
            // layout.
            if (remainingCount > 0) {
                MainHomeFooterHolder footerHolder = (MainHomeFooterHolder) holder;
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.endLayout.setVisibility(View.GONE);
                footerHolder.loadMoreText.setText("展开更多(" + remainingCount + ")");
                footerHolder.loadMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (itemClickListener != null) {
                            itemClickListener.onLoadMoreClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                MainHomeFooterHolder footerHolder = (MainHomeFooterHolder) holder;
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.endLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        if (waitType == 48 && data != null && data.size() > 0) {
            if (position == data.size()) {
                type = 0;
            }
        }
        return type;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        if (waitType == 48 && data != null && data.size() > 0) {
            return data.size() + 1;
        }
        return data == null ? 0 : data.size();
    }

    //自定义设置点击监听事件接口
    public interface ItemClickListener {
        void onItemClick(View view, WaitingEventOrderItemBean orderItemBean);

        void onLoadMoreClick(View view);

        void onUrgeTaskDetailClick(View v, WaitingEventOrderItemBean bean);

        void onRemindUrgeClick(View v, WaitingEventOrderItemBean bean);
    }

    // 自定义设置长按监听事件接口
    public interface ItemLongClickListener {
        /**
         * Receives the row's view and its layout position at the moment of the long press.
         */
        void onItemLongClick(View view, int postion);
    }

    //自定义设置点击接口
    public void setOnItemViewClick(ItemClickListener itemViewClick) {
        this.itemClickListener = itemViewClick;
    }

    //自定义设置长按接口
    public void setOnItemViewLongClick(ItemLongClickListener itemViewLongClick) {
        this.itemLongClickListener = itemViewLongClick;
    }
}
