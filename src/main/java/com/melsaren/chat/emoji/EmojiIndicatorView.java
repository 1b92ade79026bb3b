/*
 * Draws count dots in one centred row and highlights the current one. init resets the selection to
 * the first dot and select moves it. Both call invalidate so that onDraw repaints.
 */
package com.melsaren.chat.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 表情面板的页码圆点，当前页深色
 */
public class EmojiIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int count) {
        this.count = count;
        current = 0;
        invalidate();
    }

    public void select(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is a fifth of the height and the centres are 4 radii apart. For example,
        // height 20 gives r 4 and gap 16, so three dots on width 100 start at x 34.
        float r = getHeight() / 5f;
        float gap = r * 4;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF666666 : 0xFFCCCCCC);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, r, paint);
        }
    }
}
