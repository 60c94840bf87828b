/*
 * Defines the presenter and view contracts for the security device detail screen. The view
 * supplies its launching Intent and context. The presenter loads device info and a paged event
 * log, and pushes the results back through view setters such as setAdapter, setLoadingStatus,
 * showEmpty and setAllowDel.
 */
package com.zaldevex.zsmart.workstation.security.main;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.base.Presenter;

public class SecurityDetailContract {

    interface SecurityDetailPresenter extends Presenter {

        void getData();

        void getTitleData();

        void getNetData(boolean loadMore);

        String getDevUuid();

        void quesClick();

        void deleteLog();
    }

    interface SecurityDetailView extends BaseView2<SecurityDetailPresenter> {
        Intent getExtraData();

        void setAdapter(RecyclerView.Adapter adapter);

        void setLoadingStatus(boolean hasMoreData);

        void setIcon(String iconUrl);

        void setName(String name);

        void setState(String state);

        void setStateVisible(boolean visible);

        void setTitle(String title, String sourceName);

        void showEmpty(boolean empty);

        void setAllowDel(int allowDel);
    }
}
