/*
 * Connects SignedHouseFragment's view fields to the views inside a root view, in the ButterKnife
 * style, and sends clicks from nine views to the fragment's single onViewClicked handler. Each
 * clickable view is also kept in a field of its own, so unbind can remove its listener later. The
 * listeners are DebouncingOnClickListener, which ignores a click that comes right after another.
 * The constructor has to run after the layout exists; unbind must then be called once, and a
 * second call throws.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.fragment.signedhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignedHouseFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private SignedHouseFragment target;

    /**
     * This and the eight fields below hold the clickable views, so unbind can detach their
     * listeners without going back through the fragment.
     */
    private View viewCityZone;

    private View viewVillageZone;

    private View viewBuildingNum;

    private View viewUnit;

    private View viewFloor;

    private View viewRoom;

    private View viewIsTopOrBottom;

    private View viewClickHere;

    private View viewSubmit;

    /**
     * Every lookup is required. If an id is missing or a view has the wrong type, Utils throws,
     * and the quoted field text names the culprit in the message.
     */
    public SignedHouseFragment_ViewBinding(final SignedHouseFragment target, View source) {
        this.target = target;

        target.mTvCityZone = Utils.findRequiredViewAsType(source, R.id.tv_city_zone, "field 'mTvCityZone'", TextView.class);
        View view;
        // The view is looked up once, then both cast into the fragment field and given the click
        // listener, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.city_zone, "field 'mCityZone' and method 'onViewClicked'");
        target.mCityZone = Utils.castView(view, R.id.city_zone, "field 'mCityZone'", RelativeLayout.class);
        viewCityZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.village_zone, "field 'mVillageZone' and method 'onViewClicked'");
        target.mVillageZone = Utils.castView(view, R.id.village_zone, "field 'mVillageZone'", RelativeLayout.class);
        viewVillageZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get fields only and no listener, so clicks on them never reach
        // onViewClicked.
        target.mEdtVillageZone = Utils.findRequiredViewAsType(source, R.id.edt_village_zone, "field 'mEdtVillageZone'", EditText.class);
        target.mTvVillageZone = Utils.findRequiredViewAsType(source, R.id.tv_village_zone, "field 'mTvVillageZone'", TextView.class);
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
        // The room row uses the id room_2; the fragment has to check that id in onViewClicked.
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
        // A plain TextView is bound as clickable here, the same way as the layout rows above.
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
        SignedHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a later call fails at the check above
        // and nothing is cleared twice.
        this.target = null;

        target.mTvCityZone = null;
        target.mCityZone = null;
        target.mVillageZone = null;
        target.mEdtVillageZone = null;
        target.mTvVillageZone = null;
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

        // Removing each listener drops the anonymous listener object, which holds the fragment, so
        // the retained view no longer references it.
        viewCityZone.setOnClickListener(null);
        viewCityZone = null;
        viewVillageZone.setOnClickListener(null);
        viewVillageZone = null;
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
