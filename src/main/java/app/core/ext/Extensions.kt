package app.core.ext

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.alipay.sdk.app.PayResultActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/** A mainland mobile number (the same check as the rest of the app). */
fun String.isMobile(): Boolean = PayResultActivity.a_2.k(this)

/** Text changes of the view, starting with its current text. */
fun TextView.textChanges(): Observable<CharSequence> = RxTextView.textChanges(this)

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
