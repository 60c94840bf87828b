/*
 * Drives the meeting home page list, where each row is one module of a server-described layout.
 * setList keeps only the ten supported model types. getItemViewType turns each type into a view
 * type number, and onCreateViewHolder builds the matching holder, handing it the meeting code,
 * role, sync type and that type's fetch listener. Fetched data arrives through the set…Data
 * methods, which store it in a per-type map and rebind each row whose model code matches.
 * onBindViewHolder then reads the maps back, and refresh empties them so rows bind again without
 * data.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingModuleCard2Bean;
import com.gallera.housekeepermeeting.model.MeetingModuleLinkBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingModuleRankItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTarget2ItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTargetItemBean;
import com.gallera.housekeepermeeting.model.MeetingMultiFunctionTextBean;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.model.MeetingVideoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 心跳会议首页的UI, 多个模块的UI组成
 */
public class MeetingModuleListAdapter extends RecyclerView.Adapter<MeetingModuleListAdapter.BaseModuleViewHolder> {

    /**
     * These values are copied into holders only in onCreateViewHolder. They must be set before the
     * list first lays out, because later changes reach only holders created afterwards.
     */
    private String meetingCode;
    private String meetingRole;
    private String syncType;
    /**
     * Holds only modules whose type passed isSupportedModelType, so getItemViewType finds a case
     * for every position. The list is cleared and refilled in place, never replaced by the
     * caller's list.
     */
    private List<MeetingModuleListLayoutBean.ModulesBean> modules = new ArrayList<>();

    /**
     * 传入数据,传入会议布局结构
     *
     * @param list 会议的布局结构
     */
    public void setList(List<MeetingModuleListLayoutBean.ModulesBean> list) {
        // A null list keeps the current modules and their rows. An empty list clears them all.
        if (list == null) {
            return;
        }
        modules.clear();
        for (MeetingModuleListLayoutBean.ModulesBean modulesBean : list) {
            if (isSupportedModelType(modulesBean.getModelType())) {
                modules.add(modulesBean);
            }
        }
        // The cached data maps are left untouched here. A module whose code already has a stored
        // entry binds with that data at once instead of fetching.
        notifyDataSetChanged();
    }

