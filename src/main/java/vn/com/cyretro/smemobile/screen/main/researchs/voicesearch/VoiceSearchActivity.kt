/*
 * Runs a voice-driven search screen: speech or typed text becomes a sentence that is shown in a
 * chat-style list and sent to the presenter. The presenter's answer arrives in showResult, whose
 * action code picks which of three searches run (ZalnoZo, LorroRa, provider debt). Three flags,
 * cleared for only the requested searches, hold the merge back until every requested search has
 * reported. Then combineResults speaks one summary line through a freshly built TextToSpeech and
 * appends at most maxResult records. The recognizer is destroyed by every stopListening and
 * rebuilt by every startListening, so the two must stay paired.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList
import java.util.Locale
import java.util.UUID

import kotlinx.android.synthetic.main.fragment_voice_search.*

import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.data.params.IntentUseParam
import vn.com.cyretro.smemobile.data.params.ResearchParam
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.suggestvoice.SuggestVoiceActivity

import d.a.a.a.f.base.BasePresenterActivity
import app.navigation.AppHelper
import app.cache.AppPreferences
import app.model.enums.DebtReportType
import app.feedback.model.ActionParam
import app.dto.response.AccountObjectResponse
import app.dto.response.AccountObjectV2Response
import app.dto.response.ItemStockResponse
import app.dto.response.VoiceSuggestResponse
import app.dto.response.VoiceTextResponse
import app.dto.response.VoiceTextSearchResponse
import app.ui.voicesearch.PermissionDialog
import app.ui.voicesearch.ShowRecordAction
import app.ui.voicesearch.ShowSentenceAction
import app.ui.voicesearch.ShowTextAction
import app.ui.voicesearch.FinishAction
import app.ui.voicesearch.SearchTextWatcher
import app.ui.voicesearch.SuggestSearchAction
import app.ui.voicesearch.ResearchSearchAction
import app.ui.voicesearch.SendSentenceAction
import app.ui.voicesearch.HistorySearchAction
import app.ui.voicesearch.VoiceSearchPresenter
import app.ui.voicesearch.VoiceSearchView
import app.voice.items.StockDelegate
import app.voice.items.DebtDelegate
import app.voice.items.CustomerDelegate
import app.voice.items.SearchTextDelegate
import app.voice.items.SuggestTextDelegate
import app.voice.items.TextDelegate
import io.reactivex.disposables.Disposable
import t1.a.p.h.setOnClick
import t1.a.p.h.trackEvent

/**
 * Implements VoiceSearchView, so the presenter reports back through showEmpty, showResult,
 * showResearchs, showSuggestions and showHistory.
 */
class VoiceSearchActivity : BasePresenterActivity<VoiceSearchView, VoiceSearchPresenter>(), VoiceSearchView {

    /**
     * stopListening destroys this instance and startListening builds a new one, so it is only
     * usable between those two calls.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    private var adapter: MultiTypeAdapter? = null
    /**
     * True while the user means the microphone to be on; the click handlers in setupListeners flip
     * it, and handleSentence clears it after a sentence is sent.
     */
    private var isListening = false
    /**
     * Set when the matching search has reported, or when showResult decides that search is not
     * needed; combineResults does nothing until all three are true.
     */
    private var hasZalnoZoResult = false
    private var hasLorroRaResult = false
    private var hasProviderDebtResult = false
    @JvmField var subscription: Disposable? = null
    private var permissionDialog: PermissionDialog? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Backing list of the MultiTypeAdapter; it only grows, each entry is drawn by the delegate
     * registered for its class, and every change is followed by notifyDataSetChanged.
     */
    private val items = arrayListOf<Any>()
    /**
     * Replaced by the presenter's list only when that list is non-empty; otherwise it stays as
     * showResult cleared it, so an empty or null answer counts as zero hits.
     */
    private var zalnoZoItems = arrayListOf<ItemStockResponse>()
    private var lorroRaItems = arrayListOf<AccountObjectResponse>()
    private var providerDebtItems = arrayListOf<AccountObjectV2Response>()
    private val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    /**
     * Cap on records appended per search round; the loop in combineResults counts items across all
     * three lists against it.
     */
    private var maxResult = 10
    /**
     * Pools of reply phrases; combineResults and showNoResult pick one at random for both the
     * spoken and the written reply.
     */
    private val moreResultTexts = arrayListOf<String>()
    private val oneResultTexts = arrayListOf<String>()
    private val noResultTexts = arrayListOf<String>()
    private val helpTexts = arrayListOf<String>()
    private val guideTexts = arrayListOf<String>()
    /**
     * The last sentence heard or typed, formatted into some replies; it is cleared after a merged
     * reply and after a fixed reply.
     */
    private var recognizableText = ""
    /**
     * Keeps tvRecognizer from getting more than one SearchTextWatcher, because onPartialResults
     * runs many times per utterance.
     */
    private var hasRecognizerWatcher = false

