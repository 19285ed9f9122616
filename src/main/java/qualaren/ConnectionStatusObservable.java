/*
 * Supplies the advertisement stream for QualaRenViewModel, choosing by how many addresses the view
 * model has already tried. With none tried, it returns a new observable over
 * blePipe.advertisements(). With exactly one, it builds a three-second scan that is shared and
 * cached, and stores it in viewModel.cache. With more, it returns that stored cache. Because
 * attemptedAddresses and cache live on the view model, the one-address call must happen before
 * later ones, or the last branch returns whatever cache already held.
 */
package qualaren;

import app.ble2.Advertisement;
import app.ble2.LightRequest;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenViewModel;

import io.reactivex.internal.operators.observable.ObservableCache;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableTakeUntil;
import io.reactivex.internal.operators.observable.ObservableTimer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ConnectionStatusObservable implements Callable<Observable<List<Advertisement>>> {
    public final QualaRenViewModel viewModel;

    public ConnectionStatusObservable(QualaRenViewModel qualaRenViewModel) {
        this.viewModel = qualaRenViewModel;
    }

    @Override // java.util.concurrent.Callable
    public final Observable<List<Advertisement>> call() {
        QualaRenViewModel qualaRenViewModel = this.viewModel;
        androidx.camera.core.d_2.l(qualaRenViewModel, "this$0");
        Observable observable;
        if (qualaRenViewModel.attemptedAddresses.isEmpty()) {
            LightRequest<Advertisement> request = qualaRenViewModel.blePipe.advertisements();
            androidx.camera.core.d_2.l(request, "<this>");
            androidx.camera.camera2.internal.g_2 source = new androidx.camera.camera2.internal.g_2(request, 20);
            observable = new ObservableCreate<>(source);
        } else if (qualaRenViewModel.attemptedAddresses.size() == 1) {
            // After the first attempt the scan is bounded by a timer and cached for the following attempts.
            LightRequest<Advertisement> request = qualaRenViewModel.blePipe.advertisements();
            androidx.camera.core.d_2.l(request, "<this>");
            androidx.camera.camera2.internal.g_2 source = new androidx.camera.camera2.internal.g_2(request, 20);
            ObservableCreate create = new ObservableCreate<>(source);
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Math.max(3L, 0L) is 3, so the timer fires after three seconds on the computation
            // scheduler, and takeUntil then completes the scan.
            ObservableTimer timer = new ObservableTimer(Math.max(3L, 0L), unit, scheduler);
            ObservableTakeUntil until = new ObservableTakeUntil<>(create, timer);
            // share() lets several subscribers use one upstream scan. ObservableCache, with
            // capacity hint 16, replays the lists already received to later subscribers, so calls
            // made with two or more tried addresses see the same result without scanning again.
            Observable shared = until.share();
            Objects.requireNonNull(shared);
            androidx.camera.core.d_2.B(16, "initialCapacity");
            observable = qualaRenViewModel.cache = new ObservableCache<>(shared, 16);
        } else {
            observable = qualaRenViewModel.cache;
        }
        return observable;
    }
}
