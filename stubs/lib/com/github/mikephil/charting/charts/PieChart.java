// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: keeps the pie's data and draws plain slices with their labels and values.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private PieData mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final float[] mOffsets = new float[4];
    private float mDragDecelerationFrictionCoef = 0.9f, mRotationAngle = 270f, mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private boolean mRotationEnabled = true, mHighlightPerTap = true, mUsePercentValues;
    private int mEntryLabelColor = Color.WHITE;
    private OnChartValueSelectedListener mListener;
    private float mPhase = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircle = new RectF();

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description d) { mDescription = d; }

    /**
     * Kept but never drawn; MPAndroidChart's PieChart draws this legend beside the pie.
     */
    public Legend getLegend() { return mLegend; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left; mOffsets[1] = top; mOffsets[2] = right; mOffsets[3] = bottom;
    }

    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }

    /**
     * Stored only; MPAndroidChart uses it to slow a flung rotation.
     */
    public void setDragDecelerationFrictionCoef(float v) { mDragDecelerationFrictionCoef = v; }

    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    public boolean isRotationEnabled() { return mRotationEnabled; }

    /**
     * Stored only, as touches never turn the pie here; MPAndroidChart rotates it on drag when
     * enabled.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }

    /**
     * Stored only; MPAndroidChart draws a translucent ring out to this radius around the hole.
     */
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mListener = l; }

    public PieData getData() { return mData; }

    public void setData(PieData data) { mData = data; invalidate(); }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.setInterpolator(easing::getInterpolation);
        a.addUpdateListener(an -> { mPhase = (float) an.getAnimatedValue(); invalidate(); });
        a.start();
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No data draws nothing here; MPAndroidChart shows its no-data text instead.
        if (mData == null) return;
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = set.getYValueSum();
        if (sum <= 0f) return;
        float density = getResources().getDisplayMetrics().density;
        float w = getWidth() - (mOffsets[0] + mOffsets[2]) * density, h = getHeight() - (mOffsets[1] + mOffsets[3]) * density;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float r = Math.min(w, h) / 2f * (outside ? 0.65f : 0.95f);
        float cx = mOffsets[0] * density + w / 2f, cy = mOffsets[1] * density + h / 2f;
        mCircle.set(cx - r, cy - r, cx + r, cy + r);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f * mPhase;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mCircle, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mHoleRadius > 0f) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }
        if (!mData.isDrawValuesEnabled()) return;
        mPaint.setTextSize(sp(mData.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / sum * 360f * mPhase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float value = mUsePercentValues ? e.getValue() / sum * 100f : e.getValue();
            String text = mData.getValueFormatter().getFormattedValue(value);
            float lr = outside ? r * (1f + set.getValueLinePart1Length() * 0.5f) : r * 0.65f;
            float tx = cx + (float) Math.cos(mid) * lr, ty = cy + (float) Math.sin(mid) * lr;
            if (outside) {
                float sr = r * set.getValueLinePart1OffsetPercentage() / 100f;
                mPaint.setColor(set.getValueLineColor());
                // One straight line here; MPAndroidChart adds a second, horizontal segment leading
                // to the text.
                canvas.drawLine(cx + (float) Math.cos(mid) * sr, cy + (float) Math.sin(mid) * sr, tx, ty, mPaint);
            }
            mPaint.setColor(mEntryLabelColor);
            if (e.getLabel() != null && !e.getLabel().isEmpty()) canvas.drawText(e.getLabel(), tx, ty - mPaint.getTextSize(), mPaint);
            mPaint.setColor(mData.getValueTextColor());
            canvas.drawText(text, tx, ty + mPaint.getTextSize() / 2f, mPaint);
            angle += sweep;
        }
        if (mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(sp(mDescription.getTextSize()));
            float x = Float.isNaN(mDescription.getX()) ? getWidth() - 10 : mDescription.getX();
            float y = Float.isNaN(mDescription.getY()) ? getHeight() - 10 : mDescription.getY();
            canvas.drawText(mDescription.getText(), x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a listener, taps do nothing here; MPAndroidChart highlights on tap even with no
        // listener.
        if (!mHighlightPerTap || mData == null || mListener == null) return super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - mCircle.centerX(), dy = ev.getY() - mCircle.centerY();
            List<PieEntry> entries = mData.getDataSet().getEntries();
            float sum = mData.getDataSet().getYValueSum();
            if (Math.hypot(dx, dy) > mCircle.width() / 2f || sum <= 0f) {
                mListener.onNothingSelected();
                return true;
            }
            float a = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
            a = ((a % 360f) + 360f) % 360f;
            float start = 0f;
            for (int i = 0; i < entries.size(); i++) {
                start += entries.get(i).getValue() / sum * 360f;
                if (a <= start) {
                    // Only notifies here; MPAndroidChart also draws the slice enlarged, and a tap
                    // on the slice already selected clears the selection with onNothingSelected,
                    // whereas here it is selected again.
                    mListener.onValueSelected(entries.get(i), new Highlight(i, entries.get(i).getValue(), 0));
                    break;
                }
            }
        }
        return true;
    }
}
