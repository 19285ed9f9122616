/*
 * Bit weights for locale parts; language alone (8) outweighs all others together (4+2+1=7).
 */
package com.rensabex.masterconnect.enduserapp.utils;

enum LocaleMatchLevel {
    LANGUAGE(8),
    VARIANT(4),
    COUNTRY(2),
    SCRIPT(1);

    private final int level;

    LocaleMatchLevel(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }
}
