/*
 * Edits the list of co-owners passed in under "ownerPeoples" and returns it under the same key
 * when every owner is complete. The save button shows how many owner fields are filled out of the
 * total as "保存（filled/all）", where each owner counts for three fields. mBeforeDatas keeps each
 * row's last known field values. When the adapter reports an edit, that cached value is compared
 * with the new one to move the counts up or down. Adding or removing an owner shifts the cache
 * keys so they stay aligned with row positions in mDatas.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.busopp.renew.adapter.CommonChanquanAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.EnumOptionCache;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 共用产权人列表
 */
public class AddCommonChanquanActivity extends GodActivity {
    @BindView(14422)
    RecyclerView mRvChanquan;
    @BindView(16890)
    ZOTextView mTvSave;
    @BindView(12221)
    CommonTitleView mCommonTitle;

    private CommonChanquanAdapter mAdapter;

    /**
     * Owner rows handed to the adapter and returned by submitResult; fetchIntents makes sure this
     * is never null, even when the extra is missing or empty.
     */
    private ArrayList<RenewContractInfoModel.OwnerPeople> mDatas;

    /**
     * mFillnum counts non-empty fields across all owners and mAllnum grows by 3 per owner; two
     * owners with only a name filled in each give 2/6.
     */
    private int mFillnum, mAllnum;

    /**
     * Maps row position to a map of field type to that field's last value; the types are 0 for
     * paper type, 1 for name and 2 for paper code, as initDatas fills them.
     */
    private HashMap<Integer, HashMap<Integer, String>> mBeforeDatas = new HashMap<>();

    //个人证件类型枚举
    private ArrayList<RenewContractInfoModel.Option> mPersonEnum;


