/*
 * Drives the honor ranking screen: it loads ranking categories as tabs, a filter tree with its
 * defaults, one paged ranking list with the user's own entry, rule text, and challenge toggles on
 * rows. Startup runs as a chain, getData then loadRankingTypes then getTypeGroupData then
 * fillPKListData, since each step needs codes set by the step before. The request parameters
 * rankingCode, pkCode, dimension and selectKeeperType are shared fields that tab and picker
 * choices overwrite before a reload. Filter data are cached as parallel name and code lists plus
 * maps keyed by name, which the two-column picker reads by position.
 */
package com.gallera.main.home.HonorList;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.GetRankingListTypeBean;
import com.gallera.main.model.HonorListModel;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.PKFilterBean;
import com.zaldevex.housekeeperazeroth.view.picker.ProCityPickerPopWin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 荣誉榜
 */

public class HonorListPresenter extends BasePresenterImpl<HonorListContract.HonorListView> implements HonorListContract.HonorListPresenter {

    /**
     * Parallel to provinceCodes and filterResults: index i in each is the same first-level filter
     * entry, which the picker's first-column position relies on.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    private ArrayList<String> provinceCodes = new ArrayList<>();
    //二级数据
    private HashMap<String, ArrayList<String>> cityNames = new HashMap<>();
    /**
     * Keyed by first-level name, each list lines up by index with that entry's cityNames list; a
     * repeated name keeps only the last entry's lists.
     */
    private HashMap<String, ArrayList<String>> cityDimensions = new HashMap<>();
    private HashMap<String, ArrayList<String>> cityKeeperTypes = new HashMap<>();
    /**
     * Request parameters for getPkRankingList; rankingCode comes from the selected tab, and the
     * other three from the default filter or the picker.
     */
    private String rankingCode;
    private String dimension;
    private String pkCode;
    private String selectKeeperType;
    /**
     * Label of the selected tab's measure, passed to the adapter and shown beside the user's own
     * figure.
     */
    private String itemName;
    /**
     * Next 1-based ranking page; set to requestPage + 1 only after a successful response.
     */
    private int pageIndex = 1;
    private String selectedCode;
    private List<GetRankingListTypeBean.ResultListBean> rankingTypes;
    /**
     * True from the start of a challenge request until its onFinish, so clicks in between are
     * dropped.
     */
    private boolean challengeInProgress;
    /**
     * Replaced by a new instance on each getData call.
     */
    private HonorListAdapter rankAdapter;
    /**
     * Together with selectedDimensionName, presets the picker as "name-dimension" when it is next
     * opened.
     */
    private String selectedName;
    /**
     * Same order as provinceNames, so a picker position maps straight to its code.
     */
    private List<PKFilterBean.ResultListBean> filterResults;
    private String selectedDimensionName;

    public HonorListPresenter(HonorListContract.HonorListView view) {
        super(view);
    }

    @Override
    public void getData() {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        // The adapter must exist before the chain starts, since the ranking callback writes into
        // it without a null check.
        initAdapter();
        loadData();
    }

