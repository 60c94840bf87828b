/*
 * Runs the second hand-over step: it shows seven key and card rows, fills them from the server and
 * sends the edited values back. The contract code comes from the host activity in onAttach.
 * onActivityCreated binds the rows and then loads, and onResume loads again, so the first display
 * fetches twice and every later resume replaces any unsaved edits with server values. The next
 * button sends each row's count and handed-over flag and, on success, moves the activity to step
 * two.
 */
package com.zaldevex.newsign.outhandover;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.R;
import com.zaldevex.bean.HandOverSecondKey;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class HandOverSecondStepFragment extends Fragment implements View.OnClickListener{
    private HandOverKeyItem doorKeyItem,unitKeyItem,guardCardItem,letterBoxKeyItem,electricCardItem,warterCardItem,gasCardItem;

    private String contractCode;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hand_over_step2, null);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is a HandOverActivity and throws ClassCastException otherwise.
        contractCode = ((HandOverActivity) getActivity()).getContract_code();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here overwrites whatever the user entered but did not submit.
        loadKeyCards();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initKeyItems();
        loadKeyCards();
    }

    private void loadKeyCards() {
        Map<String,String> map = new HashMap<>();
        map.put("contract_code",contractCode);
        // This endpoint takes the contract code as "contract_code", unlike the "contractCode" key
        // used in the first step.
        new NetRequest<HandOverSecondKey>(getActivity(), "property/getPropertyKeyCards",map,HandOverSecondKey.class,true){
            @Override
            public void onSuccess(HandOverSecondKey jsonData) {
                // Each of the seven rows gets its count and flag from the matching pair of
                // response fields; an empty count shows as 0 and an unknown flag leaves the radio
                // state as it was.
                HandOverSecondKey.Data data = jsonData.data;
                doorKeyItem.setKeyNums(data.doorKeyNums);
                doorKeyItem.setKeyisOver(data.doorKeyisOver);
                unitKeyItem.setKeyNums(data.unitKeyNums);
                unitKeyItem.setKeyisOver(data.unitKeyisOver);
                guardCardItem.setKeyNums(data.guardCardNums);
                guardCardItem.setKeyisOver(data.guardCardisOver);
                letterBoxKeyItem.setKeyNums(data.letterBoxKeyNums);
                letterBoxKeyItem.setKeyisOver(data.letterBoxKeyisOver);
                electricCardItem.setKeyNums(data.electricCardNums);
                electricCardItem.setKeyisOver(data.electricCardisOver);
                warterCardItem.setKeyNums(data.warterCardNums);
                warterCardItem.setKeyisOver(data.warterCardisOver);
                gasCardItem.setKeyNums(data.gasCardNums);
                gasCardItem.setKeyisOver(data.gasCardisOver);
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && getActivity() != null) {
                    Toast.makeText(getActivity(), json.error_message, Toast.LENGTH_SHORT).show();
                }
            }
        }.crmrequest();

    }

    /**
     * Must run before loadKeyCards, since the response callback writes into these fields; the row
     * labels are set in code rather than in the layout.
     */
    private void initKeyItems() {
        doorKeyItem = rootView.findViewById(R.id.handover_item_doorkey);
        doorKeyItem.setName("房门钥匙");
        unitKeyItem = rootView.findViewById(R.id.handover_item_unitkey);
        unitKeyItem.setName("单元门钥匙");
        guardCardItem = rootView.findViewById(R.id.handover_item_guard);
        guardCardItem.setName("门禁卡");
        letterBoxKeyItem = rootView.findViewById(R.id.handover_item_letterbox);
        letterBoxKeyItem.setName("信箱钥匙");
        electricCardItem = rootView.findViewById(R.id.handover_item_elcard);
        electricCardItem.setName("电卡");
        warterCardItem = rootView.findViewById(R.id.handover_item_warter);
        warterCardItem.setName("水卡");
        gasCardItem = rootView.findViewById(R.id.handover_item_gas);
        gasCardItem.setName("煤气卡");

        rootView.findViewById(R.id.hand_over_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Sends fourteen row values plus the contract code; counts go as raw text and a flag is
        // null when neither radio button is chosen.
        if (v.getId()==R.id.hand_over_next){
            Map<String,String> map = new HashMap<>();
            map.put("doorKeyNums",doorKeyItem.getKeyNums());
            map.put("doorKeyisOver",doorKeyItem.getKeyisOver());
            map.put("unitKeyNums",unitKeyItem.getKeyNums());
            map.put("unitKeyisOver",unitKeyItem.getKeyisOver());
            map.put("guardCardNums",guardCardItem.getKeyNums());
            map.put("guardCardisOver",guardCardItem.getKeyisOver());
            map.put("letterBoxKeyNums",letterBoxKeyItem.getKeyNums());
            map.put("letterBoxKeyisOver",letterBoxKeyItem.getKeyisOver());
            map.put("electricCardNums",electricCardItem.getKeyNums());
            map.put("electricCardisOver",electricCardItem.getKeyisOver());
            map.put("warterCardNums",warterCardItem.getKeyNums());
            map.put("warterCardisOver",warterCardItem.getKeyisOver());
            map.put("gasCardNums",gasCardItem.getKeyNums());
            map.put("gasCardisOver",gasCardItem.getKeyisOver());
            map.put("contract_code",contractCode);
            new NetRequest<BaseJson>(getActivity(), "property/updatePropertyKeyCards",map,BaseJson.class){
                // The step only advances if the fragment is still attached when the response
                // arrives.
                @Override
                public void onSuccess(BaseJson jsonData) {
                    //修改第二步成功了
                    if(getActivity() != null) {
                        ((HandOverActivity) getActivity()).nextStep(2);
                    }
                }

                @Override
                public void onError(BaseJson json, VolleyError error) {
                    if (json != null && getActivity() != null) {
                        Toast.makeText(getActivity(), json.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            }.crmrequest();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The lifecycle overrides below only forward each callback to the analytics helper after
     * calling super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
