/*
 * Project record for Moshi: description and layout default to an empty string and
 * OnlineBackupLayout.PROJECT when absent, while name and Raw-qualified metadata are required.
 */
package com.rensabex.masterconnect.network.models

import com.rensabex.masterconnect.network.parsers.Raw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProjectJson(
  @Json(name = "description")
  public val description: String = "",
  @Json(name = "layout")
  public val layout: OnlineBackupLayout = OnlineBackupLayout.PROJECT,
  @Json(name = "name")
  public val name: String,
  @Raw
  @Json(name = "metadata")
  public val metadata: String
)
