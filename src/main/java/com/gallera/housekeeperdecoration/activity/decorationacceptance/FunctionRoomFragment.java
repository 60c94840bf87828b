/*
 * Shows one room's acceptance check items in a list and keeps that list in step with edits that
 * arrive as events. initViews binds the room's HouseTypeBean items to an AcceptanceOptionAdapter,
 * and tapping an item opens an improve or detail screen with the room, order and item packed in a
 * Bundle. RefreshDecorationAcceptanceModel events add, replace or remove items in the adapter's
 * list. checkStatus then walks the same list to report how many items failed and whether every
 * failed item is complete, and getmHouseTypeBean exposes the room bean to the parent.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.adapter.AcceptanceOptionAdapter;
import com.gallera.housekeeperdecoration.bean.CheckItemBean;
import com.gallera.housekeeperdecoration.bean.HouseTypeBean;
import com.gallera.housekeeperdecoration.bean.RefreshDecorationAcceptanceModel;
import com.gallera.housekeeperdecoration.databinding.DecorationFragmentFunctionRoomBinding;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能房tab的fragment
 */
public class FunctionRoomFragment extends GodFragment implements AcceptanceCheckable {
    private String fixedText;
    private String orderCode;
    private HouseTypeBean houseTypeBean;
    private DecorationFragmentFunctionRoomBinding binding;

    private AcceptanceOptionAdapter adapter;
    private String addItemButtonFlag;

