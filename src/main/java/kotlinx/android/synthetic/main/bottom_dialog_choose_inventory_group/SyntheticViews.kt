// Stands in for the Kotlin Android Extensions views of res/layout/bottom_dialog_choose_inventory_group.xml (the compiler
// plugin does not work with Kotlin 2): one property per id the code reads, looked up by id.
package kotlinx.android.synthetic.main.bottom_dialog_choose_inventory_group

import androidx.fragment.app.Fragment
import vn.com.cyretro.smemobile.R

val Fragment.ivCheckNotChoose: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivCheckNotChoose)

val Fragment.ivClose: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById(R.id.ivClose)

val Fragment.lnNotChoose: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.lnNotChoose)

val Fragment.rcvInventory: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rcvInventory)

val Fragment.rcvSearchInventory: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rcvSearchInventory)

val Fragment.svSearch: vn.com.cyretro.smemobile.customview.searchview.SearchView
    get() = requireView().findViewById(R.id.svSearch)