    private void initAdapter() {
        rankAdapter = new HonorListAdapter(getView().getViewContext());
        rankAdapter.setOnChallengeClickListener(new HonorListAdapter.OnChallengeClickListener() {
            @Override
            public void onChallengeClick(View view, int position, String userId, String status) {
                doChallenge(position, userId, status);
            }
        });
        getView().setAdapter(rankAdapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        //拿到榜单类别code
        loadRankingTypes();

    }

    /**
     * 获取榜单类别
     */
    private void loadRankingTypes() {
        HomepageApi.getNewRankingListType(getView().getViewContext(), new LocalCallback<List<GetRankingListTypeBean.ResultListBean>>() {
            @Override
            public void onResult(List<GetRankingListTypeBean.ResultListBean> model) {
                super.onResult(model);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // A null or empty category list ends the chain here, so no filter or ranking
                // request follows.
                if (model == null || model.isEmpty()) {
                    return;
                }
                // The first category becomes the active tab's code and label before the filter
                // request, whose ranking load needs rankingCode.
                rankingTypes = model;
                rankingCode = model.get(0).rankingCode;
                itemName = model.get(0).itemName;
                getView().setTab(extractRankingNames(model));
                getTypeGroupData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
            }
        });
    }

    private List<String> extractRankingNames(List<GetRankingListTypeBean.ResultListBean> list) {
        List<String> names = new ArrayList<>();
        // Keeps category order, so tab index i maps back to rankingTypes.get(i) in setTabIndex.
        for (GetRankingListTypeBean.ResultListBean bean : list) {
            names.add(bean.rankingName);
        }
        return names;
    }

    @Override
    public void getTypeGroupData() {
        //筛选类型
        HomepageApi.HonorListRank(getView().getViewContext(), new LocalCallback<PKFilterBean>() {
            @Override
            public void onResult(PKFilterBean model) {
                super.onResult(model);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // The default filter entry seeds both the picker preset and the request codes;
                // selectedCode and pkCode start as the same code.
                selectedName = model.defaultResult.name;
                String mSecondName = model.defaultResult.name;
                selectedCode = model.defaultResult.code;
                pkCode = model.defaultResult.code;
                String mThirdName = "";
                // Without a default second-level dimension the label is empty, and dimension and
                // selectKeeperType keep whatever values they held before.
                if (model.defaultResult.defaultSecondRankingDimension != null) {
                    mThirdName = model.defaultResult.defaultSecondRankingDimension.name;
                    selectedDimensionName = model.defaultResult.defaultSecondRankingDimension.name;
                    mThirdName = model.defaultResult.defaultSecondRankingDimension.name;
                }
                if (model.defaultResult.defaultSecondRankingDimension != null) {
                    dimension = model.defaultResult.defaultSecondRankingDimension.dimension;
                    selectKeeperType = model.defaultResult.defaultSecondRankingDimension.selectKeeperType;
                }
                getView().setTypeGroup(mThirdName);
                // The first ranking page is requested before the picker caches are rebuilt;
                // caching runs right after, synchronously in this same callback.
                fillPKListData(true);
                //缓存区域数据
                cacheFilterData(model);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
            }
        });
    }

    @Override
    public void setTabIndex(int index) {
        // Only switches the code and label, with no reload here, so the list changes on the next
        // fillPKListData; index must lie within rankingTypes.
        if (rankingTypes != null) {
            rankingCode = rankingTypes.get(index).rankingCode;
            itemName = rankingTypes.get(index).itemName;
        }
    }


    @Override
    public void getCommonRule() {
        HomepageApi.getCommonRule(getView().getViewContext(), 2, new LocalCallback<MainCommonRuleModel>() {
            @Override
            public void onResult(MainCommonRuleModel model) {
                super.onResult(model);
                // A null rule result shows no dialog.
                if (model == null) {
                    return;
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().showRuleDialog(model.getTitle(), model.getDescription());
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
            }
        });
    }

    @Override
    public void selectDialog() {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        new ProCityPickerPopWin.Builder<>(getView().getViewContext(),
                new ProCityPickerPopWin.OnProCityPickCompleteListener() {

                    @Override
                    public void onProCityPickCompleted(int position1, int position2, String str) {
                        // position1 indexes the parallel first-level lists; a position2 past the
                        // second-level list gives an empty label, e.g. two entries with position2
                        // = 2 gives "".
                        String province = provinceNames.get(position1);
                        selectedCode = provinceCodes.get(position1);
                        ArrayList<String> cities = cityNames.get(provinceNames.get(position1));
                        String city = position2 < cities.size() ? cities.get(position2) : "";
                        getView().setTypeGroup(city);
                        // The picker preset changes only when both name and code are non-null,
                        // while the label above is always updated.
                        if (province != null && selectedCode != null) {
                            selectedName = province;
                            selectedDimensionName = city;
                        }
                        // Assignments hold up to the first exception: in the example above pkCode
                        // is updated, then dimensions.get(2) throws, so dimension and
                        // selectKeeperType keep their earlier values; a null filterResults leaves
                        // all three unchanged.
                        try {
                            pkCode = filterResults.get(position1).code;
                            ArrayList<String> dimensions = cityDimensions.get(provinceNames.get(position1));
                            dimension = dimensions.get(position2);
                            ArrayList<String> keeperTypes = cityKeeperTypes.get(provinceNames.get(position1));
                            selectKeeperType = keeperTypes.get(position2);
                        } catch (Exception ignore) {
                        }
                        // Any pick restarts the ranking at page 1 with the new codes.
                        fillPKListData(true);
                    }

                }).textConfirm("确定").textCancel("取消")
                .btnTextSize(14)//配置按钮字体大小 14
                .colorCancel(Color.parseColor("#D8000000"))//按钮“取消”的字体颜色
                .colorConfirm(Color.parseColor("#D8000000"))//按钮“确定”的字体颜色
                .setProvinceList(provinceNames)//设置省级数据
                .setCityList(cityNames)//设置城市数据
                .setShowLine(false)//不显示横线
                .setBackground(ContextCompat.getDrawable(getView().getViewContext(), R.drawable.background_dialog))
                .setTitle("请选择")//标题文本
                .setTitleColor(Color.parseColor("#D8000000"))//标题颜色
                .setItemColor(Color.parseColor("#99000000"))//item 普通未选中文字颜色
                .setItemSelectedColor(Color.parseColor("#FF961E"))
                .dateChose(selectedName + "-" + selectedDimensionName)
                .build()
                .showPopWin((Activity) getView().getViewContext());
    }

    @Override
    public void fillPKListData(boolean isFirst) {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        if (isFirst) {
            pageIndex = 1;
        }
        // Snapshot of the page this request asks for: if an isFirst call resets pageIndex before
        // this response arrives, replace or append and the next page still follow this request.
        // E.g. requestPage 3 appends and sets pageIndex to 4.
        final int requestPage = pageIndex;
        HomepageApi.getPkRankingList(getView().getViewContext(), dimension, rankingCode, pkCode, selectKeeperType, pageIndex, 10, new LocalCallback<HonorListModel>() {
            @Override
            public void onResult(HonorListModel model) {
                super.onResult(model);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // A null model leaves the list, the personal panel and pageIndex as they were.
                if (model == null) {
                    return;
                }
                List<HonorListModel.UserCountListBean> data = model.userCountList;
                if (1 == requestPage) {
                    rankAdapter.replaceDataAndNotify(data);
                } else {
                    rankAdapter.appendDataAndNotify(data);
                }
                // itemName is read at response time, so the row label follows any tab switch made
                // since the request.
                rankAdapter.setItemName(itemName);
                pageIndex = requestPage + 1;
                //展示个人信息
                showPersonInfo(model.userCount);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Only a failed first page clears the list and hides the personal panel; a failed
                // later page keeps both and leaves pageIndex alone, so the same page is retried.
                if (isFirst) {
                    if (getView() == null || !getView().isActive()) {
                        return;
                    }
                    rankAdapter.replaceDataAndNotify(new ArrayList<HonorListModel.UserCountListBean>());
                    showPersonInfo(null);
                }
            }
        });
    }

    /**
     * A null entry hides the personal panel; otherwise an empty ranking or count shows placeholder
     * text, and any non-zero hasBeenChallengedToday marks the challenge button as selected.
     */
    private void showPersonInfo(HonorListModel.UserCountBean person) {
        if (person == null) {
            getView().setPersonVisible(false);
            return;
        }
        getView().setPersonVisible(true);
        getView().setHead(person.imgUrl);
        getView().setName(person.userName);
        getView().setAchievementName("排名: " + (TextUtils.isEmpty(person.ranking) ? "暂无" : person.ranking));
        getView().setPerformance(TextUtils.isEmpty(person.count) ? "-" : person.count);
        getView().setPerformanceDesc(itemName);
        getView().setPkSelected(0 != person.hasBeenChallengedToday);
        getView().setPkNum(person.challengedTimes);
    }

    /**
     * 缓存区域数据，便于操作
     *
     * @param allProvince 区域数据
     */
    private void cacheFilterData(PKFilterBean allProvince) {
        // Clearing first makes indexes restart at 0 in step with filterResults, which is set to
        // the same resultList just below.
        provinceNames.clear();
        provinceCodes.clear();
        cityNames.clear();
        cityDimensions.clear();
        filterResults = allProvince.resultList;
        for (int i = 0; i < allProvince.resultList.size(); i++) {
            PKFilterBean.ResultListBean bean = allProvince.resultList.get(i);
            provinceNames.add(bean.name);
            provinceCodes.add(bean.code);

            //设置二级数据
            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<String> cityDimension = new ArrayList<>();
            ArrayList<String> cityKeeperType = new ArrayList<>();
            List<PKFilterBean.ResultListBean.SecondRankingDimensionListBeanX> secondRankingDimensionList = bean.secondRankingDimensionList;
            // An entry with no second-level list still gets empty lists, so lookups by its name
            // return an empty list rather than null.
            if (secondRankingDimensionList != null) {
                for (int secondIndex = 0; secondIndex < secondRankingDimensionList.size(); secondIndex++) {
                    cityName.add(secondRankingDimensionList.get(secondIndex).name);
                    cityDimension.add(secondRankingDimensionList.get(secondIndex).dimension);
                    cityKeeperType.add(secondRankingDimensionList.get(secondIndex).selectKeeperType);
                }
            }
            cityNames.put(bean.name, cityName);
            cityDimensions.put(bean.name, cityDimension);
            cityKeeperTypes.put(bean.name, cityKeeperType);
        }
    }

    /**
     * 挑战
     */
    private void doChallenge(final int position, String userId, final String status) {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        // At most one challenge may be pending across all rows.
        if (challengeInProgress) {
            return;
        }
        // The row is taken at click time and updated at response time.
        final HonorListModel.UserCountListBean bean = rankAdapter.getData().get(position);
        challengeInProgress = true;
        HomepageApi.challenge(getView().getViewContext(), userId, status, new LocalCallback<String>() {
            @Override
            public void onResult(String model) {
                super.onResult(model);
                // Status "0" clears the flag and lowers the count, and any other status sets the
                // flag and raises it; e.g. challengedTimes 5 with status "1" becomes 6.
                bean.hasBeenChallengedToday = "0".equals(status) ? 0 : 1;
                bean.challengedTimes = "0".equals(status) ? bean.challengedTimes - 1 : bean.challengedTimes + 1;
                rankAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Released here rather than in onResult, so the flag clears whenever the callback
                // reports completion.
                challengeInProgress = false;
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
            }
        });
    }
}
