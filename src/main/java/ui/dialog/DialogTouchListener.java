/*
 * Touch listener that lets touches inside a dialog's content area pass through and hands all other
 * touches to the Dialog itself. The content bounds are rebuilt on every event from the position of
 * the android.R.id.content view. They are shifted by the left and top offsets taken from the Rect
 * at construction.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final int left;
    public final int top;
    public final Dialog dialog;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration
                .get(dialog.getContext())
                .getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        RectF frame = new RectF(
                left + decorView.getLeft(),
                top + decorView.getTop(),
                left + decorView.getLeft() + decorView.getWidth(),
                top + decorView.getTop() + decorView.getHeight()
        );
        // Returning false leaves a touch inside the content to normal view dispatch.
        if (frame.contains(event.getX(), event.getY())) {
            return false;
        }
        // The event is copied so that changing the action does not alter the caller's event.
        MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release outside the content is passed on as ACTION_OUTSIDE
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        v.performClick();
        return dialog.onTouchEvent(newEvent);
    }
}
