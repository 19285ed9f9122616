/*
 * Contract for a startup step that receives the Application to set up app-wide state.
 */
package app.startup;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application application);
}
