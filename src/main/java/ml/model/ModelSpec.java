/*
 * Abstract base for model specs whose identity methods are final, so subclasses such as
 * LocalModelSpec inherit toString, equals and hashCode unchanged.
 */
package ml.model;

import com.google.android.gms.internal.mlkit_common.w_2;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import g3.i_2;

import java.util.Arrays;
import java.util.EnumMap;

abstract public class ModelSpec {
    static {
        new EnumMap<>(BaseModel.class);
        new EnumMap<>(BaseModel.class);
    }

    @Override
    public final String toString() {
        // The three label strings go to w_2 in a fixed order before its text is read back.
        w_2 helper = new w_2();
        helper.a("modelName");
        helper.a("baseModel");
        helper.a("modelType");
        return helper.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ModelSpec)) {
            return false;
        }

        return i_2.a(null, null)
                && i_2.a(null, null)
                && i_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array of three nulls, so every instance returns the same value.
        return Arrays.hashCode(new Object[]{null, null, null});
    }
}
