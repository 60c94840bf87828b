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

/**
 * Binds the fragment's view fields and click handlers from its layout, and undoes both in
 * unbind(). Every lookup is required: a missing id or a view of the wrong type throws during
 * binding, and the message includes the quoted field description.
 */
public class GoodHouseBusoppDetailQuoteItemFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind() can clear the fragment's fields. It is set to null by unbind(), which
     * also records that unbinding is done.
     */
    private GoodHouseBusoppDetailQuoteItemFragment target;

    /**
     * Each clickable view is held here as well as in the fragment, so unbind() can still detach
     * its listener after the fragment's field has been nulled.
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
     * Every click handler below calls the same target.onViewClicked, so that method has to tell
     * the sources apart by the clicked view's id.
     */
    public GoodHouseBusoppDetailQuoteItemFragment_ViewBinding(final GoodHouseBusoppDetailQuoteItemFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, 2131376488, "field 'mTvOfferHistoryCopy' and method 'onViewClicked'");
        target.mTvOfferHistoryCopy = Utils.castView(view, 2131376488, "field 'mTvOfferHistoryCopy'", TextView.class);
        viewOfferHistoryCopy = view;
        // All DebouncingOnClickListeners share one enabled flag. After a click, further clicks on
        // any of these views are dropped until the main thread runs the posted re-enable, so a
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvProductversion = Utils.findRequiredViewAsType(source, 2131377196, "field 'mTvProductversion'", ZOTextView.class);
        target.mTvOfferStatus = Utils.findRequiredViewAsType(source, 2131376491, "field 'mTvOfferStatus'", ZOTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131370508, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131363481, "field 'mContainerSampleHouseProgress' and method 'onViewClicked'");
        target.mContainerSampleHouseProgress = Utils.castView(view, 2131363481, "field 'mContainerSampleHouseProgress'", ConstraintLayout.class);
        viewSampleHouseProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvProgressName = Utils.findRequiredViewAsType(source, 2131377202, "field 'mTvProgressName'", TextView.class);
        target.mTvSampleHouseLevel = Utils.findRequiredViewAsType(source, 2131377927, "field 'mTvSampleHouseLevel'", TextView.class);
        target.mTvSampleHouseTime = Utils.findRequiredViewAsType(source, 2131377929, "field 'mTvSampleHouseTime'", TextView.class);
        view = Utils.findRequiredView(source, 2131377928, "field 'mTvSampleHousePhone' and method 'onViewClicked'");
        target.mTvSampleHousePhone = Utils.castView(view, 2131377928, "field 'mTvSampleHousePhone'", TextView.class);
        viewSampleHousePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSampleHouseTips = Utils.findRequiredViewAsType(source, 2131377930, "field 'mTvSampleHouseTips'", TextView.class);
        target.mTvHouseInfoValue = Utils.findRequiredViewAsType(source, 2131375176, "field 'mTvHouseInfoValue'", ZOTextView.class);
        target.mTvTransactionHouseInfo = Utils.findRequiredViewAsType(source, 2131379147, "field 'mTvTransactionHouseInfo'", ZOTextView.class);
        target.mTvTransactionHouseInfoValue = Utils.findRequiredViewAsType(source, 2131379148, "field 'mTvTransactionHouseInfoValue'", ZOTextView.class);
        target.mTvSuggestOutHousePriceValue = Utils.findRequiredViewAsType(source, 2131378543, "field 'mTvSuggestOutHousePriceValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131373288, "field 'mTvChangeSuggestOutHousePrice' and method 'onViewClicked'");
        target.mTvChangeSuggestOutHousePrice = Utils.castView(view, 2131373288, "field 'mTvChangeSuggestOutHousePrice'", ZOTextView.class);
        viewChangeSuggestOutHousePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgTrianglebc = Utils.findRequiredViewAsType(source, 2131365373, "field 'mImgTrianglebc'", ImageView.class);
        target.mTvCurrentLevelBc = Utils.findRequiredViewAsType(source, 2131373845, "field 'mTvCurrentLevelBc'", ZOTextView.class);
        target.mContainerPricebc = Utils.findRequiredViewAsType(source, 2131363477, "field 'mContainerPricebc'", ConstraintLayout.class);
        target.mTvRealOutHousePriceValue = Utils.findRequiredViewAsType(source, 2131377396, "field 'mTvRealOutHousePriceValue'", ZOTextView.class);
        target.mTvDecorateConfigPriceValue = Utils.findRequiredViewAsType(source, 2131374083, "field 'mTvDecorateConfigPriceValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131373282, "field 'mTvChangeMeasureinfo' and method 'onViewClicked'");
        target.mTvChangeMeasureinfo = Utils.castView(view, 2131373282, "field 'mTvChangeMeasureinfo'", ZOTextView.class);
        viewChangeMeasureinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgTrianglebs = Utils.findRequiredViewAsType(source, 2131365374, "field 'mImgTrianglebs'", ImageView.class);
        target.mTvCurrentLevelBs = Utils.findRequiredViewAsType(source, 2131373846, "field 'mTvCurrentLevelBs'", ZOTextView.class);
        target.mContainerPricebs = Utils.findRequiredViewAsType(source, 2131363478, "field 'mContainerPricebs'", ConstraintLayout.class);
        target.mTvDecoratePayInfo = Utils.findRequiredViewAsType(source, 2131374089, "field 'mTvDecoratePayInfo'", ZOTextView.class);
        target.mTvDecoratePayInfoValue = Utils.findRequiredViewAsType(source, 2131374090, "field 'mTvDecoratePayInfoValue'", ZOTextView.class);
        target.mTvRoomId = Utils.findRequiredViewAsType(source, 2131377867, "field 'mTvRoomId'", ZOTextView.class);
        target.mTvRoomIdValue = Utils.findRequiredViewAsType(source, 2131377869, "field 'mTvRoomIdValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131377868, "field 'mTvRoomIdCopy' and method 'onViewClicked'");
        target.mTvRoomIdCopy = Utils.castView(view, 2131377868, "field 'mTvRoomIdCopy'", ZOTextView.class);
        viewRoomIdCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvQuoteNumberValue = Utils.findRequiredViewAsType(source, 2131377316, "field 'mTvQuoteNumberValue'", ZOTextView.class);
        target.mTvOfferTimeValue = Utils.findRequiredViewAsType(source, 2131376493, "field 'mTvOfferTimeValue'", ZOTextView.class);
        // mViewDiver and mClPrice are bound as plain View. No cast is done, so any view type with
        // that id is accepted.
        target.mViewDiver = Utils.findRequiredView(source, 2131380257, "field 'mViewDiver'");
        target.mRvBottombutton = Utils.findRequiredViewAsType(source, 2131370367, "field 'mRvBottombutton'", RecyclerView.class);
        target.mRlDesignProcess = Utils.findRequiredViewAsType(source, 2131369702, "field 'mRlDesignProcess'", RelativeLayout.class);
        target.mTvP = Utils.findRequiredViewAsType(source, 2131376800, "field 'mTvP'", TextView.class);
        target.mTvDesignProcess = Utils.findRequiredViewAsType(source, 2131374188, "field 'mTvDesignProcess'", TextView.class);
        view = Utils.findRequiredView(source, 2131374197, "field 'mTvDesigner' and method 'onViewClicked'");
        target.mTvDesigner = Utils.castView(view, 2131374197, "field 'mTvDesigner'", TextView.class);
        viewDesigner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDesignStatus = Utils.findRequiredViewAsType(source, 2131374189, "field 'mTvDesignStatus'", TextView.class);
        target.mClPrice = Utils.findRequiredView(source, 2131363199, "field 'mClPrice'");
        // These four ids get only the click handler. No fragment field refers to them, so
        // onViewClicked is their only use.
        view = Utils.findRequiredView(source, 2131377317, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131374199, "method 'onViewClicked'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131367040, "method 'onViewClicked'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131369841, "method 'onViewClicked'");
        fourthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call at most once; a second call throws. The fragment fields are cleared first and the
     * listeners detached after.
     */
    @Override
    public void unbind() {
        GoodHouseBusoppDetailQuoteItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared straight after the check, so a repeat call always hits the guard above.
        this.target = null;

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

        // Each listener captures target, so a view that outlived the fragment would otherwise keep
        // the fragment reachable.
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
