/*
 * Screen that reassigns the record named by the string passed to newInstance to a chosen city,
 * district and circle. Tapping a row fetches that row's list from the gateway, turns it into
 * selector items and opens the selector dialog, whose listener stores the picked code and label.
 * The district and circle rows need the labels above them filled first. Submitting, from the
 * button or from an EventBus event of type 1, checks all three labels and posts the codes through
 * a NetRequest subclass that finishes the activity on success.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CircleListBean;
import com.zaldevex.android.manager.bean.CityListBean;
import com.zaldevex.android.manager.bean.DistrictListBean;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PetrelTransferToGroupFragment extends BaseFragment {

    /**
     * Value given to newInstance, read back in onCreateView and sent as followupId; it stays null
     * when no arguments were set.
     */
    private String argParam;

    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.rl_city_name)
    RelativeLayout rlCityName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.rl_area_name)
    RelativeLayout rlAreaName;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.rl_circle_name)
    RelativeLayout rlCircleName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;

    /**
     * Rebuilt from each successful list response. A response with an empty list leaves the
     * previous items in place, and those are shown again.
     */
    private ArrayList<CalculatorStepSelector> cityItems = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> districtItems = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> circleItems = new ArrayList<>();
    /**
     * Written by the selector listener through the static setters and sent with the list and
     * transfer requests. They keep their old values when the labels beneath a new pick are
     * cleared, because only the labels gate the requests.
     */
    private String cityCode;
    private String districtCode;
    private String circleCode;

    // Setters used by the selector listener, which lives in its own class
    static String setCityCode(PetrelTransferToGroupFragment fragment, String code) {
        fragment.cityCode = code;
        return code;
    }

    static String setDistrictCode(PetrelTransferToGroupFragment fragment, String code) {
        fragment.districtCode = code;
        return code;
    }

    static String setCircleCode(PetrelTransferToGroupFragment fragment, String code) {
        fragment.circleCode = code;
        return code;
    }

    /**
     * The arguments bundle carries the value across fragment recreation.
     */
    public static PetrelTransferToGroupFragment newInstance(String args) {
        PetrelTransferToGroupFragment fragment = new PetrelTransferToGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so events can arrive while no view is bound;
        // onMessageEvent checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_petrel_group, null);
        if (getArguments() != null) {
            argParam = getArguments().getString("arg_param");
        }
        // Fills the @BindView fields and wires the @OnClick handler; unbind in onDestroyView sets
        // the fields back to null.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void findView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEvent event) {
        // tvCityName is null after onDestroyView, and transferUser reads the labels, so events
        // arriving then are dropped.
        if (event.eventType == 1 && tvCityName != null) {
            transferUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_city_name, R.id.rl_area_name, R.id.rl_circle_name, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_city_name:
                requestCityList();
                break;
            case R.id.rl_area_name:
                // Checked through the label text rather than cityCode, since the listener clears
                // labels, not codes, when a higher level changes.
                if (StringUtils.isEmpty(tvCityName.getText().toString())) {
                    ToastUtils2.showToast("请先选择城市");
                    return;
                }
                requestDistrictList();
                break;
            case R.id.rl_circle_name:
                if (StringUtils.isEmpty(tvCityName.getText().toString())) {
                    ToastUtils2.showToast("请先选择城市");
                    return;
                }
                if (StringUtils.isEmpty(tvAreaName.getText().toString())) {
                    ToastUtils2.showToast("请先选择城区");
                    return;
                }
                requestCircleList();
                break;
            case R.id.tv_submit:
                transferUser();
                break;
            default:
        }
    }

    private void transferUser() {
        // Checks run from city down to circle, so only the first empty label is reported and no
        // request is sent.
        if (StringUtils.isEmpty(tvCityName.getText().toString())) {
            ToastUtils2.showToast("请选择城市");
            return;
        }
        if (StringUtils.isEmpty(tvAreaName.getText().toString())) {
            ToastUtils2.showToast("请选择城区");
            return;
        }
        if (StringUtils.isEmpty(tvCircleName.getText().toString())) {
            ToastUtils2.showToast("请选择商圈");
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("keeperId", UserPreferences.getUser_account());
        maps.put("followupId", argParam);
        maps.put("transferType", "2");
        maps.put("cityCode", cityCode);
        maps.put("districtId", districtCode);
        maps.put("circleId", circleCode);

        // The request holds this fragment so it can finish the activity on success; the final true
        // asks for the progress dialog while the request runs.
        new PetrelTransferToGroupFragment$1(this, activity, ApiUrls.rentOrderUrl,
                "activity/haiyan/transferUser", maps, BaseJson.class, UserPreferences.postMethod, 1, true).commonRequest();
    }

    private void showPickItemDialog(final ArrayList<CalculatorStepSelector> datas, String title, final int level) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(getActivity());
        // The listener carries the level, so one selector dialog serves all three lists.
        dialog.setData(datas, title, new PetrelTransferToGroupFragment$2(this, level, dialog));
        // A response can arrive after the user has left, so showing is skipped while the activity
        // is finishing.
        if (!getActivity().isFinishing()) {
            dialog.show(getChildFragmentManager().beginTransaction(), "selector");
        }
    }

    private void requestCityList() {
        JSONObject object = new JSONObject();
        // The city list takes no parameters, so an empty JSON body is sent.
        OkServeService.requestGateWayService(activity, ApiUrls.gatewayUrl + "Activity/hy/info/get-city-list", object, new GateWayCallback<List<CityListBean>>(activity, new TypedResponseParser<>(CityListBean.class, new GateWayHandler())) {
            @Override
            public void onSuccess(List<CityListBean> result) {
                // A null result opens no dialog. An empty list still opens one, filled with
                // whatever cityItems held before.
                if (result == null) return;
                if (result.size() != 0) {
                    cityItems.clear();
                    for (CityListBean cityBean : result) {
                        CalculatorStepSelector item = new CalculatorStepSelector();
                        item.id = cityBean.city_code;
                        item.value = cityBean.city_name;
                        cityItems.add(item);
                    }
                }
                showPickItemDialog(cityItems, "请选择城市", 1);
            }

            // Left empty, so a failed fetch opens no dialog here.
            @Override
            public void onError(String errStr) {
            }
        });
    }

    private void requestDistrictList() {
        JSONObject object = new JSONObject();
        // Uses the stored cityCode; the row click has already required a city label.
        object.put("city_code", cityCode);
        OkServeService.requestGateWayService(activity, ApiUrls.gatewayUrl + "Activity/hy/info/get-city-district", object, new GateWayCallback<List<DistrictListBean>>(activity, new TypedResponseParser<>(DistrictListBean.class, new GateWayHandler())) {
            @Override
            public void onSuccess(List<DistrictListBean> result) {
                if (result == null) return;
                if (result.size() != 0) {
                    districtItems.clear();
                    for (DistrictListBean cityBean : result) {
                        CalculatorStepSelector item = new CalculatorStepSelector();
                        item.id = cityBean.district_code;
                        item.value = cityBean.district_name;
                        districtItems.add(item);
                    }
                }
                // Level 2 makes the listener store districtCode and clear the circle label.
                showPickItemDialog(districtItems, "请选择城区", 2);
            }

            @Override
            public void onError(String errStr) {
            }
        });
    }

    private void requestCircleList() {
        JSONObject object = new JSONObject();
        object.put("city_code", cityCode);
        // Both parent codes come from earlier picks in the city and district dialogs.
        object.put("district_code", districtCode);
        OkServeService.requestGateWayService(activity, ApiUrls.gatewayUrl + "Activity/hy/info/get-district-biz-circle", object, new GateWayCallback<List<CircleListBean>>(activity, new TypedResponseParser<>(CircleListBean.class, new GateWayHandler())) {
            @Override
            public void onSuccess(List<CircleListBean> result) {
                if (result == null) return;
                if (result.size() != 0) {
                    circleItems.clear();
                    for (CircleListBean cityBean : result) {
                        CalculatorStepSelector item = new CalculatorStepSelector();
                        item.id = cityBean.bizcircle_code;
                        item.value = cityBean.bizcircle_name;
                        circleItems.add(item);
                    }
                }
                // Level 3 makes the listener store circleCode, the last value transferUser needs.
                showPickItemDialog(circleItems, "请选择商圈", 3);
            }

            @Override
            public void onError(String errStr) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
