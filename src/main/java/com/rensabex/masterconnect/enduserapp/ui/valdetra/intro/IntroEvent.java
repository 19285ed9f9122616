/*
 * Single event of the intro screen, continuing onward, kept as one shared instance.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra.intro;

public abstract class IntroEvent {
    public static final class Continue extends IntroEvent {
        public static final IntroEvent.Continue INSTANCE = new IntroEvent.Continue();
    }
}
