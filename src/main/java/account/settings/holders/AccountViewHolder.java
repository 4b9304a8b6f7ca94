/*
 * Common base for the account-settings row holders, fixing the bound element type to
 * AccountPropertyBase.
 */
package account.settings.holders;

import android.view.View;

import app.ui.common.BaseViewHolder;

import app.account.property.AccountPropertyBase;

public abstract class AccountViewHolder extends BaseViewHolder<AccountPropertyBase> {

    public AccountViewHolder(View itemView) {
        super(itemView);
    }
}
