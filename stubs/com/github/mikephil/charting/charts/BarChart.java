// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls. Draws every data set's bars on a plain Canvas (sets overlap, no
// grouping), heights scaled between the left axis minimum and maximum; no legend, description, y
// axis drawing, touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.TreeSet;

public class BarChart extends View {
    /** Share of one x unit that a bar covers. */
    private static final float BAR_WIDTH = 0.85f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter valueFormatter = new ValueFormatter();

    private BarData data;
    private String noDataText = "No chart data available.";
    private boolean drawBorders;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Shown in the middle of the chart while there is no data (setData never called, or null). */
    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    /** The stand-in handles no touch, so there is nothing to switch. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The stand-in handles no touch, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in handles no touch, so there is nothing to switch. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** The stand-in handles no touch, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(12f * density);
                canvas.drawText(noDataText, (left + right) / 2f, (top + bottom) / 2f, textPaint);
            }
            return;
        }

        TreeSet<Float> xs = new TreeSet<>();
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xs.add(e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xs.isEmpty()) {
            return;
        }
        float low = axisLeft.isAxisMinimumSet() ? axisLeft.getAxisMinimum() : Math.min(0f, yMin);
        float high = axisLeft.isAxisMaximumSet() ? axisLeft.getAxisMaximum() : yMax;
        if (high <= low) {
            high = low + 1f;
        }

        // The x axis labels take a band of one text line below (BOTTOM) or above (TOP) the bars.
        float labelBand = 0f;
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize() * density);
            labelBand = textPaint.getFontSpacing();
            if (xAtBottom) {
                bottom -= labelBand;
            } else {
                top += labelBand;
            }
        }
        if (right <= left || bottom <= top) {
            return;
        }

        // Half an x unit of room at each end, so the outer bars fit.
        float xFirst = xs.first();
        float unit = (right - left) / (xs.last() - xFirst + 1f);
        float halfBar = unit * BAR_WIDTH / 2f;

        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.LTGRAY);
            for (float x : xs) {
                float cx = left + (x - xFirst + 0.5f) * unit;
                canvas.drawLine(cx, top, cx, bottom, paint);
            }
        }

        float base = toPixelY(Math.max(low, Math.min(0f, high)), low, high, top, bottom);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float cx = left + (e.getX() - xFirst + 0.5f) * unit;
                float y = toPixelY(e.getY(), low, high, top, bottom);
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - halfBar, Math.min(y, base), cx + halfBar, Math.max(y, base), paint);
            }
        }

        if (xAxis.isEnabled()) {
            float lineY = xAtBottom ? bottom : top;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, lineY, right, lineY, paint);
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(9f * density);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (BarEntry e : set.getEntries()) {
                float cx = left + (e.getX() - xFirst + 0.5f) * unit;
                float y = toPixelY(e.getY(), low, high, top, bottom);
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), cx, y - 2f * density, textPaint);
            }
        }

        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(xAxis.getTextSize() * density);
            float textY = (xAtBottom ? bottom + labelBand : top) - textPaint.descent();
            for (float x : xs) {
                String label = xAxis.getValueFormatter().getFormattedValue(x);
                if (label != null && !label.isEmpty()) {
                    canvas.drawText(label, left + (x - xFirst + 0.5f) * unit, textY, textPaint);
                }
            }
        }
    }

    /** Maps a y value, clamped to [low, high], to a pixel row between top and bottom. */
    private static float toPixelY(float value, float low, float high, float top, float bottom) {
        float clamped = Math.max(low, Math.min(high, value));
        return bottom - (clamped - low) / (high - low) * (bottom - top);
    }
}
