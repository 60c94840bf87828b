/*
 * Drives a village search screen through the gateway service: getData loads the keeper's search
 * history and a first page of villages tied to the keeper id, getSearchData runs a paged village
 * search, and addHistoryData and deleteHistoryData write to the history list. Each request sends a
 * JSON body and passes the parsed reply to the View2 given to the constructor, the presenter's
 * only link to the screen. Paged search keeps its state in pageNo, villageName, villageList and
 * searchGeneration, so a new search (needClear true) has to come before any load-more call.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.gallera.housekeeperownerreport.model.VillageSearchListModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;

import java.util.ArrayList;
import java.util.List;

public class VillageSearchPresenter implements VillageSearchContract.Presenter {


    /**
     * Used for every gateway request and for each ContextCallback.
     */
    private  Context context;
    /**
     * Every callback checks this for null before use, except the search success branch.
     */
    private VillageSearchContract.View2 view;

    /**
     * Page of the current search last asked for: reset to 1 by each new search, raised by one per
     * load-more and stepped back when a load-more fails.
     */
    private  int pageNo = 1;
    /**
     * Fixed at 20 and sent with every search page.
     */
    private  int pageSize = 20;
    /**
     * Search term from the last new search; load-more requests reuse it and ignore the villageName
     * argument.
     */
    private String villageName;
    /**
     * Read from preferences once, when the presenter is built; only setCityCode changes it
     * afterwards.
     */
    private String cityCode =UserPreferences.getCityCode();
    /**
     * Rows gathered over all pages of the current search; the same list object goes to
     * setSearchData each time.
     */
    private List<VillageSearchModel> villageList=new ArrayList<>();
    /**
     * Counts new searches; each request keeps the value it started with, and a reply whose value
     * no longer matches is dropped, so a slow page from an older search cannot mix into newer
     * results.
     */
    private int searchGeneration;



    /**
     * Does nothing; loading starts with getData.
     */
    @Override
    public void start() {


    }

    public VillageSearchPresenter(Context context, VillageSearchContract.View2 view) {
        this.context = context;
        this.view = view;
        // Hands the presenter to the view during construction, so the view must be able to accept
        // it at that point.
        view.setPresenter(this);
    }

    @Override
    public void getData() {

        // Both requests are sent at once, and their replies may arrive in either order; each
        // updates a separate part of the view.
        loadSearchHistory();
        loadMyVillages();


    }

    /**
     * //获取搜索历史数据
     */
    private void loadSearchHistory() {

        JSONObject requestMap = new JSONObject();

        // History is looked up by the user account alone, with no city or search term.
        requestMap.put("keeperId", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/searchHistory/list", requestMap, new ContextCallback<List<VillageSearchHistoryModel>>(context, new ListJsonParser<>(VillageSearchHistoryModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<VillageSearchHistoryModel> villageSearchHistoryModels) {
                super.onSuccess(statusCode, villageSearchHistoryModels);




                // A null reply, an empty list and a failed request all end in the no-history
                // state.
                if (view!=null&&villageSearchHistoryModels!=null&&villageSearchHistoryModels.size()!=0 ){
                     view.setNoHistoryDataVisible(false);
                     view.setHistoryData(villageSearchHistoryModels);
                }else{

                    if (view!=null)
                    view.setNoHistoryDataVisible(true);

                }



            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);

                if (view!=null)
                view.setNoHistoryDataVisible(true);




            }


        });

    }

    private void loadMyVillages(){

        JSONObject requestMap = new JSONObject();
        requestMap.put("keeperId", UserPreferences.getUser_account());
        // This always asks for page 1 with 10 rows, apart from the search paging state, and at
        // most five of them are shown.
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/chargeVillages/page", requestMap, new ContextCallback<VillageSearchListModel>(context, new ResponseParser2<>(VillageSearchListModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, VillageSearchListModel villageSearchListModels) {
                super.onSuccess(statusCode, villageSearchListModels);

                // A null reply or a total of zero hides the whole section.
                if (view!=null&&villageSearchListModels!=null&&villageSearchListModels.getTotalCount()!=0 ){

                    view.setMyVillageVisible(View.VISIBLE);
                    // Example: with totalCount 8 the first five rows of the returned list are
                    // shown along with the more button; with totalCount 3 every returned row is
                    // shown and the button is hidden.
                    List<VillageSearchModel> list=new ArrayList<>();
                    //小于5条就全部展示，大于就展示五条
                    if  (villageSearchListModels.getTotalCount()>5){

                        view.setMyVillageMoreVisible(View.VISIBLE);
                        for (int i=0;i<5;i++){

                            list.add(villageSearchListModels.getVillageInfoList().get(i));


                        }


                    }else{

                        view.setMyVillageMoreVisible(View.GONE);
                        list.addAll(villageSearchListModels.getVillageInfoList());


                    }
                    view.setMyVillageData(list);




                }else{

                    if (view!=null)
                        view.setMyVillageVisible(View.GONE);


                }


            }



        });







    }

    /**
     * Records a picked village for the keeper with its id, name, tag and city; the reply is
     * ignored and the history shown on screen is not reloaded here.
     */
    @Override
    public void addHistoryData(String id, String villageName, int type, String cityCode) {


        JSONObject requestMap = new JSONObject();

        requestMap.put("keeperId", UserPreferences.getUser_account());
        requestMap.put("keeperName", UserPreferences.getAgentName());
        requestMap.put("villageId", id);
        requestMap.put("villageName", villageName);
        requestMap.put("villageTag", type);
        requestMap.put("cityCode", cityCode);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/searchHistory/add", requestMap, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode,   Object s) {
                super.onSuccess(statusCode, s);







            }



        });






    }

    /**
     * Clears all stored history for the keeper; on success only the no-history state is shown, and
     * whatever the view already holds is left to the view.
     */
    @Override
    public void deleteHistoryData() {


        JSONObject requestMap = new JSONObject();
        requestMap.put("keeperId", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/searchHistory/clearAll", requestMap, new ContextCallback<Object>(context, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object villageSearchListModels) {
                super.onSuccess(statusCode,  villageSearchListModels);

               if (view!=null)
                view.setNoHistoryDataVisible(true);


            }


        });






    }

    @Override
    public void getSearchData(String villageName, final boolean needClear) {

        if (needClear){


            // Only a new search takes the villageName argument and restarts paging.
            this.villageName=villageName;
            pageNo=1;
            searchGeneration++;


        }else{

            // The page number advances before the request is sent. A failed load-more moves it
            // back; an empty page does not.
            pageNo++;

        }
        // Captured after any increment, so this request belongs to the search current at send
        // time.
        final int generation = searchGeneration;

        JSONObject requestMap = new JSONObject();
        requestMap.put("cityCode", cityCode);
        requestMap.put("villageName", this.villageName);
        requestMap.put("pageSize", pageSize);
        requestMap.put("pageNo", pageNo);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/searchVillages", requestMap, new ToastCallback<VillageSearchListModel>(new ResponseParser2<>(VillageSearchListModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode,   VillageSearchListModel villageSearchListModel) {
                super.onSuccess(statusCode, villageSearchListModel);
                // A reply from an older search is dropped before it can touch pageNo or the list.
                if (generation != searchGeneration) {
                    return;
                }
                // A null load-more page steps pageNo back and changes nothing else, so the next
                // load-more asks for the same page again.
                if (!needClear && villageSearchListModel == null) {
                    pageNo--;
                    return;
                }

                // Only a new search can show the no-data state; villageList is not cleared on this
                // path. An empty load-more page goes to the other branch instead.
                if(needClear&&  (view==null||villageSearchListModel==null||villageSearchListModel.getVillageInfoList().isEmpty())){
                    //无数据
                    if (view!=null) {

                        view.setSearchLayoutVisible(View.GONE);
                        view.setSearchNoDataVisible(View.VISIBLE);
                    }



                }else{

                    view.setSearchNoDataVisible(View.GONE);
                    view.setSearchLayoutVisible(View.VISIBLE);
                    if (needClear){

                        // Cleared only for a new search so that load-more pages add to the rows
                        // already there.
                        villageList.clear();
                    }
                    villageList.addAll(villageSearchListModel.getVillageInfoList());

                    // Load-more stays on until the accumulated count reaches totalCount or a page
                    // comes back empty. With
                    // totalCount 45 and pageSize 20, the pages add 20, 40 and 45 rows, and the
                    // third page turns it off.
                    if (villageList.size()>=villageSearchListModel.getTotalCount()||villageSearchListModel.getVillageInfoList().isEmpty()){

                       view.setSearchListCanLoadMore(false);

                    }else{

                        view.setSearchListCanLoadMore(true);

                    }


                    // Sends the whole accumulated list, not just the page that arrived.
                    view.setSearchData(villageList);


                }






            }

            @Override
            public void onFailure(Throwable throwable) {
                // Hides the result list but keeps villageList; a failed load-more steps pageNo back.
                super.onFailure(throwable);
                // The generation check keeps a failed page from an older search from moving the
                // page number of a newer one.
                if (!needClear && generation == searchGeneration)
                    pageNo--;
                if (view!=null)
                view.setSearchLayoutVisible(View.GONE);



            }

        });

    }

    @Override
    public void setCityCode(String cityCode) {

        // Affects only requests sent after this call; nothing is reloaded.
        this.cityCode=cityCode;

    }


}
