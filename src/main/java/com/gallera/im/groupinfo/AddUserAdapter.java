/*
 * Binds group members into selectable rows and keeps their selection in a boolean array indexed by
 * list position. The constructor and setData each rebuild that array as all false, at the size of
 * the list they are given. The mode fixed at construction decides which row views show and what a
 * tap does. In modes 1 and 2 each row toggles on its own, and in mode 4 the check box keeps at
 * most one row selected; the remaining taps go to the item click listener. After each selection
 * change the live array is passed to the count listener, and getSelectPostion hands that same
 * array to the caller, which maps true entries back to members.
 */
package com.gallera.im.groupinfo;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.GjIMMember_2019;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.IM;

import java.util.List;

/**
 * Adapter listing group members with selectable check boxes.
 **/
public class AddUserAdapter extends RecyclerView.Adapter<AddUserAdapter.UserViewHolder> {

    /**
     * Holds the list reference given by the caller; positions in this list are the indexes of
     * selected.
     */
    private List<GjIMMember_2019> members;
    private Activity activity;
    /**
     * Its length matches the list size at construction or at the last setData, so the list must
     * not change size without setData, because binding and clicks index this array by row
     * position.
     */
    private boolean[] selected;
    /**
     * Expected values are 1, 2 and 4; any other value makes the list browse-only. It cannot change
     * after construction.
     */
    private final int mode;
    /**
     * Text highlighted inside member names; null or empty turns highlighting off.
     */
    private CharSequence searchKey;
    private OnItemClickListener2 itemClickListener;
    private OnBtnNumClickListener btnNumClickListener;


    public AddUserAdapter(Activity activity, List<GjIMMember_2019> members, int mode, String searchKey) {
        this.activity = activity;
        this.members = members;
        this.mode = mode;
        // 控制选择状态的布尔数组
        selected = new boolean[members.size()];
        this.searchKey = searchKey;
    }

    /**
     * Swaps in a new list and clears every selection, then redraws and reports the all-false
     * array, so a listener can reset its selected-count display.
     */
    public void setData(List<GjIMMember_2019> members, String searchKey) {
        this.members = members;
        // 控制选择状态的布尔数组
        selected = new boolean[members.size()];
        this.searchKey = searchKey;
        notifyDataSetChanged();
        if (btnNumClickListener != null) {
            btnNumClickListener.onBtnNumClick(selected);
        }

    }

