/*
 * Contract for commands and reads addressed through an Advertisement, with writes returned as
 * Completable and reads as Single. AdvertisementMapper implements it over LightApi.
 */
package app.lightcontrol;

import androidx.annotation.NonNull;

import app.ble2.Advertisement;
import app.device.ConvertibleValue;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AdvertisementOperations {
    @NonNull
    Completable turnOff(@NonNull Advertisement advertisement);

    @NonNull
    Completable turnOnAndMoveToLevel(@NonNull Advertisement advertisement, int level);

    @NonNull
    Single<Integer> readCurrentLevel(@NonNull Advertisement advertisement);

    @NonNull
    Completable turnOn(@NonNull Advertisement advertisement);

    /**
     * AdvertisementMapper forwards scene to LightApi.setBrightness.
     */
    @NonNull
    Completable recallScene(@NonNull Advertisement advertisement, short scene);

    @NonNull
    Completable moveToColorTemperature(
            @NonNull Advertisement advertisement,
            @NonNull ConvertibleValue<Double, ColorTemperatureUnit> value
    );

    @NonNull
    Single<Boolean> readOnOffStatus(@NonNull Advertisement advertisement);

    @NonNull
    Single<ConvertibleValue<Double, ColorTemperatureUnit>> readColorTemperature(
            @NonNull Advertisement advertisement
    );
}