    @Override
    public void fetchIntents() {
        mDatas = (ArrayList<RenewContractInfoModel.OwnerPeople>) getIntent().getSerializableExtra("ownerPeoples");
        mPersonEnum = (ArrayList<RenewContractInfoModel.Option>) getIntent().getSerializableExtra("personCertificateEnum");
        if (CollectionUtils.isEmpty(mDatas)) {
            mDatas = new ArrayList<>();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_common_chanquan_activity;
    }

    @Override
    public void initViews() {
        // The certificate options used by the adapter come from EnumOptionCache, replacing the
        // list read from the intent in fetchIntents.
        mPersonEnum = EnumOptionCache.getInstance().getMapEnum("个人证件枚举");
        //默认打开第一条
        if(mDatas.size() > 0) {
            mDatas.get(0).setExpand(true);
        }
        mAdapter = new CommonChanquanAdapter(mDatas);
        mAdapter.setCardList(mPersonEnum);
        mAdapter.setOnHandleItemListener(new CommonChanquanAdapter.OnHandleItemListener() {
            @Override
            public void deleteItem(int childPos) {
                removeOwner(childPos);
            }

            @Override
            public void changeItemData(int childPos, int type, String data) {
                // Order matters: updateFillCount must read the cached old value before
                // cacheBeforeData overwrites it, otherwise the new value would be compared with
                // itself and the counts would never change.
                updateFillCount(getBeforeDataByType(type, childPos), data, childPos);
                cacheBeforeData(childPos, type, data);
            }

            @Override
            public void expandOrNot(int childPos, boolean expand) {
                setItemExpanded(childPos, expand);
            }
        });
        mRvChanquan.setAdapter(mAdapter);
        mCommonTitle.setOnRightClickListener(() -> addOwner());
    }

    @Override
    public void initDatas() {
        if (!CollectionUtils.isEmpty(mDatas)) {
            for (int i = 0; i < mDatas.size(); i++) {
                mAllnum += 3;
                RenewContractInfoModel.OwnerPeople data = mDatas.get(i);
                // An owner with a name and paper code but no paper type adds 2 to mFillnum and
                // caches types 1 and 2 only.
                if (!HousekeeperUtils.isEmpty(data.getPaperType())) {
                    mFillnum ++;
                    cacheBeforeData(i, 0, data.getPaperType());
                }

                if (!HousekeeperUtils.isEmpty(data.getPaperCode())) {
                    mFillnum ++;
                    cacheBeforeData(i, 2, data.getPaperCode());
                }

                if (!HousekeeperUtils.isEmpty(data.getName())) {
                    mFillnum ++;
                    cacheBeforeData(i, 1, data.getName());
                }
            }
        }
        setTextWithFillNum();
    }

    /**
     * Expanding a row collapses every other row and redraws the whole list; collapsing touches
     * only that row. Positions past the end are ignored.
     */
    private void setItemExpanded(int position, boolean isExpaned) {
        if (position < mDatas.size()) {
            if (isExpaned) {
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setExpand(position == i);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                mDatas.get(position).setExpand(false);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Creates the row's inner map on first use; the put back into mBeforeDatas is what stores a
     * newly created map.
     */
    private void cacheBeforeData(int position, int type, String result) {
        HashMap<Integer, String> itemMap = mBeforeDatas.get(position);
        if (itemMap == null) {
            itemMap = new HashMap<>();
        }
        itemMap.put(type, result);
        mBeforeDatas.put(position, itemMap);
    }

    /**
     * Subtracts the owner's own fill and total counts before removing it. The cache shift runs
     * after the removal because shiftBeforeDataDown reads the already shortened size.
     */
    private void removeOwner(int position) {
        if (position < mDatas.size()) {
            RenewContractInfoModel.OwnerPeople data = mDatas.get(position);
            mFillnum -= data.getFillNum();
            mAllnum -= data.getAllNum();
            mDatas.remove(position);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getExpandPosition() == position) {
                mAdapter.setExpandPosition(-1);
            }
            setTextWithFillNum();
            //更新缓存数据的对应位置的填充数据
            shiftBeforeDataDown(position);
        }
    }

    /**
     * Moves each cached entry after fromPosition one key lower, then drops the last key. Keys 0..3
     * with 1 removed become 2→1 and 3→2, and 3 is deleted. The keys follow the row count of
     * mDatas (already shortened), so a row without cached values moves too.
     */
    private void shiftBeforeDataDown(int fromPosition) {
        for (int i = fromPosition + 1; i <= mDatas.size(); i++) {
            HashMap<Integer, String> result = mBeforeDatas.get(i);
            mBeforeDatas.put(i-1, result);
        }
        //移除最后一条
        mBeforeDatas.remove(mDatas.size());
    }

    /**
     * Caps the list at 10 owners. A new owner goes in at the top with 3 fields to fill and becomes
     * the only expanded row; the cache is then shifted up so existing rows keep their cached
     * values.
     */
    private void addOwner() {
        if(mDatas.size() >= 10){
            ToastUtils2.showToast("至多添加10个共有产权人哦~");
        } else {
            RenewContractInfoModel.OwnerPeople ownerPeople = new RenewContractInfoModel.OwnerPeople();
            ownerPeople.setAllNum(3);
            mDatas.add(0, ownerPeople);
            //保证只有第一个展开
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setExpand(i == 0);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.setExpandPosition(0);
            mAllnum += 3;
            setTextWithFillNum();
            //更新缓存数据的对应位置的填充数据
            shiftBeforeDataUp();
        }
    }

    private void shiftBeforeDataUp() {
        // Starts at size-2 because the size has already grown by one, so that index is the old
        // last row. It walks downward so each key is copied before it is overwritten: with 3 old
        // rows it copies 2→3, 1→2 and 0→1, then key 0 gets an empty map for the new owner.
        for (int i = mDatas.size() - 2 ; i >= 0; i--) {
            HashMap<Integer, String> result = mBeforeDatas.get(i);
            mBeforeDatas.put(i + 1, result);
        }
        mBeforeDatas.put(0, new HashMap<>());
    }

    /**
     * Marks only the first owner whose fill count differs from its total: it gets the tip and is
     * expanded. Every other row, including later incomplete ones, loses its tip and collapses. The
     * method submits only when no row is incomplete, so an empty list submits at once.
     */
    @OnClick(16890)
    public void onViewClicked() {
        int firstError = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            RenewContractInfoModel.OwnerPeople data = mDatas.get(i);
            if(data.getAllNum() != data.getFillNum() && firstError == -1) {
                firstError = i;
                data.setShowTip(true);
                data.setExpand(true);
            } else {
                data.setShowTip(false);
                data.setExpand(false);
            }
        }
        if (firstError != -1) {
            mAdapter.notifyDataSetChanged();
            mRvChanquan.smoothScrollToPosition(firstError);
        } else {
            submitResult();
        }

    }

    private void submitResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ownerPeoples", mDatas);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Returns "" when the row has no cached map; when the map exists but lacks that type,
     * HashMap.get returns null.
     */
    public String getBeforeDataByType(int type, int pos) {
        HashMap<Integer, String> result = mBeforeDatas.get(pos);
        if(result == null) {
            return "";
        } else {
            return result.get(type);
        }
    }

    /**
     * Only changes between empty and filled move the counts, for both the owner and the total.
     * Name "" → "A" adds 1, "A" → "B" changes nothing, and "A" → "" subtracts 1. A position past
     * the end returns without refreshing the label.
     */
    private void updateFillCount(String beforeData, String afterData, int parentPos) {
        RenewContractInfoModel.OwnerPeople ownerPeople = null;
        if (parentPos < mDatas.size()) {
            ownerPeople = mDatas.get(parentPos);
        }
        if (ownerPeople == null) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(beforeData) && HousekeeperUtils.isEmpty(afterData)) {
            ownerPeople.setFillNum(ownerPeople.getFillNum() - 1);
            mFillnum--;
        } else if (HousekeeperUtils.isEmpty(beforeData) && !HousekeeperUtils.isEmpty(afterData)) {
            mFillnum++;
            ownerPeople.setFillNum(ownerPeople.getFillNum() + 1);
        }
        setTextWithFillNum();
    }

    private void setTextWithFillNum() {
        String saveStr = "保存（" + mFillnum + "/" + mAllnum + "）";
        mTvSave.setText(saveStr);
    }
}
