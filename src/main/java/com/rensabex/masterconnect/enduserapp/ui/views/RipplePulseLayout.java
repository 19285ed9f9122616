/*
 * Centers a circular RippleView in a RelativeLayout and animates it as a pulse. The constructor
 * reads colour, radii, stroke width, duration and fill style from the layout attributes, builds
 * one Paint shared with the view, and prepares an AnimatorSet that grows the radius while fading
 * alpha. PulseTask and PulseRunnable show the view and start the set, stop ends it and hides the
 * view, and the public running flag records which happened last.
 */
package com.rensabex.masterconnect.enduserapp.ui.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.rensabex.masterconnect.enduserapp.R;

import java.util.Timer;

public final class RipplePulseLayout extends RelativeLayout {
    public boolean running;
    public Timer timer;
    public Paint paint;
    public RippleView rippleView;
    public AnimatorSet animatorSet;

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview nothing is built, leaving rippleView and animatorSet null,
        // which is why later code checks both for null.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RipplePulseLayout);
            int defaultColor = getResources().getColor(android.R.color.holo_blue_bright, context.getTheme());
            int color = typedArray.getColor(2, defaultColor);
            float minRadius = typedArray.getDimension(4, getMeasuredWidth());
            float maxRadius = typedArray.getDimension(1, getMeasuredWidth() * 2);
            float strokeWidth = typedArray.getDimension(5, 4.0F);
            int animationDuration = typedArray.getInteger(0, 2000);
            String styleAttr = typedArray.getString(3);
            // A missing or empty style defaults to "0"; only "1" gives a stroked ring, and every
            // other value a filled disc.
            String style = (styleAttr == null || styleAttr.length() == 0) ? "0" : styleAttr;
            Paint newPaint = new Paint();
            newPaint.setColor(color);
            newPaint.setAntiAlias(true);
            if (style.equals("1")) {
                newPaint.setStyle(Paint.Style.STROKE);
                newPaint.setStrokeWidth(strokeWidth);
            } else {
                newPaint.setStyle(Paint.Style.FILL);
                newPaint.setStrokeWidth(0.0F);
            }
            paint = newPaint;

            RippleView view = new RippleView(getContext(), paint, minRadius);
            // The cast applies before doubling, so the fraction is dropped first: stroke 4 and max
            // radius 100.6 give (int) 104.6 = 104, then 208 pixels per side, room for the largest
            // circle plus its stroke.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    (int) (strokeWidth + maxRadius) * 2, // cast to int for LayoutParams
                    (int) (strokeWidth + maxRadius) * 2  // cast to int for LayoutParams
            );
            layoutParams.addRule(CENTER_IN_PARENT, TRUE);

            addView(view, layoutParams);
            // Kept hidden until a pulse begins; PulseRunnable shows it and stop hides it again.
            view.setVisibility(View.INVISIBLE);
            rippleView = view;

            // Create Scale Animators
            AnimatorSet set = new AnimatorSet();
            RippleView target = rippleView;
            if (target != null) {
                // ObjectAnimator drives "radius" through RippleView's setRadius, which redraws on
                // each frame, and "alpha" through the view's own setAlpha; both repeat without
                // end, so a pulse lasts until the set is ended.
                ValueAnimator valueAnimator = ObjectAnimator.ofFloat(target, "radius", minRadius, maxRadius);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

                ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(target, "alpha", 1.0F, 0.0F);
                valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);

                // The set's duration is applied to each child, so with the default 2000 one
                // grow-and-fade cycle takes two seconds.
                set.setDuration(animationDuration);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.playTogether(valueAnimator, valueAnimator2);
            }
            animatorSet = set;
        }
    }

    public final void stop() {
        // Calling stop when not running has no effect, so extra stops queued by PulseRunnable
        // change nothing.
        if (!running) {
            return;
        }
        AnimatorSet set = animatorSet;
        if (set != null) {
            set.end();
        }

        View view = rippleView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        running = false;
    }

    /**
     * Draws a circle of the current radius at its own centre with the layout's paint; the radius
     * getter and setter exist for the animator.
     */
    public static final class RippleView extends View {
        private final Paint mPaint;
        private float mRadius;

        public RippleView(Context context, Paint paint, float radius) {
            super(context);
            mPaint = paint;
            mRadius = radius;
        }

        public final float getRadius() {
            return mRadius;
        }

        public final void setRadius(float radius) {
            mRadius = radius;
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            int x = getWidth() / 2;
            int y = getHeight() / 2;
            Paint paint = mPaint;
            if (paint != null) {
                canvas.drawCircle(x, y, mRadius, paint);
            }
        }
    }
}
