/*
 * Fetches the hire contract records for a house source and room and shows them in one adapter,
 * replacing the previous contents each time. initAdapter must run before getRecycleHouseRecords,
 * because the response writes straight into the adapter that initAdapter creates and binds to the
 * view.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.R;
import com.gallera.main.model.HireContractInfoBean;
import com.gallera.main.model.HireContractInfoParam;

import java.util.List;

/**
 * 房源回收记录
 *
 */
public class RecycleHouseRecordsPresenter extends BasePresenter2<RecycleHouseRecordsContract.View2> implements RecycleHouseRecordsContract.Presenter {

    private RecycleHouseRecordsAdapter recordsAdapter;

    public RecycleHouseRecordsPresenter(RecycleHouseRecordsContract.View2 view) {
        super(view);
    }

    public void initAdapter() {
        recordsAdapter = new RecycleHouseRecordsAdapter(R.layout.item_reform_rent_record);
        mView.bindAdapter(recordsAdapter);
    }

    /**
     * No paging is done: the whole list comes back in one response. The request carries only the
     * house source and room codes, with no user email, and the response list is handed to
     * setNewInstance as is.
     */
    public void getRecycleHouseRecords(String houseSourceCode, String roomCode) {
        HireContractInfoParam param = new HireContractInfoParam();
        param.setHouseSourceCode(houseSourceCode);
        param.setRoomCode(roomCode);

        getResponse(getService(HouseKeeperApi.class).getHireContractInfo(param), new ApiResultCallback<List<HireContractInfoBean>>() {
            @Override
            public void onNext(List<HireContractInfoBean> hireContractInfoBeans) {

                recordsAdapter.setNewInstance(hireContractInfoBeans);
            }
        }, true);
    }
}
