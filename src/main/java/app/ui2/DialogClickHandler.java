/*
 * Dialog click listener that runs a stored action. Both kinds run the same code: they invoke the
 * action and ignore the dialog and the button index that was clicked.
 */
package app.ui2;

import android.content.DialogInterface;

import androidx.camera.core.d_2;

import app.functions.Function0;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * The kind is only used to pick a switch branch, and both branches behave the same.
     */
    public final int kind;

    public final Function0 action;

    public DialogClickHandler(final Function0 action, final int kind) {

        super();

        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            case 0: {
                final Function0 action = this.action;

                d_2.l(action, "$it");

                // The action's return value is discarded.
                action.invoke();
            }
            break;

            default: {
                final Function0 action = this.action;

                d_2.l(action, "$it");

                action.invoke();
            }
        }
    }
}
