/*
 * Declares an empty settings interface with a nested SettingsBase marker that is empty as well.
 */
package app.ble.session;

public interface SessionSettings {

	public interface SettingsBase {
	}

}
