package ui.debounce;

import android.app.Dialog;

/**
 * A show / hide target backed by a dialog.
 */

public final class DialogController implements ShowHideTarget {

    /**
     * Each call is passed straight to the dialog. hide() dismisses it instead of calling
     * Dialog.hide().
     */
    @Override
    public final void show() {
        this.dialog.show();
    }

    @Override
    public final void hide() {
        this.dialog.dismiss();
    }

    /**
     * Creates a controller for the specified dialog.
     *
     * @param dialog the dialog to control.
     */

    public DialogController(Dialog dialog) {
        
        this.dialog = dialog;
    }

    /**
     * The managed dialog.
     */
    public final Dialog dialog;
}
