package com.calbero.live.base.im.base.face;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The emoticon panel of the input bar: a grid of the loaded emoticons ending in a delete key.
 * The column count comes from the "columns" argument.
 */
public class FaceFragment extends Fragment {
    private FaceEmojiListener listener;
    private List<EmojiItem> emojis;

    public void setListener(FaceEmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int columns = getArguments() != null ? getArguments().getInt("columns", 7) : 7;
        emojis = FaceLoader.getEmojiList();
        GridView gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(columns);
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new EmojiAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (position == emojis.size()) {
                    listener.onEmojiDelete();
                } else {
                    listener.onEmojiClick(emojis.get(position));
                }
            }
        });
        return gridView;
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The last cell is the delete key.
            return emojis.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < emojis.size() ? emojis.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == emojis.size()) {
                TextView delete = new TextView(parent.getContext());
                delete.setGravity(Gravity.CENTER);
                delete.setText("⌫");
                return delete;
            }
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setImageResource(emojis.get(position).getDrawableId());
            imageView.setContentDescription(emojis.get(position).getFilter());
            return imageView;
        }
    }

    public interface FaceEmojiListener {
        void onEmojiDelete();

        void onEmojiClick(EmojiItem emojiItem);
    }
}
