package com.valvivo.alvenix.model.home

/**
 * A button of the home screen layout. Colors are ARGB ints; null colors fall back to the view
 * defaults. badge is set later, e.g. with the active bets count.
 */
data class HomeButton(
    val style: HomeButtonStyle,
    val size: HomeButtonSize,
    val iconCode: String,
    val text: String?,
    val action: HomeButtonAction,
    val backgroundColor: Int? = null,
    val tintColor: Int? = null,
    val badge: HomeButtonBadge? = null
)
