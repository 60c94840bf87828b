/*
 * Runs the first hand-over step: it loads the configured goods for a contract, shows them grouped
 * in a list, checks the entered quantities and sends them back to the server. The contract code is
 * read from the host HandOverActivity in onAttach, so it is set before onActivityCreated starts
 * the load. A successful load fills goodsList, which the adapter shares by reference, and only
 * then attaches the adapter to the ListView. The next button runs checkCount, then
 * submitGoodsList, which flattens every group into one JSON array and, on success, moves the
 * activity on with nextStep(1). A separate single-column picker popup writes a chosen use status
 * onto the goods object tagged on an EditText.
 */
package com.zaldevex.newsign.outhandover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.R;
import com.zaldevex.bean.FirstStepBean;
import com.zaldevex.bean.HandOverFirstStep;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandOverFirstStepFragment extends Fragment implements View.OnClickListener {
    private ListView listView;
    private String contractCode; // 合同编码
    private List<HandOverFirstStep.Data.Goods_list> goodsList_tem = new ArrayList<>();
    private List<HandOverFirstStep.Data.Goods_list> goodsList2 = new ArrayList<>(); // 新建的配置物品List
    private List<FirstStepBean.DataBean.GoodsListBean> goodsList = new ArrayList<>(); // 配置物品List
    /**
     * Status codes 1 to 4 mapped to display labels; filled once by the static block below and
     * shared by every instance.
     */
    private static final HashMap<Integer, String> data = new HashMap<>();
    private View contentView;
    private CommonAdapter2<FirstStepBean.DataBean.GoodsListBean> adapter2;
    /**
     * Starts as "1" and is passed to each row's GoodsCountAdapter; a successful load overwrites it
     * with the server value, even when that value is empty.
     */
    public String houseType = "1"; // 房屋类型
    private View popupView;
    private PopupWindow pw;
    /**
     * When this equals 1, submitGoodsList accepts an empty goods list; otherwise at least one
     * group is required.
     */
    public int dkHouse;

    static {
        data.put(1, "正常");
        data.put(2, "丢失");
        data.put(3, "损坏可维修");
        data.put(4, "损坏不可维修");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is a HandOverActivity and throws ClassCastException otherwise.
        contractCode = ((HandOverActivity) getActivity()).getContract_code();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_hand_over_step1, null);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here rather than in onCreateView, so contentView must already be
        // inflated.
        listView = contentView.findViewById(R.id.hand_over_goodlist_list);
        contentView.findViewById(R.id.hand_over_next).setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter wraps goodsList itself, so rows appear once loadGoodsList adds to that list
        // and notifies; each row shows the group key as its title and a nested adapter over the
        // group's value entries.
        adapter2 = new CommonAdapter2<FirstStepBean.DataBean.GoodsListBean>(getActivity(), goodsList, R.layout.hand_over_item_good) {
            @Override
            public void convert(ViewHolder2 helper, FirstStepBean.DataBean.GoodsListBean item) {
                helper.setText(R.id.hand_item_title, item.key);
                helper.setAdapter(R.id.hand_good_item_list, new GoodsCountAdapter(getActivity(), item.value, houseType));
            }
        };

        loadGoodsList();
    }

    private void loadGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("contractCode", contractCode);
        NetRequest.stopRequestQueue();
        new NetRequest<FirstStepBean>(getActivity(), "property/getGoodsList", map, FirstStepBean.class, true) {
            @Override
            public void onSuccess(FirstStepBean jsonData) {
                if (jsonData != null && jsonData.data != null) {
                    HandOverActivity activity = ((HandOverActivity) getActivity());
                    // getActivity() can be null if the fragment was detached before the response
                    // arrived; the resulting exception is caught and logged so the rest of the
                    // response is still handled.
                    try {
                        activity.setAddress(jsonData.data.address);
                    } catch (Exception e) {
                        LogUtil2.error("HandOverFirstStep", Log.getStackTraceString(e));
                    }
                    // The activity only receives a non-empty house type, while the field below
                    // takes the value unconditionally.
                    if (activity != null && !TextUtils.isEmpty(jsonData.data.houseType))
                        activity.setHouseType(jsonData.data.houseType);

                    houseType = jsonData.data.houseType;
                    dkHouse = jsonData.data.dkHouse;
                    // With no goods list the adapter is never attached, so the list stays blank.
                    if (jsonData.data.goodsList == null) {
                        return;
                    }
                    // Entries are appended to the current list without clearing it first, so a
                    // second successful load adds the same groups again.
                    for (int i = 0; i < jsonData.data.goodsList.size(); i++) {
                        goodsList.add(jsonData.data.goodsList.get(i));
                    }
                    // The adapter is attached only after the data is in place.
                    listView.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && getActivity() != null) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        }.crmrequest();
    }

    @Override
    public void onClick(View v) {
        // Quantities are checked before anything is sent; on a mismatch only a toast is shown and
        // nothing is submitted.
        if (v.getId() == R.id.hand_over_next) {
            if (checkCount()) {
                submitGoodsList();
            } else {
                ToastUtils2.showToast("物品数量有误，请修改");

            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns false at the first entry whose count differs from amount1 + amount2 + amount3, and
     * true for an empty list. For example, count 5 with amounts 3, 1 and 1 passes, but amounts 3,
     * 1 and 0 give 4 and fail.
     */
    public boolean checkCount() {
        for (int i = 0; i < goodsList.size(); i++) {
            for (int j = 0; j < goodsList.get(i).value.size(); j++) {
                if (goodsList.get(i).value.get(j).count != goodsList.get(i).value.get(j).amount1 + goodsList
                        .get(i).value.get(j).amount2 + goodsList.get(i).value.get(j).amount3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Flattens the value entries of every group into one list and sends it as a JSON array under
     * "goodsList", together with the user account and contract code.
     */
    private void submitGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("userAccount", UserPreferences.getUser_account());
        map.put("contractCode", contractCode);
        Gson gson = new Gson();
        List<Object> goods_list = new ArrayList<>();
        goods_list.clear();
        for (int i = 0; i < goodsList.size(); i++) {
            for (int j = 0; j < goodsList.get(i).value.size(); j++) {
                goods_list.add(goodsList.get(i).value.get(j));
                // A single entry with an empty name stops the whole submission before any request
                // is made.
                if (TextUtils.isEmpty(goodsList.get(i).value.get(j).name)) {
                    ToastUtils2.showToast("物品名称不能为空");
                    return;
                }
            }
        }
        // This runs after the name loop; with zero groups that loop does nothing, so an empty list
        // reaches this check and is rejected unless dkHouse is 1.
        if (dkHouse != 1 && goodsList.size() == 0) {
            ToastUtils2.showToast("请添加配置物品");
            return;
        }
        map.put("goodsList", gson.toJson(goods_list));
        new NetRequest<BaseJson>(getActivity(), "property/updateGoodsList", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson jsonData) {
                // The activity moves to the next step only if the fragment is still attached; the
                // adapter refresh below runs either way.
                HandOverActivity activity = (HandOverActivity) getActivity();
                if (activity != null)
                    activity.nextStep(1);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && getActivity() != null) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        }.crmrequest();
    }


    public void addData(HandOverFirstStep.Data.Goods_list data) {
        if (goodsList2 == null) {
            goodsList2 = new ArrayList<>();
        }
        goodsList2.add(data);
        LogUtil2.error("+++++++++++添加配置物品++++++++++++", String.valueOf(goodsList2.size()));
        adapter2.notifyDataSetChanged();
    }

    /**
     * Shows a full-screen popup with one picker column built from list. editView must be an
     * EditText whose tag under R.id.rl_item_first_clerk is a Goods_list, because the chosen item's
     * id is written to that object's use_status and its name is written into the field.
     */
    public void initPopupWindow(String title, ArrayList<PickerViewBean> list, View editView) {
        popupView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_signcontract_popwindow, null);
        TextView popTitle = popupView.findViewById(R.id.sign_contract_pop_actionbar_title);
        popTitle.setText(title);
        final PickerView provincePickerView = popupView.findViewById(R.id.sign_contract_pop_pickerView1);
        PickerView cityPickerView = popupView.findViewById(R.id.sign_contract_pop_pickerView2);
        cityPickerView.setVisibility(View.GONE);
        // Both action-bar buttons only dismiss the popup; the selection has already been applied
        // by the picker listener.
        final TextView leftbtn = popupView.findViewById(R.id.sign_contract_pop_actionbar_leftbtn);
        final TextView rightbtn = popupView.findViewById(R.id.sign_contract_pop_actionbar_rightbtn);
        leftbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (pw != null && pw.isShowing()) {
                    pw.dismiss();
                    pw = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rightbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (pw != null && pw.isShowing()) {
                    pw.dismiss();
                    pw = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ArrayList<String> provinces = new ArrayList<>();
        // Names map to ids; if two items share a name, the later id wins.
        final HashMap<String, String> mapId = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            provinces.add(list.get(i).getName());
            mapId.put(list.get(i).getName(), list.get(i).getId());
            // The first item is applied at once, so the field and use_status get a value even if
            // the user never scrolls. With an empty list nothing is applied and the picker is
            // given no entries.
            if (i == 0) {
                HandOverFirstStep.Data.Goods_list useStatus = (HandOverFirstStep.Data.Goods_list) editView.getTag(R.id.rl_item_first_clerk);
                useStatus.use_status = mapId.get(list.get(i).getName());
                EditText et = (EditText) editView;
                et.setText(list.get(i).getName());
            }
        }
        provincePickerView.setData(provinces, 0);
        provincePickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                HandOverFirstStep.Data.Goods_list useStatus = (HandOverFirstStep.Data.Goods_list) editView.getTag(R.id.rl_item_first_clerk);
                useStatus.use_status = mapId.get(text);
                EditText et = (EditText) editView;
                et.setText(text);
            }
        });
        pw = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setFocusable(true);
        pw.showAtLocation(editView, Gravity.BOTTOM, 10, 10);
        // Making the popup view focusable in touch mode lets it receive key events, so the back
        // key below can close the popup.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (pw.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    pw.dismiss();
                    pw = null;
                    return true;
                }
                return false;
            }
        });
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

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }
}
