/*
 * Fills one page of an emoticon panel grid, using a single item type for the whole adapter. The
 * text-emoji type (sequence) inflates a text layout whose cells are an emoji, a delete button or a
 * blank. Every other type inflates a picture layout with a preview image and a name. Taps go to an
 * EmoticonPanelView.EmojiClickListener and are logged through SensorsDataAutoTrackHelper. Picture
 * cells also get a touch listener that drives a GestureDetector: a long press shows a
 * PreviewPopupWindow, and the popup is dismissed on release, cancel, fling or show-press.
 * getItemCount caps a page at 21 text emojis or 8 pictures, and the default type always reports 8
 * cells, hiding those with no data.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup;
import com.zaldevex.ziroomcustomer.im.widget.PreviewPopupWindow;

import java.util.List;

public class EmoticonItemRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to the image loader when binding picture cells.
     */
    private Context context;
    //表情数据源
    private List<ConversationTemplateUIContentEmoticon> items;
    //表情图片类型
    private int itemType;
    //点击回调
    private EmoticonPanelView.EmojiClickListener imageClickListener;


    /**
     * The list is stored, not copied, and the single type applies to every position.
     */
    public EmoticonItemRvAdapter(Context c, List<ConversationTemplateUIContentEmoticon> item, int type) {
        context = c;
        items = item;
        itemType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only the sequence type gets the text layout; any other value, including defaultType,
        // gets the picture layout.
        if (viewType == ConversationTemplateUIContentEmoticonGroup.sequence) {
            //文字表情
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_emotion_text, viewGroup, false);
            return new EmojiViewHolder(view);
        } else {
            //图片表情
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_emotion_image, viewGroup, false);
            return new ExpressionViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so one adapter only ever holds one kind of view
        // holder.
        return itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // With no list nothing is bound; getItemCount also returns 0 in that case.
        if (items == null) {
            return;
        }
        if (viewHolder instanceof EmojiViewHolder) {
            //文字表情
            ConversationTemplateUIContentEmoticon bean = items.get(position);
            // 类型0为文字表情，类型2为删除按钮
            if (bean.getType() == 0) {
                //文字表情
                ((EmojiViewHolder) viewHolder).emoticonText.setVisibility(View.VISIBLE);
                ((EmojiViewHolder) viewHolder).deleteIcon.setVisibility(View.GONE);
                ((EmojiViewHolder) viewHolder).emoticonText.setText(bean.getEmoticonUrl());
                // Clickability and the listener are set again on every bind because recycled
                // holders may carry the state of a delete or blank cell.
                viewHolder.itemView.setClickable(true);
                viewHolder.itemView.setOnClickListener(v -> {
                    onEmojiClick(bean,v);
                });
            } else if (bean.getType() == 2) {
                ((EmojiViewHolder) viewHolder).emoticonText.setVisibility(View.GONE);
                ((EmojiViewHolder) viewHolder).deleteIcon.setVisibility(View.VISIBLE);
                //删除按钮的事件
                viewHolder.itemView.setClickable(true);
                viewHolder.itemView.setOnClickListener(v -> {
                    onDeleteClick(v);
                });
            } else {
                ((EmojiViewHolder) viewHolder).emoticonText.setVisibility(View.GONE);
                ((EmojiViewHolder) viewHolder).deleteIcon.setVisibility(View.GONE);
                // Any type other than 0 or 2 gives a blank cell that ignores taps.
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.itemView.setClickable(false);
            }
        } else if (viewHolder instanceof ExpressionViewHolder) {
            // Needed because defaultType reports 8 cells whatever the list size; with 5 items,
            // positions 5 to 7 land here and stay INVISIBLE, keeping their slots in the grid.
            if (position >= items.size()) {
                //超出设置为空
                viewHolder.itemView.setOnClickListener(null);
                //设置后面的view不可见
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                return;
            }
            //图片表情
            ConversationTemplateUIContentEmoticon bean = items.get(position);
            // Restores visibility, since a recycled holder may have been hidden as a padding slot.
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // Animated images are shown still and do not autoplay in the grid.
            ImageRequestBuilder2
                    .newInstance(context)
                    .setAutoPlayAnimations(false)
                    .setImageUri(items.get(position).getEmoticonUrl())
                    .display(((ExpressionViewHolder) viewHolder).picture);
            ((ExpressionViewHolder) viewHolder).nameText.setText(items.get(position).getName());
            viewHolder.itemView.setOnClickListener(v -> {
                   onExpressionClick(bean,v);
            });

        }
        //设置触摸监听，图片表情长按时放大预览
        if (!EmoticonItemRvAdapter.isEmoji(itemType)) {
            // A new popup and detector are built on each bind, bound to this position's image URL;
            // earlier returns mean items.get(position) is in range here.
            PreviewPopupWindow popupWindow = new PreviewPopupWindow(viewHolder.itemView.getContext(), items.get(position).getEmoticonUrl());
            //表情点击事件
            GestureDetector detector = new GestureDetector(viewHolder.itemView.getContext(), new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on down lets the detector follow the rest of the gesture,
                    // which long-press and tap detection rely on.
                    return true;
                }

                @Override
                public void onShowPress(MotionEvent e) {
                    // Closes any popup still open from an earlier gesture once a press is
                    // recognised.
                    popupWindow.dismiss();
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // A single tap reports the expression straight to the listener; this path does
                    // not call the analytics tracker.
                    if (imageClickListener != null) {
                        imageClickListener.onExpressionClick(items.get(position));
                    }
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // A fling closes the preview and leaves the event unconsumed.
                    popupWindow.dismiss();
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The preview anchors on the picture view, so it is shown only for picture
                    // holders.
                    if (viewHolder instanceof ExpressionViewHolder) {
                        popupWindow.show(((ExpressionViewHolder) viewHolder).picture);
                    }
                }
            });
            // The listener's return value comes from the detector and decides whether the item
            // view consumes the touch.
            viewHolder.itemView.setOnTouchListener((v, event) -> {
                   return onPreviewTouch(popupWindow, detector, v, event);
            });
        } else {
            //不需要表情预览的地方要注意移除事件
            viewHolder.itemView.setOnTouchListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Example counts: a sequence page with 30 items gives 21, a picture page with 5 gives 5,
        // and a defaultType page with 3 items still gives 8.
        if (items == null) {
            return 0;
        }
        int size = items.size();
        if (itemType == ConversationTemplateUIContentEmoticonGroup.defaultType ) {
            //默认类型固定显示8个
            return 8;
        } else {
            if (size <= getMaxCount(itemType)) {
                return size;
            } else {
                return getMaxCount(itemType);
            }
        }
    }

    /**
     * May stay null; clicks are then only tracked, not reported.
     */
    public void setImageClickListener(EmoticonPanelView.EmojiClickListener listener) {
        imageClickListener = listener;
    }


    /**
     * Tracking runs after the callback and happens even when no listener is set.
     */
    private void onEmojiClick(ConversationTemplateUIContentEmoticon bean, View view) {
        if (imageClickListener != null) {
            imageClickListener.onEmojiClick(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Tracks the delete tap in the same way, whether or not a listener is set.
     */
    private void onDeleteClick(View view) {
        if (imageClickListener != null) {
            imageClickListener.onEmojiDeleteClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onExpressionClick( ConversationTemplateUIContentEmoticon bean,View view) {
        if (imageClickListener != null) {
            imageClickListener.onExpressionClick(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    /**
     * Dismisses on release or cancel before forwarding, so the preview closes even when the
     * detector reports nothing; every event still reaches the detector.
     */
    private static boolean onPreviewTouch(PreviewPopupWindow popupWindow, GestureDetector detector, View view, MotionEvent event) {
        //触摸抬起或取消时关闭预览
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            popupWindow.dismiss();
        }
        return detector.onTouchEvent(event);
    }
    //是否为文字表情类型
    public static boolean isEmoji(int itemType) {
        // Used both to pick the 21-cell cap and to skip the long-press preview for text emojis.
        return itemType == ConversationTemplateUIContentEmoticonGroup.sequence;
    }

    public static int getMaxCount(int itemType) {
        // Page capacity: 21 cells for text emojis and 8 for any picture type.
        return isEmoji(itemType) ? 21 : 8;
    }

    /**
     * Holds the picture view used as the preview anchor and the caption view that shows the item
     * name.
     */
    static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        public PictureView picture;
        public TextView nameText;
        public ExpressionViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = (PictureView) itemView.findViewById(R.id.emoticon_picture);
            nameText = (TextView) itemView.findViewById(R.id.emoticon_text);
        }
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView emoticonText;
        public ImageView deleteIcon;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.emoticon_container);
            // Looks up the text view under the emoticon_picture id, and binding puts
            // getEmoticonUrl into it as the cell's text.
            emoticonText = (TextView) itemView.findViewById(R.id.emoticon_picture);
            deleteIcon = (ImageView) itemView.findViewById(R.id.emoticon_delete);
        }
    }
}
