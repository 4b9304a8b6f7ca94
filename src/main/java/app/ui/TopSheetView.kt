package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvivo.alvenix.camarero.R

abstract class TopSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Indicates whether this view is currently visible on the screen.
     */
    var visible: Boolean = false
        private set

    private val marginDefault =
        resources.getDimensionPixelSize(R.dimen.margin_default)

    private val marginDouble =
        resources.getDimensionPixelSize(R.dimen.margin_double)

    init {
        // Set the default corner radius for CardView from dimension resources
        radius = resources.getDimensionPixelSize(R.dimen.default_card_corner_radius).toFloat()

        // Consume all touch events so they don't reach the views underneath
        setOnTouchListener { _, _ -> true }

        // Posted so the parent has assigned the layout params before the margins are applied
        post {
            // Throws ClassCastException unless the parent is a ConstraintLayout.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                marginDefault, // left
                marginDefault, // top
                marginDefault, // right
                marginDefault // bottom
            )
        }
    }

    /**
     * Animates the view sliding up out of view (hides it).
     */
    fun hide() {
        // visible changes only when an animation ends. So calling hide during a show animation
        // returns here and does nothing.
        if (!visible) return // Already hidden

        // translationY is absolute. With height 200 and marginDouble 32, hide targets -232 and
        // show targets +232, each over 300 ms.
        animate()
            .translationY(-height - marginDouble.toFloat())
            .withEndAction { visible = false }
            .setDuration(300)
    }

    /**
     * Animates the view sliding down into view (shows it).
     */
    fun show() {
        if (visible) return // Already visible

        animate()
            .translationY(height.toFloat() + marginDouble)
            .withEndAction { visible = true }
            .setDuration(300)
    }
}
