/*
 * Binds a password-change card, writing a submit label, three input hints and two header texts
 * from one Translations object. setTranslations stores the value, sets bit 0 of dirtyFlags and
 * schedules a rebind; executeBindings takes and clears the flags under the lock and touches the
 * views only when bit 0 or 1 is set. invalidateAll, run at the end of construction, sets bit 1 so
 * the first pass runs even before translations arrive.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class ChangePasswordBinding2 extends PasswordFieldsBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // These views are found by id rather than by tag; mapBindings puts each at the index given
    // here, after the tagged views at 0 to 6.
    viewIds.put(R.id.ivClose, 7);
    viewIds.put(R.id.layoutCurrentPass, 8);
    viewIds.put(R.id.layoutNewPass, 9);
    viewIds.put(R.id.layoutConfirmPass, 10);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public ChangePasswordBinding2(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 11, includes, viewIds)
    );
  }

  public ChangePasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each cast index must match where mapBindings put that view: index 1 is the submit button,
    // index 10 the view with the confirm-pass id.
    super(
      bindingComponent, view,
      0,
      (Button) bindings[1],
      (TextInputEditText) bindings[6],
      (TextInputEditText) bindings[4],
      (TextInputEditText) bindings[5],
      (ImageView) bindings[7],
      (TextInputLayout) bindings[10],
      (TextInputLayout) bindings[8],
      (TextInputLayout) bindings[9],
      (CardView) bindings[0],
      (AppCompatTextView) bindings[3],
      (AppCompatTextView) bindings[2]
    );

    this.submitButton.setTag(null);

    this.newPasswordInput.setTag(null);

    this.confirmPasswordInput.setTag(null);

    this.verificationCodeInput.setTag(null);

    this.cardView.setTag(null);

    this.headerText.setTag(null);

    this.subtitleText.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void setTranslations(Translations translations) {
    this.translations = translations;
    synchronized (this) {
      // Set under the lock executeBindings uses to take and clear the flags, so a change arriving
      // mid-pass keeps its bit for the next pass.
      this.dirtyFlags |= 0b1;
    }

    notifyPropertyChanged(1);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Translations translations = this.translations;

    String submitButtonSave = null;
    String subtitleTxtChangePasswordInfo = null;
    String verificationCodeInputNewPassword = null;
    String newPasswordInputConfirmPassword = null;
    String confirmPasswordInputCurrentPassword = null;

    // 0b11 matches bit 0 or bit 1, and the starting value -1 also matches; if translations is
    // still null, every string stays null and the texts and hints are cleared.
    if ((dirtyFlags & 0b11) != 0L) {
      if (translations != null) {
        submitButtonSave = translations.getSave();
        subtitleTxtChangePasswordInfo = translations.getPasswordInfo();
        verificationCodeInputNewPassword = translations.getNewPassword();
        newPasswordInputConfirmPassword = translations.getConfirmPassword();
        confirmPasswordInputCurrentPassword = translations.getCurrentPassword();
      }
    }

    if ((dirtyFlags & 0b11) != 0L) {
      TextViewBindingAdapter.setText(this.submitButton, submitButtonSave);

      this.newPasswordInput.setHint(newPasswordInputConfirmPassword);

      this.confirmPasswordInput.setHint(confirmPasswordInputCurrentPassword);

      this.verificationCodeInput.setHint(verificationCodeInputNewPassword);

      TextViewBindingAdapter.setText(this.headerText, verificationCodeInputNewPassword);

      TextViewBindingAdapter.setText(this.subtitleText, subtitleTxtChangePasswordInfo);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags == 0L ? false : true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs; executeBindings treats this bit the same as bit 0, so a full
      // pass follows.
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }
}
