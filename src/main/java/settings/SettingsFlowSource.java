/*
 * Reactive access to two onboarding flags, terms-of-service acceptance and scan-intro completion,
 * each read as a Single and written as a Completable.
 */
package settings;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsFlowSource {
    @NonNull
    Single<Boolean> isTosAccepted();

    @NonNull
    Completable acceptTos();

    @NonNull
    Single<Boolean> isScanIntroFinished();

    @NonNull
    Completable finishScanIntro();
}
