/*
 * Builds the business opportunity list: one card per DataListBean, or a single no-resource row
 * when the list is null or empty. Each card binds tags, a status label or live countdown, owner
 * details and optional text pairs, and opens the detail screen on tap. Countdown timers live on
 * their holders and are also registered in countDownTimers, so the host can stop them all with
 * cancelAllTimers. showNoResourceView controls whether the empty row is visible.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemNewBusoppBinding;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/*
商机适配器
 */
public class BusoppAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, resolve colors, convert dp to px and start the detail screen.
     */
    private Context context;

    /**
     * A null or empty list still yields one row, the no-resource view; see getItemCount and
     * getItemViewType.
     */
    List<NewBusinessBean.DataListBean> dataList;

    /**
     * Row timers are keyed by the identity hash of each row's holder. cancelAllTimers walks this
     * map.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    public long baseTime = 0;

    /**
     * Starts true, so an empty list shows the no-resource view until showNoResourceView(false) is
     * called.
     */
    private boolean noResourceVisible = true;

    /**
     *
     * 是否是管家
     */
    private boolean isSteward;

    public BusoppAdapter(Context context, List<NewBusinessBean.DataListBean> dataList,long baseTime) {
        this.context = context;
        this.dataList = dataList;
        countDownTimers = new SparseArray<>();
        this.baseTime = baseTime;
        // Read once from preferences here, so the value is fixed for this adapter's life. It is
        // true when the steward type text contains 管家.
        if (UserPreferences.getStewardType().contains("管家")) {
            isSteward = true;
        } else {
            isSteward = false;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 2 inflates the no-resource layout; every other type gets a card.
        if (viewType == 2) {
            //无资源视图
            View view = LayoutInflater.from(context).inflate(R.layout.hire_item_busopp_no_resource, parent, false);
            return new NoResourceViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.hire_item_new_busopp, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position. An empty list returns 2 for its
        // single row, and a non-empty list returns 1 for every row.
        if (dataList == null || dataList.size() == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder ivHolder = (ItemViewHolder) holder;

            // Indexing by position works because item holders exist only when the list is
            // non-empty, and getItemCount then equals its size.
            final NewBusinessBean.DataListBean bean = dataList.get(position);



            //标签
            if (UserPreferences.getStewardType().contains("管家")) {
                // 管家
                ivHolder.binding.stateText.setVisibility(View.GONE);
            } else {
                // 代理人 && 没有名字
                if (HousekeeperUtils.isEmpty(bean.keeperOrgDesc)) {
                    // For agents, the org label shows only when keeperOrgDesc is non-empty;
                    // stewards never see it.
                    ivHolder.binding.stateText.setVisibility(View.GONE);
                } else {
                    ivHolder.binding.stateText.setVisibility(View.VISIBLE);
                    ivHolder.binding.stateText.setText(bean.keeperOrgDesc);
                }
            }
            // Recycled holders still carry the previous row's tags, so these are cleared before
            // this row's marks are added.
            ivHolder.binding.flowTags.removeAllViews();
            // One params object with 4dp right and top margins is passed for every tag of this
            // row.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.rightMargin= ViewHelper.dip2px(context,4);
            params.topMargin = ViewHelper.dip2px(context,4);

            if(bean.markList!=null){
                for(int i=0;i<bean.markList.size();i++){
                    // Null marks are skipped rather than shown as empty tags.
                    if(bean.markList.get(i)!=null){
                        FlowTagViews.addTagDefaultMargin(context,ivHolder.binding.flowTags,bean.markList.get(i),params);
                    }
                }
            }
            // A recycled holder may still run the timer of the row it showed before. Cancelling it
            // stops an old countdown from being written into this row.
            if (ivHolder.timer != null) {
                ivHolder.timer.cancel();
            }
            // A countdown runs only for rows in state 0 with remainTime above zero and isWorkOn
            // equal to "1". All other rows fall through to the status switch below.
            if (bean.remainTime > 0 && bean.state==0 && "1".equals(bean.isWorkOn) ) {
                // Remaining time is measured against the wall clock at bind time, so a later
                // rebind starts a shorter timer. An end time 90,000 ms ahead gives a 90 s
                // countdown ticking each second.
                long baseTime2 = bean.getTimerEndTime() - System.currentTimeMillis();
                if (baseTime2 > 0) {
                    ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                    ivHolder.timer = new CountDownTimer(baseTime2, 1000) {
                        @Override
                        public void onTick(long l) {
                            // onTick receives the milliseconds left, which are divided by 1000
                            // into whole seconds for formatSecondTime; for example, 61,500 ms
                            // becomes 61.
                            ivHolder.binding.timeText.setText(DateUtils.formatSecondTime(l/1000));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the row shows the same text as a row whose
                            // end time had already passed.
                            ivHolder.binding.timeText.setText("待跟进");
                        }

                    }.start();
                } else {
                    // The end time is already reached, so no timer starts and the row shows 待跟进 at
                    // once.
                    ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                    ivHolder.binding.timeText.setText("待跟进");
                }

                // This registers the row's timer so cancelAllTimers can stop it. Each holder has
                // one entry, which a later bind of the same holder replaces.
                countDownTimers.put(System.identityHashCode(ivHolder),ivHolder.timer);

            } else {
                // Reached when no countdown applies, and state is matched as text. State 5 is
                // drawn in black, state 6 in red, and every other listed state in the accent
                // color. An unlisted state gets the accent color and empty text.
                switch (String.valueOf(bean.state)) {
                    case "0":
                        //待跟进
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("待跟进");
                        break;
                    case "7":
                        //待预约量房
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("待预约量房");
                        break;
                    case "8":
                        //待量房
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("待量房");
                        break;
                    case "9":
                        //待报价
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("待报价");
                        break;
                    case "10":
                        //待签约
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("待签约");
                        break;
                    case "4":
                        //签约
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("签约");
                        break;
                    case "11":
                        //签约中
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("签约中");
                        break;
                    case "5":
                        //核销
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.black));
                        ivHolder.binding.timeText.setText("核销");
                        break;
                    case "6":
                        //超时
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.color_e9494f));
                        ivHolder.binding.timeText.setText("超时");
                        break;
                    default:
                        ivHolder.binding.timeText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        ivHolder.binding.timeText.setText("");
                        break;
                }
            }

            ivHolder.binding.nameText.setText(bean.ownerName);
            // Only isKey equal to 1 shows the icon. INVISIBLE keeps the icon's space, so the
            // layout does not shift between rows.
            if (1 == bean.isKey) {
                ivHolder.binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                ivHolder.binding.iconImage.setVisibility(View.INVISIBLE);
            }


            // A new listener is set on each bind, so the click captures this row's bean. It opens
            // the detail screen by houseId and then records tracking events.
            ivHolder.binding.linearContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    BusoppNavigator.startBusoppDetailActivity(context,bean.houseId);
                    TrackManager.trackEvent("ZODealForeBusOppListBusOppDetail");
                    TrackManager.trackEvent("BusOppListDealForeStaDetail");
                    Log.i("埋点--", "onClick: 1111");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A fresh BusoppTipsMarkAdapter is created on every bind and given this row's
            // tipsMarkList; a null or empty list hides the nested list instead.
            if (bean.tipsMarkList != null && bean.tipsMarkList.size()>0) {
                ivHolder.binding.recyclerList.setVisibility( View.VISIBLE);

                BusoppTipsMarkAdapter adapter = new BusoppTipsMarkAdapter();
                ivHolder.binding.recyclerList.setAdapter(adapter);
                adapter.setNewInstance(bean.tipsMarkList);
            } else {
                ivHolder.binding.recyclerList.setVisibility( View.GONE);
            }

            //地址
            bindOptionalText(bean.address,ivHolder.binding.statusText,ivHolder.binding.priceText);

            // Each call pairs a value with two views that show or hide together, so a row with no
            // source name hides both views.
            bindOptionalText(bean.sourceName,ivHolder.binding.amountText,ivHolder.binding.dateText);

            bindOptionalText(bean.busValidTime,ivHolder.binding.valueText,ivHolder.binding.titleText);

            bindOptionalText(bean.ownerState,ivHolder.binding.subtitleText,ivHolder.binding.tagText);

            // 最近跟进记录 有值才展示
            bindOptionalText(bean.latestFollow,ivHolder.binding.noteText,ivHolder.binding.hintText);

            bindOptionalText(bean.nextFollowTime,ivHolder.binding.countText,ivHolder.binding.labelText);

            bindOptionalText(bean.predictSignTime,ivHolder.binding.phoneText,ivHolder.binding.remarkText);

        } else if (holder instanceof NoResourceViewHolder) {
            NoResourceViewHolder noResourceHolder = (NoResourceViewHolder) holder;
            // This flag only matters when the list is empty, since the no-resource row exists only
            // then.
            if (noResourceVisible) {
                noResourceHolder.container.setVisibility(View.VISIBLE);
            } else {
                noResourceHolder.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     *  绑定的控件，如果没有值，则全部隐藏
     */
    private void bindOptionalText(String text, TextView textView,View layout) {
        // The text view and its companion view share one visibility. Text is set only when the
        // value is non-empty, so a hidden pair keeps the text from an earlier bind.
        if (HousekeeperUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Stops every registered timer but leaves the entries in the map. A holder's entry is replaced
     * the next time that holder binds a countdown row.
     */
    public void cancelAllTimers(){
        if(countDownTimers == null)return;
        Log.e("TAG", "size :  " + countDownTimers.size());
        int size = countDownTimers.size();
        SparseArray<CountDownTimer> finalDownTimers = countDownTimers;
        // Walks the keys by index so each registered timer is visited once. An entry can be null
        // when its holder never had a timer, hence the check below.
        for(int i = 0;i<size;i++){
            CountDownTimer countDownTimer = finalDownTimers.get(countDownTimers.keyAt(i));
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 是否显示无资源视图
     */
    public void showNoResourceView(boolean visible) {
        // Rebinds the whole list, but the flag only changes what shows while the list is empty.
        noResourceVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is always at least one row: null or empty data gives 1 (the no-resource row), and
        // three items give 3.
        if (dataList == null) {
            return 1;
        } else {
            return dataList.size() == 0 ? 1 : dataList.size();
        }

    }

    /**
     * Holds the data binding for the card layout and the countdown timer last started for this
     * holder, which the next bind cancels.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private HireItemNewBusoppBinding binding;
        public CountDownTimer timer;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.linear_header_container);
        }
    }

    /**
     * Wraps the no-resource layout; its container is shown or hidden according to
     * noResourceVisible.
     */
    public class NoResourceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public NoResourceViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.linear_container);
        }
    }

}
