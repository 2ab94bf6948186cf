/*
 * Shows game notifications in a RecyclerView as a newest-first stack: new entries go in at
 * position 0, so the oldest sits at the last index, and only that entry is active. The owner adds,
 * clears, removes and clicks entries through the public methods. Every outcome reaches it through
 * notificationClickListener as an action code, the two ids and a position: 2 from
 * clickNotificationById, 1 when a timer runs out, 999 for a tap on the card or a bad removal
 * index, and 0 for the apply button. Each NotificationObj holds its own CountDownTimer, so the
 * list methods can cancel it without going through a holder.
 */
package com.norvavex.bronline.game.gui.notification.adapters

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.NotificationBinding
import com.norvavex.bronline.game.core.extension.applyVerticalOffset
import app.notification2.NotificationObj
import textformat.toFormattedText

internal class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Being lateinit, reading it before assignment throws, and so does every action path and the
     * onButtonClick getter.
     */
    lateinit var notificationClickListener: (Int, Int, Int, Int) -> Unit // method, notificationId, notificationSubId, listPosition
    /**
     * Index 0 is the latest arrival and lastIndex the oldest, which is the entry bind treats as
     * active.
     */
    private val notificationList = ArrayList<NotificationObj>()

    /** [notificationClickListener] under the name this folder's Java click listeners read. */
    val onButtonClick: (Int, Int, Int, Int) -> Unit
        get() = notificationClickListener

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * The cast holds because onCreateViewHolder only builds NotificationViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as NotificationViewHolder).bind(
            notification = notificationList[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(
            binding = NotificationBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    fun addNotification(notification: NotificationObj) {
        // Type 6 is dropped without touching the list or notifying the view.
        if (notification.type == 6) return

        // Inserting at 0 leaves the current last entry and its running timer in place; e.g. with
        // [A] showing, adding B gives [B, A], B binds as inactive and A stays active.
        notificationList.add(0, notification)
        notifyItemInserted(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearNotifications() {
        // bind starts a timer only for the last entry, so only that entry's timer is cancelled;
        // with two entries index 1 is the last one, so both branches reach the same item.
        if (notificationList.size == 2) {
            notificationList.getOrNull(1)?.apply {
                timer?.cancel()
                timer = null
            }
        } else {
            notificationList.lastOrNull()?.apply {
                timer?.cancel()
                timer = null
            }
        }

        // The whole list changes at once, so a full refresh is used.
        notificationList.clear()
        notifyDataSetChanged()
    }

    /**
     * Scans from the oldest end, so when several entries share a subId the one nearest the active
     * slot is reported with code 2 and its index; with no match nothing is reported.
     */
    fun clickNotificationById(id: Int) {
        (notificationList.lastIndex downTo 0).forEach { index ->
            val notification = notificationList[index]

            if (notification.subId == id) {
                notificationClickListener(2, notification.notificationId, notification.subId, index)
                return
            }
        }
    }

    /**
     * Inner so bind can read notificationList and notificationClickListener to decide whether its
     * item is the active one.
     */
    private inner class NotificationViewHolder(
        private val binding: NotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: NotificationObj) {
            val context = binding.root.context

            binding.pbNotificationTimer.apply {
                // Seconds become milliseconds so progress can hold the remaining time directly;
                // e.g. duration 5 gives max 5000 and the bar starts full.
                max = notification.duration * 1000
                progress = max
            }

            binding.tvNotification.text = notification.bodyText.toFormattedText()
            // Picks the bar colour and whether the apply button area shows; a type outside 0 to 5
            // leaves these views as this recycled holder's last bind set them.
            when (notification.type) {
                0 -> {
                    binding.pbNotificationTimer.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_notification_red_progress_bar)
                    binding.btNotificationApply.visibility = View.GONE
                    binding.viewNotificationApplyButton.visibility = View.GONE
                }
                1, 3 -> {
                    binding.pbNotificationTimer.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_notification_green_progress_bar)
                    binding.btNotificationApply.visibility = View.GONE
                    binding.viewNotificationApplyButton.visibility = View.GONE
                }
                2 -> {
                    binding.pbNotificationTimer.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_notification_red_progress_bar)
                    binding.btNotificationApply.visibility = View.GONE
                    binding.viewNotificationApplyButton.visibility = View.GONE
                }
                4 -> {
                    binding.pbNotificationTimer.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_notification_yellow_progress_bar)
                    binding.btNotificationApply.apply {
                        visibility = View.VISIBLE
                        background = ContextCompat.getDrawable(this.context, R.drawable.bg_square_with_double_arrow_red_gradient)
                        text = ""
                    }

                    binding.viewNotificationApplyButton.visibility = View.VISIBLE
                }
                5 -> {
                    binding.pbNotificationTimer.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_notification_yellow_progress_bar)
                    binding.btNotificationApply.apply {
                        visibility = View.VISIBLE
                        // A ">>" label is drawn as the arrow background with no text; any other
                        // label is shown as text on the red background.
                        if (notification.buttonText == ">>") {
                            text = ""
                            background = ContextCompat.getDrawable(this.context, R.drawable.bg_square_with_double_arrow_red_gradient)
                        } else {
                            text = notification.buttonText
                            background = ContextCompat.getDrawable(this.context, R.drawable.bg_button_red_hgr)
                        }
                    }

                    binding.viewNotificationApplyButton.visibility = View.VISIBLE
                }
            }

            // Only the last item in the list is active: it runs the timer and reacts to clicks
            if (bindingAdapterPosition == notificationList.lastIndex) {
                // Stored on the notification so clearNotifications and removeNotification can
                // reach it from the list. It counts down from the full bar in 25 ms steps; e.g.
                // 5000 ms gives about 200 ticks.
                notification.timer = object : CountDownTimer(
                    /* millisInFuture = */ binding.pbNotificationTimer.progress.toLong(),
                    /* countDownInterval = */ 25
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Remaining milliseconds map one to one onto progress because max was set
                        // in milliseconds.
                        binding.pbNotificationTimer.setProgress(millisUntilFinished.toInt(), false)
                    }

                    override fun onFinish() {
                        binding.pbNotificationTimer.setProgress(0)
                        // lastIndex is read when the timer ends, so entries added at index 0 in
                        // the meantime still leave it pointing at this item.
                        notificationClickListener(1, notification.notificationId, notification.subId, notificationList.lastIndex)

                        notification.timer?.cancel()
                        notification.timer = null
                    }
                }
                binding.pbNotificationTimer.visibility = View.VISIBLE

                // Holders are recycled, so the shrink, fade and offset from an inactive bind must
                // be undone here.
                binding.root.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f

                    applyVerticalOffset(this, 0)

                    // Both listeners check again at click time that their notification is still
                    // last, because a holder bound as active keeps its listener while the list
                    // shifts.
                    setOnClickListener(
                        ShowNotificationClickListener(
                            adapter = this@NotificationAdapter,
                            notification = notification
                        )
                    )
                }

                binding.viewNotificationApplyButton.setOnClickListener(
                    HideNotificationClickListener(
                        adapter = this@NotificationAdapter,
                        notification = notification
                    )
                )
                notification.timer?.start()
            } else {
                // Older entries sit behind the active one with no bar, scale and opacity 0.6, an
                // offset of -50 and no click handling.
                binding.pbNotificationTimer.visibility = View.INVISIBLE
                binding.root.apply {
                    scaleX = .6f
                    scaleY = .6f
                    alpha = .6f

                    applyVerticalOffset(this, -50)
                    setOnClickListener(null)
                }
                binding.viewNotificationApplyButton.setOnClickListener(null)
            }
        }
    }

    private class ShowNotificationClickListener(
        private val adapter: NotificationAdapter,
        private val notification: NotificationObj
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Taps are ignored unless this notification is at the last index at the moment of the
            // click.
            if (adapter.notificationList.lastIndex != adapter.notificationList.indexOf(notification)) return

            // Code 999 reports the item's current index.
            adapter.notificationClickListener(999, notification.notificationId, notification.subId, adapter.notificationList.indexOf(notification))
        }
    }

    private class HideNotificationClickListener(
        private val adapter: NotificationAdapter,
        private val notification: NotificationObj
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (adapter.notificationList.lastIndex != adapter.notificationList.indexOf(notification)) return

            // Code 0 passes -2 instead of a list position.
            adapter.notificationClickListener(0, notification.notificationId, notification.subId, -2)
        }
    }

    fun removeNotification(index: Int) {
        // An out-of-range index changes nothing and is reported back as code 999 with both ids -1
        // and the index given.
        if (index > -1 && index < notificationList.size) {
            notificationList.getOrNull(index)?.apply {
                // Cancelling first stops a running countdown from reporting code 1 for an entry
                // that is no longer in the list.
                timer?.cancel()
            }

            notificationList.removeAt(index)
            notifyItemRemoved(index)
        } else {
            notificationClickListener(999, -1, -1, index)
        }

        // Rebinding position 0 makes bind check again which item is last; e.g. in [B, A], removing
        // A at index 1 leaves [B], and the rebind makes B active and starts its timer. Removing
        // index 0 skips the rebind.
        if (notificationList.size > 0 && index != 0) {
            notifyItemChanged(0)
        }
    }

    /**
     * getNotifications returns the adapter's own ArrayList, not a copy, so callers see later
     * additions and removals.
     */
    companion object {
        /** The adapter's notices, as `Show/HideNotificationClickListener` read them. */
        @JvmStatic
        fun getNotifications(adapter: NotificationAdapter): List<NotificationObj> = adapter.notificationList
    }
}
