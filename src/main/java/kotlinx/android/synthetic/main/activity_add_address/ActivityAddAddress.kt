package kotlinx.android.synthetic.main.activity_add_address

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obveno.oilbar.R

// The synthetic view properties Kotlin Android Extensions makes for layout activity_add_address
// (its compiler plugin can't run in this build): one property per view with an id, typed as in
// the layout, looked up in the activity's content.

val Activity.title_back: ImageView get() = findViewById(R.id.title_back)

/**
 * Each property read calls findViewById again and caches nothing. Keep the view in a local when it
 * is used several times in a row.
 */
val Activity.title_label: TextView get() = findViewById(R.id.title_label)

val Activity.add_address_name: EditText get() = findViewById(R.id.add_address_name)

val Activity.add_address_mobile: EditText get() = findViewById(R.id.add_address_mobile)

val Activity.add_address_address_container: LinearLayout get() = findViewById(R.id.add_address_address_container)

val Activity.add_address_address: TextView get() = findViewById(R.id.add_address_address)

val Activity.add_address_detailAddress: EditText get() = findViewById(R.id.add_address_detailAddress)

val Activity.add_address_save: Button get() = findViewById(R.id.add_address_save)

val Activity.add_address_del: TextView get() = findViewById(R.id.add_address_del)
