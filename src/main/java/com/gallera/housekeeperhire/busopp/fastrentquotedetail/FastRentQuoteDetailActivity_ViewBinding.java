/*
 * Binds the views of a FastRentQuoteDetailActivity layout to the activity's fields and routes taps
 * on five views to its onClick, following Butter Knife's Unbinder contract. The constructor looks
 * up each required view by id under a root view, casts it to the field's type and stores it on the
 * activity. Four of the clickable views also fill a field; one is bound only for its click. Each
 * clickable view is also kept in this object's own fields, because unbind needs them to detach the
 * listeners. Construction comes first, and unbind may run only once; after it, every bound
 * activity field is null.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FastRentQuoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private FastRentQuoteDetailActivity target;
    /**
     * Clickable views are held here, apart from the activity's fields, so unbind can still reach
     * them after those fields are nulled.
     */
    private View viewImgReduce;
    private View viewPvZaldevexMall;
    private View viewImgAdd;
    private View viewPvZaldevexRepair;
    private View clickOnlyView;

    /**
     * Uses the activity window's decor view as the root, so ids are searched across the whole
     * window. The content must already be set, or the required lookups find nothing.
     */
    public FastRentQuoteDetailActivity_ViewBinding(FastRentQuoteDetailActivity fastRentQuoteDetailActivity) {
        this(fastRentQuoteDetailActivity, fastRentQuoteDetailActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required. An id absent under view stops binding with an exception, and
     * the quoted description names the field or method that could not be bound.
     */
    public FastRentQuoteDetailActivity_ViewBinding(final FastRentQuoteDetailActivity fastRentQuoteDetailActivity, View view) {
        this.target = fastRentQuoteDetailActivity;
        // findRequiredViewAsType finds and casts in one step, so a view of a different class fails
        // here rather than later when the field is used.
        fastRentQuoteDetailActivity.mTvHouseAddress = Utils.findRequiredViewAsType(view, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
        fastRentQuoteDetailActivity.mTvTabInfo = Utils.findRequiredViewAsType(view, R.id.tv_tab_info, "field 'mTvTabInfo'", TextView.class);
        fastRentQuoteDetailActivity.mTvRentname = Utils.findRequiredViewAsType(view, R.id.tv_rentname, "field 'mTvRentname'", TextView.class);
        fastRentQuoteDetailActivity.mRvPayAway = Utils.findRequiredViewAsType(view, R.id.rv_pay_away, "field 'mRvPayAway'", RecyclerView.class);
        fastRentQuoteDetailActivity.mRvOfferyear = Utils.findRequiredViewAsType(view, R.id.rv_offeryear, "field 'mRvOfferyear'", RecyclerView.class);
        fastRentQuoteDetailActivity.mTvYzjValue = Utils.findRequiredViewAsType(view, R.id.tv_yzj_value, "field 'mTvYzjValue'", TextView.class);
        fastRentQuoteDetailActivity.mTvFwflValue = Utils.findRequiredViewAsType(view, R.id.tv_fwfl_value, "field 'mTvFwflValue'", TextView.class);
        fastRentQuoteDetailActivity.mEtSjyzjValue = Utils.findRequiredViewAsType(view, R.id.et_sjyzj_value, "field 'mEtSjyzjValue'", EditText.class);
        fastRentQuoteDetailActivity.mTvScanPrice = Utils.findRequiredViewAsType(view, R.id.tv_scan_price, "field 'mTvScanPrice'", TextView.class);
        fastRentQuoteDetailActivity.mRvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
        // This one view both fills the field and gets a click listener. It is also kept in
        // viewPvZaldevexMall so unbind can detach the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.pv_zaldevex_mall, "field 'mPvZaldevexMall' and method 'onClick'");
        fastRentQuoteDetailActivity.mPvZaldevexMall = Utils.castView(findRequiredView, R.id.pv_zaldevex_mall, "field 'mPvZaldevexMall'", ImageView.class);
        this.viewPvZaldevexMall = findRequiredView;
        // DebouncingOnClickListener ignores a tap that arrives on any such listener before the
        // main thread has handled the previous one, so a rapid double tap calls onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Passes the tapped view, which is the only thing that tells the five click
                // sources apart inside the shared onClick.
                fastRentQuoteDetailActivity.onClick(view2);
            }
        });
        // Same find, cast, store and listen sequence as the mall view above, for the repair view.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.pv_zaldevex_repair, "field 'mPvZaldevexRepair' and method 'onClick'");
        fastRentQuoteDetailActivity.mPvZaldevexRepair = Utils.castView(findRequiredView2, R.id.pv_zaldevex_repair, "field 'mPvZaldevexRepair'", ImageView.class);
        this.viewPvZaldevexRepair = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fastRentQuoteDetailActivity.onClick(view2);
            }
        });
        fastRentQuoteDetailActivity.mNsvRoot = Utils.findRequiredViewAsType(view, R.id.nsv_root, "field 'mNsvRoot'", NestedScrollView.class);
        // The field mLinBottom is filled from id bottom_bar. The names differ, so renaming the
        // layout id needs an update here.
        fastRentQuoteDetailActivity.mLinBottom = Utils.findRequiredViewAsType(view, R.id.bottom_bar, "field 'mLinBottom'", LinearLayout.class);
        fastRentQuoteDetailActivity.mTvUpgradePlan = Utils.findRequiredViewAsType(view, R.id.tv_upgrade_plan, "field 'mTvUpgradePlan'", TextView.class);
        fastRentQuoteDetailActivity.mLlIsnotUpgrade = Utils.findRequiredViewAsType(view, R.id.ll_isnot_upgrade, "field 'mLlIsnotUpgrade'", LinearLayout.class);
        fastRentQuoteDetailActivity.mRvIsnotUpgrade = Utils.findRequiredViewAsType(view, R.id.rv_isnot_upgrade, "field 'mRvIsnotUpgrade'", RecyclerView.class);
        fastRentQuoteDetailActivity.mLlHousePhoto = Utils.findRequiredViewAsType(view, R.id.ll_house_photo, "field 'mLlHousePhoto'", LinearLayout.class);
        fastRentQuoteDetailActivity.mTvUpgradeTip = Utils.findRequiredViewAsType(view, R.id.tv_upgrade_tip, "field 'mTvUpgradeTip'", TextView.class);
        fastRentQuoteDetailActivity.mRvBottomButtons = Utils.findRequiredViewAsType(view, R.id.rv_bottom_buttons, "field 'mRvBottomButtons'", RecyclerView.class);
        // The reduce and add views are bound the same way and send their taps to the same onClick.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.img_reduce, "field 'mImgReduce' and method 'onClick'");
        fastRentQuoteDetailActivity.mImgReduce = Utils.castView(findRequiredView3, R.id.img_reduce, "field 'mImgReduce'", ImageView.class);
        this.viewImgReduce = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fastRentQuoteDetailActivity.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.img_add, "field 'mImgAdd' and method 'onClick'");
        fastRentQuoteDetailActivity.mImgAdd = Utils.castView(findRequiredView4, R.id.img_add, "field 'mImgAdd'", ImageView.class);
        this.viewImgAdd = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fastRentQuoteDetailActivity.onClick(view2);
            }
        });
        // Bound as a plain View with no cast, so the layout may use any view class for this id.
        fastRentQuoteDetailActivity.mClMonthPriceTip = Utils.findRequiredView(view, R.id.cl_month_price_tip, "field 'mClMonthPriceTip'");
        fastRentQuoteDetailActivity.mTvMonthPriceTip = Utils.findRequiredViewAsType(view, R.id.tv_month_price_tip, "field 'mTvMonthPriceTip'", TextView.class);
        // View bound only for its click handler, without a field on the activity
        this.clickOnlyView = Utils.findRequiredView(view, R.id.on_click_31, "method 'onClick'");
        this.clickOnlyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fastRentQuoteDetailActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the null check and all the clearing below use one
        // reference.
        FastRentQuoteDetailActivity fastRentQuoteDetailActivity = this.target;
        if (fastRentQuoteDetailActivity == null) {
            // A second unbind call fails here instead of dereferencing null views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call takes the exception path above.
        this.target = null;
        // Nulls every field set in the constructor, so the activity holds no view references after
        // unbind.
        fastRentQuoteDetailActivity.mTvHouseAddress = null;
        fastRentQuoteDetailActivity.mTvTabInfo = null;
        fastRentQuoteDetailActivity.mTvRentname = null;
        fastRentQuoteDetailActivity.mRvPayAway = null;
        fastRentQuoteDetailActivity.mRvOfferyear = null;
        fastRentQuoteDetailActivity.mTvYzjValue = null;
        fastRentQuoteDetailActivity.mTvFwflValue = null;
        fastRentQuoteDetailActivity.mEtSjyzjValue = null;
        fastRentQuoteDetailActivity.mTvScanPrice = null;
        fastRentQuoteDetailActivity.mRvPics = null;
        fastRentQuoteDetailActivity.mPvZaldevexMall = null;
        fastRentQuoteDetailActivity.mPvZaldevexRepair = null;
        fastRentQuoteDetailActivity.mNsvRoot = null;
        fastRentQuoteDetailActivity.mLinBottom = null;
        fastRentQuoteDetailActivity.mTvUpgradePlan = null;
        fastRentQuoteDetailActivity.mLlIsnotUpgrade = null;
        fastRentQuoteDetailActivity.mRvIsnotUpgrade = null;
        fastRentQuoteDetailActivity.mLlHousePhoto = null;
        fastRentQuoteDetailActivity.mTvUpgradeTip = null;
        fastRentQuoteDetailActivity.mRvBottomButtons = null;
        fastRentQuoteDetailActivity.mImgReduce = null;
        fastRentQuoteDetailActivity.mImgAdd = null;
        fastRentQuoteDetailActivity.mClMonthPriceTip = null;
        fastRentQuoteDetailActivity.mTvMonthPriceTip = null;
        // Listeners are detached through this object's own references, because the activity fields
        // are already null and clickOnlyView never had a field.
        this.viewPvZaldevexMall.setOnClickListener(null);
        this.viewPvZaldevexMall = null;
        this.viewPvZaldevexRepair.setOnClickListener(null);
        this.viewPvZaldevexRepair = null;
        this.viewImgReduce.setOnClickListener(null);
        this.viewImgReduce = null;
        this.viewImgAdd.setOnClickListener(null);
        this.viewImgAdd = null;
        this.clickOnlyView.setOnClickListener(null);
        this.clickOnlyView = null;
    }
}
