/*
 * Runs the owning listener's handler for its stored view within a given coroutine scope.
 */
package app.ui.listeners

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewClickContinuation(
    private val owner: ViewClickListener,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.handler(scope, view)
    }
}
