package app.form;

import android.app.Activity;
import android.view.View;

import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * This controller accepts list of views and toggles them from the listener registered
 * for the activity: while the listener reports true the views are hidden, once it reports
 * false a task is posted on views[0] that shows all of them again.
 *
 * Requires at least one view.
 *
 * To unregister the listener, use cancel()
 *
 * */
public final class ViewVisibilityController {

    public Unregistrar pendingTask;

    public ViewVisibilityController(Activity activity, List<? extends View> views){
        if(views.isEmpty()){
            throw new IllegalArgumentException("Pass at least 1 view");
        }
        // The object returned by registerEventListener is kept so that cancel() can unregister the listener. The
        // lambda captures the views list, so the list must stay non-empty.
        pendingTask = KeyboardVisibilityEvent.INSTANCE.registerEventListener(activity, hide -> updateVisibility(views, hide));
    }

    /**
     * A second call does nothing, since the task is set to null after the first.
     */
    public final void cancel(){
        if(pendingTask != null){
            pendingTask.unregister();
        }
        pendingTask = null;
    }

    public static final void updateVisibility(List<? extends View> views, boolean hide ){
        if(hide){
            for (View view : views) {
                view.setVisibility(View.GONE);
            }
        } else {
            // Hiding happens at once, but showing is posted on the first view. This is why the
            // constructor rejects an empty list.
            views.get(0).post(()-> showViews(views));
        }

    }

    public static final void showViews(List<? extends View> views){
        for (View view: views ){
            view.setVisibility(View.VISIBLE);
        }
    }

}
