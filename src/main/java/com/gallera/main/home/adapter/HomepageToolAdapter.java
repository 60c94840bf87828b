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

/**
 * Home-page tool grid. Each tool shows its title and an icon picked from its url code, and a tap
 * posts a TitleUrlEvent on the default EventBus instead of opening anything here.
 */
public class HomepageToolAdapter extends RecyclerView.Adapter<HomepageToolAdapter.MyHolder> {
    private List<HomepageTopModel.Tool> tools;
    private Context context;

    /**
     * The list is held by reference, not copied, so later changes to it need a notify call to
     * reach the grid; it must not be null because getItemCount reads its size.
     */
    public HomepageToolAdapter(List<HomepageTopModel.Tool> tools, Context context) {
        this.tools = tools;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131562136, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.title.setText(tools.get(position).getTitle());

        // The model carries no icon, so the icon comes only from getIconResource on the url; a url
        // with no case gets the fallback icon from the default branch.
        holder.icon.setImageResource(getIconResource(tools.get(position).getUrl()));
        // Every bind replaces the item's click listener, so a recycled row never fires a listener
        // set up for an earlier row.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onClickAccepted(View view) {
                // Title and url are read when the tap is accepted, not when the row was bound.
                EventBus.getDefault().post(new TitleUrlEvent(tools.get(position).getTitle(), tools.get(position).getUrl()));
            }

            // Taps that DebouncedClickListener rejects are dropped without any feedback.
            @Override
            protected void onClickIgnored() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }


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
        // This starting value survives only for the "455000" and "493000" cases, which break
        // without assigning; any code with no case goes to the default branch, which sets a
        // different id.
        int id = 2131233635;
        // A switch on a String uses equals, so matching is exact and case-sensitive: "400081 "
        // with a trailing space falls to default. A null uri throws NullPointerException here.
        switch (uri) {
            case "400081":
                id = 2131234860;
                break;
            case "400059":
                id = 2131234865;
                break;
            // Stacked case labels share one icon, so "830004" and "88888888" always show the same
            // image; editing the id under a group changes every code in it.
            case "830004":
            case "88888888":
                id = 2131234135;
                break;
            case "400123":
                id = 2131234197;
                break;
            case "491300":
                id = 2131234754;
                break;
            case "400012":
                id = 2131234505;
                break;
            case "35701":
                id = 2131236012;
                break;
            case "35505":
            case "442000":
                id = 2131233990;
                break;
            case "400015":
                id = 2131233940;
                break;
            case "980000":
                id = 2131234684;
                break;
            case "452000":
                id = 2131233944;
                break;
            case "451000":
                id = 2131234884;
                break;
            case "400011":
                id = 2131234821;
                break;
            case "492000":
                id = 2131234006;
                break;
            case "441000":
                id = 2131233800;
                break;
            case "400013":
                id = 2131234272;
                break;
            case "471000":
                id = 2131233795;
                break;
            case "463000":
                id = 2131234861;
                break;
            case "491000":
                id = 2131233891;
                break;
            case "494000":
                id = 2131233892;
                break;
            case "400016":
                id = 2131234473;
                break;
            case "461000":
                id = 2131234652;
                break;
            case "482000":
                id = 2131233914;
                break;
            case "400018":
            case "422000":
                id = 2131234651;
                break;
            case "453000":
                id = 2131234571;
                break;
            case "444000":
                id = 2131233803;
                break;
            case "474000":
                id = 2131234472;
                break;
            case "462000":
            case "499004":
                id = 2131234064;
                break;
            // These two codes deliberately keep the starting id rather than the default one.
            case "455000":
            case "493000":
                // 使用初始图标
                break;
            case "400014":
                id = 2131234864;
                break;
            case "497000":
                id = 2131234383;
                break;
            case "400071":
                id = 2131233728;
                break;
            case "421000":
                id = 2131234414;
                break;
            case "496000":
                id = 2131233813;
                break;
            case "454000":
                id = 2131234220;
                break;
            case "35605":
                id = 2131234482;
                break;
            case "412000":
                id = 2131234489;
                break;
            case "473000":
                id = 2131234734;
                break;
            case "475000":
                id = 2131234712;
                break;
            case "432000":
                id = 2131234268;
                break;
            case "431000":
                id = 2131234689;
                break;
            case "433000":
                id = 2131233805;
                break;
            case "481000":
                id = 2131233789;
                break;
            case "413000":
                id = 2131233995;
                break;
            case "472000":
                id = 2131233512;
                break;
            case "411000":
                id = 2131234015;
                break;
            case "483000":
                id = 2131234008;
                break;
            case "456000":
                id = 2131233810;
                break;
            case "423000":
                id = 2131234415;
                break;
            case "400019":
                id = 2131233890;
                break;
            case "400020":
                id = 2131234471;
                break;
            case "400021":
                id = 2131234182;
                break;
            case "498000":
                id = 2131234642;
                break;
            case "414000":
                id = 2131234707;
                break;
            case "499000":
                id = 2131234027;
                break;
            case "491100":
                id = 2131234410;
                break;
            case "491200":
                id = 2131233425;
                break;
            case "476000":
                id = 2131233801;
                break;
            case "477000":
                id = 2131233802;
                break;
            case "499001":
                id = 2131234628;
                break;
            case "400024":
                id = 2131233600;
                break;
            case "400029":
                id = 2131234417;
                break;
            case "499003":
            case "400088":
                id = 2131234007;
                break;
            case "700001":
                id = 2131233557;
                break;
            case "478000":
                id = 2131234871;
                break;
            case "400025":
                id = 2131234710;
                break;
            case "400027":
                id = 2131233398;
                break;
            case "400026":
                id = 2131234097;
                break;
            case "400028":
                id = 2131234819;
                break;
            case "499111":
                id = 2131234737;
                break;
            case "400030":
                id = 2131233941;
                break;
            case "499112":
                id = 2131234226;
                break;
            case "464000":
                id = 2131234065;
                break;
            case "400031":
                id = 2131234337;
                break;
            case "434000":
                id = 2131233806;
                break;
            case "400032":
                id = 2131234744;
                break;
            case "499113":
                id = 2131234829;
                break;
            case "499116":
                id = 2131233796;
                break;
            case "499115":
                id = 2131233424;
                break;
            // Reached for every code not listed above.
            default:
                id = 2131233271;
                break;
        }
        return id;
    }
}
