/*
 * Navigation target built from one flag: actionId is fixed, and each read of arguments builds a
 * fresh Bundle holding isReadOnly under that exact key.
 */
package com.rensabex.masterconnect.enduserapp.ui.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.rensabex.masterconnect.enduserapp.R

/**
 * The about graph's action to the terms of use, carrying the terms screen's isReadOnly argument.
 */
data class AboutNavDirection(val isReadOnly: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.toTermsOfUse

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isReadOnly", isReadOnly) }
}
