/*
 * Builds a map from spec class to ModelDescriptor out of a set of entries, at construction only.
 */
package ml.model;

import descriptor.ModelDescriptor;

import java.util.HashMap;
import java.util.Set;

public final class ModelRegistry {
    public final HashMap<Class<?>, ModelDescriptor> models = new HashMap<>();

    public ModelRegistry(Set<Entry> set) {
        for (Entry entry : set) {
            // Every Entry's type is LocalModelSpec.class, so the map holds at most one mapping,
            // from the last entry the set yields. An empty set leaves the map empty.
            models.put(entry.type, entry.model);
        }
    }

    public static final class Entry {
        public final Class<? extends ModelSpec> type = LocalModelSpec.class;
        public final ModelDescriptor model;

        public Entry(ModelDescriptor model) {
            this.model = model;
        }
    }
}
