/*
 * A CardView menu entry that inflates its own icon, title and subtitle views, fills them from XML
 * attributes at construction, and lets three setters change them later.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import br.org.galnonix.ici.saudeja.curitiba.R

class CustomMenuItem : CardView {

    private lateinit var imageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the layout becomes this card's children and the lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.custom_menu_item, this, true)

        imageView = findViewById(R.id.menu_image_view)
        titleTextView = findViewById(R.id.menu_title_text_view)
        subtitleTextView = findViewById(R.id.menu_text_view)


        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomMenuItem, 0, 0)

        try {
            // Read by raw index in the CustomMenuItem styleable: 0 image, 1 subtitle, 2 title; an
            // unset image (0) or text (null) keeps the layout default.
            val imageResId = typedArray.getResourceId(0, 0)
            val title = typedArray.getString(2)
            val subtitle = typedArray.getString(1)

            if (imageResId != 0) {
                imageView.setImageResource(imageResId)
            }

            if (title != null) {
                titleTextView.text = title
            }

            if (subtitle != null) {
                subtitleTextView.text = subtitle
            }
        } finally {
            // In finally, so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
    }

    fun setMenuIcon(iconResId: Int) {
        imageView.setImageResource(iconResId)
    }

    /**
     * A null subtitle clears the text.
     */
    fun setMenuSubtitle(subtitle: String?) {
        subtitleTextView.text = subtitle
    }

    fun setMenuTitle(title: String?) {
        titleTextView.text = title
    }
}
