package app.core.ext

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import java.util.regex.Pattern

/** Mainland mobile number: 11 digits, 1 then 3-9. */
private val MOBILE = Pattern.compile("^1[3-9]\\d{9}$")

/** A mainland mobile number (the same check as the rest of the app). */
fun String.isMobile(): Boolean = MOBILE.matcher(this).matches()

/** Text changes of the view, starting with its current text. */
fun TextView.textChanges(): Observable<CharSequence> = RxTextView.textChanges(this)

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
