/*
 * Stand-in for MPAndroidChart's LineChart (the library is not served on Maven Central): written
 * from the app's calls, with only the members the app uses. Draws each data set as a line through
 * its points, with a circle and the value at each point, scaled to the view; with no points it
 * draws the no-data text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * The no-data text starts empty in this stub, so nothing shows until setNoDataText is called,
     * unlike MPAndroidChart, whose default is "No chart data available."
     */
    private String noDataText = "";
    private int noDataTextColor = 0xFF000000;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * This stub draws only the lines, the point circles and their values; MPAndroidChart also
     * draws axes, a grid, a legend and the description text, which this stub never draws even
     * while the description is enabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minX > maxX) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(36f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 40f;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (LineDataSet set : data.getDataSets()) {
            float lastX = 0, lastY = 0;
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = pad + (e.getX() - minX) / spanX * w;
                float y = pad + h - (e.getY() - minY) / spanY * h;
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth());
                if (!first) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize());
                canvas.drawText(String.valueOf(e.getY()), x, y - set.getCircleRadius() - 4f, paint);
                lastX = x;
                lastY = y;
                first = false;
            }
        }
    }
}
