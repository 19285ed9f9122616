/*
 * Builds the license list from a JSON index under an assets directory and loads each entry's text
 * from the asset file the index names. Moshi parses the index into LicenseJson records, and each
 * record is then mapped to a License. The record with the Bouncy Castle PKIX id is handled
 * differently: its text is that library's own license text followed by a separate asset file, not
 * the file named in the index.
 */
package com.rensabex.masterconnect.licenses

import android.content.res.AssetManager
import androidx.camera.core.impl.utils.executor.e_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import app.license.License
import app.license.LicenseProvider
import java.nio.charset.StandardCharsets
import org.bouncycastle.LICENSE

class AssetLicenseLoader(
    private val assets: AssetManager
) : LicenseProvider {

    /**
     * The JSON key "source" fills content, which is a file name relative to dir.
     */
    @JsonClass(generateAdapter = true)
    class LicenseJson(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "source") val content: String
    )

    private val dir = "com.rensabex.masterconnect.sdk/licenses"
    private val moshi: Moshi by lazy { Moshi.Builder().build() }

    override fun getLicenses(): List<License> {
        val jsonFileName = "$dir/licenses.json"
        val jsonString = e_2.readText(
            assets.open(jsonFileName).reader(StandardCharsets.UTF_8)
        )
        // The !! throws if the index file's top-level value is JSON null; a missing asset makes
        // assets.open throw instead.
        return moshi
            .adapter<List<LicenseJson>>(Types.newParameterizedType(List::class.java, LicenseJson::class.java))
            .fromJson(jsonString)!!.map {
                if (it.id == "org.bouncycastle:bcpkix-jdk15on") {
                    // The three line separators leave two blank lines between the library's
                    // license text and the appended asset text.
                    val bcLicense =
                        LICENSE.licenseText +
                                System.lineSeparator() +
                                System.lineSeparator() +
                                System.lineSeparator() +
                                e_2.readText(
                                    assets.open("$dir/non-military-ocb.txt")
                                        .reader(StandardCharsets.UTF_8)
                                )
                    License(it.id, it.name, bcLicense)
                } else {
                    // For any other id, content is resolved against dir, so "x.txt" is read from
                    // "$dir/x.txt".
                    License(
                        it.id,
                        it.name,
                        e_2.readText(
                            assets.open("$dir/${it.content}").reader(StandardCharsets.UTF_8)
                        )
                    )
                }
            }
    }
}
