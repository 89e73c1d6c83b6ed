package com.ralrenex.common.view.zhuzi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Shape state shared by the ZhuZi views: a solid colour, a stroke and corner radii, drawn as one
 * GradientDrawable set as the view's background.
 * The single radius and the stroke width are in px; the four-corner and top radii are in dp
 * (callers convert to dp before passing them) and are turned into px here.
 */
final class ZhuZiShape {
    private final View mView;
    private int mSolidColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private float mStrokeWidth = 0f;
    private float mRadius = 0f;
    /** tl, tr, bl, br in px, or null when the single radius applies. */
    private float[] mCorners = null;

    ZhuZiShape(View view) {
        mView = view;
        // A plain colour from the layout becomes the solid colour of the shape.
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mSolidColor = ((ColorDrawable) background).getColor();
            apply();
        }
    }

    private float dp2px(float dp) {
        return dp * mView.getResources().getDisplayMetrics().density;
    }

    int getSolidColor() {
        return mSolidColor;
    }

    void setSolidColor(int color) {
        mSolidColor = color;
        apply();
    }

    int getStrokeColor() {
        return mStrokeColor;
    }

    void setStrokeColor(int color) {
        mStrokeColor = color;
        apply();
    }

    float getStrokeWidth() {
        return mStrokeWidth;
    }

    void setStrokeWidth(float width) {
        mStrokeWidth = width;
        apply();
    }

    float getRadius() {
        return mRadius;
    }

    void setRadius(float radius) {
        mRadius = radius;
        mCorners = null;
        apply();
    }

    void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mCorners = new float[]{dp2px(topLeft), dp2px(topRight), dp2px(bottomLeft), dp2px(bottomRight)};
        apply();
    }

    void setRadiusTop(float radius) {
        setRadius(radius, radius, 0f, 0f);
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(mSolidColor);
        if (mStrokeWidth > 0f) {
            drawable.setStroke(Math.max(1, Math.round(mStrokeWidth)), mStrokeColor);
        }
        if (mCorners != null) {
            float tl = mCorners[0];
            float tr = mCorners[1];
            float bl = mCorners[2];
            float br = mCorners[3];
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            drawable.setCornerRadius(mRadius);
        }
        mView.setBackground(drawable);
    }
}
