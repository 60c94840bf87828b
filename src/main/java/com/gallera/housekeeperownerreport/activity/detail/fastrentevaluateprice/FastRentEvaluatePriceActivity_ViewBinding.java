/*
 * Connects the activity to its layout: the constructor looks up eight views by resource id and
 * stores them in the activity's fields, then attaches debounced click listeners to four more views
 * that all call onViewClicked. Those four views are kept in fields so unbind can detach their
 * listeners, null every bound field and drop the target; a second unbind then throws.
 */
package com.gallera.housekeeperownerreport.activity.detail.fastrentevaluateprice;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperownerreport.R;

public class FastRentEvaluatePriceActivity_ViewBinding implements Unbinder {
    private FastRentEvaluatePriceActivity target;

    private View view2131365667;
    private View view2131366404;
    private View view2131377111;
    private View view2131377141;

    public FastRentEvaluatePriceActivity_ViewBinding(FastRentEvaluatePriceActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set on
        // the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FastRentEvaluatePriceActivity_ViewBinding(final FastRentEvaluatePriceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or has another type; the quoted description
        // ends up in that error message.
        target.mEvaluatePriceSlvContainer = Utils.findRequiredViewAsType(source, R.id.slv_evaluateprice_container, "field 'mEvaluatePriceSlvContainer'", NestedScrollView.class);
        target.mTvPriceheaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_priceheader_title, "field 'mTvPriceheaderTitle'", ZOTextView.class);
        target.mTvPriceHeaderChangeRoomType = Utils.findRequiredViewAsType(source, R.id.tv_priceheader_changeroomtype, "field 'mTvPriceHeaderChangeRoomType'", ZOTextView.class);
        target.mTvPriceheaderHouseinfo = Utils.findRequiredViewAsType(source, R.id.tv_priceheader_houseinfo, "field 'mTvPriceheaderHouseinfo'", ZOTextView.class);
        target.mTvMonthprice = Utils.findRequiredViewAsType(source, R.id.tv_monthprice, "field 'mTvMonthprice'", ZOTextView.class);
        target.mRvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'mRvTags'", RecyclerView.class);
        target.mRvMaidian = Utils.findRequiredViewAsType(source, R.id.rv_maidian, "field 'mRvMaidian'", RecyclerView.class);
        target.mRvFreelist = Utils.findRequiredViewAsType(source, R.id.rv_freelist, "field 'mRvFreelist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_top_back, "method 'onViewClicked'");
        view2131365667 = view;
        // The debouncing listener drops a tap that follows another too closely, so a quick double
        // tap on share or preview sends one request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_top_share, "method 'onViewClicked'");
        view2131366404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluateprice_preview, "method 'onViewClicked'");
        view2131377111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_locality_share, "method 'onViewClicked'");
        view2131377141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FastRentEvaluatePriceActivity target = this.target;
        // Bindings can be cleared only once; a second call throws rather than touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEvaluatePriceSlvContainer = null;
        target.mTvPriceheaderTitle = null;
        target.mTvPriceHeaderChangeRoomType = null;
        target.mTvPriceheaderHouseinfo = null;
        target.mTvMonthprice = null;
        target.mRvTags = null;
        target.mRvMaidian = null;
        target.mRvFreelist = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the activity.
        view2131365667.setOnClickListener(null);
        view2131365667 = null;
        view2131366404.setOnClickListener(null);
        view2131366404 = null;
        view2131377111.setOnClickListener(null);
        view2131377111 = null;
        view2131377141.setOnClickListener(null);
        view2131377141 = null;
    }
}
