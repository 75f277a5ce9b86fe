package app.ui.listeners

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Click listener whose suspending handler runs in a new coroutine on the given context, with the
 * clicked view (through ViewClickContinuation).
 */
class ViewClickListener(
    private val context: CoroutineContext,
    val handler: suspend (CoroutineScope, View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each click starts its own coroutine in a new scope on the context. Nothing here cancels
        // it or stops two clicks from running together.
        CoroutineScope(context).launch {
            ViewClickContinuation(this@ViewClickListener, v)(this)
        }
    }
}
