package app.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One row of a BottomSheetMenuDialog: its title, optional colour and icon, and the action run on a
 * tap with (data, item), item being the object given to BottomSheetMenuDialog.setItems.
 */
class BottomSheetMenuItem(
    val title: String,
    val data: Any? = null,
    @ColorRes val color: Int = 0,
    @DrawableRes val icon: Int? = null,
    val action: (Any?, Any?) -> Unit
)
