/*
 * Stand-in for the Maps SDK's MapView (Google Play services, which the map needs, can't be had
 * here): written from the app's calls, with only the members the app uses. getMapAsync hands the
 * callback the view's map once the view is created (onCreate), on the main thread; the view draws a
 * plain background and each marker's icon at its place relative to the camera (Mercator
 * projection, 256 dp for the whole world at zoom 0), with the title above a marker whose info
 * window is shown. A tap on a marker's icon goes to the map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private static final int BACKGROUND = 0xFFE9E5DC;
    private static final int NO_ICON_COLOR = 0xFFD32F2F;

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    /** Nothing runs while the view is shown (no tiles, no location updates), so there is nothing to resume. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** A map not yet handed over is not handed over any more. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        created = false;
    }

    /** Where a point falls on the view, in pixels. */
    private PointF toScreen(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        float world = 256f * getResources().getDisplayMetrics().density
                * (float) Math.pow(2, map.getCameraPosition().zoom);
        float x = getWidth() / 2f + (float) ((point.longitude - target.longitude) / 360.0) * world;
        float y = getHeight() / 2f + (float) ((mercator(target.latitude) - mercator(point.latitude)) / (2 * Math.PI)) * world;
        return new PointF(x, y);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    /** Where the marker's icon is drawn: its bottom centre on the marker's place. */
    private float[] iconBounds(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float w = icon == null ? 24 * getResources().getDisplayMetrics().density : icon.getWidth();
        float h = icon == null ? w : icon.getHeight();
        return new float[] {p.x - w / 2, p.y - h, p.x + w / 2, p.y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        for (Marker marker : map.getMarkers()) {
            float[] b = iconBounds(marker);
            if (marker.getIcon() == null) {
                paint.setColor(NO_ICON_COLOR);
                canvas.drawCircle((b[0] + b[2]) / 2, (b[1] + b[3]) / 2, (b[2] - b[0]) / 2, paint);
            } else {
                canvas.drawBitmap(marker.getIcon().getBitmap(), b[0], b[1], null);
            }
            if (marker.isInfoWindowShown()) {
                paint.setColor(0xFF000000);
                paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(marker.getTitle(), (b[0] + b[2]) / 2, b[1] - paint.descent() - 4, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            List<Marker> markers = map.getMarkers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                float[] b = iconBounds(markers.get(i));
                if (event.getX() >= b[0] && event.getX() <= b[2] && event.getY() >= b[1] && event.getY() <= b[3]) {
                    map.markerTapped(markers.get(i));
                    break;
                }
            }
            performClick();
        }
        return true;
    }
}
