/*
 * Shows chat messages in a ListView as "name：message" lines with an avatar per row. Each message
 * is run through EmotionUtils.formatMessage and then EmotionParser.parseEmotion to become a
 * SpannableString. The sender name is then prefixed and styled, and the chat type picks the avatar
 * drawable. Rows are recycled through a ChatViewHolder kept in the view's tag.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.customview.EmotionKeyBoard.EmotionParser;
import com.zalronix.anquantiku.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.anquantiku.httpbean.ChatItemBeen;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private Context context;
    List<ChatItemBeen> chatList;

    public ChatAdapter(List<ChatItemBeen> chatList, Context context) {
        this.chatList = chatList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        if (chatList == null || chatList.size() <= 0) {
            return 0;
        }
        return chatList.size();
    }

    @Override
    public Object getItem(int position) {
        if (chatList == null || chatList.size() <= 0) {
            return null;
        }
        return chatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder holder;
        // The first use of a row inflates it and caches its child views in a holder stored as the
        // tag. Later reuses read the holder back instead of searching the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_gs,  null);
            holder = new ChatViewHolder();
            holder.contentView = (TextView)convertView.findViewById(R.id.tv_chat);
            holder.containerLayout = convertView.findViewById(R.id.ll);
            holder.avatarView = convertView.findViewById(R.id.iv_touxiang);
            convertView.setTag(holder);
        } else {
            holder = (ChatViewHolder)convertView.getTag();
        }
        ChatItemBeen chatItem = chatList.get(position);
        // The message is formatted first and then parsed into a spannable for this row's TextView,
        // before the name prefix is added.
        SpannableString spannableString = EmotionParser.parseEmotion(context, holder.contentView,
                EmotionUtils.formatMessage(chatItem.getChatMessage()));
        String name = chatItem.getChatName();
        SpannableStringBuilder builder = new SpannableStringBuilder(name).append("：")
                .append(spannableString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3a4652"));
        StyleSpan boldStyle = new StyleSpan(Typeface.NORMAL);
        // The span covers the name plus the full-width colon: for the name "Tom", indices 0 to 4,
        // which leaves the message text unstyled. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the span.
        builder.setSpan(colorSpan, 0, name.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Applies Typeface.NORMAL over the same prefix range, so the name keeps regular weight.
        builder.setSpan(boldStyle, 0, name.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.contentView.setText(builder);

        int chatType = chatItem.getChatType();
        // Type 50 and type 7 each get their own avatar, and any other value falls back to the
        // default drawable. Every branch sets an image, so a recycled row never keeps an earlier
        // avatar.
        switch (chatType) {
            case 50:
                holder.avatarView.setImageResource(R.drawable.zwd);
                break;
            case 7:
                holder.avatarView.setImageResource(R.drawable.ls);
                break;
            default:
                holder.avatarView.setImageResource(R.drawable.yh);
                break;
        }
        return convertView;
    }

    /**
     * Holds the views looked up once per inflated row; containerLayout is filled but not read in
     * this adapter.
     */
    class ChatViewHolder {
        TextView contentView;
        LinearLayout containerLayout;
        ImageView avatarView;
    }
}
