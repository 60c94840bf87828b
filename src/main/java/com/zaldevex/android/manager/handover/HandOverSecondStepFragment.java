/*
 * Runs the second handover step, which covers seven kinds of keys and cards, each shown by a
 * HandOverKeyItem that holds a count and an isOver flag. initKeyItems finds and labels the seven
 * items, then loadKeyCards fetches the saved values for the contract and writes them into the
 * items. The next-step button reads the items back and posts them, and a successful post asks
 * HandOverActivity to advance with nextStep(2). The request keys match the response field names
 * read in loadKeyCards, including the "warter" spellings.
 */
package com.zaldevex.android.manager.handover;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverSecondKey;
import com.zaldevex.android.manager.view.HandOverKeyItem;

import java.util.HashMap;

@Instrumented
public class HandOverSecondStepFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private HandOverKeyItem doorKeyItem;
    private HandOverKeyItem unitKeyItem;
    private HandOverKeyItem guardKeyItem;
    private HandOverKeyItem letterBoxKeyItem;
    private HandOverKeyItem electricCardItem;
    private HandOverKeyItem waterCardItem;
    private HandOverKeyItem gasCardItem;
    /**
     * Read from the host activity in onAttach and sent with both the load and the update request.
     */
    private String contractCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hand_over_secondstep, null);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be HandOverActivity.
        contractCode = ((HandOverActivity) getActivity()).getContract_code();
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Reloads on every resume, so values changed on screen are replaced by the server's copy
        // when the fragment comes back. On first display this load runs in addition to the one in
        // onActivityCreated.
        loadKeyCards();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initKeyItems();
        // initKeyItems must run first, because the success callback writes into the item fields it
        // assigns.
        loadKeyCards();
    }

    /**
     * 加载钥匙,门禁卡等信息
     */
    private void loadKeyCards() {
        HashMap map = new HashMap<>();
        map.put("contract_code", contractCode);
        new NetRequest<HandOverSecondKey>(getActivity(), "property/getPropertyKeyCards", map, HandOverSecondKey.class,
                true) {
            @Override
            public void onSuccess(HandOverSecondKey result) {
                // Each pair of server fields goes to its matching item: the count first, then the
                // isOver flag.
                HandOverSecondKey.Data data = result.data;
                doorKeyItem.setKeyNums(data.doorKeyNums);
                doorKeyItem.setKeyisOver(data.doorKeyisOver);
                unitKeyItem.setKeyNums(data.unitKeyNums);
                unitKeyItem.setKeyisOver(data.unitKeyisOver);
                guardKeyItem.setKeyNums(data.guardCardNums);
                guardKeyItem.setKeyisOver(data.guardCardisOver);
                letterBoxKeyItem.setKeyNums(data.letterBoxKeyNums);
                letterBoxKeyItem.setKeyisOver(data.letterBoxKeyisOver);
                electricCardItem.setKeyNums(data.electricCardNums);
                electricCardItem.setKeyisOver(data.electricCardisOver);
                waterCardItem.setKeyNums(data.warterCardNums);
                waterCardItem.setKeyisOver(data.warterCardisOver);
                gasCardItem.setKeyNums(data.gasCardNums);
                gasCardItem.setKeyisOver(data.gasCardisOver);
            }

            @Override
            public void onError(BaseJson error, VolleyError e) {
                // The server's message is shown only when there is an error body and the fragment
                // is still attached.
                if (error != null && HandOverSecondStepFragment.this.getActivity() != null) {
                    Toast toast = Toast.makeText(HandOverSecondStepFragment.this.getActivity(), error.error_message,
                            Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        }.crmrequest();
    }

    private void initKeyItems() {
        // Each item is tied to one kind of key or card by the view id found here, the label set
        // here and the request keys used in onClick.
        doorKeyItem = (HandOverKeyItem) rootView.findViewById(R.id.doorKeyNums);
        doorKeyItem.setName("房门钥匙");
        unitKeyItem = (HandOverKeyItem) rootView.findViewById(R.id.unitKeyNums);
        unitKeyItem.setName("单元门钥匙");
        guardKeyItem = (HandOverKeyItem) rootView.findViewById(R.id.guardCardNums);
        guardKeyItem.setName("门禁卡");
        letterBoxKeyItem = (HandOverKeyItem) rootView.findViewById(R.id.letterBoxKeyNums);
        letterBoxKeyItem.setName("信箱钥匙");
        electricCardItem = (HandOverKeyItem) rootView.findViewById(R.id.electricCardNums);
        electricCardItem.setName("电卡");
        waterCardItem = (HandOverKeyItem) rootView.findViewById(R.id.warterCardNums);
        waterCardItem.setName("水卡");
        gasCardItem = (HandOverKeyItem) rootView.findViewById(R.id.gasCardNums);
        gasCardItem.setName("煤气卡");

        Button nextButton = (Button) rootView.findViewById(R.id.next_step);
        nextButton.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        switch (v.getId()) {
        case R.id.next_step:
            // Each item contributes its count and isOver value under the same keys the load
            // response uses, plus the contract code.
            HashMap map = new HashMap<>();
            map.put("doorKeyNums", doorKeyItem.getKeyNums());
            map.put("doorKeyisOver", doorKeyItem.getKeyisOver());
            map.put("unitKeyNums", unitKeyItem.getKeyNums());
            map.put("unitKeyisOver", unitKeyItem.getKeyisOver());
            map.put("guardCardNums", guardKeyItem.getKeyNums());
            map.put("guardCardisOver", guardKeyItem.getKeyisOver());
            map.put("letterBoxKeyNums", letterBoxKeyItem.getKeyNums());
            map.put("letterBoxKeyisOver", letterBoxKeyItem.getKeyisOver());
            map.put("electricCardNums", electricCardItem.getKeyNums());
            map.put("electricCardisOver", electricCardItem.getKeyisOver());
            map.put("warterCardNums", waterCardItem.getKeyNums());
            map.put("warterCardisOver", waterCardItem.getKeyisOver());
            map.put("gasCardNums", gasCardItem.getKeyNums());
            map.put("gasCardisOver", gasCardItem.getKeyisOver());
            map.put("contract_code", contractCode);

            new NetRequest<BaseJson>(getActivity(), "property/updatePropertyKeyCards", map, BaseJson.class) {
                @Override
                public void onSuccess(BaseJson result) {
                    // Advances only while the fragment is attached; a reply that arrives after it
                    // detaches is dropped.
                    if (HandOverSecondStepFragment.this.getActivity() != null) {
                        ((HandOverActivity) HandOverSecondStepFragment.this.getActivity()).nextStep(2);
                    }
                }

                @Override
                public void onError(BaseJson error, VolleyError e) {
                    if (error != null && HandOverSecondStepFragment.this.getActivity() != null) {
                        Toast toast = Toast.makeText(HandOverSecondStepFragment.this.getActivity(),
                                error.error_message, Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                }
            }.crmrequest();
            break;

        default:
            break;
        }
    }

    /**
     * The lifecycle overrides below pass the event to VdsAgent alongside the usual super call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
