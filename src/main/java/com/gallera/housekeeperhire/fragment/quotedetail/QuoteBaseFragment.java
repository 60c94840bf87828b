/*
 * Shared base for quote detail sections that render a two-column table, with item names on the
 * left and item contents on the right, each in its own RecyclerView. An optional second table can
 * sit below. setQuoteInfo fills the main table and setQuoteBottomInfo fills the lower one.
 * Subclasses override onItemMore and jumpToDetail to react to the content adapter's see-more
 * callback and to the look-detail button. The layout is fixed by getLayoutId.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.adapter.QuoteDetailLeftTitleAdapter;
import com.gallera.housekeeperhire.adapter.QuoteDetailRightAdapter;
import com.gallera.housekeeperhire.model.QuoteItem;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class QuoteBaseFragment extends GodFragment{
    @BindView(14530)
    RecyclerView mRvLefttitle;
    @BindView(14601)
    RecyclerView mRvRightcontent;
    @BindView(14531)
    RecyclerView mRvLefttitleBottom;
    @BindView(14602)
    RecyclerView mRvRightcontentBottom;
    @BindView(17773)
    View mViewLine;
    @BindView(16666)
    TextView mTvQuoteTitle;
    @BindView(16235)
    TextView mTvLookDetail;
    @BindView(17721)
    View mViewBottom;

    /**
     * Empty hook called through the content adapter's see-more listener; subclasses override it to
     * react.
     */
    public void onItemMore(){}


    /**
     * Empty hook run when the look-detail button is tapped.
     */
    public void jumpToDetail(){}

    /**
     * A null or empty list returns early and leaves any earlier adapters and visibility unchanged,
     * unlike setQuoteBottomInfo, which hides its views.
     */
    public void setQuoteInfo(List<QuoteItem> list) {
        if (CollectionUtils.isEmpty(list)){
            return;
        }
        // The left column gets only the names, in the same order as the right-hand items, so row i
        // on both sides describes the same QuoteItem.
        List<String> leftTitle = new ArrayList<>();
        for (QuoteItem item : list) {
            leftTitle.add(item.getName());
        }
        QuoteDetailLeftTitleAdapter rightTitleAdapter = new QuoteDetailLeftTitleAdapter(mContext, leftTitle);
        mRvLefttitle.setAdapter(rightTitleAdapter);
        // Vertical scrolling is turned off for both columns, so neither scrolls on its own and
        // their rows stay aligned.
        mRvLefttitle.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        QuoteDetailRightAdapter mRightContentAdapter = new QuoteDetailRightAdapter(mContext, list);
        // Connects the adapter's see-more callback to the overridable onItemMore hook.
        mRightContentAdapter.setOnSeeMoreListener(this::onItemMore);
        mRvRightcontent.setAdapter(mRightContentAdapter);
        mRvRightcontent.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    public void setQuoteBottomInfo(List<QuoteItem> list) {
        if (CollectionUtils.isEmpty(list)){
            // Empty input hides the divider and both bottom lists, so an empty lower table takes
            // no space.
            mViewLine.setVisibility(View.GONE);
            mRvLefttitleBottom.setVisibility(View.GONE);
            mRvRightcontentBottom.setVisibility(View.GONE);
            return;
        }

       // Each view is made visible explicitly, since an earlier empty call may have hidden it.
       mViewLine.setVisibility(View.VISIBLE);
        List<String> leftTitle = new ArrayList<>();
        for (QuoteItem item : list) {
            leftTitle.add(item.getName());
        }
        mRvLefttitleBottom.setVisibility(View.VISIBLE);
        QuoteDetailLeftTitleAdapter rightTitleAdapter = new QuoteDetailLeftTitleAdapter(mContext, leftTitle);
        mRvLefttitleBottom.setAdapter(rightTitleAdapter);
        mRvLefttitleBottom.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        QuoteDetailRightAdapter mRightContentAdapter = new QuoteDetailRightAdapter(mContext, list);
        mRightContentAdapter.setOnSeeMoreListener(this::onItemMore);
        mRvRightcontentBottom.setVisibility(View.VISIBLE);
        mRvRightcontentBottom.setAdapter(mRightContentAdapter);
        mRvRightcontentBottom.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.quote_base_fragment;
    }


    /**
     * Tapping look-detail calls jumpToDetail, which does nothing unless a subclass overrides it.
     */
    @OnClick(16235)
    public void onViewClicked() {
        jumpToDetail();
    }
}