    public void refresh() {
        // Each cached map is emptied, but the module list is kept. The full rebind then hands
        // holders null data; the link holder, for example, blanks itself and asks its listener to
        // fetch again.
        gridDataMap.clear();
        bannerDataMap.clear();
        cardDataMap.clear();
        card2DataMap.clear();
        videoDataMap.clear();
        textDataMap.clear();
        targetDataMap.clear();
        target2DataMap.clear();
        rankDataMap.clear();
        linkDataMap.clear();
        notifyDataSetChanged();
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public void setMeetingRole(String meetingRole) {
        this.meetingRole = meetingRole;
    }

    public void setSyncType(String type) {
        this.syncType = type;
    }

    /**
     * There is one fetch listener per module type. Each is passed only to holders of that type,
     * and only when the holder is created, so set them before the first layout.
     */
    private FormDataRequestListener gridRequestListener;
    private FormDataRequestListener bannerRequestListener;
    private FormDataRequestListener cardRequestListener;
    private FormDataRequestListener card2RequestListener;
    private FormDataRequestListener videoRequestListener;
    private FormDataRequestListener textRequestListener;
    private FormDataRequestListener targetRequestListener;
    private FormDataRequestListener target2RequestListener;
    private FormDataRequestListener rankRequestListener;
    private FormDataRequestListener linkRequestListener;

    public void setGridRequestListener(FormDataRequestListener requestListener) {
        this.gridRequestListener = requestListener;
    }

    public void setBannerRequestListener(FormDataRequestListener requestListener) {
        this.bannerRequestListener = requestListener;
    }

    public void setCardRequestListener(FormDataRequestListener requestListener) {
        this.cardRequestListener = requestListener;
    }

    public void setCard2RequestListener(FormDataRequestListener requestListener) {
        this.card2RequestListener = requestListener;
    }

    public void setVideoRequestListener(FormDataRequestListener requestListener) {
        this.videoRequestListener = requestListener;
    }

    public void setTextRequestListener(FormDataRequestListener requestListener) {
        this.textRequestListener = requestListener;
    }

    public void setTargetRequestListener(FormDataRequestListener requestListener) {
        this.targetRequestListener = requestListener;
    }

    public void setTarget2RequestListener(FormDataRequestListener requestListener) {
        this.target2RequestListener = requestListener;
    }

    public void setRankRequestListener(FormDataRequestListener requestListener) {
        this.rankRequestListener = requestListener;
    }

    public void setLinkRequestListener(FormDataRequestListener requestListener) {
        this.linkRequestListener = requestListener;
    }

    /**
     * Cached module data, one map per type. Most maps are keyed by model code alone. Grid and
     * target entries use the model code, or the code plus "_" plus a sub key when one is given.
     * Entries survive setList and are removed only by refresh.
     */
    private final HashMap<String, MeetingGridDataBean> gridDataMap = new HashMap<>();
    private final HashMap<String, HeartbeatBannerBean> bannerDataMap = new HashMap<>();
    private final HashMap<String, MeetingStorageHouseBean> cardDataMap = new HashMap<>();
    private final HashMap<String, MeetingModuleCard2Bean> card2DataMap = new HashMap<>();
    private final HashMap<String, MeetingVideoBean> videoDataMap = new HashMap<>();
    private final HashMap<String, MeetingMultiFunctionTextBean> textDataMap = new HashMap<>();
    private final HashMap<String, MeetingModuleTargetItemBean.ListBean> targetDataMap = new HashMap<>();
    private final HashMap<String, MeetingModuleTarget2ItemBean.ListBean> target2DataMap = new HashMap<>();
    private final HashMap<String, MeetingModuleRankItemBean.ListBean> rankDataMap = new HashMap<>();
    private final HashMap<String, MeetingModuleLinkBean> linkDataMap = new HashMap<>();

    public void setGridData(String modelType, String key, MeetingGridDataBean meetingGridDataBean) {
        // Example: setGridData("m1", "a", b) stores b under "m1_a", while a null or empty key
        // stores it under "m1". The grid holder reads these entries through its data lookup, not
        // through bindData.
        final String realKey = TextUtils.isEmpty(key) ? modelType : modelType + "_" + key;
        gridDataMap.put(realKey, meetingGridDataBean);
        // The first argument is compared with each module's model code, not its type. Every match
        // is notified, so modules sharing a code all rebind.
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setBannerData(String modelType, HeartbeatBannerBean bannerBean) {
        // The first argument must be the model code, since onBindViewHolder looks the banner up by
        // getModelCode.
        bannerDataMap.put(modelType, bannerBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setCardData(String modelType, final MeetingStorageHouseBean cardBean) {
        // HashMap accepts a null bean here. The holder then receives null, just as if nothing had
        // been fetched.
        cardDataMap.put(modelType, cardBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setCard2Data(String modelType, final MeetingModuleCard2Bean cardBean) {
        card2DataMap.put(modelType, cardBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setVideoData(String modelType, final MeetingVideoBean videoBean) {
        videoDataMap.put(modelType, videoBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setTextData(String modelType, MeetingMultiFunctionTextBean textBean) {
        textDataMap.put(modelType, textBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setTargetData(String modelType, String key, MeetingModuleTargetItemBean.ListBean targetItemBean) {
        // Same composite key as the grid data. onBindViewHolder passes the target holder null, and
        // the holder reads this map through the lookup given at creation.
        final String realKey = TextUtils.isEmpty(key) ? modelType : modelType + "_" + key;
        targetDataMap.put(realKey, targetItemBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setTarget2Data(String modelType, MeetingModuleTarget2ItemBean.ListBean listBean) {
        target2DataMap.put(modelType, listBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setRankData(String modelType, MeetingModuleRankItemBean.ListBean listBean) {
        rankDataMap.put(modelType, listBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setLinkData(String modelType, MeetingModuleLinkBean linkBean) {
        // Receives the reply to the link holder's requestFormData. The rebind it triggers passes
        // this bean into MeetingLinkViewHolder.bindData.
        linkDataMap.put(modelType, linkBean);
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getModelCode().equals(modelType)) {
                notifyItemChanged(i);
            }
        }
    }


    private boolean isSupportedModelType(String type) {
        // A whitelist using the same strings that getItemViewType maps. A type added here also
        // needs a view type there and a branch in onCreateViewHolder.
        if ("grid".equals(type)) {
            // 支持金刚位类型
            return true;
        } else if ("banner".equals(type)) {
            // 幻灯片类型
            return true;
        } else if ("card".equals(type)) {
            return true;
        } else if ("card2".equals(type)) {
            return true;
        } else if ("video".equals(type)) {
            // 视频
            return true;
        } else if ("richtext".equals(type)) {
            // 富文本文字类型
            return true;
        } else if ("target".equals(type)) {
            // 目标类型
            return true;
        } else if ("target2".equals(type)) {
            // 目标2类型
            return true;
        } else if ("rank".equals(type)) {
            // 榜单类型
            return true;
        } else if ("link".equals(type)) {
            // 链接触点类型
            return true;
        }
        // Any other type, including null, is dropped from the list.
        return false;
    }


    @Override
    @Nullable
    public BaseModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type numbers come from getItemViewType. card2 is 10 and target2 is 9, so the
        // numbers don't follow the order of these branches.
        if (viewType == 1) {
            // 九宫格
            MeetingGridViewHolder gridViewHolder = new MeetingGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_grid_layout, parent, false));
            // Grid and target holders get a lookup into their cached map instead of data through
            // bindData. This lets one module hold several entries keyed by sub key.
            gridViewHolder.setDataListener(gridDataMap::get);
            gridViewHolder.setMeetingRole(meetingRole);
            gridViewHolder.setSyncType(syncType);
            gridViewHolder.setMeetingCode(meetingCode);
            gridViewHolder.setListener(gridRequestListener);
            return gridViewHolder;
        } else if (viewType == 2) {
            // 轮播图
            MeetingBannerViewHolder bannerViewHolder = new MeetingBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_banner_layout, parent, false));
            bannerViewHolder.setMeetingRole(meetingRole);
            bannerViewHolder.setSyncType(syncType);
            bannerViewHolder.setListener(bannerRequestListener);
            return bannerViewHolder;
        } else if (viewType == 3) {
            // 仓房总览
            MeetingCardViewHolder cardViewHolder = new MeetingCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_card_layout, parent, false));
            cardViewHolder.setMeetingCode(meetingCode);
            cardViewHolder.setMeetingRole(meetingRole);
            cardViewHolder.setSyncType(syncType);
            cardViewHolder.setListener(cardRequestListener);
            return cardViewHolder;
        } else if (viewType == 10) {
            // 信息卡片2
            MeetingCard2ViewHolder cardViewHolder = new MeetingCard2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_card2_layout, parent, false));
            cardViewHolder.setMeetingCode(meetingCode);
            cardViewHolder.setMeetingRole(meetingRole);
            cardViewHolder.setSyncType(syncType);
            // Card2 and target2 holders take their fetch listener through setMListener, not
            // setListener.
            cardViewHolder.setMListener(card2RequestListener);
            return cardViewHolder;
        } else if (viewType == 4) {
            // 视频
            MeetingVideoViewHolder viewHolder = new MeetingVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_video_layout, parent, false));
            viewHolder.setMeetingRole(meetingRole);
            viewHolder.setSyncType(syncType);
            viewHolder.setListener(videoRequestListener);
            return viewHolder;
        } else if (viewType == 5) {
            // 富文本文字
            MeetingTextViewHolder viewHolder = new MeetingTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_text_layout, parent, false));
            viewHolder.setMeetingRole(meetingRole);
            viewHolder.setSyncType(syncType);
            viewHolder.setListener(textRequestListener);
            return viewHolder;
        } else if (viewType == 6) {
            // 目标类型
            MeetingTargetViewHolder viewHolder = new MeetingTargetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_target_layout, parent, false));
            viewHolder.setDataListener(targetDataMap::get);
            viewHolder.setMeetingCode(meetingCode);
            viewHolder.setMeetingRole(meetingRole);
            viewHolder.setSyncType(syncType);
            viewHolder.setListener(targetRequestListener);
            return viewHolder;
        } else if (viewType == 9) {
            // 目标类型2
            MeetingTarget2ViewHolder viewHolder = new MeetingTarget2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_target2_layout, parent, false));
            viewHolder.setMeetingRole(meetingRole);
            viewHolder.setMeetingCode(meetingCode);
            viewHolder.setSyncType(syncType);
            viewHolder.setMListener(target2RequestListener);
            return viewHolder;
        } else if (viewType == 7) {
            // 榜单类型
            MeetingRankViewHolder viewHolder = new MeetingRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_rank_layout, parent, false));
            viewHolder.setMeetingRole(meetingRole);
            viewHolder.setMeetingCode(meetingCode);
            viewHolder.setSyncType(syncType);
            viewHolder.setListener(rankRequestListener);
            return viewHolder;
        } else if (viewType == 8) {
            // 链接触点类型
            MeetingLinkViewHolder viewHolder = new MeetingLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_module_link_layout, parent, false));
            // The link holder is not given the meeting code. Its send request carries only the
            // user account and the link content.
            viewHolder.setMeetingRole(meetingRole);
            viewHolder.setSyncType(syncType);
            viewHolder.setListener(linkRequestListener);
            return viewHolder;
        }
        return null;
    }

    /**
     * holder is a raw BaseModuleViewHolder, so each bindData call passes its data unchecked. The
     * map chosen for a holder class must hold that holder's type argument.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseModuleViewHolder holder, int position) {
        // The holder's class, not the view type, picks the map. Grid and target holders get null
        // data here. Every other holder gets the entry stored under its module's model code, or
        // null if none has been fetched yet.
        if (holder instanceof MeetingGridViewHolder) {
            holder.bindData(modules.get(position), null);
        } else if (holder instanceof MeetingBannerViewHolder) {
            holder.bindData(modules.get(position), bannerDataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingCardViewHolder) {
            holder.bindData(modules.get(position), cardDataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingCard2ViewHolder) {
            holder.bindData(modules.get(position), card2DataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingVideoViewHolder) {
            holder.bindData(modules.get(position), videoDataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingTextViewHolder) {
            holder.bindData(modules.get(position), textDataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingTargetViewHolder) {
            holder.bindData(modules.get(position), null);
        } else if (holder instanceof MeetingTarget2ViewHolder) {
            holder.bindData(modules.get(position), target2DataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingRankViewHolder) {
            holder.bindData(modules.get(position), rankDataMap.get(modules.get(position).getModelCode()));
        } else if (holder instanceof MeetingLinkViewHolder) {
            holder.bindData(modules.get(position), linkDataMap.get(modules.get(position).getModelCode()));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered module list, not the list passed to setList.
        return modules == null ? 0 : modules.size();
    }

    /**
     * 根据布局位置 获取对应的数据源modelType
     *
     * @param position 布局位置
     * @return 数据源modelType
     */
    @Override
    public int getItemViewType(int position) {
        // Uses the same strings as isSupportedModelType. Since modules holds only those types, one
        // of these cases matches each position.
        switch (modules.get(position).getModelType()) {
            case "grid":
                // 九宫格
                return 1;
            case "banner":
                // 轮播图
                return 2;
            case "card":
                // 仓房总览
                return 3;
            case "card2":
                // 信息卡片2
                return 10;
            case "video":
                // 视频
                return 4;
            case "richtext":
                // 富文本文字
                return 5;
            case "target":
                // 目标
                return 6;
            case "target2":
                // 目标2
                return 9;
            case "rank":
                // 榜单
                return 7;
            case "link":
                // 链接触点
                return 8;
        }
        return super.getItemViewType(position);
    }

    /**
     * 模块的父类ViewHolder
     *
     * @param <T>
     */
    public static abstract class BaseModuleViewHolder<T> extends RecyclerView.ViewHolder {

        /**
         * Copied from the adapter when the holder is created. Subclasses read them at bind or
         * click time, as the link holder does with mSyncType and "sync".
         */
        protected String mMeetingRole;
        protected String mSyncType;

        public BaseModuleViewHolder(View itemView) {
            super(itemView);
        }

        // 用来传入会议的角色
        public void setMeetingRole(String role) {
            this.mMeetingRole = role;
        }

        // 设置数据同步状态
        public void setSyncType(String syncType) {
            this.mSyncType = syncType;
        }

        // 用来绑定指定模块的数据结构
        public abstract void bindData(final MeetingModuleListLayoutBean.ModulesBean bean, T data);
    }

    /**
     * 请求模块的数据
     */
    public interface FormDataRequestListener {

        /**
         * 请求模块的数据
         *
         * @param requestCode 请求的Code
         * @param targetKey   请求的type
         */
        void requestFormData(String requestCode, String targetKey);
    }
}
