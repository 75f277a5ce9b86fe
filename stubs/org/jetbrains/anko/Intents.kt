// Stand-in for Anko's intent helpers (org.jetbrains.anko, not served by any registry): intentFor,
// an intent for an activity class with the given pairs as extras.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)
