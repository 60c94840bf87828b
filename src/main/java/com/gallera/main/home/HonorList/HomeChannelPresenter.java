/*
 * Loads paged home-channel content into the view, picking a list adapter by channel id, and
 * separately loads paged column items into one growing list. Both loaders work the same way: check
 * that the view is active, set the page, call HomepageApi, and then in the callback set load-more,
 * replace or append data, and end loading in onFinish. One pageIndex counter serves both loaders,
 * so mixing the two calls on one presenter moves the same counter. Each adapter is built on the
 * first result for its channel and reused for later pages.
 */
package com.gallera.main.home.HonorList;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.HomeContentModel;
import com.gallera.main.model.HomepageInfoListModel;

import java.util.ArrayList;
import java.util.List;

public class HomeChannelPresenter extends BasePresenterImpl<HomeInfoListContract.View2> implements HomeInfoListContract.Presenter {

    /**
     * Next 1-based page to request; reset to 1 whenever a caller passes isFirst, and shared by
     * both loaders.
     */
    private int pageIndex = 1;
    /**
     * Items gathered across pages by getZaldevexFansData only; cleared when a first-page result
     * arrives and always handed to refreshInfoList whole.
     */
    private List<HomepageInfoListModel.ContentsBean> contentList = new ArrayList<>();
    /**
     * Channels 300018 and 300021 both feed this one instance, which is attached to the view only
     * once.
     */
    private ZaldevexNewsAdapter newsAdapter;
    /**
     * Used only for channel 300020 and attached through setGridAdapter rather than setAdapter.
     */
    private ZaldevexHeartAdapter heartAdapter;
    private ZaldevexOpinionAdapter opinionAdapter;

    public HomeChannelPresenter(HomeInfoListContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(boolean isFirst, String channelId) {
        // A detached or inactive view means no request is made, and pageIndex is left untouched.
        if (getView() == null || !getView().isActive()) {
            return;
        }
        if (isFirst) {
            pageIndex = 1;
        }
        // The page advances after each non-null result; an empty result disables load-more and,
        // on the first page, clears the shown items.
        HomepageApi.getDetailByChannel(getView().getViewContext(), channelId, pageIndex, new LocalCallback<List<HomeContentModel>>() {
            @Override
            public void onResult(List<HomeContentModel> models) {
                super.onResult(models);
                // Returning before pageIndex++ means the same page is requested on the next load.
                if (models == null) {
                    return;
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                //如果查询结果小于10条的话，判定为已经到底了
                getView().setLoadMoreEnable(models.size() >= 10);
                // Matches the exact channel id; an id matching none of the four branches shows
                // nothing but still reaches pageIndex++.
                if ("300018".equals(channelId)) {
                    if (newsAdapter == null) {
                        newsAdapter = new ZaldevexNewsAdapter(getView().getViewContext());
                        getView().setAdapter(newsAdapter);
                    }
                    // pageIndex is read when the response arrives: the first result replaces the
                    // contents, and the second, with pageIndex 2, is appended and moves it to 3.
                    if (1 == pageIndex) {
                        newsAdapter.replaceDataAndNotify(models);
                    } else {
                        newsAdapter.appendDataAndNotify(models);
                    }
                } else if ("300019".equals(channelId)) {
                    if (opinionAdapter == null) {
                        opinionAdapter = new ZaldevexOpinionAdapter(getView().getViewContext());
                        getView().setAdapter(opinionAdapter);
                    }
                    if (1 == pageIndex) {
                        opinionAdapter.replaceDataAndNotify(models);
                    } else {
                        opinionAdapter.appendDataAndNotify(models);
                    }
                } else if ("300020".equals(channelId)) {
                    //网格形列表
                    if (heartAdapter == null) {
                        heartAdapter = new ZaldevexHeartAdapter(getView().getViewContext());
                        getView().setGridAdapter(heartAdapter);
                    }
                    if (1 == pageIndex) {
                        heartAdapter.replaceDataAndNotify(models);
                    } else {
                        heartAdapter.appendDataAndNotify(models);
                    }
                } else if ("300021".equals(channelId)) {
                    if (newsAdapter == null) {
                        newsAdapter = new ZaldevexNewsAdapter(getView().getViewContext());
                        getView().setAdapter(newsAdapter);
                    }
                    if (1 == pageIndex) {
                        newsAdapter.replaceDataAndNotify(models);
                    } else {
                        newsAdapter.appendDataAndNotify(models);
                    }
                }
                pageIndex++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // Stops the view's refresh or load-more indicator once the request completes, if
                // the view is still active.
                getView().finishLoading();
            }
        });
    }

    @Override
    public void getZaldevexFansData(boolean isFirst, String columnId) {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        // Unlike getData, the page advances before the request; a failed later load steps it back
        // so that page is requested again.
        if (isFirst) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Page size is fixed at 10, the same threshold used below for load-more.
        JSONObject requestParams = new JSONObject();
        requestParams.put("columnId", columnId);
        requestParams.put("pageIndex", pageIndex);
        requestParams.put("pageSize", 10);
        HomepageApi.getInfoListData(getView().getViewContext(), requestParams, new LocalCallback<HomepageInfoListModel>() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
            }

            @Override
            public void onResult(HomepageInfoListModel model) {
                super.onResult(model);
                if (getView() == null) {
                    return;
                }
                if (model != null) {
                    if (isFirst) {
                        contentList.clear();
                    }
                    // Both branches add the page's contents, and only the load-more flag differs;
                    // for example, getPageTotal() returning 3 turns it off, while 10 or more keeps
                    // it on.
                    if (model.getPageTotal() < 10) {
                        contentList.addAll(model.getContents());
                        getView().setLoadMoreEnable(false);
                    } else {
                        contentList.addAll(model.getContents());
                        getView().setLoadMoreEnable(true);
                    }
                    getView().refreshInfoList(contentList);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // For example, a load-more moved pageIndex from 2 to 3; on failure it goes back to
                // 2, so the next load-more asks for 3 again. A failed first load keeps pageIndex
                // at 1.
                if (!isFirst) {
                    pageIndex--;
                }
                ToastUtils2.showToast(msg);
            }
        });
    }
}
