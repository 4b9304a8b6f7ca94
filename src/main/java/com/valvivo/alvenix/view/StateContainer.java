package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0001\u000eB%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\nR\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"},
   d2 = {"Lcom/valvivo/alvenix/view/StateContainer;", "Landroid/widget/FrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "currentState", "Lcom/valvivo/alvenix/view/StateContainer$ContainerState;", "changeState", "", "containerState", "ContainerState", "app_camareroProdRelease"},
   mv = {1, 5, 1},
   xi = 48
)
public final class StateContainer extends FrameLayout {
   public StateContainer.ContainerState currentState;

   public StateContainer(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public StateContainer(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.currentState = StateContainer.ContainerState.EMPTY;
   }

   // Bits 2 and 4 of the mask select the default attrs and defStyleAttr.
   public StateContainer(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   // Children are expected in the order: data, empty, loading, error.
   public final void changeState(StateContainer.ContainerState containerState) {
      if (this.currentState != containerState) {
         View dataView = this.getChildAt(0);
         View emptyView = this.getChildAt(1);
         View loadingView = this.getChildAt(2);
         View errorView = this.getChildAt(3);
         switch(containerState) {
         case EMPTY:
            dataView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            break;
         case DATA:
            dataView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            break;
         case ERROR:
            emptyView.setVisibility(View.GONE);
            dataView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            break;
         case LOADING:
            dataView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
         }

         this.currentState = containerState;
      }

   }

   public static enum ContainerState {
      DATA,
      LOADING,
      EMPTY,
      ERROR
   }
}
