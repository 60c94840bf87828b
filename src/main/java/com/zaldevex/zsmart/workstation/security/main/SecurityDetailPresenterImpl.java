/*
 * Drives the security device detail screen. getData reads devUuid from the launching Intent,
 * installs the log adapter, then requests device info and the first page of the event log. Device
 * info fills the header and is kept for the help dialog, while log pages of ten entries replace or
 * extend the adapter's data. pageIndex, loadedCount and total are shared between getNetData and
 * handleLogData to decide whether more pages exist. Callbacks first check that the view is still
 * present and active, so responses arriving after the screen closes are dropped.
 */
package com.zaldevex.zsmart.workstation.security.main;

import android.text.TextUtils;

import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.base.GroupPresenter;
import com.zaldevex.zsmart.workstation.common.dialog.TwoButtonDialog;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityDeviceInfoBean;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityLogBean;
import com.zaldevex.zsmart.workstation.security.adapter.ZsworkSecurityDetailAdapter;
import com.zaldevex.zsmart.workstation.security.request.SecurityRequests;
import com.zaldevex.zsmart.workstation.security.util.SidProvider;

public class SecurityDetailPresenterImpl extends GroupPresenter<SecurityDetailContract.SecurityDetailView>
        implements SecurityDetailContract.SecurityDetailPresenter {

    /**
     * Read from the "devUuid" Intent extra; it stays null when the view returns no Intent, and is
     * sent as is in both requests.
     */
    private String devUuid;

    /**
     * Zero-based page number sent with each log request; it advances only after a page has been
     * handled.
     */
    private int pageIndex = 0;
    /**
     * Total log count from the last handled page, compared against loadedCount to decide whether
     * more pages remain.
     */
    private long total;

    /**
     * Count assumed loaded so far, raised by the page size of 10 per page rather than by the
     * number of entries actually returned.
     */
    private int loadedCount = 0;

    private ZsworkSecurityDetailAdapter detailAdapter;

    /**
     * Last device info response; it stays null until one arrives, and quesClick does nothing while
     * it is null.
     */
    private ZsmartSecurityDeviceInfoBean deviceInfo;

    private TwoButtonDialog questionDialog;

    public SecurityDetailPresenterImpl(SecurityDetailContract.SecurityDetailView view) {
        super(view);
    }

    @Override
    public void getData() {
        if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
            return;
        }
        // The order matters: devUuid must be read before either request uses it, and the adapter
        // must exist before handleLogData fills it.
        loadDevUuid();
        setupAdapter();
        getTitleData();
        getNetData(false);

        //弹框提示
        questionDialog = new TwoButtonDialog(getView().getViewContext());
    }

    private void loadDevUuid() {
        if (getView().getExtraData() != null) {
            devUuid = getView().getExtraData().getStringExtra("devUuid");
        }
    }

    private void setupAdapter() {
        detailAdapter = new ZsworkSecurityDetailAdapter(getView().getViewContext());
        getView().setAdapter(detailAdapter);
    }

    @Override
    public void getTitleData() {
        if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
            return;
        }

        SecurityRequests.securityDeviceInfo(getView().getViewContext(), SidProvider.getSid(), devUuid, new RequestStateListener<ZsmartSecurityDeviceInfoBean>() {
            @Override
            public void onSuccess(int code, ZsmartSecurityDeviceInfoBean bean) {
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                if (!TextUtils.isEmpty(bean.getPicUrl())) {
                    getView().setIcon(bean.getPicUrl());
                }
                getView().setAllowDel(bean.getAllowDel());
                getView().setName(bean.getDevName());
                getView().setTitle(bean.getRname(), bean.getDevName());
                getView().setStateVisible(bean.getIsLowBattery() == 1);
                // With battery "15" this gives "15% " followed by the low-battery text; an empty
                // battery leaves only that text.
                String state = (TextUtils.isEmpty(bean.getBattery()) ? "" : (bean.getBattery() + "% ")) + "电量不足";
                getView().setState(state);

                // devState 2 maps to 0 and any other value maps to 1 before both are handed to the
                // inherited updateLoading.
                int loadingState = bean.getDevState() == 2 ? 0 : 1;
                updateLoading(loadingState, devUuid, bean.getProdTypeId());

                deviceInfo = bean;

            }

            @Override
            public boolean onHandleMessage(Throwable throwable, String s) {
                if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
                    return true;
                }
                return super.onHandleMessage(throwable, s);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void getNetData(boolean loadMore) {
        if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
            return;
        }
        // A fresh load resets paging, so page 0 is requested and its result replaces the list
        // instead of being appended.
        if (!loadMore) {
            pageIndex = 0;
            loadedCount = 0;
        }
        // Requests 10 entries starting at the current pageIndex.
        SecurityRequests.securityDeviceLog(getView().getViewContext(), SidProvider.getSid(), devUuid,
                10, pageIndex, new RequestStateListener<ZsmartSecurityLogBean>() {
                    @Override
                    public void onSuccess(int code, ZsmartSecurityLogBean bean) {
                        try {
                            handleLogData(bean, loadMore);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
                            return;
                        }
                        // A failed first load shows the empty view; a failed load-more only
                        // reports the unchanged has-more state again.
                        if (!loadMore) {

                            getView().showEmpty(true);
                        } else {
                            updateLoadStatus();
                        }
                    }

                    @Override
                    public boolean onHandleMessage(Throwable throwable, String s) {
                        if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
                            return true;
                        }
                        return super.onHandleMessage(throwable, s);
                    }
                });
    }

    @Override
    public void deleteLog() {

    }

    @Override
    public String getDevUuid() {
        return devUuid;
    }

    @Override
    public void quesClick() {
        if (deviceInfo == null) {
            return;
        }

        // The dialog is shown before its texts are set; the left text is blanked and the right
        // button reads "close".
        questionDialog.show();
        questionDialog.setHint(deviceInfo.getDeviceExplain());
        questionDialog.setTitle(deviceInfo.getDevName());
        questionDialog.setLeftText("");
        questionDialog.setRightText("关闭");
    }

    private void handleLogData(ZsmartSecurityLogBean bean, boolean isLoadMore) {
        if (getView() == null || !getView().isActive() || getView().getViewContext() == null) {
            return;
        }

        // Only a first load with no entries shows the empty view; an empty load-more page still
        // counts as a page below.
        if (!isLoadMore && (bean == null || bean.getDevEventReportModelList() == null || bean.getDevEventReportModelList().size() == 0)) {
            getView().showEmpty(true);
            return;
        }

        getView().showEmpty(false);

        total = bean.getTotal();

        if (!isLoadMore) {
            detailAdapter.replaceDataAndNotify(bean.getDevEventReportModelList());
        } else {
            detailAdapter.appendDataAndNotify(bean.getDevEventReportModelList());
        }

        // Example with total 25: successive pages raise loadedCount to 10, 20 and then 30, and
        // loading stops after the third page because 30 < 25 is false.
        pageIndex++;
        loadedCount += 10;
        updateLoadStatus();
    }

    private void updateLoadStatus() {
        // The adapter and the view's load-more helper receive the same has-more flag.
        detailAdapter.setHasMoreData(loadedCount < total);
        getView().setLoadingStatus(loadedCount < total);
    }

}
