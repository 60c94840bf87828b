/*
 * Connects a BusoppAddressActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's field. For eight of those views it
 * also installs a click listener that forwards to the activity's onViewClicked. unbind reverses
 * this: it nulls every field it set and removes the eight listeners, and it may be called only
 * once per binding. If any required view is missing, construction stops with an exception, so
 * after a successful constructor every bound field is non-null until unbind.
 */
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

public class BusoppAddressActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private BusoppAddressActivity target;

    /**
     * These are the binding's own references to the eight clickable views. They are needed because
     * unbind nulls the activity's fields before it detaches these listeners.
     */
    private View viewCityZone;
    private View viewBuildingNum;
    private View viewUnit;
    private View viewFloor;
    private View viewRoom;
    private View viewIsTopOrBottom;
    private View viewClickHere;
    private View viewSubmit;

    /**
     * Searches the activity window's decor view. The activity's content view must already be set
     * when this runs, or the required lookups fail.
     */
    public BusoppAddressActivity_ViewBinding(BusoppAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in layout order. If a lookup or cast fails partway, an exception is
     * thrown and the fields assigned before it stay set on the activity.
     */
    public BusoppAddressActivity_ViewBinding(final BusoppAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the type check in one call. The quoted text
        // only labels the field in the error raised when the view is missing or of the wrong type.
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mTvCityZone = Utils.findRequiredViewAsType(source, R.id.tv_city_zone, "field 'mTvCityZone'", TextView.class);
        // Clickable views are looked up and cast in two steps, so the untyped View can also be
        // kept in viewCityZone and given a listener.
        view = Utils.findRequiredView(source, R.id.city_zone, "field 'mCityZone' and method 'onViewClicked'");
        target.mCityZone = Utils.castView(view, R.id.city_zone, "field 'mCityZone'", RelativeLayout.class);
        viewCityZone = view;
        // The debouncing listener drops rapid repeat taps. Every clickable view here calls the
        // same onViewClicked, which must tell them apart by the id of the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views only fill fields on the activity and get no click listener here.
        target.mVillageZone = Utils.findRequiredViewAsType(source, R.id.village_zone, "field 'mVillageZone'", RelativeLayout.class);
        target.mEdtVillageZone = Utils.findRequiredViewAsType(source, R.id.edt_village_zone, "field 'mEdtVillageZone'", EditText.class);
        target.mVillageList = Utils.findRequiredViewAsType(source, R.id.village_list, "field 'mVillageList'", ListView.class);
        target.mVillageLayout = Utils.findRequiredViewAsType(source, R.id.village_layout_3, "field 'mVillageLayout'", LinearLayout.class);
        target.mTitleBuilding = Utils.findRequiredViewAsType(source, R.id.title_building, "field 'mTitleBuilding'", TextView.class);
        target.mTvBuildingNum = Utils.findRequiredViewAsType(source, R.id.tv_building_num, "field 'mTvBuildingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.building_num, "field 'mBuildingNum' and method 'onViewClicked'");
        target.mBuildingNum = Utils.castView(view, R.id.building_num, "field 'mBuildingNum'", RelativeLayout.class);
        viewBuildingNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unit, "field 'mUnit' and method 'onViewClicked'");
        target.mUnit = Utils.castView(view, R.id.unit, "field 'mUnit'", RelativeLayout.class);
        viewUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.floor, "field 'mFloor' and method 'onViewClicked'");
        target.mFloor = Utils.castView(view, R.id.floor, "field 'mFloor'", RelativeLayout.class);
        viewFloor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvRomm = Utils.findRequiredViewAsType(source, R.id.tv_romm, "field 'mTvRomm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.room_2, "field 'mRoom' and method 'onViewClicked'");
        target.mRoom = Utils.castView(view, R.id.room_2, "field 'mRoom'", RelativeLayout.class);
        viewRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTOrB = Utils.findRequiredViewAsType(source, R.id.tv_t_or_b, "field 'mTvTOrB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.is_top_or_bottom, "field 'mIsTopOrBottom' and method 'onViewClicked'");
        target.mIsTopOrBottom = Utils.castView(view, R.id.is_top_or_bottom, "field 'mIsTopOrBottom'", RelativeLayout.class);
        viewIsTopOrBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The click-here and submit TextViews are clickable too and follow the same lookup, cast,
        // save and listen pattern as the layout rows above.
        view = Utils.findRequiredView(source, R.id.tv_click_here, "field 'mTvClickHere' and method 'onViewClicked'");
        target.mTvClickHere = Utils.castView(view, R.id.tv_click_here, "field 'mTvClickHere'", TextView.class);
        viewClickHere = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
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
        // Copied to a local before clearing, so the activity's fields can still be reached after
        // this.target is nulled.
        BusoppAddressActivity target = this.target;
        // A second call fails here with a clear message instead of failing later on a null field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are removed through the saved views, because the activity's fields were
        // already nulled above. Each saved view is then dropped.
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
