/*
 * A read-only property delegate that builds the binding lazily from the fragment's view and caches
 * it in binding. The lifecycle observer registered in init is handed this delegate. getValue needs
 * the view to exist, since requireView throws otherwise, and it reuses the cached binding until
 * binding is set back to null.
 */
package viewdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.rensabex.masterconnect.enduserapp.ui.common.delegates.FragmentLifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound to the fragment's view on first use and dropped when that view
 * is destroyed (the fragment can outlive its view).
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    private val onDestroy: (T) -> Unit
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(FragmentLifecycleObserver(this))
    }

    fun onBindingDestroyed(binding: T) = onDestroy(binding)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}
