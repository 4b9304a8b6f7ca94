/*
 * Opens a screen that shows a single message passed in by the caller. createIntent stores the
 * Message as a Serializable extra, and onCreate reads it back and places a MessagesParentFragment
 * built from it into the layout's container.
 */
package com.valvivo.alvenix.screen.main.account.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.Message
import app.ui.common.BaseLocationActivity
import app.messages.ui.list.MessagesParentFragment
import app.ui.ext.UiExtensionsKt
import com.valvivo.alvenix.camarero.R

class MessagesNotificationActivity : BaseLocationActivity() {

    companion object {
        private const val EXTRA_MESSAGE = "message"

        /**
         * Callers build the launch Intent here so the extra key stays private to this class and
         * matches the one onCreate reads.
         */
        fun createIntent(context: Context, message: Message): Intent {
            val intent = Intent(context, MessagesNotificationActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, message)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messages_notification)

        val fm = supportFragmentManager
        // The cast is non-null, so starting this activity without the extra throws in onCreate.
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as Message
        UiExtensionsKt.replaceFragmentAnimated(
            fm,
            R.id.flMessagesNotificationActivityContainer,
            MessagesParentFragment.newInstanceWithMessage(message),
            0, 0, 0, 0
        )
    }
}
