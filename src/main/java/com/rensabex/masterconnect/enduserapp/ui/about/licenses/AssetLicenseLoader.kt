/*
 * Loads license texts from the app's assets. It reads an index at licenses/licenses.json, a JSON
 * array of entries, and then reads each file named in the index from the same folder. Each entry
 * becomes a License holding its id, its name and the file's full text. The Moshi instance is built
 * lazily, on first use.
 */
package com.rensabex.masterconnect.enduserapp.ui.about.licenses

import android.content.res.AssetManager
import app.license.License
import app.ui.LicenseSource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.nio.charset.StandardCharsets

class AssetLicenseLoader(
    private val assets: AssetManager
) : LicenseSource {

    private val dir = "licenses"

    private val moshi by lazy {
        Moshi.Builder().build()
    }

    /**
     * Mirrors one index entry: the JSON key source maps to content, which holds a file name
     * relative to the licenses folder, not the license text.
     */
    @JsonClass(generateAdapter = true)
    data class LicenseJson(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "source") val content: String,
    )

    /**
     * A missing index or listed file raises IOException, and an index that is the JSON literal
     * null fails the !! assertion.
     */
    @Throws(IOException::class)
    override fun loadLicenses(): List<License> =
        assets.open("$dir/licenses.json").reader(StandardCharsets.UTF_8).readText().let { json ->
            moshi.adapter<List<LicenseJson>>(
                Types.newParameterizedType(List::class.java, LicenseJson::class.java)
            ).fromJson(json)!!.map { licenseJson ->
                val content = assets.open("$dir/${licenseJson.content}").reader(StandardCharsets.UTF_8).readText()
                License(licenseJson.id, licenseJson.name, content)
            }
        }
}
