/*
 * Fills a five-column grid from the emojis string-array resource; a cell's adapter position is its
 * only link to its emoji. The listener comes from outside through setEmojiListener and may be
 * null, and a tap then only closes the sheet. Close and Done both dismiss without calling the
 * listener.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentEmojiBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemEmojiBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the emojis that can be placed on the photo. A tap hands the emoji to the
 * listener and closes the sheet.
 */
class EmojiBSFragment : BottomSheetDialogFragment() {

    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String?)
    }

    /**
     * Kept only in memory: after the sheet is recreated it stays null until setEmojiListener is
     * called again.
     */
    private var emojiListener: EmojiListener? = null

    fun setEmojiListener(listener: EmojiListener?) {
        emojiListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmojiBinding.inflate(inflater, container, false)
        val emojis = resources.getStringArray(R.array.emojis)
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvEmoji.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // An anonymous holder is enough, because onBindViewHolder binds again from
                // itemView.
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemEmojiBinding.bind(holder.itemView)
                item.txtEmoji.text = emojis[position]
                // The listener is replaced on each bind, so a recycled cell always reports the
                // emoji it now shows.
                item.txtEmoji.setOnClickListener {
                    emojiListener?.onEmojiClick(emojis[position])
                    dismiss()
                }
            }

            // The grid has exactly as many cells as the resource array has entries.
            override fun getItemCount(): Int = emojis.size
        }
        binding.txtClose.setOnClickListener { dismiss() }
        binding.txtDone.setOnClickListener { dismiss() }
        return binding.root
    }
}
