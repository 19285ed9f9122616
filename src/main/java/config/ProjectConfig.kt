/*
 * @JvmOverloads also gives Java callers a two-argument constructor, which leaves the backend
 * project id null.
 */
package config

/**
 * The SDK's project settings: the scopes its exports cover, the app variants whose schemes it
 * takes, and the backend project the IoT exports go to (none unless given).
 */
class ProjectConfig @JvmOverloads constructor(
  val scopes: List<String>,
  val appVariant: List<String>,
  private val backendProjectId: String? = null
) {

  fun backendValue(): String? = backendProjectId
}
