/*
 * Shows a customer's follow-up tips from a CustomerDetailInfoBean passed in the arguments.
 * initViews gives the tips to a FollowTipsNoticeListAdapter set on binding.c and also to
 * binding.d. The tip count decides which of binding.a and binding.f is visible. When there is more
 * than one tip, taps on binding.a flip the expanded flag, swap its arrow icon, and show or hide
 * binding.c and binding.e together.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentFollowTipsNoticeBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FollowTipsNoticeFragment extends GodFragment implements View.OnClickListener {
    private StoreFragmentFollowTipsNoticeBinding binding;
    private FollowTipsNoticeListAdapter tipsAdapter;
    private CustomerDetailInfoBean customerDetail;
    /**
     * Starts collapsed; each toggle tap flips it, and the icon and visibility follow the new
     * value.
     */
    private boolean expanded = false;

    public static FollowTipsNoticeFragment newInstance(CustomerDetailInfoBean detail) {
        FollowTipsNoticeFragment followTipsNoticeFragment = new FollowTipsNoticeFragment();
        Bundle args = new Bundle();
        args.putSerializable("CustomerDetailInfoBean", detail);
        followTipsNoticeFragment.setArguments(args);
        return followTipsNoticeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_follow_tips_notice;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Reads the bean under the key newInstance wrote; initViews dereferences it with no null
        // check, so the arguments must carry it.
        customerDetail = (CustomerDetailInfoBean) bundle.getSerializable("CustomerDetailInfoBean");
    }

    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);
        tipsAdapter = new FollowTipsNoticeListAdapter();
        binding.c.setAdapter(tipsAdapter);
        // A single tip shows binding.f and hides binding.a, which gets no listener and so cannot
        // expand. Two or more tips make binding.a the clickable toggle. A null list skips both and
        // leaves the adapter empty.
        if (customerDetail.getFollowTips() != null) {
            if (customerDetail.getFollowTips().size() == 1) {
                binding.a.setVisibility(View.GONE);
                binding.f.setVisibility(View.VISIBLE);
            } else {
                binding.a.setVisibility(View.VISIBLE);
                binding.a.setOnClickListener(this);
                binding.f.setVisibility(View.GONE);
            }
            tipsAdapter.setNewInstance(customerDetail.getFollowTips());
        }
        // binding.d is given the list outside the null check above, so it also receives null when
        // there are no tips.
        binding.d.setResources(customerDetail.getFollowTips());
        binding.d.init(Color.parseColor("#FFFF5719"));
        binding.d.setTextStillTime(4000);

        // Example: six tips set binding.c to 220 dp converted to pixels; five or fewer keep its
        // layout height.
        if (customerDetail.getFollowTips() != null && customerDetail.getFollowTips().size() > 5) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.c.getLayoutParams();
            layoutParams.height = DensityUtils.dip2px(getContext(), 220);
            binding.c.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the toggle id changes state; the analytics report still runs for every click.
        if (id == R.id.iv_expand_tips) {
            if (expanded) {
                expanded = false;
                binding.a.setImageResource(com.gallera.commonlib.R.drawable.icon_arrow_down_waning);
                binding.c.setVisibility(View.GONE);
                binding.e.setVisibility(View.GONE);
            } else {
                expanded = true;
                binding.a.setImageResource(com.gallera.commonlib.R.drawable.icon_arrow_up_waning);
                binding.c.setVisibility(View.VISIBLE);
                binding.e.setVisibility(View.VISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
