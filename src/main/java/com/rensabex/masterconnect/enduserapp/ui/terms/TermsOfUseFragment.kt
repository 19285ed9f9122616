/*
 * Shows the terms-of-use screen: a title naming the app, an accept checkbox, a privacy-notice
 * sentence with a tappable link, and a submit button. onViewCreated wires the listeners and builds
 * that sentence. It splits the string resource into plain-text and format-placeholder tokens,
 * rebuilds them into a SpannableStringBuilder, moves any spans already in the resource to their
 * new offsets, and then adds each token's own spans. handleState applies only pending state values
 * to the views. handleEvent navigates and finishes the activity on Accept, or passes the url on
 * for ShowPrivacyNotice.
 */
package com.rensabex.masterconnect.enduserapp.ui.terms

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.SparseArray
import android.view.View
import android.widget.CompoundButton
import androidx.camera.core.impl.utils.executor.e_2
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.rensabex.masterconnect.enduserapp.databinding.FragmentTermsOfUseBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.enduserapp.utils.FormatParser
import com.rensabex.masterconnect.enduserapp.utils.PlaceholderToken
import com.rensabex.masterconnect.enduserapp.utils.SpanArgs
import com.rensabex.masterconnect.enduserapp.utils.SpanInfo
import com.rensabex.masterconnect.enduserapp.utils.TextToken
import com.rensabex.masterconnect.enduserapp.utils.Token
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import app.terms.TermsClickableSpan
import groups.CheckedChangeListener
import terms.TermsOfUseState
import app.rx.ThemeResolver
import java.util.ArrayList
import com.rensabex.masterconnect.enduserapp.R

