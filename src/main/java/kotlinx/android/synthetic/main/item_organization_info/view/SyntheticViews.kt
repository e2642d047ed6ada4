// Stands in for the Kotlin Android Extensions views of res/layout/item_organization_info.xml (the compiler
// plugin does not work with Kotlin 2): one property per id the code reads, looked up by id.
package kotlinx.android.synthetic.main.item_organization_info.view

import android.view.View
import vn.com.cyretro.smemobile.R

val View.ivNavRight: android.widget.ImageView
    get() = findViewById(R.id.ivNavRight)

val View.tvContent: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvContent)

val View.tvLastUpdate: android.widget.TextView
    get() = findViewById(R.id.tvLastUpdate)

val View.tvTitle: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvTitle)

val View.vLine: android.view.View
    get() = findViewById(R.id.vLine)
