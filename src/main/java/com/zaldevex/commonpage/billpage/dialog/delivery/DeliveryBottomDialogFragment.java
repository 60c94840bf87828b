/*
 * Shows a bottom sheet that loads its own content: getInstance stores three ids in the arguments,
 * and onCreateView reads them back, binds the views and starts a DeliveryPresenter request with
 * them. The presenter answers through showView, which fills the title, an optional subtitle, a row
 * list and, when the response has a picture section, a three-column image grid. Tapping an image
 * opens a preview page through ActivityRouter with the non-empty URLs and the tapped image's place
 * among them. onStart sizes the sheet to nine tenths of the screen height and opens it expanded.
 */
package com.zaldevex.commonpage.billpage.dialog.delivery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillTopCard;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

/**
 * <p>底部信息弹窗：明细列表与图片列表</p>
 */
public class DeliveryBottomDialogFragment extends BottomSheetDialogFragment implements DeliveryContract.View2 {

    /**
     * Inflated once and reused across onCreateView calls on this instance.
     */
    private View rootView;
    private TextView titleView;
    private TextView subtitleView;
    private RelativeLayout pictureContainer;
    private TextView pictureTitleView;
    private RecyclerView itemRecyclerView;
    private RecyclerView picRecyclerView;

    private LinearLayout contentLayout;
    /**
     * Vertical paddings of the content area in pixels, computed from 4 dp and 20 dp in initViews.
     */
    private int smallPadding;
    private int largePadding;

    /**
     * Request ids read from the arguments by getIntentData and passed unchanged to the presenter.
     */
    private String itemId;
    private String rentBackId;
    private String tenancyReceiptCode;

