/*
 * Binds a list of appointment records to rows showing order status, a response countdown, order
 * details, and either a business-circle or a house panel. The row layout is chosen from
 * existingAppoint when each holder is created, so setIsExistingAppoint should be called before
 * rows are built. The constructor starts a one-second Timer that, on the UI thread, counts each
 * record's remainTimelySec down to 0 and rebinds every row, so bindTimely redraws the countdown
 * each second. The timer cancels itself once the host activity is finishing or destroyed. The list
 * reference is shared with the caller, and the timer edits its records in place.
 */
package com.gallera.housekeeperrent.findhouse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ReserveBean;
import com.gallera.housekeeperrent.findhouse.listener.RefreshListener;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.gallera.housekeeperrent.findhouse.view.HouseXinSheView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
客户约看列表适配器
 */
public class ClientAppointmentAdapterN extends RecyclerView.Adapter<ClientAppointmentAdapterN.ClientAppointmentViewHolder>{

    /**
     * Used for colours, posting to the UI thread, the timer's lifecycle check, and opening the tip
     * web page.
     */
    Activity activity;
    /**
     * Stored by reference, not copied; the countdown timer decrements the timely values of these
     * same objects.
     */
    private List<ReserveBean.ReserveListDataVO> dataList;
    private boolean showTimer=true;
    private RefreshListener callback;
    private String userId,keeperId;
    /**
     * Only the six-argument setIsExistingAppoint sets this; otherwise it stays 0 and the plain
     * item layout is used.
     */
    private int existingAppoint;// 1: 已有约看 0:没有约看
    public int   firstFollowUp;// 1: 首次跟进 0: 不是首次跟进
    public int   reserveType;


    public ClientAppointmentAdapterN(Activity activity, List<ReserveBean.ReserveListDataVO> dataList){
        this.activity=activity;
        this.dataList=dataList;
        // The timer starts as soon as the adapter is built, whether or not any rows are attached
        // yet.
        startCountdownTimer();
    }

    public void setIsExistingAppoint(int existingAppoint, int firstFollowUp, int reserveType, String mKeeperId, String mUserId, RefreshListener callback){
        this.existingAppoint = existingAppoint;
        this.firstFollowUp = firstFollowUp;
        this.reserveType = reserveType;
        this.userId = mUserId;
        this.keeperId=mKeeperId;
        this.callback=callback;
    }

    /**
     * Leaves existingAppoint untouched, unlike the overload above.
     */
    public void setIsExistingAppoint(int firstFollowUp, int reserveType, String mKeeperId, String mUserId, RefreshListener callback){
        this.firstFollowUp = firstFollowUp;
        this.reserveType = reserveType;
        this.userId=mUserId;
        this.keeperId = mKeeperId;
        this.callback=callback;
    }

