/*
 * Shows homepage tool entries in a RecyclerView, each with a title and an icon, and turns a tap on
 * an entry into an application-wide event. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills it from the tool at that position. getIconResource chooses the icon from
 * the tool's url string through a fixed lookup table. A tap goes through DebouncedClickListener
 * and, when accepted, posts a TitleUrlEvent with the tool's title and url on the default EventBus,
 * so subscribers to that event decide what happens next. The adapter keeps the list reference it
 * was given and reads it on every bind and click.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.event.model.TitleUrlEvent;
import com.gallera.main.R;
import com.gallera.main.model.HomepageTopModel;
import com.gallera.main.view.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomepageToolAdapter extends RecyclerView.Adapter<HomepageToolAdapter.MyHolder> {
    /**
     * Read by index on each bind, click and count, with no null check, so the constructor must
     * receive a non-null list.
     */
    private List<HomepageTopModel.Tool> tools;
    private Context context;

    public HomepageToolAdapter(List<HomepageTopModel.Tool> tools, Context context) {
        this.tools = tools;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context with attachToRoot false, because RecyclerView
        // attaches the item view itself when it lays out the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_tool_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.title.setText(tools.get(position).getTitle());

        // The icon key is the tool's url field, not its title, so two tools with the same url
        // always show the same icon.
        holder.icon.setImageResource(getIconResource(tools.get(position).getUrl()));
        // A fresh listener is installed on every bind, so a recycled item view always posts the
        // event for the tool it now shows rather than the one it showed before.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onClickAccepted(View view) {
                // position is the index captured at bind time, and title and url are read from the
                // list again when the tap is accepted, so the event reflects the list's contents
                // at that moment.
                EventBus.getDefault().post(new TitleUrlEvent(tools.get(position).getTitle(), tools.get(position).getUrl()));
            }

            // Taps rejected by the debounce are dropped without any feedback or event.
            @Override
            protected void onClickIgnored() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }


    /**
     * Looks up the icon and title views once per inflated row, so binding only sets values and
     * does no view searches.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public MyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }


    /* 返回图片 */
    public static int getIconResource(String uri) {
        // id starts at drawable_8, and only the 455000/493000 case leaves it untouched. Every
        // other listed code overwrites it, and unlisted codes reach default. Because the method is
        // static and reads no adapter state, other code can call it without an adapter instance.
        int id = R.drawable.homepage_tool_adapter_drawable_8;
        // A String switch compares with equals, so matches are exact and case-sensitive, and a
        // null uri throws NullPointerException before any case is tried. Java rejects duplicate
        // case constants, so search the table before adding a code. Example: "400081" returns
        // drawable_74, "400059" returns drawable_77, and "12345" falls to default.
        switch (uri) {
            case "400081":
                id = R.drawable.homepage_tool_adapter_drawable_74;
                break;
            case "400059":
                id = R.drawable.homepage_tool_adapter_drawable_77;
                break;
            // Stacked labels share one result through fall-through, so both 830004 and 88888888
            // return drawable_38. Adding a code to such a group leaves the icons of all other
            // codes unchanged.
            case "830004":
            case "88888888":
                id = R.drawable.homepage_tool_adapter_drawable_38;
                break;
            case "400123":
                id = R.drawable.homepage_tool_adapter_drawable_40;
                break;
            case "491300":
                id = R.drawable.homepage_tool_adapter_drawable_70;
                break;
            case "400012":
                id = R.drawable.homepage_tool_adapter_drawable_56;
                break;
            case "35701":
                id = R.drawable.homepage_tool_adapter_drawable_80;
                break;
            // Another shared group: 35505 and 442000 both return drawable_28.
            case "35505":
            case "442000":
                id = R.drawable.homepage_tool_adapter_drawable_28;
                break;
            case "400015":
                id = R.drawable.homepage_tool_adapter_drawable_25;
                break;
            case "980000":
                id = R.drawable.homepage_tool_adapter_drawable_62;
                break;
            case "452000":
                id = R.drawable.homepage_tool_adapter_drawable_27;
                break;
            case "451000":
                id = R.drawable.homepage_tool_adapter_drawable_79;
                break;
            case "400011":
                id = R.drawable.homepage_tool_adapter_drawable_72;
                break;
            case "492000":
                id = R.drawable.homepage_tool_adapter_drawable_30;
                break;
            case "441000":
                id = R.drawable.homepage_tool_adapter_drawable_13;
                break;
            case "400013":
                id = R.drawable.homepage_tool_adapter_drawable_44;
                break;
            case "471000":
                id = R.drawable.homepage_tool_adapter_drawable_11;
                break;
            case "463000":
                id = R.drawable.homepage_tool_adapter_drawable_75;
                break;
            case "491000":
                id = R.drawable.homepage_tool_adapter_drawable_22;
                break;
            case "494000":
                id = R.drawable.homepage_tool_adapter_drawable_23;
                break;
            case "400016":
                id = R.drawable.homepage_tool_adapter_drawable_53;
                break;
            case "461000":
                id = R.drawable.homepage_tool_adapter_drawable_61;
                break;
            case "482000":
                id = R.drawable.homepage_tool_adapter_drawable_24;
                break;
            // 400018 and 422000 fall through to the same assignment and both return drawable_60.
            case "400018":
            case "422000":
                id = R.drawable.homepage_tool_adapter_drawable_60;
                break;
            case "453000":
                id = R.drawable.homepage_tool_adapter_drawable_57;
                break;
            case "444000":
                id = R.drawable.homepage_tool_adapter_drawable_16;
                break;
            case "474000":
                id = R.drawable.homepage_tool_adapter_drawable_52;
                break;
            // 462000 and 499004 share drawable_35 through fall-through.
            case "462000":
            case "499004":
                id = R.drawable.homepage_tool_adapter_drawable_35;
                break;
            // Breaking without an assignment returns the value set before the switch. This is the
            // only path that yields drawable_8, so 455000 and 493000 show a different icon from
            // unknown codes.
            case "455000":
            case "493000":
                // 使用初始图标
                break;
            case "400014":
                id = R.drawable.homepage_tool_adapter_drawable_76;
                break;
            case "497000":
                id = R.drawable.homepage_tool_adapter_drawable_46;
                break;
            case "400071":
                id = R.drawable.homepage_tool_adapter_drawable_9;
                break;
            case "421000":
                id = R.drawable.homepage_tool_adapter_drawable_48;
                break;
            case "496000":
                id = R.drawable.homepage_tool_adapter_drawable_20;
                break;
            case "454000":
                id = R.drawable.homepage_tool_adapter_drawable_41;
                break;
            case "35605":
                id = R.drawable.homepage_tool_adapter_drawable_54;
                break;
            case "412000":
                id = R.drawable.homepage_tool_adapter_drawable_55;
                break;
            case "473000":
                id = R.drawable.homepage_tool_adapter_drawable_67;
                break;
            case "475000":
                id = R.drawable.homepage_tool_adapter_drawable_66;
                break;
            case "432000":
                id = R.drawable.homepage_tool_adapter_drawable_43;
                break;
            case "431000":
                id = R.drawable.homepage_tool_adapter_drawable_63;
                break;
            case "433000":
                id = R.drawable.homepage_tool_adapter_drawable_17;
                break;
            case "481000":
                id = R.drawable.homepage_tool_adapter_drawable_10;
                break;
            case "413000":
                id = R.drawable.homepage_tool_adapter_drawable_29;
                break;
            case "472000":
                id = R.drawable.homepage_tool_adapter_drawable_5;
                break;
            case "411000":
                id = R.drawable.homepage_tool_adapter_drawable_33;
                break;
            case "483000":
                id = R.drawable.homepage_tool_adapter_drawable_32;
                break;
            case "456000":
                id = R.drawable.homepage_tool_adapter_drawable_19;
                break;
            case "423000":
                id = R.drawable.homepage_tool_adapter_drawable_49;
                break;
            case "400019":
                id = R.drawable.homepage_tool_adapter_drawable_21;
                break;
            case "400020":
                id = R.drawable.homepage_tool_adapter_drawable_51;
                break;
            case "400021":
                id = R.drawable.homepage_tool_adapter_drawable_39;
                break;
            case "498000":
                id = R.drawable.homepage_tool_adapter_drawable_59;
                break;
            case "414000":
                id = R.drawable.homepage_tool_adapter_drawable_64;
                break;
            case "499000":
                id = R.drawable.homepage_tool_adapter_drawable_34;
                break;
            case "491100":
                id = R.drawable.homepage_tool_adapter_drawable_47;
                break;
            case "491200":
                id = R.drawable.homepage_tool_adapter_drawable_4;
                break;
            case "476000":
                id = R.drawable.homepage_tool_adapter_drawable_14;
                break;
            case "477000":
                id = R.drawable.homepage_tool_adapter_drawable_15;
                break;
            case "499001":
                id = R.drawable.homepage_tool_adapter_drawable_58;
                break;
            case "400024":
                id = R.drawable.homepage_tool_adapter_drawable_7;
                break;
            case "400029":
                id = R.drawable.homepage_tool_adapter_drawable_50;
                break;
            // 499003 and 400088 are grouped and both return drawable_31. The order of labels
            // inside a group does not affect the result.
            case "499003":
            case "400088":
                id = R.drawable.homepage_tool_adapter_drawable_31;
                break;
            case "700001":
                id = R.drawable.homepage_tool_adapter_drawable_6;
                break;
            case "478000":
                id = R.drawable.homepage_tool_adapter_drawable_78;
                break;
            case "400025":
                id = R.drawable.homepage_tool_adapter_drawable_65;
                break;
            case "400027":
                id = R.drawable.homepage_tool_adapter_drawable_2;
                break;
            case "400026":
                id = R.drawable.homepage_tool_adapter_drawable_37;
                break;
            case "400028":
                id = R.drawable.homepage_tool_adapter_drawable_71;
                break;
            case "499111":
                id = R.drawable.homepage_tool_adapter_drawable_68;
                break;
            case "400030":
                id = R.drawable.homepage_tool_adapter_drawable_26;
                break;
            case "499112":
                id = R.drawable.homepage_tool_adapter_drawable_42;
                break;
            case "464000":
                id = R.drawable.homepage_tool_adapter_drawable_36;
                break;
            case "400031":
                id = R.drawable.homepage_tool_adapter_drawable_45;
                break;
            case "434000":
                id = R.drawable.homepage_tool_adapter_drawable_18;
                break;
            case "400032":
                id = R.drawable.homepage_tool_adapter_drawable_69;
                break;
            case "499113":
                id = R.drawable.homepage_tool_adapter_drawable_73;
                break;
            case "499116":
                id = R.drawable.homepage_tool_adapter_drawable_12;
                break;
            case "499115":
                id = R.drawable.homepage_tool_adapter_drawable_3;
                break;
            // Any code missing from the table lands here and gets homepage_tool_adapter_drawable,
            // not the drawable_8 initial value. Moving a code into or out of the table therefore
            // changes which of those two icons it shows.
            default:
                id = R.drawable.homepage_tool_adapter_drawable;
                break;
        }
        return id;
    }
}
