/*
 * Supplies the rows of an account settings list: each AccountPropertyBase item is mapped to a
 * layout resource, that layout is inflated into a matching view holder, and user actions in the
 * holders are forwarded to an AccountInfoCallbacks bundle. getItemViewType and onCreateViewHolder
 * share one contract, since the view type is the layout id itself, so both must cover the same
 * item kinds. AccountInfoDiffCallback tells the base adapter which old and new items are the same
 * row and whether their contents changed. AccountInfoCallbacks holds six handlers, and its second
 * constructor puts a shared no-op in place of each handler whose bit is set in a mask.
 */
package account.settings.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertyButton;
import app.account.property.AccountPropertyField;
import app.account.property.AccountPropertyHeader;
import app.account.property.AccountPropertySecureText;
import app.account.property.AccountPropertySwitch;
import app.account.property.AccountPropertyText;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import com.valvivo.alvenix.camarero.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * Every holder is typed as AccountViewHolder, so any of the six holder kinds can be returned from
 * the one onCreateViewHolder method.
 */
public final class AccountInfoAdapter extends DiffListAdapter<AccountPropertyBase, AccountViewHolder> {

    /**
     * Built once from the constructor's context and reused for every inflation in
     * onCreateViewHolder.
     */
    public final LayoutInflater layoutInflater;
    /**
     * The wrappers created in onCreateViewHolder read their handler from this object through its
     * getters each time an event fires, not when the holder is built.
     */
    public final AccountInfoCallbacks interactor;

