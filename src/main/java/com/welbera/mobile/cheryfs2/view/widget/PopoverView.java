package com.welbera.mobile.cheryfs2.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 弹出菜单: a content view shown in a box next to an anchor rectangle, over a transparent layer
 * that fills the host view group. A tap outside the box dismisses it.
 * Arrow directions: 1 up (box below the anchor), 2 down (box above it).
 */
public class PopoverView extends RelativeLayout {

    public static final int PopoverArrowDirectionDown = 2;

    private final FrameLayout popoverBox;
    private Point contentSize = new Point(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private boolean showing;

    public PopoverView(Context context, View contentView) {
        super(context);
        popoverBox = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12);
        popoverBox.setBackground(background);
        popoverBox.setElevation(8);
        popoverBox.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap on the layer outside the box closes the popover.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopover(true);
            }
        });
        popoverBox.setClickable(true);
    }

    public void setContentSizeForViewInPopover(Point size) {
        contentSize = size;
    }

    /**
     * The view's rectangle in screen coordinates.
     */
    public static Rect getFrameForView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * @param originRect the anchor in screen coordinates (getFrameForView)
     */
    public void showPopoverFromRectInViewGroup(ViewGroup group, Rect originRect, int arrowDirections, boolean animated) {
        if (showing) return;
        int[] groupLocation = new int[2];
        group.getLocationOnScreen(groupLocation);
        Rect anchor = new Rect(originRect);
        anchor.offset(-groupLocation[0], -groupLocation[1]);

        int width = contentSize.x;
        int height = contentSize.y;
        // Right edges line up with the anchor, kept inside the group.
        int left = Math.max(0, Math.min(anchor.right - width, group.getWidth() - width));
        int top = arrowDirections == PopoverArrowDirectionDown ? anchor.top - height : anchor.bottom;

        LayoutParams boxParams = new LayoutParams(width, height);
        boxParams.leftMargin = left;
        boxParams.topMargin = Math.max(0, top);
        removeView(popoverBox);
        addView(popoverBox, boxParams);

        group.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (animated) {
            popoverBox.setAlpha(0f);
            popoverBox.animate().alpha(1f).setDuration(150).start();
        }
    }

    public void dismissPopover(boolean animated) {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
