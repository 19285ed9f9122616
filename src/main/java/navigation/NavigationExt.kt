package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Goes back one screen in the fragment's navigation graph.
 */
fun Fragment.navigateUp(): Boolean = findNavController().navigateUp()
