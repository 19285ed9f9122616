/*
 * Implements AdvertisementOperations by turning each request for an advertised light into a
 * LightApi call and converting the result to an RxJava type with RxInterop. Write operations pass
 * s_2.w of the advertisement first and build a LightTarget.Zone from the fixed connectionId plus
 * s_2.z of the advertisement. Reads pass null in the place of that Zone.
 */
package app.lightcontrol;

import androidx.camera.core.d_2;
import app.ble2.Advertisement;
import app.ble2.LightApi;
import app.ble2.LightTarget;
import app.context.RxInterop;
import app.device.ConvertibleValue;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class BleLightControl implements AdvertisementOperations {
    public final LightApi blePipe;
    /**
     * Fixed at construction and placed in every Zone this object builds.
     */
    public final long connectionId;

    public BleLightControl(LightApi lightApi, long connectionId) {
        d_2.l(lightApi, "blePipe");
        this.blePipe = lightApi;
        this.connectionId = connectionId;
    }

    @Override
    public Completable turnOff(Advertisement advertisement) {
        d_2.l(advertisement, "advertisement");
        // The returned Completable does nothing until it is subscribed.
        return RxInterop.toCompletable(this.blePipe.applyTarget(s_2.w(advertisement), new LightTarget.Zone(this.connectionId, s_2.z(advertisement))));
    }

    @Override
    public Single<Boolean> readOnOffStatus(Advertisement advertisement) {
        d_2.l(advertisement, "advertisement");
        // Reads pass null where writes pass a Zone.
        return RxInterop.toFlow(this.blePipe.checkState(s_2.w(advertisement), null));
    }

    @Override
    public Completable turnOn(Advertisement advertisement) {
        d_2.l(advertisement, "advertisement");
        // turnOn maps to clearTarget, the counterpart of the applyTarget call in turnOff.
        return RxInterop.toCompletable(this.blePipe.clearTarget(s_2.w(advertisement), new LightTarget.Zone(this.connectionId, s_2.z(advertisement))));
    }

    @Override
    public Completable turnOnAndMoveToLevel(Advertisement advertisement, int level) {
        d_2.l(advertisement, "advertisement");
        // level is passed through unchanged, with no range check here.
        return RxInterop.toCompletable(this.blePipe.setTarget(s_2.w(advertisement), new LightTarget.Zone(this.connectionId, s_2.z(advertisement)), level));
    }

    @Override
    public Completable moveToColorTemperature(Advertisement advertisement, ConvertibleValue<Double, ColorTemperatureUnit> convertibleValue) {
        d_2.l(advertisement, "advertisement");
        d_2.l(convertibleValue, "value");
        // The value is forwarded in its own unit; nothing here converts it to kelvin.
        return RxInterop.toCompletable(this.blePipe.setColorTemperature(s_2.w(advertisement), convertibleValue, new LightTarget.Zone(this.connectionId, s_2.z(advertisement))));
    }

    @Override
    public Single<ConvertibleValue<Double, ColorTemperatureUnit>> readColorTemperature(Advertisement advertisement) {
        d_2.l(advertisement, "advertisement");
        // The result comes from getColorTemperatureRange and is converted by RxInterop.toFlow.
        return RxInterop.toFlow(this.blePipe.getColorTemperatureRange(s_2.w(advertisement), null));
    }

    @Override
    public Completable recallScene(Advertisement advertisement, short scene) {
        d_2.l(advertisement, "advertisement");
        // The scene number is sent through setBrightness together with the Zone.
        return RxInterop.toCompletable(this.blePipe.setBrightness(s_2.w(advertisement), scene, new LightTarget.Zone(this.connectionId, s_2.z(advertisement))));
    }

    @Override
    public Single<Integer> readCurrentLevel(Advertisement advertisement) {
        d_2.l(advertisement, "advertisement");
        return RxInterop.toFlow(this.blePipe.getLevel(s_2.w(advertisement), null));
    }
}
