/*
 * Shows the lease-rule section of a contract-renewal record from a LeaseRuleInfo handed in through
 * getInstance, and lets the user change a few of its values. initViews chooses one of three
 * layouts by the type string ("base", "light_trust" or "fast_rent") and fills the text views. For
 * the first two layouts it also builds a date picker whose callback writes the chosen date back
 * into the same LeaseRuleInfo. The "base" layout adds a popup of forward-day ranges that swaps the
 * vacancy list shown under it, and the remark box copies each edit into the model. Date pickers
 * open only when the parent ContractInfoFragment reports modify type 1, and getLeaseRuleInfo
 * returns the edited model to the caller.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.adapter.ContractRentInfoKzqAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.ContractRentInfoServiceRateAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.ContractInfoFragment;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 合同信息 -- 出租规则 fragment
 */
public class ContractRentInfoFragment extends ContractRecordBaseFragment {

    @BindView(17553)
    ZOTextView mTvZqYear;//合同有效期
    @BindView(16528)
    ZOTextView mTvPaytypeValue;//付款方式
    @BindView(16800)
    ZOTextView mTvRepairMoneyValue;
    @BindView(16650)
    ZOTextView mTvQizuDateValue;
    @BindView(16758)
    ZOTextView mTvRenewDateValue;
    @BindView(16519)
    ZOTextView mTvPayDateValue;
    @BindView(17527)
    ZOTextView mTvZbpayDateValue;//固定支付日
    @BindView(14459)
    RecyclerView mRvDzKzq;
    @BindView(12541)
    EditText mEtRemark;
    @BindView(16385)
    ZOTextView mTvNum;
    @BindView(15492)
    ZOTextView mTvDaysSel;//时间选择
    @BindView(16090)
    ZOTextView mTvJfdateValue;
    @BindView(15424)
    ZOTextView mTvContractrentdateValue;//合同起租日
    @BindView(16894)
    ZOTextView mTvSbPayDateValue;//收租日
    @BindView(15168)
    ZOTextView mTvBaodiRateValue;//保底率
    @BindView(15732)
    ZOTextView mTvFenchengValue;//对外分成比例
    @BindView(14621)
    RecyclerView mRvServicerate;
    @BindView(16963)
    ZOTextView mTvServicerateCkzValue;//服务费率
    @BindView(16668)
    ZOTextView mTvQzrValue;//起租日
    @BindView(16088)
    ZOTextView mTvJfDateValue;
    @BindView(12790)
    Group mGroupSx;
    @BindView(12791)
    Group mGroupZy;
    @BindView(12781)
    Group mGroupCkz;

    /**
     * Shared, mutable model: the date callbacks, the days popup and the remark watcher all read
     * from or write into this object, and getLeaseRuleInfo returns it.
     */
    private RenewContractInfoModel.LeaseRuleInfo leaseRuleInfo;
    /**
     * Stays 0 unless the parent is a ContractInfoFragment, so any other host gets the read-only
     * behaviour.
     */
    private int modifyType;//1--可修改
    /**
     * Compared with equals against "base", "light_trust" and "fast_rent" in initViews; any other
     * value fills only the shared fields and the remark.
     */
    private String type;

    private TimePickerView startDatePicker;//固定支付日
    private TimePickerView endDatePicker;//收租日

    private SinglePickerPopup daysPopup;
    /**
     * Text of the chosen forward-day range. When it is non-empty, a tap on the days selector opens
     * the popup through setSelect with this text instead of showPop.
     */
    private String selectedDay;//选中的续约天数
    /**
     * Row list given to vacancyAdapter; onDaysSelected refills this same list object instead of
     * assigning a new one.
     */
    private ArrayList<RenewContractInfoModel.Vacancy> vacancies=new ArrayList<>();

    private ContractRentInfoKzqAdapter vacancyAdapter;//空置期


