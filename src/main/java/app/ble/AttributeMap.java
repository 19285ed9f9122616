/*
 * Wraps one public insertion-ordered LinkedHashMap that callers read and fill directly.
 */
package app.ble;

import java.util.LinkedHashMap;

public final class AttributeMap {
    public final LinkedHashMap entries = new LinkedHashMap();
}
