/*
 * A horizontal bottom bar built from XML attributes, with one tappable item per entry. The init
 * block requires element_count, titles and icons, then inflates one item per index and tags each
 * view with that index. It then enables and activates every item and marks item 0 selected. A tap
 * reads the tag and assigns selectedElement. The setter calls selectItem, which moves the selected
 * flag, recolors the old and new items, and then invokes elementClickListener.
 */
package com.valvivo.alvenix.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvivo.alvenix.camarero.R

class WagerBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays -1 until init reads element_count, so the selectedElement setter rejects every index
     * before that point.
     */
    private var elementCount = -1

    var selectedElement: Int = 0
        set(index) {
            if (index < 0 || index >= elementCount) return
            selectItem(index)
            field = index
        }
    /**
     * Called after every tap, including a tap on the already selected item, where selectItem does
     * nothing but the listener still fires.
     */
    var elementClickListener: (position: Int) -> Unit = {}

    init {

        orientation = LinearLayout.HORIZONTAL

        gravity = Gravity.CENTER

        setPadding(0, 0, 0, 0)

        // The TypedArray is recycled in the finally block, so it is released even when a required
        // attribute is missing and init throws.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.WagerBottomBar, defStyleAttr, 0)
        try {
            if (!styledAttributes.hasValue(R.styleable.WagerBottomBar_element_count)) {
                throw IllegalStateException("Attribute 'element_count' must be defined")
            }
            if (!styledAttributes.hasValue(R.styleable.WagerBottomBar_titles)) {
                throw IllegalStateException("Attribute 'titles' must be defined")
            }
            if (!styledAttributes.hasValue(R.styleable.WagerBottomBar_icons)) {
                throw IllegalStateException("Attribute 'icons' must be defined")
            }

            // The default of 0 is never used because of the hasValue checks above; a declared
            // count of 0 makes createBarItems add no views.
            elementCount = styledAttributes.getInteger(R.styleable.WagerBottomBar_element_count, 0)

            val titlesId = styledAttributes.getResourceId(R.styleable.WagerBottomBar_titles, 0)
            val titles = styledAttributes.resources.getStringArray(titlesId)
            // check throws IllegalStateException, for example "Expected titles count is: 3 but
            // was: 2".
            check(titles.size == elementCount) { "Expected titles count is: $elementCount but was: ${titles.size}" }

            val iconsId = styledAttributes.getResourceId(R.styleable.WagerBottomBar_icons, 0)
            val icons = styledAttributes.resources.obtainTypedArray(iconsId)

            createBarItems(elementCount, titles, icons)

            // The icon drawables are already set on the item views, so the array can be released
            // here.
            icons.recycle()
            resetChildViewStates()
        } finally {
            styledAttributes.recycle()
        }
    }

    private fun handleItemClick(it: View) {
        val index = it.tag as Int
        selectedElement = index
        elementClickListener.invoke(index)
    }

    private fun activateFirstElement() {
        // At init selectedElement is still 0, so this marks the first child as enabled and
        // selected.
        getChildAt(selectedElement).apply {
            isEnabled = true
            isSelected = true
        }
    }

    private fun changeItemAssetsColor(index: Int): ImageView {
        val child = getChildAt(index)
        // An item takes the selected color only when it is both activated and selected;
        // resetChildViewStates sets activated on every item.
        val color = when {
            child.isActivated && child.isSelected -> R.color.wager_bottom_nav_item_active_selected
            child.isActivated -> R.color.wager_bottom_nav_item_active
            else -> R.color.wager_bottom_nav_item_inactive
        }

        child.findViewById<TextView>(R.id.tvItemTitle).setTextColor(ContextCompat.getColor(child.context, color))
        val icon = child.findViewById<ImageView>(R.id.ivItemIcon)
        // mutate gives this icon its own drawable state, so the color filter does not tint other
        // drawables loaded from the same resource.
        val transformedDrawable = icon.drawable.mutate()
        val colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(icon.context, color), PorterDuff.Mode.SRC_IN)
        transformedDrawable.colorFilter = colorFilter
        icon.setImageDrawable(transformedDrawable)
        return icon
    }

    private fun createBarItems(elementCount: Int, titles: Array<String>, icons: TypedArray) {
        if (elementCount <= 0) return

        for (index in 0 until elementCount) {
            // attachToRoot is false because addView attaches the item below.
            val view = LayoutInflater.from(context).inflate(R.layout.wager_bottom_bar_item, this, false)
            view.findViewById<TextView>(R.id.tvItemTitle).apply {
                text = titles[index]
            }
            view.findViewById<ImageView>(R.id.ivItemIcon).setImageDrawable(icons.getDrawable(index))
            // handleItemClick reads this tag back as an Int to learn which item was tapped.
            view.tag = index
            view.setOnClickListener(::handleItemClick)
            addView(view)
        }
    }

    private fun resetChildViewStates() {

        // Every item becomes activated here, so after init the colors fall into either the active
        // or the active-selected case.
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                with(getChildAt(index)) {
                    isEnabled = true
                    isActivated = true
                }
            }
        }

        activateFirstElement()
    }

    private fun selectItem(selectedItem: Int) {

        // Example: item 0 is selected and item 2 is tapped. Item 0 loses selected and is recolored
        // active; item 2 gains selected and is recolored active-selected. Tapping item 2 again
        // returns here.
        if (selectedItem < 0 || selectedItem >= elementCount || selectedElement == selectedItem) return

        getChildAt(selectedElement).isSelected = false

        changeItemAssetsColor(selectedElement)

        getChildAt(selectedItem).isSelected = true

        changeItemAssetsColor(selectedItem)
    }
}
