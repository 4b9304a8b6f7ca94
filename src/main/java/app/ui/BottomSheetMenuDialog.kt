/*
 * Renders the items given to setItems as a column of padded text rows in a bottom sheet. The rows
 * are built once, in onCreateView, so setItems must come before the sheet is shown, and a later
 * call leaves an open sheet unchanged.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet listing BottomSheetMenuItems; a tap closes the sheet and runs the item's action. */
class BottomSheetMenuDialog(private val dismissOnClick: Boolean = true) : BottomSheetDialogFragment() {

    private var items: List<BottomSheetMenuItem> = emptyList()
    private var item: Any? = null

    fun setItems(items: List<BottomSheetMenuItem>, item: Any? = null) {
        this.items = items
        this.item = item
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16 dp in pixels, used on all four sides of each row; at density 2.0 this is 32 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            items.forEach { menuItem ->
                addView(TextView(context).apply {
                    text = menuItem.title
                    setPadding(padding, padding, padding, padding)
                    // 0 is the no-colour default of BottomSheetMenuItem, which keeps the theme's
                    // text colour.
                    if (menuItem.color != 0) setTextColor(ContextCompat.getColor(context, menuItem.color))
                    menuItem.icon?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
                    setOnClickListener {
                        // Dismissal is asked for before the action runs; with dismissOnClick false
                        // the sheet stays open.
                        if (dismissOnClick) dismiss()
                        menuItem.action(menuItem.data, item)
                    }
                })
            }
        }
    }
}
