/*
 * Prepares what a local backup export needs: a Moshi instance extended with the backup's own
 * serializers, and a LocalBackupConverter built from the configuration manager, the scheme
 * reference loader and the light data provider. Both are created lazily on first use.
 */
package com.rensabex.masterconnect.local.backup

import com.rensabex.masterconnect.local.backup.serializer.LocalBackupLayoutSerializer
import com.rensabex.masterconnect.local.backup.serializer.RawStringSerializer
import com.squareup.moshi.Moshi
import conversion.LocalBackupConverter
import app.device.LightDataProvider
import configuration.LocalConfigurationManager
import configuration.LocalSchemeReferenceLoader
import export.ExportOptions

class LocalExporter(
    private val localPipe: LightDataProvider,
    extra: ExportOptions?,
    private val localConfigurationManager: LocalConfigurationManager,
    private val localSchemeReferenceLoader: LocalSchemeReferenceLoader,
) {

    /**
     * Adapters added to the builder are consulted before Moshi's built-in ones, so these
     * serializers take over the types or qualifiers they handle.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(RawStringSerializer())
            .add(LocalBackupLayoutSerializer())
            .build()
    }

    private val converter: LocalBackupConverter by lazy {
        LocalBackupConverter(
            localConfigurationManager,
            localSchemeReferenceLoader,
            localPipe
        )
    }
}
