/*
 * Shows game notifications newest first in a RecyclerView, but unlike NotificationAdapter every
 * bound entry is full size, runs its own countdown and takes clicks. Entries go in at position 0.
 * The owner drives the list through the add, clear, click and remove methods and hears back
 * through notificationClickListener with an action code, ids and a position. Timers and click
 * listeners read the holder's bindingAdapterPosition at the moment they fire rather than a stored
 * index. Each bind cancels both the holder's previous timer and the notification's old one before
 * starting a new one, so a recycled holder stops counting for its earlier notification.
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
import com.norvavex.bronline.databinding.OldNotificationBinding
import com.norvavex.bronline.game.core.extension.applyVerticalOffset
import app.notification2.NotificationObj
import textformat.toFormattedText

internal class OldNotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Being lateinit, it must be assigned before any bind, click or removal, or reading it throws.
     */
    lateinit var notificationClickListener: (Int, Int, Int, Int) -> Unit // method, notificationId, notificationSubId, listPosition
    /**
     * Index 0 is always the latest arrival.
     */
    private val notificationList = ArrayList<NotificationObj>()

    /** [notificationClickListener] under the name this folder's Java click listeners read. */
    val onButtonClick: (Int, Int, Int, Int) -> Unit
        get() = notificationClickListener

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as OldNotificationViewHolder).bind(
            notification = notificationList[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OldNotificationViewHolder(
            binding = OldNotificationBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    fun addNotification(notification: NotificationObj) {
        // Type 6 is dropped without touching the list or notifying the view.
        if (notification.type == 6) return

        notificationList.add(0, notification)
        notifyItemInserted(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearNotifications() {
        // Every entry's timer is cancelled and cleared, since any bound entry may have one
        // running.
        notificationList.onEach {
            it.timer?.cancel()
            it.timer = null
        }

        notificationList.clear()
        notifyDataSetChanged()
    }

    fun clickNotificationById(id: Int) {
        // find scans from index 0, so among entries sharing a subId the newest one is reported
        // with code 2 and its index; with no match nothing is reported.
        notificationList.find { it.subId == id }?.also { notification ->
            notificationList.indexOf(notification).also { index ->
                if (index != -1) notificationClickListener(2, notification.notificationId, notification.subId, index)
            }
        }
    }

    inner class OldNotificationViewHolder(
        private val binding: OldNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The holder's position, as `Show/HideItemClickListener` read it at click time. */
        val itemIndex: Int
            get() = bindingAdapterPosition

        /**
         * The timer this holder last started, kept so a rebind to another notification can stop
         * the old countdown that still writes to this holder's progress bar.
         */
        private var boundTimer: CountDownTimer? = null

        fun bind(notification: NotificationObj) {
            val context = binding.root.context

            binding.pbOldNotificationTimer.apply {
                // Seconds become milliseconds; e.g. duration 3 gives max 3000 and a full bar.
                max = notification.duration * 1000
                progress = max
            }

            binding.tvOldNotificationBody.text = notification.bodyText.toFormattedText()
            // The type sets the badge colour, shows the rubles symbol only for 0 and 1, and shows
            // the apply button only for 4 and 5.
            when (notification.type) {
                0 -> {
                    binding.tvOldNotificationRubles.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_red_vgr_crl12)
                        text = context.getString(R.string.common_symbol_rubles)
                    }

                    binding.btOldNotificationApply.visibility = View.GONE
                }
                1 -> {
                    binding.tvOldNotificationRubles.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_green_vgr_crl12)
                        text = context.getString(R.string.common_symbol_rubles)
                    }

                    binding.btOldNotificationApply.visibility = View.GONE
                }
                2 -> {
                    binding.tvOldNotificationRubles.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_red_vgr_crl12)
                        text = ""
                    }

                    binding.btOldNotificationApply.visibility = View.GONE
                }
                3 -> {
                    binding.tvOldNotificationRubles.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_green_vgr_crl12)
                        text = ""
                    }

                    binding.btOldNotificationApply.visibility = View.GONE
                }
                4 -> {
                    binding.tvOldNotificationRubles.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_orange_vgr_crl12)
                        text = ""
                    }

                    binding.btOldNotificationApply.apply {
                        visibility = View.VISIBLE
                        background = ContextCompat.getDrawable(this.context, R.drawable.bg_button_red_with_arrow)
                        text = ""
                    }
                }
                5 -> {
                    binding.tvOldNotificationRubles.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_orange_vgr_crl12)
                        text = ""
                    }

                    binding.btOldNotificationApply.apply {
                        visibility = View.VISIBLE
                        // A ">>" label becomes the arrow background with no text; any other label
                        // is shown as text on the orange background.
                        if (notification.buttonText == ">>") {
                            text = ""
                            background = ContextCompat.getDrawable(this.context, R.drawable.bg_button_red_with_arrow)
                        } else {
                            text = notification.buttonText
                            background = ContextCompat.getDrawable(this.context, R.drawable.bg_rectangle_orange_hgr_cr4_1)
                        }
                    }
                }
            }

            // boundTimer stops this holder's previous countdown, and notification.timer stops one
            // left running if this notification was bound before in another holder.
            boundTimer?.cancel()
            notification.timer?.cancel()
            // Counts down from the full bar in 25 ms ticks; e.g. 3000 ms gives about 120 ticks.
            notification.timer = object : CountDownTimer(
                /* millisInFuture = */ binding.pbOldNotificationTimer.progress.toLong(),
                /* countDownInterval = */ 25
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.pbOldNotificationTimer.setProgress(millisUntilFinished.toInt(), false)
                }

                override fun onFinish() {
                    binding.pbOldNotificationTimer.setProgress(0)

                    // The position is read when the timer ends, so it reflects inserts made since
                    // bind; it can be RecyclerView.NO_POSITION (-1) if the holder is no longer
                    // bound.
                    notificationClickListener(1, notification.notificationId, notification.subId, this@OldNotificationViewHolder.bindingAdapterPosition)
                }
            }
            binding.pbOldNotificationTimer.visibility = View.VISIBLE
            boundTimer = notification.timer
            notification.timer?.start()

            // Reset on every bind because the layout is recycled; the offset is set to 0.
            binding.root.apply {
                scaleX = 1f
                scaleY = 1f
                alpha = 1f

                applyVerticalOffset(this, 0)
                // The holder is passed in so the listener reads its position at click time, not
                // bind time.
                setOnClickListener(ShowItemClickListener(
                    adapter = this@OldNotificationAdapter,
                    notification = notification,
                    viewHolder = this@OldNotificationViewHolder
                ))
            }

            binding.btOldNotificationApply.setOnClickListener(
                HideItemClickListener(
                    adapter = this@OldNotificationAdapter,
                    notification = notification,
                    viewHolder = this@OldNotificationViewHolder
                )
            )
        }
    }

    private class ShowItemClickListener(
        private val adapter: OldNotificationAdapter,
        private val notification: NotificationObj,
        private val viewHolder: OldNotificationViewHolder
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Code 999 reports the holder's current position.
            adapter.notificationClickListener(999, notification.notificationId, notification.subId, viewHolder.bindingAdapterPosition)
        }
    }

    private class HideItemClickListener(
        private val adapter: OldNotificationAdapter,
        private val notification: NotificationObj,
        private val viewHolder: OldNotificationViewHolder
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Code 0 reports the holder's current position, where NotificationAdapter passes -2.
            adapter.notificationClickListener(0, notification.notificationId, notification.subId, viewHolder.bindingAdapterPosition)
        }
    }

    fun removeNotification(index: Int) {
        // An out-of-range index changes nothing and is reported back as code 999 with both ids -1
        // and the given index.
        if (index > -1 && index < notificationList.size) {
            notificationList.getOrNull(index)?.apply {
                // Cancelling first stops the countdown from reporting code 1 for an entry that has
                // been removed. No other item is rebound after the removal.
                timer?.cancel()
            }

            notificationList.removeAt(index)
            notifyItemRemoved(index)
        } else {
            notificationClickListener(999, -1, -1, index)
        }
    }
}
