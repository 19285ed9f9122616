/*
 * Serves two unrelated roles, depending on what target holds. As a CompletableOnSubscribe it
 * stores one boolean in PreferencesImpl. As a CallbackToFutureAdapter.Resolver it hands value to
 * an x1_2 target. Each instance works only in the role that matches its target's type, and the
 * other role throws ClassCastException on the cast.
 */
package settings;

import androidx.camera.camera2.internal.x1_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.rensabex.masterconnect.enduserapp.data.preferences.PreferencesImpl;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class PreferenceWriter implements CompletableOnSubscribe, CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object target;
    public final boolean value;

    public PreferenceWriter(Object target, boolean value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // kind 0 writes FINISHED_SCAN_INTRO and any other kind writes ACCEPTED_TOS_KEY, which is
        // the reverse of PreferenceReader's numbering.
        switch (this.kind) {
            case 0: {
                PreferencesImpl preferencesImpl = (PreferencesImpl) this.target;
                boolean newValue = this.value;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read after completion already sees the new value.
                preferencesImpl.getPreferences().edit().putBoolean("FINISHED_SCAN_INTRO", newValue).apply();
                completableEmitter.onComplete();
                return;
            }
            default: {
                PreferencesImpl preferencesImpl = (PreferencesImpl) this.target;
                boolean newValue = this.value;
                preferencesImpl.getPreferences().edit().putBoolean("ACCEPTED_TOS_KEY", newValue).apply();
                completableEmitter.onComplete();
                return;
            }
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        x1_2 torchControl = (x1_2) this.target;
        boolean enabled = this.value;
        torchControl.d.execute(() -> torchControl.a(completer, enabled));
        // The returned string only labels the future for debugging, for example enableTorch: true,
        // and the future's result comes through completer.
        return "enableTorch: " + enabled;
    }
}
