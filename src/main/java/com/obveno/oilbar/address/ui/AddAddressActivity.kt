/*
 * Lets a user create or edit a delivery address, and hands saving, deletion and city loading to
 * handler classes that call back into the activity. onCreate fills the form from an optional
 * "address" extra, gives that address to the save and delete handlers through a shared Ref, and
 * re-checks the save button on every text change with hasAddressChanged. When the presenter
 * delivers city data, showCity builds a three-wheel options picker, fills it from the nested city
 * lists, moves it to the configured options and shows it. The chosen province, town and area are
 * reached through the companion accessors, and showSaved and showResult both close the activity
 * with the same result code.
 */
package com.obveno.oilbar.address.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.ext.isMobile
import app.core.ext.textChanges
import app.core.ext.toast
import app.base.PresenterActivity
import app.guide.contract.CityContract
import app.guide.contract.CityView
import app.address.listeners.CityAddressPair
import app.client.core.util.StatusBarUtils
import app.ui.util.debounceClick
import app.picker.view.adapter.ListWheelAdapter
import app.picker.view.config.PickerConfig
import app.picker.view.options.FirstWheelSelectedListener
import app.picker.view.options.OptionsPicker
import app.picker.view.options.SecondWheelSelectedListener
import com.obveno.oilbar.R
import com.obveno.oilbar.data.domain.Address
import com.obveno.oilbar.data.domain.CityData
import kotlinx.android.synthetic.main.activity_add_address.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import unnamed.AddAddressClickHandler
import unnamed.AddressSaveClickHandler
import kotlin.jvm.internal.Ref

class AddAddressActivity : PresenterActivity<CityView, CityContract>(), CityView {

