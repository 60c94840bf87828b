/*
 * Renders a store summary card from a StoreHomeBean passed in the arguments and routes taps to
 * store screens. newInstance serializes the bean, and fetchIntents reads it back. initViews fills
 * three tab name/value pairs and a button label, then switches the layout by employee role.
 * Listeners and the tips dialog are set up only once the bean is known to be non-null, which
 * onClick relies on. Every click is tracked, and some branches also send a named event before they
 * open a route or show the dialog.
 */
package com.gallera.management.keepermangerhome;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.databinding.ManagementFragmentHomeSuperStoreBinding;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 首页超级门店
 */
public class HomeSuperStoreFragment extends GodFragment implements View.OnClickListener {

    private StoreHomeBean storeHomeBean;
    private Typeface numberTypeface;
    private TipsDialog detailDialog;
    private ManagementFragmentHomeSuperStoreBinding binding;

    public static HomeSuperStoreFragment newInstance(StoreHomeBean storeHomeBean) {
        Bundle args = new Bundle();
        args.putSerializable("storeHomeBean", storeHomeBean);
        HomeSuperStoreFragment fragment = new HomeSuperStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Reads the bean under the same key newInstance wrote; the result is null if nothing was
        // stored.
        storeHomeBean = (StoreHomeBean) bundle.getSerializable("storeHomeBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_fragment_home_super_store;
    }

    @Override
    public void initViews(View view) {
        // Bound before the null check, so the binding field is set even when there is no bean to
        // show.
        binding = DataBindingUtil.bind(view);
        // With no bean, the card keeps its layout defaults and gets no click listeners or dialog.
        if (storeHomeBean == null) {
            return;
        }
        // Loaded from the app assets on each call, and applied only to the three value fields.
        numberTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");
        binding.tvSix.setTypeface(numberTypeface);
        binding.tvEight.setTypeface(numberTypeface);
        binding.tvTwelve.setTypeface(numberTypeface);

        // Store data is optional; when it is absent the tab texts keep their layout defaults, and
        // a missing button leaves its label unset.
        if (storeHomeBean.getStoreData() != null) {
            binding.tvFive.setText(storeHomeBean.getStoreData().getFirstTabName());
            binding.tvSix.setText(storeHomeBean.getStoreData().getFirstTabValue());
            binding.tvSeven.setText(storeHomeBean.getStoreData().getSecondTabName());
            binding.tvEight.setText(storeHomeBean.getStoreData().getSecondTabValue());
            binding.tvEleven.setText(storeHomeBean.getStoreData().getThirdTabName());
            binding.tvTwelve.setText(storeHomeBean.getStoreData().getThirdTabValue());
            if (storeHomeBean.getStoreData().getButton() != null){
                binding.tvTwo.setText(storeHomeBean.getStoreData().getButton().getName());
            }
        }

        // Role "2" shows the first container with its single divider and a normal-weight heading;
        // any other value, including null, hides that container, shows the other three dividers
        // and bolds the heading.
        if ("2".equals(storeHomeBean.getEmpRole())) {
            binding.tvTen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.llContainerOne.setVisibility(View.VISIBLE);
            binding.viewDividerOne.setVisibility(View.VISIBLE);
            binding.viewDividerFour.setVisibility(View.GONE);
            binding.viewDividerTwo.setVisibility(View.GONE);
            binding.viewDividerThree.setVisibility(View.GONE);

            if (storeHomeBean.getCustomerMng() != null) {
                // Visit and dispatch texts are joined with no separator and empty ones are
                // skipped; e.g. "A" and "B" give "AB", while only "B" gives "B".
                String content = "";
                if (!HousekeeperUtils.isEmpty(storeHomeBean.getCustomerMng().getVisit())) {
                    content += storeHomeBean.getCustomerMng().getVisit();
                }
                if (!HousekeeperUtils.isEmpty(storeHomeBean.getCustomerMng().getDispatch())) {
                    content += storeHomeBean.getCustomerMng().getDispatch();
                }
                binding.tvThree.setText(content);

                String content2 = "";
                if (!HousekeeperUtils.isEmpty(storeHomeBean.getCustomerMng().getService())) {
                    content2 += storeHomeBean.getCustomerMng().getService();
                }
                binding.tvNine.setText(content2);

            }
        } else {
            binding.tvTen.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.llContainerOne.setVisibility(View.GONE);
            binding.viewDividerOne.setVisibility(View.GONE);
            binding.viewDividerFour.setVisibility(View.VISIBLE);
            binding.viewDividerTwo.setVisibility(View.VISIBLE);
            binding.viewDividerThree.setVisibility(View.VISIBLE);
        }
        // The trailing icon is set for both roles.
        Drawable dw = ContextCompat.getDrawable(mContext, R.drawable.ic_08);
        binding.tvTen.setCompoundDrawablesWithIntrinsicBounds(null, null, dw, null);

        binding.tvTen.setOnClickListener(this);
        binding.rlContainerOne.setOnClickListener(this);
        binding.rlContainerTwo.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);

        // Created after the null check, so the dialog exists whenever the heading listener can
        // fire.
        detailDialog = new TipsDialog(mContext);

    }

    @Override
    public void onClick(final View view) {
        int i = view.getId();
        if (i == R.id.tv_ten) {
            TrackManager.trackEvent("StoreManageroperationAsk");
            detailDialog.setTitle("数据说明");
            detailDialog.show();
            // The title is set and the dialog shown before its data is filled from the bean's
            // tips.
            detailDialog.setData(storeHomeBean.getTips());


        } else if (i == R.id.rl_container_two) {
            TrackManager.trackEvent("StoreClerkoperationCustomer");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreCustomerListActivity");

        } else if (i == R.id.rl_container_one) {
            TrackManager.trackEvent("StoreClerkoperationService");
            // With no customer data, this tap only sends the event and the click tracking.
            if (storeHomeBean.getCustomerMng() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", storeHomeBean.getCustomerMng().getServiceUrl());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (i == R.id.tv_two) {
            if (storeHomeBean.getStoreData() != null && storeHomeBean.getStoreData().getButton() != null) {
                // Only the codes "detail" and "enter" open a screen; any other code, or a missing
                // button, does nothing beyond the click tracking.
                if ("detail".equals(storeHomeBean.getStoreData().getButton().getCode())) {
                    TrackManager.trackEvent("StoreManageroperationCheck");
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreDataActivity");
                } else if ("enter".equals(storeHomeBean.getStoreData().getButton().getCode())) {
                    TrackManager.trackEvent("StoreClerkoperationCheck");
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreHomeActivity");

                }
            }
        }

        // Reached for every id, so each click is tracked, including taps that open nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
