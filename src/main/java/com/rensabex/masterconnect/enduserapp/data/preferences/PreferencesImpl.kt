/*
 * Implements SettingsFlowSource over a private SharedPreferences file named "main". Each flag
 * operation wraps a PreferenceReader or PreferenceWriter, built with this instance and a numeric
 * argument, in an Rx Single or Completable. The create operators run that work only when the
 * result is subscribed.
 */
package com.rensabex.masterconnect.enduserapp.data.preferences

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableCreate
import settings.PreferenceReader
import settings.PreferenceWriter
import settings.SettingsFlowSource

class PreferencesImpl(private val context: Context) : SettingsFlowSource {

    /**
     * Lazy, so the context is first used when preferences is first accessed, not at construction.
     */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("main", Context.MODE_PRIVATE)
    }

    override fun acceptTos(): Completable =
        CompletableCreate(PreferenceWriter(this, true, 1))

    override fun isTosAccepted(): Single<Boolean> = Single.create(PreferenceReader(this, 0))

    override fun isScanIntroFinished(): Single<Boolean> = Single.create(PreferenceReader(this, 1))

    override fun finishScanIntro(): Completable =
        CompletableCreate(PreferenceWriter(this, true, 0))

}
