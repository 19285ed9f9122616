/*
 * Privileged action that searches Unsafe's declared fields for one holding an Unsafe instance and
 * returns it, or null when none does.
 */
package app.barcode2;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            Field tmp = field;
            // get(null) reads each field as static; the first value that is an Unsafe wins.
            Object obj = tmp.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
