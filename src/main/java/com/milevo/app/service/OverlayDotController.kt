package com.milevo.app.service

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kotlin.random.Random

/**
 * The floating dot that keeps the process in the foreground: a small draggable circle in an
 * overlay window (needs "display over other apps"). Each overlay tick moves it to a random place;
 * hidden, it stays on screen at 1 px and 10 % opacity. Its place is kept across restarts. Window work
 * always runs on the main thread through [OverlayDotRunnable] (0 hide, 1 apply the state, 2 show,
 * 3 screen turned on).
 */
class OverlayDotController(context: Context) {
    private val appContext: Context = context.applicationContext
    private val windowManager: WindowManager? = appContext.getSystemService(WindowManager::class.java)
    private val handler = Handler(Looper.getMainLooper())
    private val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Called once, the first time the dot appears on screen. */
    @Volatile var onFirstShow: (() -> Unit)? = null

    @Volatile private var enabled = false
    @Volatile private var hidden = false
    @Volatile private var alphaPercent = 100
    @Volatile private var sizeDp = 12
    private var dot: View? = null
    private var params: WindowManager.LayoutParams? = null
    private var firstShown = false
    private var receiverRegistered = false

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Some launchers drop overlay windows while the screen is off; the dot is re-applied.
            if (intent.action == Intent.ACTION_SCREEN_ON) {
                handler.post(OverlayDotRunnable(this@OverlayDotController, 3))
            }
        }
    }

    fun update(enabled: Boolean, hidden: Boolean, alphaPercent: Int, size: Int) {
        this.enabled = enabled
        this.hidden = hidden
        this.alphaPercent = alphaPercent.coerceIn(0, 100)
        this.sizeDp = size
        handler.post(OverlayDotRunnable(this, 1))
    }

    fun hide() {
        handler.post(OverlayDotRunnable(this, 0))
    }

    fun resetToTopLeft() {
        prefs.edit().putInt(KEY_X, 0).putInt(KEY_Y, 0).apply()
        handler.post {
            val lp = params ?: return@post
            lp.x = 0
            lp.y = 0
            dot?.let { runCatching { windowManager?.updateViewLayout(it, lp) } }
        }
    }

    /** Moves the dot to a random place on the screen, kept as its drag is (the overlay tick). */
    fun moveRandomly() {
        handler.post {
            val metrics = appContext.resources.displayMetrics
            val size = params?.width ?: 0
            val x = Random.nextInt((metrics.widthPixels - size).coerceAtLeast(1))
            val y = Random.nextInt((metrics.heightPixels - size).coerceAtLeast(1))
            prefs.edit().putInt(KEY_X, x).putInt(KEY_Y, y).apply()
            val lp = params ?: return@post
            lp.x = x
            lp.y = y
            dot?.let { runCatching { windowManager?.updateViewLayout(it, lp) } }
        }
    }

    /** Shows or removes the dot as the last [update] asked; hidden, it stays at 1 px. Main thread. */
    fun applyState() {
        if (enabled && Settings.canDrawOverlays(appContext)) {
            showWindow()
        } else {
            removeWindow()
        }
    }

    /** Adds the dot window, or refreshes its look when it is already there. Main thread. */
    @SuppressLint("ClickableViewAccessibility")
    fun showWindow() {
        val manager = windowManager ?: return
        if (!Settings.canDrawOverlays(appContext)) return
        val density = appContext.resources.displayMetrics.density
        val px = if (hidden) 1 else (sizeDp * density).toInt().coerceAtLeast(1)
        val alpha = if (hidden) 0.1f else alphaPercent / 100f
        val current = dot
        if (current != null) {
            current.alpha = alpha
            val lp = params ?: return
            if (lp.width != px) {
                lp.width = px
                lp.height = px
                runCatching { manager.updateViewLayout(current, lp) }
            }
            return
        }
        val view = View(appContext)
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFF6F9B7C.toInt())
        }
        view.alpha = alpha
        val lp = WindowManager.LayoutParams(
            px,
            px,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT,
        )
        lp.gravity = Gravity.TOP or Gravity.START
        lp.x = prefs.getInt(KEY_X, 0)
        lp.y = prefs.getInt(KEY_Y, 0)
        view.setOnTouchListener(DragListener(lp))
        val added = runCatching { manager.addView(view, lp) }.isSuccess
        if (!added) return
        dot = view
        params = lp
        if (!receiverRegistered) {
            val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
            runCatching {
                ContextCompat.registerReceiver(appContext, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                receiverRegistered = true
            }
        }
        if (!firstShown) {
            firstShown = true
            onFirstShow?.invoke()
        }
    }

    /** Removes the dot window if it is shown. Main thread. */
    fun removeWindow() {
        val view = dot ?: return
        runCatching { windowManager?.removeView(view) }
        dot = null
        params = null
        if (receiverRegistered) {
            runCatching { appContext.unregisterReceiver(screenReceiver) }
            receiverRegistered = false
        }
    }

    private inner class DragListener(private val lp: WindowManager.LayoutParams) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = lp.x
                    startY = lp.y
                }
                MotionEvent.ACTION_MOVE -> {
                    lp.x = startX + (event.rawX - downX).toInt()
                    lp.y = startY + (event.rawY - downY).toInt()
                    runCatching { windowManager?.updateViewLayout(v, lp) }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    prefs.edit().putInt(KEY_X, lp.x).putInt(KEY_Y, lp.y).apply()
                }
            }
            return true
        }
    }

    private companion object {
        const val PREFS = "overlay_dot"
        const val KEY_X = "x"
        const val KEY_Y = "y"
    }
}
