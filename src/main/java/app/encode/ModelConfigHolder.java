/*
 * Copies model info, model source and model settings from a ModelConfigBuilder into final fields,
 * casting each one to its field type.
 */
package app.encode;

import com.google.android.gms.internal.mlkit_vision_common.zziv;

public final class ModelConfigHolder {
    public final ModelInfo modelInfo;
    public final zziv modelSource;
    public final ModelSettings modelSettings;

    /**
     * Each cast throws ClassCastException if the builder holds a different type; null values pass
     * through.
     */
    public ModelConfigHolder(app.config.ModelConfigBuilder builder) {
        this.modelInfo = (ModelInfo) builder.modelInfo;
        this.modelSource = (zziv) builder.modelSource;
        this.modelSettings = (ModelSettings) builder.modelSettings;
    }
}
