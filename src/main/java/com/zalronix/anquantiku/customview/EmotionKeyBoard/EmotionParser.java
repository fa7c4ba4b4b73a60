/*
 * Turns bracketed emotion codes in a message into ImageSpans. A regex finds each bracketed run and
 * a static map turns known codes into drawable resources.
 */
package com.zalronix.anquantiku.customview.EmotionKeyBoard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalronix.anquantiku.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the chat's emotion codes such as [微笑] with their images.
 */
public class EmotionParser {

    /**
     * Matches one bracketed run with no inner brackets; in "[[微笑]" the match is "[微笑]", starting
     * at the second bracket.
     */
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+]");
    private static final Map<String, Integer> EMOTIONS = new HashMap<>();

    static {
        EMOTIONS.put("[微笑]", R.drawable.emotion_smile);
        EMOTIONS.put("[大笑]", R.drawable.emotion_laugh);
        EMOTIONS.put("[哭]", R.drawable.emotion_cry);
    }

    /**
     * Returns the text with each known code shown as an image as tall as the text view's text;
     * unknown codes and plain text are kept.
     */
    public static SpannableString parseEmotion(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text);
        // Rounds the pixel text size for a square image; for example, 42.5 px gives 43.
        int size = Math.round(textView.getTextSize());
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            Integer resId = EMOTIONS.get(matcher.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            // Bounds are required because ImageSpan draws the drawable within its bounds, and a
            // fresh drawable's bounds are empty.
            drawable.setBounds(0, 0, size, size);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the code outside the span.
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
