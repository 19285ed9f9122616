/*
 * Only event of the splash flow, a request to continue, exposed as one instance.
 */
package com.rensabex.masterconnect.enduserapp.ui.splash;

public interface SplashEvent {
    final class Continue implements SplashEvent {
        public static final SplashEvent.Continue INSTANCE = new SplashEvent.Continue();
    }
}
