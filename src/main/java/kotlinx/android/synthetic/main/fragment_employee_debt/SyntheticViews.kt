// Stands in for the Kotlin Android Extensions views of res/layout/fragment_employee_debt.xml (the compiler
// plugin does not work with Kotlin 2): one property per id the code reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_employee_debt

import androidx.fragment.app.Fragment
import vn.com.cyretro.smemobile.R

val Fragment.cdlEmployeeDebt: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = requireView().findViewById(R.id.cdlEmployeeDebt)

val Fragment.ivIconRight: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById(R.id.ivIconRight)

val Fragment.rvHistorySuggest: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rvHistorySuggest)

val Fragment.svSearch: vn.com.cyretro.smemobile.customview.searchview.SearchView
    get() = requireView().findViewById(R.id.svSearch)
