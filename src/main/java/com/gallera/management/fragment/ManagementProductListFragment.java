/*
 * Shows a two-part table from a ManagementCityModel: the first cell of every row goes into a
 * vertical list, and the other cells go into a grid inside a horizontal scroll view. A left-arrow
 * icon is shown or hidden from the column count and from the scroll position. The setters and
 * setFragmentData overloads store query parameters and a module title. Tapping the
 * horizontal-entry icon packs those parameters into a Bundle and opens the horizontal list
 * activity through ActivityRouter. setData and the setFragmentData overloads use views found in
 * initViews without null checks, so initViews must run before them.
 */
package com.gallera.management.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class ManagementProductListFragment extends GodFragment {
    private CommonAdapter gridAdapter;
    private CommonAdapter headerAdapter;
    private ImageView horizontalEntryIcon;
    private View infoIcon;
    private TextView titleText;
    private String url;
    private ImageView footerIcon = null;
    /**
     * Set by each setFragmentData overload; true hides the horizontal-entry icon, false shows it.
     */
    private boolean entryHidden = false;
    /**
     * Sort state read by the grid adapter to pick each header cell's sort icon; setData resets it
     * to column 0, order 1.
     */
    private int sortColumn = -1;
    private int sortOrder = -1;
    /**
     * First row of the model's table (the header row), copied in setData.
     */
    private List<ManagementCityModel.TableDataBean> headerData = new ArrayList();
    /**
     * Every table row after the header row.
     */
    private List<List<ManagementCityModel.TableDataBean>> gridRows = new ArrayList();
    private String tabType;
    private String title;
    private String queryCode;
    private String cycleType;
    private String channelCode;
    private String stockProductVersion;
    private String maxVacancyDay;
    private String minVacancyDay;
    private String reasonList;
    /**
     * Column 0 of every row, header cell first; the grid gets the rest. For a table
     * [[Name,A,B],[X,1,2]] this holds [Name,X] and gridItems holds [A,B,1,2], filled row by row.
     */
    private ArrayList<ManagementCityModel.TableDataBean> headerItems = new ArrayList<>();
    private ArrayList<ManagementCityModel.TableDataBean> gridItems = new ArrayList<>();
    private ImageView tipsIcon = null;
    private TextView updateTimeText = null;
    private ReMeasureRecyclerView headerRecycler = null;
    private ReMeasureRecyclerView gridRecycler = null;
    private ScrollViewCustom scrollView = null;
    private ConstraintLayout contentLayout = null;
    private ConstraintLayout emptyLayout = null;
    private TipsDialog dataDialog = null;
    private boolean sortEnabled = true;
    private boolean extraFlag = false;
    private ImageView leftArrowIcon = null;
    private ConstraintLayout bottomLayout = null;
    private String version = "";
    private String decorType = "";

    public void setVersion(String str) {
        this.version = str;
    }

    public void setDecorType(String str) {
        this.decorType = str;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        this.infoIcon = view.findViewById(R.id.j1u);
        this.titleText = (TextView) view.findViewById(R.id.it3);
        this.tipsIcon = (ImageView) view.findViewById(R.id.fey);
        this.updateTimeText = (TextView) view.findViewById(R.id.j17);
        this.headerRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.f_n);
        this.gridRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.f_d);
        this.scrollView = (ScrollViewCustom) view.findViewById(R.id.fns);
        this.contentLayout = (ConstraintLayout) view.findViewById(R.id.ex8);
        this.footerIcon = (ImageView) view.findViewById(R.id.j0a);
        this.emptyLayout = (ConstraintLayout) view.findViewById(R.id.ewy);
        this.dataDialog = new TipsDialog(this.mContext);
        this.leftArrowIcon = (ImageView) view.findViewById(R.id.fex);
        this.bottomLayout = (ConstraintLayout) view.findViewById(R.id.ewo);
        this.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                // Returning false leaves the event to the scroll view, so
                // scrolling still works while the stop-detection task runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    ManagementProductListFragment.this.scrollView.startScrollerTask();
                    return false;
                }
                return false;
            }
        });
        // Arrow visibility follows the scroll position: visible at the left edge and in the
        // middle, hidden once the right edge is reached.
        this.scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollStoped() {
            }

            @Override
            public void onScrollToLeftEdge() {
                ManagementProductListFragment.this.leftArrowIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                ManagementProductListFragment.this.leftArrowIcon.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                ManagementProductListFragment.this.leftArrowIcon.setVisibility(View.VISIBLE);
            }
        });
        // The info icon only reports the click to the two analytics helpers; it opens nothing.
        this.infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                VdsAgent.onClick(this, view2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        this.horizontalEntryIcon = (ImageView) view.findViewById(R.id.f9v);
        this.horizontalEntryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                VdsAgent.onClick(this, view2);
                ManagementProductListFragment.this.StartActivityManagementCityListHorizontalActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
    }

    /**
     * Passes every stored query parameter, plus isHorizontal=true, to the routed activity.
     * Parameters never set go in as null, except version and decorType, which default to empty
     * strings.
     */
    public void StartActivityManagementCityListHorizontalActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("tabType", this.tabType);
        bundle.putString("cycleType", this.cycleType);
        bundle.putString("channelCode", this.channelCode);
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        bundle.putString("queryCode", this.queryCode);
        bundle.putBoolean("isHorizontal", true);
        bundle.putString("stockProductVersion", this.stockProductVersion);
        bundle.putString("reasonList", this.reasonList);
        bundle.putString("minVacancyDay", this.minVacancyDay);
        bundle.putString("maxVacancyDay", this.maxVacancyDay);
        bundle.putString("version", this.version);
        bundle.putString("decorType", this.decorType);
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCityListHorizontalActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bf3;
    }

    public void setSortEnable(boolean z) {
        this.sortEnabled = z;
    }

    /**
     * The listener is attached only if initViews has already found tipsIcon; earlier calls do
     * nothing and the list is not kept for later.
     */
    public void setTipsData(final List<TipsModel> list) {
        ImageView imageView = this.tipsIcon;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ManagementProductListFragment.this.showDataDialog(list, view);
                }
            });
        }
    }

    /**
     * dataDialog is created in initViews, so this needs initViews to have run first. The dialog is
     * shown before its rows are set.
     */
    private void showDataDialog(List list, View view) {
        this.dataDialog.setTitle("数据说明");
        this.dataDialog.show();
        this.dataDialog.setData(list);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Compact look: hides the info icon (keeping its space), shrinks the title to 15sp and removes
     * the footer icon. Any view not yet found is skipped.
     */
    public void setTransformUI() {
        View view = this.infoIcon;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setTextSize(15.0f);
        }
        ImageView imageView = this.footerIcon;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null until initViews has run.
     */
    public ImageView getIvFooter() {
        return this.footerIcon;
    }

    /**
     * Title and update time are set for any non-null model. The table branch needs at least two
     * rows, with the first two non-null; anything else shows the empty layout. The header row is
     * removed from the model's own table list, so passing the same model again makes its first
     * data row the header.
     */
    public void setData(final ManagementCityModel managementCityModel) {
        if (managementCityModel != null) {
            this.titleText.setText(managementCityModel.getTitle());
            this.updateTimeText.setText(managementCityModel.getUpdateTime());
        }
        if (managementCityModel != null && managementCityModel.getTableData() != null && managementCityModel.getTableData().size() >= 2 && managementCityModel.getTableData().get(0) != null && managementCityModel.getTableData().get(1) != null) {
            this.headerRecycler.setVisibility(View.VISIBLE);
            this.scrollView.setVisibility(View.VISIBLE);
            // The arrow appears only when the header row has more than four columns, e.g. 5
            // columns shows it and 4 hides it.
            if (managementCityModel.getTableData().get(0).size() <= 4) {
                this.leftArrowIcon.setVisibility(View.GONE);
            } else {
                this.leftArrowIcon.setVisibility(View.VISIBLE);
            }
            this.contentLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            this.titleText.setText(managementCityModel.getTitle());
            this.updateTimeText.setText(managementCityModel.getUpdateTime());
            this.headerData.clear();
            this.gridRows.clear();
            this.headerItems.clear();
            this.gridItems.clear();
            this.headerData.addAll(managementCityModel.getTableData().get(0));
            // From here on getTableData() holds only data rows, which the column count below
            // depends on.
            managementCityModel.getTableData().remove(0);
            this.gridRows.addAll(managementCityModel.getTableData());
            // Header row: cell 0 starts the name list, and the other cells become the first row of
            // the grid.
            for (int i = 0; i < this.headerData.size(); i++) {
                if (i == 0) {
                    this.headerItems.add(this.headerData.get(i));
                } else {
                    this.gridItems.add(this.headerData.get(i));
                }
            }
            // Each data row is split the same way, so position i in headerItems lines up with grid
            // row i.
            for (int i2 = 0; i2 < this.gridRows.size(); i2++) {
                for (int i3 = 0; i3 < this.gridRows.get(i2).size(); i3++) {
                    if (i3 == 0) {
                        this.headerItems.add(this.gridRows.get(i2).get(i3));
                    } else {
                        this.gridItems.add(this.gridRows.get(i2).get(i3));
                    }
                }
            }
            // In the name list, position 0 is the header cell and gets the header background and
            // text colour. Every other row uses color 17170445 and the secondary text colour. The
            // sort icon is always hidden here.
            this.headerAdapter = new CommonAdapter(this.mContext, R.layout.bf1, this.headerItems) {
                protected void convertItem(ViewHolder viewHolder, ManagementCityModel.TableDataBean tableDataBean, int i4) {
                    // setVisible takes raw visibility values: 8 is View.GONE and 0 is
                    // View.VISIBLE.
                    viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                    if (i4 == 0) {
                        viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.af1));
                        viewHolder.setTextColor(R.id.jco, ContextCompat.getColor(mContext, R.color.mp));
                    } else {
                        viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, 17170445));
                        viewHolder.setTextColor(R.id.jco, ContextCompat.getColor(mContext, R.color.mq));
                    }
                    viewHolder.setText(R.id.jco, tableDataBean.getText());
                }

                @Override
                protected void convert(ViewHolder viewHolder, Object obj, int i4) {
                    convertItem(viewHolder, (ManagementCityModel.TableDataBean) obj, i4);
                }
            };
            this.headerRecycler.setAdapter(this.headerAdapter);
            this.headerRecycler.setLayoutManager(new LinearLayoutManager(this.mContext));
            // Each setData resets the sort state, so the first sortable header cell shows the
            // order-1 icon.
            this.sortColumn = 0;
            this.sortOrder = 1;
            // header row was removed above, so this is the first data row's column count minus the name column
            final int size = managementCityModel.getTableData().get(0).size() - 1;
            // Grid positions below size are the header cells. Later positions are data cells,
            // which get no sort icon, a plain background and the secondary text colour.
            this.gridAdapter = new CommonAdapter(this.mContext, R.layout.bf1, this.gridItems) {
                protected void convertItem(ViewHolder viewHolder, ManagementCityModel.TableDataBean tableDataBean, int i4) {
                    // For a header row of 5 columns, size is 4, so positions 0 to 3 are header
                    // cells and position 4 starts the first data row.
                    if (i4 <= size - 1) {
                        // Only cells with isCanSort equal to 1 show the sort icon; the others keep
                        // it hidden but still get an icon drawable.
                        if (1 == tableDataBean.getIsCanSort()) {
                            viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 0);
                        } else {
                            viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                        }
                        viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.af1));
                        viewHolder.setTextColor(R.id.jco, ContextCompat.getColor(mContext, R.color.mp));
                        // The cell at sortColumn shows one icon for order 0, another for order 1,
                        // and the neutral icon for any other order. All other header cells show
                        // the neutral icon.
                        if (ManagementProductListFragment.this.sortColumn == i4) {
                            if (ManagementProductListFragment.this.sortOrder == 0) {
                                viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.bpy));
                            } else if (ManagementProductListFragment.this.sortOrder == 1) {
                                viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.bq2));
                            } else {
                                viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.bpz));
                            }
                        } else {
                            viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.bpz));
                        }
                    } else {
                        viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                        viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, 17170445));
                        viewHolder.setTextColor(R.id.jco, ContextCompat.getColor(mContext, R.color.mq));
                    }
                    viewHolder.setText(R.id.jco, tableDataBean.getText());
                }

                @Override
                protected void convert(ViewHolder viewHolder, Object obj, int i4) {
                    convertItem(viewHolder, (ManagementCityModel.TableDataBean) obj, i4);
                }
            };
            this.gridRecycler.setAdapter(this.gridAdapter);
            // The span count equals the data column count, so each row wraps after size cells. A
            // table with only the name column gives size 0, which GridLayoutManager rejects
            // because it needs a span count of at least 1.
            this.gridRecycler.setLayoutManager(new GridLayoutManager(this.mContext, size));
            return;
        }
        // The empty state hides the name list, the scroll view and the arrow; contentLayout keeps
        // whatever visibility it had.
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.headerRecycler.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
        this.leftArrowIcon.setVisibility(View.GONE);
    }

    public void gotoDetail() {
    }

    /**
     * The bitmap uses the view's measured size, so the view must already be measured; a zero width
     * or height makes Bitmap.createBitmap throw. getActivity() must not be null here.
     */
    public Bitmap getBitmapByView(View view) {
        FragmentActivity activity = getActivity();
        getMvpContext();
        int width = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getWidth();
        // A plain fill the size of the view, as the other getBitmapByView methods make for a
        // watermark background; the view itself is not drawn into it.
        Bitmap createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(ContextCompat.getColor(this.mContext, R.color.zm));
        return createBitmap;
    }

    public void setmTabType(String str) {
        this.tabType = str;
    }

    public void setmCycleType(String str) {
        this.cycleType = str;
    }

    public void setmChannelCode(String str) {
        this.channelCode = str;
    }

    public void setmTitle(String str) {
        this.title = str;
    }

    public void setmQueryCode(String str) {
        this.queryCode = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    /**
     * Does nothing until initViews has found the title view.
     */
    public void setModuleName(String str) {
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * Argument order: str is the cycle type, str2 the channel code, str3 the tab type, str4 the
     * URL, str5 the module name and str6 the title. The query code is left as it was.
     */
    public void setFragmentData(String str, String str2, String str3, String str4, String str5, String str6, boolean z) {
        setmTabType(str3);
        setmCycleType(str);
        setmChannelCode(str2);
        setUrl(str4);
        setmTitle(str6);
        this.entryHidden = z;
        // This overload always appends the suffix, even if the name already has it. An empty or
        // null name falls back to the fixed team title.
        if (!TextUtils.isEmpty(str5)) {
            str5 = str5 + "详情";
        } else {
            str5 = "团队详情";
        }
        setModuleName(str5);
        if (this.entryHidden) {
            // horizontalEntryIcon is found in initViews; calling this earlier throws a
            // NullPointerException.
            this.horizontalEntryIcon.setVisibility(View.GONE);
        } else {
            this.horizontalEntryIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds str7 as the query code, str8 as the product version, str9 as the reason list, and
     * str10/str11 as the minimum/maximum vacancy days. All of these are forwarded when the
     * horizontal activity is opened.
     */
    public void setFragmentData(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, String str8, String str9, String str10, String str11) {
        setmTabType(str3);
        setmCycleType(str);
        setmChannelCode(str2);
        setUrl(str4);
        setmTitle(str6);
        this.entryHidden = z;
        setmProduct(str8);
        setmMinValue(str10);
        setmMaxValue(str11);
        setmReasonList(str9);
        // The suffix is added only when it is missing: "城市" becomes "城市详情", "城市详情" stays as is,
        // and an empty or null name becomes "团队详情".
        if (!TextUtils.isEmpty(str5)) {
            if (!str5.contains("详情")) {
                str5 = str5 + "详情";
            }
        } else {
            str5 = "团队详情";
        }
        setModuleName(str5);
        setmQueryCode(str7);
        if (this.entryHidden) {
            this.horizontalEntryIcon.setVisibility(View.GONE);
        } else {
            this.horizontalEntryIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the twelve-argument overload but without the product, reason and vacancy-day values.
     * Those fields keep whatever an earlier call stored.
     */
    public void setFragmentData(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z) {
        setmTabType(str3);
        setmCycleType(str);
        setmChannelCode(str2);
        setUrl(str4);
        setmTitle(str6);
        this.entryHidden = z;
        if (!TextUtils.isEmpty(str5)) {
            if (!str5.contains("详情")) {
                str5 = str5 + "详情";
            }
        } else {
            str5 = "团队详情";
        }
        setModuleName(str5);
        setmQueryCode(str7);
        if (this.entryHidden) {
            this.horizontalEntryIcon.setVisibility(View.GONE);
        } else {
            this.horizontalEntryIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setmProduct(String str) {
        this.stockProductVersion = str;
    }

    public void setmMaxValue(String str) {
        this.maxVacancyDay = str;
    }

    public void setmMinValue(String str) {
        this.minVacancyDay = str;
    }

    public void setmReasonList(String str) {
        this.reasonList = str;
    }

    /**
     * The flag is inverted: true hides the bottom layout and false shows it. bottomLayout comes
     * from initViews, so that must run first.
     */
    public void setVisiable(boolean z) {
        this.bottomLayout.setVisibility(z ? View.GONE : View.VISIBLE);
    }
}