    public AccountInfoAdapter(Context context, AccountInfoCallbacks interactor) {
        this.interactor = interactor;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AccountInfoDiffCallback createDiffCallback(List<? extends AccountPropertyBase> oldItems,
            List<? extends AccountPropertyBase> newItems) {
        // A new callback is made over the given old and new lists for each comparison; it keeps no
        // state between updates.
        return new AccountInfoDiffCallback(oldItems, newItems);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is a layout id, not a small index, so onCreateViewHolder can inflate
        // it directly. Example: a header item at position 0 gives R.layout.account_info_header,
        // which is then inflated and wrapped in a HeaderViewHolder.
        final AccountPropertyBase itemType = getItems().get(position);
        if (itemType instanceof AccountPropertyHeader) {
            return R.layout.account_info_header;
        } if (itemType instanceof AccountPropertyField) {
            return R.layout.account_info_field;
        } else if (itemType instanceof AccountPropertyText) {
            return R.layout.account_info_text;
        } else if (itemType instanceof AccountPropertySecureText) {
            return R.layout.account_info_secure_text;
        } else if (itemType instanceof AccountPropertyButton) {
            return R.layout.account_info_button;
        } else if (itemType instanceof AccountPropertySwitch) {
            return R.layout.account_info_switch;
        } else {
            // Any item subtype not listed above ends here and throws, so a new property kind needs
            // a branch here, a case in onCreateViewHolder and a check in areContentsTheSame.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses parent only for layout parameters and returns the
        // inflated view itself, which the holder then wraps.
        final View view = layoutInflater.inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.account_info_header:
                return new HeaderViewHolder(view);
            case R.layout.account_info_field:
                // An editable field gets three handlers: a click, a text change that carries the
                // new string, and leaving the field.
                return new EditableFieldViewHolder(view, new Function1<AccountProperty, Unit>() {
                    @Override
                    public Unit invoke(AccountProperty it) {
                        interactor.getOnFieldClick().invoke(it);
                        return Unit.INSTANCE;
                    }
                }, new Function2<AccountProperty, String, Unit>() {
                    @Override
                    public Unit invoke(AccountProperty p, String v) {
                        interactor.getOnFieldChanged().invoke(p, v);
                        return Unit.INSTANCE;
                    }
                }, new Function1<AccountProperty, Unit>() {
                    @Override
                    public Unit invoke(AccountProperty it) {
                        // The holder passes the property, but the field-left handler takes no
                        // arguments, so the property is dropped here.
                        interactor.getOnFieldLeft().invoke();
                        return Unit.INSTANCE;
                    }
                });
            case R.layout.account_info_text:
                return new ValueViewHolder(view);
            case R.layout.account_info_secure_text:
                // Secure text rows report only clicks, passing the clicked property to the
                // interactor.
                return new SecureFieldViewHolder(view, new Function1<AccountProperty, Unit>() {
                    @Override
                    public Unit invoke(AccountProperty it) {
                        interactor.getOnSecureTextClick().invoke(it);
                        return Unit.INSTANCE;
                    }
                });
            case R.layout.account_info_button:
                // Button rows forward the clicked property to the button handler.
                return new ButtonViewHolder(view, new Function1<AccountProperty, Unit>() {
                    @Override
                    public Unit invoke(AccountProperty it) {
                        interactor.getOnButtonClick().invoke(it);
                        return Unit.INSTANCE;
                    }
                });
            case R.layout.account_info_switch:
                // Switch rows forward the toggled property to the switch handler; the new switch
                // state is not passed along.
                return new SwitchViewHolder(view, new Function1<AccountProperty, Unit>() {
                    @Override
                    public Unit invoke(AccountProperty it) {
                        interactor.getOnSwitchClick().invoke(it);
                        return Unit.INSTANCE;
                    }
                });
            default:
                // Reached only for a view type that getItemViewType never produces.
                throw new IllegalArgumentException("Unsupported view type: " + viewType);
        }
    }

    /**
     * Compares two snapshots of the property list position by position for the base diff logic,
     * first by row identity, then by content.
     */
    public static final class AccountInfoDiffCallback extends ListDiffCallback<AccountPropertyBase> {

        public AccountInfoDiffCallback(List<? extends AccountPropertyBase> oldItems, List<? extends AccountPropertyBase> newItems) {
            super(oldItems, newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            // The getProperty() values are compared with ==, so two items count as the same row
            // only when this comparison holds, whatever their other fields.
            return getOldItems().get(oldPos).getProperty() == getNewItems().get(newPos).getProperty();
        }

        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            final AccountPropertyBase oldItem = getOldItems().get(oldPos);
            final AccountPropertyBase newItem = getNewItems().get(newPos);

            // Contents are compared with equals only when both items are the same kind; each pair
            // of kinds is checked in turn.
            if (oldItem instanceof AccountPropertyHeader && newItem instanceof AccountPropertyHeader) return oldItem.equals(newItem);
            if (oldItem instanceof AccountPropertyField && newItem instanceof AccountPropertyField) return oldItem.equals(newItem);
            if (oldItem instanceof AccountPropertyText && newItem instanceof AccountPropertyText) return oldItem.equals(newItem);
            if (oldItem instanceof AccountPropertySecureText && newItem instanceof AccountPropertySecureText) return oldItem.equals(newItem);
            if (oldItem instanceof AccountPropertyButton && newItem instanceof AccountPropertyButton) return oldItem.equals(newItem);
            if (oldItem instanceof AccountPropertySwitch && newItem instanceof AccountPropertySwitch) return oldItem.equals(newItem);

            // Mixed kinds end here. Example: an old text item and a new button item with the same
            // property report changed contents, so the row is treated as changed.
            return false;
        }
    }

    /**
     * Bundles the six user-action handlers that the adapter's holders report to.
     */
    public static final class AccountInfoCallbacks {

        public final Function1<AccountProperty, Unit> onButtonClick;
        public final Function1<AccountProperty, Unit> onSecureTextClick;
        public final Function1<AccountProperty, Unit> onSwitchClick;
        public final Function1<AccountProperty, Unit> onFieldClick;
        public final Function2<AccountProperty, String, Unit> onFieldChanged;
        public final Function0<Unit> onFieldLeft;

        public AccountInfoCallbacks(Function1<? super AccountProperty, Unit> onButtonClick,
                             Function1<? super AccountProperty, Unit> onSecureTextClick,
                             Function1<? super AccountProperty, Unit> onSwitchClick,
                             Function1<? super AccountProperty, Unit> onFieldClick,
                             Function2<? super AccountProperty, ? super String, Unit> onFieldChanged,
                             Function0<Unit> onFieldLeft) {
            // The wildcard parameters accept handlers typed for a supertype of AccountProperty;
            // the casts store them under the exact types the getters return.
            this.onButtonClick = (Function1<AccountProperty, Unit>) onButtonClick;
            this.onSecureTextClick = (Function1<AccountProperty, Unit>) onSecureTextClick;
            this.onSwitchClick = (Function1<AccountProperty, Unit>) onSwitchClick;
            this.onFieldClick = (Function1<AccountProperty, Unit>) onFieldClick;
            this.onFieldChanged = (Function2<AccountProperty, String, Unit>) onFieldChanged;
            // Takes no arguments, so no cast is needed.
            this.onFieldLeft = onFieldLeft;
        }

        // Default-arguments constructor: each set bit in defaultsMask replaces the matching argument with a no-op.
        public AccountInfoCallbacks(Function1<? super AccountProperty, Unit> onButtonClick,
                             Function1<? super AccountProperty, Unit> onSecureTextClick,
                             Function1<? super AccountProperty, Unit> onSwitchClick,
                             Function1<? super AccountProperty, Unit> onFieldClick,
                             Function2<? super AccountProperty, ? super String, Unit> onFieldChanged,
                             Function0<Unit> onFieldLeft,
                             int defaultsMask,
                             DefaultConstructorMarker marker) {
            // Each bit picks one argument. Example: defaultsMask 0x21 sets bits 1 and 0x20, so
            // onButtonClick and onFieldLeft become no-ops while the other four arguments are kept
            // as passed.
            this((defaultsMask & 1) != 0 ? ButtonClickNoOp.INSTANCE : onButtonClick,
                    (defaultsMask & 2) != 0 ? SecureTextClickNoOp.INSTANCE : onSecureTextClick,
                    (defaultsMask & 4) != 0 ? SwitchClickNoOp.INSTANCE : onSwitchClick,
                    (defaultsMask & 8) != 0 ? FieldClickNoOp.INSTANCE : onFieldClick,
                    (defaultsMask & 0x10) != 0 ? FieldChangedNoOp.INSTANCE : onFieldChanged,
                    (defaultsMask & 0x20) != 0 ? FieldLeftNoOp.INSTANCE : onFieldLeft);
        }

        public final Function1<AccountProperty, Unit> getOnButtonClick() {
            // Read by the button wrapper in onCreateViewHolder at click time.
            return onButtonClick;
        }

        public final Function1<AccountProperty, Unit> getOnSecureTextClick() {
            // Read by the secure text wrapper at click time.
            return onSecureTextClick;
        }

        public final Function1<AccountProperty, Unit> getOnSwitchClick() {
            // Read by the switch wrapper at click time.
            return onSwitchClick;
        }

        public final Function1<AccountProperty, Unit> getOnFieldClick() {
            // Read by the editable field's click wrapper.
            return onFieldClick;
        }

        public final Function2<AccountProperty, String, Unit> getOnFieldChanged() {
            // Read by the editable field's change wrapper, which passes the property and the new
            // text.
            return onFieldChanged;
        }

        public final Function0<Unit> getOnFieldLeft() {
            // Read by the field-left wrapper, which calls it with no arguments.
            return onFieldLeft;
        }

        /**
         * Shared default for onButtonClick when bit 1 is set: ignores the property and returns
         * Unit.INSTANCE.
         */
        static final class ButtonClickNoOp implements Function1<AccountProperty, Unit> {
            static final ButtonClickNoOp INSTANCE = new ButtonClickNoOp();
            private ButtonClickNoOp() {}
            public void accept(AccountProperty it) { }
            public Unit invoke(AccountProperty p1) { accept(p1); return Unit.INSTANCE;
            }
        }

        /**
         * Shared default for onSecureTextClick when bit 2 is set; does nothing with the property.
         */
        static final class SecureTextClickNoOp implements Function1<AccountProperty, Unit> {
            static final SecureTextClickNoOp INSTANCE = new SecureTextClickNoOp();
            private SecureTextClickNoOp() {}
            public void accept(AccountProperty it) { }
            public Unit invoke(AccountProperty p1) { accept(p1); return Unit.INSTANCE;
            }
        }

        /**
         * Shared default for onSwitchClick when bit 4 is set; does nothing with the property.
         */
        static final class SwitchClickNoOp implements Function1<AccountProperty, Unit> {
            static final SwitchClickNoOp INSTANCE = new SwitchClickNoOp();
            private SwitchClickNoOp() { }
            public void accept(AccountProperty it) { }
            public Unit invoke(AccountProperty p1) { accept(p1); return Unit.INSTANCE;
            }
        }

        /**
         * Shared default for onFieldClick when bit 8 is set; does nothing with the property.
         */
        static final class FieldClickNoOp implements Function1<AccountProperty, Unit> {
            static final FieldClickNoOp INSTANCE = new FieldClickNoOp();
            private FieldClickNoOp() {}
            public void accept(AccountProperty it) { }
            public Unit invoke(AccountProperty p1) { accept(p1); return Unit.INSTANCE;
            }
        }

        /**
         * Shared default for onFieldChanged when bit 0x10 is set; ignores both the property and
         * the text.
         */
        static final class FieldChangedNoOp implements Function2<AccountProperty, String, Unit> {
            static final FieldChangedNoOp INSTANCE = new FieldChangedNoOp();
            private FieldChangedNoOp() {}
            public void accept(AccountProperty p, String v) {
            }
            public Unit invoke(AccountProperty p1, String p2) { accept(p1, p2); return Unit.INSTANCE;
            }
        }

        /**
         * Shared default for onFieldLeft when bit 0x20 is set; takes nothing and returns
         * Unit.INSTANCE.
         */
        static final class FieldLeftNoOp implements Function0<Unit> {
            static final FieldLeftNoOp INSTANCE = new FieldLeftNoOp();
            private FieldLeftNoOp() {}
            public void accept() {}
            public Unit invoke() { accept(); return Unit.INSTANCE;
            }
        }
    }
}
