/*
 * Runs the second cancellation step, which lists the keys and door cards for the order and lets
 * the user adjust each item's count and choose between two states. Network work goes through a
 * KeyCardPresenterImpl created with this fragment as its view: loadKeyCards asks it for the list,
 * and results come back in getPropertyKeyCardsSuccess and updKeyCardsPaySuccess. initViews reads
 * the order id and belongType from the host CancelContractActivity and marks step 1. initDatas
 * depends on the rootView stored there. When belongType is 1, radio buttons, add, plus and minus
 * are all inert, and submit advances without uploading.
 */
package com.zaldevex.backrent;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.R;
import com.zaldevex.bean.CancelSecondList;
import com.zaldevex.util.HandOverNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第二步 钥匙门卡
 */
public class CancelSecondStepFragment extends GodFragment<KeyCardPresenterImpl> implements View.OnClickListener, CancelKeyCardContract.KeyCardView {

    private View rootView;
    private ListView listView;
    private Button submitButton;

    private String cancelId;

    private LinearLayout addKeyLayout;

    private int belongType;

    private CommonAdapter2<CancelSecondList.Data> adapter;

    private List<CancelSecondList.Data> keyCardList;

    /**
     * Set in onStop and checked in onResume, so a list that was changed while this screen was
     * stopped is fetched again.
     */
    private boolean needRefresh = false;

    @Override
    public KeyCardPresenterImpl getPresenter() {
        // Creates a new presenter that calls back into this fragment through the KeyCardView
        // methods.
        return new KeyCardPresenterImpl(this);
    }

    @Override
    public void initViews(View v) {
        rootView = v;

        // The cast requires the host to be CancelContractActivity. The calls below tell it that
        // this is step index 1.
        CancelContractActivity parent = (CancelContractActivity) getActivity();
        cancelId = parent.getCancelId();
        belongType = parent.getBelongType();
        parent.addProgress("1");
        parent.setCurrentStep(1);
    }

    @Override
    public void initDatas() {

        // Reset because loadKeyCards runs below, so the first onResume does not load a second
        // time.
        needRefresh = false;

        addKeyLayout = rootView.findViewById(R.id.button_add_key);
        listView = rootView.findViewById(R.id.lv_key_card);

        submitButton = rootView.findViewById(R.id.button_submit);

        addKeyLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        loadKeyCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh) {
            loadKeyCards();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefresh = true;
    }

