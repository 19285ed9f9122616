package com.rensabex.masterconnect.ui.common.delegates

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import viewdelegate.FragmentViewBindingDelegate

/**
 * An activity's view binding, inflated with the activity's layout inflater on first use.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

/**
 * A fragment's view binding: see [FragmentViewBindingDelegates.viewBinding].
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegates.viewBinding(this, bind)