    /**
     * Returns the live array rather than a copy, so flags read here match what the rows show.
     */
    public boolean[] getSelectPostion() {
        return selected;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_adapter_chart_model_person, viewGroup, false);
        return new UserViewHolder(view);
    }


    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // A null member returns early, leaving the recycled holder showing whatever it was last
        // bound to.
        final GjIMMember_2019 member = members.get(position);
        if (member == null) {
            return;
        }
        // visibility by mode
        if (mode == 1) {
            // Mode 1 shows the container and job line, and modes 2 and 4 hide both; the final
            // branch also hides the check box, leaving only the row tap.
            holder.container.setVisibility(View.VISIBLE);
            holder.jobText.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            holder.container.setVisibility(View.GONE);
            holder.jobText.setVisibility(View.GONE);
        } else if (mode == 4) {
            holder.container.setVisibility(View.GONE);
            holder.jobText.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.jobText.setVisibility(View.GONE);
        }
        //背景
        if (ImSettings.getMsgSenderType().equals("ROLE_BUSINESS")) {
            // The check box background follows the sender type, the same test the screen uses for
            // its colours.
            holder.checkBox.setBackgroundResource(R.drawable.member_select_kj);
        } else {
            holder.checkBox.setBackgroundResource(R.drawable.member_select_zo);
        }

        // Only members whose role value is 2 show the role tag.
        if (member.getMemberRole() == 2) {
            holder.roleText.setVisibility(View.VISIBLE);
        } else {
            holder.roleText.setVisibility(View.GONE);
        }

        //name
        String remarkName = "";
        // Prefers the remark name, then the nickname, else keeps the empty string, so contains
        // below never sees null.
        if (!TextUtils.isEmpty(member.getRemarkName())) {
            remarkName = member.getRemarkName();
        } else if (!TextUtils.isEmpty(member.getNickname())) {
            remarkName = member.getNickname();
        }
        try {
            // Highlights only when the key is non-empty and occurs in the name; the colour depends
            // on the app code.
            if (!TextUtils.isEmpty(searchKey) && remarkName.contains(searchKey)) {
                String textBuilder;
                if ("APP_SP".equals(IM.getInstance().getAppCode())) {
                    textBuilder = highlight(remarkName, searchKey.toString(), "#FF961E");
                } else {

                    textBuilder = highlight(remarkName, searchKey.toString(), "#2C85F0");
                }
                holder.nameText.setText(Html.fromHtml(textBuilder));
            } else if (TextUtils.isEmpty(remarkName)) {
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(remarkName);
            }
        } catch (Exception e) {
            holder.nameText.setText(remarkName);
        }
        // Job
        if (!TextUtils.isEmpty(member.getJobName())) {
            // Empty text is set explicitly so a recycled holder does not keep the previous
            // member's job.
            holder.jobText.setText(member.getJobName());
        } else {
            holder.jobText.setText("");
        }
        //公司名
        if (!TextUtils.isEmpty(member.getCompanyName())) {
            // Cleared for the same reason as the job line.
            holder.companyText.setText(member.getCompanyName());
        } else {
            holder.companyText.setText("");
        }
        // checkbox
        holder.checkBox.setChecked(selected[position]);
        // image
        holder.avatar.setImageUri(member.getAvatar()).display();
        // listener box
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position used here is the one captured at this bind; the
                // notifyDataSetChanged below rebinds every row, so the captured values stay
                // current.
                VdsAgent.onClick(this, v);
                // In modes 1 and 2 the tap flips this row only; in mode 4 every flag is cleared
                // and this row gets the opposite of its old value. For example, with
                // [true,false,false], tapping index 2 gives [false,false,true], and tapping index
                // 2 again leaves all false.
                if (mode == 1 || mode == 2) {
                    // 多选
                    if (!selected[position]) {
                        // 如果此时没有选择，则选择它
                        selected[position] = true;
                    } else {
                        // 如果有选择，则取消该项选择
                        selected[position] = false;
                    }

                    // 设置选择状态
                    holder.checkBox.setChecked(selected[position]);
                    if (btnNumClickListener != null) {
                        btnNumClickListener.onBtnNumClick(selected);
                    }

                } else if (mode == 4) {// 单选
                    boolean isCheck = selected[position];
                    for (int i = 0; i < selected.length; i++) {
                        selected[i] = false;
                    }
                    selected[position] = !isCheck;
                    if (btnNumClickListener != null) {
                        btnNumClickListener.onBtnNumClick(selected);
                    }
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, member);
                    }

                }
                // A full refresh is needed because mode 4 may have unchecked some other row.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // A row tap toggles like the check box in modes 1 and 2; every other mode, including 4,
        // goes to the item listener, so in mode 4 only the check box picks a member.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mode == 1 || mode == 2) {
                    // 多选
                    if (!selected[position]) {
                        // 如果此时没有选择，则选择它
                        selected[position] = true;
                    } else {
                        // 如果有选择，则取消该项选择
                        selected[position] = false;
                    }
                    // 设置选择状态
                    holder.checkBox.setChecked(selected[position]);
                    if (btnNumClickListener != null) {
                        btnNumClickListener.onBtnNumClick(selected);
                    }
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, member);
                    }
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Wraps each match of key in a font tag of the given colour and HTML-escapes all text, so
     * markup characters in the name show as text. The key must be non-empty: an empty key matches
     * at start every time and start never advances. Example: highlight("Anna", "n", c) gives
     * A<font color ='c'>n</font><font color ='c'>n</font>a.
     */
    public static String highlight(String text, String key, String color) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int idx;
        while ((idx = text.indexOf(key, start)) >= 0) {
            sb.append(TextUtils.htmlEncode(text.substring(start, idx)));
            sb.append("<font color ='").append(color).append("'>").append(TextUtils.htmlEncode(key)).append("</font>");
            // Matches do not overlap: the search resumes just past each match.
            start = idx + key.length();
        }
        sb.append(TextUtils.htmlEncode(text.substring(start)));
        return sb.toString();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        int count;
        if (members == null) {
            count = 0;
        } else {
            count = members.size();
        }
        return count;
    }

    public OnBtnNumClickListener getOnBtnNumClickListener() {
        return this.btnNumClickListener;
    }

    public void setOnBtnNumClickListener(OnBtnNumClickListener btnNumClickListener) {
        this.btnNumClickListener = btnNumClickListener;
    }

    /**
     * viewholder-cache
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public CheckBox checkBox;
        public TextView nameText;
        public TextView roleText;
        public PictureView avatar;
        public TextView jobText;
        public TextView companyText;
        public TextView extraText;
        public RelativeLayout container;

        /**
         * Looks each child view up once per holder, so binding does not repeat findViewById.
         */
        UserViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            avatar = (PictureView) itemView.findViewById(R.id.iv_avatar);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            jobText = (TextView) itemView.findViewById(R.id.tv_job);
            companyText = (TextView) itemView.findViewById(R.id.tv_company_name);
            extraText = (TextView) itemView.findViewById(R.id.tv_extra_info);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_container);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_box);
            roleText = (TextView) itemView.findViewById(R.id.tv_role_tags);
        }
    }


    /**
     * Receives the bound position and member for taps that do not change the selection.
     */
    interface OnItemClickListener2 {
        void onItemClick(int position, GjIMMember_2019 member);
    }


    /**
     * Receives the live selection array after every selection change and after setData.
     */
    interface OnBtnNumClickListener {
        void onBtnNumClick(boolean[] selects);
    }


}
