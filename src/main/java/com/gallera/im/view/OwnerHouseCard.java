/*
 * Shows an owner's houses as a card that pages results from the gateway four at a time and
 * switches between a one-item preview and the full list. The host calls init, then getView, which
 * inflates the layout once and wires scroll paging and the expand toggle, then inflateComplete,
 * which fetches the first page. Each response is appended to assetsList, which feeds the full-list
 * adapter, while the preview adapter keeps only the first asset. setUid must be called before
 * inflateComplete so the first request carries the owner id.
 */
package com.gallera.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.R;
import com.gallera.im.adapter.OwnerHouseInfoAdapter;
import com.gallera.im.model.OwnerAssetsInfoBean;
import com.gallera.im.model.ResponseOwnerAssetInfo;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseCard implements FixedCardContent {

    private Context context;
    private View rootView;
    private View parentView;
    private RecyclerView recyclerView;
    private LinearLayout expandLayout;
    private TextView expandText;
    private ImageView expandIcon;
    private LinearLayout containerLayout;

    private String uid;

    /**
     * True from the moment a request is sent until its onFinish runs; the scroll listener checks
     * it so scrolling does not start another page request while one is pending.
     */
    private boolean loading;
    /**
     * Set from the last response: true only when that page came back full (at least pageSize
     * items), false on a short, empty or null page. It starts false, so no scroll paging happens
     * before the first response.
     */
    private boolean hasMore;
    private final int pageSize = 4;
    /**
     * 1-based page index sent with each request; it is incremented on every result, including
     * empty ones, so the first scroll-triggered request asks for page 2.
     */
    private int pageNum = 1;
    private OnDisplayListener displayListener;

    /**
     * Accumulates every asset returned across pages in arrival order; the full-list adapter is
     * given this list, and its first element is the preview item.
     */
    private List<OwnerAssetsInfoBean> assetsList = new ArrayList<>();

    /**
     * Adapter over all loaded assets, created on the first non-empty page.
     */
    private OwnerHouseInfoAdapter allAdapter;
    /**
     * Adapter over a one-item list holding the first asset; it is created once, so later pages
     * never change the preview.
     */
    private OwnerHouseInfoAdapter singleAdapter;


    @Override
    public void init(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
    }

    @Override
    public View getView() {
        // Inflation happens only on the first call; later calls, including the one inside
        // loadOwnerCards, return the same view. init must have run first, since context comes from
        // it.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_owner_house_card, (ViewGroup) parentView, false);
            recyclerView = rootView.findViewById(R.id.rv_owner_house);
            expandLayout = rootView.findViewById(R.id.ll_expand);
            expandText = rootView.findViewById(R.id.tv_desc);
            expandIcon = rootView.findViewById(R.id.iv_arrow);
            containerLayout = rootView.findViewById(R.id.ll_container);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!hasMore) {
                        return;
                    }
                    if (loading) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // Requests the next page once the last visible position gets within two of the
                    // item count. The hasMore and loading checks above keep repeated scroll
                    // events from starting a second request.
                    if (lastVisibleItemPosition >= itemCount - 2) {
                        loadOwnerCards();
                    }
                }
            });

            expandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label doubles as the toggle state. While it offers to expand, a tap
                    // switches it to the collapse label and calls setExpanded(false), which shows
                    // every asset (or, for a single asset, its pictures); otherwise it switches
                    // back and setExpanded(true) returns to the one-item preview.
                    if (expandText.getText().toString().contains("展开")) { // 展开
                        expandText.setText("收起全部房源");
                        expandIcon.setBackgroundResource(R.drawable.up_icon);
                        setExpanded(false);
                    } else { // 收起
                        expandText.setText("展开全部房源");
                        expandIcon.setBackgroundResource(R.drawable.down_icon);
                        setExpanded(true);
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void inflateComplete() {
        // Loads the first page, so setUid must already have been called.
        loadOwnerCards();
    }

    private void loadOwnerCards() {
        loading = true;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        String url = ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/keeperIm/getOwnerCardInfoByUid";

        GateWayService.requestGateWayService(getView().getContext(), url, jsonObject, new LocalCallback<ResponseOwnerAssetInfo>() {
            @Override
            public void onResult(ResponseOwnerAssetInfo response) {
                super.onResult(response);
                // Advanced before the payload is checked, so an empty or null response still moves
                // the index forward.
                pageNum++;
                if (response != null && response.getOwnerAssetsInfos() != null && response.getOwnerAssetsInfos().size() > 0) {
                    showAssets(response.getOwnerAssetsInfos());
                    // Example with pageSize 4: a page of 4 items sets hasMore and allows another
                    // scroll request; a page of 3 marks the end of the list.
                    if (response.getOwnerAssetsInfos().size() >= pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                } else {
                    hasMore = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reset here so the scroll listener may start the next page.
                loading = false;
            }
        });
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return null;
    }

    private void showAssets(List<OwnerAssetsInfoBean> assetsInfoBeans) {
        if (assetsInfoBeans == null || assetsInfoBeans.size() <= 0) {
            return;
        }

        // The card is revealed only once some asset arrives; an empty first page leaves the root
        // view's visibility as the layout set it.
        rootView.setVisibility(View.VISIBLE);
        assetsList.addAll(assetsInfoBeans);
        if (allAdapter == null) {
            allAdapter = new OwnerHouseInfoAdapter();
            allAdapter.setNewData(assetsList);
        }


        // Runs only for the first non-empty page. It builds the preview from the first asset,
        // shows it collapsed via setExpanded(true) with pictures hidden, and tells displayListener
        // once that the card has content.
        if (singleAdapter == null) {
            singleAdapter = new OwnerHouseInfoAdapter();
            OwnerAssetsInfoBean bean = assetsList.get(0);
            List<OwnerAssetsInfoBean> list = new ArrayList<>();
            list.add(bean);
            singleAdapter.setNewData(list);
            setExpanded(true);
            singleAdapter.setHidePicture(true);
            singleAdapter.notifyDataSetChanged();
            if (displayListener != null) {
                displayListener.onDisplay();
            }
        }
        allAdapter.notifyDataSetChanged();
        // The expand row appears when there is more to show: a second asset, or pictures on the
        // only asset. A single asset without pictures hides it.
        if (assetsList.size() > 1) {
            expandLayout.setVisibility(View.VISIBLE);
        } else {
            List<OwnerAssetsInfoBean.RoomPicInfo> picList = assetsList.get(0).getPicList();
            if (picList != null && picList.size() > 0) {
                expandLayout.setVisibility(View.VISIBLE);
            } else {
                expandLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the adapter and container height: expanded true means the one-item preview, false
     * means the full list. With exactly one asset the preview is always used, and the flag only
     * decides whether pictures are hidden.
     */
    private void setExpanded(boolean expanded) {
        if (assetsList == null || assetsList.size() <= 0) {
            return;
        }
        if (assetsList.size() == 1) {
            singleAdapter.setHidePicture(expanded);
            recyclerView.setAdapter(singleAdapter);
            setContainerHeight(true);
        } else {
            if (expanded) {
                recyclerView.setAdapter(singleAdapter);
                setContainerHeight(true);
            } else {
                recyclerView.setAdapter(allAdapter);
                // Three or more assets get a fixed 450dp container so the list scrolls within it;
                // fewer than three wrap their content.
                if (assetsList.size() >= 3) {
                    setContainerHeight(false);
                } else {
                    setContainerHeight(true);
                }
            }
        }

    }

    private void setContainerHeight(boolean wrapContent) {
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        if (wrapContent) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // dip2px converts 450dp into pixels for the current display density.
            layoutParams.height = DensityUtils.dip2px(rootView.getContext(),450);
        }
        containerLayout.setLayoutParams(layoutParams);
        containerLayout.invalidate();
    }

    /**
     * When the id contains "yz_", its first three characters are dropped, e.g. "yz_123" becomes
     * "123". Other ids, and null, are kept as given.
     */
    public void setUid(String uid) {
        this.uid = uid;
        if (this.uid != null && this.uid.contains("yz_")) {
            this.uid = this.uid.substring(3);
        }
    }

    /**
     * Notified once, when the first non-empty page builds the preview.
     */
    public interface OnDisplayListener {
        void onDisplay();
    }

    public void setOnDisplayListener(OnDisplayListener displayListener) {
        this.displayListener = displayListener;
    }
}
