// Stands in for the Kotlin Android Extensions views of res/layout/fragment_voice_search.xml (the compiler
// plugin does not work with Kotlin 2): one property per id the code reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_voice_search

import android.app.Activity
import vn.com.cyretro.smemobile.R

val Activity.edSearch: androidx.appcompat.widget.AppCompatEditText
    get() = findViewById(R.id.edSearch)

val Activity.ivClose: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.ivClose)

val Activity.ivKeyboard: android.widget.ImageView
    get() = findViewById(R.id.ivKeyboard)

val Activity.ivMic: android.widget.ImageView
    get() = findViewById(R.id.ivMic)

val Activity.ivSend: android.widget.ImageView
    get() = findViewById(R.id.ivSend)

val Activity.ivTooltip: android.widget.ImageView
    get() = findViewById(R.id.ivTooltip)

val Activity.ivVoice: android.widget.ImageView
    get() = findViewById(R.id.ivVoice)

val Activity.lnTyping: android.widget.LinearLayout
    get() = findViewById(R.id.lnTyping)

val Activity.recognitionProgressView: com.github.zagum.speechrecognitionview.RecognitionProgressView
    get() = findViewById(R.id.recognitionProgressView)

val Activity.rvDataVoiceSearch: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rvDataVoiceSearch)

val Activity.tvRecognizer: android.widget.TextView
    get() = findViewById(R.id.tvRecognizer)

val Activity.vLine: android.view.View
    get() = findViewById(R.id.vLine)
