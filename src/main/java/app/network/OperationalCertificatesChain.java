/*
 * Wraps a list of X509 certificates and bases equality, hash and string form on that list. The
 * list passed in is kept itself rather than copied.
 */
package app.network;

import androidx.camera.core.d_2;


import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A chain of operational certificates.
 */
public final class OperationalCertificatesChain {
    public final List<X509Certificate> chain;

    @SuppressWarnings("unchecked")
    public OperationalCertificatesChain(List<? extends X509Certificate> chain) {
        // The cast widens the element type without copying, so later changes the caller makes to
        // its list show here.
        this.chain = (List<X509Certificate>) chain;
    }

    public int hashCode() {
        // List.hashCode depends on element order, so the same certificates in another order
        // usually hash differently.
        return chain.hashCode();
    }

    public String toString() {
        final String prefix = "OperationalCertificatesChain(chain=";
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(chain);
        String suffix = ")";
        builder.append(suffix);
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationalCertificatesChain))
            return false;
        // Equality is delegated to d_2.d on the two lists.
        return d_2.d(chain, ((OperationalCertificatesChain)other).chain);
    }
}
