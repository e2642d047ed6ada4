/*
 * Shows the notification list in an ExtRecyclerView backed by NotificationAdapter, and loads it on
 * a background Thread running NotificationLoader. A load starts when the view is created and again
 * on each pull-to-refresh. Tapping an item opens the NotificationDetail activity. Its identifying
 * fields travel as intent extras, while the content body is handed to ISMAC.SetContentDetail
 * before the launch. loaderThread holds the latest loader so that a refresh is skipped while it is
 * still alive. reloadTask is the Runnable that appends the current notifications field to the
 * list.
 */
package app.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import t1.a.p.h.setSafeClickListener
import vn.com.cyretro.ismaclibrary.ISMAC
import vn.com.cyretro.ismaclibrary.notification.NotificationDetail
import vn.com.cyretro.smemobile.R
import app.auth.session.BasePresenterContract
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.auth.session.fragment.BaseFragment2
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import app.dto.response.NotificationResponse
import app.notification.adapter.NotificationAdapter
import app.navigation.AppHelper
import app.chart.decoration.DividerDecoration

class NotificationFragment : BaseFragment2(), NotificationScreen {

    lateinit var notificationList : ExtRecyclerView<NotificationResponse, ExtRecyclerViewHolder>
    /**
     * Read by reloadTask, so whatever list sits here when that Runnable runs is what gets appended
     * to the view.
     */
    @JvmField var notifications:ArrayList<NotificationResponse>? = null
    var notificationAdapter:NotificationAdapter? = null
    private var loaderThread: Thread? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        notificationList = view.findViewById(R.id.rvNotification)

        notificationAdapter = NotificationAdapter(
            baseActivity, null,
            { notificationDetail ->
                try {
                    // Any exception while building or launching the intent is logged, and the tap
                    // then has no further effect.
                    val intent = Intent(view.context, NotificationDetail::class.java)
                    // notificationDetail is nullable, so each of these extras may be stored as
                    // null.
                    intent.putExtra("ID", notificationDetail?.notificationID)
                    intent.putExtra("TITLE", notificationDetail?.title)
                    intent.putExtra("DETAILURI", notificationDetail?.detailUri)
                    intent.putExtra("ISFORCEREAD", notificationDetail?.isForceRead)
                    // Falls back to an empty string when the item or its content is null, so
                    // SetContentDetail gets a non-null value.
                    val contentDetail = notificationDetail?.contentDetail ?: ""
                    ISMAC.SetContentDetail(context, contentDetail)
                    navigator.startActivityWithAnim(intent)
                } catch (it: Exception) {
                    AppHelper.logException(it)
                }
            }
        )

        notificationList.hasFixedSize = true
        notificationList.adapter = notificationAdapter
        // State is reset before each reload; a pull-to-refresh starts a new loader thread unless one is still running.
        notificationList.onRefreshCallback = {
            notificationList.resetState()
            if (loaderThread?.isAlive != true) {
                val thread = Thread(NotificationLoader(this, baseActivity))
                thread.start()
                loaderThread = thread
            }
        }

        notificationList.addItemDecoration2(DividerDecoration(baseActivity))
        notificationList.setupRecyclerView()
        // The first load does not check isAlive. Storing the thread here lets the refresh callback
        // skip a second load while this one is still running.
        val thread = Thread(NotificationLoader(this, baseActivity))
        thread.start()
        loaderThread = thread

        val backIcon = requireView().findViewById<AppCompatImageView>(R.id.ivIconLeft)
        backIcon.setSafeClickListener {
            baseActivity.onBackPressed()
        }

    }

    /**
     * Reads notifications when it runs, not when it is created. It touches the lateinit
     * notificationList, so running it before onViewCreated has assigned that field throws.
     */
    @JvmField val reloadTask = Runnable {
        notificationList.addItems(notifications)
    }

    override fun createPresenter(): BasePresenterContract {
        return NotificationListController()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_nav_back
    }

    override fun getTitleRes(): Int {
        return R.string.notification
    }

    override fun hasBackButton(): Boolean {
        return true
    }
}
