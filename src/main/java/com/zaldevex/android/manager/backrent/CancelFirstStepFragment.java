/*
 * Shows the first step of a back-rent cancel: the goods list of the order, with an editable count
 * and state per row, and saves the edited list back. On attach it takes the cancel id and contract
 * code from the host CancelContractActivity. It loads the list when the activity is created, and
 * again on resume once the fragment has been stopped, for example after the add form closes. Row
 * edits write straight into the Data objects in goodsList, which updateGoodList sends as JSON. The
 * next button saves and, on success, moves the host to step 1.
 */
package com.zaldevex.android.manager.backrent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CancelFirstList;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class CancelFirstStepFragment extends Fragment implements View.OnClickListener {

    private LinearLayout addLayout;
    private ListView listView;
    private Button nextButton;


    private View rootView;
    /**
     * The list updateGoodList sends. It is replaced by each successful load, so a save before the
     * first load sends an empty JSON array.
     */
    private List<CancelFirstList.Data> goodsList = new ArrayList<>();
    private CommonAdapter2<CancelFirstList.Data> adapter;

    private String contractCode;//合同编号
    private String cancelId; //销单id

    /**
     * Set in onStop and read in onResume. onActivityCreated clears it so the first resume does not
     * load a second time.
     */
    private boolean refreshOnResume = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CancelContractActivity; any other host makes this cast throw a
        // ClassCastException.
        CancelContractActivity activity1 = (CancelContractActivity) getActivity();
        cancelId = activity1.getCancelId();
        contractCode = activity1.getContractCode();
        activity1.addProgress("0");
        activity1.setCurrentStep(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshOnResume = false;
        // rootView is set in onCreateView, which runs before this method, so the lookups find the
        // inflated layout.
        addLayout = (LinearLayout) rootView.findViewById(R.id.ll_first_add);
        listView = (ListView) rootView.findViewById(R.id.lv_first_list);
        nextButton = (Button) rootView.findViewById(R.id.btn_first_next);
        addLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        loadGoodsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cancel_firststep, null);
        return rootView;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        if (refreshOnResume) {
            loadGoodsList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshOnResume = true;
    }

    private void loadGoodsList() {
        // A new list and adapter are made on every load and replace the shown ones when it
        // succeeds. Count and state edits not yet sent by updateGoodList are lost.
        final List<CancelFirstList.Data> items = new ArrayList<>();
        final CommonAdapter2<CancelFirstList.Data> itemsAdapter = new CommonAdapter2<CancelFirstList.Data>(getActivity(), items, R.layout.item_firststep_list) {
            @Override
            public void convert(ViewHolder2 viewHolder, final CancelFirstList.Data data) {
                // Builds the title from the type followed by each non-empty part prefixed with
                // "-". For example, type "A", name "B", brand "" and model "C" give "A-B-C".
                String name = data.name;
                String pinpai = data.brand;
                String xinghao = data.model;
                if (!StringUtils.isEmpty(name))
                    name = "-" + data.name;
                if (!StringUtils.isEmpty(pinpai))
                    pinpai = "-" + data.brand;
                if (!StringUtils.isEmpty(xinghao))
                    xinghao = "-" + data.model;
                viewHolder.setText(R.id.tv_first_title, data.type + name + pinpai + xinghao);
                viewHolder.setText(R.id.tv_first_housetype, data.roomName);
                final EditText countEt = (EditText) viewHolder.getView(R.id.et_first_sums);
                // Each EditText gets its watcher only once, at its first bind; the tag both marks
                // that and holds the row now shown.
                if (countEt.getTag(R.id.data) == null) {
                    countEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Reads the row from the tag at edit time, so a recycled view writes
                            // into the row it currently shows.
                            CancelFirstList.Data rowData = (CancelFirstList.Data) countEt.getTag(R.id.data);
                            if (rowData != null) {
                                rowData.count = s.toString();
                            }
                        }
                    });
                }
                // Set before the text below, so the watcher fired by setText writes the same value
                // into the new row, not the old one.
                countEt.setTag(R.id.data, data);
                viewHolder.setText(R.id.et_first_sums, data.count);

                RadioButton comRBtn = (RadioButton) viewHolder.getView(R.id.rb_first_common);
                RadioButton breakRBtn = (RadioButton) viewHolder.getView(R.id.rb_first_break);
                RadioButton brokenRBtn = (RadioButton) viewHolder.getView(R.id.rb_first_broken);
                // The listeners are replaced on each bind and set before the setChecked calls
                // below. Those calls therefore write into this row, and a state other than "3" or
                // "4" becomes "1". Calls with b false, when a button gets unchecked, are ignored.
                comRBtn.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        VdsAgent.onCheckedChanged(this, compoundButton, b);
                        if (b) {
                            data.state = "1";
                        }
                    }
                });
                breakRBtn.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        VdsAgent.onCheckedChanged(this, compoundButton, b);
                        if (b) {
                            data.state = "3";
                        }
                    }
                });
                brokenRBtn.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        VdsAgent.onCheckedChanged(this, compoundButton, b);
                        if (b) {
                            data.state = "4";
                        }
                    }
                });
                if (data.state.equals("3")) {
                    breakRBtn.setChecked(true);
                } else if (data.state.equals("4")) {
                    brokenRBtn.setChecked(true);
                } else {
                    comRBtn.setChecked(true);
                }

                EditText numTv = (EditText) viewHolder.getView(R.id.et_first_sums);
                // The minus and plus buttons carry the row and its EditText as tags, which onClick
                // reads back.
                viewHolder.setOnClickListener(R.id.iv_first_minus, CancelFirstStepFragment.this);
                viewHolder.setTag(R.id.iv_first_minus, R.id.data, data);
                viewHolder.setTag(R.id.iv_first_minus, R.id.edittext, numTv);
                viewHolder.setOnClickListener(R.id.iv_first_plus, CancelFirstStepFragment.this);
                viewHolder.setTag(R.id.iv_first_plus, R.id.data, data);
                viewHolder.setTag(R.id.iv_first_plus, R.id.edittext, numTv);

            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", cancelId);
        new NetRequest<CancelFirstList>(getActivity(), "backRentHouseKeeper/getGoodsList", params, CancelFirstList.class) {
            @Override
            public void onSuccess(CancelFirstList result) {
                // Fills the list object the new adapter holds, so the adapter sees the new rows.
                items.addAll(result.data);
                goodsList = items;
                adapter = itemsAdapter;
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message))
                    ToastUtils2.showToast(baseResponse.error_message);
            }
        }.crmrequest();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_first_next:
                updateGoodList(1);
                break;
            case R.id.ll_first_add:
                IntentUtils.startCancelFirstStepAddActivity(getActivity(), contractCode, cancelId);
                break;
            case R.id.iv_first_minus:
                // The count never goes below 0; for example "3" becomes "2", while "0" stays. Text
                // that is not a number leaves everything unchanged.
                CancelFirstList.Data data = (CancelFirstList.Data) v.getTag(R.id.data);
                EditText numText = (EditText) v.getTag(R.id.edittext);
                int num;
                try {
                    num = Integer.parseInt(numText.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                if (num != 0) {
                    numText.setText(String.valueOf(num - 1));
                    data.count = String.valueOf(num - 1);
                }
                break;
            case R.id.iv_first_plus:
                // No upper limit is applied; text that is not a number leaves the count unchanged.
                CancelFirstList.Data data1 = (CancelFirstList.Data) v.getTag(R.id.data);
                EditText numText1 = (EditText) v.getTag(R.id.edittext);
                int num1;
                try {
                    num1 = Integer.parseInt(numText1.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                numText1.setText(String.valueOf(num1 + 1));
                data1.count = String.valueOf(num1 + 1);
                break;
        }
    }

    /**
     * Only a step value of 1 moves the host on; any other value just saves the list.
     */
    public void updateGoodList(final int step) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", cancelId);
        // Serialized from goodsList, which holds the counts and states edited in the rows.
        params.put("body", new Gson().toJson(goodsList));
        new NetRequest<BaseJson>(getActivity(), "backRentHouseKeeper/updGoodsListPay", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson result) {
                CancelContractActivity activity = (CancelContractActivity) CancelFirstStepFragment.this.getActivity();
                // getActivity() returns null if the fragment was detached while the request ran,
                // and then the step is not advanced.
                if (activity != null && 1 == step)
                    activity.nextStep(1);
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message))
                    ToastUtils2.showToast(baseResponse.error_message);
            }
        }.crmrequest();
    }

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
