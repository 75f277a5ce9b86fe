/*
 * Lets the user choose a discount meal, a monthly recharge amount and an oil card, shows the
 * resulting price, and then buys. onCreate attaches the presenter and asks it for meals and cards,
 * and the answers come back through showSetMeals and showOilCards, which fill the meal grid and
 * the card pager. The click helpers change the screen's fields through the companion accessors and
 * then call updatePriceDisplay or canBuy. A created order arrives in showOrderGenerated, which
 * opens the order detail screen, and a card added elsewhere comes back through onActivityResult,
 * which reloads the cards.
 */
package com.obveno.oilbar.prirerio.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.base.PresenterActivity
import app.login.LoginNavigator
import app.talrenex.OrderPresenter
import app.talrenex.OrderView
import app.prirerio.listener.CardPagerAdapter
import app.prirerio.listener.CardPagerSetup
import app.prirerio.listener.MealClickListener
import app.prirerio.listener.RechargeMinusAction
import app.prirerio.listener.RechargePlusAction
import app.core.ext.toast
import app.ui.util.debounceClick
import app.ui.util.toggleLoadingView
import app.client.core.util.StatusBarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obveno.oilbar.R
import com.obveno.oilbar.data.domain.TalreNex
import com.obveno.oilbar.data.domain.OrderGenerateResponse
import com.obveno.oilbar.data.domain.SetMeal
import com.obveno.oilbar.data.domain.TokenRequest
import com.obveno.oilbar.order.ui.OrderDetailActivity
import unnamed.TalreNexBuyClick
import unnamed.TalreNexBuyClickHandler
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.support.v4.onPageChangeListener

class TalreNexBuyActivity : PresenterActivity<OrderView, OrderPresenter>(), OrderView {
    /**
     * Position in the current meal list, not a meal id, so it only stays meaningful while that
     * list is unchanged.
     */
    private var selectedMealIndex = 0
    private var setMeals: List<SetMeal>? = null
    private var agreementChecked = false
    /**
     * Starts at 100, the lowest step; the same value is written to the recharge TextView in
     * onCreate.
     */
    private var rechargeAmount = 100
    private var productId: String = ""
    private var addressId: String = ""
    private var talreNexType: String = ""
    /**
     * Starts as an empty list, so isBuyEnabled is false until cards load or an address arrives.
     */
    private var oilCards: List<TalreNex>? = ArrayList()
    private var initialPosition = 0
    private var selectedCard: TalreNex? = null
    /**
     * These three views are only set and read by the helpers through the companion accessors.
     */
    private var discountView: TextView? = null
    private var moneyView: TextView? = null
    private var anchorView: View? = null
    private var mealList: List<SetMeal>? = null
    private val discountAdapter = object : BaseQuickAdapter<SetMeal, BaseViewHolder>(R.layout.item_prirerio_setmeal_choose, null) {
        // A missing discount or month still renders its unit, for example "折" alone when
        // present_discount is null.
        override fun convert(helper: BaseViewHolder?, data: SetMeal?) {
            helper?.let {
                helper.setText(R.id.card_discount_tv, "${data?.present_discount ?: ""}折")
                helper.setText(R.id.card_discount_month_tv, "${data?.use_month ?: ""}个月")
            }
        }
    }

    override fun showError(msg: String) {
        toast(msg)
    }

    override fun setLoading(loading: Boolean) {
        // The loading overlay is placed over the content root and keyed by this class's name, so
        // true and false toggle the same overlay.
        toggleLoadingView(window.decorView.findViewById(android.R.id.content), this, TalreNexBuyActivity::class.java.name, loading)
    }

