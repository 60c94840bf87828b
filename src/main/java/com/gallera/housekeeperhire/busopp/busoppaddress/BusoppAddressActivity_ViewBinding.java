package com.gallera.housekeeperhire.busopp.busoppaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

/**
 * Looks up the address form's views, assigns them to the activity's fields and sends taps on eight
 * of them to onViewClicked. unbind reverses all of this and must be called exactly once.
 */
public class BusoppAddressActivity_ViewBinding implements Unbinder {
    private BusoppAddressActivity target;

    private View viewCityZone;
    private View viewBuildingNum;
    private View viewUnit;
    private View viewFloor;
    private View viewRoom;
    private View viewIsTopOrBottom;
    private View viewClickHere;
    private View viewSubmit;

    public BusoppAddressActivity_ViewBinding(BusoppAddressActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        // Otherwise a required view is missing and the lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public BusoppAddressActivity_ViewBinding(final BusoppAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mCommonTitles = Utils.findRequiredViewAsType(source, 2131363381, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mTvCityZone = Utils.findRequiredViewAsType(source, 2131373460, "field 'mTvCityZone'", TextView.class);
        // Each clickable view is kept twice: in the activity field and in a private field here.
        // unbind can then detach its listener even after the activity field is nulled.
        view = Utils.findRequiredView(source, 2131362942, "field 'mCityZone' and method 'onViewClicked'");
        target.mCityZone = Utils.castView(view, 2131362942, "field 'mCityZone'", RelativeLayout.class);
        viewCityZone = view;
        // The debouncing listener drops a rapid repeat tap, so one quick double tap runs
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this handler, so onViewClicked must tell them apart
                // by v's id.
                target.onViewClicked(v);
            }
        });
        // Only bound as a field; taps on this row get no listener here.
        target.mVillageZone = Utils.findRequiredViewAsType(source, 2131380509, "field 'mVillageZone'", RelativeLayout.class);
        target.mEdtVillageZone = Utils.findRequiredViewAsType(source, 2131364036, "field 'mEdtVillageZone'", EditText.class);
        target.mVillageList = Utils.findRequiredViewAsType(source, 2131380508, "field 'mVillageList'", ListView.class);
        target.mVillageLayout = Utils.findRequiredViewAsType(source, 2131380507, "field 'mVillageLayout'", LinearLayout.class);
        target.mTitleBuilding = Utils.findRequiredViewAsType(source, 2131372167, "field 'mTitleBuilding'", TextView.class);
        target.mTvBuildingNum = Utils.findRequiredViewAsType(source, 2131373068, "field 'mTvBuildingNum'", TextView.class);
        view = Utils.findRequiredView(source, 2131362653, "field 'mBuildingNum' and method 'onViewClicked'");
        target.mBuildingNum = Utils.castView(view, 2131362653, "field 'mBuildingNum'", RelativeLayout.class);
        viewBuildingNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvUnit = Utils.findRequiredViewAsType(source, 2131379217, "field 'mTvUnit'", TextView.class);
        view = Utils.findRequiredView(source, 2131379763, "field 'mUnit' and method 'onViewClicked'");
        target.mUnit = Utils.castView(view, 2131379763, "field 'mUnit'", RelativeLayout.class);
        viewUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFloor = Utils.findRequiredViewAsType(source, 2131374639, "field 'mTvFloor'", TextView.class);
        view = Utils.findRequiredView(source, 2131364694, "field 'mFloor' and method 'onViewClicked'");
        target.mFloor = Utils.castView(view, 2131364694, "field 'mFloor'", RelativeLayout.class);
        viewFloor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvRomm = Utils.findRequiredViewAsType(source, 2131377851, "field 'mTvRomm'", TextView.class);
        view = Utils.findRequiredView(source, 2131370263, "field 'mRoom' and method 'onViewClicked'");
        target.mRoom = Utils.castView(view, 2131370263, "field 'mRoom'", RelativeLayout.class);
        viewRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTOrB = Utils.findRequiredViewAsType(source, 2131378624, "field 'mTvTOrB'", TextView.class);
        view = Utils.findRequiredView(source, 2131365485, "field 'mIsTopOrBottom' and method 'onViewClicked'");
        target.mIsTopOrBottom = Utils.castView(view, 2131365485, "field 'mIsTopOrBottom'", RelativeLayout.class);
        viewIsTopOrBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A plain text view that is itself clickable, with no row around it.
        view = Utils.findRequiredView(source, 2131373493, "field 'mTvClickHere' and method 'onViewClicked'");
        target.mTvClickHere = Utils.castView(view, 2131373493, "field 'mTvClickHere'", TextView.class);
        viewClickHere = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131378520, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, 2131378520, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BusoppAddressActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.mCommonTitles = null;
        target.mTvCityZone = null;
        target.mCityZone = null;
        target.mVillageZone = null;
        target.mEdtVillageZone = null;
        target.mVillageList = null;
        target.mVillageLayout = null;
        target.mTitleBuilding = null;
        target.mTvBuildingNum = null;
        target.mBuildingNum = null;
        target.mTvUnit = null;
        target.mUnit = null;
        target.mTvFloor = null;
        target.mFloor = null;
        target.mTvRomm = null;
        target.mRoom = null;
        target.mTvTOrB = null;
        target.mIsTopOrBottom = null;
        target.mTvClickHere = null;
        target.mTvSubmit = null;

        // The anonymous listeners capture target. Detaching them stops the views keeping the
        // activity reachable after unbind.
        viewCityZone.setOnClickListener(null);
        viewCityZone = null;
        viewBuildingNum.setOnClickListener(null);
        viewBuildingNum = null;
        viewUnit.setOnClickListener(null);
        viewUnit = null;
        viewFloor.setOnClickListener(null);
        viewFloor = null;
        viewRoom.setOnClickListener(null);
        viewRoom = null;
        viewIsTopOrBottom.setOnClickListener(null);
        viewIsTopOrBottom = null;
        viewClickHere.setOnClickListener(null);
        viewClickHere = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
