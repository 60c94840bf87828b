/*
 * Pairs a quote-config tab view with its presenter. The view supplies its launch Intent and
 * receives the parsed config list, the quote order ID and the starting tab position.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class TabContract {

  interface View2 extends BaseView<Presenter> {

    Intent getExtraData();

    void initTabData(List<ConfigurationDetailBean.QuoteConfigMajorVo> quoteConfigList, String quoteOrderId);

    void setPosition(int position);
  }

  interface Presenter extends BasePresenter2 {

    void initTabData();
  }
}
