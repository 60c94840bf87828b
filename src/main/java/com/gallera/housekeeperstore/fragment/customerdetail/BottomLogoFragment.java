/*
 * Shows a fixed bottom logo section: the fragment gives the base class its layout resource and
 * binds the inflated view in initViews, with no data, listeners or presenter involved.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.databinding.StoreFragmentBottomLogoBinding;

public class BottomLogoFragment extends GodFragment {

    private StoreFragmentBottomLogoBinding binding;

    public static BottomLogoFragment getInstance() {
        return new BottomLogoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_bottom_logo;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        binding = DataBindingUtil.bind(view);
    }
}
