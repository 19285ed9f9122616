/*
 * Gives fragments one call to dismiss the soft keyboard.
 */
package keyboard

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for a fragment's view.
 */
object KeyboardHelper {

    fun hide(fragment: Fragment) {
        // With no view, before onCreateView or after onDestroyView, there is nothing to hide.
        val view = fragment.view ?: return
        val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java)
        // Flags 0 hides the keyboard however it was shown.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
