/*
 * Shows a business opportunity's flow as a row of up to five nodes, plus the must-do and suggested
 * items of one selected node. The opportunity model arrives in the fragment arguments, and
 * initDatas asks the presenter for the flow progress. queryGainEntrustProgressSuccess lays out and
 * binds each node, then requests items for the in-progress node, or else for the last completed
 * one. Tapping a started or completed node requests that node's items again with tracking on. Item
 * responses highlight the node's name and fill the two lists, whose item clicks come back to
 * onProcessItemClick to open a route or web page, or to post a button event.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.wholeprocess;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.WholeProcessMustDoItemAdapter;
import com.gallera.housekeeperhire.adapter.WholeProcessSuggestItemAdapter;
import com.gallera.housekeeperhire.watcher.OnProcessItemClickListener;
import com.gallera.housekeeperhire.databinding.HireFragmentBusoppDetailWholeProcessBinding;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.gallera.housekeeperhire.model.ResponseFlowProgress;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 商机详情-全流程
 */
public class BusoppDetailWholeProcessFragment extends GodFragment<BusoppDetailWholeProcessPresenter> implements OnProcessItemClickListener, BusoppDetailWholeProcessContract.View2 {

    /**
     * Opportunity number sent with every presenter query; stays null when the arguments hold no
     * model.
     */
    private String busOppNum;
    /**
     * Key contact's name, sent with each item query; null when there is no model or no key
     * contact.
     */
    private String ownerName;
    //商机信息
    private BusOppInfoModel busOppInfoModel;
    /**
     * Set in initViews; every callback below dereferences it, so it must be bound before any
     * response is handled.
     */
    private HireFragmentBusoppDetailWholeProcessBinding binding;
    //流程图请求数据
    private ResponseFlowProgress flowProgress;
    //节点code对应的TextView
    private HashMap<String, TextView> nodeTextViews = new HashMap<>();

