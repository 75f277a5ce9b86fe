package com.obveno.oilbar.prirerio.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.PresenterActivity
import app.core.ext.isMobile
import app.talrenex.TalreNexPageView
import app.talrenex.TalreNexPresenter
import app.prirerio.listener.AgreementCheckListener
import app.prirerio.listener.AgreementLinkSpan
import app.ui.util.debounceClick
import app.client.core.util.StatusBarUtils
import app.core.ext.textChanges
import app.core.ext.toast
import com.obveno.oilbar.R
import unnamed.AddTalreNexClick

/**
 * Screen for binding a new oil card. On success it returns result code 10003, and the caller
 * reloads its card list when it sees that code. cardType starts at "2", the same value the
 * add_olibar_item_sy row sets.
 */
class AddTalreNexActivity : PresenterActivity<TalreNexPageView, TalreNexPresenter>(), TalreNexPageView {
    private var cardType = "2"

    override fun showOrderResult(result: Any?) {
        toast("添加成功")
        // 10003 is the result code that TalreNexBuyActivity.onActivityResult checks, together with
        // request code 10002, before it refreshes the cards.
        setResult(10003)
        finish()

    }

    override fun showError(msg: String) {
        toast(msg)
    }

    override fun setLoading(loading: Boolean) {
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talrenex_add)
        StatusBarUtils.setColor(this, Color.WHITE)
        findViewById<ImageView>(R.id.title_back).debounceClick {
            finish()
        }
        findViewById<TextView>(R.id.title_label).text = "添加油卡"

        // The view must be attached before any click can reach the add, which calls back into
        // showOrderResult or showError.
        presenter.attachView(this)
        // AddTalreNexClick sets the type ("2" for sy, "1" for sh) and moves the check mark.
        findViewById<RelativeLayout>(R.id.add_olibar_item_sy).debounceClick { AddTalreNexClick(1, this).invoke(it) }
        findViewById<RelativeLayout>(R.id.add_olibar_item_sh).debounceClick { AddTalreNexClick(2, this).invoke(it) }

        val spanStr = SpannableStringBuilder("勾选即代表你同意《服务协议》")
        // Indices 8..14 in the UTF-16 string cover exactly "《服务协议》" (six characters), so the span
        // must be moved if this text changes.
        spanStr.setSpan(AgreementLinkSpan(this), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val agreement = findViewById<CheckedTextView>(R.id.add_olibar_agreement)
        // Without LinkMovementMethod the span is drawn but taps never reach AgreementLinkSpan.
        agreement.movementMethod = LinkMovementMethod.getInstance()
        agreement.text = spanStr
        // AddTalreNexClick needs the agreement ticked and the confirmation equal to the number
        // (both trimmed), then sends the values as typed.
        findViewById<Button>(R.id.add_olibar_add).debounceClick { AddTalreNexClick(3, this).invoke(it) }
        findViewById<CheckedTextView>(R.id.add_olibar_agreement).setOnClickListener(AgreementCheckListener(this))
        // Each of the four fields re-runs updateSubmitState on change, so the button state depends
        // only on the current text of all four.
        findViewById<EditText>(R.id.add_olibar_num).textChanges().subscribe { updateSubmitState() }
        findViewById<EditText>(R.id.add_olibar_num_confirm).textChanges().subscribe { updateSubmitState() }
        findViewById<EditText>(R.id.add_olibar_username).textChanges().subscribe { updateSubmitState() }
        findViewById<EditText>(R.id.add_olibar_mobile).textChanges().subscribe { updateSubmitState() }
    }

    // 卡号、确认卡号、姓名均非空且手机号有效时才可提交
    private fun updateSubmitState() {
        val button = findViewById<Button>(R.id.add_olibar_add)
        val cardNo = findViewById<EditText>(R.id.add_olibar_num).text.toString()
        val cardNoConfirm = findViewById<EditText>(R.id.add_olibar_num_confirm).text.toString()
        val realName = findViewById<EditText>(R.id.add_olibar_username).text.toString()
        val phone = findViewById<EditText>(R.id.add_olibar_mobile).text.toString()
        button.isEnabled = cardNo.trim().isNotEmpty() && cardNoConfirm.trim().isNotEmpty() && realName.trim().isNotEmpty() && phone.trim().isMobile()
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    // AddTalreNexClick and AddTalreNexCallback reach the screen's state through these.
    companion object {
        @JvmStatic fun getCardType(activity: AddTalreNexActivity) = activity.cardType
        @JvmStatic fun setCardType(activity: AddTalreNexActivity, type: String) { activity.cardType = type }
        @JvmStatic fun refreshSubmitState(activity: AddTalreNexActivity) = activity.updateSubmitState()
    }
}
