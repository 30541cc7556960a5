/*
 * An image view that the user can drag around inside its parent with a finger. On ACTION_DOWN it
 * records where the finger and the view were. On ACTION_MOVE it moves the view by the finger's
 * offset once that offset passes the touch slop, keeping the view inside its parent. On ACTION_UP
 * a drag is consumed, while a touch that never started a drag goes to the image view's own
 * handler, so its click listener still works.
 */
package com.welbera.mobile.cheryfs2.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮 (首页 "创建申请")。
 * The button follows the finger inside its parent. A touch that moves less than the touch slop is
 * a click, so the click listener still works.
 */
public class DragView extends AppCompatImageView {

    /**
     * Raw screen coordinates are used because event.getX is measured relative to this view, which
     * moves during the drag.
     */
    private float downRawX;
    private float downRawY;
    /**
     * The view's position when the finger went down. Each move offsets from this value, not from
     * the previous move.
     */
    private float startX;
    private float startY;
    private boolean dragging;
    /**
     * The platform's scaled touch slop, in pixels.
     */
    private final int touchSlop;

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Below the slop on both axes the view does not move. Once either axis passes it,
                // dragging stays on for the rest of the gesture, even if the finger comes back.
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    break;
                }
                dragging = true;
                View parent = (View) getParent();
                // The position is clamped so the whole view stays inside the parent. For example,
                // with a parent 1080 px wide, a view 150 px wide, startX 900 and dx 200, x =
                // min(1100, 930) = 930.
                float x = Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth()));
                float y = Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight()));
                setX(x);
                setY(y);
                // Returning true keeps the superclass from seeing the move.
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // A drag is not a click.
                    setPressed(false);
                    // Consuming the up event keeps the superclass from firing the click listener
                    // at the end of a drag.
                    return true;
                }
                break;
            default:
        }
        // Down events, moves below the slop and a tap's up event reach the image view's handler,
        // which tracks the pressed state and runs the click.
        return super.onTouchEvent(event);
    }
}
