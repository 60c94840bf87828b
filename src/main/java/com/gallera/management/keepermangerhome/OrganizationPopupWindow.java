/*
 * Full-screen popup with a three-level cascading picker over a tree of organization beans, one
 * RecyclerView and adapter per level. setData copies the top-level list, preselects entry 1 and
 * shows its children. A level-one click refills level two, a level-two click refills and reveals
 * level three, and a level-three click ends the pick. Choosing position 0 at level one or two, a
 * childless entry, or any level-three row dismisses the window and reports the three stored
 * indices to the ConfirmListener. The selectedFirst/Second/Third fields are the state every
 * confirm call reads, and they are only meaningful after setData.
 */
package com.gallera.management.keepermangerhome;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.management.R;
import com.gallera.management.adapter.RvOrganizationListPopupWindowAdapter;
import com.gallera.management.adapter.RvRightOrganizationListPopupWindowAdapter;
import com.gallera.management.adapter.RvThreeOrganizationListPopupWindowAdapter;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrganizationPopupWindow extends PopupWindow {
    private Activity activity;
    private View contentView;
    private RecyclerView levelOneList, levelTwoList, levelThreeList;
    private RvOrganizationListPopupWindowAdapter levelOneAdapter;
    private RvRightOrganizationListPopupWindowAdapter levelTwoAdapter;
    private RvThreeOrganizationListPopupWindowAdapter levelThreeAdapter;
    /**
     * Holds its own copy of the list setData receives. The lower adapters are fed child lists of
     * these same beans, so setSelect calls in the handlers change the objects the adapters show.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean> dataList = new ArrayList<>();
    private ImageView closeButton;
    private View maskView;
    /**
     * Current pick at each level. setData starts them at 1, -1 and -1, and every confirm call
     * passes all three as they stand.
     */
    private int selectedFirst, selectedSecond, selectedThird;
    private ConfirmListener confirmListener;
    private ZOTextView confirmView;
    OrganizationPopupWindow.MansheClickListener mansheListener;

    public OrganizationPopupWindow(Activity activity) {
        super();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // Inflated with a null parent, so the root's layout params are ignored and the window size
        // comes from the setters below.
        contentView = inflater.inflate(R.layout.popup_window_organization_list, null);
        setContentView(contentView);
        // MATCH_PARENT on both axes makes the popup cover the whole window, with the mask view
        // behind the lists.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key events, so the back key can dismiss it.
        setFocusable(true);
        update();
        // With outside touches off and the popup filling the screen, taps land on the mask view
        // instead of closing the window.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.activity, R.color.new_shitufenxi_transform_color)));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off, the window may extend past the screen edges.
        setClippingEnabled(false);
        initViews();
    }

    private void initViews() {
        levelOneList = (RecyclerView) contentView.findViewById(R.id.rv_one);
        levelTwoList = (RecyclerView) contentView.findViewById(R.id.rv_two);
        levelThreeList = (RecyclerView) contentView.findViewById(R.id.rv_three);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close_popup_window);
        maskView = contentView.findViewById(R.id.view_mask);
        confirmView = contentView.findViewById(R.id.tv_manshe_confirm);
        // The confirm button closes the popup first and then runs the optional
        // MansheClickListener. It never calls the ConfirmListener.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click-tracking hooks from the two analytics SDKs wrap each handler body.
                VdsAgent.onClick(this, view);
                OrganizationPopupWindow.this.dismiss();
                if (mansheListener != null) {
                    mansheListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Adapters must exist before bindClickListeners, which registers item listeners on them.
        initAdapters();
        bindClickListeners();
    }

    private void initAdapters() {
        // Each level gets its own vertical LinearLayoutManager.
        levelOneList.setLayoutManager(new LinearLayoutManager(activity));
        levelTwoList.setLayoutManager(new LinearLayoutManager(activity));
        levelThreeList.setLayoutManager(new LinearLayoutManager(activity));

        levelOneAdapter = new RvOrganizationListPopupWindowAdapter();
        levelOneList.setAdapter(levelOneAdapter);
        levelTwoAdapter = new RvRightOrganizationListPopupWindowAdapter();
        levelTwoList.setAdapter(levelTwoAdapter);
        levelThreeAdapter = new RvThreeOrganizationListPopupWindowAdapter();
        levelThreeList.setAdapter(levelThreeAdapter);
    }

    private void bindClickListeners() {
        // The mask only reports the click to analytics. Having a listener makes it consume the
        // tap, so nothing beneath reacts.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Closing dismisses without notifying either listener and keeps the selection indices for
        // the next showing.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                OrganizationPopupWindow.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        levelOneAdapter.setOnItemClickListener(new RvOrganizationListPopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Hidden on any level-one click because its rows belong to the previous level-two
                // choice.
                levelThreeList.setVisibility(View.INVISIBLE);
                selectedFirst = pos;
                // Position 0 closes the popup at once. Any other position narrows level two to
                // that entry's children.
                if (pos != 0) {
                    // For a childless entry this hands a null list to the level-two adapter.
                    levelTwoAdapter.setDatas(dataList.get(pos).getSonList());
                    // Flag updates and leaf detection run only while a ConfirmListener is set.
                    // Without one, only level two is refilled and level one redrawn.
                    if (confirmListener != null) {
                        boolean leafPicked = false;
                        // One pass unflags every other entry and all of its children, and flags
                        // the clicked one. Example: clicking 2 in a four-entry list where entry 2
                        // has no children flags only entry 2 and sets leafPicked.
                        for (int i = 0; i < dataList.size(); i++) {
                            OrganizationListPopupWindowBean.DataBeanPar.DataBean data = dataList.get(i);
                            if (data == null) {
                                // A null entry ends the handler here, so no confirm is sent and
                                // level one is not redrawn.
                                return;
                            }
                            if (i != pos) {
                                data.setSelect(false);
                                if (data.getSonList() != null) {
                                    List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX> sonList = data.getSonList();
                                    for (int j = 0; j < sonList.size(); j++) {
                                        OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX sonListBeanX = sonList.get(j);
                                        sonListBeanX.setSelect(false);
                                    }
                                }
                            } else {
                                data.setSelect(true);
                                // An entry with no children is a leaf and is confirmed once every
                                // entry's flags are updated.
                                // selectedSecond and selectedThird are reported as earlier clicks
                                // or setData left them.
                                if (data.getSonList() == null) {
                                    leafPicked = true;
                                }
                            }

                        }
                        if (leafPicked) {
                            OrganizationPopupWindow.this.dismiss();
                            levelTwoAdapter.reset();
                            levelThreeAdapter.reset();
                            if (confirmListener != null) {
                                confirmListener.onConfirmClick(selectedFirst, selectedSecond, selectedThird);
                            }
                        }
                    }
                    // Redraws level one so the changed select flags show.
                    levelOneAdapter.notifyDataSetChanged();

                } else {
                    //全部
                    OrganizationPopupWindow.this.dismiss();
                    // The lower levels are reset and cleared, but selectedSecond and selectedThird
                    // keep their values and are still reported. Right after setData this yields
                    // onConfirmClick(0, -1, -1).
                    levelTwoAdapter.reset();
                    levelThreeAdapter.reset();
                    levelTwoAdapter.clear();
                    levelThreeAdapter.clear();
                    if (confirmListener != null) {
                        confirmListener.onConfirmClick(selectedFirst, selectedSecond, selectedThird);
                    }
                }

            }
        });
        levelTwoAdapter.setOnItemClickListener(new RvOrganizationListPopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Any level-two click reveals level three, even position 0, which dismisses right
                // after.
                levelThreeList.setVisibility(View.VISIBLE);
                selectedSecond = pos;
                if (pos != 0) {
                    // Fills level three with the grandchildren under the clicked child, reached
                    // through selectedFirst. A childless child yields a null list.
                    levelThreeAdapter.setDatas(dataList.get(selectedFirst).getSonList().get(pos).getSonList());
                    List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX> sonList = dataList.get(selectedFirst).getSonList();
                    // Flags only the clicked child among the current level-one entry's children.
                    // If that child has no children, the popup closes and confirm fires from
                    // inside the loop, with selectedThird as last set.
                    for (int i = 0; i < sonList.size(); i++) {
                        if (i == pos) {
                            sonList.get(i).setSelect(true);
                            if (sonList.get(i).getSonList() == null) {
                                OrganizationPopupWindow.this.dismiss();
                                if (confirmListener != null) {
                                    confirmListener.onConfirmClick(selectedFirst, selectedSecond, selectedThird);
                                }
                            }
                        } else {
                            sonList.get(i).setSelect(false);
                        }
                    }
                    // Redraws level two so the changed flags show.
                    levelTwoAdapter.notifyDataSetChanged();
                } else {
                    //全部
                    OrganizationPopupWindow.this.dismiss();
                    // Position 0 clears level three and reports the current first and second
                    // indices. After setData and a level-one click on 2, this gives (2, 0, -1).
                    levelThreeAdapter.reset();
                    levelThreeAdapter.clear();
                    if (confirmListener != null) {
                        confirmListener.onConfirmClick(selectedFirst, selectedSecond, selectedThird);
                    }

                }
            }
        });
        levelThreeAdapter.setOnItemClickListener(new RvOrganizationListPopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Any level-three row is final: its index is stored and all three indices are
                // reported.
                selectedThird = pos;
                OrganizationPopupWindow.this.dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick(selectedFirst, selectedSecond, selectedThird);
                }
            }
        });
    }

    /**
     * Replaces the tree, preselects level-one entry 1, shows its children at level two and hides
     * level three. An empty list clears dataList and returns before any adapter is touched, so the
     * lists keep their earlier rows. A non-empty list needs at least two entries, since entry 1 is
     * read directly.
     */
    public void setData(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean> dataBeanList) {
        dataList.clear();
        dataList.addAll(dataBeanList);
        if (dataBeanList.size() == 0) return;
        // Example: for entries [X, A, B] the start state is first=1 (A), second=-1 and third=-1,
        // and level two lists A's children.
        selectedFirst = 1;
        selectedSecond = -1;
        selectedThird = -1;
        levelOneAdapter.reset();
        levelTwoAdapter.reset();
        levelThreeAdapter.reset();
        if (levelOneAdapter != null) {
            levelOneAdapter.setDatas(dataList);
        }
        if (levelTwoAdapter != null) {
            levelTwoAdapter.setDatas(dataList.get(1).getSonList());
        }
        levelThreeList.setVisibility(View.INVISIBLE);
    }

    public void setOnConfirmClickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    /**
     * GONE takes the confirm button out of the layout rather than only hiding it.
     */
    public void setMansheVisibility(boolean visibility) {
        if (visibility) {
            confirmView.setVisibility(View.VISIBLE);
        } else {
            confirmView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives zero-based indices into level one, the chosen entry's children and that child's
     * children. -1 at a level means it has not been clicked since setData.
     */
    public interface ConfirmListener {

        void onConfirmClick(int selectFirst, int selectSecond, int selectThird);
    }

    public interface MansheClickListener {
        void onClick();
    }

    /**
     * Replaces any earlier listener. Null turns the confirm button into a plain dismiss.
     */
    public void setMansheClickListener(OrganizationPopupWindow.MansheClickListener listener) {
        mansheListener = listener;
    }
}
