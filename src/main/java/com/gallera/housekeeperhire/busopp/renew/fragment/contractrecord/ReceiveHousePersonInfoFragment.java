/*
 * Lets the user reassign the renewal keeper of each house row in a contract record. getInstance
 * passes the HouseKeeperInfo list directly and puts busOppNum and renewBusOppType into the
 * arguments bundle, which fetchIntents reads back. Tapping a row opens a picker of candidates. The
 * first tap fetches them through ReceiverPresenter using busOppNum, and later taps reuse the
 * cached list. A confirmed candidate is copied into that row's HouseKeeperInfo in place, so
 * getHouseKeeperInfos returns the edited list.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractReceiverHouseInfoAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewReceiverHouseScanModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;

import java.util.ArrayList;
import java.util.List;

public class ReceiveHousePersonInfoFragment extends ContractRecordBaseFragment<ReceiverPresenter> implements ReceiverContract.View2{

    @BindView(R2.id.tv_receiver_tips)
    ZOTextView mTvReceiverTips;
    @BindView(R2.id.rv_receiver)
    RecyclerView mRvReceiver;

    private RenewContractReceiverHouseInfoAdapter adapter;

    private SinglePickerPopup popup;

    /**
     * Shared with the caller and the adapter; applySelectedReceiver changes these objects
     * directly.
     */
    private ArrayList<RenewContractInfoModel.HouseKeeperInfo> houseKeeperInfos;
    private String busOppNum;
    private int renewBusOppType;
    /**
     * Cache of candidates. It stays null or empty until a fetch returns entries, so an empty
     * response leads to a new fetch on the next tap.
     */
    private List<RenewReceiverHouseScanModel> receiverScanList;
    private RenewReceiverHouseScanModel selectedReceiver;
    /**
     * Row that opened the picker, kept across the asynchronous fetch and the popup confirm.
     */
    private int selectedPosition;

    @Override
    public ReceiverPresenter getPresenter() {
        return new ReceiverPresenter(this);
    }

    public static ReceiveHousePersonInfoFragment getInstance(ArrayList<RenewContractInfoModel.HouseKeeperInfo> houseKeeperInfos, String busOppNum, int renewBusOppType) {
        ReceiveHousePersonInfoFragment fragment = new ReceiveHousePersonInfoFragment();
        fragment.setHouseKeeperInfos(houseKeeperInfos);
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putInt("renewBusOppType", renewBusOppType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setHouseKeeperInfos(ArrayList<RenewContractInfoModel.HouseKeeperInfo> houseKeeperInfos) {
        this.houseKeeperInfos = houseKeeperInfos;
    }

    public ArrayList<RenewContractInfoModel.HouseKeeperInfo> getHouseKeeperInfos() {
        return houseKeeperInfos;
    }

    @Override
    public void fetchIntents(Bundle arguments) {
        busOppNum = arguments.getString("busOppNum");
        renewBusOppType = arguments.getInt("renewBusOppType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_receive_house_person_info_fragment;
    }

    @Override
    public void initViews(View contentView) {
        // Type 1 hides the receiver tip; any other type shows it.
        if (renewBusOppType == 1) {
            mTvReceiverTips.setVisibility(View.GONE);
        }else {
            mTvReceiverTips.setVisibility(View.VISIBLE);
        }

        // With a null or empty list no adapter is set, so no row can open the picker.
        if(!CollectionUtils.isEmpty(houseKeeperInfos)){
            adapter = new RenewContractReceiverHouseInfoAdapter(houseKeeperInfos);
            adapter.setOnSelectManagerListener((position) -> openReceiverPicker(position));
            mRvReceiver.setAdapter(adapter);
        }
    }

    private void openReceiverPicker(int position) {
        selectedPosition = position;
        // Created once and reused for later rows.
        if (popup == null) {
            popup = new SinglePickerPopup();
            popup.init(mContext);
            popup.setPopTitle("续约管家");
        }
        // Example: a first tap on row 2 stores 2 and starts a fetch, and getHouseReceiverScan then
        // shows the popup. A second tap on row 0 stores 0 and shows the cached list at once.
        if (CollectionUtils.isEmpty(receiverScanList)) {
            mPresenter.getHouseReceiverScan(busOppNum);
        } else {
            showReceiverPopup();
        }
    }

    private void showReceiverPopup() {
        if (CollectionUtils.isEmpty(receiverScanList)){
            return;
        }
        List<String> keeperStrList = new ArrayList<>();
        for (RenewReceiverHouseScanModel model:receiverScanList){
            // Each label is userName and userCode joined by a space, in list order, so a popup
            // index is also a receiverScanList index.
            keeperStrList.add(model.getUserName()+" "+model.getUserCode());
        }
        popup.setPopList(keeperStrList);
        // Re-registered on each show. The listener reads selectedPosition when the choice is
        // confirmed, not when it is registered.
        popup.setOnConfirmPopListener((position) -> onReceiverSelected(position));
        popup.showPop(mRvReceiver);
    }

    private void onReceiverSelected(int position) {
        selectedReceiver = receiverScanList.get(position);
        applySelectedReceiver();
        popup.hidePop();
    }

    private void applySelectedReceiver() {
        if (selectedReceiver == null) {
            return;
        }
        // The entry of the row that opened the picker is updated.
        RenewContractInfoModel.HouseKeeperInfo keeperInfo = houseKeeperInfos.get(selectedPosition);
        // The old and new keeper codes go to the base class before the old code is overwritten.
        updateFilledByStrings(keeperInfo.getKeeperCode(), selectedReceiver.getUserCode());
        // Copies the keeper codes and names from the candidate, along with the director, manager
        // and president codes and names.
        keeperInfo.setKeeperCode(selectedReceiver.getUserCode());
        keeperInfo.setKeeperName(selectedReceiver.getUserName());
        keeperInfo.setDirectorCode(selectedReceiver.getDirectorCode());
        keeperInfo.setDirectorName(selectedReceiver.getDirectorName());
        keeperInfo.setManagerCode(selectedReceiver.getManagerCode());
        keeperInfo.setManagerName(selectedReceiver.getManagerName());
        keeperInfo.setPresidentCode(selectedReceiver.getPresidentCode());
        keeperInfo.setPresidentName(selectedReceiver.getPresidentName());
        // Only the edited row is redrawn.
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void getHouseReceiverScan(List<RenewReceiverHouseScanModel> scanModels) {
        // Caches the response whatever it holds; showReceiverPopup then does nothing if it is
        // empty.
        receiverScanList = scanModels;
        showReceiverPopup();
    }
}
