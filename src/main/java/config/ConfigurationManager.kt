/*
 * The same stored DeviceState can be read by suspending, read as an RxJava Single, or followed as
 * a Flow of changes.
 */
package config

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import model.DeviceState

/**
 * Keeps the user's preferred app configuration (the language) and applies it to the app.
 */
interface ConfigurationManager {

  suspend fun updateUserPreferredConfiguration(configuration: DeviceState)

  /**
   * A Single emits only once, so later changes arrive only through languageChanges.
   */
  fun observeUserConfiguration(): Single<DeviceState>

  /** Emits each configuration the user picks; activities recreate themselves on it. */
  fun languageChanges(): Flow<DeviceState>

  suspend fun fetchUserConfiguration(): DeviceState

  /** Applies the stored configuration, reconciled with the system locale. */
  fun load(): Completable
}
