/*
 * A contract for turning one connection session into another, allowed to fail with
 * CertificateException; the nested identity version returns the given session itself.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.ConnectionSession;

import java.security.cert.CertificateException;

public interface ConnectionTransform {

    public static final class IdentityConnectionTransform implements ConnectionTransform {
        @Override
        public final ConnectionSession transform(ConnectionSession connection) {
            androidx.camera.core.d_2.l(connection, "connection");
            return connection;
        }
    }

    ConnectionSession transform(ConnectionSession connection) throws CertificateException;
}
