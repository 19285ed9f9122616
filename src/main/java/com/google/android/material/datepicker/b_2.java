/*
 * Reads every backend setting once, at construction, from JVM system properties. Each URL default
 * is derived from a single base property, and the ids have fixed defaults. The fields are final,
 * so a property changed later takes effect only in a new instance.
 */
package com.google.android.material.datepicker;

/**
 * The backend configuration that InternalOkHttpPipe reads: base URLs and ids. Each value is a
 * setting of this build (a system property); unset, it points at the stand-in backend on this
 * machine (stubs.backend.BackendServer), at masterconnect.backend.url (default http://127.0.0.1:8480).
 */
public final class b_2 {

    /** Regional service base URL. */
    public final String a;

    /** User-id management forms (sign-up, password recovery) base URL. */
    public final String b;

    /** IoT platform application id, sent as X-IoT-Platform-ApplicationId. */
    public final String c_3;

    /** Admin (login) service base URL. */
    public final String e;

    /** Admin account id that logins are made against. */
    public final String f;

    /** Online backup service base URL. */
    public final String g;

    /** Device registry service base URL. */
    public final String h;

    public b_2() {
        // Every URL default below is this base plus a path, e.g. with no regional property set, a,
        // the regional URL, is the base followed by /regional/.
        String base = System.getProperty("masterconnect.backend.url", "http://127.0.0.1:8480");
        this.a = System.getProperty("masterconnect.backend.regional.url", base + "/regional/");
        this.b = System.getProperty("masterconnect.backend.forms.url", base + "/forms/");
        // The two ids default to fixed strings that do not depend on the base URL.
        this.c_3 = System.getProperty("masterconnect.backend.application.id", "masterconnect-enduserapp");
        this.e = System.getProperty("masterconnect.backend.admin.url", base + "/admin/");
        this.f = System.getProperty("masterconnect.backend.account.id", "enduser-accounts");
        // The backup and registry defaults add a v1 segment after the service path.
        this.g = System.getProperty("masterconnect.backend.backup.url", base + "/backup/v1/");
        this.h = System.getProperty("masterconnect.backend.registry.url", base + "/registry/v1/");
    }
}
