@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.impl.utils.executor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.bluetooth.BluetoothGattCharacteristic
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.rensabex.crypto.bouncyCastleProvider
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.core.data.DaylightArea
import com.rensabex.masterconnect.core.data.Light
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.log.Log4MasterConnect
import com.rensabex.masterconnect.room.internal.migrations.helpers.MigrationHelper
import app.ble.Operation
import java.io.ByteArrayInputStream
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.ThreadContextKt
import app.context.ByteCodec
import app.ble.security.OperationHandle
import q2.Converter
import app.device.ColorTemperatureRange
import app.device.DeviceKey
import app.device.Sensor
import app.device.UnsyncedDevice
import app.barcode2.RawValueParser
import t.Frame
import app.rx.ThemeColors
import app.ble3.ValueTransformer
import log.Logger

open class e_2 : RawValueParser, ValueTransformer, Converter {

    fun getCardBackground(delegate: f0.a_2): f0.b_2 {
        return (delegate as CardView.a).a as f0.b_2
    }

    fun setElevation(delegate: f0.a_2, elevation: Float) {
        val background = getCardBackground(delegate)
        val cardDelegate = delegate as CardView.a
        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding
        val preventCornerOverlap = cardDelegate.a()
        // The background is rebuilt and redrawn only when the elevation or one of the two padding
        // flags changed.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.c(null)
            background.invalidateSelf()
        }
        // Without compat padding, the card reserves no room for its shadow.
        if (!cardDelegate.`this$0`.useCompatPadding) {
            cardDelegate.b(0, 0, 0, 0)
        } else {
            // Reads back the elevation just stored above.
            val maxElevation = getElevation(delegate)
            val radius = getRadius(delegate)
            // Shadow extents are rounded up to whole pixels, so 4.2 becomes 5.
            val horizontalPadding = Math.ceil(f0.c.a(maxElevation, radius, cardDelegate.a()).toDouble()).toInt()
            val verticalPadding = Math.ceil(f0.c.b(maxElevation, radius, cardDelegate.a()).toDouble()).toInt()
            cardDelegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    fun getElevation(delegate: f0.a_2): Float {
        return getCardBackground(delegate).e
    }

    fun getRadius(delegate: f0.a_2): Float {
        return getCardBackground(delegate).a
    }

    fun toDate(value: Long?): Date? {
        val date: Date?
        if (value != null) {
            date = Date(value)
        } else {
            date = null
        }
        return date
    }

    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    override fun transform(value: Any?): Any? {
        // Null passes through; any value that is not a ByteArray throws ClassCastException.
        return value as ByteArray?
    }

    /**
     * Yields the decoded frame's last byte as an Int in 1..255. A zero byte gives null, and so
     * does an empty frame, because the slice from -1 goes out of range and the exception is
     * swallowed. Any decoding failure also gives null.
     */
    override fun parse(raw: ByteArray): Any? {
        try {
            val bytes = Frame(ByteCodec.decode(raw)).content()
            // Last byte, padded to a little-endian int
            val buffer = ByteBuffer.wrap(bytes.sliceArray(bytes.size - 1 until bytes.size) + ByteArray(3))
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            val number: Number = buffer.int
            if (number.toInt() > 0) {
                return number
            }
        } catch (e: Exception) {
        }
        return null
    }

    companion object {

        @Volatile
        @JvmField
        var mainThreadExecutorInstance: HandlerScheduledExecutorService? = null

        @JvmField
        val INSTANCE = e_2()

        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        @JvmField
        val NAME_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val NAVIGATOR_NAME_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val NAV_HOST_ATTRS = intArrayOf(R.attr.defaultNavHost)

        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd
        )

        @JvmField
        val CONVERTER_INSTANCE = e_2()

        @JvmField
        val CONDITION_FALSE = q.c("CONDITION_FALSE", 6)

        @JvmField
        val PARSER_INSTANCE = e_2()

        @JvmStatic
        fun apiExceptionFromStatus(status: Status): ApiException {
            // A status carrying H1 becomes ResolvableApiException, so the caller can start its
            // resolution.
            if (status.H1 != null) {
                return ResolvableApiException(status)
            }
            return ApiException(status)
        }

        @JvmStatic
        fun transportTag(tag: String): String {
            return androidx.activity.e_2.l("TransportRuntime.", tag)
        }

        @JvmStatic
        fun launchCoroutine(
            scope: nc.u_2,
            context: CoroutineContext,
            block: suspend Any?.() -> Any?,
            defaults: Int
        ): nc.o0_2 {
            var coroutineContext = context
            // Bit 1 discards the passed context in favour of EmptyCoroutineContext; bit 2 selects
            // CoroutineStart.DEFAULT.
            if (defaults and 1 != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val start: CoroutineStart? = if (defaults and 2 != 0) CoroutineStart.DEFAULT else null
            val newContext = CoroutineContextKt.c(scope, coroutineContext)
            // Without bit 2 of defaults, start stays null and this throws NullPointerException, so
            // callers must set that bit.
            start!!
            val coroutine: nc.a_2<Any?> = if (start == CoroutineStart.LAZY) {
                nc.t0_2(newContext, block)
            } else {
                nc.z0_2(newContext, true)
            }
            coroutine.S(start, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun loggerFor(receiver: Any): Logger {
            // Loggers are cached by simple name, so same-named classes in different packages share
            // one. A blank name, as with anonymous classes, gets a logger tagged with
            // Log4MasterConnect's own name.
            val simpleName = receiver.javaClass.simpleName
            val loggers = Log4MasterConnect.loggers
            var logger = loggers[simpleName] as Logger?
            if (logger == null) {
                logger = if (!simpleName.isBlank()) {
                    Log4MasterConnect.TaggedLogger(simpleName)
                } else {
                    Log4MasterConnect.TaggedLogger(Log4MasterConnect::class.java.simpleName)
                }
            }
            loggers[simpleName] = logger
            return logger
        }

        @JvmStatic
        fun buildNavOptions(optionsBuilder: (n1.n_2) -> Unit): n1.m_2 {
            val builder = n1.n_2()
            optionsBuilder(builder)
            val navBuilder = builder.a
            navBuilder.a = builder.b
            navBuilder.b = false
            val popUpToRoute = builder.d
            // A popUpTo route takes precedence over an id; the id is reset to -1 so only the route
            // applies.
            if (popUpToRoute != null) {
                val inclusive = builder.e
                navBuilder.d = popUpToRoute
                navBuilder.c = -1
                navBuilder.e = false
                navBuilder.f = inclusive
            } else {
                navBuilder.b(builder.c, builder.e)
            }
            return navBuilder.a()
        }

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            try {
                val intent = Intent("android.intent.action.VIEW")
                // OR-ing in 0xff000000 forces the toolbar color to be opaque: 0x00336699 becomes
                // 0xFF336699.
                val toolbarColor: Int? = ThemeColors.resolve(context, R.attr.bgPlain) or 0xff000000.toInt()
                val startAnimations = o0.b_2.a(context, R.anim.slide_in_up, R.anim.no_op).toBundle()
                intent.putExtra(
                    "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                    o0.b_2.a(context, R.anim.no_op, R.anim.slide_out_down).toBundle()
                )
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
                // Custom Tabs recognises a tab request by the presence of the session extra, so it
                // is added even with a null value.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val sessionExtras = Bundle()
                    o0.e_2.b(sessionExtras, "android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(sessionExtras)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false)
                val colorExtras = Bundle()
                if (toolbarColor != null) {
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                }
                intent.putExtras(colorExtras)
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                intent.data = Uri.parse(url)
                p0.b_2.a_2.b(context, intent, startAnimations)
            } catch (e: ActivityNotFoundException) {
                // No custom tabs browser: fall back to any activity that can view the URL
                val fallback = Intent("android.intent.action.VIEW", Uri.parse(url))
                    .takeIf { it.resolveActivity(context.packageManager) != null }
                // startActivity returns Unit, so started is null only when no activity resolves
                // the URL; the toast covers that case.
                val started = fallback?.let { context.startActivity(it) }
                if (started == null) {
                    val message = context.getString(R.string.error_unexpected)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            while (true) {
                val read = reader.read(buffer)
                if (read < 0) {
                    break
                }
                writer.write(buffer, 0, read)
            }
            return writer.toString()
        }

        @JvmStatic
        fun applyParentElevation(view: View, drawable: u4.f_2) {
            val overlay = drawable.E1.b
            // Nothing happens unless E1.b exists and its a flag is set.
            if (overlay != null && overlay.a) {
                var parent = view.parent
                var elevation = 0.0f
                // Sums the elevation of every View ancestor. The walk stops at the first parent
                // that is not a View, such as the view root.
                while (parent is View) {
                    elevation += y0.x_2.i_2.i(parent)
                    parent = parent.parent
                }
                val state = drawable.E1
                // Redraws only when the summed value changed.
                if (state.m != elevation) {
                    state.m = elevation
                    drawable.v()
                }
            }
        }

        @JvmStatic
        fun startInPlace(coroutine: rc.o_2<Any?>, receiver: Any?, block: suspend Any?.() -> Any?): Any? {
            // Calls the block directly with the coroutine as its continuation. A thrown exception
            // is wrapped in nc.p_2 so it takes the same completion path as a value.
            val result: Any? = try {
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                nc.p_2(e)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // Only a synchronous result completes the coroutine here; if the block suspended,
            // COROUTINE_SUSPENDED is returned as is.
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.C(result)
                // The nc.v_2.l2 state also reports suspension. An nc.p_2 state is rethrown to the
                // caller rather than returned.
                if (state !== nc.v_2.l2) {
                    if (state is nc.p_2) {
                        throw state.a
                    }
                    outcome = nc.v_2.p(state)
                }
            }
            return outcome
        }

        /**
         * Only type 1 selects u4.d_2; 0 and any other value give u4.h_2.
         */
        @JvmStatic
        fun cornerTreatment(type: Int): nc.v_2 {
            if (type != 0) {
                if (type != 1) {
                    return u4.h_2()
                }
                return u4.d_2()
            }
            return u4.h_2()
        }

        @JvmStatic
        fun toCameraUnavailableException(compat: CameraAccessExceptionCompat): CameraUnavailableException {
            val reason = compat.E1
            return CameraUnavailableException(compat)
        }

        @JvmStatic
        fun toX509Certificate(bytes: ByteArray): X509Certificate {
            val stream = ByteArrayInputStream(bytes)
            // Parsed with the Bouncy Castle provider; malformed bytes raise CertificateException
            // from generateCertificate.
            val certificate = CertificateFactory.getInstance("X.509", bouncyCastleProvider())
                .generateCertificate(stream)
            return certificate as X509Certificate
        }

        @JvmStatic
        fun runInContext(context: CoroutineContext, block: suspend Any?.() -> Any?, completion: Continuation<Any?>): Any? {
            val oldContext = completion.context
            val newContext = if (!CoroutineContextKt.b(context)) {
                oldContext + context
            } else {
                CoroutineContextKt.a(oldContext, context, false)
            }
            k0.c.s(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = rc.o_2<Any?>(newContext, completion)
                result = startInPlace(coroutine, coroutine, block)
            } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = nc.d1_2<Any?>(newContext, completion)
                val oldValue = ThreadContextKt.c(newContext, null)
                try {
                    result = startInPlace(coroutine, coroutine, block)
                } finally {
                    ThreadContextKt.a(newContext, oldValue)
                }
            } else {
                val coroutine = nc.y_2<Any?>(newContext, completion)
                u.i_2.u(block, coroutine, coroutine)
                result = coroutine.T()
            }
            return result
        }

        @JvmStatic
        fun lightsOutsideDaylightAreas(lights: List<Light>, daylightAreas: List<DaylightArea>): List<Light> {
            // A light assigned to any area is excluded; membership uses Light equality.
            return lights.filter { light ->
                !daylightAreas.map { it.lights }.flatten().contains(light)
            }
        }

        @JvmStatic
        fun sensorsOutsideDaylightAreas(sensors: List<Sensor>, daylightAreas: List<DaylightArea>): List<Sensor> {
            return sensors.filter { sensor ->
                !daylightAreas.map { it.sensors }.flatten().contains(sensor)
            }
        }

        @JvmStatic
        fun localOnly(local: List<Light>, unSynced: List<UnsyncedDevice>): List<Light> {
            // Lights are matched by a DeviceKey built from deviceId. The result keeps the order of
            // local, and every light whose key appears in unSynced is dropped, duplicates
            // included.
            val localKeys = local.map { DeviceKey(it.deviceId) }
            val unsyncedKeys = unSynced.map { DeviceKey(it.deviceId) }
            val remaining = localKeys - unsyncedKeys
            return local.filter { remaining.contains(DeviceKey(it.deviceId)) }
        }

        @JvmStatic
        fun unsyncedOnly(local: List<Light>, unSynced: List<UnsyncedDevice>): List<UnsyncedDevice> {
            // Mirror of localOnly: returns the unsynced devices that have no local light with the
            // same key.
            val localKeys = local.map { DeviceKey(it.deviceId) }
            val unsyncedKeys = unSynced.map { DeviceKey(it.deviceId) }
            val remaining = unsyncedKeys - localKeys
            return unSynced.filter { remaining.contains(DeviceKey(it.deviceId)) }
        }

        @JvmStatic
        fun localInUnsynced(local: List<Light>, unSynced: List<UnsyncedDevice>): List<Light> {
            val unsyncedKeys = unSynced.map { DeviceKey(it.deviceId) }
            return local.filter { unsyncedKeys.contains(DeviceKey(it.deviceId)) }
        }

        // Overlap of all lights' color temperature ranges in mired, or null when there is none to reduce
        @JvmStatic
        fun commonColorTemperatureRange(list: List<Light>): ColorTemperatureRange? {
            var range: ColorTemperatureRange? = null
            try {
                // Lights without a range are skipped rather than narrowing the result.
                val bounds = list.mapNotNull { light ->
                    light.colorTemperatureRange?.let {
                        val mired = it.toUnit(ColorTemperatureUnit.MIRED)
                        // Conversion to mired can swap the bounds, since higher kelvin means lower
                        // mired (2700 K is about 370 mired, 6500 K about 154). Each pair is
                        // therefore put back in ascending order.
                        Pair(Math.min(mired.start, mired.end), Math.max(mired.start, mired.end))
                    }
                }
                // Keeps the highest lower bound and the lowest upper bound: (154, 370) and (200,
                // 455) give (200, 370). If no light carries a range, reduce throws
                // UnsupportedOperationException, which leaves the result null.
                val overlap = bounds.reduce { acc, pair ->
                    Pair(Math.max(acc.first, pair.first), Math.min(acc.second, pair.second))
                }
                range = ColorTemperatureRange(overlap.first, overlap.second, ColorTemperatureUnit.MIRED)
            } catch (e: UnsupportedOperationException) {
            }
            return range
        }

        @JvmStatic
        fun subjectField(certificate: X509Certificate, key: String?): String? {
            val name = certificate.subjectDN.name
            var value: String? = null
            if (name != null) {
                // Parts are compared without trimming, so a key that follows ", " in the name must
                // include its leading space. A value that itself contains "=" is cut at it, and a
                // null key never matches.
                val fields = name.split(",").map { it.split("=") }
                val field = fields.firstOrNull { it.size > 1 && it[0] == key }
                if (field != null) {
                    value = field.getOrNull(1)
                }
                return value
            }
            return value
        }

        @JvmStatic
        fun characteristicValue(characteristic: BluetoothGattCharacteristic): ByteArray? {
            return characteristic.value
        }

        @JvmStatic
        fun characteristicString(characteristic: BluetoothGattCharacteristic): String? {
            return characteristic.getStringValue(0)
        }

        @JvmStatic
        fun immediateExecutor(): Executor {
            if (c.F1 == null) {
                synchronized(c::class.java) {
                    if (c.F1 == null) {
                        c.F1 = c()
                    }
                }
            }
            return c.F1
        }

        @JvmStatic
        fun logTransportInfo(message: String) {
            Log.i(transportTag("CctTransportBackend"), message)
        }

        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            var result = continuation
            // A continuation that is not a ContinuationImpl is returned unchanged.
            val impl = continuation as? ContinuationImpl
            if (impl != null) {
                // The intercepted continuation is cached in G1, so the interceptor is asked only
                // once per continuation. With no interceptor, the continuation itself is cached.
                result = impl.G1
                if (result == null) {
                    val context = impl.context
                    val interceptor = context[ContinuationInterceptor]
                    result = interceptor?.interceptContinuation(impl) ?: impl
                    impl.G1 = result
                }
            }
            return result
        }

        @JvmStatic
        fun backgroundExecutor(): Executor {
            if (d_2.F1 == null) {
                synchronized(d_2::class.java) {
                    if (d_2.F1 == null) {
                        d_2.F1 = d_2()
                    }
                }
            }
            return d_2.F1
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }

        @JvmStatic
        fun mainThreadExecutor(): ScheduledExecutorService {
            if (mainThreadExecutorInstance == null) {
                // @Volatile on the field makes the instance built under the lock visible to
                // threads passing the unlocked first check.
                synchronized(e_2::class.java) {
                    if (mainThreadExecutorInstance == null) {
                        mainThreadExecutorInstance = HandlerScheduledExecutorService(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return mainThreadExecutorInstance!!
        }

        /**
         * Sizes the map so expectedSize entries fit under the default 0.75 load factor without a
         * rehash: 12 gives capacity 17 (12 / 0.75 + 1). Below 3 it uses expectedSize + 1, and from
         * 2^30 on the capacity is capped at Int.MAX_VALUE.
         */
        @JvmStatic
        fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
            return LinkedHashMap(
                if (expectedSize < 3) expectedSize + 1
                else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt()
                else Int.MAX_VALUE
            )
        }

        // Left-pads with zeros to 32 bytes
        @JvmStatic
        fun padTo32Bytes(bytes: ByteArray): ByteArray {
            var result = bytes
            // Arrays of 32 bytes or more come back unchanged, not truncated, and as the same
            // instance; a 30-byte array gains 2 leading zeros.
            if (result.size < 32) {
                val padded = ByteArray(32)
                result.copyInto(padded, 32 - result.size)
                result = padded
            }
            return result
        }

        // Adds a no-op animator spanning the longest animation so the set lasts that long
        @JvmStatic
        fun playTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
            // Modifies the caller's list: the placeholder is inserted at index 0.
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                // Each animator counts its start delay: duration 300 with delay 100, plus duration
                // 350 with none, gives 400. An empty list yields a zero-length placeholder.
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            animators.add(0, placeholder)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun requireExtras(intent: Intent): Bundle {
            return intent.extras ?: throw IllegalStateException("Extras don't exist.")
        }

        @JvmStatic
        fun resumeTask(task: nc.z_2<Any?>, continuation: Continuation<Any?>, undispatched: Boolean) {
            val state = task.i()
            val exception = task.e(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.g(state))
            }
            if (undispatched) {
                val dispatched = continuation as rc.e_2<Any?>
                val delegate = dispatched.I1
                val countOrElement = dispatched.K1
                val context = delegate.context
                val oldValue = ThreadContextKt.c(context, countOrElement)
                val undispatchedCompletion: nc.d1_2<*>? = if (oldValue !== ThreadContextKt.a) {
                    CoroutineContextKt.d(delegate, context, oldValue)
                } else {
                    null
                }
                // Resumes on the current thread without going through the dispatcher; the finally
                // block still runs if resumption throws.
                try {
                    dispatched.I1.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.T()) {
                        ThreadContextKt.a(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Rounds up to a power of two. For 5, 5 - 1 = 4 has 29 leading zeros, so the result is 1
         * shl 3 = 8; 8 stays 8. Both 1 and 0 give 1, because a shift by 32 wraps to 0. Inputs
         * above 2^30 give Int.MIN_VALUE and negative inputs give 1, so the meaningful range is
         * 0..2^30.
         */
        @JvmStatic
        fun nextPowerOfTwo(value: Int): Int {
            return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
        }

        @JvmStatic
        fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
            // A null owner clears the tag.
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * Piecewise sRGB decoding: linear below 0.04045, otherwise a 2.4 power curve. For example,
         * 0.5 maps to about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            return if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Inverse of srgbToLinear; the exponent is 1/2.4 and the linear segment ends at 0.0031308.
         */
        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            return if (c <= 0.0031308f) c * 12.92f
            else (Math.pow(c.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun appendIdentity(obj: Any?, builder: StringBuilder) {
            val suffix: String
            if (obj == null) {
                suffix = "null"
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the last segment of the full
                // name is used instead, as in Foo$1.
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }
                builder.append(simpleName)
                // No closing brace is written. A null object appends just "null", without a brace.
                builder.append('{')
                suffix = Integer.toHexString(System.identityHashCode(obj))
            }
            builder.append(suffix)
        }

        @JvmStatic
        fun toHandle(operation: Operation, future: Future<*>, cancelled: AtomicBoolean): OperationHandle {
            return OperationHandle(operation, future, cancelled)
        }

        // NEW_TASK | CLEAR_TASK
        @JvmStatic
        fun clearTask(intent: Intent): Intent {
            // setFlags replaces every flag already on the intent instead of adding to them.
            intent.setFlags(268468224)
            return intent
        }

        @JvmStatic
        fun migrationHelper(database: h0.a_2): MigrationHelper {
            return MigrationHelper(database)
        }

        @JvmStatic
        fun <T> mapRows(cursor: Cursor, block: (Cursor) -> T): List<T> {
            // use closes the cursor even if block throws. Reading starts after the cursor's
            // current position, and the returned list is a read-only copy.
            return cursor.use {
                val items = ArrayList<T>()
                while (cursor.moveToNext()) {
                    items.add(block(cursor))
                }
                items.toList()
            }
        }

        @JvmStatic
        fun createCoroutine(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<*> {
            val result: Continuation<*>
            // Compiled suspend lambdas create their own continuation through h. Any other block is
            // wrapped, with a separate wrapper when the completion's context is
            // EmptyCoroutineContext.
            if (block is BaseContinuationImpl) {
                result = block.h(receiver, completion)
            } else {
                val context = completion.context
                result = if (context === EmptyCoroutineContext) {
                    kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(
                        completion, block, receiver
                    )
                } else {
                    kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(
                        completion, context, block, receiver
                    )
                }
            }
            return result
        }

        @JvmStatic
        fun lowercaseRoot(value: String): String {
            return value.lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            Log.d(transportTag(tag), String.format(format, arg))
        }

        @JvmStatic
        fun logMessage(receiver: Any, message: String) {
            Log4MasterConnect.log(message)
        }

        @JvmStatic
        fun logDebugArgs(tag: String, format: String, vararg args: Any?) {
            Log.d(transportTag(tag), String.format(format, *args))
        }

        @JvmStatic
        fun logInfo(receiver: Any, message: String) {
            loggerFor(receiver).i(message)
        }

        /**
         * Shifts 0..14 and 16 up by one. 15, negatives and anything above 16 map to 0, so 0 also
         * marks an unmapped input.
         */
        @JvmStatic
        fun oneBasedCode(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                14 -> 15
                16 -> 17
                else -> 0
            }
        }

        @JvmStatic
        fun logTagged(receiver: Any, tag: String, message: String) {
            Log4MasterConnect.logWithTag(tag, message)
        }

        @JvmStatic
        fun logThrowable(throwable: Throwable) {
            val message = throwable.message ?: ""
            Log4MasterConnect.logError(throwable, message)
        }

        @JvmStatic
        fun ioExecutor(): Executor {
            if (a_2.F1 == null) {
                synchronized(a_2::class.java) {
                    if (a_2.F1 == null) {
                        a_2.F1 = a_2(0)
                    }
                }
            }
            return a_2.F1
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable?) {
            Log.e(transportTag(tag), message, throwable)
        }

        @JvmStatic
        fun longsEqual(first: Long, second: Long): Boolean {
            return first == second
        }

        // Interpolates between two ARGB colors in linear color space
        @JvmStatic
        fun blendColors(ratio: Float, from: Int, to: Int): Int {
            // Equal colors return exactly as given, without the round trip through linear space.
            if (from == to) return from
            // Alpha is blended on its plain 0..1 value; only the color channels are linearized.
            val fa = (from shr 24 and 0xff) / 255.0f
            val fr = srgbToLinear((from shr 16 and 0xff) / 255.0f)
            val fg = srgbToLinear((from shr 8 and 0xff) / 255.0f)
            val fb = srgbToLinear((from and 0xff) / 255.0f)
            val tr = srgbToLinear((to shr 16 and 0xff) / 255.0f)
            val tg = srgbToLinear((to shr 8 and 0xff) / 255.0f)
            val tb = srgbToLinear((to and 0xff) / 255.0f)

            val ca = androidx.activity.e_2.a((to shr 24 and 0xff) / 255.0f, fa, ratio, fa)
            val cr = androidx.activity.e_2.a(tr, fr, ratio, fr)
            val cg = androidx.activity.e_2.a(tg, fg, ratio, fg)
            val cb = androidx.activity.e_2.a(tb, fb, ratio, fb)

            // Channels go back through the sRGB curve before scaling to 0..255 and rounding.
            val red = linearToSrgb(cr) * 255.0f
            val green = linearToSrgb(cg) * 255.0f
            val blue = linearToSrgb(cb) * 255.0f

            // An alpha of 128 or more sets the sign bit, so mostly opaque results are negative
            // Ints.
            return (Math.round(ca * 255.0f) shl 24) or
                    (Math.round(red) shl 16) or
                    (Math.round(green) shl 8) or
                    Math.round(blue)
        }

        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            // The view itself is never matched. Children are searched in index order, and the
            // first hit wins.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val found = view.getChildAt(i).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }
    }
}