    /**
     * Stores the model under the key "busOppInfoModel", the same key fetchIntents reads it back
     * from, so the two strings must stay equal.
     */
    public static BusoppDetailWholeProcessFragment newInstance(BusOppInfoModel busOppInfoModel) {
        Bundle args = new Bundle();
        args.putSerializable("busOppInfoModel", busOppInfoModel);
        BusoppDetailWholeProcessFragment fragment = new BusoppDetailWholeProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        binding = DataBindingUtil.bind(itemView);

        // Both lists get vertical layout managers that refuse scrolling in either direction, so
        // they do not scroll themselves; queryFlowNodeItemsSuccess later gives s the must-do
        // adapter and t the suggestion adapter.
        binding.s.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same non-scrolling setup as s, applied to t.
        binding.t.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public BusoppDetailWholeProcessPresenter getPresenter() {
        // Builds a presenter with this fragment as its view, so presenter results arrive through
        // the View2 callbacks below.
        return new BusoppDetailWholeProcessPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_busopp_detail_whole_process;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // A missing model leaves busOppNum and ownerName null, and the queries then send those
        // nulls.
        busOppInfoModel = (BusOppInfoModel) bundle.getSerializable("busOppInfoModel");
        if (busOppInfoModel != null) {
            busOppNum = busOppInfoModel.getBusOppNum();
            if (busOppInfoModel.getKeyContact() != null) {
                ownerName = busOppInfoModel.getKeyContact().getName();
            }
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Starts the chain: the progress result drives node binding and the first item query.
        mPresenter.queryGainEntrustProgress(busOppNum);
    }

    @Override
    public void queryGainEntrustProgressSuccess(ResponseFlowProgress response) {
        // A null response or null node list hides r and leaves the rest untouched; an empty list
        // instead keeps r visible but binds nothing and queries no items.
        if (response == null || response.getNodeList() == null) {
            binding.r.setVisibility(View.GONE);
            return;
        }
        binding.r.setVisibility(View.VISIBLE);
        flowProgress = response;
        binding.F.setText(response.getTitle());
        List<ResponseFlowProgress.FlowNode> nodeList = response.getNodeList();
        // The layout holds five node slots; for four, three or two nodes the trailing slots are
        // removed and guidelines n and m move to 1/(2N) and 1 - 1/(2N), e.g. N = 4 gives 0.125 and
        // 0.875, N = 3 about 0.166 and 0.834. Any other size, including one or more than five,
        // changes neither visibility nor guidelines.
        int size = nodeList.size();
        if (size == 4) {
            //隐藏第五个
            binding.g.setVisibility(View.GONE);
            // Y, which bindFourthNode colors from the following node, is made INVISIBLE rather
            // than GONE, so it still occupies its space.
            binding.Y.setVisibility(View.INVISIBLE);
            binding.l.setVisibility(View.GONE);
            //修改百分比
            binding.n.setGuidelinePercent(0.125f);
            binding.m.setGuidelinePercent(0.875f);
        } else if (size == 3) {
            //隐藏第五个和第四个
            binding.g.setVisibility(View.GONE);
            binding.f.setVisibility(View.GONE);
            // Same pattern one slot earlier: X, colored by the third node's binder, is the view
            // made INVISIBLE.
            binding.X.setVisibility(View.INVISIBLE);
            binding.l.setVisibility(View.GONE);
            binding.k.setVisibility(View.GONE);
            //修改百分比
            binding.n.setGuidelinePercent(0.166f);
            binding.m.setGuidelinePercent(0.834f);
        } else if (size == 2) {
            //隐藏第五个、第四个和第三个
            binding.g.setVisibility(View.GONE);
            binding.f.setVisibility(View.GONE);
            binding.e.setVisibility(View.GONE);
            // With two nodes W, colored by the second binder, is made INVISIBLE; 0.25 and 0.75 are
            // 1/4 and 3/4 for N = 2.
            binding.W.setVisibility(View.INVISIBLE);
            binding.l.setVisibility(View.GONE);
            binding.k.setVisibility(View.GONE);
            binding.j.setVisibility(View.GONE);

            binding.n.setGuidelinePercent(0.25f);
            binding.m.setGuidelinePercent(0.75f);
        }

        if (nodeList.size() > 0) {
            // Set when any node has status 1, deciding whether the fallback search below runs.
            boolean isNodeProcessing = false;
            for (int i = 0; i < nodeList.size(); i++) {
                ResponseFlowProgress.FlowNode currentNode = nodeList.get(i);
                ResponseFlowProgress.FlowNode nextNode = null;
                // The next node, or null at the last index, feeds the connector coloring in the
                // binders.
                if (i + 1 < nodeList.size()) {
                    nextNode = nodeList.get(i + 1);
                }
                // Indexes 0 to 4 map to the five fixed slots; nodes past index 4 are not shown,
                // though an in-progress one still gets its items queried.
                if (i == 0) {
                    bindFirstNode(currentNode, nextNode);
                } else if (i == 1) {
                    bindSecondNode(currentNode, nextNode);
                } else if (i == 2) {
                    bindThirdNode(currentNode, nextNode);
                } else if (i == 3) {
                    bindFourthNode(currentNode, nextNode);
                } else if (i == 4) {
                    bindFifthNode(currentNode, nextNode);
                }
                // Every in-progress node issues its own item query without tracking; with several,
                // each response replaces the highlight and lists, so the last one to arrive is
                // what stays shown.
                if (currentNode != null && currentNode.getNodeStatus() == 1) {
                    isNodeProcessing = true;
                    //进行中
                    mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, false);
                }
            }
            // Walks backward, so with statuses 2, 2, 0 the node at index 1 is chosen; if no node
            // is completed either, no item query is sent and the lists keep their prior state.
            if (!isNodeProcessing) {
                //没有进行中的,查询最后一个已完成的
                for (int i = nodeList.size() - 1; i >= 0; i--) {
                    ResponseFlowProgress.FlowNode currentNode = nodeList.get(i);
                    if (currentNode != null && currentNode.getNodeStatus() == 2) {
                        mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, false);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void queryGainEntrustProgressFail() {
        // Only hides r; bound nodes and lists are not reset.
        binding.r.setVisibility(View.GONE);
    }

    @Override
    public void queryFlowNodeItemsSuccess(ResponseFlowNodes response, ResponseFlowProgress.FlowNode node) {
        // A null item response returns before the highlight changes, so the previously selected
        // name keeps its style.
        if (response == null) {
            return;
        }
        // node is the one the presenter was called with; the fragment passes only non-null nodes,
        // since both query paths check for null first.
        selectNodeText(node.getNodeCode());
        List<ResponseFlowNodes.FlowItem> mustItemList = response.getMustItemList();
        if (mustItemList == null || mustItemList.size() == 0) {
            //没有必做项
            binding.a.setVisibility(View.GONE);
        } else {
            binding.a.setVisibility(View.VISIBLE);
            // A new adapter is built per response rather than updating the old one; registering
            // this fragment routes item clicks to onProcessItemClick.
            WholeProcessMustDoItemAdapter mustDoItemAdapter = new WholeProcessMustDoItemAdapter(mustItemList);
            mustDoItemAdapter.setmProcessItemClickListener(this);
            binding.s.setAdapter(mustDoItemAdapter);
        }

        List<ResponseFlowNodes.FlowItem> suggestItemList = response.getSuggestItemList();
        if (suggestItemList == null || suggestItemList.size() == 0) {
            //没有建议项
            binding.h.setVisibility(View.GONE);
        } else {
            binding.h.setVisibility(View.VISIBLE);
            WholeProcessSuggestItemAdapter suggestItemAdapter = new WholeProcessSuggestItemAdapter(suggestItemList);
            suggestItemAdapter.setmProcessItemClickListener(this);
            binding.t.setAdapter(suggestItemAdapter);
        }
    }

    //选中节点文字 中文有些伪加粗
    private void selectNodeText(String nodeCode) {
        // All five name views are reset first so that at most one stays highlighted, including
        // views whose slot was hidden.
        resetNodeText(binding.v);
        resetNodeText(binding.w);
        resetNodeText(binding.x);
        resetNodeText(binding.y);
        resetNodeText(binding.z);
        // A code never registered by a node binder maps to nothing, leaving every name in the
        // reset style.
        TextView tv = nodeTextViews.get(nodeCode);
        if (tv != null) {
            tv.getPaint().setFakeBoldText(true);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
    }

    private void resetNodeText(TextView tv) {
        if (tv != null) {
            tv.getPaint().setFakeBoldText(false);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.f3));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    /**
     * Binds slot one through views v, G, L, V and c; unlike slots two to five it colors no segment
     * of its own and shows no completion time.
     */
    private void bindFirstNode(ResponseFlowProgress.FlowNode currentNode, ResponseFlowProgress.FlowNode nextNode) {
        if (currentNode == null) {
            return;
        }
        boolean isClick = false;
        //节点名称
        binding.v.setText(currentNode.getNodeName());
        // Registers this name view under the node code in nodeTextViews, which selectNodeText
        // reads to pick the view to highlight; a repeated code keeps only the last view put.
        nodeTextViews.put(currentNode.getNodeCode(), binding.v);
        //节点状态
        int nodeStatus = currentNode.getNodeStatus();
        // Status 0 leaves the slot unclickable, and any value other than 0, 1 or 2 changes only
        // the name; statuses 1 and 2 both make it clickable and differ only in the G drawable and
        // whether L shows.
        if (nodeStatus == 0) {
            //未开始
            isClick = false;
            binding.G.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.L.setVisibility(View.GONE);
        } else if (nodeStatus == 1) {
            //进行中
            isClick = true;
            binding.G.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.L.setVisibility(View.VISIBLE);
        } else if (nodeStatus == 2) {
            //已完成
            isClick = true;
            binding.G.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_green));
            binding.L.setVisibility(View.GONE);
        }
        // The connector takes its color from the following node's status, not this one's, so it
        // reflects whether the next step has started or finished.
        colorNodeByStatus(binding.V, nextNode);
        if (isClick) {
            // Tapping re-queries this node's items with needTrack true, so unlike the automatic
            // query it records a tracking event.
            binding.c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Same scheme as slot one, plus segment R colored by this node's own status with fc, fu or fp,
     * and the completion time shown in B.
     */
    private void bindSecondNode(ResponseFlowProgress.FlowNode currentNode, ResponseFlowProgress.FlowNode nextNode) {
        if (currentNode == null) {
            return;
        }
        boolean isClick = false;
        //名称
        binding.w.setText(currentNode.getNodeName());
        nodeTextViews.put(currentNode.getNodeCode(), binding.w);
        //节点状态
        int nodeStatus = currentNode.getNodeStatus();
        if (nodeStatus == 0) {
            //未开始
            isClick = false;
            binding.R.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fc));
            binding.H.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.M.setVisibility(View.GONE);
        } else if (nodeStatus == 1) {
            //进行中
            isClick = true;
            binding.R.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fu));
            binding.H.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.M.setVisibility(View.VISIBLE);
        } else if (nodeStatus == 2) {
            //已完成
            isClick = true;
            binding.R.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fp));
            binding.H.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_green));
            binding.M.setVisibility(View.GONE);
        }
        colorNodeByStatus(binding.W, nextNode);

        //完成时间
        String completeTime = currentNode.getCompleteTime();
        // When HousekeeperUtils.isEmpty reports the time empty, B is hidden rather than left
        // blank.
        if (HousekeeperUtils.isEmpty(completeTime)) {
            binding.B.setVisibility(View.GONE);
        } else {
            binding.B.setVisibility(View.VISIBLE);
            binding.B.setText(completeTime);
        }
        if (isClick) {
            binding.d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Slot three mirrors slot two with views x, S, I, N, X, C and click target e.
     */
    private void bindThirdNode(ResponseFlowProgress.FlowNode currentNode, ResponseFlowProgress.FlowNode nextNode) {
        if (currentNode == null) {
            return;
        }
        boolean isClick = false;
        //名称
        binding.x.setText(currentNode.getNodeName());
        nodeTextViews.put(currentNode.getNodeCode(), binding.x);
        int nodeStatus = currentNode.getNodeStatus();
        if (nodeStatus == 0) {
            //未开始
            isClick = false;
            binding.S.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fc));
            binding.I.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.N.setVisibility(View.GONE);
        } else if (nodeStatus == 1) {
            //进行中
            isClick = true;
            binding.S.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fu));
            binding.I.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.N.setVisibility(View.VISIBLE);
        } else if (nodeStatus == 2) {
            //已完成
            isClick = true;
            binding.S.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fp));
            binding.I.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_green));
            binding.N.setVisibility(View.GONE);
        }
        colorNodeByStatus(binding.X, nextNode);

        //完成时间
        String completeTime = currentNode.getCompleteTime();
        if (HousekeeperUtils.isEmpty(completeTime)) {
            binding.C.setVisibility(View.GONE);
        } else {
            binding.C.setVisibility(View.VISIBLE);
            binding.C.setText(completeTime);
        }
        if (isClick) {
            binding.e.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Slot four mirrors slot two with views y, T, J, O, Y, D and click target f.
     */
    private void bindFourthNode(ResponseFlowProgress.FlowNode currentNode, ResponseFlowProgress.FlowNode nextNode) {
        if (currentNode == null) {
            return;
        }
        boolean isClick = false;
        //名称
        binding.y.setText(currentNode.getNodeName());
        nodeTextViews.put(currentNode.getNodeCode(), binding.y);
        //节点状态
        int nodeStatus = currentNode.getNodeStatus();
        if (nodeStatus == 0) {
            //未开始
            isClick = false;
            binding.T.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fc));
            binding.J.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.O.setVisibility(View.GONE);
        } else if (nodeStatus == 1) {
            //进行中
            isClick = true;
            binding.T.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fu));
            binding.J.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.O.setVisibility(View.VISIBLE);
        } else if (nodeStatus == 2) {
            //已完成
            isClick = true;
            binding.T.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fp));
            binding.J.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_green));
            binding.O.setVisibility(View.GONE);
        }
        colorNodeByStatus(binding.Y, nextNode);

        //完成时间
        String completeTime = currentNode.getCompleteTime();
        if (HousekeeperUtils.isEmpty(completeTime)) {
            binding.D.setVisibility(View.GONE);
        } else {
            binding.D.setVisibility(View.VISIBLE);
            binding.D.setText(completeTime);
        }
        if (isClick) {
            binding.f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Slot five mirrors slot two with views z, U, K, P, E and click target g, but colors no
     * trailing connector; its nextNode argument is not used.
     */
    private void bindFifthNode(ResponseFlowProgress.FlowNode currentNode, ResponseFlowProgress.FlowNode nextNode) {
        if (currentNode == null) {
            return;
        }
        boolean isClick = false;
        //名称
        binding.z.setText(currentNode.getNodeName());
        nodeTextViews.put(currentNode.getNodeCode(), binding.z);
        //节点状态
        int nodeStatus = currentNode.getNodeStatus();
        if (nodeStatus == 0) {
            //未开始
            isClick = false;
            binding.U.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fc));
            binding.K.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.P.setVisibility(View.GONE);
        } else if (nodeStatus == 1) {
            //进行中
            isClick = true;
            binding.U.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fu));
            binding.K.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_gray));
            binding.P.setVisibility(View.VISIBLE);
        } else if (nodeStatus == 2) {
            //已完成
            isClick = true;
            binding.U.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fp));
            binding.K.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_brokerhelper_dot_green));
            binding.P.setVisibility(View.GONE);
        }
        //完成时间
        String completeTime = currentNode.getCompleteTime();
        if (HousekeeperUtils.isEmpty(completeTime)) {
            binding.E.setVisibility(View.GONE);
        } else {
            binding.E.setVisibility(View.VISIBLE);
            binding.E.setText(completeTime);
        }
        if (isClick) {
            binding.g.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mPresenter.queryFlowNodeItems(busOppNum, ownerName, currentNode, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    //根据节点状态设置连线颜色
    private void colorNodeByStatus(View lineView, ResponseFlowProgress.FlowNode currentNode) {
        // Status 1 maps to fu, 2 to fp and 0 to fc, the same colors the binders give a node's own
        // segment; a null view, null node or any other status leaves the color as is.
        if (lineView != null && currentNode != null) {
            if (currentNode.getNodeStatus() == 1) {
                lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fu));
            } else if (currentNode.getNodeStatus() == 2) {
                lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fp));
            } else if (currentNode.getNodeStatus() == 0) {
                lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fc));
            }
        }
    }

    @Override
    public void onProcessItemClick(ResponseFlowNodes.ItemControl itemControl) {
        if (itemControl == null) {
            return;
        }
        // Only canJump equal to 1 proceeds; 0 or any other value ignores the tap.
        if (itemControl.getCanJump() != 1) {
            //不可点击
            return;
        }
        int type = itemControl.getType();
        // Types 1 and 3 open a destination chosen by jumpType, type 2 forwards a button code, and
        // other types do nothing.
        if (1 == type || 3 == type) {
            //1、3-跳转链接
            int jumpType = itemControl.getJumpType();
            // jumpType values other than 1, 2 and 3 open nothing.
            if (1 == jumpType) {
                //app原生跳转,app里面已存在的路由
                String appRouter = itemControl.getAppRouter();
                // Opens a native route with its router parameters; an empty route skips the jump.
                if (!HousekeeperUtils.isEmpty(appRouter)) {
                    BusoppNavigator.startActivity(getContext(), itemControl.getRouterParam(), appRouter);
                }
            } else if (2 == jumpType) {
                //app内置h5页面
                String htmlUrl = itemControl.getHtmlUrl();
                if (!HousekeeperUtils.isEmpty(htmlUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", htmlUrl);
                    // Share extras are added only when isShare is 1 and share info is present;
                    // otherwise the page opens with just the URL.
                    if (itemControl.getIsShare() == 1 && itemControl.getShareInfo() != null) {
                        //分享
                        bundle.putBoolean("isShowShare", true);
                        bundle.putString("shareContent", itemControl.getShareInfo().getShareContent());
                        bundle.putString("shareImg", itemControl.getShareInfo().getImgUrl());
                    }
                    // The H5 page receives the URL under "url" and, when sharing, isShowShare plus
                    // the share content and image.
                    ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
            } else if (3 == jumpType) {
                //管家通用web页面
                String htmlUrl = itemControl.getHtmlUrl();
                if (!HousekeeperUtils.isEmpty(htmlUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", htmlUrl);
                    // Opens the common web page with its title bar kept, passing the URL under the
                    // same "url" key as the in-app page.
                    bundle.putBoolean("isHideTitle", false);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
                }
            }
        } else if (2 == type) {
            //通知触发对应按钮点击
            String specialButtonCode = itemControl.getSpecialButtonCode();
            if (!HousekeeperUtils.isEmpty(specialButtonCode)) {
                // Type 0 with the item's special button code is posted on the default EventBus, so
                // any subscriber registered for BusOppButtonModel can run that button's action; an
                // empty code posts nothing.
                BusOppButtonModel buttonModel = new BusOppButtonModel();
                buttonModel.setType(0);
                buttonModel.setCode(specialButtonCode);
                EventBus.getDefault().post(buttonModel);
            }
        }

    }
}
