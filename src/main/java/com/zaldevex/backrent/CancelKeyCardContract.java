/*
 * Contract for the key and door-card step. The view receives the card list and, after a
 * payment-status update, the type value the caller supplied.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CancelSecondList;

import java.util.List;

public class CancelKeyCardContract {

    interface KeyCardPresenter extends Presenter{

    }

    interface KeyCardView extends MvpView{

         //获取钥匙门卡列表
         void getPropertyKeyCardsSuccess(List<CancelSecondList.Data> list);

         //修改钥匙门卡账单支付状态
         void updKeyCardsPaySuccess(int type);
     }

}
