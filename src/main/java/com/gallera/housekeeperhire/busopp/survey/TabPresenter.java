/*
 * Reads a quote config list as a JSON string, a starting tab position and a quote order ID from
 * the view's launch Intent. It turns the JSON into QuoteConfigMajorVo objects with Gson and hands
 * the list, the ID and the position back to the view, all in one call to initTabData.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class TabPresenter extends BasePresenter<TabContract.View2> implements TabContract.Presenter {

  private List<ConfigurationDetailBean.QuoteConfigMajorVo> quoteConfigList;
  private String configList;
  private String quoteOrderId;
  private int position;

  public TabPresenter(TabContract.View2 view) {
    super(view);
  }

  @Override
  public void initTabData() {
    configList = getView().getExtraData().getStringExtra("configList");
    // A missing extra falls back to position 0, the first tab.
    position = getView().getExtraData().getIntExtra("position", 0);
    quoteOrderId = getView().getExtraData().getStringExtra("quoteOrderId");
    Gson mGson = new Gson();
    // The anonymous TypeToken subclass keeps the generic element type, which a raw List would
    // lose, so Gson builds QuoteConfigMajorVo items. A null configList string gives a null list.
    quoteConfigList = mGson.fromJson(configList,
        new TypeToken<List<ConfigurationDetailBean.QuoteConfigMajorVo>>() {
        }.getType());
    getView().initTabData(quoteConfigList, quoteOrderId);
    getView().setPosition(position);
  }

}
