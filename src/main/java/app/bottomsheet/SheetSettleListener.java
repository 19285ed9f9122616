/*
 * Holds a behavior and an expanded flag as a ViewHelper listener; it declares no methods, so both
 * fields are only stored for readers.
 */
package app.bottomsheet;

import app.helper.ViewHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSettleListener implements ViewHelper.Listener {

    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public SheetSettleListener(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }

}
