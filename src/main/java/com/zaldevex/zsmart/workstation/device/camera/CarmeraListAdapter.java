/*
 * Binds a camera's cloud video records into a list of 16:9 cover cards, each showing the record's
 * event time and play controls. setDataList supplies the records and setCamera the camera, which
 * is sent with the chosen record to ZsworkCameraFullScreenActivity when playback starts. Each bind
 * puts the card back in its idle state: play button shown, and back, hint and label hidden.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CloudRecord;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.zsmart.workstation.model.device.responsebody.VideoRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CarmeraListAdapter extends RecyclerView.Adapter<CarmeraListAdapter.ViewHolder> {
  /**
   * This list is null until setDataList runs. getItemCount reports 0 while it is null, so
   * onBindViewHolder is not reached before then.
   */
  private List<CloudRecord> recordList;
  private Context context;
  private LayoutInflater inflater;
  private Camera camera;
  /**
   * One formatter is shared by all rows. Its pattern puts colons between year, month and day as
   * well as between the time parts.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
  public CarmeraListAdapter(Context context){
    this.context = context;
    inflater = LayoutInflater.from(context);
  }
  public void setCamera(Camera camera){
    this.camera = camera;
  }
  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.zswork_fragment_item_play_record, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Returns early on an empty list so that recordList.get is never called with a position out of
    // range.
    if(recordList.isEmpty()){
      return;
    }

    final CloudRecord cloudRecord  = recordList.get(position);
    holder.timeView.setText(dateFormat.format(cloudRecord.eventTime));
    // 16:9 cover, screen width minus horizontal margins
    int width = DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(40);
    // The height uses integer division before multiplying. A 1040 px width gives 1040 / 16 = 65,
    // and 65 * 9 = 585 px. A 1000 px width gives 62 * 9 = 558 px.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width / 16 * 9);
    holder.container.setLayoutParams(layoutParams);

    // Every bind restores the idle state, because the holder may be reused from a row that was
    // left with back or label showing.
    holder.playButton.setVisibility(View.VISIBLE);
    holder.coverView.setImageUri(cloudRecord.getEventCover()).display();
    // Each bind replaces this listener, so the captured record always matches the row's current
    // position.
    holder.playButton.setOnClickListener(v -> playRecord(cloudRecord, v));
    holder.backButton.setVisibility(View.GONE);
    holder.hintView.setVisibility(View.GONE);
    holder.playLabel.setVisibility(View.GONE);
    // Back returns the card to the same idle state as above and opens nothing.
    holder.backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        VdsAgent.onClick(this, v);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.backButton.setVisibility(View.GONE);
        holder.hintView.setVisibility(View.GONE);
        holder.playLabel.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // Tapping the label resets the card and then opens full-screen playback with the same extras
    // as playRecord. It starts the activity from the adapter's context, where playRecord uses the
    // application context.
    holder.playLabel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        VdsAgent.onClick(this, v);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.backButton.setVisibility(View.GONE);
        holder.hintView.setVisibility(View.GONE);
        holder.playLabel.setVisibility(View.GONE);

        VideoRecord repositoryBean = new VideoRecord(cloudRecord.eventHls, cloudRecord.playKey);
        Intent intent = new Intent(context, ZsworkCameraFullScreenActivity.class);
        intent.putExtra("camera", camera);
        intent.putExtra("VideoRecord", repositoryBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // A new hierarchy is built on every bind. Only the bottom-right and bottom-left corners are
    // rounded, by 8 dp each; the top corners stay square.
    GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
        .setRoundingParams(RoundingParams.fromCornersRadii(0, 0, DensityUtils2.dp2px(8),DensityUtils2.dp2px(8)))
        .build();
    holder.coverView.setHierarchy(hierarchy);
  }

  /**
   * Wraps the record's eventHls and playKey in a VideoRecord and sends it, with the current
   * camera, to the full-screen activity. Starting from the application context needs
   * FLAG_ACTIVITY_NEW_TASK, since that context is not an activity.
   */
  private void playRecord(CloudRecord cloudRecord, View v) {
    VdsAgent.lambdaOnClick(v);
    Context appContext = context.getApplicationContext();
    VideoRecord repositoryBean = new VideoRecord(cloudRecord.eventHls, cloudRecord.playKey);
    Intent intent = new Intent(context, ZsworkCameraFullScreenActivity.class);
    intent.putExtra("camera", camera);
    intent.putExtra("VideoRecord", repositoryBean);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    appContext.startActivity(intent);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public int getItemCount() {
    return recordList == null ? 0 : recordList.size();
  }

  /**
   * Inner class that looks up the card's views once per inflated item, so binding does not repeat
   * findViewById.
   */
  public class ViewHolder extends RecyclerView.ViewHolder{
    private TextView timeView;
    private PictureView coverView;
    private ImageView playButton;
    private TextView hintView;
    private TextView backButton;
    private TextView playLabel;
    private RelativeLayout container;
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      timeView = itemView.findViewById(R.id.zswork_tv_time);
      coverView = itemView.findViewById(R.id.zswork_pv_cover);
      playButton = itemView.findViewById(R.id.zswork_iv_play);
      hintView = itemView.findViewById(R.id.zswork_tv_play_hit);
      backButton = itemView.findViewById(R.id.zswork_tv_back);
      playLabel = itemView.findViewById(R.id.zswork_tv_label);
      container = itemView.findViewById(R.id.zswork_rl_container);
    }
  }

  /**
   * Keeps the caller's list by reference, not a copy, so later changes the caller makes show up
   * after the next notify. notifyDataSetChanged redraws every row.
   */
  public void setDataList(List<CloudRecord> recordList){
    if(this.recordList == null){
      this.recordList = new ArrayList<>();
    }
    this.recordList = recordList;
    notifyDataSetChanged();
  }
}
