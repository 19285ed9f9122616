/*
 * Gathers many unrelated helpers behind one class and its companion object: CardView accessors,
 * Date and epoch-millisecond conversion, a byte decoder that reads one trailing byte, coroutine
 * start and resume routines built on kotlinx internals, device and daylight-area list filters,
 * color and animation math, Intent builders, and logging shims. The instance methods serve the
 * Decoder, ValueTransformer and Converter interfaces. Most work happens in companion functions
 * that share no state except the lazily created main-thread executor and the logger cache that
 * loggerFor fills. runInContext picks one of three start paths and calls startInPlace for the two
 * that run on the current thread. blendColors builds on the two sRGB curve functions, and every
 * helper that writes through android.util.Log passes its tag through transportTag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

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
import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.RoundedCornerTreatment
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
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.hasCopyableElements
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.CoroutineStart
import app.ble.BleCallback
import app.ble.security.OperationHandle
import q2.Converter
import app.device.TemperatureRange
import app.device.DeviceHandle as DeviceKey
import app.device.Sensor
import app.device.IncompleteDevice
import app.ble3.Decoder
import app.context.ByteCodec
import t.Frame
import app.rx.ThemeResolver
import app.ble3.ValueTransformer
import log.Logger2

open class e_2 : Decoder<Any?>, ValueTransformer, Converter {

    // The card's RoundRectDrawable background; CardView keeps elevation and radius on it.
    fun getCardBackground(delegate: CardView): Drawable {
        return delegate.background
    }

    // CardView rebuilds the background and its compat padding from the new elevation.
    fun setElevation(delegate: CardView, elevation: Float) {
        delegate.cardElevation = elevation
    }

    fun getElevation(delegate: CardView): Float {
        return delegate.cardElevation
    }

    fun getRadius(delegate: CardView): Float {
        return delegate.radius
    }

    /**
     * Treats the Long as milliseconds since the epoch, as Date(long) does. Null maps to null, and
     * fromDate reverses the conversion, so 0L becomes the epoch Date and then 0L again.
     */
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

    /**
     * Only a cast: null passes through, a ByteArray is returned as is, and any other type throws
     * ClassCastException.
     */
    override fun transform(value: Any?): Any? {
        return value as ByteArray?
    }

    override fun decode(raw: ByteArray): Any? {
        try {
            // If the frame content is empty, the slice below throws, and the catch turns that into
            // a null result.
            val bytes = Frame(ByteCodec.decode(raw)).content()
            // Last byte, padded to a little-endian int
            val buffer = ByteBuffer.wrap(bytes.sliceArray(bytes.size - 1 until bytes.size) + ByteArray(3))
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // Only the low byte is set, so the int is that byte read unsigned, from 0 to 255: a
            // last byte 0xFF gives 255, and 0x05 gives 5.
            val number: Number = buffer.int
            // Zero is handled like a failure and returns null, so a non-null result always lies
            // between 1 and 255.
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
        var mainThreadExecutorInstance: ScheduledExecutorService? = null

        /**
         * INSTANCE, CONVERTER_INSTANCE and PARSER_INSTANCE are three distinct objects of a class
         * with no fields, so any one of them can serve callers of the matching interface.
         */
        @JvmField
        val INSTANCE = e_2()

        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * Attribute id arrays for obtainStyledAttributes. The resulting TypedArray is indexed by
         * position in the array, so reordering entries changes which index reads which attribute.
         */
        @JvmField
        val NAME_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val NAVIGATOR_NAME_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val NAV_HOST_ATTRS = intArrayOf(R.attr.defaultNavHost)

        /**
         * Twelve entries, so TypedArray indices run from 0 (orientation) to 11 (stackFromEnd).
         */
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

        /**
         * Re-exports the kotlinx sentinel object so code here can compare against it by identity.
         */
        @JvmField
        val CONDITION_FALSE: Any = kotlinx.coroutines.internal.CONDITION_FALSE

        @JvmField
        val PARSER_INSTANCE = e_2()

        @JvmStatic
        fun apiExceptionFromStatus(status: Status): ApiException {
            // A status carrying a resolution becomes ResolvableApiException, so the caller can start its
            // resolution.
            if (status.resolution != null) {
                return ResolvableApiException(status)
            }
            return ApiException(status)
        }

        @JvmStatic
        fun transportTag(tag: String): String {
            // With tag Foo, the result is TransportRuntime.Foo.
            return "TransportRuntime." + tag
        }

        @JvmStatic
        fun launchCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext,
            block: suspend Any?.() -> Any?,
            defaults: Int
        ): Job {
            var coroutineContext = context
            // defaults is a bitmask: value 1 discards the given context in favour of
            // EmptyCoroutineContext, and value 2 selects CoroutineStart.DEFAULT.
            if (defaults and 1 != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val start: CoroutineStart? = if (defaults and 2 != 0) CoroutineStart.DEFAULT else null
            // Callers must pass a mask with value 2 set. When it is clear, start is null and this
            // line throws NullPointerException before anything launches.
            start!!
            // The block is cast to the receiver type that launch expects; it runs with the scope
            // as its receiver, and its return value is discarded.
            return scope.launch(coroutineContext, start, block as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic
        fun loggerFor(receiver: Any): Logger2 {
            // Loggers are cached in the shared scopes map, keyed by the receiver's simple class
            // name, so all instances of one class share one logger.
            val simpleName = receiver.javaClass.simpleName
            val loggers = Log4MasterConnect.scopes
            var logger = loggers[simpleName] as Logger2?
            if (logger == null) {
                // Anonymous classes have a blank simple name. They get a logger tagged with the
                // logging class's own name, but it is stored under the blank key, so all such
                // classes share it.
                logger = if (!simpleName.isBlank()) {
                    Log4MasterConnect.TaggedLogger(simpleName)
                } else {
                    Log4MasterConnect.TaggedLogger(Log4MasterConnect::class.java.simpleName)
                }
            }
            // This write also happens on a cache hit, where it puts the same logger back.
            loggers[simpleName] = logger
            return logger
        }

        @JvmStatic
        fun buildNavOptions(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions {
            // A popUpTo route takes precedence over an id.
            return navOptions(optionsBuilder)
        }

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            try {
                val intent = Intent("android.intent.action.VIEW")
                // OR-ing in 0xff000000 forces full alpha: a resolved 0x00336699 becomes
                // 0xFF336699.
                val toolbarColor: Int? = ThemeResolver.resolveThemeColor(context, R.attr.bgPlain) or 0xff000000.toInt()
                // The enter-animation bundle goes to startActivity, while the exit animations
                // travel inside the intent for the browser to play on close.
                val startAnimations = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in_up, R.anim.no_op).toBundle()
                intent.putExtra(
                    "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                    ActivityOptionsCompat.makeCustomAnimation(context, R.anim.no_op, R.anim.slide_out_down).toBundle()
                )
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
                // The Custom Tabs session key must be present, even with a null binder, for the
                // intent to be handled as a custom tab. A freshly built intent never has this key,
                // so this branch always runs.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val sessionExtras = Bundle()
                    BundleCompat.putBinder(sessionExtras, "android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(sessionExtras)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false)
                // The toolbar color goes into its own bundle, which putExtras merges into the same
                // flat extras as putExtra would.
                val colorExtras = Bundle()
                if (toolbarColor != null) {
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                }
                intent.putExtras(colorExtras)
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                intent.data = Uri.parse(url)
                // Only ActivityNotFoundException is caught below; any other failure from
                // startActivity propagates to the caller.
                ContextCompat.startActivity(context, intent, startAnimations)
            } catch (e: ActivityNotFoundException) {
                // No custom tabs browser: fall back to any activity that can view the URL
                val fallback = Intent("android.intent.action.VIEW", Uri.parse(url))
                    .takeIf { it.resolveActivity(context.packageManager) != null }
                // startActivity returns Unit, so started is non-null exactly when a resolving
                // activity was found and launched. Otherwise the user sees a generic error toast.
                val started = fallback?.let { context.startActivity(it) }
                if (started == null) {
                    val message = context.getString(R.string.error_unexpected)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun readText(reader: Reader): String {
            // Reads in chunks of 8192 chars until read returns -1, so an empty reader yields an
            // empty string. The reader is not closed here; the caller keeps ownership of it.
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
        fun applyParentElevation(view: View, drawable: MaterialShapeDrawable) {
            // Only with an elevation overlay: sums the elevation of every View ancestor and
            // redraws when that sum changed.
            MaterialShapeUtils.setParentAbsoluteElevation(view, drawable)
        }

        @JvmStatic
        fun startInPlace(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: suspend Any?.() -> Any?): Any? {
            // Calls the block directly with the coroutine as its continuation. A thrown exception
            // is wrapped in CompletedExceptionally so it takes the same completion path as a value.
            val result: Any? = try {
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e)
            }
            // The default result is the suspension marker, which is returned when the block
            // suspended or when children are still running.
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.makeCompletingOnce(result)
                // The COMPLETING_WAITING_CHILDREN state also reports suspension. A CompletedExceptionally state is rethrown to the
                // caller rather than returned.
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    // unboxState strips the internal wrapper used for incomplete states, so the
                    // caller gets the plain value.
                    outcome = state.unboxState()
                }
            }
            return outcome
        }

        /**
         * Only type 1 selects CutCornerTreatment; 0 and any other value give RoundedCornerTreatment.
         */
        @JvmStatic
        fun cornerTreatment(type: Int): CornerTreatment {
            if (type != 0) {
                if (type != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        @JvmStatic
        fun toCameraUnavailableException(compat: CameraAccessExceptionCompat): CameraUnavailableException {
            return CameraUnavailableExceptionHelper.createFrom(compat)
        }

        @JvmStatic
        fun toX509Certificate(bytes: ByteArray): X509Certificate {
            val stream = ByteArrayInputStream(bytes)
            // The provider comes from bouncyCastleProvider(). Malformed bytes throw
            // CertificateException, and a certificate that is not X.509 fails the cast below with
            // ClassCastException.
            val certificate = CertificateFactory.getInstance("X.509", bouncyCastleProvider())
                .generateCertificate(stream)
            return certificate as X509Certificate
        }

        @JvmStatic
        fun runInContext(context: CoroutineContext, block: suspend Any?.() -> Any?, completion: Continuation<Any?>): Any? {
            // Merges the target context into the caller's. Copyable thread-context elements need
            // foldCopies; otherwise the elements are simply added, and the right side replaces any
            // elements with the same key.
            val oldContext = completion.context
            val newContext = if (!context.hasCopyableElements()) {
                oldContext + context
            } else {
                foldCopies(oldContext, context, false)
            }
            // Throws CancellationException immediately if the merged context's Job is already
            // cancelled, before any block runs.
            newContext.ensureActive()
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine<Any?>(newContext, completion)
                result = startInPlace(coroutine, coroutine, block)
            } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = UndispatchedCoroutine<Any?>(newContext, completion)
                val oldValue = updateThreadContext(newContext, null)
                try {
                    result = startInPlace(coroutine, coroutine, block)
                } finally {
                    restoreThreadContext(newContext, oldValue)
                }
            } else {
                // Different dispatcher: the block is started through the new interceptor.
                // getResult returns either the finished value or COROUTINE_SUSPENDED, and in the
                // second case the caller is resumed later through completion.
                val coroutine = DispatchedCoroutine<Any?>(newContext, completion)
                block.startCoroutineCancellable(coroutine, coroutine)
                result = coroutine.getResult()
            }
            return result
        }

        @JvmStatic
        fun lightsOutsideDaylightAreas(lights: List<Light>, daylightAreas: List<DaylightArea>): List<Light> {
            // Membership uses Light equality against the lights of every area. An empty
            // daylightAreas list returns every light, duplicates in lights are kept, and order is
            // preserved.
            return lights.filter { light ->
                !daylightAreas.map { it.lights }.flatten().contains(light)
            }
        }

        @JvmStatic
        fun sensorsOutsideDaylightAreas(sensors: List<Sensor>, daylightAreas: List<DaylightArea>): List<Sensor> {
            // Same rule as for lights: a sensor is kept when no area's sensors list contains an
            // equal Sensor.
            return sensors.filter { sensor ->
                !daylightAreas.map { it.sensors }.flatten().contains(sensor)
            }
        }

        @JvmStatic
        fun localOnly(local: List<Light>, unSynced: List<IncompleteDevice>): List<Light> {
            // Local lights are keyed by deviceId and incomplete devices by bleMacAddress, so
            // matching depends on DeviceKey equality across those two fields.
            val localKeys = local.map { DeviceKey(it.deviceId) }
            val unsyncedKeys = unSynced.map { DeviceKey(it.bleMacAddress) }
            // List minus drops every occurrence of any unsynced key: local A, B, C with unsynced B
            // leaves A and C.
            val remaining = localKeys - unsyncedKeys
            return local.filter { remaining.contains(DeviceKey(it.deviceId)) }
        }

        @JvmStatic
        fun unsyncedOnly(local: List<Light>, unSynced: List<IncompleteDevice>): List<IncompleteDevice> {
            val localKeys = local.map { DeviceKey(it.deviceId) }
            val unsyncedKeys = unSynced.map { DeviceKey(it.bleMacAddress) }
            // The reverse difference: with local A, B and unsynced B, D, only D remains.
            val remaining = unsyncedKeys - localKeys
            return unSynced.filter { remaining.contains(DeviceKey(it.bleMacAddress)) }
        }

        @JvmStatic
        fun localInUnsynced(local: List<Light>, unSynced: List<IncompleteDevice>): List<Light> {
            val unsyncedKeys = unSynced.map { DeviceKey(it.bleMacAddress) }
            // The intersection, seen from the local side: local A, B with unsynced B, D gives
            // light B. Together, the three methods split both lists into local-only, shared and
            // unsynced-only devices.
            return local.filter { unsyncedKeys.contains(DeviceKey(it.deviceId)) }
        }

        // Overlap of all lights' color temperature ranges in mired, or null when there is none to reduce
        @JvmStatic
        fun commonColorTemperatureRange(list: List<Light>): TemperatureRange? {
            var range: TemperatureRange? = null
            try {
                val bounds = list.mapNotNull { light ->
                    light.colorTemperatureRange?.let {
                        // Converting kelvin to mired inverts the order of the values (mired is one
                        // million divided by kelvin), so min and max are re-sorted after
                        // conversion: 2700 to 6500 K becomes about 154 to 370.
                        val mired = it.convertTo(ColorTemperatureUnit.MIRED)
                        Pair(Math.min(mired.minValue, mired.maxValue), Math.max(mired.minValue, mired.maxValue))
                    }
                }
                // Each step keeps the highest lower bound and the lowest upper bound: 154 to 370
                // combined with 200 to 454 gives 200 to 370. Lights without a range were already
                // skipped by mapNotNull.
                val overlap = bounds.reduce { acc, pair ->
                    Pair(Math.max(acc.first, pair.first), Math.min(acc.second, pair.second))
                }
                range = TemperatureRange(overlap.first, overlap.second, ColorTemperatureUnit.MIRED)
            } catch (e: UnsupportedOperationException) {
            }
            return range
        }

        @JvmStatic
        fun subjectField(certificate: X509Certificate, key: String?): String? {
            // The name is split on every comma and every equals sign. The first field whose key
            // matches exactly, including any surrounding spaces, supplies its value: with CN=a,O=b
            // and key O, the result is b. A null key or no match gives null.
            val name = certificate.subjectDN.name
            var value: String? = null
            if (name != null) {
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
            // Returns the value cached on the characteristic object, which can be null.
            return characteristic.value
        }

        @JvmStatic
        fun characteristicString(characteristic: BluetoothGattCharacteristic): String? {
            // Decodes the cached value as a string, starting at offset 0.
            return characteristic.getStringValue(0)
        }

        @JvmStatic
        fun immediateExecutor(): Executor {
            // directExecutor runs each task right away on the calling thread.
            return CameraXExecutors.directExecutor()
        }

        @JvmStatic
        fun logTransportInfo(message: String) {
            Log.i(transportTag("CctTransportBackend"), message)
        }

        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            // A continuation that is not a ContinuationImpl is returned unchanged. A ContinuationImpl
            // caches its intercepted continuation, so the interceptor is asked only once per
            // continuation. With no interceptor, the continuation itself is cached.
            return continuation.intercepted()
        }

        @JvmStatic
        fun backgroundExecutor(): Executor {
            return CameraXExecutors.highPriorityExecutor()
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }

        @JvmStatic
        fun mainThreadExecutor(): ScheduledExecutorService {
            // Double-checked locking: the unlocked check skips the lock once the executor exists,
            // and the second check under the class lock stops two threads from each creating one.
            if (mainThreadExecutorInstance == null) {
                synchronized(e_2::class.java) {
                    if (mainThreadExecutorInstance == null) {
                        // Scheduled tasks run on the main looper's thread through this Handler.
                        mainThreadExecutorInstance = HandlerScheduledExecutorService(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return mainThreadExecutorInstance!!
        }

        @JvmStatic
        fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
            // Chooses an initial capacity so that expectedSize entries fit under the default 0.75
            // load factor without rehashing: 10 gives 14, and 2 gives 3. Sizes of 2^30 or more use
            // Int.MAX_VALUE.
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
            // Arrays of 32 or more bytes are returned unchanged, without copying. Shorter ones are
            // copied right-aligned into a new zeroed array, so 30 bytes land at offsets 2 to 31,
            // and an empty input gives 32 zeros.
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
            // Example: with a 300 ms animator delayed by 100 ms and a 500 ms animator, the longest
            // span is 500 ms.
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            // The placeholder is inserted at index 0 of the caller's list, which is modified in
            // place.
            animators.add(0, placeholder)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun requireExtras(intent: Intent): Bundle {
            return intent.extras ?: throw IllegalStateException("Extras don't exist.")
        }

        @JvmStatic
        fun resumeTask(task: DispatchedTask<Any?>, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The task's stored state is split into either an exception or a success value, and
            // the continuation is resumed with a Result holding that.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            if (undispatched) {
                // Undispatched resumption requires a DispatchedContinuation. Its delegate runs
                // directly on the current thread with the continuation's thread-context elements
                // installed.
                val dispatched = continuation as DispatchedContinuation<Any?>
                val delegate = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = delegate.context
                val oldValue = updateThreadContext(context, countOrElement)
                // When thread elements were installed, a matching UndispatchedCoroutine may take
                // over restoring them later; clearThreadContext reports whether this call must
                // restore them itself.
                val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                    delegate.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun nextPowerOfTwo(value: Int): Int {
            // Rounds up to a power of two: 5 gives 8, 8 stays 8, and 1 gives 1. For 0, the shift
            // count is 32, which Kotlin masks to 0, so the result is 1.
            return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
        }

        @JvmStatic
        fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
            // The lifecycle library reads this tag when looking up a view's LifecycleOwner,
            // walking up through parents; passing null clears it.
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            // The standard sRGB decoding curve: linear below 0.04045 and a 2.4 power above it, so
            // 0.5 maps to about 0.214.
            return if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            // The inverse of srgbToLinear, using exponent 1/2.4; linear 0.5 maps back to about
            // 0.735.
            return if (c <= 0.0031308f) c * 12.92f
            else (Math.pow(c.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun appendIdentity(obj: Any?, builder: StringBuilder) {
            // Appends the class name, an opening brace and the identity hash in hex, leaving the
            // brace open for the caller to close. For null, only the word null is appended.
            val suffix: String
            if (obj == null) {
                suffix = "null"
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the part of the full name after
                // the last dot is used instead, for example Outer$1.
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                suffix = Integer.toHexString(System.identityHashCode(obj))
            }
            builder.append(suffix)
        }

        @JvmStatic
        fun <T> toHandle(operation: BleCallback<T>, future: Future<*>, cancelled: AtomicBoolean): OperationHandle<T> {
            return OperationHandle(operation, future, cancelled)
        }

        // NEW_TASK | CLEAR_TASK
        @JvmStatic
        fun clearTask(intent: Intent): Intent {
            intent.setFlags(268468224)
            return intent
        }

        @JvmStatic
        fun migrationHelper(database: SupportSQLiteDatabase): MigrationHelper {
            return MigrationHelper(database)
        }

        @JvmStatic
        fun <T> mapRows(cursor: Cursor, block: (Cursor) -> T): List<T> {
            // use closes the cursor when done, even if block throws. Rows are read forward from
            // the cursor's current position, and the list is returned as a read-only copy.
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
            // Compiled suspend lambdas create their own continuation. Any other block is
            // wrapped, with a separate wrapper when the completion's context is
            // EmptyCoroutineContext.
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun lowercaseRoot(value: String): String {
            return value.lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // String.format uses the default locale, so numbers in the message may be formatted
            // differently from one device to another.
            Log.d(transportTag(tag), String.format(format, arg))
        }

        @JvmStatic
        fun logMessage(receiver: Any, message: String) {
            // The receiver is ignored and only the message reaches the shared logger; logTagged
            // does the same with its receiver.
            Log4MasterConnect.INSTANCE.logMessage(message)
        }

        @JvmStatic
        fun logDebugArgs(tag: String, format: String, vararg args: Any?) {
            Log.d(transportTag(tag), String.format(format, *args))
        }

        @JvmStatic
        fun logInfo(receiver: Any, message: String) {
            loggerFor(receiver).logInfo(message)
        }

        @JvmStatic
        fun oneBasedCode(value: Int): Int {
            // Values 0 to 14 map to one more than themselves, 16 maps to 17, and every other
            // value, including 15, gives 0.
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
            Log4MasterConnect.INSTANCE.logTagged(tag, message)
        }

        @JvmStatic
        fun logThrowable(throwable: Throwable) {
            // A throwable without a message is logged with an empty string.
            val message = throwable.message ?: ""
            Log4MasterConnect.INSTANCE.logError(throwable, message)
        }

        @JvmStatic
        fun ioExecutor(): Executor {
            return CameraXExecutors.ioExecutor()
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
            // Equal colors are returned early, which skips the gamma round trip and the rounding.
            if (from == to) return from
            val fa = (from shr 24 and 0xff) / 255.0f
            val fr = srgbToLinear((from shr 16 and 0xff) / 255.0f)
            val fg = srgbToLinear((from shr 8 and 0xff) / 255.0f)
            val fb = srgbToLinear((from and 0xff) / 255.0f)
            val tr = srgbToLinear((to shr 16 and 0xff) / 255.0f)
            val tg = srgbToLinear((to shr 8 and 0xff) / 255.0f)
            val tb = srgbToLinear((to and 0xff) / 255.0f)

            // Alpha is interpolated directly, without the gamma conversion applied to the color
            // channels.
            val ca = ((to shr 24 and 0xff) / 255.0f - fa) * ratio + fa
            val cr = (tr - fr) * ratio + fr
            val cg = (tg - fg) * ratio + fg
            val cb = (tb - fb) * ratio + fb

            // Blending in linear light brightens midpoints: black to white at ratio 0.5 gives
            // channel value 188 (0xBC), not 128.
            val red = linearToSrgb(cr) * 255.0f
            val green = linearToSrgb(cg) * 255.0f
            val blue = linearToSrgb(cb) * 255.0f

            return (Math.round(ca * 255.0f) shl 24) or
                    (Math.round(red) shl 16) or
                    (Math.round(green) shl 8) or
                    Math.round(blue)
        }

        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            // The view itself is never checked, and a plain View gives null. Each child's subtree
            // is searched in order, including the child itself, and the first match wins.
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

        /** The creator of a snapshot table (its apply creates the table with its indices). */
        @JvmStatic
        fun e0(table: schema.TableInfo): com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder =
            com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder(table)
    }
}
