package app.lightcontrol;

import androidx.annotation.NonNull;

import app.ble2.Advertisement;
import app.ble2.LightApi;
import app.ble2.LightTarget;
import app.context.RxInterop;
import app.device.ConvertibleValue;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import rx.Completable;
import rx.Flow;

/**
 * Adapts LightApi calls to the Rx types of AdvertisementOperations through RxInterop. Every call
 * passes s_2.w(advertisement) first; the advertisement itself never reaches blePipe.
 */
public final class AdvertisementMapper implements AdvertisementOperations {
    public final LightApi blePipe;

    public AdvertisementMapper(LightApi blePipe) {
        this.blePipe = blePipe;
    }

    @NonNull
    @Override
    public Completable applyTarget(@NonNull Advertisement advertisement) {
        // Writes aim at a LightTarget.Group built from s_2.z(advertisement); a new Group is made
        // on every call.
        return RxInterop.toCompletable(
                blePipe.applyTarget(s_2.w(advertisement), new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Completable setTarget(@NonNull Advertisement advertisement, int level) {
        return RxInterop.toCompletable(
                blePipe.setTarget(s_2.w(advertisement), new LightTarget.Group(s_2.z(advertisement)), level)
        );
    }

    @NonNull
    @Override
    public Flow<Integer> getLevel(@NonNull Advertisement advertisement) {
        // Reads pass null in the target position instead of a group.
        return RxInterop.toFlow(
                blePipe.getLevel(
                        s_2.w(advertisement),
                        null
                )
        );
    }

    @NonNull
    @Override
    public Completable clearTarget(@NonNull Advertisement advertisement) {
        return RxInterop.toCompletable(
                blePipe.clearTarget(s_2.w(advertisement), new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Completable setBrightness(@NonNull Advertisement advertisement, short brightness) {
        // setBrightness puts the value before the target, while setTarget puts it after; keep each
        // in the order LightApi declares.
        return RxInterop.toCompletable(
                blePipe.setBrightness(s_2.w(advertisement), brightness, new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Completable setColorTemperature(
            @NonNull Advertisement advertisement,
            @NonNull ConvertibleValue<Double, ColorTemperatureUnit> value
    ) {
        return RxInterop.toCompletable(
                blePipe.setColorTemperature(s_2.w(advertisement), value, new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Flow<Boolean> checkState(@NonNull Advertisement advertisement) {
        return RxInterop.toFlow(blePipe.checkState(s_2.w(advertisement), null));
    }

    @NonNull
    @Override
    public Flow<ConvertibleValue<Double, ColorTemperatureUnit>> getColorTemperatureRange(
            @NonNull Advertisement advertisement
    ) {
        return RxInterop.toFlow(blePipe.getColorTemperatureRange(s_2.w(advertisement), null));
    }
}
