/*
 * Unpacks the five slots of a FieldBundle into typed final fields. A slot of the wrong type makes
 * the constructor throw ClassCastException, while a null slot stays null.
 */
package app.barcode;

import common.FieldBundle;

import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

public final class OptionalFieldsHolder {
    public final Long longValue;
    public final zznd value;
    public final Boolean booleanValueA;
    public final Boolean booleanValueB;
    public final Boolean booleanValueC;

    public OptionalFieldsHolder(FieldBundle bundle) {
        this.longValue = (Long) bundle.first;
        this.value = (zznd) bundle.second;
        this.booleanValueA = (Boolean) bundle.third;
        this.booleanValueB = (Boolean) bundle.fourth;
        this.booleanValueC = (Boolean) bundle.fifth;
    }
}
