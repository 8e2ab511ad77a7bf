/*
 * Wraps a Google map view and handles multi-finger and double-tap gestures itself, so its own code
 * drives the zoom. Every touch goes to a double-tap detector, and a pointer counter decides what
 * happens next. With two or more fingers down, the map's built-in gestures are switched off and
 * events go to a scale detector that zooms the camera. With one finger, events reach the children
 * as usual. Lifting the last finger turns the map's gestures back on after a short delay. setup
 * must supply the map first; until then touches pass straight through.
 */
package fr.melvania.presentation.home.map.view.map;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public class MapLayout extends FrameLayout {
    //
    // ─── ATTRIBUTES
    // ───────────────────────────────────────────────────────────────
    //
    private GoogleMap map;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private Handler handler;
    /**
     * Span at the last applied zoom step, or -1 between onScaleBegin and the first onScale, which
     * records it.
     */
    private float lastSpan;
    private long lastScaleTime;
    private int touchCount = 0;
    private boolean touchEnabled = true;


    //
    // ─── CONSTRUCTOR
    // ────────────────────────────────────────────────────────────
    //
    public MapLayout(Context context) {
        super(context);
        init();
    }

    //
    // ─── GESTURE LISTENERS
    // ───────────────────────────────────────────────────────
    //
    private GestureDetector.SimpleOnGestureListener getGestureDetector() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                // Gestures are switched off so the map's own double-tap zoom does not add to this
                // one. The down event of the second tap starts a one-level zoom over 400ms, and
                // the later ACTION_UP turns gestures back on through dispatchTouchEvent.
                disableGestures();
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    map.animateCamera(CameraUpdateFactory.zoomIn(), 400, null);
                }
                return true;
            }
        };
    }

    private OnScaleGestureListener getScaleGestureDetector() {
        return new OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float span = lastSpan;
                if (span == -1) {
                    lastSpan = detector.getCurrentSpan();
                } else {
                    // Camera steps are at least 50ms apart. Each animation lasts the elapsed dt,
                    // so the steps run back to back.
                    int dt = (int) (detector.getEventTime() - lastScaleTime);
                    if (dt >= 50) {
                        // Zoom with minimum of 50ms delta
                        float zoomDelta = zoomDelta(detector.getCurrentSpan(), lastSpan);
                        map.animateCamera(CameraUpdateFactory.zoomBy(zoomDelta), dt, null);
                        lastScaleTime = detector.getEventTime();
                        lastSpan = detector.getCurrentSpan();
                    }
                }

                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                lastSpan = -1;
                lastScaleTime = detector.getEventTime();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                lastSpan = -1;
            }
        };
    }

    //
    // ─── HANDLING
    // ───────────────────────────────────────────────────────────────
    //
    private void disableGestures() {
        // Cancels any pending re-enable posted by enableGestures, so a new touch inside the 50ms
        // window keeps gestures off.
        handler.removeCallbacksAndMessages(null);
        if (null != map && map.getUiSettings().isScrollGesturesEnabled()) {
            map.getUiSettings().setAllGesturesEnabled(false);
        }
    }

    private void enableGestures() {
        // The scroll-gesture state stands in for all gestures, because disableGestures switches
        // them all off together.
        if (null != map && !map.getUiSettings().isScrollGesturesEnabled()) {
            handler.postDelayed(() -> map.getUiSettings().setAllGesturesEnabled(true), 50);
        }
    }

    /**
     * Turns a span ratio into zoom levels with base 1.55. Spreading fingers from 200px to 310px
     * gives log(1.55)/log(1.55) = 1 level in, and pinching back from 310px to 200px gives -1.
     */
    private float zoomDelta(float span0, float span1) {
        return (float) (Math.log(span0 / span1) / Math.log(1.55d));
    }

    //
    // ─── INIT
    // ────────────────────────────────────────────────────────────────────
    //
    private void init() {
        handler = new Handler();
        scaleDetector = new ScaleGestureDetector(getContext(), getScaleGestureDetector());
        gestureDetector = new GestureDetector(getContext(), getGestureDetector());
    }

    //
    // ─── TOUCH OVERRIDES
    // ──────────────────────────────────────────────────
    //

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With touch disabled, every event is consumed here and nothing reaches the map.
        if (!touchEnabled)
            return true;

        if (null == map)
            return super.dispatchTouchEvent(event);

        gestureDetector.onTouchEvent(event);

        // Process pointer count
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchCount = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchCount++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchCount--;
                break;
            case MotionEvent.ACTION_UP:
                touchCount = 0;
                break;
        }

        // Disable gestures if finger count over 1
        if (touchCount > 1) {
            disableGestures();
        } else if (touchCount < 1) {
            enableGestures();
        }

        // Multi-finger events are kept from the map view and go only to the scale detector.
        return touchCount > 1
                ? scaleDetector.onTouchEvent(event)
                : super.dispatchTouchEvent(event);
    }

    //
    // ─── SETUP
    // ───────────────────────────────────────────────────────────────
    //
    public void setTouchEnabled(final boolean enabled) {
        touchEnabled = enabled;
    }

    public void setup(final GoogleMap map) {
        this.map = map;
    }
}
