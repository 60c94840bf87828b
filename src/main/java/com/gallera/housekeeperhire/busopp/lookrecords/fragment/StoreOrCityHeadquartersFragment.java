/*
 * Lets the user pick one sample room from a RoomType passed in the fragment arguments and shows
 * its name in textViewSecondary. fetchIntents stores the room type and any earlier selection from
 * the bundle. initViews needs those values already set: without a room type it returns before
 * attaching the click listener. Tapping the root view opens a selector dialog listing the rooms,
 * and the chosen room is stored in sampleRoom, which getmSelectedSampleRoom returns.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RoomType;
import com.gallera.housekeeperhire.busopp.lookrecords.data.SampleRoom;
import com.gallera.housekeeperhire.databinding.HireFragmentStoreOrCityHeadquartersBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreOrCityHeadquartersFragment extends GodFragment {

    private HireFragmentStoreOrCityHeadquartersBinding binding;
    private RoomType sampleRoomType;
    /**
     * The items and the dialog are built on the first tap and then reused, so later changes to the
     * room list do not reach an open selector.
     */
    private ArrayList<CalculatorStepSelector> selectorItems;
    private SelectorDialogFragment selectorDialog;
    private SampleRoom sampleRoom;//当前选择的样本房间
    private SampleRoom selectedSampleRoom;//传入的已选中的样本房间

    public static StoreOrCityHeadquartersFragment getInstance(Bundle bundle) {
        StoreOrCityHeadquartersFragment storeOrCityHeadquartersFragment = new StoreOrCityHeadquartersFragment();
        storeOrCityHeadquartersFragment.setArguments(bundle);
        return storeOrCityHeadquartersFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        binding = DataBindingUtil.bind(view);
        if(binding == null){
            return;
        }

        // Without a room type, no listener is attached, so taps do nothing and
        // getmSelectedSampleRoom returns null.
        if(sampleRoomType == null)
            return;
        List<SampleRoom> sampleRoomList = sampleRoomType.getSampleRoomList();
        // A single room is selected automatically, even if a different selectedSampleRoom was
        // passed. With two or more rooms, the passed selection is restored. With an empty list, or
        // several rooms and no passed selection, nothing is preselected.
        if(sampleRoomList != null && sampleRoomList.size() == 1){
            sampleRoom = sampleRoomList.get(0);
            binding.textViewSecondary.setText(sampleRoom.getSampleRoomName());
        }
        if(sampleRoomList != null && sampleRoomList.size() > 1 && selectedSampleRoom != null){
            sampleRoom = selectedSampleRoom;
            binding.textViewSecondary.setText(sampleRoom.getSampleRoomName());
        }

        binding.relativeLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showSelectorDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showSelectorDialog() {
        // A null room list means no dialog is shown.
        if (sampleRoomType.getSampleRoomList() == null)
            return;
        if(selectorDialog == null){
            selectorDialog = SelectorDialogFragment.getInstance(getActivity());
            selectorItems = new ArrayList<>();
            // Each item carries the room's id and name, so the id returned by onSelect can be
            // matched back to a room.
            for (int i = 0; i < sampleRoomType.getSampleRoomList().size(); i++) {
                SampleRoom room = sampleRoomType.getSampleRoomList().get(i);
                selectorItems.add(new CalculatorStepSelector(room.getSampleRoomId(), room.getSampleRoomName()));
            }
            selectorDialog.setData(selectorItems, "名称", new SelectorDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(String id, String name) {
                    selectorDialog.dismiss();
                    // The id is compared with each room in the list. If it matches nothing, the
                    // previous sampleRoom stays. If ids repeat, the last match wins.
                    for (int i = 0; i < sampleRoomType.getSampleRoomList().size(); i++) {
                        SampleRoom room = sampleRoomType.getSampleRoomList().get(i);
                        if(id.equals(room.getSampleRoomId())){
                            sampleRoom = room;
                            binding.textViewSecondary.setText(sampleRoom.getSampleRoomName());
                        }
                    }
                }

                @Override
                public void onSelect(String text, String id, String type, String code) {
                    selectorDialog.dismiss();
                }

                @Override
                public void onSelect(int id, String code, String name) {
                    selectorDialog.dismiss();
                }
            });
        }
        // The dialog is not shown while the activity is finishing.
        if (!getActivity().isFinishing())
            selectorDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "selector");
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // A missing key, or a value of another type, leaves the field as it was (null if never
        // set).
        Serializable sampleRoomType = bundle.getSerializable("SampleRoomType");
        if(sampleRoomType instanceof RoomType){
            RoomType type = (RoomType) sampleRoomType;
            this.sampleRoomType = type;
        }
        Serializable selectedSampleRoom = bundle.getSerializable("mSelectedSampleRoom");
        if(selectedSampleRoom instanceof SampleRoom){
            this.selectedSampleRoom = (SampleRoom) selectedSampleRoom;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_store_or_city_headquarters;
    }

    /**
     * Returns the room currently chosen here, not the one passed in. It is null if nothing was
     * selected.
     */
    public SampleRoom getmSelectedSampleRoom() {
        return sampleRoom;
    }

}
