/*
 * Converts the server's home layout configuration into the list of HomeButton models the home
 * screen shows. toHomeButtons maps grid buttons first, taking style and width from enum names and
 * colors from strings, then appends list buttons with a fixed list style and full width, and
 * finally drops every button whose action resolves to nothing. mapButtonAction and
 * parseBackgroundColor are the shared steps each item passes through.
 */
package app.net.interceptors.dto;

import android.graphics.Color;

import com.valvivo.alvenix.model.home.HomeButton;
import com.valvivo.alvenix.model.home.HomeButtonAction;
import com.valvivo.alvenix.model.home.HomeButtonActionType;
import com.valvivo.alvenix.model.home.HomeButtonSize;
import com.valvivo.alvenix.model.home.HomeButtonStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLayoutMapper {
    /**
     * Opaque white in ARGB, used when a layout item carries no background object.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFFFFFFF;

    /**
     * Unknown, missing or null codes all become a nothing action, which toHomeButtons filters out
     * later, so an unsupported action hides its button instead of failing.
     */
    public static HomeButtonAction mapButtonAction(ActionDto action) {
        String code = action == null ? null : action.getCode();
        if (code == null) {
            return HomeButtonAction.Companion.nothing();
        }
        switch (code) {
            case "GO_TO_URL":
                return HomeButtonAction.Companion.url(
                        action.getProperties() != null ? action.getProperties().getUrl() : null
                );
            // The destination is the nested view's code; missing properties or a missing view give
            // a null destination rather than a nothing action, so the button is kept.
            case "CHANGE_VIEW":
                return HomeButtonAction.Companion.destination(
                        action.getProperties() != null && action.getProperties().getView() != null ? action.getProperties().getView().getCode() : null
                );
            case "LOGOUT":
                return HomeButtonAction.Companion.logout();
            default:
                return HomeButtonAction.Companion.nothing();
        }
    }

    /**
     * Only a null DTO reaches the white fallback and the warning; a present DTO goes straight to
     * Color.parseColor.
     */
    public static int parseBackgroundColor(BackgroundDto backgroundDto) {
        Integer parsedBackgroundColor = backgroundDto == null ? null : Color.parseColor(backgroundDto.getColor());
        if (parsedBackgroundColor == null) {
            Timber.w("Error while parsing home layout background color, return default white");
            parsedBackgroundColor = DEFAULT_BACKGROUND_COLOR;
        }
        return parsedBackgroundColor;
    }

    public static List<HomeButton> toHomeButtons(ButtonsConfig buttonsConfig) {
        List<HomeButton> buttons = new ArrayList<>();
        Iterable<LayoutItem> buttonItems = buttonsConfig.getButtons().getElements();
        // collectionSizeOrDefault presizes the list to the item count, or to 10 when the iterable
        // is not a Collection.
        Collection<HomeButton> mappedButtons = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(buttonItems, 10)
        );

        for (LayoutItem item : buttonItems) {
            String styleName = item.getStyle();
            // A null style or width throws here, and valueOf throws IllegalArgumentException for a
            // name with no matching constant, so one bad grid item fails the whole mapping.
            Intrinsics.checkNotNull(styleName);
            HomeButtonStyle style = HomeButtonStyle.valueOf(styleName);
            String widthName = item.getWidth();
            Intrinsics.checkNotNull(widthName);
            HomeButtonSize size = HomeButtonSize.valueOf(widthName);
            String icon = (item.getTint().getIcon()).getName();
            String label = item.getTint().getLabel();
            HomeButtonAction action = mapButtonAction(item.getAction());
            Integer backgroundColor = Integer.valueOf(parseBackgroundColor(item.getBackground()));
            Integer tintColor = Color.parseColor(item.getTint().getColor());
            // No badge yet; it is set later (HomeViewModel.updateButtonBadge).
            mappedButtons.add(new HomeButton(style, size, icon, label, action, backgroundColor, tintColor, null));
        }

        buttons.addAll(mappedButtons);

        Iterable<LayoutItem> listItems = buttonsConfig.getListButtons().getElements();
        Collection<HomeButton> mappedListButtons = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(listItems, 10)
        );

        for (LayoutItem item : listItems) {
            // List items ignore any style, width and colors sent in the payload.
            HomeButtonStyle style = HomeButtonStyle.LIST_ELEMENT;
            HomeButtonSize size = HomeButtonSize.FULL;
            String icon = (item.getTint().getIcon()).getName();
            String label = item.getTint().getLabel();
            HomeButtonAction action = mapButtonAction(item.getAction());
            // List buttons have no background or tint color and no badge.
            mappedListButtons.add(new HomeButton(style, size, icon, label, action, null, null, null));
        }

        buttons.addAll(mappedListButtons);

        // Buttons without an action are left out
        List<HomeButton> actionButtons = new ArrayList<>();

        // Filtering after both passes keeps grid buttons ahead of list buttons: 3 grid and 2 list
        // items, where one list item has an unknown code, yield 4 buttons with the 3 grid ones
        // first.
        for (HomeButton button : buttons) {
            if (HomeButtonActionType.NOTHING != button.getAction().getType()) {
                actionButtons.add(button);
            }
        }

        return actionButtons;
    }
}
