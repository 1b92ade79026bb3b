/*
 * Loads the emoji index once and then rewrites text so that each bracketed token found in the
 * index shows as its image. getEmojiList reads and caches the index under the class lock.
 * getBitmap decodes one image, and handler places an ImageSpan over each recognised match.
 */
package com.melsaren.chat.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情记号 "[xx]" 与图片：表情表取自 assets/emoji/emoji.txt（每行 "文件名,记号"）
 */
public class EmojiUtil {
    /**
     * Matches "[", then one or more characters that are not brackets, then "]". In "a[x][y]" it
     * finds "[x]" and "[y]"; in "[[x]" only "[x]" matches.
     */
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+]");
    private static List<Emoji> emojiList;

    public static synchronized List<Emoji> getEmojiList(Context context) throws IOException {
        if (emojiList == null) {
            List<Emoji> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji/emoji.txt"), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines that do not split into exactly two parts, such as blank lines or lines
                    // with an extra comma, are skipped. Part 0 is the file name and part 1 is the
                    // token.
                    String[] parts = line.trim().split(",");
                    if (parts.length == 2) list.add(new Emoji(parts[1], parts[0]));
                }
            }
            // The cache is assigned only after the whole file has been read, so an IOException
            // leaves it null and the next call retries.
            emojiList = list;
        }
        return emojiList;
    }

    static Bitmap getBitmap(Context context, Emoji emoji) throws IOException {
        try (InputStream in = context.getAssets().open("emoji/" + emoji.getImageUri())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** 把文本里认得的记号显示成图片，图片比字大一些 */
    public static void handlerEmojiText(TextView view, String content, Context context) throws IOException {
        handler(view, content, context, 1.4f);
    }

    /** 同上，图片与字一样大（列表里的摘要） */
    public static void handlerEmojiTextSmall(TextView view, String content, Context context) throws IOException {
        handler(view, content, context, 1.0f);
    }

    private static void handler(TextView view, String content, Context context, float scale) throws IOException {
        SpannableStringBuilder sb = new SpannableStringBuilder(content == null ? "" : content);
        // The image size in pixels comes from the view's text size: 40 at scale 1.4 gives 56, and
        // at 1.0 it stays 40.
        int size = Math.round(view.getTextSize() * scale);
        Matcher m = TOKEN.matcher(sb);
        // Unrecognised tokens keep their text. Each match scans the whole index and decodes a
        // fresh bitmap for every occurrence.
        while (m.find()) {
            for (Emoji emoji : getEmojiList(context)) {
                if (emoji.getContent().equals(m.group())) {
                    Drawable d = new BitmapDrawable(context.getResources(), getBitmap(context, emoji));
                    d.setBounds(0, 0, size, size);
                    sb.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        view.setText(sb);
    }
}
