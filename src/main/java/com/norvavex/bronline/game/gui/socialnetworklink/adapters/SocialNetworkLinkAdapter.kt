/*
 * Shows the social-network buttons in a RecyclerView, one row per ButtonItem, each styled by its
 * status. updateButtons replaces the stored list and redraws every row. onBindViewHolder hands
 * each item to ButtonViewHolder.bind, which picks the active or inactive look and attaches a
 * ButtonClickListener that calls back into onButtonClickListener. The list is replaced, never
 * changed in place, so comparing it with the stored list decides whether a redraw is needed.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.databinding.SocialNetworkLinkItemBinding
import model.ButtonItem
import app.res.AnimationRes
import app.res.ColorRes
import app.res.DrawableRes
import androidx.core.content.ContextCompat as DrawableHelper

class SocialNetworkLinkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateButtons is given a different list.
     */
    private var allButtons = emptyList<ButtonItem>()
    /**
     * Must be assigned before any active button is clicked. Otherwise ButtonClickListener's call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onButtonClickListener: (Int?, View) -> Unit

    @SuppressLint("NotifyDataSetChanged")
    fun updateButtons(allButtons: List<ButtonItem>) {
        // Any list that differs from the bound one rebinds, including changed titles or
        // statuses. An equal list is ignored, so the old list stays bound.
        when (this.allButtons != allButtons) {
            true -> {
                this.allButtons = allButtons
                // The whole list is redrawn because rows can change style, not only position, and
                // no per-item diff is computed.
                notifyDataSetChanged()
            }
            else -> return
        }
    }

    override fun getItemCount(): Int {
        return allButtons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ButtonViewHolder(
            SocialNetworkLinkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    /**
     * The cast always holds because onCreateViewHolder creates only ButtonViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ButtonViewHolder).bind(allButtons[position])
    }

    inner class ButtonViewHolder(private val binding: SocialNetworkLinkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(buttonItem: ButtonItem) {
            val context = binding.root.context
            AnimationUtils.loadAnimation(context, AnimationRes.button_click)

            // Status 1 gets the blue border, the aura and the white title. Every other value, such
            // as 0, gets the gray look with the not-active overlays shown.
            when (buttonItem.status) {
                1 -> {
                    binding.socialNetworkLinkButtonBorder.background =
                        DrawableHelper.getDrawable(
                            context,
                            DrawableRes.bg_rectangle_transparent_cr5_t1_blue
                        )
                    // 0 is View.VISIBLE. The else branch uses 4, View.INVISIBLE, which keeps the
                    // view's space in the layout.
                    binding.socialNetworkLinkButtonAura.visibility = 0
                    binding.socialNetworkLinkButtonName.background =
                        DrawableHelper.getDrawable(
                            context,
                            DrawableRes.bg_rectangle_red_transparent_hgr
                        )
                    binding.socialNetworkLinkButtonIcon.background =
                        DrawableHelper.getDrawable(context, buttonItem.activeIcon)

                    binding.socialNetworkLinkButtonName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.white
                        )
                    )

                    // These overlays are hidden for an active row and shown again in the else
                    // branch. Both branches set every styled view, so a recycled row never keeps
                    // the look of its previous item.
                    binding.socialNetworkLinkButtonBgColorNotActive.visibility = 4
                    binding.socialNetworkLinkButtonBgStyleNotActive.visibility = 4
                }
                else -> {
                    binding.socialNetworkLinkButtonBorder.background =
                        DrawableHelper.getDrawable(
                            context,
                            DrawableRes.bg_rectangle_transparent_cr5_t1_gray
                        )
                    binding.socialNetworkLinkButtonAura.visibility = 4
                    binding.socialNetworkLinkButtonName.background =
                        DrawableHelper.getDrawable(
                            context,
                            DrawableRes.bg_rectangle_gray_hgr
                        )
                    binding.socialNetworkLinkButtonIcon.background =
                        DrawableHelper.getDrawable(context, buttonItem.inactiveIcon)

                    binding.socialNetworkLinkButtonName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.dark_gray
                        )
                    )

                    binding.socialNetworkLinkButtonBgColorNotActive.visibility = 0
                    binding.socialNetworkLinkButtonBgStyleNotActive.visibility = 0
                }
            }

            binding.socialNetworkLinkButtonName.text = buttonItem.title
            // A new listener is attached on every bind. That way a recycled row reports the id and
            // status of the item it now shows, not the one it showed before.
            binding.root.setOnClickListener(ButtonClickListener(buttonItem, this@SocialNetworkLinkAdapter))
        }
    }
}
