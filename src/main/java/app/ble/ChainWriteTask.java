/*
 * Bundles the arguments of one deferred action into a Runnable whose meaning depends on kind. The
 * two write kinds pass the chain, device, characteristic spec and bytes to the next interceptor
 * and wrap the callback in CallbackWrapper, so completion is redelivered on the
 * ExecutorInterceptor's executor. The camera kind blocks on the provider future, builds a preview
 * and a keep-latest image analysis, rebinds both to the activity's lifecycle on the back camera,
 * and hands the resulting camera to the frame callback. Any throwable escapes run unchecked.
 */
package app.ble;

import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.rensabex.masterconnect.enduserapp.utils.Resolutions;
import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;
import com.rensabex.masterconnect.obdazo.Interceptor;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runs one of three actions chosen by kind. 0 forwards a write with response down the interceptor
 * chain, 1 forwards a write without response, and any other value binds camera preview and image
 * analysis. In that last case the fields hold other types: chain a Future, device a
 * FrameCallback, characteristicSpec a ComponentActivity, value a PreviewView, interceptor an
 * Executor and callback an Analyzer.
 */
public final class ChainWriteTask implements Runnable {
    public final int kind;

    /**
     * The fields are untyped so one class can serve every kind. Each cast in run assumes the type
     * for the current kind and throws ClassCastException if it does not match.
     */
    public final Object chain;
    public final Object device;
    public final Object characteristicSpec;
    public final Object value;
    public final Object interceptor;
    public final Object callback;

    public ChainWriteTask(Object chain, Object device, Object characteristicSpec, Object value, Object interceptor, Object callback, int kind) {
        this.kind = kind;
        this.chain = chain;
        this.device = device;
        this.characteristicSpec = characteristicSpec;
        this.value = value;
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    Interceptor.Chain chain = (Interceptor.Chain) this.chain;
                    BluetoothDevice2 device = (BluetoothDevice2) this.device;
                    BluetoothCharacteristicSpec characteristicSpec = (BluetoothCharacteristicSpec) this.characteristicSpec;
                    byte[] value = (byte[]) this.value;
                    ExecutorInterceptor interceptor = (ExecutorInterceptor) this.interceptor;
                    BleCallback callback = (BleCallback) this.callback;
                    // A new CallbackWrapper is created for each write, so the result returns
                    // through the executor of the supplied ExecutorInterceptor.
                    chain.next().writeCharacteristic(chain, device, characteristicSpec, value, new CallbackWrapper(interceptor, callback));
                    return;
                case 1:
                    Interceptor.Chain chain2 = (Interceptor.Chain) this.chain;
                    chain2.next().writeCharacteristicWithoutResponse(chain2, (BluetoothDevice2) this.device, (BluetoothCharacteristicSpec) this.characteristicSpec, (byte[]) this.value, new CallbackWrapper((ExecutorInterceptor) this.interceptor, (BleCallback) this.callback));
                    return;
                default:
                    Future future = (Future) this.chain;
                    Resolutions.FrameCallback listener = (Resolutions.FrameCallback) this.device;
                    ComponentActivity activity = (ComponentActivity) this.characteristicSpec;
                    PreviewView view = (PreviewView) this.value;
                    Executor executor = (Executor) this.interceptor;
                    ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) this.callback;
                    Resolutions resolutions = Resolutions.INSTANCE;
                    // Future.get blocks the thread running this task until the camera provider is
                    // available. A checked ExecutionException or InterruptedException leaves
                    // through sneakyThrow.
                    ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) future.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(view.getSurfaceProvider());
                    // Orientation 1 selects Resolutions.PORTRAIT, and any other value selects
                    // Resolutions.LANDSCAPE.
                    Size portrait = activity.getResources().getConfiguration().orientation == 1 ? Resolutions.PORTRAIT : Resolutions.LANDSCAPE;
                    // Backpressure strategy 0 keeps only the latest frame; each frame is
                    // forwarded to the supplied analyzer on the executor.
                    ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                            .setTargetResolution(portrait)
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build();
                    imageAnalysis.setAnalyzer(executor, analyzer);
                    UseCase[] useCases = {preview, imageAnalysis};
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    // Clears every previously bound use case before binding, so after each run
                    // only this preview and this analysis are bound.
                    processCameraProvider.unbindAll();
                    // Arrays.copyOf with length 2 builds a new array holding both use cases for
                    // the varargs parameter. The Camera returned by bindToLifecycle goes to the
                    // frame callback.
                    listener.onFrame(processCameraProvider.bindToLifecycle(activity, cameraSelector, Arrays.copyOf(useCases, 2)));
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave run with their original type even though Runnable.run
            // declares none, and unchecked ones pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
