package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Goes back one screen in the fragment's navigation graph; from the activity's only screen, closes
 * the activity, so the user is back where they came from.
 */
fun Fragment.navigateUp(): Boolean = findNavController().navigateUp() || requireActivity().run { finish(); true }
