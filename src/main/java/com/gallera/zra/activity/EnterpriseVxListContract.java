/*
 * Groups an empty presenter contract with the view callbacks a list screen needs: binding its card
 * adapter, ending refresh or paging (with or without more data), and reporting a load failure or a
 * bind success.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.adapter.ZraEnterpriseVxListCardAdapter;

public class EnterpriseVxListContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void bindAdapter(ZraEnterpriseVxListCardAdapter cardAdapter);
        void finishRefresh();
        void finishLoadMore();
        void finishLoadMoreWithNoMoreData();
        void getEpsWeChatFriendListFailed();
        void notifyBindSuccessView();
    }
}
