/*
 * Binds a person-information card for each HouseKeeperInfo. keeperType picks the label set, and
 * the keeper, director, manager and president fields each show a name followed by a code. When
 * canModify is "1", the keeper field gets an arrow icon and a tap reports the row's adapter
 * position to ManagerSelectListener so the host can choose another person. For any other canModify
 * value the icon and the tap handler are removed.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewContractReceiverHouseInfoAdapter extends BaseQuickAdapter<RenewContractInfoModel.HouseKeeperInfo, BaseViewHolder> {
    private ManagerSelectListener listener;

    public RenewContractReceiverHouseInfoAdapter(List<RenewContractInfoModel.HouseKeeperInfo> houseInfoList) {
        super(R.layout.hire_renew_contract_receiver_item, houseInfoList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RenewContractInfoModel.HouseKeeperInfo item) {
        bindInfo(helper, item);
    }

    protected void bindInfo(final BaseViewHolder helper, final RenewContractInfoModel.HouseKeeperInfo model) {
        // keeperType "1" uses the renewal labels ("续约…") and "2" uses the owner labels ("所属…").
        // Any other value leaves the labels as last set on this view, either from the layout or
        // from an earlier row.
        if("1".equals(model.getKeeperType())){
            helper.setText(R.id.tv_keeper_code, "续约人信息");
            helper.setText(R.id.hire_keeper, "续约管家");
            helper.setText(R.id.hire_seeker, "续约经理");
            helper.setText(R.id.hire_supervisor, "续约总监");
            helper.setText(R.id.hire_supervisor_president, "续约战区总");
        }else if("2".equals(model.getKeeperType())){
            helper.setText(R.id.tv_keeper_code, "所属人信息");
            helper.setText(R.id.hire_keeper, "所属管家");
            helper.setText(R.id.hire_seeker, "所属经理");
            helper.setText(R.id.hire_supervisor, "所属总监");
            helper.setText(R.id.hire_supervisor_president, "所属战区总");
        }
        // Text is shown only when both name and code are non-empty, joined without a separator:
        // name "X" and code "123" give "X123". Otherwise the text view is left untouched and keeps
        // any earlier text.
        if(!HousekeeperUtils.isEmpty(model.getKeeperName()) && !HousekeeperUtils.isEmpty(model.getKeeperCode())){
            helper.setText(R.id.tv_keeper, model.getKeeperName() + model.getKeeperCode());
        }
        ZOTextView tvKeeper = helper.getView(R.id.tv_keeper);
        // The trailing arrow marks the field as editable. It is cleared explicitly for other rows
        // because item views are recycled.
        if("1".equals(model.getCanModify())){
            tvKeeper.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.mfhouse_ic_select_arrow), null);
        }else{
            tvKeeper.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The tag marks that the click listener is already attached, so it is set at most once while
        // the view shows editable rows; both are cleared when a non-editable row is bound.
        if(("1".equals(model.getCanModify()) && helper.getView(R.id.tv_keeper).getTag() == null)){
            View.OnClickListener openListener = v1 -> onManagerClick(helper, v1);
            helper.getView(R.id.tv_keeper).setOnClickListener(openListener);
            helper.getView(R.id.tv_keeper).setTag(openListener);
        }else if(!"1".equals(model.getCanModify())){
            helper.getView(R.id.tv_keeper).setOnClickListener(null);
            helper.getView(R.id.tv_keeper).setTag(null);
        }
        // Same both-present rule. The director goes into tv_supervisor, the manager into
        // tv_supervisor_president and the president into tv_supervisor_president_big.
        if(!HousekeeperUtils.isEmpty(model.getDirectorCode()) && !HousekeeperUtils.isEmpty(model.getDirectorName())){
            helper.setText(R.id.tv_supervisor, model.getDirectorName() + model.getDirectorCode());
        }
        if(!HousekeeperUtils.isEmpty(model.getManagerCode()) && !HousekeeperUtils.isEmpty(model.getManagerName())){
            helper.setText(R.id.tv_supervisor_president, model.getManagerName() + model.getManagerCode());
        }
        if(!HousekeeperUtils.isEmpty(model.getPresidentCode()) && !HousekeeperUtils.isEmpty(model.getPresidentName())){
            helper.setText(R.id.tv_supervisor_president_big, model.getPresidentName() + model.getPresidentCode());
        }
    }

    /**
     * The position is read at tap time, so the listener attached once reports the row this view
     * currently shows.
     */
    private void onManagerClick(BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener!=null){
            listener.selectManager(helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnSelectManagerListener(ManagerSelectListener listener) {
        this.listener=listener;
    }

    public interface ManagerSelectListener{
        void selectManager(int position);
    }
}
