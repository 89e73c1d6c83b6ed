package com.ralrenex.common.view.zhuzi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout with a rounded, stroked shape background: stroke colour and width, corner radius (one
 * for all corners, four corners, or the top two), and a solid colour set through
 * setBackgroundColor. Drawn with a GradientDrawable; see ZhuZiShape for the units.
 * A Drawable set through setBackground replaces the shape until a shape setter is called again.
 */
public class ZhuZiFrameLayout extends FrameLayout {
    private ZhuZiShape mShape;

    public ZhuZiFrameLayout(Context context) {
        super(context);
        mShape = new ZhuZiShape(this);
    }

    public ZhuZiFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShape = new ZhuZiShape(this);
    }

    public ZhuZiFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShape = new ZhuZiShape(this);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Called by View itself before mShape exists; then it is a plain colour background.
        if (mShape == null) {
            super.setBackgroundColor(color);
            return;
        }
        mShape.setSolidColor(color);
    }

    public int getStrokeColor() {
        return mShape.getStrokeColor();
    }

    public void setStrokeColor(int color) {
        mShape.setStrokeColor(color);
    }

    public float getStrokeWidth() {
        return mShape.getStrokeWidth();
    }

    public void setStrokeWidth(float width) {
        mShape.setStrokeWidth(width);
    }

    public float getRadius() {
        return mShape.getRadius();
    }

    /** @param radius px, all four corners */
    public void setRadius(float radius) {
        mShape.setRadius(radius);
    }

    /** Corners in dp: top left, top right, bottom left, bottom right. */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mShape.setRadius(topLeft, topRight, bottomLeft, bottomRight);
    }

    /** Top two corners in dp; the bottom corners become square. */
    public void setRadiusTop(float radius) {
        mShape.setRadiusTop(radius);
    }
}
