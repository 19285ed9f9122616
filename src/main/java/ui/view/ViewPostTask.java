/*
 * A Runnable that carries a view and a kind code, and runs later from the view's message queue.
 * Kind 0 sets the view's BottomSheetBehavior to expanded, and BottomSheetBehavior.from throws if
 * the view's layout params have no such behavior. Any other kind does nothing.
 */
package ui.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Work posted to a view's message queue. Kind 0: the view is a bottom sheet, which opens fully
 * expanded (ListDialog's sheet).
 */
public final class ViewPostTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewPostTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
        }
    }
}
