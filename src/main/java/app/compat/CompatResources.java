/*
 * Resolves color state lists for a context. It keeps its own cache of lists inflated from XML and
 * leaves everything else to the framework lookup. loadColorStateList checks a cache keyed by the
 * Resources and Theme pair, then by resource id. A hit counts only while the stored configuration
 * and theme hash still match. On a miss it resolves the id, tries XML inflation when the value is
 * not a color integer, and caches any inflated list under the shared lock. Drawables are passed
 * straight to another call with no caching here.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.o0_2;

import java.util.WeakHashMap;

import app.content.ContextSupport;

import app.res.ColorStateListInflater;
import app.res.ResourcesSupport;

@SuppressLint({"RestrictedAPI"})
public final class CompatResources {
    public static ColorStateList loadColorStateList(Context context, int i) {
        Object contextLock = ContextSupport.lock;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValueHolder = ResourcesSupport.typedValue;
        // Lookup and insert below build the same kind of key, so both reach the same per-theme
        // SparseArray of entries.
        ResourcesSupport.CacheKey key = new ResourcesSupport.CacheKey(resources, theme);
        Object cacheLock = ResourcesSupport.cacheLock;
        ColorStateList inflated;
        ColorStateList result;
        lookup: {
            synchronized (cacheLock) {
                SparseArray<ResourcesSupport.CacheEntry> entries = ResourcesSupport.colorStateCache.get(key);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    ResourcesSupport.CacheEntry entry = entries.get(i);
                    if (entry != null) {
                        // A cached entry is only valid for the same configuration and theme
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            break lookup;
                        }
                        // The entry is stale for the current configuration or theme, so it is
                        // dropped and the id is resolved again below.
                        entries.remove(i);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            ThreadLocal<TypedValue> holder = ResourcesSupport.typedValue;
            TypedValue value = holder.get();
            if (value == null) {
                value = new TypedValue();
                holder.set(value);
            }
            // Passing true resolves references, so an id that points at another resource yields
            // the final value's type. The TypedValue is reused per thread rather than allocated on
            // each miss.
            resources.getValue(i, value, true);
            int type = value.type;
            // Plain color values are left to the framework; anything else may be a color state list XML
            if (type < 28 || type > 31) {
                // A literal color such as #FF0000 resolves to one of the color integer types and
                // skips this block. A selector XML file resolves to another type and is parsed
                // here. A parse failure only logs, leaving inflated null.
                XmlResourceParser xml = resources.getXml(i);
                try {
                    inflated = ColorStateListInflater.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                synchronized (ResourcesSupport.cacheLock) {
                    WeakHashMap<ResourcesSupport.CacheKey, SparseArray<ResourcesSupport.CacheEntry>> cache = ResourcesSupport.colorStateCache;
                    SparseArray<ResourcesSupport.CacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    // The configuration stored here is the one current now, and later calls
                    // compare against it in the lookup above.
                    entries.append(i, new ResourcesSupport.CacheEntry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                // Reached for color integers and for failed inflation; the framework result is not
                // cached here.
                result = ResourcesSupport.FrameworkColors.getColorStateList(resources, i, theme);
            }
        }
        return result;
    }

    public static Drawable loadDrawable(Context context, int i) {
        return o0_2.c().e(context, i);
    }
}
