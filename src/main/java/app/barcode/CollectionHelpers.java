/*
 * Static helpers for hashing sets and objects, null-aware equality and bulk set removal, plus a
 * byte-array pass-through converter and a class-locked transport lookup. getTransport creates the
 * shared transportFactory on its first call and reuses it after that. The other helpers keep no
 * state and can be called in any order.
 */
package app.barcode;

import conversion.Converter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CollectionHelpers implements Converter {
    public static com.google.android.gms.internal.mlkit_common.r_2 transportFactory;
    public static final CollectionHelpers INSTANCE = new CollectionHelpers();

    /**
     * Both the outer and inner blocks lock the same class object. Java monitors are reentrant, so
     * the inner block does not stall the thread that already holds the lock.
     */
    public static com.google.android.gms.internal.mlkit_vision_barcode.t_2 getTransport(String str) {
        synchronized (CollectionHelpers.class) {
            // both required properties are always set here
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException(
                        "Missing required properties:".concat(missing.toString()));
            }
            LoggingOptions options = new LoggingOptions(str, true, 1);
            com.google.android.gms.internal.mlkit_vision_barcode.t_2 transport;
            synchronized (CollectionHelpers.class) {
                if (transportFactory == null) {
                    transportFactory = new com.google.android.gms.internal.mlkit_common.r_2(1);
                }
                transport = (com.google.android.gms.internal.mlkit_vision_barcode.t_2) transportFactory.e(options);
            }
            return transport;
        }
    }

    @Override
    public Object convert(Object obj) {
        // This is only a cast: a byte[] comes back as the same array, null passes through, and any
        // other type throws ClassCastException.
        return (byte[]) obj;
    }

    public static int hashObject(@CheckForNull Object obj) {
        int obj_hash_code;
        if (obj == null) obj_hash_code = 0; else obj_hash_code = obj.hashCode();
        // A null object hashes as 0 and stays 0 through every step. Each long product is cut back
        // to its low 32 bits by the int cast.
        return (int) (Integer.rotateLeft((int) (obj_hash_code * -862048943L), 15) * 461845907L);
    }

    public static int hashSet(Set set) {
        int set_hash_code = 0;
        for (Object o : set) {
            // The sum wraps on int overflow, null elements add 0, and an empty set gives 0; for
            // example, Integers {1, 2} give 3.
            set_hash_code = set_hash_code + (o != null ? o.hashCode() : 0);
        }
        return set_hash_code;
    }

    public static boolean equalObjects(@CheckForNull Object object_a, @CheckForNull Object object_b) {
        boolean ret_val = true;
        // The same reference, including both null, is equal. Otherwise a null object_a is unequal,
        // and a null object_b is left to object_a.equals.
        if (object_a != object_b) {
            if (object_a == null || !object_a.equals(object_b)) {
                return false;
            }
        }
        return ret_val;
    }

    public static boolean removeAllFrom(Set set_a, Collection collection_b_input) {
        Objects.requireNonNull(collection_b_input);
        Collection collection_b =
                collection_b_input instanceof SetCollection
                        ? ((SetCollection) collection_b_input).asSet()
                        : collection_b_input;
        boolean ret_val = false;
        // When b is a Set larger than a, the loop runs over a and queries b; for example, a of 2
        // against b of 5 costs 2 lookups. Otherwise each element of b is removed from a, and
        // repeats simply return false. set_a must support removal.
        if ((collection_b instanceof Set) && collection_b.size() > set_a.size()) {
            for (Iterator i = set_a.iterator(); i.hasNext(); ) {
                if (collection_b.contains(i.next())) {
                    i.remove();
                    ret_val = true;
                }
            }
        } else {
            for (Object i : collection_b) {
                ret_val |= set_a.remove(i);
            }
        }
        return ret_val;
    }
}
