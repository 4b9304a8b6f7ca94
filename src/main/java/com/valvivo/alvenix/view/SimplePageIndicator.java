package com.valvivo.alvenix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvivo.alvenix.camarero.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0007J\u0010\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0007H\u0002J\u000e\u0010\u0010\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0007R\u000e\u0010\t\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"},
   d2 = {"Lcom/valvivo/alvenix/view/SimplePageIndicator;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "currentActiveElement", "indicatorResourceId", "activateElement", "", "position", "createChildElements", "count", "initWithElementsCount", "app_camareroProdRelease"},
   mv = {1, 5, 1},
   xi = 48
)
public final class SimplePageIndicator extends LinearLayout {
   public int indicatorResourceId;
   public int currentActiveElement;

   public SimplePageIndicator(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public SimplePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setOrientation(0);
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SimplePageIndicator, defStyleAttr, 0);

      try {
         if (!attributes.hasValue(0)) {
            throw new IllegalStateException("Attribute 'indicator_resource' must be defined");
         }

         this.indicatorResourceId = attributes.getResourceId(0, 0);
      } finally {
         attributes.recycle();
      }

   }

   // Bits 2 and 4 of the mask select the default attrs and defStyleAttr.
   public SimplePageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void createChildElements(int count) {
      if (count > 0) {
         int created = 0;

         do {
            ++created;
            this.addView(LayoutInflater.from(this.getContext()).inflate(this.indicatorResourceId, this, false));
         } while(created < count);
      }

   }

   public final void activateElement(int position) {
      if (position >= 0 && position < this.getChildCount() && this.currentActiveElement != position) {
         this.getChildAt(this.currentActiveElement).setSelected(false);
         this.getChildAt(position).setSelected(true);
         this.currentActiveElement = position;
      }

   }

   public final void initWithElementsCount(int count) {
      if (count < 1) {
         throw new IllegalArgumentException("Count must be positive value");
      } else {
         this.removeAllViews();
         this.currentActiveElement = 0;
         this.createChildElements(count);
         this.getChildAt(this.currentActiveElement).setSelected(true);
      }
   }
}
