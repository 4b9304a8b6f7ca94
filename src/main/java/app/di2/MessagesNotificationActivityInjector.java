/*
 * Members-injection subcomponent for MessagesNotificationActivity; MessagesSubcomponentBuilder is
 * its builder and declares nothing of its own beyond what it inherits.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;
import dagger.android.AndroidInjector;

public interface MessagesNotificationActivityInjector extends AndroidInjector<MessagesNotificationActivity> {

    abstract class MessagesSubcomponentBuilder extends AndroidInjector.Builder<MessagesNotificationActivity> {

    }
}
