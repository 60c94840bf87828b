/*
 * Declares the two sides of the delivery dialog: a presenter that requests data by three ids, and
 * a view that renders the returned BillTopCard.
 */
package com.zaldevex.commonpage.billpage.dialog.delivery;

import com.zaldevex.commonpage.billpage.model.BillTopCard;
import com.zaldevex.zrental.base.BaseView2;

/**
 * <p>弹窗页面与数据加载的约定</p>
 */
public interface DeliveryContract {

    interface Presenter {

        /**
         * 获取数据
         */
        void getDeliveryDialogData(String itemId, String rentBackId, String tenancyReceiptCode);
    }

    interface View2 extends BaseView2<Presenter> {

        /**
         * 填充页面
         */
        void showView(BillTopCard billTopCard);
    }

}
