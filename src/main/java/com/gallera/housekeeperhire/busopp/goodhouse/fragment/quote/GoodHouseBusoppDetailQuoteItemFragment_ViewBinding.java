/*
 * Binds the quote-item fragment's layout to its fields and click handler, and later releases them.
 * The constructor looks up each view by id in the given root view, casts it to the field's
 * declared type and stores it on the target. Eleven of these views also get a debouncing click
 * listener that forwards to the target's single onViewClicked method. Views with listeners are
 * also kept in this object's own fields so that unbind can detach them. The constructor needs the
 * inflated layout, and unbind may be called only once afterwards.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.quote;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class GoodHouseBusoppDetailQuoteItemFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views; set in the constructor and cleared to null by
     * unbind, which is how a second unbind is detected.
     */
    private GoodHouseBusoppDetailQuoteItemFragment target;

    /**
     * This field and the six below hold views that are also assigned to a fragment field; they are
     * kept here because unbind nulls the fragment's fields before it removes the listeners.
     */
    private View viewOfferHistoryCopy;

    private View viewSampleHouseProgress;

    private View viewSampleHousePhone;

    private View viewChangeSuggestOutHousePrice;

    private View viewChangeMeasureinfo;

    private View viewRoomIdCopy;

    private View viewDesigner;

    // Views bound only for their click handler
    private View firstClickView;

    private View secondClickView;

    private View thirdClickView;

    private View fourthClickView;

    /**
     * source must be the root that contains every id used below. A missing id makes
     * findRequiredView throw IllegalStateException with the descriptive string in its message, and
     * a view of the wrong class makes castView throw, so any layout change must be matched here.
     */
    public GoodHouseBusoppDetailQuoteItemFragment_ViewBinding(final GoodHouseBusoppDetailQuoteItemFragment target, View source) {
        this.target = target;

        // Reused for every lookup that needs a listener, so the same reference can be cast into
        // the fragment, cached here and given a listener.
        View view;
        // Looked up as a plain View first so the uncast reference can both be cast into the
        // fragment field and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_offer_history_copy, "field 'mTvOfferHistoryCopy' and method 'onViewClicked'");
        target.mTvOfferHistoryCopy = Utils.castView(view, R.id.tv_offer_history_copy, "field 'mTvOfferHistoryCopy'", TextView.class);
        viewOfferHistoryCopy = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener. DebouncingOnClickListener ignores a click that arrives
        // before the re-enable posted by the previous debounced click has run, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call this same method with the clicked view, so
                // onViewClicked has to tell the sources apart from v.
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one step; they get no listener and so need no
        // cached reference.
        target.mTvProductversion = Utils.findRequiredViewAsType(source, R.id.tv_productversion, "field 'mTvProductversion'", ZOTextView.class);
        target.mTvOfferStatus = Utils.findRequiredViewAsType(source, R.id.tv_offer_status, "field 'mTvOfferStatus'", ZOTextView.class);
        // The id and the field name differ here, so the field name in the message string is what
        // identifies this binding when the lookup fails.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_22, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.container_sample_house_progress, "field 'mContainerSampleHouseProgress' and method 'onViewClicked'");
        target.mContainerSampleHouseProgress = Utils.castView(view, R.id.container_sample_house_progress, "field 'mContainerSampleHouseProgress'", ConstraintLayout.class);
        viewSampleHouseProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvProgressName = Utils.findRequiredViewAsType(source, R.id.tv_progress_name, "field 'mTvProgressName'", TextView.class);
        target.mTvSampleHouseLevel = Utils.findRequiredViewAsType(source, R.id.tv_sample_house_level, "field 'mTvSampleHouseLevel'", TextView.class);
        target.mTvSampleHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_sample_house_time, "field 'mTvSampleHouseTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sample_house_phone, "field 'mTvSampleHousePhone' and method 'onViewClicked'");
        target.mTvSampleHousePhone = Utils.castView(view, R.id.tv_sample_house_phone, "field 'mTvSampleHousePhone'", TextView.class);
        viewSampleHousePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSampleHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_sample_house_tips, "field 'mTvSampleHouseTips'", TextView.class);
        // Several fields are typed ZOTextView rather than TextView; castView checks against that
        // class, so the layout must declare these ids with that view type or a subclass of it.
        target.mTvHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_house_info_value, "field 'mTvHouseInfoValue'", ZOTextView.class);
        target.mTvTransactionHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_transaction_house_info, "field 'mTvTransactionHouseInfo'", ZOTextView.class);
        target.mTvTransactionHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_house_info_value, "field 'mTvTransactionHouseInfoValue'", ZOTextView.class);
        target.mTvSuggestOutHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_suggest_out_house_price_value, "field 'mTvSuggestOutHousePriceValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_suggest_out_house_price, "field 'mTvChangeSuggestOutHousePrice' and method 'onViewClicked'");
        target.mTvChangeSuggestOutHousePrice = Utils.castView(view, R.id.tv_change_suggest_out_house_price, "field 'mTvChangeSuggestOutHousePrice'", ZOTextView.class);
        viewChangeSuggestOutHousePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgTrianglebc = Utils.findRequiredViewAsType(source, R.id.img_trianglebc, "field 'mImgTrianglebc'", ImageView.class);
        target.mTvCurrentLevelBc = Utils.findRequiredViewAsType(source, R.id.tv_current_level_bc, "field 'mTvCurrentLevelBc'", ZOTextView.class);
        target.mContainerPricebc = Utils.findRequiredViewAsType(source, R.id.container_pricebc, "field 'mContainerPricebc'", ConstraintLayout.class);
        target.mTvRealOutHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_real_out_house_price_value, "field 'mTvRealOutHousePriceValue'", ZOTextView.class);
        target.mTvDecorateConfigPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_decorate_config_price_value, "field 'mTvDecorateConfigPriceValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_measureinfo, "field 'mTvChangeMeasureinfo' and method 'onViewClicked'");
        target.mTvChangeMeasureinfo = Utils.castView(view, R.id.tv_change_measureinfo, "field 'mTvChangeMeasureinfo'", ZOTextView.class);
        viewChangeMeasureinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgTrianglebs = Utils.findRequiredViewAsType(source, R.id.img_trianglebs, "field 'mImgTrianglebs'", ImageView.class);
        target.mTvCurrentLevelBs = Utils.findRequiredViewAsType(source, R.id.tv_current_level_bs, "field 'mTvCurrentLevelBs'", ZOTextView.class);
        target.mContainerPricebs = Utils.findRequiredViewAsType(source, R.id.container_pricebs, "field 'mContainerPricebs'", ConstraintLayout.class);
        target.mTvDecoratePayInfo = Utils.findRequiredViewAsType(source, R.id.tv_decorate_pay_info, "field 'mTvDecoratePayInfo'", ZOTextView.class);
        target.mTvDecoratePayInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_decorate_pay_info_value, "field 'mTvDecoratePayInfoValue'", ZOTextView.class);
        target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", ZOTextView.class);
        target.mTvRoomIdValue = Utils.findRequiredViewAsType(source, R.id.tv_room_id_value, "field 'mTvRoomIdValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_room_id_copy, "field 'mTvRoomIdCopy' and method 'onViewClicked'");
        target.mTvRoomIdCopy = Utils.castView(view, R.id.tv_room_id_copy, "field 'mTvRoomIdCopy'", ZOTextView.class);
        viewRoomIdCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvQuoteNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_quote_number_value, "field 'mTvQuoteNumberValue'", ZOTextView.class);
        target.mTvOfferTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_offer_time_value, "field 'mTvOfferTimeValue'", ZOTextView.class);
        // mViewDiver and mClPrice (below) are stored as plain View with no cast, so any view type
        // at those ids is accepted.
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        target.mRvBottombutton = Utils.findRequiredViewAsType(source, R.id.rv_bottombutton, "field 'mRvBottombutton'", RecyclerView.class);
        target.mRlDesignProcess = Utils.findRequiredViewAsType(source, R.id.rl_design_process, "field 'mRlDesignProcess'", RelativeLayout.class);
        target.mTvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'mTvP'", TextView.class);
        target.mTvDesignProcess = Utils.findRequiredViewAsType(source, R.id.tv_design_process, "field 'mTvDesignProcess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_designer, "field 'mTvDesigner' and method 'onViewClicked'");
        target.mTvDesigner = Utils.castView(view, R.id.tv_designer, "field 'mTvDesigner'", TextView.class);
        viewDesigner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDesignStatus = Utils.findRequiredViewAsType(source, R.id.tv_design_status, "field 'mTvDesignStatus'", TextView.class);
        target.mClPrice = Utils.findRequiredView(source, R.id.cl_price, "field 'mClPrice'");
        // This id and the next three are bound only for clicks: the message names just the method,
        // no fragment field receives the view, and the cached reference is the only handle unbind
        // has.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_34, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_designer_name_bc, "method 'onViewClicked'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_again, "method 'onViewClicked'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_9, "method 'onViewClicked'");
        fourthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call because target is cleared first. It then nulls
     * every fragment view field and removes every listener, so the views no longer reference the
     * fragment through the captured target.
     */
    @Override
    public void unbind() {
        GoodHouseBusoppDetailQuoteItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so a repeat call fails at the check above instead of
        // touching the fragment again.
        this.target = null;

        // Every fragment field set in the constructor is reset here; a field added to the
        // constructor needs a matching line or the fragment keeps a stale view.
        target.mTvOfferHistoryCopy = null;
        target.mTvProductversion = null;
        target.mTvOfferStatus = null;
        target.mRecyclerView = null;
        target.mContainerSampleHouseProgress = null;
        target.mTvProgressName = null;
        target.mTvSampleHouseLevel = null;
        target.mTvSampleHouseTime = null;
        target.mTvSampleHousePhone = null;
        target.mTvSampleHouseTips = null;
        target.mTvHouseInfoValue = null;
        target.mTvTransactionHouseInfo = null;
        target.mTvTransactionHouseInfoValue = null;
        target.mTvSuggestOutHousePriceValue = null;
        target.mTvChangeSuggestOutHousePrice = null;
        target.mImgTrianglebc = null;
        target.mTvCurrentLevelBc = null;
        target.mContainerPricebc = null;
        target.mTvRealOutHousePriceValue = null;
        target.mTvDecorateConfigPriceValue = null;
        target.mTvChangeMeasureinfo = null;
        target.mImgTrianglebs = null;
        target.mTvCurrentLevelBs = null;
        target.mContainerPricebs = null;
        target.mTvDecoratePayInfo = null;
        target.mTvDecoratePayInfoValue = null;
        target.mTvRoomId = null;
        target.mTvRoomIdValue = null;
        target.mTvRoomIdCopy = null;
        target.mTvQuoteNumberValue = null;
        target.mTvOfferTimeValue = null;
        target.mViewDiver = null;
        target.mRvBottombutton = null;
        target.mRlDesignProcess = null;
        target.mTvP = null;
        target.mTvDesignProcess = null;
        target.mTvDesigner = null;
        target.mTvDesignStatus = null;
        target.mClPrice = null;

        // Listeners are removed through the cached views, because the fragment fields are already
        // null at this point; this also covers the four click-only views that have no fragment
        // field.
        viewOfferHistoryCopy.setOnClickListener(null);
        viewOfferHistoryCopy = null;
        viewSampleHouseProgress.setOnClickListener(null);
        viewSampleHouseProgress = null;
        viewSampleHousePhone.setOnClickListener(null);
        viewSampleHousePhone = null;
        viewChangeSuggestOutHousePrice.setOnClickListener(null);
        viewChangeSuggestOutHousePrice = null;
        viewChangeMeasureinfo.setOnClickListener(null);
        viewChangeMeasureinfo = null;
        viewRoomIdCopy.setOnClickListener(null);
        viewRoomIdCopy = null;
        viewDesigner.setOnClickListener(null);
        viewDesigner = null;
        // Each cached view is nulled right after its listener is removed, so this binding stops
        // referencing the layout.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;
    }
}
