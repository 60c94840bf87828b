/*
 * Shows a room's archive as a title and a vertical list of label/text rows. initViews reads invId
 * from the arguments, initDatas requests the archive with it, and notifyView builds the row
 * adapter. Rows may offer a copy button, and two special row codes get a link that opens
 * RoomHireAndRentActivity. The page flag passed there (0 for hire contracts, 1 for rent contracts)
 * and the stored invId decide which list that activity loads.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.management.R;
import com.gallera.management.model.RoomArchivesBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 房间档案
 */
public class RoomArchivesFragment extends GodFragment<RoomArchivesPresenterImpl> implements RoomArchivesContract.RoomArchivesView {

    private TextView titleView;
    private RecyclerView listView;
    /**
     * Kept from the arguments so that openContractPage can pass it on to the contract list.
     */
    private String invId;

    public static RoomArchivesFragment newInstance(String invId) {
        Bundle bundle = new Bundle();
        bundle.putString("invId", invId);
        RoomArchivesFragment fragment = new RoomArchivesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            invId = getArguments().getString("invId");
        }
        titleView = view.findViewById(R.id.giv);
        listView = view.findViewById(R.id.bqy);
    }

    @Override
    public RoomArchivesPresenterImpl getPresenter() {
        return new RoomArchivesPresenterImpl(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getRoomArchivesData(invId);
    }

    @Override
    public void notifyView(RoomArchivesBean data) {
        titleView.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        // With a null list no adapter is set, and an empty list yields an adapter with no rows.
        if (data.getDataList() != null) {
            listView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<RoomArchivesBean.Data, BaseViewHolder> dataArrayAdapter = new BaseQuickAdapter<RoomArchivesBean.Data, BaseViewHolder>(R.layout.a3q, data.getDataList()) {
                @Override
                protected void convert(BaseViewHolder helper, RoomArchivesBean.Data item) {
                    bindItem(helper, item);
                }

                protected void bindItem(BaseViewHolder helper, RoomArchivesBean.Data item) {
                    helper.setText(R.id.l7d, item.getLabel());
                    helper.setText(R.id.mlj, item.getText());
                    // Both branches set the copy button's visibility because RecyclerView reuses
                    // row views; setting it only when visible would leave a stale button on a
                    // reused row.
                    if (item.isCopyable()) {
                        helper.getView(R.id.fho).setVisibility(View.VISIBLE);
                        helper.getView(R.id.fho).setOnClickListener(v -> copyItemText(item, v));
                    } else {
                        helper.getView(R.id.fho).setVisibility(View.GONE);
                    }

                    // Rows whose code is HIRE_DETAIL_INFO or RENT_DETAIL_INFO replace their text
                    // with a link button. equals is called on the constant, so a null code falls
                    // to the else branch.
                    if ("HIRE_DETAIL_INFO".equals(item.getCode())) {
                        helper.getView(R.id.fkj).setVisibility(View.VISIBLE);
                        // Clearing the text overrides the value set above, so these rows show only
                        // the label and the link.
                        helper.setText(R.id.mlj, "");
                        helper.getView(R.id.fkj).setOnClickListener(v -> openHireContract(v));
                    } else if ("RENT_DETAIL_INFO".equals(item.getCode())) {
                        helper.getView(R.id.fkj).setVisibility(View.VISIBLE);
                        helper.setText(R.id.mlj, "");
                        helper.getView(R.id.fkj).setOnClickListener(v -> openRentContract(v));
                    } else {
                        // The link is hidden here for the same row-reuse reason as the copy
                        // button.
                        helper.getView(R.id.fkj).setVisibility(View.GONE);
                    }
                }

                /**
                 * 复制内容
                 */
                private void copyItemText(RoomArchivesBean.Data item, View v) {
                    ClipboardTool.copyText(mContext, item.getText(), "复制成功!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                /**
                 * 打开收房合同列表
                 */
                private void openHireContract(View v) {
                    // Flag 0 opens the hire list, and the tracking records the hire-contract
                    // entrance.
                    openContractPage(0);
                    HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.ENTRANCE_CLICK_EVENT, "entrance_name", "hire_contract_information");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                /**
                 * 打开出房合同列表
                 */
                private void openRentContract(View v) {
                    // Flag 1 opens the rent list with its own tracking name.
                    openContractPage(1);
                    HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.ENTRANCE_CLICK_EVENT, "entrance_name", "rent_contract_information");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            listView.setAdapter(dataArrayAdapter);
        }
    }

    private void openContractPage(int pageFlag) {
        // RoomHireAndRentActivity reads pageFlag (defaulting to 0) and invId from these extras.
        Intent intent = new Intent(mContext, RoomHireAndRentActivity.class);
        intent.putExtra("pageFlag", pageFlag);//0代表收房合同，1代表出房合同
        intent.putExtra("invId", invId);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a24;
    }
}
