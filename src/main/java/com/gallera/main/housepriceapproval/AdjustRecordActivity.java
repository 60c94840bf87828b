/*
 * Hosts the adjustment record list: it reads three codes from the launching intent and hands them
 * to a new AdjustRecordFragment placed in layout_fragment. The extras must be put under the keys
 * houseSourceCode, roomCode and productCode; a missing one is read as null.
 */
package com.gallera.main.housepriceapproval;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.main.R;

/**
 * 调价记录界面
 */
public class AdjustRecordActivity extends GodActivity {

    private String houseSourceCode;
    private String roomCode;
    private String productCode;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        roomCode = getIntent().getStringExtra("roomCode");
        productCode = getIntent().getStringExtra("productCode");
    }

    @Override
    public void initViews() {
        AdjustRecordFragment fragment = AdjustRecordFragment.newInstance(houseSourceCode, roomCode,productCode);
        setCurrentFragment(fragment, R.id.layout_fragment);
    }

    /**
     *  添加Fragment（未添加时）
     * @param targetFragment 目标Fragment
     * @param containResId 容器控件ID
     */
    public void setCurrentFragment(Fragment targetFragment, @IdRes int containResId) {
        // A null fragment is ignored and one already added is not added again, so repeated calls
        // do not stack copies.
        if (targetFragment == null)
            return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!targetFragment.isAdded()){
            // commitAllowingStateLoss avoids the exception a commit would throw after state is
            // saved, at the cost that this change may not be restored.
            ft.add(containResId, targetFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zrshop_activity_adjust_record;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
