/*
 * Emits a stored onboarding flag as a Single: kind 0 reads terms-of-service acceptance, and any
 * other kind reads whether the scan intro was finished.
 */
package settings;

import com.rensabex.masterconnect.enduserapp.data.preferences.PreferencesImpl;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PreferenceReader implements SingleOnSubscribe<Boolean> {
    public final int kind;
    public final PreferencesImpl preferences;

    public PreferenceReader(PreferencesImpl preferencesImpl, int kind) {
        this.kind = kind;
        this.preferences = preferencesImpl;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> booleanEmitter) {
        switch (this.kind) {
            case 0: {
                PreferencesImpl preferencesImpl = this.preferences;
                // A missing key yields false, so a fresh install reports the terms as not
                // accepted. PreferenceWriter numbers its kinds the other way round.
                booleanEmitter.onSuccess(preferencesImpl.getPreferences().getBoolean("ACCEPTED_TOS_KEY", false));
                return;
            }
            default: {
                PreferencesImpl preferencesImpl = this.preferences;
                booleanEmitter.onSuccess(preferencesImpl.getPreferences().getBoolean("FINISHED_SCAN_INTRO", false));
                return;
            }
        }
    }
}
