package app.lightcontrol;

import androidx.annotation.NonNull;

import app.ble2.Advertisement;
import app.device.ConvertibleValue;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import rx.Completable;
import rx.Flow;

/**
 * Light control addressed by an Advertisement: writes complete without a value and reads return
 * streams. AdvertisementMapper passes level and brightness through unchanged, with no range check.
 */
public interface AdvertisementOperations {
    @NonNull
    Completable applyTarget(@NonNull Advertisement advertisement);

    @NonNull
    Completable setTarget(@NonNull Advertisement advertisement, int level);

    @NonNull
    Flow<Integer> getLevel(@NonNull Advertisement advertisement);

    @NonNull
    Completable clearTarget(@NonNull Advertisement advertisement);

    @NonNull
    Completable setBrightness(@NonNull Advertisement advertisement, short brightness);

    @NonNull
    Completable setColorTemperature(
            @NonNull Advertisement advertisement,
            @NonNull ConvertibleValue<Double, ColorTemperatureUnit> value
    );

    @NonNull
    Flow<Boolean> checkState(@NonNull Advertisement advertisement);

    @NonNull
    Flow<ConvertibleValue<Double, ColorTemperatureUnit>> getColorTemperatureRange(
            @NonNull Advertisement advertisement
    );
}
