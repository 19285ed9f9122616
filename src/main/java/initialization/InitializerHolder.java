/*
 * Carries the set of startup initializers handed to it.
 */
package initialization;

import java.util.Set;

import app.startup.AppInitializer;

/**
 * The startup steps the application runs once in onCreate.
 */
public final class InitializerHolder {
    public final Set<AppInitializer> initializers;

    public InitializerHolder(Set<AppInitializer> initializers) {
        // Stores the given set itself, so later changes to that set show here.
        this.initializers = initializers;
    }
}
