package com.valrotec.module.liveroom.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.GridView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrotec.module.liveroom.listener.EmojiClickListener;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

/**
 * The emoji board under a room's (or chat's) input: a grid of emoji with a delete key as its last
 * cell. A tapped emoji is reported as onChanged(true, emoji), the delete key as onChanged(false, "").
 * The host adds {@link #getEmotionView()} to its container.
 */
public class EmoticonBoard {

    private static final String DELETE_KEY = "\u232B";
    private static final int COLUMNS = 8;

    private final View emotionView;
    private EmojiClickListener emojiClickListener;

    public EmoticonBoard(@Nullable Fragment fragment, @Nullable ViewGroup container,
                         Conversation.ConversationType conversationType, String targetId) {
        // The conversation type and target only name where the board is shown; the board is the
        // same for all of them.
        Context context = fragment != null && fragment.getContext() != null
                ? fragment.getContext() : container != null ? container.getContext() : null;
        if (context == null) {
            throw new IllegalArgumentException("EmoticonBoard needs an attached fragment or a container");
        }
        emotionView = createGrid(context);
    }

    private View createGrid(Context context) {
        final List<String> cells = new ArrayList<>(emojis());
        cells.add(DELETE_KEY);
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, cells) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView cell = (TextView) super.getView(position, convertView, parent);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(22);
                cell.setTextColor(Color.BLACK);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (emojiClickListener == null) {
                return;
            }
            String cell = cells.get(position);
            if (DELETE_KEY.equals(cell)) {
                emojiClickListener.onChanged(false, "");
            } else {
                emojiClickListener.onChanged(true, cell);
            }
        });
        return grid;
    }

    /**
     * The smileys block of Unicode (U+1F600 to U+1F64F), one string per emoji.
     */
    private static List<String> emojis() {
        List<String> list = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            list.add(new String(Character.toChars(codePoint)));
        }
        return list;
    }

    public void setEmojiClickListener(EmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    public View getEmotionView() {
        return emotionView;
    }
}
