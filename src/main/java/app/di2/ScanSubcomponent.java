/*
 * Injects one ScanFragment. The constructor binds the fragment that owns the view model and builds
 * a ViewModelFactory from five component providers. inject sets a new dispatching injector, gets
 * the ScanViewModel from androidx ViewModelProvider for that fragment, and sets codeRecognizer.
 * Because barcodeAnalyzerProvider is DoubleCheck-wrapped, codeRecognizer and the factory's
 * analyzer are one object.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanFragment;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanViewModel;

import java.util.Objects;

import app.scan.ScanListenerRegistry;
import app.valdetra.ViewModelFactory;

/**
 * Injects a ScanFragment: the barcode analyzer that the camera feeds, and the scan view model
 * (ViewModelFactory kind 0) that listens to the same analyzer, decodes the codes with the QR
 * decoder and stores the groups.
 */
public final class ScanSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final ScanFragment fragment;
    public ViewModelFactory viewModelFactory;

    public ScanSubcomponent(AppComponent appComponent, ScanFragment scanFragment) {
        this.component = appComponent;
        this.fragment = scanFragment;
        // Takes the component's providers as they are; the analyzer provider here is the same one
        // read at the end of inject.
        this.viewModelFactory = new ViewModelFactory(appComponent.barcodeAnalyzerProvider, appComponent.daoProvider,
                appComponent.useCaseProvider, appComponent.permissionCheckerProvider, appComponent.qrDecoderProvider, 0);
    }

    @Override
    public final void inject(Object obj) {
        ScanFragment scanFragment = (ScanFragment) obj;
        scanFragment.androidInjector = this.component.dispatchingInjector();
        // DoubleCheck.lazy makes the factory's get() run at most once for this subcomponent.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // The view model is scoped to the constructor's fragment, so obj must be that same
        // fragment.
        ScanViewModel scanViewModel = new androidx.lifecycle.ViewModelProvider(this.fragment, lazyViewModelFactory.factory)
                .get(ScanViewModel.class);
        Objects.requireNonNull(scanViewModel, "Cannot return null from a non-@Nullable @Provides method");
        scanFragment.viewModel = scanViewModel;
        // Cast from Object, because barcodeAnalyzerProvider is typed Provider<Object>. The object
        // it caches must be a ScanListenerRegistry, or this line throws ClassCastException.
        scanFragment.codeRecognizer = (ScanListenerRegistry) this.component.barcodeAnalyzerProvider.get();
    }
}
