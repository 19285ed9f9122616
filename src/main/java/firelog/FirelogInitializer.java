/*
 * Under the lock on the s_2 class, checks that both required property bits are set. It then builds
 * a k_2 from "common", true and 1 and passes it to the e method of the static s_2.E1, first
 * creating that field with new r_2(0) if it is null. The o_2 result is kept only in a local.
 */
package firelog;

import com.google.android.gms.internal.mlkit_common.k_2;
import com.google.android.gms.internal.mlkit_common.o_2;
import com.google.android.gms.internal.mlkit_common.r_2;
import com.google.android.gms.internal.mlkit_common.s_2;

public final class FirelogInitializer {
    public FirelogInitializer() {
        Class<s_2> cls = s_2.class;
        synchronized (cls) {
            // Bit flags of the required properties that have been set
            byte b = (byte) (1 | 2);
            // Bit 1 stands for enableFirelog and bit 2 for firelogEventType, as the else branch
            // shows, so 3 means both are set.
            if (b == 3) {
                k_2 options = new k_2("common", true, 1);
                // Java monitors are re-entrant, so this nested lock on the same class does not
                // block. It keeps the null check and the assignment of E1 together, so two threads
                // cannot both install an r_2.
                synchronized (cls) {
                    if (s_2.E1 == null) {
                        s_2.E1 = new r_2(0);
                    }
                    o_2 component = (o_2) s_2.E1.e(options);
                }
            } else {
                StringBuilder missing = new StringBuilder();
                if ((b & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((b & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                // Each missing name is appended after the prefix: with b equal to 1, bit 2 is
                // clear and the message is "Missing required properties: firelogEventType".
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
        }
    }
}