class TermsOfUseFragment :
    BaseFragment<TermsOfUseState, TermsEvent>(
        R.layout.fragment_terms_of_use
    ) {
    override lateinit var viewModel: TermsOfUseViewModel

    private val binding by viewBinding(FragmentTermsOfUseBinding::bind)

    /**
     * One listener instance is kept so handleState can detach and reattach the same object.
     */
    private val checkedChangeListener = CheckedChangeListener(this, 1)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(TermsClickListener(this, 0))

        // display app name
        binding.viewTermsContent.termsOfUseTitleLabel.text = resources.getString(
            R.string.app_terms_of_use,
            requireContext().getString(R.string.app_name),
        )

        binding.checkAccept.setOnCheckedChangeListener(checkedChangeListener)

        // Without LinkMovementMethod the clickable span in this label would not receive taps.
        binding.privacyNoticeLabel.movementMethod = LinkMovementMethod.getInstance()

        val text: CharSequence = getString(R.string.privacy_notice_agreement)
        // Maps an argument index to the text and spans a placeholder may use; it is filled below,
        // before any token is applied.
        val linkSpanArgs = SparseArray<SpanArgs>()

        // Split the text into plain parts and format placeholders
        val tokens = ArrayList<Token>()
        val source = text.toString()
        var index = 0
        var argIndex = 0
        // Each pass consumes either a run of plain text up to the next '%' or one placeholder, so
        // index only moves forward and the loop stops at the source length.
        while (index < source.length) {
            var next = source.indexOf('%', index)
            if (source[index] != '%') {
                if (next == -1) {
                    next = source.length
                }
                // The run is cut from text rather than source so it stays a CharSequence; the
                // second argument records its original length.
                tokens.add(TextToken(text.subSequence(index, next), next - index))
                index = next
                continue
            }
            val parser = FormatParser(source.substring(index + 1))
            val explicitIndex = parser.argumentIndex?.toInt() ?: 0
            val tokenArgIndex: Int
            // For example, "%s then %s" numbers 1 and 2, while "%2$s %1$s" gives 2 then 1 and sets
            // argIndex to -1. After that, a placeholder without a position gets 0.
            if (explicitIndex > 0 && argIndex <= 0) {
                // explicit argument positions switch off sequential numbering
                tokenArgIndex = explicitIndex
                argIndex = -1
            } else if (argIndex >= 0) {
                argIndex++
                tokenArgIndex = argIndex
            } else {
                tokenArgIndex = 0
            }
            tokens.add(PlaceholderToken("%" + parser.source, parser.consumed + 1, tokenArgIndex))
            // Skips the '%' plus every character the parser consumed.
            index += parser.consumed + 1
        }

        // Key 0 gets the privacy-notice text together with underline, TermsClickableSpan and
        // accent-colour spans.
        linkSpanArgs.put(
            0,
            SpanArgs(
                getString(R.string.privacy_notice),
                arrayOf(
                    UnderlineSpan(),
                    TermsClickableSpan(this),
                    ForegroundColorSpan(
                        ThemeResolver.resolveThemeColor(
                            requireContext(),
                            R.attr.masterColorAccent,
                        ),
                    ),
                ),
            ),
        )

        val builder = SpannableStringBuilder()
        val spans = ArrayList<SpanInfo>()
        // Only a Spanned resource carries spans; span ends are clamped to the text length.
        if (text is Spanned) {
            for (span in text.getSpans(0, text.length, Any::class.java)) {
                val spanEnd = text.getSpanEnd(span)
                spans.add(
                    SpanInfo(
                        span,
                        text.getSpanStart(span),
                        if (text.length < spanEnd) text.length else spanEnd,
                        text.getSpanFlags(span),
                    )
                )
            }
        }

        // Shift the original spans by the length difference of each replaced token
        var position = 0
        for (token in tokens) {
            // delta is the token's original length minus the length apply reports, so it is
            // negative when a placeholder grows.
            val delta = token.offset - token.apply(builder, linkSpanArgs)
            for (i in 0 until spans.size) {
                val span = spans[i]
                // For example, a span at 10..20 after a token at 0 with offset 4 that becomes 14
                // long gets delta -10 and moves to 20..30. An end inside the token shifts by at
                // most end - position.
                if (position < span.start) {
                    span.currentStart -= delta
                }
                val end = span.end
                if (position < end) {
                    span.currentEnd -= minOf(delta, end - position)
                }
            }
            // position follows offsets in the original text, not in the builder.
            position += token.offset
        }
        for (span in spans) {
            builder.setSpan(span.value, span.currentStart, span.currentEnd, span.flags)
        }
        // Token spans are added only after the whole text is built and the copied spans are
        // placed.
        for (token in tokens) {
            token.applySpans(builder, linkSpanArgs)
        }
        binding.privacyNoticeLabel.text = builder

        // The submit button is enabled only while the label is selected.
        binding.acknowledgeLabel.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.submitButton.isEnabled = it.isSelected
        }

        binding.submitButton.setOnClickListener(TermsClickListener(this, 1))
        ViewCompat.setTranslationZ(view, 1f)
    }

    override fun handleState(state: TermsOfUseState) = binding.run {
        // consumeIfPending runs each block only for a value still pending, so an unchanged value
        // leaves the views alone.
        state.canAccept.consumeIfPending { submitButton.isEnabled = it }
        state.isAccepted.consumeIfPending {
            // Detaching first keeps the programmatic isChecked change from being reported back as
            // a user change.
            checkAccept.setOnCheckedChangeListener(null)
            checkAccept.isChecked = it
            checkAccept.setOnCheckedChangeListener(checkedChangeListener)
        }
        state.termsContent.consumeIfPending {
            // true shows the agreement container and hides the toolbar; false does the reverse.
            containerAgreement.isVisible = it
            toolbar.isGone = it
        }
    }

    override fun handleEvent(event: TermsEvent) {
        when (event) {
            is TermsEvent.Accept -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.toValdeTra))
                // The safe call skips finishing when the fragment has no activity.
                activity?.finish()
            }
            is TermsEvent.ShowPrivacyNotice -> {
                e_2.openUrl(requireContext(), event.url)
            }
        }
    }
}