    @NonNull
    @Override
    public ClientAppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View reserveListItem;
        // Checked only when a holder is created, so changing the flag later affects only holders
        // inflated afterwards.
        if (existingAppoint == 1) { //有预约
            reserveListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_appointment_n, parent, false);
        } else {
            reserveListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_appointment, parent, false);
        }
        return new ClientAppointmentViewHolder(reserveListItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientAppointmentViewHolder holder, int position) {
        // The last row hides its divider; other rows are made visible again only in the
        // existing-appointment layout, so elsewhere the divider keeps whatever a previous bind
        // left.
        if (position ==dataList.size()-1) {
            holder.divider.setVisibility(View.GONE);//去掉最后一条分割线
        }else {
            if (existingAppoint ==1) {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        //约看数据
        ReserveBean.ReserveListDataVO reserveListDataVO = dataList.get(position);

        ReserveBean.ReserveOrder order = reserveListDataVO.order;
        // When the order, its status or the status value is null, the whole switch is skipped and
        // the countdown views keep their previous state.
        if (order != null && order.orderStatus != null && order.orderStatus.value != null){
            switch (order.orderStatus.value) {
                // Status "1" uses red text and shows the tip; the ticking countdown is hidden when
                // isInTimely is 2, otherwise bindTimely fills it in. Any exception from
                // bindTimely, including its ParseException, is swallowed so the rest of the row
                // still binds.
                case "1":
                    holder.tvCountdownDesc.setTextColor(ContextCompat.getColor(activity, R.color.pink_E90D0B));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.pink_E90D0B));
                    if (reserveListDataVO.timely != null) {
                        holder.tvCountdownDesc.setText(getTip(reserveListDataVO.timely.tip,reserveListDataVO.order.isFromSea));
                        holder.tvCountdownDesc.setVisibility(View.VISIBLE);
                        if (2 == reserveListDataVO.timely.isInTimely) {
                            holder.tvCountdown.setVisibility(View.GONE);
                        } else {
                            holder.tvCountdown.setVisibility(View.VISIBLE);
                            try {
                                bindTimely(holder, position);
                            }catch (Exception e){
                            }
                        }
                    }
                    break;
                // Statuses 2 through 7 and 9 all hide both countdown views and use dark status
                // text.
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                    holder.tvCountdownDesc.setVisibility(View.GONE);
                    holder.tvCountdown.setVisibility(View.GONE);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.black_333333));
                    break;
                case "9":
                    holder.tvCountdownDesc.setVisibility(View.GONE);
                    holder.tvCountdown.setVisibility(View.GONE);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.black_333333));
                    break;
                // Status "8" keeps the tip visible but grey, with no countdown.
                case "8":
                    if (reserveListDataVO.timely != null) {
                        holder.tvCountdownDesc.setText(getTip(reserveListDataVO.timely.tip,reserveListDataVO.order.isFromSea));
                        holder.tvCountdownDesc.setVisibility(View.VISIBLE);
                    }
                    holder.tvCountdown.setVisibility(View.GONE);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.black_333333));
                    holder.tvCountdownDesc.setTextColor(ContextCompat.getColor(activity, R.color.black_D4D4D4));
                    break;
                default:
                    break;
            }
        }


        //展示order信息
        if (order != null) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The status name is shown even for codes the switch above ignores.
            holder.tvStatus.setText(reserveListDataVO.order.orderStatus == null ? "" : reserveListDataVO.order.orderStatus.name);
            holder.tvReserveSource.setText(reserveListDataVO.order.reserveSource == null ? "" : order.reserveSource.name);
            String reserveTime = HousekeeperUtils.isEmpty(order.reserveTime) ? "" : order.reserveTime;
            holder.tvReserveTime.setText(reserveTime);
            holder.tvExpectTime.setText(order.expectTime == null ? "" : order.expectTime);
            // Only null gets the "暂未填写" placeholder; an empty string is shown as is.
            holder.tvRemark.setText(order.msgToKeeper == null ?"暂未填写" : order.msgToKeeper);
            if(!HousekeeperUtils.isEmpty(order.lookHouseType)) {
                holder.llLookHouseHelp.setVisibility(View.VISIBLE);
                holder.tvLookHouseType.setText(order.lookHouseType);

                if(!HousekeeperUtils.isEmpty(order.lookHouseTipTitle)) {
                    holder.tvLookHouseTip.setVisibility(View.VISIBLE);
                    holder.tvLookHouseTip.setText(order.lookHouseTipTitle);

                } else {
                    // With no title the tip view is hidden.
                    holder.tvLookHouseTip.setVisibility(View.GONE);
                }
                // The click listener is attached even when the tip view is hidden; it opens the
                // order's lookHouseTipUrl.
                holder.tvLookHouseTip.setOnClickListener(view -> openLookHouseTip(order, view));

            } else {
                holder.llLookHouseHelp.setVisibility(View.GONE);

            }

            // Each of the three optional rows below is hidden when its description is empty and
            // filled otherwise.
            if(HousekeeperUtils.isEmpty(order.getPsychoPriceDesc())) {
                holder.llPsychoPrice.setVisibility(View.GONE);
            } else {
                holder.llPsychoPrice.setVisibility(View.VISIBLE);
                holder.tvPsychoPrice.setText(order.getPsychoPriceDesc());

            }


            if(HousekeeperUtils.isEmpty(order.getCheckInDateDesc())) {
                holder.llCheckInDate.setVisibility(View.GONE);
            } else {
                holder.llCheckInDate.setVisibility(View.VISIBLE);
                holder.tvCheckInDate.setText(order.getCheckInDateDesc());

            }


            if(HousekeeperUtils.isEmpty(order.getLeaseTypeDesc())) {
                holder.llLeaseType.setVisibility(View.GONE);
            } else {
                holder.llLeaseType.setVisibility(View.VISIBLE);
                holder.tvLeaseType.setText(order.getLeaseTypeDesc());

            }
        }

        //展示房源信息或圈子信息
        if (reserveListDataVO.isCircle()) { //商圈约看
            // A circle appointment wins over house data; when it is neither a circle nor has a
            // house, both panels keep their previous visibility.
            holder.houseInfoView.setVisibility(View.GONE);
            holder.llCircleInfo.setVisibility(View.VISIBLE);
            // Falls back to an empty string when the circle is null or its description is empty.
            holder.tvCircleDesc.setText(reserveListDataVO.circle != null && !HousekeeperUtils.isEmpty(reserveListDataVO.circle.getCircleDesc()) ? reserveListDataVO.circle.getCircleDesc() : "");
            holder.tvCircleLabel.setText("约看商圈：");
        } else if (reserveListDataVO.house != null) { //房源约看
            holder.llCircleInfo.setVisibility(View.GONE);
            holder.houseInfoView.setVisibility(View.VISIBLE);
            //房源信息
            holder.houseInfoView.setData(reserveListDataVO.house);
            holder.houseInfoView.setEventNameAndTitle("KHXQ_khyk_click", "dianjifangyuan");

            // The XinShe panel appears only when the house carries that info.
            if (reserveListDataVO.house.getXinSheInfo() != null) {
                holder.xinSheView.setVisibility(View.VISIBLE);
                holder.xinSheView.setXinSheShowInfo(reserveListDataVO.house.getXinSheInfo());
            } else {
                holder.xinSheView.setVisibility(View.GONE);
            }
        }
        // The button row is hidden for every row.
        holder.rlButtons.setVisibility(View.GONE);
    }


    /**
     * 打开看房提示网页
     * @param reserveOrder
     * @param view
     */
    private void openLookHouseTip(ReserveBean.ReserveOrder reserveOrder, View view) {

        // The URL is passed through unchecked.
        ActivityNavigator.startWebActivity(activity, reserveOrder.lookHouseTipUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /*
     处理回显文字
     */
    public String getTip(String tip,int isFromSea){
        // Null or empty tips become "". Example: tip "abc" with isFromSea 1 gives "【客源公海】abc", and
        // with isFromSea 0 gives "abc".
        if (HousekeeperUtils.isEmpty(tip)) {
            tip = "";
        }
        if (1 == isFromSea) {
            tip = "【客源公海】" + tip;
        }
        return tip;
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        return dataList==null?0:dataList.size();
    }

    //约看UI Holder的内部类
    class ClientAppointmentViewHolder  extends  RecyclerView.ViewHolder {

        public View rootView;
        TextView tvStatus,tvCountdown,tvCountdownDesc,tvId,tvReserveTime,tvHouseSrc,tvReserveSource;
        RelativeLayout rlHouseInfo;//约看房源布局
        HouseInFoItemView houseInfoView;
        TextView tvInfoTitle;
        LinearLayout llReserveContent;//约看信息布局
        TextView tvReserveRefuse,tvExpectTime,tvBookSeeCount,tvRemark,tvLookHouseType,tvLookHouseTip;
        Button  btnBook,btnCancel;
        RelativeLayout rlButtons;//按钮布局
        View divider; //分割线

        LinearLayout llPrice;
        TextView tvPsychoPriceLabel,tvPsychoPrice;
        LinearLayout llCheckInDate;
        TextView tvCheckInDateLabel,tvCheckInDate,tvLeaseTypeLabel,tvLeaseType,tvLookHouseHelpLabel;
        LinearLayout llLeaseType;

        TextView tvCircleLabel,tvCircleDesc;

        LinearLayout llCircleInfo;

        LinearLayout llPsychoPrice;

        LinearLayout llLookHouseHelp;

        HouseXinSheView xinSheView;



        /**
         * Both row layouts are looked up with the same set of ids; any id the inflated layout
         * lacks leaves that field null.
         */
        public ClientAppointmentViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
            tvCountdown = (TextView) rootView.findViewById(R.id.tv_countdown);
            tvCountdownDesc = (TextView) rootView.findViewById(R.id.tv_countdown_desc);
            tvId = (TextView) rootView.findViewById(R.id.tv_id);
            tvReserveTime = (TextView) rootView.findViewById(R.id.tv_reserve_time);
            tvHouseSrc = (TextView) rootView.findViewById(R.id.tv_house_src);
            tvReserveSource = (TextView) rootView.findViewById(R.id.tv_reserve_type);
            //房源约看布局
            rlHouseInfo = (RelativeLayout) rootView.findViewById(R.id.rl_house_info);
            houseInfoView = (HouseInFoItemView) rootView.findViewById(R.id.hv_house_inFo);//约看房源信息
            tvInfoTitle = (TextView) rootView.findViewById(R.id.tv_info_title);
            llReserveContent = (LinearLayout) rootView.findViewById(R.id.ll_house_reserve_content);
            tvReserveRefuse = (TextView) rootView.findViewById(R.id.tv_reserve_refuse);
            tvExpectTime = (TextView) rootView.findViewById(R.id.tv_book_see_time);
            tvBookSeeCount = (TextView) rootView.findViewById(R.id.tv_book_see_count);
            tvRemark = (TextView) rootView.findViewById(R.id.tv_book_see_remark);
            btnBook = (Button) rootView.findViewById(R.id.btn_book);
            btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
            rlButtons = (RelativeLayout) rootView.findViewById(R.id.rl_btn_header);
            divider = rootView.findViewById(R.id.v_divider);
            //价格
            llPrice = (LinearLayout) rootView.findViewById(R.id.ll_price);
            tvPsychoPriceLabel = (TextView) rootView.findViewById(R.id.tv_price_label);
            tvPsychoPrice = (TextView) rootView.findViewById(R.id.tv_price);
            llPsychoPrice = (LinearLayout) rootView.findViewById(R.id.ll_book_checkDate);
            tvCheckInDateLabel = (TextView) rootView.findViewById(R.id.tv_book_checkDate_label);
            tvCheckInDate = (TextView) rootView.findViewById(R.id.tv_book_checkDate);
            llCheckInDate = (LinearLayout) rootView.findViewById(R.id.ll_unloaddate);
            tvLeaseTypeLabel = (TextView) rootView.findViewById(R.id.tv_unloaddate_label);
            tvLeaseType = (TextView) rootView.findViewById(R.id.tv_unloaddate);
            //期望租务
            llLeaseType = (LinearLayout) rootView.findViewById(R.id.ll_rental_rights);
            tvReserveRefuse = (TextView) rootView.findViewById(R.id.tv_reserve_refuse);
            tvExpectTime = (TextView) rootView.findViewById(R.id.tv_book_see_time);
            //商圈
            tvCircleLabel = (TextView) rootView.findViewById(R.id.tv_business_label);
            tvCircleDesc = (TextView) rootView.findViewById(R.id.tv_business_description);
            //商圈
            llCircleInfo = (LinearLayout) rootView.findViewById(R.id.ll_circle_info);

            //看房帮助
            tvLookHouseHelpLabel = (TextView) rootView.findViewById(R.id.tv_look_house_help_label);
            tvLookHouseType = (TextView) rootView.findViewById(R.id.tv_look_house_help);
            tvLookHouseTip = (TextView) rootView.findViewById(R.id.tv_look_house_tip);
            llLookHouseHelp = (LinearLayout) rootView.findViewById(R.id.ll_look_house_help);

            xinSheView = rootView.findViewById(R.id.hxView);

        }

    }



    /**
     * 开始更新时效时间
     */
    private void startCountdownTimer() {
        // The Timer runs its task on its own background thread, first immediately and then about
        // once per second.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Checked on the timer thread before each tick; once the activity is ending, the
                // timer is cancelled and nothing more is posted to it.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread, so it does not race with binding. Per tick the
                        // value goes 3 → 2 → 1 → 0, then stays 0; a negative value is clamped to
                        // 0.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i) != null) {
                                if (dataList.get(i).timely == null) {
                                    continue;
                                }
                                long remainTimelySec = dataList.get(i).timely.remainTimelySec;
                                if (remainTimelySec > 1) {
                                    dataList.get(i).timely.remainTimelySec -= 1;
                                } else {
                                    dataList.get(i).timely.remainTimelySec = 0;
                                }
                            }
                        }
                        // Rebinds every row each second so the countdown text reflects the new
                        // remainder.
                        notifyDataSetChanged();
                    }
                });
            }
        }, 0, 1*1000);
    }

    /**
     * A positive remainder is formatted by DateUtils.formatSecondTime in red. At 0 the countdown
     * is hidden, and the tip is shown only when the order's isNew is 0. With a null order, nothing
     * changes at 0.
     */
    private void bindTimely(ClientAppointmentViewHolder holder, int position) throws ParseException {
        ReserveBean.ReserveListDataVO reserveListData = dataList.get(position);
        if (reserveListData == null) {
            return;
        }
        ReserveBean.ReserveOrder order = reserveListData.order;
        //展示时效信息
        if (reserveListData.timely == null) {
            return;
        }
        long remainTimelySec = reserveListData.timely.remainTimelySec;
        if (remainTimelySec > 0) {
            holder.tvCountdown.setText(DateUtils.formatSecondTime(remainTimelySec));
            holder.tvCountdown.setTextColor(activity.getResources().getColor(R.color.pink_E90D0B));
        } else {
            if (order != null) {
                if (reserveListData.order.isNew == 0) {
                    holder.tvCountdownDesc.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCountdownDesc.setVisibility(View.GONE);
                }
                holder.tvCountdown.setVisibility(View.GONE);
            }
        }
    }


}
