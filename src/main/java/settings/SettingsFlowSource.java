package settings;

import androidx.annotation.NonNull;

import rx.Completable;
import rx.Flow;

/**
 * Onboarding flags: each has a read stream and a one-shot write.
 */
public interface SettingsFlowSource {
    @NonNull
    Flow<Boolean> isTosAccepted();

    @NonNull
    Completable acceptTos();

    @NonNull
    Flow<Boolean> isScanIntroFinished();

    @NonNull
    Completable finishScanIntro();
}