    /**
     * The model and type are stored before any view exists, and initViews reads them later, so
     * both must be supplied here.
     */
    public static ContractRentInfoFragment getInstance(RenewContractInfoModel.LeaseRuleInfo leaseRuleInfo,String type){
        ContractRentInfoFragment fragment = new ContractRentInfoFragment();
        fragment.setLeaseInfo(leaseRuleInfo,type);
        return fragment;
    }

    private void setLeaseInfo(RenewContractInfoModel.LeaseRuleInfo info,String type){
        this.leaseRuleInfo=info;
        this.type=type;
    }



    @Override
    public void initViews(View view) {

        // With no model, nothing is filled and no pickers, popup or text listeners are attached.
        if (leaseRuleInfo==null){
            return;
        }
        if(getParentFragment()instanceof ContractInfoFragment){
            modifyType=((ContractInfoFragment)getParentFragment()).getModifyType();
        }
        mTvZqYear.setText(leaseRuleInfo.getSignPeriod());
        mTvPaytypeValue.setText(leaseRuleInfo.getPaymentCycleName());
       if (type.equals("base")){
           mGroupSx.setVisibility(View.VISIBLE);
           mGroupZy.setVisibility(View.GONE);
           mGroupCkz.setVisibility(View.GONE);
           mTvRepairMoneyValue.setText(leaseRuleInfo.getRepairFund());

           Date mEndDate=null;
           String time=null;
           Date oldDate=null;
           // Parses the first date with the pattern yyyy-MM-dd. If the date is missing or fails to
           // parse, oldDate stays null and is passed to the picker as null.
           if (!HousekeeperUtils.isEmpty(leaseRuleInfo.getFirstDate())){
               time= leaseRuleInfo.getFirstDate();
               mTvZbpayDateValue.setText(time);
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
               try {
                   oldDate=sdf.parse(time);

               }catch (Exception e){
                   e.printStackTrace();
               }

           }
           // The same parse for the renewal start date, whose result becomes mEndDate, the second
           // date handed to createSpecificTimePicker.
           if(!HousekeeperUtils.isEmpty(leaseRuleInfo.getRenewContractStartDate())){
               time=  leaseRuleInfo.getRenewContractStartDate();
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
               try {
                   mEndDate=sdf.parse(time);

               }catch (Exception e){
                   e.printStackTrace();
               }

           }

           if (!HousekeeperUtils.isEmpty(leaseRuleInfo.getRenewContractStartDate())){
               time=  leaseRuleInfo.getRenewContractStartDate();
               mTvQizuDateValue.setText(time);
           }
           if (!HousekeeperUtils.isEmpty(leaseRuleInfo.getRenewContractDate())){
               time=  leaseRuleInfo.getRenewContractDate();
               mTvRenewDateValue.setText(time);
           }
           if (!HousekeeperUtils.isEmpty(leaseRuleInfo.getAgentStartDate())){
               time=  leaseRuleInfo.getAgentStartDate();
               mTvPayDateValue.setText(time);
           }

           // Only the fixed payment date gets the trailing icon and highlight colour when
           // editable. A read-only record also disables the remark box, which the other layouts
           // never do.
           if (modifyType==1){//可修改
               mTvZbpayDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext,R.drawable.sample_room_visit_details_activity_drawable_7),null);
               mTvZbpayDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.renew_gain_level_detail_activity_color));
           }else {
               RenewContractUtils.setEditTextDisable(mEtRemark,mContext);

               mTvZbpayDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
               mTvZbpayDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.contract_rent_info_fragment_color));
           }


           // The start, renewal and pay dates are shown read-only in this layout whatever
           // modifyType is.
           mTvQizuDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
           mTvQizuDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.contract_rent_info_fragment_color));

           mTvRenewDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
           mTvRenewDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.contract_rent_info_fragment_color));

           mTvPayDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
           mTvPayDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.contract_rent_info_fragment_color));


           // A date picked here comes back through onZbPayDateChanged, which updates both the text
           // view and the model's firstDate.
           startDatePicker = TimePickerHelper.createSpecificTimePicker(mContext, oldDate, mEndDate, this::onZbPayDateChanged);


           mRvDzKzq.setLayoutManager(new LinearLayoutManager(mContext){
               @Override
               public boolean canScrollVertically() {
                   return false;
               }
           });
           daysPopup = new SinglePickerPopup();
           daysPopup.init(mContext);
           daysPopup.setPopTitle("续约天数选择");

           // Popup entries follow the order of getLeaseRuleList, so a popup position indexes both
           // lists. If several projects have inRang 1, the last one wins as the preselected range
           // and vacancy list. The vacancy list is copied into a new ArrayList, so later clear and
           // addAll calls leave the model's own list untouched.
           List<String> listPop=new ArrayList<>();
           List<RenewContractInfoModel.LeaseRuleProject> ruleList=leaseRuleInfo.getLeaseRuleList();
           for (RenewContractInfoModel.LeaseRuleProject info:ruleList) {
               listPop.add(info.getForwardDayRang());
               if (info.getInRang()==1){
                   selectedDay=info.getForwardDayRang();
                   vacancies=info.getVacancyList()==null?null:new ArrayList<>(info.getVacancyList());
               }
           }
           daysPopup.setPopList(listPop);
           daysPopup.setOnConfirmPopListener(position->{
               onDaysSelected(listPop,position);
           });
           vacancyAdapter=new ContractRentInfoKzqAdapter(vacancies);
           mRvDzKzq.setAdapter(vacancyAdapter);
           if (!HousekeeperUtils.isEmpty(selectedDay)){
               mTvDaysSel.setText(selectedDay);

           }else {
               mTvDaysSel.setText("");
           }

       }else if(type.equals("light_trust")){//轻托管

           mGroupSx.setVisibility(View.GONE);
           mGroupZy.setVisibility(View.VISIBLE);
           mGroupCkz.setVisibility(View.GONE);

           // In this layout the model's firstDate is shown as the rent-collection date and is
           // edited through endDatePicker rather than startDatePicker.
           mTvJfdateValue.setText(leaseRuleInfo.getAgentStartDate());
           mTvContractrentdateValue.setText(leaseRuleInfo.getRenewContractStartDate());

           mTvBaodiRateValue.setText(leaseRuleInfo.getBasePayRatio());
           mTvFenchengValue.setText(leaseRuleInfo.getRentShareRatio());

           if (modifyType==1){//可修改
               mTvSbPayDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext,R.drawable.sample_room_visit_details_activity_drawable_7),null);
               mTvSbPayDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.renew_gain_level_detail_activity_color));
           }else {
               mTvSbPayDateValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
               mTvSbPayDateValue.setTextColor(ContextCompat.getColor(mContext,R.color.contract_rent_info_fragment_color));
           }

           mRvServicerate.setLayoutManager(new LinearLayoutManager(mContext){

               @Override
               public boolean canScrollVertically() {
                   return false;
               }
           });
           ContractRentInfoServiceRateAdapter adapter=new ContractRentInfoServiceRateAdapter(leaseRuleInfo.getMaintenanceServiceList());
           mRvServicerate.setAdapter(adapter);

           Date oldDate=null;
           if (!HousekeeperUtils.isEmpty(leaseRuleInfo.getFirstDate())) {
               String time=leaseRuleInfo.getFirstDate();
               mTvSbPayDateValue.setText(time);
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
               try {
                   oldDate=sdf.parse(time);

               }catch (Exception e){
                   e.printStackTrace();
               }

           }

           // The picker starts from the parsed firstDate, or null if it is missing or unparsable,
           // and reports picks to onSbPayDateChanged.
           endDatePicker = TimePickerHelper.createTimePicker(mContext, oldDate, this::onSbPayDateChanged,true);

       }else if(type.equals("fast_rent")){//急速出租

           // No picker or popup is built here, so startDatePicker and endDatePicker stay null and
           // the null checks in onViewClicked turn date taps into no-ops.
           mGroupSx.setVisibility(View.GONE);
           mGroupZy.setVisibility(View.GONE);
           mGroupCkz.setVisibility(View.VISIBLE);
           mTvServicerateCkzValue.setText(leaseRuleInfo.getServiceFeeRateDes());
           mTvQzrValue.setText("房源出租当天起租");
           mTvJfDateValue.setText(leaseRuleInfo.getAgentStartDate());

       }


        // The stored remark is loaded before the watcher is attached, so loading it does not write
        // back into the model. A 12-character remark shows "12/100".
        if (!HousekeeperUtils.isEmpty(leaseRuleInfo.getOwnerSpecialRemark())) {
            mEtRemark.setText(leaseRuleInfo.getOwnerSpecialRemark());
            mTvNum.setText(leaseRuleInfo.getOwnerSpecialRemark().length()+"/100");
        }

        // Each edit is copied into leaseRuleInfo at once, so getLeaseRuleInfo always carries the
        // current remark. The counter uses the editable's length, so typing "abc" shows "3/100".
        mEtRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                leaseRuleInfo.setOwnerSpecialRemark(mEtRemark.getText().toString());
                String str = editable.length() + "/100";
                mTvNum.setText(str);

            }
        });


    }

    /**
     * updateFilledByStrings must run before setFirstDate because its first argument is the
     * previous firstDate; swapping the two calls would pass the new date twice.
     */
    private void onZbPayDateChanged(String dateStr) {
        mTvZbpayDateValue.setText(dateStr);
        updateFilledByStrings(leaseRuleInfo.getFirstDate(),dateStr);
        leaseRuleInfo.setFirstDate(dateStr);
    }


    /**
     * position indexes both days and getLeaseRuleList because initViews built the popup list in
     * the same order. The vacancy rows are replaced in place, so the list object given to
     * vacancyAdapter stays the same; the adapter is then notified and the popup closed.
     */
    private void onDaysSelected(List<String> days,int position){
        selectedDay=days.get(position);
        vacancies.clear();
        vacancies.addAll(leaseRuleInfo.getLeaseRuleList().get(position).getVacancyList());
        vacancyAdapter.notifyDataSetChanged();
        mTvDaysSel.setText(selectedDay);
        daysPopup.hidePop();

    }


    /**
     * Same update order as onZbPayDateChanged, applied to the light-trust rent-collection date.
     */
    private void onSbPayDateChanged(String datStr) {
        mTvSbPayDateValue.setText(datStr);
        updateFilledByStrings(leaseRuleInfo.getFirstDate(),datStr);

        leaseRuleInfo.setFirstDate(datStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_rent_info_fragment;
    }


    /**
     * Six views route here, but only three ids are matched below; a tap on any other view falls
     * through every branch and does nothing.
     */
    @OnClick({17527,15492,16650,16758,16519,16894})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_zbpay_date_value){
            // The picker is null when the current layout did not build one, and it opens only when
            // modifyType is 1.
            if (startDatePicker!=null){
                if (modifyType==1){//可修改
                    startDatePicker.show();
                }
            }
        }else if(view.getId()== R.id.tv_days_sel){
            // The days popup opens whatever modifyType is; it preselects the current range when
            // one is set.
            if (!HousekeeperUtils.isEmpty(selectedDay)){
                daysPopup.setSelect(selectedDay,mTvDaysSel);
            }else {
                daysPopup.showPop(mTvDaysSel);
            }

        }else if(view.getId()==R.id.tv_sb_pay_date_value){
            if (endDatePicker!=null){
                if (modifyType==1){//可修改
                    endDatePicker.show();
                }
            }
        }

    }


    /**
     * Returns the instance passed to getInstance, including the date and remark edits made here.
     */
    public RenewContractInfoModel.LeaseRuleInfo getLeaseRuleInfo() {
        return leaseRuleInfo;
    }
}
