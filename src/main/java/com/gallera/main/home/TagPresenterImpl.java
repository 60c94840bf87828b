/*
 * Loads the to-do tab summaries and shows them in the tab view's labels and pager. start triggers
 * getTagData once the view is active. A loading flag allows only one request at a time and is
 * cleared in both callbacks. The pager titles are set only while the pager adapter is still empty,
 * so they are filled once, but the label text and counts are refreshed on every successful load.
 * The network-error state is shown only when no tabs have ever loaded, and it is cleared after a
 * non-empty result.
 */
package com.gallera.main.home;

import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.TodoGuideGuidetabResp;
import com.gallera.main.api2.TodoApi;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

public class TagPresenterImpl extends BasePresenterImpl<WaitingEventTabContract.TagView> implements WaitingEventTabContract.TagPresenter {

    /**
     * True while a request is in flight; it makes repeated getTagData calls return without sending
     * a second request.
     */
    private boolean loading;

    public TagPresenterImpl(WaitingEventTabContract.TagView o) {
        super(o);
    }

    @Override
    public void start() {
        super.start();
        if (getView() == null || !getView().isActive()) {
            return;
        }
        getTagData();
    }

    @Override
    public void getTagData() {
        if (loading) {
            return;
        }
        loading = true;
        TodoApi.todoGuideGuidetab(getView().getViewContext(), new LocalCallback<TodoGuideGuidetabResp>() {
            @Override
            public void onResult(TodoGuideGuidetabResp response) {
                // The flag is cleared before the view check, so a view that has since detached
                // cannot leave it stuck at true.
                loading = false;
                super.onResult(response);
                if (getView() == null || !getView().isActive() || response.getData().isEmpty()) {
                    return;
                }

                // Titles are set only the first time; later loads change the labels but not the
                // pager's pages.
                if (getView().getMainWaitingEventFragmentNewViewPaperAdapter().getCount() == 0) {
                    getView().getMainWaitingEventFragmentNewViewPaperAdapter().setTitleList(response.getData());
                }
                setupTabLabels(response.getData());

                getView().setNetError(false);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                loading = false;
                if (getView() == null || !getView().isActive()) {
                    return;
                }

                if (getView().getMainWaitingEventFragmentNewViewPaperAdapter().getCount() == 0) {
                    getView().setNetError(true);
                }
            }
        });
    }

    private void setupTabLabels(List<TodoGuideGuidetabResp.TGGR_Bean> list) {
        if (list.isEmpty()) {
            return;
        }
        // The usable width is split evenly across the tabs. For example, a 1080px screen with 20dp
        // equal to 60px and four tabs gives (1080 - 60) / 4 = 255px per label.
        int itemWidth = (DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(20.0F)) / list.size();
        getView().getLabelsView().setItemWidth(itemWidth);
        List<String> s = new ArrayList<>();
        for (TodoGuideGuidetabResp.TGGR_Bean bean : list) {
            s.add(bean.getTabName()+bean.getCount());
        }
        getView().getLabelsView().setLabels(s);
        // Re-applies the current selection after replacing the labels, so the selected tab does
        // not change on a refresh.
        getView().getLabelsView().setSelectPosition(getView().getLabelsView().getCurrentSelect());
        // Keeps every tab's page alive off screen by setting the limit to the number of tabs.
        getView().getNsvpPager().setOffscreenPageLimit(list.size());
    }


}
