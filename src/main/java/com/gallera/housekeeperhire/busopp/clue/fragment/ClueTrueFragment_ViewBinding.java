/*
 * Wires ClueTrueFragment's fields and click handling to its layout through ButterKnife. The
 * constructor looks up each view by id under the source root, casts it into the matching fragment
 * field, and gives every clickable one a DebouncingOnClickListener that forwards to
 * target.onClick. The clickable views are also kept in this binder's own fields so unbind can
 * detach their listeners after clearing the fragment's fields. unbind works once; the target
 * reference doubles as the bound flag.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClueTrueFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as already cleared.
     */
    private ClueTrueFragment target;
    /**
     * Each of these holds one clickable view so unbind can later remove its listener; none is read
     * for anything else.
     */
    private View view2131362571;
    private View view2131362572;
    private View view2131362573;
    private View view2131370192;
    private View view2131370193;
    private View view2131370194;
    private View view2131370195;
    private View view2131370196;
    private View view2131370197;

    /**
     * source is the root to search; a missing id or a view of the wrong class stops binding with
     * an exception whose text names the field or method from the description string.
     */
    public ClueTrueFragment_ViewBinding(final ClueTrueFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rl_true_district, "field 'mRlTrueDistrict' and method 'onClick'");
        target.mRlTrueDistrict = Utils.castView(view, R.id.rl_true_district, "field 'mRlTrueDistrict'", RelativeLayout.class);
        this.view2131370193 = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // its re-enable step, so a fast double tap on any bound view fires onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view funnels into this one handler, which receives the tapped
                // view and so can branch on its id.
                target.onClick(v);
            }
        });
        // Display-only views get a typed lookup with no listener and no binder field, since
        // nothing needs detaching later.
        target.mTvTrueDistrict = Utils.findRequiredViewAsType(source, R.id.tv_true_district, "field 'mTvTrueDistrict'", TextView.class);
        target.mEdtTrueVillage = Utils.findRequiredViewAsType(source, R.id.edt_true_village, "field 'mEdtTrueVillage'", EditText.class);
        target.mLlTrueVillageLayout = Utils.findRequiredViewAsType(source, R.id.ll_true_village_layout, "field 'mLlTrueVillageLayout'", LinearLayout.class);
        target.mLvTrueVillageList = Utils.findRequiredViewAsType(source, R.id.lv_true_village_list, "field 'mLvTrueVillageList'", ListView.class);
        View view2 = Utils.findRequiredView(source, R.id.rl_true_building, "field 'mRlTrueBuilding' and method 'onClick'");
        target.mRlTrueBuilding = Utils.castView(view2, R.id.rl_true_building, "field 'mRlTrueBuilding'", RelativeLayout.class);
        this.view2131370192 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTrueBuilding = Utils.findRequiredViewAsType(source, R.id.tv_true_building, "field 'mTvTrueBuilding'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.rl_true_unit, "field 'mRlTrueUnit' and method 'onClick'");
        target.mRlTrueUnit = Utils.castView(view3, R.id.rl_true_unit, "field 'mRlTrueUnit'", RelativeLayout.class);
        this.view2131370197 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTrueUnit = Utils.findRequiredViewAsType(source, R.id.tv_true_unit, "field 'mTvTrueUnit'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.rl_true_floor, "field 'mRlTrueFloor' and method 'onClick'");
        target.mRlTrueFloor = Utils.castView(view4, R.id.rl_true_floor, "field 'mRlTrueFloor'", RelativeLayout.class);
        this.view2131370194 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTrueFloor = Utils.findRequiredViewAsType(source, R.id.tv_true_floor, "field 'mTvTrueFloor'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.rl_true_room, "field 'mRlTrueRoom' and method 'onClick'");
        target.mRlTrueRoom = Utils.castView(view5, R.id.rl_true_room, "field 'mRlTrueRoom'", RelativeLayout.class);
        this.view2131370196 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTrueRoom = Utils.findRequiredViewAsType(source, R.id.tv_true_room, "field 'mTvTrueRoom'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.rl_true_is_bottom, "field 'mRlTrueIsBottom' and method 'onClick'");
        target.mRlTrueIsBottom = Utils.castView(view6, R.id.rl_true_is_bottom, "field 'mRlTrueIsBottom'", RelativeLayout.class);
        this.view2131370195 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTrueIsBottom = Utils.findRequiredViewAsType(source, R.id.tv_true_is_bottom, "field 'mTvTrueIsBottom'", TextView.class);
        target.mEdtTrueName = Utils.findRequiredViewAsType(source, R.id.edt_true_name, "field 'mEdtTrueName'", EditText.class);
        target.mEdtTruePhone = Utils.findRequiredViewAsType(source, R.id.edt_true_phone, "field 'mEdtTruePhone'", EditText.class);
        // The save button is both a fragment field and a click source, handled the same way as the
        // row layouts above.
        View view7 = Utils.findRequiredView(source, R.id.btn_true_save, "field 'mBtnTrueSave' and method 'onClick'");
        target.mBtnTrueSave = Utils.castView(view7, R.id.btn_true_save, "field 'mBtnTrueSave'", Button.class);
        this.view2131362572 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Found but given no listener, so taps on this container itself are not forwarded to
        // onClick.
        target.mLlTrueButton = Utils.findRequiredViewAsType(source, R.id.ll_true_button, "field 'mLlTrueButton'", LinearLayout.class);
        target.mTvBusoppSourceDes = Utils.findRequiredViewAsType(source, R.id.tv_busopp_source_des, "field 'mTvBusoppSourceDes'", TextView.class);
        // These two views are bound for clicks only: the fragment holds no field for them, so the
        // binder's reference is the only one kept here.
        View view8 = Utils.findRequiredView(source, R.id.on_click_3, "method 'onClick'");
        this.view2131362571 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.on_click_4, "method 'onClick'");
        this.view2131362573 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: fragment fields first, then each listener is removed and its
     * binder field dropped.
     */
    @Override
    public void unbind() {
        ClueTrueFragment clueTrueFragment = this.target;
        // A second call fails fast here instead of running into the view fields that were already
        // nulled.
        if (clueTrueFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so the guard above trips on any later call.
        this.target = null;
        // Dropping these references lets the views be collected while the fragment object itself
        // lives on, for example across a view teardown.
        clueTrueFragment.mRlTrueDistrict = null;
        clueTrueFragment.mTvTrueDistrict = null;
        clueTrueFragment.mEdtTrueVillage = null;
        clueTrueFragment.mLlTrueVillageLayout = null;
        clueTrueFragment.mLvTrueVillageList = null;
        clueTrueFragment.mRlTrueBuilding = null;
        clueTrueFragment.mTvTrueBuilding = null;
        clueTrueFragment.mRlTrueUnit = null;
        clueTrueFragment.mTvTrueUnit = null;
        clueTrueFragment.mRlTrueFloor = null;
        clueTrueFragment.mTvTrueFloor = null;
        clueTrueFragment.mRlTrueRoom = null;
        clueTrueFragment.mTvTrueRoom = null;
        clueTrueFragment.mRlTrueIsBottom = null;
        clueTrueFragment.mTvTrueIsBottom = null;
        clueTrueFragment.mEdtTrueName = null;
        clueTrueFragment.mEdtTruePhone = null;
        clueTrueFragment.mBtnTrueSave = null;
        clueTrueFragment.mLlTrueButton = null;
        clueTrueFragment.mTvBusoppSourceDes = null;
        // The anonymous listeners capture target, so leaving them attached would keep the fragment
        // reachable from its old views.
        this.view2131370193.setOnClickListener(null);
        this.view2131370193 = null;
        this.view2131370192.setOnClickListener(null);
        this.view2131370192 = null;
        this.view2131370197.setOnClickListener(null);
        this.view2131370197 = null;
        this.view2131370194.setOnClickListener(null);
        this.view2131370194 = null;
        this.view2131370196.setOnClickListener(null);
        this.view2131370196 = null;
        this.view2131370195.setOnClickListener(null);
        this.view2131370195 = null;
        this.view2131362572.setOnClickListener(null);
        this.view2131362572 = null;
        this.view2131362571.setOnClickListener(null);
        this.view2131362571 = null;
        this.view2131362573.setOnClickListener(null);
        this.view2131362573 = null;
    }
}