    @SuppressLint("SetTextI18n")
    override fun showCity(cityData: CityData) {
        // hide the keyboard before the picker opens
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token belongs to the whole window, so taking it from the address field hides
        // the keyboard whatever field has focus.
        manager.hideSoftInputFromWindow(add_address_address.windowToken, 0)
        // The listener gets both the city data and the activity, and is handed to the picker as
        // its selection listener.
        val listener = CityAddressPair(cityData, this)
        val config = PickerConfig(1)
        config.context = this
        config.selectListener = listener
        config.title = "城市选择"
        config.dividerColor = Color.BLACK
        config.centerTextColor = Color.BLACK
        config.textSize = 16
        config.dividerColor = Color.parseColor("#EEEEEE")
        config.lineSpacingMultiplier = 2.0f
        val picker = OptionsPicker<Any>(config)
        val firstItems = cityData.item1
        val secondItems = cityData.item2
        val thirdItems = cityData.item3
        val wheels = picker.wheels
        wheels.firstItems = firstItems
        wheels.secondItems = secondItems
        wheels.thirdItems = thirdItems
        // The first wheel shows every first-level item and starts on the first one.
        wheels.firstWheel.setAdapter(ListWheelAdapter(wheels.firstItems))
        wheels.firstWheel.currentItem = 0
        val secondList = wheels.secondItems
        if (secondList != null) {
            // The second wheel starts with the children of the first first-level item, so a
            // non-null secondItems must hold at least one list.
            wheels.secondWheel.setAdapter(ListWheelAdapter(secondList[0]))
        }
        val secondWheel = wheels.secondWheel
        secondWheel.currentItem = secondWheel.currentItem
        val thirdList = wheels.thirdItems
        if (thirdList != null) {
            // Likewise the third wheel starts with the children of the first child of the first
            // item, at thirdList[0][0].
            wheels.thirdWheel.setAdapter(ListWheelAdapter(thirdList[0][0]))
        }
        val thirdWheel = wheels.thirdWheel
        thirdWheel.currentItem = thirdWheel.currentItem
        wheels.firstWheel.setIsOptions(true)
        wheels.secondWheel.setIsOptions(true)
        wheels.thirdWheel.setIsOptions(true)
        // A level with no data is hidden, so a picker fed one or two levels shows only that many
        // wheels.
        if (wheels.secondItems == null) {
            wheels.secondWheel.visibility = View.GONE
        } else {
            wheels.secondWheel.visibility = View.VISIBLE
        }
        if (wheels.thirdItems == null) {
            wheels.thirdWheel.visibility = View.GONE
        } else {
            wheels.thirdWheel.visibility = View.VISIBLE
        }
        wheels.firstSelectedListener = FirstWheelSelectedListener(wheels)
        wheels.secondSelectedListener = SecondWheelSelectedListener(wheels)
        // Selection listeners are attached only to a linked picker, and only for a level that has
        // data.
        if (firstItems != null && wheels.linked) {
            wheels.firstWheel.setOnItemSelectedListener(wheels.firstSelectedListener)
        }
        if (secondItems != null && wheels.linked) {
            wheels.secondWheel.setOnItemSelectedListener(wheels.secondSelectedListener)
        }
        if (thirdItems != null && wheels.linked) {
            // the third wheel gets no selection listener
        }

        // move the wheels to the configured selection
        val restoreWheels = picker.wheels
        if (restoreWheels != null) {
            val pickerConfig = picker.config
            val option1 = pickerConfig.option1
            val option2 = pickerConfig.option2
            val option3 = pickerConfig.option3
            // In linked mode the lower adapters are rebuilt from the chosen parents before their
            // indices are set. For example, option1 = 2 and option2 = 1 give the second wheel
            // secondItems[2] and the third wheel thirdItems[2][1], so the steps must run top to
            // bottom.
            if (restoreWheels.linked) {
                if (restoreWheels.firstItems != null) {
                    restoreWheels.firstWheel.currentItem = option1
                }
                val restoreSecond = restoreWheels.secondItems
                if (restoreSecond != null) {
                    restoreWheels.secondWheel.setAdapter(ListWheelAdapter(restoreSecond[option1]))
                    restoreWheels.secondWheel.currentItem = option2
                }
                val restoreThird = restoreWheels.thirdItems
                if (restoreThird != null) {
                    restoreWheels.thirdWheel.setAdapter(ListWheelAdapter(restoreThird[option1][option2]))
                    restoreWheels.thirdWheel.currentItem = option3
                }
            } else {
                // Unlinked wheels keep their adapters and only move to the given indices.
                restoreWheels.firstWheel.currentItem = option1
                restoreWheels.secondWheel.currentItem = option2
                restoreWheels.thirdWheel.currentItem = option3
            }
        }

        // show as a dialog or attach to the decor view
        if (picker.config.isDialog) {
            picker.dialog?.show()
        } else if (!picker.isShowing()) {
            picker.showing = true
            val rootView = picker.rootView
            picker.config.decorView.addView(rootView)
            if (picker.animated) {
                picker.contentContainer.startAnimation(picker.inAnimation)
            }
            picker.rootView.requestFocus()
        }
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun showMessage(msg: String) {
        toast(msg)
    }


    private var province: String = ""
    private var town: String = ""
    private var area: String = ""
    override fun showSaved(address: Any?) {
        // Both this and showResult return 10007 with no data Intent, so the caller cannot tell a
        // save from another result.
        setResult(10007)
        finish()
    }

    override fun showResult(address: Any?) {
        this.setResult(10007)
        finish()
    }

    /**
     * Every field is trimmed first, so a name, address or detail of only spaces fails, and the
     * mobile must pass isMobile.
     */
    fun isFormValid(): Boolean {
        return add_address_name.text.toString().trim().isNotEmpty()
                && add_address_mobile.text.toString().trim().isMobile()
                && add_address_address.text.toString().trim().isNotEmpty()
                && add_address_detailAddress.text.toString().trim().isNotEmpty()

    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        StatusBarUtils.setStatusBarColor(this@AddAddressActivity, Color.WHITE)
        title_back.debounceClick {
            finish()
        }
        title_label.text = "管理收货地址"

        // The view is attached here, before any click can load the cities through the presenter.
        presenter.attachView(this)

        // With no extra the cast gives null, which puts the screen in create mode: the save button
        // gets the first label and the delete button is hidden.
        val address = intent.getSerializableExtra("address") as Address?
        add_address_save.text = if (address == null) "保存" else "修改"
        // The handlers that reach the server read the edited address through this reference.
        val addressRef = Ref.ObjectRef<Address?>()
        addressRef.element = address
        add_address_save.debounceClick {
            // Saving passes 0 to the handler, while a confirmed delete passes 1 with the same Ref.
            AddressSaveClickHandler(0, this, addressRef).invoke(it)
        }


        if (address != null) {
            add_address_name.setText(address.name)
            add_address_mobile.setText(address.mobile)
            // The three region parts are joined with no separator, so province "A", town "B", area
            // "C" show as "ABC". hasAddressChanged builds the same string to compare.
            add_address_address.text = "${address.province}${address.town}${address.area}"
            add_address_detailAddress.setText(address.detailAddress)
        }

        add_address_del.visibility = if (address == null) View.GONE else View.VISIBLE
        add_address_del.debounceClick {
            // Deletion runs only from the yes button, and the no button just closes the dialog.
            alert("是否删除该地址?", title = "提示") {
                yesButton {
                    AddressSaveClickHandler(1, this@AddAddressActivity, addressRef).invoke(add_address_del)
                }
                noButton { }
            }.show()

        }

        add_address_address_container.debounceClick {
            AddAddressClickHandler(1, this).invoke(it)
        }

        // Each of the four fields recomputes the button state on its own, so an edit in any field
        // can enable or disable saving.
        add_address_name.textChanges().subscribe {
            add_address_save.isEnabled = hasAddressChanged(address)
        }
        add_address_mobile.textChanges().subscribe {
            add_address_save.isEnabled = hasAddressChanged(address)
        }
        add_address_address.textChanges().subscribe {
            add_address_save.isEnabled = hasAddressChanged(address)
        }
        add_address_detailAddress.textChanges().subscribe {

            add_address_save.isEnabled = hasAddressChanged(address)
        }

    }

    // true when the form is valid and differs from the edited address
    private fun hasAddressChanged(address: Address?): Boolean {
        // A new address needs only a valid form. An edited one must also differ in at least one
        // field. Changing only the detail address gives true, while an untouched valid form gives
        // false. Stored values are compared untrimmed with trimmed text, so a stored name with a
        // trailing space always counts as changed.
        return if (address == null) isFormValid() else isFormValid() && !(address.name == this@AddAddressActivity.add_address_name.text.toString().trim()
                && address.mobile == this@AddAddressActivity.add_address_mobile.text.toString().trim()
                && "${address.province}${address.town}${address.area}" == this@AddAddressActivity.add_address_address.text.toString().trim()
                && address.detailAddress == this@AddAddressActivity.add_address_detailAddress.text.toString().trim())
    }

    // The view cache Kotlin Android Extensions adds to an activity; the Java handlers call it as
    // findCachedView.
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(id: Int): View? {
        // The map is created on first use.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // A lookup that returns null is tried again on the next call, since a null entry falls
        // through the elvis.
        return cache[id] ?: findViewById<View>(id).also { cache[id] = it }
    }

    // The accessors Kotlin compiles for the Java handlers' use of the private members.
    companion object {
        @JvmStatic
        fun getProvince(activity: AddAddressActivity): String = activity.province

        @JvmStatic
        fun getTown(activity: AddAddressActivity): String = activity.town

        @JvmStatic
        fun getArea(activity: AddAddressActivity): String = activity.area

        @JvmStatic
        fun setRegion(activity: AddAddressActivity, province: String, town: String, area: String) {
            activity.province = province
            activity.town = town
            activity.area = area
        }

        @JvmStatic
        fun hasAddressChanged(activity: AddAddressActivity, address: Address?): Boolean =
            activity.hasAddressChanged(address)
    }
}
