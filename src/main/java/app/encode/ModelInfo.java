/*
 * Takes a one-time snapshot of model metadata from a ResultDescriptorBuilder into public final
 * fields: names, hash, paths, tag, flags, dimensions, and a format cast to zzp.
 */
package app.encode;

import app.barcode.ResultDescriptorBuilder;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ModelInfo {
    public final zzp format;
    public final String localPath;
    public final String modelHash;
    public final String modelName;
    public final String sourceUrl;
    public final String tag;
    /**
     * These boxed fields can be null, and unboxing a null Boolean or Integer throws
     * NullPointerException.
     */
    public final Boolean verified;
    public final Boolean quantized;
    public final Boolean enabled;
    public final Integer width;
    public final Integer height;

    /**
     * Each builder field is read once here, so reassigning builder fields afterwards does not
     * change this object.
     */
    public ModelInfo(ResultDescriptorBuilder builder) {
        this.modelName = builder.modelName;
        this.modelHash = builder.modelHash;
        this.sourceUrl = builder.sourceUrl;
        this.localPath = builder.localPath;
        this.format = (zzp) builder.format;
        this.tag = builder.tag;
        this.quantized = builder.quantized;
        this.verified = builder.verified;
        this.enabled = builder.enabled;
        this.width = builder.width;
        this.height = builder.height;
    }
}