    public static DeliveryBottomDialogFragment getInstance(String itemId, String rentBackId, String tenancyReceiptCode) {
        DeliveryBottomDialogFragment fragment = new DeliveryBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("rentBackId", rentBackId);
        bundle.putString("tenancyReceiptCode", tenancyReceiptCode);
        // Arguments are restored by the system when it recreates the fragment, so the ids survive
        // recreation while plain fields would not.
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on the fragment's current context, obtained through getViewContext.
        return new BottomSheetDialog(getViewContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.commonpage_dialog_fragment_delivery_bottom_layout, container, false);
        }
        // The ids must be read before the presenter call below, which sends them with the request.
        getIntentData();
        initViews();
        // A new presenter and a new request are created on every onCreateView; the result comes
        // back later through showView.
        new DeliveryPresenter(this).getDeliveryDialogData(itemId, rentBackId, tenancyReceiptCode);
        return rootView;
    }

    public void getIntentData() {
        // Without arguments the three ids stay null and are sent to the presenter as null.
        if (getArguments() != null) {
            itemId = getArguments().getString("itemId");
            rentBackId = getArguments().getString("rentBackId");
            tenancyReceiptCode = getArguments().getString("tenancyReceiptCode");
        }
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        subtitleView = rootView.findViewById(R.id.tv_subtitle);
        pictureContainer = rootView.findViewById(R.id.rl_delivery_pic_container);
        pictureTitleView = rootView.findViewById(R.id.tv_pic_title);
        picRecyclerView = rootView.findViewById(R.id.recyclerview_pic);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        itemRecyclerView = rootView.findViewById(R.id.recyclerview);
        if (getActivity() != null) {
            // The row list gets a layout manager only when an activity is present.
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        }
        contentLayout = rootView.findViewById(R.id.ll_content);
        // Converts dp to px with truncation: at density 2.75, 4 dp gives 11 px and 20 dp gives 55
        // px; at density 1.5, 4 dp gives 6 px.
        smallPadding = new Float(4 * getResources().getDisplayMetrics().density).intValue();
        largePadding = new Float(20 * getResources().getDisplayMetrics().density).intValue();
    }

    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public void show(@NonNull FragmentManager manager) {
        // The tag is fixed, so every dialog shown through this overload uses the tag "delivery".
        this.show(manager, "delivery");
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Replaces the sheet container's background with the shape_dialog_radius_bg drawable.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.shape_dialog_radius_bg);
            dialog.setDismissWithAnimation(true);
            FrameLayout bottomsheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomsheet != null) {
                // 获取 CoordinatorLayout 的根布局作为底部表单的父布局
                //noinspection unchecked
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomsheet.getLayoutParams();
                // 设置底部表单的高度
                final int height = computeSheetHeight();
                // Peek height equals the full height, so the sheet opens at 90% of the screen with
                // no partly collapsed stop.
                params.height = height;
                // 更新高度
                bottomsheet.setLayoutParams(params);
                // 获取底部表单的行为
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomsheet);
                //设置高度
                behavior.setPeekHeight(height);
                //初始为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * 计算BottomSheet的高度
     *
     * @return height
     */
    private int computeSheetHeight() {
        final int millHeight = getResources().getDisplayMetrics().heightPixels;
        // The cast truncates toward zero: 2340 px gives 2106, and 1901 px gives 1710.
        return (int) (millHeight * 0.9);
    }

    @Override
    public void showView(BillTopCard billTopCard) {
        // The presenter sends null after a failed request, which leaves the views as inflated.
        if (billTopCard == null) {
            return;
        }
        if (billTopCard.getShowData() != null) {
            titleView.setText(billTopCard.getShowData().getTitle());
            // A null or empty subtitle hides the view so it takes no space.
            if (!TextUtils.isEmpty(billTopCard.getShowData().getSubtitle())) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(billTopCard.getShowData().getSubtitle());
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            // With a null or empty row list no adapter is set here, so the row list gets no new
            // data.
            if (billTopCard.getShowData().getList() != null && billTopCard.getShowData().getList().size() > 0) {
                DeliveryItemAdapter adapter = new DeliveryItemAdapter(getActivity());
                // Passing true when a picture section exists makes every row, the last one
                // included, draw its divider above the pictures; the same condition also picks the
                // larger 20 dp bottom padding for the content instead of 4 dp.
                adapter.setDeliveryData(billTopCard.getShowData().getList(), billTopCard.getShowData().getPicture() != null);
                itemRecyclerView.setAdapter(adapter);
            }
            //初始化padding
            contentLayout.setPadding(0, smallPadding, 0, billTopCard.getShowData().getPicture() != null ? largePadding : smallPadding);
            if (billTopCard.getShowData().getPicture() != null) {
                //图片列表
                pictureContainer.setVisibility(View.VISIBLE);
                pictureTitleView.setText(billTopCard.getShowData().getPicture().getTitle());
                if (billTopCard.getShowData().getPicture().getPicUrls() != null && billTopCard.getShowData().getPicture().getPicUrls().size() > 0) {
                    // Three images per row, so six URLs fill two rows and seven spill into a
                    // third.
                    GridLayoutManager manager = new GridLayoutManager(getViewContext(), 3);
                    picRecyclerView.setLayoutManager(manager);
                    // The adapter reports the tapped cell's index in the full URL list, empty
                    // entries included; openImagePreview maps it into the filtered list.
                    DeliveryPicBottomAdapter adapter = new DeliveryPicBottomAdapter(getActivity(), index -> openImagePreview(billTopCard, index));
                    adapter.setDeliveryPicData(billTopCard.getShowData().getPicture().getPicUrls());
                    picRecyclerView.setAdapter(adapter);
                }
            } else {
                pictureContainer.setVisibility(View.GONE);
            }
        }
    }

    private void openImagePreview(BillTopCard billTopCard, int index) {
        // Only non-empty URLs are passed to the preview page, along with the clicked image's
        // position within them as its start position.
        ArrayList<String> list = new ArrayList<>();
        int position = 0;
        // Example: URLs [a, empty, b, c] with index 2, the tap on b. Of indices 0 and 1 only a is
        // non-empty, so position becomes 1; the list ends as [a, b, c] and position 1 points at b.
        for (int i = 0; i < billTopCard.getShowData().getPicture().getPicUrls().size(); i++) {
            if (!TextUtils.isEmpty(billTopCard.getShowData().getPicture().getPicUrls().get(i))) {
                if (i < index) {
                    position++;
                }
                list.add(billTopCard.getShowData().getPicture().getPicUrls().get(i));
            }
        }
        // Keeps position within 0 to size-1; when every URL is empty the list is empty and
        // position becomes 0.
        position = Math.min(position, Math.max(list.size() - 1, 0));
        // Nothing opens if the fragment has left its activity by the time of the tap.
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("photos", list);
            bundle.putInt("position", position);
            ActivityRouter.open(getActivity(), "zaldevexCustomer://zrRentModule/ScanImagePage", bundle);
        }
    }

    @Override
    public void setPresenter(DeliveryContract.Presenter presenter) {

    }

    @Override
    public boolean isActive() {
        // The presenter drops responses once this turns false, so views of a removed fragment are
        // not touched.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        // Null while the fragment is detached; the presenter treats a null context as an inactive
        // view.
        return getContext();
    }
}
