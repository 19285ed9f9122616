/*
 * Pairs a name with an optional Integer code, which may be null.
 */
package model2;

import androidx.camera.core.d_2;

public final class NamedCode {
    public final String name;
    public final Integer code;

    public NamedCode(String name, Integer code) {
        d_2.l(name, "name");
        this.name = name;
        this.code = code;
    }
}
