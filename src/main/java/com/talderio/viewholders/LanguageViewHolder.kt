/*
 * Binds a language row with no click handling: languageName fills the title view and the title
 * property fills the subtitle view.
 */
package com.talderio.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.ItemLayoutBinding
import com.talderio.models.LanguageData

class LanguageViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(language: LanguageData) {
        binding.titleText.text = language.languageName
        binding.subtitleText.text = language.title
    }
}
