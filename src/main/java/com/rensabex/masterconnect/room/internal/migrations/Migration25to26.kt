/*
 * Room migration from 25 to 26 that rewrites the signing info of every project and of every
 * project-account link, then rebuilds the lights table. migrate reads all project rows. For each
 * project, migrateProjectSigningInfo either re-parses the stored site CA key and writes it back
 * through the encryptor, or generates a new site CA when the certificate or key is empty. It then
 * walks that project's account rows the same way, creating account signing info signed by the
 * project's CA wherever account data is missing. Everything runs in the one transaction opened in
 * migrate, so an exception from any step leaves it unsuccessful and rolled back.
 */
package com.rensabex.masterconnect.room.internal.migrations

import android.database.Cursor
import androidx.camera.core.impl.utils.executor.e_2
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.codec.Codec
import com.google.android.gms.internal.mlkit_common.s_2
import com.rensabex.masterconnect.core.utils.toHexString
import com.rensabex.masterconnect.log.Log4MasterConnect
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder
import crypto.KeyUtils
import keys.EcKeyProvider
import app.database.migrations.FarFuture
import app.database.migrations.SigningInfoResource
import app.database.schema.SchemaTables2
import security.Security
import app.device.SigningInfo
import java.math.BigInteger
import kotlin.random.Random

internal class Migration25to26(private val encryptor: Codec) : Migration(25, 26) {
    /**
     * Used by both branches of migrateProjectSigningInfo and by createAccountSigningInfo to build
     * new certificates and keys.
     */
    private val keyProvider = EcKeyProvider()

    /**
     * Consumes given [SigningInfoResource] and
     * transforms its raw bytes (certificate/private key)
     * into a [SigningInfo] and stores the certificate and the encrypted
     * private key blob to the database.
     *
     * If data is not existing, generate new signing info and store it.
     */
    private fun migrateProjectSigningInfo(
        database: SupportSQLiteDatabase,
        projectId: Long,
        projectRawCertificate: ByteArray,
        projectRawPrivateKey: ByteArray
    ) {
        // Both blobs must be non-empty to keep the existing site CA; if either is empty, the else
        // branch replaces both with a newly generated pair.
        if (projectRawCertificate.isNotEmpty() && projectRawPrivateKey.isNotEmpty()) {
            // try to parse encrypted, will fallback to plain
            val projectKey = try {
                // The project key is tried as encryptor output first and as a plain encoding
                // second; if the second parse also throws, the exception leaves migrate and the
                // transaction is rolled back.
                KeyUtils.parsePrivateKey(encryptor.decode(projectRawPrivateKey)).apply { encoded }
            } catch (throwable: Throwable) {
                Log4MasterConnect.INSTANCE.logError(
                    throwable,
                    "Conversion of project private key unsuccessful, falling back to plain conversion"
                )
                KeyUtils.parsePrivateKey(projectRawPrivateKey).apply { encoded }
            }
            // store converted data
            val plainProjectKeyBytes = projectKey.encoded

            // Whichever way the key was parsed, it is written back encoded by the encryptor, so
            // afterwards site_ca_encrypted_pk holds encryptor output; the certificate bytes are
            // stored as read.
            updateSiteCaSigningInfo(
                database,
                projectId,
                projectRawCertificate,
                encryptor.encode(plainProjectKeyBytes)
            )
            // Kept only as the signer for accounts of this project that have no signing info of
            // their own.
            val projectProvider = SigningInfo(
                e_2.toX509Certificate(projectRawCertificate),
                projectKey
            )

            // continue with accounts of this project
            loadAllUsersAttachedToProjectWithRawSigningInfo(
                database = database,
                projectId = projectId,
            ).forEach { (accountId, accountRawCertificate, accountRawPrivateKey) ->
                if (accountRawCertificate.isNotEmpty() && accountRawPrivateKey.isNotEmpty()) {
                    // try to parse plain, will fallback to encrypted
                    val plainAccountKeyBytes = try {
                        // Account keys use the opposite order to the project key: a plain parse
                        // first, then a parse after decoding through the encryptor.
                        KeyUtils.parsePrivateKey(accountRawPrivateKey).apply {
                            encoded
                        }
                    } catch (throwable: Throwable) {
                        Log4MasterConnect.INSTANCE.logError(
                            throwable,
                            "Conversion of account private key unsuccessful, falling back to encrypted conversion"
                        )
                        KeyUtils.parsePrivateKey(encryptor.decode(accountRawPrivateKey))
                            .apply { encoded }
                    }.encoded
                    // As with the project, the parsed key is stored re-encoded by the encryptor,
                    // next to the certificate bytes as read.
                    updateAccountSigningInfo(
                        database,
                        projectId,
                        accountId,
                        accountRawCertificate,
                        encryptor.encode(plainAccountKeyBytes)
                    )
                } else {
                    // An account missing either its certificate or its key gets a new pair signed
                    // by this project's existing site CA.
                    createAccountSigningInfo(
                        database,
                        projectId,
                        accountId,
                        projectProvider
                    )
                }
            }
        } else {
            // Site CA was not created yet
            // there was no project site CA prior to migration, create a new one
            val info = with(Security) {
                // The new site CA gets no signedBy argument, a random 8-byte value in hex as its
                // second argument, serial number 1 and the far-future expiry.
                keyProvider.createSigningInfo(
                    "Site CA",
                    Random.nextBytes(ByteArray(8)).toHexString(),
                    notAfter = FarFuture.FAR_FUTURE_DATE,
                    serialNumber = BigInteger.ONE
                )
            }

            // store the new site CA information
            updateSiteCaSigningInfo(
                database,
                projectId,
                info.certificate.encoded,
                encryptor.encode(info.privateKey.encoded)
            )

            // continue with accounts of this project
            loadAllUsersAttachedToProjectWithRawSigningInfo(
                database = database,
                projectId = projectId,
            ).forEach { (accountId, accountRawCertificate, accountRawPrivateKey) ->
                if (accountRawCertificate.isNotEmpty() || accountRawPrivateKey.isNotEmpty()) {
                    // With no project CA, any account row carrying a certificate or key counts as
                    // inconsistent; throwing aborts migrate before setTransactionSuccessful, so
                    // every change made by this migration is rolled back.
                    throw IllegalStateException("Project signing info is empty, but account connection to the project has signing info!")
                }
                // Each account of a project that had no CA gets a new pair signed by the site CA
                // just generated.
                createAccountSigningInfo(
                    database,
                    projectId,
                    accountId,
                    info
                )
            }
        }
    }

