/*
 * Drives an OKR ranking list. getData resets to page 1 and calls loadTabs, which posts an empty
 * request to the init endpoint. It passes the returned tabs to the view and takes keeper type,
 * dimension and ranking type from the default selection, then loads page 1 with getListData(true).
 * The setters let the view change these filters before it calls getListData again, and later pages
 * come from getListData(false). pageNum is shared between both requests. showRuleDialog separately
 * fetches rule text and shows it in a dialog.
 */
package com.gallera.main.home;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.MainManagerDataModel;
import com.gallera.main.model.MainOKRRankingModel;
import com.gallera.main.model.MainOKRRankingTabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * OKR排行
 */
public class RankingPresenter extends BasePresenterImpl<OkrRankingContract.View2> implements OkrRankingContract.Presenter {

    private String keeperType;  //当前品类类型
    private List<MainManagerDataModel.DetailDataListBean> detailList = new ArrayList<>();
    private List<List<MainManagerDataModel.DetailDataListBean>> detailGroups = new ArrayList<>();
    private String rankType; //排行榜类型
    private String dimension; //排行榜维度
    /**
     * Next page to request. A refresh sets it back to 1 and each successful list load advances it,
     * so the n-th successful load since a refresh asks for page n.
     */
    private int pageNum = 1;
    /**
     * Fixed page size that is sent with every list request.
     */
    private int pageSize = 10;

    public RankingPresenter(OkrRankingContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        if (getView()==null||!getView().isActive()){
            return;
        }
        // Starting again at page 1 means the list load that loadTabs chains to replaces the shown
        // list instead of appending to it.
        pageNum = 1;
        loadTabs();
    }

    @Override
    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    @Override
    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    @Override
    public void setKeeperType(String keeperType) {
        this.keeperType = keeperType;
    }

    private void loadTabs(){
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl+ApiUrls.rankingListInitPath,jsonObject, new ContextCallback<MainOKRRankingTabModel>(getView().getViewContext(),new ResponseParser2<>(MainOKRRankingTabModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MainOKRRankingTabModel responseModel) {
                super.onSuccess(statusCode, responseModel);
                // Returns without touching the view when the default selection is missing or the
                // first tab group has no rankings. In that case the list is never requested.
                if (getView()==null||getView().getViewContext()==null|| responseModel==null||responseModel.getDefaultResult()==null||
                        responseModel.getResultList()==null||responseModel.getResultList().size()==0||
                        responseModel.getResultList().get(0).getRankingList()==null||responseModel.getResultList().get(0).getRankingList().size()==0){
                    return;
                }
                getView().initTabs(responseModel);
                // Values from the default selection overwrite any keeper type or dimension set
                // earlier through the setters.
                keeperType = responseModel.getDefaultResult().getKeeperType();
                dimension = responseModel.getDefaultResult().getDimension();
                for (int i = 0; i < responseModel.getResultList().size(); i++) {
                    // Finds the group whose keeper type name equals the default's and takes the
                    // first ranking type in it. If that group has no rankings, the method returns
                    // before the list loads. If no group matches, rankType keeps its earlier
                    // value.
                    if (responseModel.getDefaultResult().getKeeperTypeName().equals(responseModel.getResultList().get(i).getKeeperTypeName())){
                        if (responseModel.getResultList().get(i).getRankingList()==null||responseModel.getResultList().get(i).getRankingList().size()==0){
                            return;
                        }
                        rankType = responseModel.getResultList().get(i).getRankingList().get(0).getRankingType();
                        break;
                    }
                }
                // Loads the first page as a refresh, using the filters just chosen.
                getListData(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                }
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 获取列表信息
     *
     * @param isRefresh
     */
    @Override
    public void getListData(boolean isRefresh) {
        // A refresh restarts paging. A load-more sends the current pageNum, which the previous
        // success has already advanced.
        if (isRefresh){
            pageNum = 1;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperType",keeperType );
        jsonObject.put("dimension",dimension );
        jsonObject.put("rankingType",rankType );
        jsonObject.put("pageNum",pageNum );
        jsonObject.put("pageSize",pageSize );
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl+ApiUrls.rankingListDataPath,jsonObject, new ContextCallback<MainOKRRankingModel>(getView().getViewContext(),new ResponseParser2<>(MainOKRRankingModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MainOKRRankingModel responseModel) {
                super.onSuccess(statusCode, responseModel);
                if (getView()==null||getView().getViewContext()==null|| responseModel==null){
                    return;
                }
                // An empty page tells the view there is nothing more to load. The page is still
                // counted and handed to the view below.
                if (responseModel.getUserRankingList()==null||responseModel.getUserRankingList().size()==0){
                    getView().setNoLoad();
                }
                // Advanced even when the page is empty. For example, after pages 1 and 2 load, the
                // next load-more asks for page 3.
                pageNum++;
                // A refresh replaces the view's list. A load-more appends to it and then ends the
                // view's loading indicator.
                if (isRefresh){
                    getView().setList(responseModel);
                }else {
                    getView().loadMoreData(responseModel);
                    getView().finshLoad();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                }
                // Ends the loading indicator on failure. pageNum is not advanced, so the next load
                // asks for the same page again.
                getView().finshLoad();
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void challenge(int position, String restTime, String standardTime) {

    }

    @Override
    public void showRuleDialog(int type) {
        // Fetches the rule for the given type and shows its title and description, but only while
        // the view is attached and active. A failure shows the message as a toast.
        HomepageApi.getCommonRule(getView().getViewContext(), type, new LocalCallback<MainCommonRuleModel>() {
            @Override
            public void onResult(MainCommonRuleModel data) {
                super.onResult(data);
                if (getView()==null||data==null||!getView().isActive()){
                    return;
                }
                getView().showRuleDialog(data.getTitle(),data.getDescription());
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
            }
        });
    }
}
