/*
 * A custom button that switches among four looks by State: setState toggles enabled, shows or
 * hides the label, progress bar and arrow, and swaps the background tint between the enabled and
 * disabled colours. Its overridden setEnabled hides the progress bar and arrow, so setState calls
 * it first and then sets each child's visibility. The child views come from the inflated
 * wager_action_button layout.
 */
package com.valvivo.alvenix.screen.wager;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.camarero.R;


public final class WagerActionButton extends androidx.constraintlayout.widget.ConstraintLayout {
    /**
     * Starts as ENABLED, so a first setState(ENABLED) returns early and changes nothing on screen.
     */
    public com.valvivo.alvenix.screen.wager.WagerActionButton.State state = com.valvivo.alvenix.screen.wager.WagerActionButton.State.ENABLED;
    public android.content.res.ColorStateList enabledBackgroundTint;
    public android.content.res.ColorStateList disabledBackgroundTint;
    
    public WagerActionButton(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both tints are built once from colour resources and reused by setState; the rounded
        // white background set below is coloured by whichever tint list is applied.
        enabledBackgroundTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_action_button_color));
        disabledBackgroundTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_gray_light));
        // Inflating into this view must come before any findViewById on its children.
        View.inflate(context, R.layout.wager_action_button, this);
        setBackground(ContextCompat.getDrawable(context, R.drawable.white_round_corners_background));
        setBackgroundTintList(enabledBackgroundTint);
    }
    
    @java.lang.Override()
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Progress and arrow are hidden here; setState shows them again where needed.
        ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.ivArrow)).setVisibility(View.GONE);
    }
    
    public final void setState(@org.jetbrains.annotations.NotNull()
    com.valvivo.alvenix.screen.wager.WagerActionButton.State state) {
        // Repeating the current state is a no-op, so visibility and tint are only touched on a
        // real change.
        if (this.state == state) {
            return;
        }
        this.state = state;
        ColorStateList tint;
        switch (state) {
            case ENABLED:
                setEnabled(true);
                ((TextView) findViewById(R.id.tvActionButtonLabel)).setVisibility(View.VISIBLE);
                ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.ivArrow)).setVisibility(View.GONE);
                tint = enabledBackgroundTint;
                break;
            case ENABLED_WITH_ARROW:
                // setEnabled runs before the visibility calls because it hides the progress bar
                // and arrow; calling it afterwards would undo the arrow shown below.
                setEnabled(true);
                ((TextView) findViewById(R.id.tvActionButtonLabel)).setVisibility(View.VISIBLE);
                ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.ivArrow)).setVisibility(View.VISIBLE);
                tint = enabledBackgroundTint;
                break;
            case PROGRESS:
                // PROGRESS makes the label INVISIBLE rather than GONE, so it still takes up its
                // layout space while the progress bar shows.
                setEnabled(false);
                ((TextView) findViewById(R.id.tvActionButtonLabel)).setVisibility(View.INVISIBLE);
                ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.ivArrow)).setVisibility(View.GONE);
                tint = disabledBackgroundTint;
                break;
            case DISABLED:
                setEnabled(false);
                ((TextView) findViewById(R.id.tvActionButtonLabel)).setVisibility(View.VISIBLE);
                ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.ivArrow)).setVisibility(View.GONE);
                tint = disabledBackgroundTint;
                break;
            default:
                return;
        }
        setBackgroundTintList(tint);
    }
    
    public final void setText(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        ((TextView) findViewById(R.id.tvActionButtonLabel)).setText(text);
    }
    
    /**
     * Two-argument constructor used for XML inflation; it passes 0 as the default style attribute.
     */
    public WagerActionButton(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public static enum State {
        ENABLED,
        ENABLED_WITH_ARROW,
        PROGRESS,
        DISABLED;
    }
}
