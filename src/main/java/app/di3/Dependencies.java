/*
 * Bundles five collaborators as a DependencyModule, each fixed at construction in a public final
 * field; it runs no logic of its own and checks none of them for null.
 */
package app.di3;

import app.ble.session.DeviceCacheRoutine;
import app.ble2.LightApi;
import app.data.Repository;
import app.device.LightDataProvider;

import config.routine.SessionRoutine;

public final class Dependencies implements DependencyModule {
	public final LightDataProvider client;
	public final LightApi environment;
	public final DeviceCacheRoutine errorHandler;
	public final Repository repository;
	public final SessionRoutine session;

	public Dependencies(LightDataProvider client, LightApi environment, DeviceCacheRoutine errorHandler,
			Repository repository, SessionRoutine session) {
		this.client = client;
		this.environment = environment;
		this.errorHandler = errorHandler;
		this.repository = repository;
		this.session = session;
	}
}
