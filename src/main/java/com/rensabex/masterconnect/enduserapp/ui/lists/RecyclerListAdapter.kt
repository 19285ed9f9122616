/*
 * Keeps the adapter's item list and, on each submitList, either diffs the old and new lists
 * through the supplied DiffUtil.Callback factory and dispatches per-item change notifications, or
 * refreshes every row when no factory exists. The secondary constructor builds that factory from
 * two comparison lambdas via DiffCallback.
 */
package com.rensabex.masterconnect.enduserapp.ui.lists

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter implementing ListAdapter-like logic.
 *
 * This adapter will use DiffUtil if comparators are passed to the constructor, otherwise
 * all data changes will call notifyDataSetChanged
 *
 */
abstract class RecyclerListAdapter<T, VH : RecyclerView.ViewHolder>(
  items: List<T> = emptyList(),
  private val diffCallbackFactory: ((List<T>, List<T>) -> DiffUtil.Callback)? = null,
) : RecyclerView.Adapter<VH>() {

  constructor(
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean,
  ) : this(
    diffCallbackFactory = { old: List<T>, new: List<T> -> DiffCallback(old, new, areItemsTheSame, areContentsTheSame) },
  )

  /**
   * Constructor items are copied with toList, so later changes to the caller's list cannot alter
   * the adapter's data without a notification.
   */
  var items: List<T> = items.toList()
    private set
  fun submitList(value: List<T>) {
    val old = items
    items = value
    val diffCallback = diffCallbackFactory
    if (diffCallback != null) {
      // The diff runs on the calling thread; e.g. old [A, B] to new [B, C] under id equality
      // dispatches a removal of A and an insertion of C.
      val result = DiffUtil.calculateDiff(diffCallback(old, value))
      result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    } else {
      notifyDataSetChanged()
    }
  }

  class DiffCallback<T>(
    private val old: List<T>,
    private val new: List<T>,
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean,
  ) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return areItemsTheSame(old[oldItemPosition], new[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return areContentsTheSame(old[oldItemPosition], new[newItemPosition])
    }

    override fun getNewListSize() = new.size
    override fun getOldListSize() = old.size
  }
}
