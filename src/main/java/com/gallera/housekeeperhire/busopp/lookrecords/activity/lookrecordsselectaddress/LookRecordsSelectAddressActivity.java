/*
 * Lets the user pick which kind of sample room a record refers to and returns the chosen room to
 * the caller. fetchIntents reads the type to preselect, initViews wires a single-choice type list
 * and a confirm button, and initDatas asks the presenter for the types; the reply marks the
 * preselected type and shows its fragment. Each type id 1, 2 or 3 has its own fragment. Each
 * fragment is created on first use, kept in a field, and after that only hidden and shown in the
 * shared frame_layout_fragment container. On confirm, type 1 delegates to SignedHouseFragment,
 * while types 2 and 3 finish with the fragment's selected SampleRoom under result codes 5 and 4.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.lookrecordsselectaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RoomType;
import com.gallera.housekeeperhire.busopp.lookrecords.data.SampleRoom;
import com.gallera.housekeeperhire.busopp.lookrecords.adapter.SampleRoomTypeAdapter;
import com.gallera.housekeeperhire.busopp.lookrecords.fragment.StoreOrCityHeadquartersFragment;
import com.gallera.housekeeperhire.busopp.lookrecords.fragment.signedhouse.SignedHouseFragment;
import com.gallera.housekeeperhire.databinding.HireActivityLookRecordsSelectAddressBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LookRecordsSelectAddressActivity extends GodActivity<LookRecordsSelectAddressPresenterImpl>
        implements LookRecordsSelectAddressContract.LookRecordsSelectAddressView {
    private HireActivityLookRecordsSelectAddressBinding binding;
    private SampleRoomTypeAdapter adapter;
    /**
     * Extras of the launching intent, kept so fragments created later can read them; the type-1
     * fragment gets the whole bundle, the others only mSelectedSampleRoom.
     */
    private Bundle extras;
    /**
     * Type id to preselect once the list arrives; -1 means the caller passed none, and
     * fetchIntents turns that into 1.
     */
    private int sampleRoomType = -1;
    /**
     * The three fragments stay null until showTypeFragment first shows their type, which is why
     * confirmSelection and hideAllFragments check each for null.
     */
    private SignedHouseFragment signedHouseFragment;
    private StoreOrCityHeadquartersFragment cityHeadquartersFragment;
    private StoreOrCityHeadquartersFragment storeFragment;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        extras = getIntent().getExtras();
        // Example: with no mSampleRoomType extra getInt returns -1, so the value becomes 1 and
        // type 1 is preselected.
        sampleRoomType = extras.getInt("mSampleRoomType", -1);
        if (sampleRoomType == -1) {
            sampleRoomType = 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_look_records_select_address;
    }

    @Override
    public HireActivityLookRecordsSelectAddressBinding getViewDataBinding() {
        // Inflates the layout as the content view and keeps the binding for initViews and the list
        // callback.
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_look_records_select_address);
        return binding;
    }

    @Override
    public LookRecordsSelectAddressPresenterImpl getPresenter() {
        return new LookRecordsSelectAddressPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter starts with no data and is filled by getSampleRoomTypeListSuccess. Tapping
        // an already selected item does nothing; otherwise all items are cleared, the tapped one
        // is selected and its fragment shown, so at most one item stays selected.
        adapter = new SampleRoomTypeAdapter(null, new SampleRoomTypeAdapter.TypeSelectListener() {
            @Override
            public void onItemClick(RoomType roomType) {
                if (!roomType.selected) {
                    for (RoomType roomType1 : adapter.getData()) {
                        roomType1.selected = false;
                    }
                    roomType.selected = true;
                    adapter.notifyDataSetChanged();
                    showTypeFragment(roomType);
                }
            }
        });
        binding.recyclerList.setAdapter(adapter);
        binding.textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed to two tracking helpers around the actual confirm.
                VdsAgent.onClick(this, v);
                confirmSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 确认选择
     */
    private void confirmSelection() {
        // Uses the selected type to decide the outcome; with no data, no selection or a fragment
        // not yet created, the tap has no effect.
        List<RoomType> data = adapter.getData();
        if (data != null && data.size() > 0) {
            RoomType currentRoomType = null;
            // The loop does not stop at a match, so if several items were selected the last one
            // would win; the item listener keeps it to one.
            for (int i = 0; i < data.size(); i++) {
                RoomType roomType = data.get(i);
                if (roomType.selected) {
                    currentRoomType = roomType;
                }
            }
            if (currentRoomType != null) {
                int typeId = currentRoomType.getTypeId();
                // Type 1 neither sets a result nor finishes here; the check is handed to the
                // signed-house fragment.
                if (typeId == 1) {
                    if (signedHouseFragment != null) {
                        signedHouseFragment.checkSampleRoomSigned();
                    }
                }
                if (typeId == 2) {
                    if (cityHeadquartersFragment != null) {
                        SampleRoom mSelectedSampleRoom = cityHeadquartersFragment.getmSelectedSampleRoom();
                        // Without a chosen headquarters the screen shows a toast and stays open.
                        if (mSelectedSampleRoom == null) {
                            ToastUtils2.showToast("请选择具体城市总部");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("sampleRoom", mSelectedSampleRoom);
                        // Result code 5 marks a city-headquarters pick; the room travels under the
                        // key sampleRoom.
                        setResult(5, intent);
                        finish();
                    }
                }
                if (typeId == 3) {
                    if (storeFragment != null) {
                        SampleRoom mSelectedSampleRoom = storeFragment.getmSelectedSampleRoom();
                        if (mSelectedSampleRoom == null) {
                            ToastUtils2.showToast("请选择具体门店");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("sampleRoom", mSelectedSampleRoom);
                        // Result code 4 marks a store pick, with the room under the same
                        // sampleRoom key as type 2.
                        setResult(4, intent);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * 展示fragment
     *
     * @param roomType
     */
    private void showTypeFragment(RoomType roomType) {
        // hideAllFragments commits its own transaction first, so after this one only the chosen
        // fragment is visible.
        hideAllFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (1 == roomType.getTypeId()) {
            // The add happens only on first creation; later selections of the same type only show
            // the kept instance.
            if (signedHouseFragment == null) {
                signedHouseFragment = SignedHouseFragment.getInstance(extras);
                fragmentTransaction.add(R.id.frame_layout_fragment, signedHouseFragment);
            }
            fragmentTransaction.show(signedHouseFragment);
        }
        if (2 == roomType.getTypeId()) {
            if (cityHeadquartersFragment == null) {
                // Types 2 and 3 share one fragment class; the RoomType in the bundle and any room
                // preselected by the caller are what set the two apart.
                Bundle bundle = new Bundle();
                bundle.putSerializable("SampleRoomType", roomType);
                bundle.putSerializable("mSelectedSampleRoom", extras.getSerializable("mSelectedSampleRoom"));
                cityHeadquartersFragment = StoreOrCityHeadquartersFragment.getInstance(bundle);
                fragmentTransaction.add(R.id.frame_layout_fragment, cityHeadquartersFragment);
            }
            fragmentTransaction.show(cityHeadquartersFragment);
        }
        if (3 == roomType.getTypeId()) {
            if (storeFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("SampleRoomType", roomType);
                bundle.putSerializable("mSelectedSampleRoom", extras.getSerializable("mSelectedSampleRoom"));
                storeFragment = StoreOrCityHeadquartersFragment.getInstance(bundle);
                fragmentTransaction.add(R.id.frame_layout_fragment, storeFragment);
            }
            fragmentTransaction.show(storeFragment);
        }
        // commitAllowingStateLoss lets the change go through even after the activity state was
        // saved, at the risk of the change being dropped on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideAllFragments() {
        // Hides every fragment created so far; ones never shown are still null and are skipped.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (signedHouseFragment != null) {
            fragmentTransaction.hide(signedHouseFragment);
        }
        if (cityHeadquartersFragment != null) {
            fragmentTransaction.hide(cityHeadquartersFragment);
        }
        if (storeFragment != null) {
            fragmentTransaction.hide(storeFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The answer comes back through getSampleRoomTypeListSuccess.
        mPresenter.getSampleRoomTypeList();
    }

    @Override
    public void getSampleRoomTypeListSuccess(List<RoomType> sampleRoomTypeListResult) {
        if (sampleRoomTypeListResult != null && sampleRoomTypeListResult.size() > 0) {
            for (int i = 0; i < sampleRoomTypeListResult.size(); i++) {
                RoomType roomType = sampleRoomTypeListResult.get(i);
                // Example: sampleRoomType 1 and a list with type ids 1, 2, 3 marks the first item
                // and shows SignedHouseFragment; if no id matches, nothing is selected and the
                // container stays empty.
                if (sampleRoomType == roomType.getTypeId()) {
                    roomType.selected = true;
                    showTypeFragment(roomType);
                }
            }
            adapter.setData(sampleRoomTypeListResult);
            // More than two types shows textThree and hides textOne; one or two types do the
            // opposite.
            if (sampleRoomTypeListResult.size() > 2) {
                binding.textOne.setVisibility(View.GONE);
                binding.textThree.setVisibility(View.VISIBLE);
            } else {
                binding.textOne.setVisibility(View.VISIBLE);
                binding.textThree.setVisibility(View.GONE);
            }
        } else {
            // A null or empty list leaves the adapter empty and shows no fragment.
            ToastUtils2.showToast("未获取到样板间类型数据");
        }
    }
}
