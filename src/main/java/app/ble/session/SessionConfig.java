/*
 * Implements SessionSettings by pairing a SettingsBase with a SessionRegistry. The one-argument
 * constructor delegates to the two-argument one with a new registry, so each such config gets its
 * own registry instance.
 */
package app.ble.session;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SessionConfig implements SessionSettings {
	public final SessionSettings.SettingsBase options;
	public final SessionRegistry state;

	public SessionConfig(SettingsBase options) {
		this(options, new SessionRegistry());
	}

	public SessionConfig(SettingsBase options, SessionRegistry state) {
		this.options = options;
		this.state = state;
	}

	public static final class SessionRegistry {
		public SessionRegistry() {
			new LinkedHashMap<>();
			new ArrayList<>();
		}

	}
}
