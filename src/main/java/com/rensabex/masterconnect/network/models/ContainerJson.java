/*
 * Immutable model that pairs an InstanceJson with a name. ContainerJsonJsonAdapter maps it to the
 * JSON keys "instance" and "name", and equals and hashCode both use the two fields.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContainerJson {
    public final InstanceJson instance;

    public final String name;

    @Override
    public final String toString() {
        return "ContainerJson(instance=" + this.instance + ", name=" + this.name + ')';
    }

    public ContainerJson(@Json(name = "instance") InstanceJson instanceJson, @Json(name = "name") String str) {
        d_2.l(instanceJson, "instance");
        d_2.l(str, "name");
        this.instance = instanceJson;
        this.name = str;
    }

    public final ContainerJson copy(@Json(name = "instance") InstanceJson instanceJson, @Json(name = "name") String str) {
        d_2.l(instanceJson, "instance");
        d_2.l(str, "name");
        return new ContainerJson(instanceJson, str);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the type, then instance, then name
        // are checked, and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof ContainerJson)) {
                return false;
            }
            ContainerJson containerJson = (ContainerJson) other;
            if (!d_2.d(this.instance, containerJson.instance)) {
                return false;
            }
            if (!d_2.d(this.name, containerJson.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * instance hash + name hash; for example, hashes 3 and 4 give 97.
        return (this.instance.hashCode() * 31) + this.name.hashCode();
    }
}
