/*
 * Binds the main screen's bottom navigation bar to its menu resource; there is no text to
 * localize, so setTranslations is empty. The only dirty bit used is 0x2, which invalidateAll sets
 * at construction and on later invalidation. executeBindings snapshots and clears the flags. If
 * that bit was set, it hands the navigation view and R.menu.main_bottom_menu to
 * ViewBinders.bindNavigation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import app.layoutbinding.ViewBinders;

public class BottomNavBinding extends NavigationBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.flMainActivityContainer, 2);
    viewsWithIds.put(R.id.bottomNavContainer, 3);
    viewsWithIds.put(R.id.bottomNavDivider, 4);
  }

  /**
   * This root field belongs to this class, not the superclass; it is filled from tagged slot 0.
   */
  public final ConstraintLayout rootLayout;

  // bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 4 come from viewsWithIds, and slot 1, the navigation view, is tagged like the
    // root.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (View) bindings[4], (FrameLayout) bindings[2], (BottomNavigationView) bindings[1]);
    bottomNavigation.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * As a no-op, this sets no dirty bit and requests no rebind.
   */
  @Override
  public void setTranslations(Translations translations) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Menu binding runs only in a pass that finds bit 0x2 pending, i.e. after construction or a
    // call to invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBinders.bindNavigation(bottomNavigation, R.menu.main_bottom_menu);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
