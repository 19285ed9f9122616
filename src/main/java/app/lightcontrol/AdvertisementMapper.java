/*
 * Adapts LightApi calls for one Advertisement into RxJava types. Each method passes
 * s_2.w(advertisement) as the first argument. Writes add a LightTarget.Group built from
 * s_2.z(advertisement), and reads pass null in that place. The result is wrapped by RxInterop as a
 * Completable or a Single. The only state is the blePipe set in the constructor, so the methods
 * may be called in any order.
 */
package app.lightcontrol;

import androidx.annotation.NonNull;

import app.ble2.Advertisement;
import app.ble2.LightApi;
import app.ble2.LightTarget;
import app.context.RxInterop;
import app.device.ConvertibleValue;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class AdvertisementMapper implements AdvertisementOperations {
    /**
     * Every operation goes through this one LightApi, which is assigned once in the constructor.
     */
    public final LightApi blePipe;

    public AdvertisementMapper(LightApi blePipe) {
        this.blePipe = blePipe;
    }

    @NonNull
    @Override
    public Completable turnOff(@NonNull Advertisement advertisement) {
        // Routed to LightApi.applyTarget, while turnOn below uses clearTarget with the same two
        // arguments.
        return RxInterop.toCompletable(
                blePipe.applyTarget(s_2.w(advertisement), new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Completable turnOnAndMoveToLevel(@NonNull Advertisement advertisement, int level) {
        // level reaches setTarget unchanged as its third argument, and no range check happens
        // here.
        return RxInterop.toCompletable(
                blePipe.setTarget(s_2.w(advertisement), new LightTarget.Group(s_2.z(advertisement)), level)
        );
    }

    @NonNull
    @Override
    public Single<Integer> readCurrentLevel(@NonNull Advertisement advertisement) {
        // Reads pass null where writes pass a LightTarget.Group, so s_2.z is not called on this
        // path.
        return RxInterop.toFlow(
                blePipe.getLevel(
                        s_2.w(advertisement),
                        null
                )
        );
    }

    @NonNull
    @Override
    public Completable turnOn(@NonNull Advertisement advertisement) {
        return RxInterop.toCompletable(
                blePipe.clearTarget(s_2.w(advertisement), new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Completable recallScene(@NonNull Advertisement advertisement, short brightness) {
        // The short goes to setBrightness as its second argument, ahead of the group target, which
        // is the reverse of setColorTemperature's order of value and target.
        return RxInterop.toCompletable(
                blePipe.setBrightness(s_2.w(advertisement), brightness, new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Completable moveToColorTemperature(
            @NonNull Advertisement advertisement,
            @NonNull ConvertibleValue<Double, ColorTemperatureUnit> value
    ) {
        return RxInterop.toCompletable(
                blePipe.setColorTemperature(s_2.w(advertisement), value, new LightTarget.Group(s_2.z(advertisement)))
        );
    }

    @NonNull
    @Override
    public Single<Boolean> readOnOffStatus(@NonNull Advertisement advertisement) {
        return RxInterop.toFlow(blePipe.checkState(s_2.w(advertisement), null));
    }

    @NonNull
    @Override
    public Single<ConvertibleValue<Double, ColorTemperatureUnit>> readColorTemperature(
            @NonNull Advertisement advertisement
    ) {
        // The result comes from getColorTemperatureRange and is adapted to a Single through
        // RxInterop.toFlow, as the other reads are.
        return RxInterop.toFlow(blePipe.getColorTemperatureRange(s_2.w(advertisement), null));
    }
}
