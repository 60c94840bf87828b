/*
 * Shows a paged list of delivery key items for one hire contract and saves the ones marked as
 * paid. It reads the contract id and audit state from the fragment arguments, then loads pages of
 * 20 items through the transfer endpoint with interface 77, on first open, on pull-to-refresh and
 * when scrolling reaches the end. The scroll listener, refresh listener and request callbacks
 * share the paging fields pageNum, dataSize and isLoadingPage. Saving serializes the paid items,
 * sends them with interface 78, and reports the outcome to the host activity as MyEvent posts on
 * the fragment's own EventBus.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AppHireDeliveryKeyBean;
import com.zaldevex.android.manager.bean.AppHireDeliveryKeyUpLoadBean;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CertificateFragment extends BaseFragment {
    private Activity activity23;
    private View rootView;
    private int auditState;
    Unbinder unbinder;

    /**
     * Argument keys under which the caller passes the contract id and the audit state; the audit
     * state defaults to 0 when absent.
     */
    private String contractCodeKey = "contractCode";
    private String auditStateKey = "audiStateValue";
    public String hireContractId;
    public EventBus eventBus;

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.key_recyclerView)
    RecyclerView keyRecyclerView;
    @BindView(R.id.save_info)
    TextView saveInfo;

    //页码
    private int pageNum = 1;
    /**
     * True from the moment a page request is sent until its success or error callback runs, so the
     * scroll listener does not fire a second request for the same page.
     */
    private boolean isLoadingPage;
    //每页大小
    private int pageSize = 20;
    /**
     * Size of the most recent non-empty page; a value below pageSize means the server has no
     * further pages, so scrolling stops requesting more.
     */
    private int dataSize;
    /**
     * Index of the last visible row, refreshed in onScrolled and read when scrolling stops.
     */
    private int lastVisiblePos;

    private LinearLayoutManager layoutManager;
    private CertificateAdapter adapter;

    private ArrayList<AppHireDeliveryKeyBean.AppHireDeliveryKeyData> keyList = new ArrayList<>();
    private ArrayList<AppHireDeliveryKeyUpLoadBean.AppHireDeliveryKeyData> uploadList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_certificate, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments hireContractId stays null and auditState stays 0, so permission then
        // depends only on the user's role.
        if (getArguments() != null) {
            hireContractId = getArguments().getString(contractCodeKey);
            auditState = getArguments().getInt(auditStateKey, 0);
        }
        LogUtils.info("==================", "hireContractId:    " + hireContractId + "   audiStateValue:   " + auditState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity23 = getActivity();
        // initView must run before getData because the request callbacks write into the adapter
        // that initView creates.
        initView();
        // The host activity is registered on this private bus, so the save results posted in save
        // reach that activity.
        eventBus = new EventBus();
        eventBus.register(getActivity());
        getData(pageNum);
    }

    public void initView() {

        if (!isPermission()) {
            saveInfo.setVisibility(View.GONE);
        } else {

            saveInfo.setVisibility(View.VISIBLE);

        }
        layoutManager = new LinearLayoutManager(activity23);
        keyRecyclerView.setLayoutManager(layoutManager);
        // The permission flag is passed to the adapter as well as controlling the save button, so
        // items are presented according to the same rule.
        adapter = new CertificateAdapter(activity23, keyList, isPermission());
        keyRecyclerView.setAdapter(adapter);
        keyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once the last item is visible and the last page was full
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePos + 1 == adapter.getItemCount()) {
                    // Example: after a full page of 20 rows the last visible index is 19, 19 + 1
                    // equals the item count of 20, dataSize is 20, so page 2 is requested.
                    if (dataSize >= pageSize && !isLoadingPage) {
                        swipeRefreshWidget.setRefreshing(false);
                        ++pageNum;
                        getData(pageNum);
                    }
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePos = layoutManager.findLastVisibleItemPosition();
            }
        });

        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshWidget.stopNestedScroll();
                swipeRefreshWidget.setRefreshing(false);
                // Resetting to page 1 makes onSuccess clear the list before adding, so the
                // refreshed data replaces the old rows instead of being appended.
                pageNum = 1;
                getData(pageNum);
            }
        });
    }

    public void getData(final int pageNum) {
        // The field is set before the request is sent, so the error callback can tell whether
        // another request has since changed the page.
        this.pageNum = pageNum;

        HashMap<String, String> paramsSave = new HashMap<>();
        paramsSave.put("hireContractId", hireContractId);
        paramsSave.put("interfaceId", "77");
        paramsSave.put("pageNum", String.valueOf(pageNum));
        paramsSave.put("pageSize", String.valueOf(pageSize));

        NetRequest<AppHireDeliveryKeyBean> getcertificateRequest = new NetRequest<AppHireDeliveryKeyBean>(activity23,
                ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", paramsSave, AppHireDeliveryKeyBean.class,
                UserPreferences.postMethod, 0x01) {

            @Override
            public void onSuccess(AppHireDeliveryKeyBean keyBeas) {
                isLoadingPage = false;
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // this field null.
                if (swipeRefreshWidget != null) {
                    swipeRefreshWidget.setRefreshing(false);
                }
                if (pageNum == 1) {
                    keyList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (keyBeas != null && keyBeas.data != null && keyBeas.data.size() > 0) {
                    keyList.addAll(keyBeas.data);
                    dataSize = keyBeas.data.size();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson object, VolleyError error) {
                isLoadingPage = false;
                // A failed later page is requested again on the next scroll.
                if (pageNum > 1 && CertificateFragment.this.pageNum == pageNum) {
                    CertificateFragment.this.pageNum = pageNum - 1;
                }
                if (object != null && !StringUtils.isEmpty(object.error_message)) {
                    ToastUtils2.showToast(object.error_message);
                }
            }
        };
        isLoadingPage = true;
        getcertificateRequest.commonRequest();


    }

    @OnClick({R.id.save_info})
    public void onViewClicked() {
        // The click only works when isPermission is true, which matches the button being hidden
        // otherwise.
        if (isPermission()) {
            save(1);
        }

    }


    /**
     * 保存
     */
    public void save(int saveFlag) {

        // When the adapter reports that the items are incomplete, no request is sent; the failure
        // event is still posted so the listener learns that the save ended.
        if (null != adapter && !adapter.ifCanSaveAndSubmit()) {
            ToastUtils2.showToast("请选择数量");
            eventBus.post(new MyEvent(1, "保存失败"));
            return;
        }

        HashMap<String, String> paramsSave = new HashMap<>();
        paramsSave.put("interfaceId", "78");
        // Each loaded item is stamped with the current city before filtering, so every uploaded
        // record carries it.
        for (int i = 0; i < keyList.size(); i++)
            keyList.get(i).cityCode = UserPreferences.getCityCode();
        Gson gson = new Gson();
        // Cleared first so repeated saves do not send items left over from an earlier call.
        uploadList.clear();
        for (int i = 0; i < keyList.size(); i++) {
            LogUtils.info("=============", keyList.size() + "========" + keyList.get(i).isPay);
            // Only items whose isPay is 1 are uploaded; the others are left out of the JSON
            // entirely.
            if (1 == keyList.get(i).isPay) {
                AppHireDeliveryKeyUpLoadBean.AppHireDeliveryKeyData passiveBei = new AppHireDeliveryKeyUpLoadBean.AppHireDeliveryKeyData(
                        keyList.get(i).id, hireContractId, keyList.get(i).keyCredence,
                        keyList.get(i).amountUnit, keyList.get(i).isPay, keyList.get(i).remark,
                        keyList.get(i).cityCode);
                uploadList.add(passiveBei);
            }

        }
        String appHireDeliveryKeyListJson = gson.toJson(uploadList);
        paramsSave.put("deliveryKeyJsonStr", appHireDeliveryKeyListJson);
        paramsSave.put("hireContractId", hireContractId);
        LogUtils.info("--appointDtlJSON--", appHireDeliveryKeyListJson);
        final int finalSaveFlag = saveFlag;
        NetRequest<BaseJson> getcertificateRequest = new NetRequest<BaseJson>(activity23,
                ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", paramsSave, BaseJson.class,
                UserPreferences.postMethod, 0x01) {

            @Override
            public void onSuccess(BaseJson object) {
                if (object != null) {
                    ToastUtils2.showToast("保存成功");
                    // The flag chooses which event the activity receives: 1 (the only value the
                    // save button passes) moves on to the next page, 2 and 3 report a plain save
                    // or a request for owner confirmation. Any other value, or a null response,
                    // shows the toast or nothing and posts no event.
                    switch (finalSaveFlag) {
                        case 1:
                            eventBus.post(new MyEvent(1, "下一页"));
                            break;
                        case 2:
                            eventBus.post(new MyEvent(1, "保存成功"));

                            break;
                        case 3:
                            eventBus.post(new MyEvent(1, "发起业主确认"));

                            break;

                    }



                }
            }

            @Override
            public void onError(BaseJson object, VolleyError error) {
                // The failure event is posted whether or not the server supplied a message.
                if (object != null && !StringUtils.isEmpty(object.error_message)) {
                    ToastUtils2.showToast(object.error_message);
                } else {
                    ToastUtils2.showToast("保存失败");
                }
                eventBus.post(new MyEvent(1, "保存失败"));
            }
        };
        getcertificateRequest.commonRequest();
    }

    /**
     * 是否有权限
     */
    public boolean isPermission() {
        // Editing is denied when the audit state is 2 or when the user's steward type contains
        // either of the two role keywords; any other audit state allows it.
        if (2 == auditState || UserPreferences.getStewardType().contains("总监") || UserPreferences.getStewardType().contains("经理")) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the views are not held after the fragment's view is
        // gone.
        unbinder.unbind();
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void findView() {

    }
}
