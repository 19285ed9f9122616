/*
 * Holds eleven final values copied one by one from a ResultDescriptorBuilder; only format needs a
 * cast.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;

public final class ResultDescriptor {
  public final String rawValue;

  public final String displayName;

  public final String description;

  public final String source;

  public final zzcd format;

  public final String label;

  /**
   * Boxed Boolean and Integer fields may be null, unlike primitives, so readers must check before
   * unboxing.
   */
  public final Boolean enabled;

  public final Boolean visible;

  public final Boolean active;

  public final Integer priority;

  public final Integer count;

  public ResultDescriptor(ResultDescriptorBuilder builder) {
    this.rawValue = builder.rawValue;
    this.displayName = builder.displayName;
    this.description = builder.description;
    this.source = builder.source;
    // Throws ClassCastException if the builder's format is neither null nor a zzcd.
    this.format = (zzcd) builder.format;
    this.label = builder.label;
    this.enabled = builder.enabled;
    this.visible = builder.visible;
    this.active = builder.active;
    this.priority = builder.priority;
    this.count = builder.count;
  }
}