    /**
     * Builds a new account certificate signed by projectSigningInfo and writes it, with its key
     * encoded by the encryptor, into the matching project_to_account row.
     */
    private fun createAccountSigningInfo(
        database: SupportSQLiteDatabase,
        projectId: Long,
        accountId: Long,
        projectSigningInfo: SigningInfo
    ): SigningInfo {
        // One random int serves as both the first text argument and the serial number, e.g. 42
        // gives the text "42" and serial 42.
        val userId = Random.nextInt()
        return with(Security) {
            keyProvider.createSigningInfo(
                userId.toString(),
                e_2.subjectField(projectSigningInfo.certificate, "O"),
                "user",
                notAfter = FarFuture.FAR_FUTURE_DATE,
                serialNumber = BigInteger.valueOf(userId.toLong()),
                signedBy = projectSigningInfo
            )
        }.also {
            updateAccountSigningInfo(
                database,
                projectId,
                accountId,
                it.certificate.encoded,
                encryptor.encode(it.privateKey.encoded)
            )
        }
    }

    /**
     * Only the row matching both projectId and accountId changes; if no such row exists, the
     * UPDATE changes nothing and raises no error.
     */
    private fun updateAccountSigningInfo(
        database: SupportSQLiteDatabase,
        projectId: Long,
        accountId: Long,
        certificateBytes: ByteArray,
        encryptedPrivateKeyBytes: ByteArray
    ) {
        database
            .execSQL(
                """
    UPDATE project_to_account
    SET operational_certificate = ?, operational_encrypted_pk = ?
    WHERE project_id = ? AND account_id = ?
""", arrayOf(certificateBytes, encryptedPrivateKeyBytes, projectId, accountId)
            )
    }

    /**
     * Stores the Site CA certificate and the encrypted
     * private key of the given project to the database.
     */
    private fun updateSiteCaSigningInfo(
        database: SupportSQLiteDatabase,
        projectId: Long,
        siteCaCertificateBytes: ByteArray,
        siteCaEncryptedKeyBack: ByteArray
    ) {
        // Overwrites both site CA columns of the project row with this id.
        database
            .execSQL(
                "UPDATE projects SET site_ca_certificate = ?, site_ca_encrypted_pk = ? WHERE projects.id = ?",
                arrayOf(siteCaCertificateBytes, siteCaEncryptedKeyBack, projectId),
            )
    }

    private fun loadAllUsersAttachedToProjectWithRawSigningInfo(
        database: SupportSQLiteDatabase,
        projectId: Long
    ): List<SigningInfoResource> {
        // The column order here fixes the indexes read below: 0 is account_id, 1 the certificate,
        // 2 the encrypted key.
        val cursor: Cursor = database.query(
            """SELECT account_id, operational_certificate, operational_encrypted_pk
FROM project_to_account
WHERE project_id = ?""", arrayOf(projectId)
        )

        return e_2.mapRows(cursor) {
            SigningInfoResource(
                it.getLong(0),
                it.getBlob(1),
                it.getBlob(2)
            )
        }
    }

    /**
     * Rebuilds the lights table so that an empty
     * "operational_certificate" is stored as NULL.
     */
    private fun migrateLightsTable(database: SupportSQLiteDatabase) {
        // The CASE keeps a certificate only when its length is above zero: a 0-length blob becomes
        // NULL, NULL stays NULL because IFNULL turns its length into 0, and a 300-byte value is
        // copied unchanged.
        TableRebuilder.rebuildTable(
                s_2.T(SchemaTables2.lightsTable),
                database,
                mutableMapOf(
                    // make sure "null" will be set to
                    // the column if none content was present
                    "operational_certificate" to
                            """CASE WHEN
    IFNULL(LENGTH(operational_certificate), 0) > 0 THEN
        operational_certificate
    ELSE
        NULL
END"""
                ),
                null,
                0
            )
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Groups all project, account and lights changes; the finally block ends the transaction
        // either way, and only reaching setTransactionSuccessful commits them.
        database.beginTransaction()
        try {
            // Project rows are mapped by column index in the same order as the SELECT: id,
            // certificate, encrypted key.
            e_2.mapRows(
                database.query(
                    """SELECT id, site_ca_certificate, site_ca_encrypted_pk
FROM projects"""
                )
            ) { cursor ->
                SigningInfoResource(
                    cursor.getLong(0),
                    cursor.getBlob(1),
                    cursor.getBlob(2)
                )
            }
                .forEach {
                    // fallback to encoded check and eventually
                    // migrate certificate and private key of account
                    // then store back migrated data
                    migrateProjectSigningInfo(
                        database,
                        it.id,
                        it.rawCertificate,
                        it.rawPrivateKey
                    )
                }

            // Runs after the signing info pass, inside the same transaction.
            migrateLightsTable(database)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
