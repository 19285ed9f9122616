/*
 * Holds a span object with its flags and range; currentStart and currentEnd begin as copies of
 * start and end and, as separate fields, can change while the original range stays.
 */
package com.rensabex.masterconnect.enduserapp.utils;

public final class SpanInfo {
    public Object value;
    public int start;
    public int currentStart;
    public int end;
    public int currentEnd;
    public int flags;

    public SpanInfo(Object value, int start, int end, int flags) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.currentStart = start;
        this.currentEnd = end;
    }
}
