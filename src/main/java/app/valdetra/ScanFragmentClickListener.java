/*
 * Serves two ScanFragment buttons with one click listener, chosen by kind. Kind 0 passes the
 * fragment to ContextTracker.track; any other value emits ScanEvent.Retry on the scan view model's
 * events.
 */
package app.valdetra;

import android.view.View;

import androidx.camera.core.d_2;

import app.context.ContextTracker;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanEvent;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanFragment;

public final class ScanFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ScanFragment fragment;

    public ScanFragmentClickListener(ScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 means retry, so a new button kind needs its own case before
        // default.
        switch (this.kind) {
            case 0:
                d_2.l(this.fragment, "this$0");
                ContextTracker.track(this.fragment);
                return;
            default:
                d_2.l(this.fragment, "this$0");
                this.fragment.getScanViewModel().events.emit(ScanEvent.Retry.INSTANCE);
                return;
        }
    }
}
