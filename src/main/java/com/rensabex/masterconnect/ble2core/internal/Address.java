/*
 * Represents where a message is sent. It is either sent to everyone, through the single Broadcast
 * instance, or to one MacAddress through Unicast, which compares, hashes and prints by that
 * address alone.
 */
package com.rensabex.masterconnect.ble2core.internal;

import app.device.MacAddress;

import java.util.Objects;

public interface Address {
    /**
     * Has no equals override, so instances compare by identity; INSTANCE is the one to use.
     */
    public static final class Broadcast implements Address {
        public static final Broadcast INSTANCE = new Broadcast();
    }


    public static final class Unicast implements Address {
        public final MacAddress shortAddress;

        public Unicast(MacAddress macAddress) {
            super();
            this.shortAddress = macAddress;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof Unicast == false) {
                return false;
            }
            // x ^ true negates x, so unequal addresses return false.
            if (Objects.equals((Object)this.shortAddress, (Object)((Unicast)object).shortAddress) ^ true) {
                return false;
            }
            return true;

        }

        @Override
        public final int hashCode() {
            // Requires a non-null shortAddress; the constructor does not check it.
            return this.shortAddress.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unicast(shortAddress=");
            stringBuilder.append(this.shortAddress);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

}
