package keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object KeyboardHelper {

    /**
     * Hides the soft keyboard shown for the fragment's window; does nothing without a view.
     */
    fun hide(fragment: Fragment) {
        val view = fragment.view ?: return
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
