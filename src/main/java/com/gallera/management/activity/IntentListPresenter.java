/*
 * Loads one page of list data for a screen launched with its query parameters packed into the
 * Intent. Each getData call rereads those extras, sets the title, builds a request body that also
 * carries the sort settings and the user's account and organisation, and posts it to the path from
 * the url extra. On success the view gets the load-more flag, the parsed model, and the same
 * parameters back so it can set up its fragment. setSortParam only stores values, so it must be
 * called before getData for that request to use them.
 */
package com.gallera.management.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.model.ManagementCityModel;

public class IntentListPresenter extends BasePresenter2<IntentListContract.View2> implements IntentListContract.Presenter {

    /**
     * 排序列
     */
    private String sortColumn;
    /**
     * 是否倒序
     */
    private boolean sortAscending;
    /**
     * 页面fragment显示条目
     */
    private final int pageSize = 20;
    /**
     * 页码
     */
    private int pageIndex = 0;

    /**
     * 接口
     */
    private String url;

    /**
     * 刷新周期
     */
    private String cycleType;

    /**
     * 最大晾晒时间
     */
    private String maxVacancyDay;

    /**
     * 最小晾晒时间
     */
    private String minVacancyDay;

    /**
     * 原因
     */
    private String reasonList;

    /**
     * 库存产品版本
     */
    private String stockProductVersion;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 查询编码
     */
    private String queryCode;

    /**
     * tab类型
     */
    private String tabType;

    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 是否上拉加载
     */
    private boolean isCanLoadMore;

    /**
     * 是否支持左右滑动的列表
     */
    private boolean mbflgHorizontalVertical;

    /**
     * 改变url
     */
    private String changeUrl;

    /**
     * 装修类型 查询用
     */
    private String decorType;

    /**
     * version
     */
    private String version;

    public IntentListPresenter(IntentListContract.View2 mView) {
        super(mView);
    }

    /**
     * 请求接口
     *
     * @param flag 是否支持上拉加载
     */
    @Override
    public void getData(boolean flag) {

        // Each load-more call raises pageIndex by one; a call with false keeps the current value,
        // so a refresh asks for the same amount again.
        if (flag) {
            pageIndex++;
        }

        // All extras are reread on every call, so a replaced Intent is picked up on the next load;
        // a missing string extra comes back null and is put into the body as null.
        url = getView().getIntentData().getStringExtra("url");
        changeUrl = getView().getIntentData().getStringExtra("changeUrl");
        stockProductVersion = getView().getIntentData().getStringExtra("stockProductVersion");
        reasonList = getView().getIntentData().getStringExtra("reasonList");
        minVacancyDay = getView().getIntentData().getStringExtra("minVacancyDay");
        maxVacancyDay = getView().getIntentData().getStringExtra("maxVacancyDay");
        cycleType = getView().getIntentData().getStringExtra("cycleType");
        queryCode =  getView().getIntentData().getStringExtra("queryCode");
        channelCode = getView().getIntentData().getStringExtra("channelCode");
        tabType = getView().getIntentData().getStringExtra("tabType");
        title = getView().getIntentData().getStringExtra("title");
        subTitle = getView().getIntentData().getStringExtra("subTitle");
        // Boolean extras fall back to false when the Intent does not carry them.
        isCanLoadMore = getView().getIntentData().getBooleanExtra("isCanLoadMore", false);
        mbflgHorizontalVertical = getView().getIntentData().getBooleanExtra("mbflgHorizontalVertical", false);
        decorType = getView().getIntentData().getStringExtra("decorType");
        version = getView().getIntentData().getStringExtra("version");

        // The title is set before the request is sent, so it shows even if the request fails.
        getView().setTitle(title);
        JSONObject obj = new JSONObject();
        obj.put("cycleType", cycleType);
        obj.put("channelCode", channelCode);
        obj.put("queryCode", queryCode);
        obj.put("tabType", tabType);
        // Sort values come from setSortParam; until it is called the column is null and orderType
        // is false.
        obj.put("orderColumn", sortColumn);
        obj.put("orderType", sortAscending);
        // pageSize carries a running total, not a page length: pageIndex 1 sends 1 * 20 = 20,
        // pageIndex 3 sends 60. pageIndex starts at 0, so a first call with false sends 0.
        obj.put("pageSize", pageIndex * pageSize);
        obj.put("userCode", UserPreferences.getUser_account());
        // Account and organisation values come from preferences on each request, not from the
        // Intent.
        obj.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        obj.put("type", UserPreferences.getOrganizationGroupTianYiType());
        obj.put("stockProductVersion", stockProductVersion);
        obj.put("reasonList", reasonList);
        obj.put("minVacancyDay", minVacancyDay);
        obj.put("maxVacancyDay", maxVacancyDay);

        obj.put("decorType", decorType);
        obj.put("version", version);

        // The request path is the url extra joined to the base address, and the response is parsed
        // by ResponseParser2 with BiweeklyCleanResponseHandler into a ManagementCityModel.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + url, obj,
                new ContextCallback<ManagementCityModel>
                        (mView.getMvpContext(), new ResponseParser2<>(ManagementCityModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, ManagementCityModel rep) {
                        super.onSuccess(code, rep);
                        // The server's more flag decides whether the view allows another
                        // load-more.
                        mView.setIsCanLoadMore(rep.getMore());
                        mView.RefreshTeamData(rep);
                        // A non-empty changeUrl replaces url only for the fragment, since this
                        // request always used url. subTitle fills the tabTitle position, and the
                        // flag argument is always true.
                        mView.setFragmentData(cycleType, channelCode, tabType,
                                TextUtils.isEmpty(changeUrl) ? url : changeUrl, subTitle, title, queryCode, true,
                                stockProductVersion, reasonList, minVacancyDay, maxVacancyDay,version,decorType);
                    }
                });


    }

    /**
     * 设置排序
     *
     * @param sortColumn    排序列
     * @param sortAscending 排序
     */
    @Override
    public void setSortParam(String sortColumn, boolean sortAscending) {
        // Stored only; nothing is sent until the next getData call.
        this.sortColumn = sortColumn;
        this.sortAscending = sortAscending;
    }

}
