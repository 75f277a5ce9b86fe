/*
 * Helpers for Android views: click throttling through RxBinding, Glide image loading, and a
 * centred spinner overlay that is shown or hidden by a string tag. Both image loaders build a
 * Glide request and then share one step that applies options and the placeholder. Overlays live in
 * one map shared by all containers, so a tag shown in one container and then in another moves the
 * same view. The plain functions at the end let Java callers pass default-argument masks.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.obveno.oilbar.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.SpriteFactory
import com.github.ybq.android.spinkit.Style
import com.jakewharton.rxbinding2.view.RxView
import org.jetbrains.anko.dip
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * throttleFirst lets the first click through and drops every further click within debounceTime
 * milliseconds, so with the 1000 default two taps 400 ms apart run the handler once.
 */
@SuppressLint("CheckResult") fun View.debounceClick(debounceTime: Long = 1000, click: (View) -> Unit) {
    RxView.clicks(this)
        .throttleFirst(debounceTime, TimeUnit.MILLISECONDS)
        .subscribe {
            // The handler receives the receiver view, not the item the stream emits.
            click(this)
        }
}

fun ImageView.loadImage(resId: Int, placeholderId: Int? = null, options: RequestOptions? = null) {
    // Resource loads take no cache flag, so Glide's default caching applies.
    val requestBuilder = Glide.with(this).load(resId)
    loadInto(requestBuilder, placeholderId, options)
}

fun ImageView.loadImage(url: String, placeholderId: Int? = null, options: RequestOptions? = null, useCache: Boolean = true) {
    val requestBuilder = Glide.with(this).load(url)
    // Bypass both the disk and the memory cache
    if (!useCache) requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
    loadInto(requestBuilder, placeholderId, options)
}

/**
 * A fresh RequestOptions stands in when none is given, and the placeholder is set only when an id
 * is passed.
 */
private fun ImageView.loadInto(requestBuilder: RequestBuilder<Drawable>, placeholderId: Int?, options: RequestOptions?) {
    val opts = options ?: RequestOptions()
    placeholderId?.let { opts.placeholder(it) }
    requestBuilder.apply(opts).into(this)
}

// Loading overlays by tag, reused when shown again
private val loadingViews = HashMap<String, FrameLayout>()

/**
 * With isLoading true, the cached overlay for this tag is reused, or a new one is built and
 * stored, then added on top of the container's children. With isLoading false, only an overlay
 * that is a child of this container is removed.
 */
fun ViewGroup.addLoadingView(ctx: Context, tag: String, isLoading: Boolean) {
    if (isLoading) {
        var loadingView: FrameLayout? = null
        if (loadingViews.containsKey(tag)) {
            loadingView = loadingViews[tag] as FrameLayout
            // Detach it from whichever container holds it before re-adding, because adding a view
            // that still has a parent throws an IllegalStateException.
            (loadingView.parent as? ViewGroup)?.removeView(loadingView)
        }

        if (loadingView == null) {
            loadingView = FrameLayout(ctx).apply {
                setPadding(
                    this@addLoadingView.dip(25),
                    this@addLoadingView.dip(15),
                    this@addLoadingView.dip(25),
                    this@addLoadingView.dip(15)
                )
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                setBackgroundResource(R.drawable.background_translucent)

                val loadingProgress = SpinKitView(ctx).apply {
                    setIndeterminateDrawable(SpriteFactory.create(Style.FADING_CIRCLE))
                }
                addView(loadingProgress)
            }
        }

        // The map entry is kept when the overlay is hidden, so the next show reuses the same view.
        loadingViews[tag] = loadingView
        addView(loadingView)
        requestLayout()
    } else {
        if (loadingViews.containsKey(tag)) {
            removeView(loadingViews[tag])
            requestLayout()
        }
    }
}

// Forms called from Java: the trailing int is Kotlin's default-argument mask (bit n set: the n-th
// argument takes its default), as in the compiled `$default` calls the callers were written against.

fun debounceClick(view: View, debounceTime: Long, click: (View) -> Unit, mask: Int) =
    view.debounceClick(if (mask and 1 != 0) 1000 else debounceTime, click)

/**
 * Same as debounceClick, including the mask handling.
 */
fun setClickListener(view: View, debounceTime: Long, click: (View) -> Unit, mask: Int) =
    debounceClick(view, debounceTime, click, mask)

/**
 * Masks count from url as bit 0. With mask 6, placeholderId and options become null and useCache
 * is passed through.
 */
fun loadImage(view: ImageView, url: String, placeholderId: Int?, options: RequestOptions?, useCache: Boolean, mask: Int) =
    view.loadImage(url, if (mask and 2 != 0) null else placeholderId, if (mask and 4 != 0) null else options,
        if (mask and 8 != 0) true else useCache)

/**
 * No mask here, since addLoadingView has no defaults.
 */
fun toggleLoadingView(view: ViewGroup, ctx: Context, tag: String, isLoading: Boolean) =
    view.addLoadingView(ctx, tag, isLoading)
