package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.suggestvoice

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.wardstock.detail.FinishActivityClick
import d.a.a.a.f.base.BaseActivity
import t1.a.p.h.setOnClick
import vn.com.cyretro.smemobile.R

/**
 * Voice search guide, opened from the tooltip icon of VoiceSearchActivity: lists the sentences the
 * assistant understands (the help and guide phrases it answers by itself, then the research
 * questions). The back icon closes it.
 */
class SuggestVoiceActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_suggest_voice

    override fun getContainerId() = 0

    override fun createStatusBarView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClick(FinishActivityClick(this))
        val list = findViewById<LinearLayout>(R.id.lnSuggestVoice)
        for (text in SENTENCES) {
            list.addView(AppCompatTextView(this).apply {
                setText(text)
                setPadding(0, 16, 0, 16)
            })
        }
    }

    companion object {
        private val SENTENCES = intArrayOf(
            R.string.user_voice1, R.string.user_voice2, R.string.user_voice3, R.string.user_voice4,
            R.string.user_voice5, R.string.user_voice6, R.string.user_voice7, R.string.user_voice8,
            R.string.user_voice9, R.string.user_voice10, R.string.rep_voice2
        )
    }
}
