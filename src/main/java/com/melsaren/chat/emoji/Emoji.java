/*
 * An immutable pair of the token matched in text and an image file name. EmojiUtil builds one from
 * each line of its index file.
 */
package com.melsaren.chat.emoji;

/**
 * 一个表情：文本里的记号（如 "[微笑]"）与 assets/emoji 下的图片文件
 */
public class Emoji {
    private final String content;
    private final String imageUri;

    public Emoji(String content, String imageUri) {
        this.content = content;
        this.imageUri = imageUri;
    }

    public String getContent() {
        return content;
    }

    public String getImageUri() {
        return imageUri;
    }
}