    override fun getLayoutId() = R.layout.fragment_voice_search

    override fun getContainerId() = 0

    override fun createStatusBarView() = null

    override fun createPresenter() = VoiceSearchPresenter()

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        FirebaseAnalytics.getInstance(this@VoiceSearchActivity).setCurrentScreen(this@VoiceSearchActivity, "Tra cứu giọng nói", null)
        applyWindowStyle(MisaApplication.cacheTheme, false)
        setWindowBackground(R.drawable.bg_window_background)
        ContextCompat.checkSelfPermission(this@VoiceSearchActivity, Manifest.permission.RECORD_AUDIO)
        // Several of these phrases take the sentence or a category label through String.format,
        // and the code recognises them by comparing the picked text with the same resource.
        moreResultTexts.add(getString(R.string.more_result_voice1))
        moreResultTexts.add(getString(R.string.more_result_voice2))
        moreResultTexts.add(getString(R.string.more_result_voice3))
        moreResultTexts.add(getString(R.string.more_result_voice4))
        oneResultTexts.add(getString(R.string.one_result_voice1))
        oneResultTexts.add(getString(R.string.one_result_voice2))
        oneResultTexts.add(getString(R.string.one_result_voice3))
        oneResultTexts.add(getString(R.string.one_result_voice4))
        noResultTexts.add(getString(R.string.no_result_voice1))
        noResultTexts.add(getString(R.string.no_result_voice2))
        //help texts
        helpTexts.add(getString(R.string.user_voice1).lowercase(Locale.getDefault()))
        // Stored lowercased because handleSentence lowercases the sentence before checking these
        // lists, so mixed-case input still matches.
        helpTexts.add(getString(R.string.user_voice2).lowercase(Locale.getDefault()))
        helpTexts.add(getString(R.string.user_voice3).lowercase(Locale.getDefault()))
        helpTexts.add(getString(R.string.user_voice4).lowercase(Locale.getDefault()))
        helpTexts.add(getString(R.string.user_voice5).lowercase(Locale.getDefault()))
        //guide texts
        guideTexts.add(getString(R.string.user_voice6).lowercase(Locale.getDefault()))
        guideTexts.add(getString(R.string.user_voice7).lowercase(Locale.getDefault()))
        guideTexts.add(getString(R.string.user_voice8).lowercase(Locale.getDefault()))
        guideTexts.add(getString(R.string.user_voice9).lowercase(Locale.getDefault()))
        guideTexts.add(getString(R.string.user_voice10).lowercase(Locale.getDefault()))
        // Five colors, matching the five bar heights set further down.
        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.color1),
            ContextCompat.getColor(this, R.color.color2),
            ContextCompat.getColor(this, R.color.color3),
            ContextCompat.getColor(this, R.color.color4),
            ContextCompat.getColor(this, R.color.color5)
        )
        // The progress view is bound to the recognizer so it can draw its animation;
        // startListening rebinds it each time it builds a new recognizer.
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognitionProgressView.setSpeechRecognizer(this.speechRecognizer)
        recognitionProgressView.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Log.d("tag", "onReadyForSpeech")
            }

            override fun onBeginningOfSpeech() {
                Log.d("tag", "onBeginningOfSpeech")
            }

            override fun onRmsChanged(rmsdB: Float) {
                Log.d("tag", "onRmsChanged" + rmsdB)
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                Log.d("tag", "onBufferReceived" + buffer)
            }

            override fun onEndOfSpeech() {
            }

            // Any recognizer error rebuilds the recognizer and starts it again, so the session
            // keeps listening, for example after a speech timeout.
            override fun onError(error: Int) {
                stopListening()
                startListening()
                Log.d("tag", "onError")
            }

            // Only logs, so recognized text reaches the screen only through onPartialResults;
            // partial results must stay enabled in configureRecognizerIntent.
            override fun onResults(p0: Bundle?) {
                Log.d("tag", "onResults" + p0)
            }

            // Takes the first hypothesis of the partial result. It is shown with its first letter
            // upper case and the rest lower case, and kept raw in recognizableText.
            override fun onPartialResults(partialResults: Bundle?) {
                Log.d("tag", "onPartialResults" + partialResults)
                val matches = partialResults
                    ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                tvRecognizer.text = reverseCaseOfString(matches?.get(0).toString())
                recognizableText = matches?.get(0).toString()
                // The watcher goes on the label at the first partial result, so later label
                // changes pass through SearchTextWatcher.
                if (!hasRecognizerWatcher) {
                    tvRecognizer.addTextChangedListener(SearchTextWatcher(this@VoiceSearchActivity))
                    hasRecognizerWatcher = true
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Log.d("tag", "onEvent" + eventType)
            }
        })
        recognitionProgressView.setColors(colors)
        // Heights in dp for the five bars; circle radius, spacing, idle amplitude and rotation
        // radius below are also in dp.
        recognitionProgressView.setBarMaxHeightsInDp(intArrayOf(20, 24, 18, 23, 16))
        recognitionProgressView.setCircleRadiusInDp(4)
        recognitionProgressView.setSpacingInDp(2)
        recognitionProgressView.setIdleStateAmplitudeInDp(2)
        recognitionProgressView.setRotationRadiusInDp(15)
        recognitionProgressView.play()
        //create adapter
        adapter = MultiTypeAdapter(items)
        // Each response class gets its own delegate; the three record delegates also get an action
        // built on this activity.
        adapter?.register(ItemStockResponse::class.java, StockDelegate(ShowRecordAction(this)) as ItemViewBinder<ItemStockResponse, *>)
        adapter?.register(AccountObjectResponse::class.java, DebtDelegate(ShowSentenceAction(this)) as ItemViewBinder<AccountObjectResponse, *>)
        adapter?.register(AccountObjectV2Response::class.java, CustomerDelegate(ShowTextAction(this)) as ItemViewBinder<AccountObjectV2Response, *>)
        adapter?.register(VoiceTextResponse::class.java, TextDelegate() as ItemViewBinder<VoiceTextResponse, *>)
        adapter?.register(VoiceSuggestResponse::class.java, SuggestTextDelegate() as ItemViewBinder<VoiceSuggestResponse, *>)
        adapter?.register(VoiceTextSearchResponse::class.java, SearchTextDelegate() as ItemViewBinder<VoiceTextSearchResponse, *>)
        rvDataVoiceSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvDataVoiceSearch.hasFixedSize()
        rvDataVoiceSearch.adapter = adapter
        // The first block sets up input and speaks the greeting. The second shows PermissionDialog
        // with a FinishAction as its onCancel, and onResume later completes the setup if the
        // permission arrives.
        requestPermissions({
            setupListeners()
            configureRecognizerIntent()
            // Only the first run on the device speaks the longer help text; the flag is then
            // stored, and later runs speak the shorter one.
            if (!AppPreferences.prefsShared.getBoolean("CACHE_SUGGEST_VOICE", false)) {
                speak(getString(R.string.misa_help_search_voice))
                try {
                    AppPreferences.prefsShared.edit {
                        this.putBoolean("CACHE_SUGGEST_VOICE", true)
                    }
                } catch (ex: Exception) {
                    Log.e("AppPreferences", ex.message)
                }
            } else {
                speak(getString(R.string.misa_help_search_voice2))
            }
        }, {
            permissionDialog = PermissionDialog()
            permissionDialog?.onCancel = FinishAction(this)
            permissionDialog?.show(supportFragmentManager, "")
        }, Manifest.permission.RECORD_AUDIO)
        // Starting conversation: greeting, suggestion card, support text.
        this.items.add(VoiceTextResponse(getString(R.string.hi_misa_voice)))
        this.items.add(VoiceSuggestResponse())
        this.items.add(VoiceTextResponse(getString(R.string.support_voice)))
        adapter?.notifyDataSetChanged()
        // Leaves the screen idle, with the progress view hidden and the voice button shown, until
        // the user taps.
        this.stopListening()
    }

    override fun onResume() {
        super.onResume()
        // Does the granted setup from onCreate only when permissionDialog still exists, meaning
        // the denied path ran and the permission was granted after that.
        if (ContextCompat.checkSelfPermission(this@VoiceSearchActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            if (permissionDialog != null) {
                setupListeners()
                configureRecognizerIntent()
                if (!AppPreferences.prefsShared.getBoolean("CACHE_SUGGEST_VOICE", false)) {
                    speak(getString(R.string.misa_help_search_voice))
                    try {
                        AppPreferences.prefsShared.edit {
                            this.putBoolean("CACHE_SUGGEST_VOICE", true)
                        }
                    } catch (ex: Exception) {
                        Log.e("AppPreferences", ex.message)
                    }
                } else {
                    speak(getString(R.string.misa_help_search_voice2))
                }
            }

            permissionDialog?.dismiss()
            permissionDialog = null
        }
    }

    /**
     * Installs the click and text handlers; it runs only once RECORD_AUDIO is granted, from
     * onCreate or onResume.
     */
    private fun setupListeners() {
        ivVoice.setOnClick {
            textToSpeech?.stop()
            if (!isListening) {
                this@VoiceSearchActivity.startListening()
            }
            // Example: with isListening false, startListening runs; if it reached the network
            // branch the progress view is visible and isListening becomes true. With no network
            // stopListening hid it, so the flag stays false. A tap while already listening only
            // sets it to false.
            isListening = !isListening && recognitionProgressView.visibility == View.VISIBLE
        }
        // Tapping the progress animation toggles listening on and off.
        recognitionProgressView.setOnClick {
            if (!isListening) {
                this@VoiceSearchActivity.startListening()
            } else {
                this@VoiceSearchActivity.stopListening()
            }
            isListening = !isListening
        }
        ivClose.setOnClick {
            finish()
        }
        // Switches to typing mode: shows the input row, hides the voice controls and recognizer
        // label, clears the field and stops the microphone.
        ivKeyboard.setOnClick {
            textToSpeech?.stop()
            this@VoiceSearchActivity.lnTyping.visibility = View.VISIBLE
            this@VoiceSearchActivity.vLine.visibility = View.VISIBLE
            ivTooltip.visibility = View.GONE
            ivKeyboard.visibility = View.GONE
            ivSend.visibility = View.GONE
            tvRecognizer.visibility = View.GONE
            edSearch.setText("")
            this.stopListening()
            isListening = false
            AppHelper.toggleKeyboard(this@VoiceSearchActivity, edSearch)
        }
        // Returns to voice mode, hides the keyboard and starts listening at once.
        ivMic.setOnClick {
            this@VoiceSearchActivity.tvRecognizer.visibility = View.VISIBLE
            this@VoiceSearchActivity.lnTyping.visibility = View.GONE
            this@VoiceSearchActivity.vLine.visibility = View.GONE
            ivTooltip.visibility = View.VISIBLE
            ivKeyboard.visibility = View.VISIBLE
            AppHelper.hideKeyboard(this@VoiceSearchActivity)
            this@VoiceSearchActivity.startListening()
            isListening = true
        }

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Send and microphone buttons swap: a non-blank field shows send, and whitespace alone
            // shows the microphone.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edSearch.text.toString().trim().isNotEmpty()) {
                    ivSend.visibility = View.VISIBLE
                    ivMic.visibility = View.GONE
                } else {
                    ivSend.visibility = View.GONE
                    ivMic.visibility = View.VISIBLE
                }
            }

        })
        ivSend.setOnClick {
            trackEvent("SearchVoice_Input_ManualText_Send")
            // Typed text goes through the same handleSentence path as spoken text.
            this@VoiceSearchActivity.recognizableText = edSearch.text.toString().trim()
            this@VoiceSearchActivity.handleSentence(recognizableText)
            ivSend.visibility = View.GONE
            ivMic.visibility = View.VISIBLE
            edSearch.text?.clear()
        }
        ivTooltip.setOnClick {
            trackEvent("SearchVoice_View_Guide")
            val intent = Intent(this@VoiceSearchActivity, SuggestVoiceActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Empty sentences are ignored. A sentence that matches a help or guide phrase gets a fixed
     * spoken reply; any other is shown and sent to the presenter.
     */
    private fun handleSentence(sentence: String) {
        if (sentence.isNotEmpty()) {
            trackEvent("SearchVoice_Sent_Sentence")
            // Example: "HELLO" is lowercased to "hello" and compared with the lowercased help and
            // guide lists.
            if (!helpTexts.contains(sentence.lowercase(Locale.getDefault())) && !guideTexts.contains(sentence.lowercase(Locale.getDefault()))) {
                items.add(VoiceTextSearchResponse(sentence))
                rvDataVoiceSearch.smoothScrollToPosition(items.size - 1)
                adapter?.notifyDataSetChanged()
                tvRecognizer.text = ""
                // The sentence is wrapped in IntentUseParam; its answer arrives in showResult or
                // showEmpty.
                presenter.execute(SendSentenceAction(IntentUseParam(sentence)))
                stopListening()
                isListening = false
            } else {
                // known phrases get a fixed reply instead of a search
                items.add(VoiceTextSearchResponse(reverseCaseOfString(sentence)))
                items.add(VoiceTextResponse(getString(R.string.rep_voice2)))
                speak(getString(R.string.rep_voice2))
                tvRecognizer.text = ""
                rvDataVoiceSearch.smoothScrollToPosition(items.size - 1)
                adapter?.notifyDataSetChanged()
                stopListening()
                isListening = false
                recognizableText = ""
            }
        }
    }

    /**
     * Needs a network connection; without one it hides the listening UI and shows a message
     * instead. Exceptions are logged and not rethrown.
     */
    private fun startListening() {
        try {
            if (AppHelper.isNetworkConnected(this)) {
                // A new recognizer is needed because stopListening destroyed the last one.
                this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this@VoiceSearchActivity)
                this@VoiceSearchActivity.recognitionProgressView.setSpeechRecognizer(speechRecognizer)
                this@VoiceSearchActivity.recognitionProgressView.visibility = View.VISIBLE
                this@VoiceSearchActivity.ivVoice.visibility = View.GONE
                this.speechRecognizer?.startListening(recognizerIntent)
            } else {
                this@VoiceSearchActivity.stopListening()
                AppHelper.showMessage(this@VoiceSearchActivity, getString(R.string.need_network))
            }


        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }


    /**
     * Fills the shared recognizer intent once; startListening reuses it on every start.
     */
    private fun configureRecognizerIntent() {
        recognizerIntent.apply {
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this@VoiceSearchActivity.packageName)
            // Silence and minimum-input lengths are all 2000 ms.
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 2000)
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 2000)
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 2000)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Recognition language is fixed to Vietnamese, and up to three hypotheses are
            // requested.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN")
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
            // Needed: onPartialResults is the only callback that reads recognized text.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
    }

    //merge list
    private fun combineResults() {
        //do nothing if not get full three results
        if (!hasLorroRaResult || !hasZalnoZoResult || !hasProviderDebtResult) return
        //if not find any
        if (zalnoZoItems.size <= 0 && providerDebtItems.size <= 0 && lorroRaItems.size <= 0) {
            this@VoiceSearchActivity.showNoResult()
        } else {
            // The count of hits picks the phrase pool. More than one hit uses moreResultTexts, and
            // exactly one uses oneResultTexts; some phrases are filled with the sentence or with
            // the label of the category that holds the single hit.
            var text = ""
            //tts
            if (zalnoZoItems.size + providerDebtItems.size + lorroRaItems.size > 1) {
                //has more result
                text = moreResultTexts.random()
                // Only this phrase of the pool has a placeholder for the sentence.
                if (text == getString(R.string.more_result_voice4)) {
                    text = String.format(text, recognizableText)
                }
            } else if (zalnoZoItems.size + providerDebtItems.size + lorroRaItems.size == 1) {
                //has one result
                text = oneResultTexts.random()
                if (text == getString(R.string.one_result_voice2) || text == getString(R.string.one_result_voice4)) {
                    text = String.format(text, recognizableText)
                }
                // Example: one ZalnoZo hit and none elsewhere formats the inward-stock menu label,
                // lowercased, into the phrase.
                if (text == getString(R.string.one_result_voice1)) {
                    text = if (zalnoZoItems.size == 1) {
                        //inward stock
                        String.format(
                            text,
                            getString(R.string.menu_research_inward_stock).lowercase(Locale.getDefault())
                        )
                    } else if (lorroRaItems.size == 1) {
                        //customer debt
                        String.format(
                            text,
                            getString(R.string.menu_research_customer_debt).lowercase(Locale.getDefault())
                        )
                    } else {
                        //provider debt
                        String.format(
                            text,
                            getString(R.string.menu_research_provider_debt).lowercase(Locale.getDefault())
                        )
                    }
                }
            }
            speak(text)
            // Cleared so the next round's replies cannot reuse this sentence.
            recognizableText = ""
            //create list result
            val listInward = arrayListOf<Any>()
            val listDebt = arrayListOf<Any>()
            val listHistory = arrayListOf<Any>()
            // index counts records taken in all; i walks the same position in each list, round by
            // round.
            var index = 0
            // Example with maxResult 10, no ZalnoZo, 8 LorroRa and 5 provider debt: each round i
            // takes one of each, so index reaches 10 at i = 4. The loop then stops with 5 of each.
            // A single list of 20 stops at 10.
            for (i in 0..maxResult) {
                if (index >= maxResult) break
                if (zalnoZoItems.isNotEmpty() && zalnoZoItems.size > i) {
                    listInward.add(zalnoZoItems[i])
                    ++index
                }
                if (index < maxResult) {
                    if (lorroRaItems.isNotEmpty() && lorroRaItems.size > i) {
                        listDebt.add(lorroRaItems[i])
                        ++index
                    }
                    if (index < maxResult) {
                        if (providerDebtItems.isNotEmpty() && providerDebtItems.size > i) {
                            listHistory.add(providerDebtItems[i])
                            ++index
                        }
                    } else break
                } else break
            }
            // Appended grouped by category: inward stock, then customer debt, then provider debt,
            // regardless of the round-robin order they were taken in.
            items.addAll(listInward)
            items.addAll(listDebt)
            items.addAll(listHistory)
            rvDataVoiceSearch.smoothScrollToPosition(items.size)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Destroys the recognizer and resets the animation, leaving it hidden with the voice button
     * shown. Exceptions are only logged.
     */
    private fun stopListening() {
        try {
            this.speechRecognizer?.stopListening()
            this.speechRecognizer?.destroy()
            recognitionProgressView.stop()
            recognitionProgressView.play()
            this@VoiceSearchActivity.recognitionProgressView.visibility = View.INVISIBLE
            this@VoiceSearchActivity.ivVoice.visibility = View.VISIBLE
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Speaks and appends a random no-result phrase; the one with a placeholder receives the
     * sentence.
     */
    private fun showNoResult() {
        //get random text
        var text = noResultTexts.random()
        if (text == getString(R.string.no_result_voice2)) {
            text = String.format(text, recognizableText)
        }
        speak(text)
        //add result to list
        items.add(VoiceTextResponse(text))
        //scroll to bot
        rvDataVoiceSearch.smoothScrollToPosition(items.size)
        //notify
        adapter?.notifyDataSetChanged()
    }

    /**
     * Builds a ResearchParam for the first page (skip 0) of the current branch.
     * includeDependentBranch follows isRootBranch and is null when no branch is set.
     */
    private fun searchZalnoZo(value: String?) {
        val param = ResearchParam()
        param.searchValue = value
        param.skip = 0
        param.branchID = MisaApplication.branch?.organizationUnitId
        param.branchName = MisaApplication.branch?.organizationUnitName
        param.includeDependentBranch = MisaApplication.branch?.isRootBranch()
        presenter.execute(ResearchSearchAction(presenter, param))
    }

    /**
     * Same parameters as searchZalnoZo, sent through SuggestSearchAction; the answer is expected
     * in showSuggestions.
     */
    private fun searchLorroRa(value: String?) {
        val param = ResearchParam()
        param.searchValue = value
        param.skip = 0
        param.branchID = MisaApplication.branch?.organizationUnitId
        param.branchName = MisaApplication.branch?.organizationUnitName
        param.includeDependentBranch = MisaApplication.branch?.isRootBranch()
        presenter.execute(SuggestSearchAction(presenter, param))
    }

    /**
     * Same parameters again, sent through HistorySearchAction; the answer is expected in
     * showHistory.
     */
    private fun searchProviderDebt(value: String?) {
        val param = ResearchParam()
        param.searchValue = value
        param.skip = 0
        param.branchID = MisaApplication.branch?.organizationUnitId
        param.branchName = MisaApplication.branch?.organizationUnitName
        param.includeDependentBranch = MisaApplication.branch?.isRootBranch()
        presenter.execute(HistorySearchAction(presenter, param))
    }

    /**
     * Example: "XIN chào" becomes "Xin chào"; an empty string returns empty.
     */
    private fun reverseCaseOfString(content: String): String {
        val charArray = content.toCharArray()
        var newContent = ""
        try {
            for (i in charArray.indices) {
                // first character upper case, the rest lower case
                newContent += if (i == 0) {
                    charArray[i].uppercaseChar()
                } else {
                    charArray[i].lowercaseChar()
                }
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        return newContent
    }

    /**
     * Each call stops and shuts down the previous engine and creates a new one, so a new phrase
     * cuts off the old. Speaking happens in the init callback: Vietnamese, rate 1.5, QUEUE_FLUSH,
     * a random utterance id, on the engine package named below.
     */
    fun speak(value: String) {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(this@VoiceSearchActivity, { status ->
            textToSpeech?.setLanguage(Locale("vi", "VN"))
            textToSpeech?.setSpeechRate(1.5f)
            val utteranceId: String = UUID.randomUUID().toString()
            textToSpeech?.speak(value, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
        }, "com.google.android.tts")
    }

    /**
     * Releases the recognizer and the speech engine when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.speechRecognizer?.cancel()
        this.speechRecognizer?.destroy()
        this.textToSpeech?.stop()
        this.textToSpeech?.shutdown()
    }

    /**
     * Leaving the screen stops the microphone and the speech engine; onResume does not restart
     * listening unless the permission path runs.
     */
    override fun onPause() {
        super.onPause()
        this.stopListening()
        this.speechRecognizer?.cancel()
        this.speechRecognizer?.destroy()
        this.textToSpeech?.shutdown()
    }

    /**
     * Stops and shuts down speech when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (this.textToSpeech != null) {
            this.textToSpeech?.stop()
            this.textToSpeech?.shutdown()
        }
    }

    //action of view

    override fun showEmpty() {
        // The sentence gave no usable action, so the user gets a no-result reply.
        trackEvent("SearchVoice_Sentence_Detect_Fail")
        showNoResult()
    }

    /**
     * Marks LorroRa as reported, keeps a non-empty list and tries the merge; when it is the last
     * search outstanding, the merge runs.
     */
    override fun showSuggestions(items: ArrayList<AccountObjectResponse>?) {
        this.hasLorroRaResult = true
        if (!items.isNullOrEmpty())
            this.lorroRaItems = items
        combineResults()
    }

    override fun showHistory(items: ArrayList<AccountObjectV2Response>?) {
        this.hasProviderDebtResult = true
        if (!items.isNullOrEmpty())
            this.providerDebtItems = items
        combineResults()
    }

    override fun showResearchs(items: ArrayList<ItemStockResponse>?) {
        this.hasZalnoZoResult = true
        if (!items.isNullOrEmpty())
            this.zalnoZoItems = items
        combineResults()
    }

    /**
     * All three lists are emptied. A flag is set false only for the searches this action starts,
     * so combineResults waits just for those. Example: CustomerProviderDebt leaves two flags
     * false; the first of showSuggestions and showHistory to return still finds one flag false,
     * and the second triggers the merge.
     */
    override fun showResult(response: ActionParam) {
        trackEvent("SearchVoice_Sentence_Detect_Success")
        zalnoZoItems.clear()
        lorroRaItems.clear()
        providerDebtItems.clear()
        // A ZalnoZo action runs only the ZalnoZo search.
        if (response.action == DebtReportType.ZalnoZo.code) {
            //only check inward stock if find inward stock action
            hasLorroRaResult = true
            hasProviderDebtResult = true
            hasZalnoZoResult = false
            this.searchZalnoZo(response.value)
        } else if (response.action == DebtReportType.LorroRa.code || response.action == DebtReportType.ProviderDebt.code || response.action == DebtReportType.CustomerProviderDebt.code) {
            //check 3 action if find debt
            if (response.action == DebtReportType.LorroRa.code) {
                hasLorroRaResult = false
                hasProviderDebtResult = true
                hasZalnoZoResult = true
                this.searchLorroRa(response.value)
            } else if (response.action == DebtReportType.ProviderDebt.code) {
                hasLorroRaResult = true
                hasProviderDebtResult = false
                hasZalnoZoResult = true
                this.searchProviderDebt(response.value)
            } else if (response.action == DebtReportType.CustomerProviderDebt.code) {
                // Both debt searches run; ZalnoZo is marked done.
                hasLorroRaResult = false
                hasProviderDebtResult = false
                hasZalnoZoResult = true
                this.searchLorroRa(response.value)
                this.searchProviderDebt(response.value)
            }
        } else if (response.action == DebtReportType.CustomerProviderZalnoZoDebt.code) {
            // Runs all three searches; the merge waits for all three answers.
            hasZalnoZoResult = false
            hasLorroRaResult = false
            hasProviderDebtResult = false
            this.searchZalnoZo(response.value)
            this.searchLorroRa(response.value)
            this.searchProviderDebt(response.value)
        } else {
            // Any other action code gives a no-result reply without a search.
            trackEvent("SearchVoice_Sentence_Empty_Value")
            showNoResult()
        }
    }

    /**
     * Exposes the private handleSentence to code outside the class.
     */
    companion object {
        /** Typing paused (SearchTextWatcher): the typed text takes the spoken path. */
        @JvmStatic
        fun handleSentence(activity: VoiceSearchActivity, sentence: String) = activity.handleSentence(sentence)
    }
}
