/*
 * Binds the views of a fragment's layout to the fragment's fields using ButterKnife helpers, and
 * sends clicks on seven of those views to the fragment's single onClick handler. The constructor
 * looks up each view by id inside the given source view, assigns twenty fields on the target and
 * registers debounced click listeners. unbind reverses this by nulling those fields and detaching
 * each listener. The constructor must run first, and unbind may run only once per instance: the
 * second call finds the target already cleared and throws.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowTagSelectLayout;

public class ClueFalseFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; a null value marks the bindings as cleared.
     */
    private ClueFalseFragment target;

    /**
     * Keeps the save button's View so unbind can detach its listener.
     */
    private View viewBtnFalseSave;

    private View viewRlTrueDistrict;

    /**
     * The building, unit, floor, room and is-bottom rows have no matching field on the fragment,
     * so these references are the only handles unbind has for removing their listeners.
     */
    private View viewRlTrueBuilding;

    private View viewRlTrueUnit;

    private View viewRlTrueFloor;

    private View viewRlTrueRoom;

    private View viewRlTrueIsBottom;

    /**
     * Each required lookup throws IllegalStateException, quoting its description string, if the id
     * is absent from source or the view has the wrong type. A layout missing any of these ids
     * therefore fails here rather than later with a null field.
     */
    public ClueFalseFragment_ViewBinding(final ClueFalseFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a click listener, whether or not it is
        // also stored on the fragment.
        View view;
        target.mTagOwnerIntentFlowlayout = Utils.findRequiredViewAsType(source, R.id.owner_intent_tag_flow_layout, "field 'mTagOwnerIntentFlowlayout'", FlowTagSelectLayout.class);
        target.mEtFalseRemark = Utils.findRequiredViewAsType(source, R.id.et_false_remark, "field 'mEtFalseRemark'", EditText.class);
        target.mTvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mTvRemainNum'", TextView.class);
        target.mEtHouseWhere = Utils.findRequiredViewAsType(source, R.id.et_house_where, "field 'mEtHouseWhere'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_7, "field 'mRecyclerView'", RecyclerView.class);
        // The view is looked up untyped first so the same View can be kept for unbind, then cast
        // to fill the fragment's Button field.
        view = Utils.findRequiredView(source, R.id.btn_false_save, "field 'mBtnFalseSave' and method 'onClick'");
        target.mBtnFalseSave = Utils.castView(view, R.id.btn_false_save, "field 'mBtnFalseSave'", Button.class);
        viewBtnFalseSave = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself, so
        // a quick double tap on save reaches onClick once. The fragment tells the senders apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvClueSource = Utils.findRequiredViewAsType(source, R.id.tv_clue_source, "field 'mTvClueSource'", TextView.class);
        target.mTvAddressHead = Utils.findRequiredViewAsType(source, R.id.tv_address_head, "field 'mTvAddressHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_true_district, "field 'mRlTrueDistrict' and method 'onClick'");
        target.mRlTrueDistrict = Utils.castView(view, R.id.rl_true_district, "field 'mRlTrueDistrict'", RelativeLayout.class);
        viewRlTrueDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTrueDistrict = Utils.findRequiredViewAsType(source, R.id.tv_true_district, "field 'mTvTrueDistrict'", TextView.class);
        target.mEdtTrueVillage = Utils.findRequiredViewAsType(source, R.id.edt_true_village, "field 'mEdtTrueVillage'", EditText.class);
        target.mLlTrueVillageLayout = Utils.findRequiredViewAsType(source, R.id.ll_true_village_layout, "field 'mLlTrueVillageLayout'", LinearLayout.class);
        target.mLvTrueVillageList = Utils.findRequiredViewAsType(source, R.id.lv_true_village_list, "field 'mLvTrueVillageList'", ListView.class);
        target.mTvTrueBuilding = Utils.findRequiredViewAsType(source, R.id.tv_true_building, "field 'mTvTrueBuilding'", TextView.class);
        target.mTvTrueUnit = Utils.findRequiredViewAsType(source, R.id.tv_true_unit, "field 'mTvTrueUnit'", TextView.class);
        target.mTvTrueFloor = Utils.findRequiredViewAsType(source, R.id.tv_true_floor, "field 'mTvTrueFloor'", TextView.class);
        target.mTvTrueRoom = Utils.findRequiredViewAsType(source, R.id.tv_true_room, "field 'mTvTrueRoom'", TextView.class);
        target.mTvTrueIsBottom = Utils.findRequiredViewAsType(source, R.id.tv_true_is_bottom, "field 'mTvTrueIsBottom'", TextView.class);
        target.mEdtTrueName = Utils.findRequiredViewAsType(source, R.id.edt_true_name, "field 'mEdtTrueName'", EditText.class);
        target.mEdtTruePhone = Utils.findRequiredViewAsType(source, R.id.edt_true_phone, "field 'mEdtTruePhone'", EditText.class);
        // Only the click is bound here: the row is not stored on the fragment, only in
        // viewRlTrueBuilding.
        view = Utils.findRequiredView(source, R.id.rl_true_building, "method 'onClick'");
        viewRlTrueBuilding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_true_unit, "method 'onClick'");
        viewRlTrueUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_true_floor, "method 'onClick'");
        viewRlTrueFloor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_true_room, "method 'onClick'");
        viewRlTrueRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This is the last of the seven listeners. All of them forward to the same onClick, so
        // adding a row here also needs a matching id case in the fragment's handler.
        view = Utils.findRequiredView(source, R.id.rl_true_is_bottom, "method 'onClick'");
        viewRlTrueIsBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ClueFalseFragment target = this.target;
        // Reading and clearing target first makes a repeated unbind throw before anything else
        // runs, instead of calling setOnClickListener on view references that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to the views, so the views can be released
        // if the fragment outlives its view hierarchy. Any fragment code that touches these fields
        // afterwards sees null.
        target.mTagOwnerIntentFlowlayout = null;
        target.mEtFalseRemark = null;
        target.mTvRemainNum = null;
        target.mEtHouseWhere = null;
        target.mRecyclerView = null;
        target.mBtnFalseSave = null;
        target.mTvClueSource = null;
        target.mTvAddressHead = null;
        target.mRlTrueDistrict = null;
        target.mTvTrueDistrict = null;
        target.mEdtTrueVillage = null;
        target.mLlTrueVillageLayout = null;
        target.mLvTrueVillageList = null;
        target.mTvTrueBuilding = null;
        target.mTvTrueUnit = null;
        target.mTvTrueFloor = null;
        target.mTvTrueRoom = null;
        target.mTvTrueIsBottom = null;
        target.mEdtTrueName = null;
        target.mEdtTruePhone = null;

        // Each listener captures target, so removing the listeners stops a late click from calling
        // onClick on a fragment whose fields are already null.
        viewBtnFalseSave.setOnClickListener(null);
        viewBtnFalseSave = null;
        viewRlTrueDistrict.setOnClickListener(null);
        viewRlTrueDistrict = null;
        viewRlTrueBuilding.setOnClickListener(null);
        viewRlTrueBuilding = null;
        viewRlTrueUnit.setOnClickListener(null);
        viewRlTrueUnit = null;
        viewRlTrueFloor.setOnClickListener(null);
        viewRlTrueFloor = null;
        viewRlTrueRoom.setOnClickListener(null);
        viewRlTrueRoom = null;
        viewRlTrueIsBottom.setOnClickListener(null);
        viewRlTrueIsBottom = null;
    }
}
