/*
 * Click handler that passes its fixed state to the behavior's method C on every click.
 */
package app.bottomsheet;

import android.view.View;

import app.view.ViewClickHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetClickListener implements ViewClickHandler {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onClick(View view) {
        behavior.C(state);
        // Returning true reports the click as consumed, whatever C did with the state.
        return true;
    }
}