    /**
     * Packs the room bean, optional fixed text, order code and add-item flag into the arguments;
     * fetchIntents reads them back under the same keys.
     */
    public static FunctionRoomFragment newInstance(HouseTypeBean houseTypeBean, String fixedText, String orderCode, String addItemButtonFlag) {
        FunctionRoomFragment fragment = new FunctionRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("houseTypeBean", houseTypeBean);
        bundle.putString("fixedText", fixedText);
        bundle.putString("orderCode", orderCode);
        bundle.putString("addItemButtonFlag", addItemButtonFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        houseTypeBean = (HouseTypeBean) bundle.getSerializable("houseTypeBean");
        fixedText = bundle.getString("fixedText");
        orderCode = bundle.getString("orderCode");
        addItemButtonFlag = bundle.getString("addItemButtonFlag");
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_function_room;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        binding = DataBindingUtil.bind(rootView);
        // The header text is shown only when fixedText is non-empty; both null and "" hide it.
        if (TextUtils.isEmpty(fixedText)) {
            binding.zoTextView.setVisibility(View.GONE);
        } else {
            binding.zoTextView.setText(fixedText);
            binding.zoTextView.setVisibility(View.VISIBLE);
        }
        // Without a room bean no adapter is created, so the list stays empty and checkStatus later
        // returns an all-default result.
        if (houseTypeBean != null) {
            List<CheckItemBean> checkItemList = houseTypeBean.getCheckItemList();
            // A null list is replaced by an empty one that is stored back on the bean, so the bean
            // never hands a null item list to the parent.
            if (checkItemList == null) {
                checkItemList = new ArrayList<>();
                houseTypeBean.setCheckItemList(checkItemList);
            }
            adapter = new AcceptanceOptionAdapter(checkItemList);
            adapter.setmOnItemClickListener(new AcceptanceOptionAdapter.OnOptionClickListener() {
                @Override
                public void onItemClick(CheckItemBean checkItemBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("roomName", houseTypeBean.getRoomName());
                    bundle.putString("roomId", houseTypeBean.getRoomId());
                    bundle.putString("addItemButtonFlag", addItemButtonFlag);
                    bundle.putString("orderCode", orderCode);
                    bundle.putSerializable("checkItem", checkItemBean);
                    // Items whose checkStatus is "1" open AcceptanceImproveActivity; every other
                    // value, including null, opens AcceptanceDetailActivity.
                    if ("1".equals(checkItemBean.getCheckStatus())) {
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrDecoraionModule/AcceptanceImproveActivity", bundle);
                    } else {
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrDecoraionModule/AcceptanceDetailActivity", bundle);
                    }
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * passed and noFailure start as true only when the adapter exists; otherwise every field stays
     * at its default (false, 0, null). Each item with checkResult "2" counts as failed and clears
     * noFailure. It also fails the check if its sku name, reason or picture list is missing,
     * tested in that order, so only the first gap per item is named. Each later incomplete item
     * overwrites the message, so it names the last one: if items A and B both failed without a
     * reason, the message mentions B.
     */
    @Override
    public CheckStatus checkStatus() {
        CheckStatus checkStatus = new CheckStatus();
        if (adapter != null) {
            checkStatus.passed = true;
            checkStatus.noFailure = true;
            List<CheckItemBean> options = adapter.getmData();
            if (options != null) {
                checkStatus.totalCount = options.size();
                for (int i = 0; i < options.size(); i++) {
                    CheckItemBean checkItemBean = options.get(i);
                    if ("2".equals(checkItemBean.getCheckResult())) {
                        checkStatus.failedCount++;
                        checkStatus.noFailure = false;
                        if (TextUtils.isEmpty(checkItemBean.getSkuName())) {
                            checkStatus.passed = false;
                            checkStatus.message = houseTypeBean.getRoomName() + "-" + checkItemBean.getItemName() + "-" + "物品项未选择";
                        } else if (TextUtils.isEmpty(checkItemBean.getReason())) {
                            checkStatus.passed = false;
                            checkStatus.message = houseTypeBean.getRoomName() + "-" + checkItemBean.getItemName() + "-" + "不合格原因未填写";
                        } else if (checkItemBean.getPictureUrl() == null || checkItemBean.getPictureUrl().size() == 0) {
                            checkStatus.passed = false;
                            checkStatus.message = houseTypeBean.getRoomName() + "-" + checkItemBean.getItemName() + "-" + "图片未上传";
                        }
                    }
                }
            }
        }
        return checkStatus;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptanceOptionChanged(RefreshDecorationAcceptanceModel refreshDecorationAcceptanceModel) {
        // Events are ignored unless a room bean is set and the event carries an item; operation
        // "3" adds an item, "1" replaces one and "2" removes one.
        if (refreshDecorationAcceptanceModel != null && refreshDecorationAcceptanceModel.getCheckItem() != null && houseTypeBean != null) {
            String operationType = refreshDecorationAcceptanceModel.getOperationType();
            CheckItemBean newCheckItemBean = refreshDecorationAcceptanceModel.getCheckItem();
            List<CheckItemBean> options = adapter.getmData();
            if (options != null) {
                if ("3".equals(operationType)) {
                    //新增一个Item
                    if (TextUtils.equals(houseTypeBean.getRoomId(), refreshDecorationAcceptanceModel.getRoomId())) {
                        options.add(newCheckItemBean);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    for (int j = 0; j < options.size(); j++) {
                        CheckItemBean checkItemBean = options.get(j);
                        String checkItemId = checkItemBean.getCheckItemId();
                        if (!TextUtils.isEmpty(checkItemId)) {
                            //有checkItemId,用它来判断就行
                            if (TextUtils.equals(checkItemId, newCheckItemBean.getCheckItemId())) {
                                // Replacement swaps the element at index j, so the item keeps its
                                // position in the list.
                                if ("1".equals(operationType)) {
                                    //修改原条目
                                    options.set(j, newCheckItemBean);
                                }
                                if ("2".equals(operationType)) {
                                    //删除原条目
                                    options.remove(checkItemBean);
                                }

                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            //没有checkItemId,用localCheckItemId来判断，看是否为新增的条目
                            String localCheckItemId = checkItemBean.getLocalCheckItemId();
                            // An empty localCheckItemId never matches, so an item that has neither
                            // id can't be replaced or removed.
                            if (!TextUtils.isEmpty(localCheckItemId) && TextUtils.equals(localCheckItemId, newCheckItemBean.getLocalCheckItemId())) {
                                if ("1".equals(operationType)) {
                                    //修改原条目
                                    options.set(j, newCheckItemBean);
                                }

                                if ("2".equals(operationType)) {
                                    //删除原条目
                                    options.remove(checkItemBean);
                                }

                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the bean that was passed in through the arguments, with its item list set to an
     * empty list if it was null.
     */
    public HouseTypeBean getmHouseTypeBean() {
        return houseTypeBean;
    }


}