    /**
     * Builds a new list and adapter on each call. The rows arrive later through
     * getPropertyKeyCardsSuccess, which attaches this adapter.
     */
    private void loadKeyCards() {
        keyCardList = new ArrayList<>();
        adapter = new CommonAdapter2<CancelSecondList.Data>(getActivity(), keyCardList, R.layout.adapter_cancel_second_step) {
            @Override
            public void convert(ViewHolder2 viewHolder, final CancelSecondList.Data data) {
                viewHolder.setText(R.id.department, data.name);
                viewHolder.setText(R.id.quantity, data.count);

                final RadioButton radioButton1 =  viewHolder.getView(R.id.radio_button1);
                RadioButton radioButton2 =  viewHolder.getView(R.id.radio_button2);

                // With belongType 1, the state buttons cannot be changed by the user.
                if(belongType == 1) {
                    radioButton1.setClickable(false);
                    radioButton2.setClickable(false);
                }

                // The listener is attached before the initial check below, so that check may fire
                // it for this item. It maps checked to state "1" and unchecked to "2".
                radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        VdsAgent.onCheckedChanged(this, compoundButton, b);
                        if(b) {
                            data.state = "1";
                        } else {
                            data.state = "2";
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    }
                });

                // Any state other than "1", including null, selects the second button.
                if("1".equals(data.state)) {
                    radioButton1.setChecked(true);
                } else {
                    radioButton2.setChecked(true);
                }

                EditText countEdittext = viewHolder.getView(R.id.quantity);

                // The plus and minus views carry both the item and its EditText as tags, so the
                // fragment's shared onClick knows which row to change.
                viewHolder.setOnClickListener(R.id.image_less, CancelSecondStepFragment.this);
                viewHolder.setTag(R.id.image_less, R.id.tag_id, data);
                viewHolder.setTag(R.id.image_less, R.id.tag_key_edit, countEdittext);

                viewHolder.setOnClickListener(R.id.image_plus, CancelSecondStepFragment.this);
                viewHolder.setTag(R.id.image_plus, R.id.tag_id, data);
                viewHolder.setTag(R.id.image_plus, R.id.tag_key_edit, countEdittext);
            }
        };

        Map<String, String> map = new HashMap<>();
        map.put("gjAccount", UserPreferences.getUser_account());
        map.put("backRentOrderId", cancelId);
        mPresenter.getPropertyKeyCards(map);
    }

    @Override
    public void getPropertyKeyCardsSuccess(List<CancelSecondList.Data> list) {
        // A null list from the presenter leaves the current rows unchanged.
        if(keyCardList == null || list == null) {
            return;
        }

        keyCardList.clear();
        keyCardList.addAll(list);

        // The adapter is set on every success because each load creates a new one.
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.button_submit) {
            // With belongType 1, the fragment moves on to step 2 without sending the key list.
            if(belongType == 1) {
                CancelContractActivity parent = (CancelContractActivity) getActivity();
                if(parent != null) {
                    parent.nextStep(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            updateKeys(1);
        } else if (id == R.id.button_add_key) {

            if(belongType == 1) {
                return;
            }

            HandOverNavigator.startAddKeyActivity(getActivity(), cancelId);
        } else if (id == R.id.image_plus) {

            if(belongType == 1) {
                return;
            }

            // The tags set in convert identify which item and which EditText this button belongs
            // to.
            CancelSecondList.Data data = (CancelSecondList.Data)v.getTag(R.id.tag_id);

            EditText editText = (EditText)v.getTag(R.id.tag_key_edit);
            String countStr = editText.getText().toString();
            // Non-numeric text counts as 0, so plus on "abc" shows 1.
            int count = parseCount(countStr);
            count++;
            editText.setText(String.valueOf(count));

            // The model is updated alongside the EditText so that updateKeys sends the edited
            // count.
            data.count = String.valueOf(count);
        } else if (id == R.id.image_less) {
            if(belongType == 1) {
                return;
            }

            CancelSecondList.Data data1 = (CancelSecondList.Data)v.getTag(R.id.tag_id);

            EditText editText1 = (EditText)v.getTag(R.id.tag_key_edit);
            String countStr1 = editText1.getText().toString();
            int count1 = parseCount(countStr1);
            // Counts never go below zero. For example, "3" becomes 2, while "0" or unreadable text
            // leaves the row unchanged.
            if(count1 == 0) {
                return;
            }
            count1--;
            editText1.setText(String.valueOf(count1));
            data1.count = String.valueOf(count1);
        }
    }


    /**
     * Returns 0 for null, empty, non-numeric or out-of-range text, because Integer.parseInt throws
     * NumberFormatException in each of these cases.
     */
    private int parseCount(String countStr) {
        try {
            return Integer.parseInt(countStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends the whole keyCardList, including each item's edited count and state, as JSON under
     * "body", together with the user account and order id. The step value is passed back in
     * updKeyCardsPaySuccess.
     */
    public void updateKeys(final int step) {
        Map<String, String> map = new HashMap<>();
        map.put("gjAccount", UserPreferences.getUser_account());
        map.put("backRentOrderId", cancelId);
        map.put("body", new Gson().toJson(keyCardList));
        mPresenter.updKeyCardsPay(map, step);
    }

    @Override
    public void updKeyCardsPaySuccess(int step) {
        // getActivity() may be null once the fragment is detached, and only step 1 moves the host
        // on to step 2.
        CancelContractActivity parent = (CancelContractActivity) getActivity();
        if (parent != null && 1 == step) {
            parent.nextStep(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancel_keycard;
    }
}