    override fun showResult(result: Any?) {
    }
    override fun showOrderGenerated(orderResponse: OrderGenerateResponse?) {
        // The order id may be null, and it is passed on under the "orderId" extra as it is.
        val id = orderResponse?.order_id
        startActivity(
            intentFor<OrderDetailActivity>("orderId" to id)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agency_card_buy)
        StatusBarUtils.setColor(this, Color.WHITE)
        findViewById<ImageView>(R.id.title_back).debounceClick {
            finish()
        }
        findViewById<TextView>(R.id.title_label).text = "选择优惠套餐"
        // This index picks both the card the pager opens at and the first selectedCard in
        // showOilCards, so it must lie inside the card list that later loads.
        initialPosition = intent.getIntExtra("position", 0)
        // 套餐列表不自行滚动
        val mealLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.prirerio_buy_discount_list).layoutManager = mealLayoutManager
        findViewById<RecyclerView>(R.id.prirerio_buy_discount_list).adapter = discountAdapter
        // The selection index is stored by position, so it refers to the current adapter data.
        // After setNewData the old index may point at a different meal.
        // MealClickListener marks the chosen meal, keeps its id and enables buy.
        discountAdapter.setOnItemClickListener(MealClickListener(this))
        // Buy stays disabled until showOilCards or onNewIntent recomputes it with isBuyEnabled.
        findViewById<Button>(R.id.card_buy).isEnabled = false
        // TalreNexBuyClick sends receivebuy when an address and a card type came in, else cardbuy.
        findViewById<Button>(R.id.card_buy).debounceClick { TalreNexBuyClick(1, this).invoke(it) }
        findViewById<TextView>(R.id.prirerio_recharge_money).text = rechargeAmount.toString()
        // Attached before the loads, because both results are delivered through this view.
        presenter.attachView(this)
        presenter.loadSetMeals()
        // The login token is wrapped in a TokenRequest for the card query.
        presenter.loadOilCards(TokenRequest(LoginNavigator.instance.getToken(this)))
        // A delay of 0 turns off debouncing, so rapid taps each add 100.
        // The steps enable minus only above 100 and plus only below 5000; at the first 100 minus
        // starts disabled (an ImageView takes no android:enabled from its layout).
        findViewById<ImageView>(R.id.prirerio_recharge_minus).isEnabled = rechargeAmount > 100
        findViewById<ImageView>(R.id.prirerio_recharge_plus).debounceClick(0L, RechargePlusAction(this))
        findViewById<ImageView>(R.id.prirerio_recharge_minus).debounceClick(0L, RechargeMinusAction(this))
    }

    /**
     * Must run only after showSetMeals has given a list that holds selectedMealIndex. It reads the
     * amount from the displayed text rather than the rechargeAmount field, so that text must parse
     * as a number. Example: recharge 100, use_month 3, present_discount 8.5 gives total 300, rate
     * 0.15, reduction 45.00 and a real amount of 255.00.
     */
    private fun updatePriceDisplay() {
        // 1) 取当前选中的套餐
        val meal = mealList?.get(selectedMealIndex)!!

        // 2) 充值金额从界面读取
        val recharge = findViewById<TextView>(R.id.prirerio_recharge_money)
            .text.toString().toFloat()

        // 3) 计算总价（原价）
        val totalPrice = recharge * meal.use_month.toInt()

        // 4) 折扣减免的比例，及减免的金额
        val discountRate =
            1f - (meal.present_discount.toFloat() / 10f)
        // The reduction plus the real amount always add up to the total, since the two rates sum
        // to 1.
        val discountAmount = totalPrice * discountRate

        // 实付金额：totalPrice * (present_discount / 10)
        val realAmount = totalPrice * (meal.present_discount.toFloat() / 10f)

        // 5) 修改各 TextView
        findViewById<TextView>(R.id.total_money).text = "￥${String.format("%.2f", totalPrice)}"
        // Shows the discount exactly as the meal holds it, for example "折扣8.5折".
        findViewById<TextView>(R.id.buy_discount).text = "折扣${meal.present_discount}折"

        // 折扣金额：显示减免的金额
        findViewById<TextView>(R.id.buy_discount_money).text = "- ${String.format("%.2f", discountAmount)}"

        // 实付金额
        findViewById<TextView>(R.id.buy_real_money).text  = String.format("%.2f", realAmount)

    }


    override fun showSetMeals(setMeal: List<SetMeal>?) {
        // setMeals and mealList hold the same list; the accessors read setMeals while
        // updatePriceDisplay reads mealList.
        setMeals = setMeal
        discountAdapter.setNewData(setMeal)
        mealList = setMeal
    }

    private fun isBuyEnabled(): Boolean {
        // A delivery address counts in place of a bound card, so with no cards but an addressId,
        // buying only waits on the agreement.
        val hasCard = (oilCards?.isNotEmpty() == true) || addressId.isNotEmpty()
        return hasCard && agreementChecked
    }

    override fun showOilCards(talrenexList: List<TalreNex>?) {
        oilCards = talrenexList
        // With no cards, the free button opens the receive screen and the add-card frame opens
        // AddTalreNexActivity for request code 10002, which onActivityResult checks.
        if (oilCards.isNullOrEmpty()) {
            // The add-card frame and the free button replace the pager when there is nothing to
            // page through.
            findViewById<FrameLayout>(R.id.prirerio_buy_add_card).visibility = View.VISIBLE
            findViewById<ViewPager>(R.id.prirerio_buy_pager).visibility = View.GONE
            findViewById<Button>(R.id.prirerio_buy_free).visibility = View.VISIBLE
            findViewById<Button>(R.id.prirerio_buy_free).debounceClick { TalreNexBuyClickHandler(0, this).invoke(it) }
            findViewById<FrameLayout>(R.id.prirerio_buy_add_card).debounceClick { TalreNexBuyClickHandler(1, this).invoke(it) }
        } else {
            findViewById<FrameLayout>(R.id.prirerio_buy_add_card).visibility = View.GONE
            findViewById<ViewPager>(R.id.prirerio_buy_pager).visibility = View.VISIBLE
            findViewById<Button>(R.id.prirerio_buy_free).visibility = View.GONE
            // selectedCard is the card the pager opens at; CardSelectAction follows later pages.
            selectedCard = talrenexList?.get(initialPosition)
            findViewById<ViewPager>(R.id.prirerio_buy_pager).adapter = CardPagerAdapter(this, talrenexList)
            findViewById<ViewPager>(R.id.prirerio_buy_pager).currentItem = initialPosition
            // The pager listener gets the same list as the adapter, so page indexes match the card
            // indexes.
            findViewById<ViewPager>(R.id.prirerio_buy_pager).onPageChangeListener(CardPagerSetup(this, talrenexList))
        }
        // Recomputed after every card load, including the reload after a card is added.
        findViewById<Button>(R.id.card_buy).isEnabled = isBuyEnabled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match. 10003 is what AddTalreNexActivity sets on success.
        if (requestCode == 10002 && resultCode == 10003) {
            // A reload goes back through showOilCards, which rebuilds the pager and the buy state.
            presenter.loadOilCards(TokenRequest(LoginNavigator.instance.getToken(this)))
        }
    }

    /**
     * Missing extras reset addressId and talreNexType to empty, so a new intent without them clears
     * the earlier values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent gives null here, which the checks below treat like false.
        val isCardReceive = intent?.getBooleanExtra("isCardReceive", false)
        addressId = intent?.getStringExtra("addressId") ?: ""
        talreNexType = intent?.getStringExtra("talreNexType") ?: ""
        // When receiving a card, both the add-card container and the free button are hidden.
        findViewById<FrameLayout>(R.id.oli_card_add_container).visibility = if (isCardReceive == true) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.prirerio_buy_free).visibility = if (isCardReceive == true) View.GONE else View.VISIBLE
        // A new addressId can enable buy even with an empty card list.
        findViewById<Button>(R.id.card_buy).isEnabled = isBuyEnabled()
    }

    /**
     * Looks the view up again on each call; nothing is cached despite the name.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    // The Java helpers (MealClickListener, the recharge steps, CardPagerAdapter, CardSelectAction,
    // TalreNexBuyClick) read and write the screen's state through these.
    companion object {
        // Returns the list last given to showSetMeals, or null before any meals arrive.
        @JvmStatic fun getSetMeals(activity: TalreNexBuyActivity) = activity.setMeals
        @JvmStatic fun setSelectedMealIndex(activity: TalreNexBuyActivity, index: Int) { activity.selectedMealIndex = index }
        @JvmStatic fun isAgreementChecked(activity: TalreNexBuyActivity) = activity.agreementChecked
        @JvmStatic fun setAgreementChecked(activity: TalreNexBuyActivity, checked: Boolean) { activity.agreementChecked = checked }
        @JvmStatic fun getRechargeAmount(activity: TalreNexBuyActivity) = activity.rechargeAmount
        @JvmStatic fun setRechargeAmount(activity: TalreNexBuyActivity, amount: Int) { activity.rechargeAmount = amount }
        @JvmStatic fun getProductId(activity: TalreNexBuyActivity) = activity.productId
        @JvmStatic fun setProductId(activity: TalreNexBuyActivity, id: String) { activity.productId = id }
        @JvmStatic fun getAddressId(activity: TalreNexBuyActivity) = activity.addressId
        @JvmStatic fun getTalreNexType(activity: TalreNexBuyActivity) = activity.talreNexType
        @JvmStatic fun getOilCards(activity: TalreNexBuyActivity) = activity.oilCards
        @JvmStatic fun getSelectedCard(activity: TalreNexBuyActivity) = activity.selectedCard
        @JvmStatic fun setSelectedCard(activity: TalreNexBuyActivity, card: TalreNex?) { activity.selectedCard = card }
        @JvmStatic fun getDiscountView(activity: TalreNexBuyActivity) = activity.discountView
        @JvmStatic fun setDiscountView(activity: TalreNexBuyActivity, view: TextView?) { activity.discountView = view }
        @JvmStatic fun getMoneyView(activity: TalreNexBuyActivity) = activity.moneyView
        @JvmStatic fun setMoneyView(activity: TalreNexBuyActivity, view: TextView?) { activity.moneyView = view }
        @JvmStatic fun getAnchorView(activity: TalreNexBuyActivity) = activity.anchorView
        @JvmStatic fun setAnchorView(activity: TalreNexBuyActivity, view: View?) { activity.anchorView = view }
        // Exposes the same rule used inside this class, so the helpers and the screen agree on
        // when buy is allowed.
        @JvmStatic fun canBuy(activity: TalreNexBuyActivity) = activity.isBuyEnabled()
        // Lets the helpers refresh prices after they change the meal index or the displayed
        // amount.
        @JvmStatic fun updatePriceDisplay(activity: TalreNexBuyActivity) = activity.updatePriceDisplay()
    }
}
