/*
 * Three states of the splash screen: loading, ready and failed. Each is a fieldless singleton, so
 * an observer can tell them apart by instance or by type.
 */
package com.rensabex.masterconnect.enduserapp.ui.splash;

public abstract class SplashState {
    public static final class Loading extends SplashState {
        public static final SplashState.Loading INSTANCE = new SplashState.Loading();
    }

    public static final class Ready extends SplashState {
        public static final SplashState.Ready INSTANCE = new SplashState.Ready();
    }

    public static final class Failed extends SplashState {
        public static final SplashState.Failed INSTANCE = new SplashState.Failed();
    }
}
