/*
 * Renders language choices as rows. A row is either the system-default option or one specific
 * language, and an end icon marks the selected row. A tap passes the row's LanguageItem to the
 * callback given at construction. For diffing, two rows are the same when their item ids match,
 * and a row is redrawn when any field differs.
 */
package com.rensabex.masterconnect.enduserapp.ui.language

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.ItemLanguageBinding
import com.rensabex.masterconnect.enduserapp.ui.lists.RecyclerListAdapter
import languages.LanguageItem
import languages.LanguageListItem
import app.rx.ViewInflaters

class LanguageListAdapter(
  val onLanguageSelected: (LanguageItem) -> Unit
) :
  RecyclerListAdapter<LanguageListItem, LanguageListAdapter.LanguageViewHolder>(
    areItemsTheSame = { old, new -> old.item.id == new.item.id },
    areContentsTheSame = { old, new -> old == new },
  ) {

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    val item = items[position]
    val binding = holder.binding
    // A Language row uses its locale's own display name with the first letter capitalised in that
    // locale, so French shows as "Français" whatever the app's language.
    binding.languageName.text = when (val language = item.item) {
      LanguageItem.SystemDefault -> binding.root.context.getString(R.string.follow_system_language)
      // Each language is shown by its own name, written in that language
      is LanguageItem.Language -> language.language.locale.getDisplayName(language.language.locale)
        .capitalize(language.language.locale)
    }
    binding.selectedLanguageEndIcon.isVisible = item.selected
    // The listener is replaced on every bind, so a recycled row reports the item it now shows, not
    // the one it showed before.
    binding.root.setOnClickListener {
      onLanguageSelected(item.item)
    }
    // Copies the text set above so that screen readers announce exactly the displayed name.
    binding.root.contentDescription = binding.languageName.text
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // supplies the layout params.
    val itemView = ViewInflaters.getLayoutInflater(parent)
      .inflate(
        R.layout.item_language,
        parent,
        false
      )

    return LanguageViewHolder(
      ItemLanguageBinding.bind(itemView)
    )
  }

  inner class LanguageViewHolder(
    val binding: ItemLanguageBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
