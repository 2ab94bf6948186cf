/*
 * Lists the answers of one test question at a time, chosen by questionNumber, using a two-tap
 * pick: the first tap selects an answer, and a tap on the selected answer reports its index
 * through onItemClickListener. Each FractionsTestingItem keeps its own answerClicked, with -1
 * meaning none. Because of this, a question's selection is kept when setQuestionNumber switches
 * away from it and back again.
 */
package com.norvavex.bronline.game.gui.fractions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import androidx.core.content.ContextCompat as SystemServices
import com.norvavex.bronline.databinding.FractionsTestingItemBinding
import com.norvavex.bronline.game.gui.fractions.data.FractionsTestingItem

internal class FractionsTestingAdapter(val list: List<FractionsTestingItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // lambda. Set in another place
    lateinit var onItemClickListener: (answer: Int) -> Unit

    /**
     * This must stay a valid index into list. getItemCount and every bind read
     * list[questionNumber], so an empty list or an out-of-range number throws.
     */
    private var questionNumber = 0

    override fun getItemCount() = list[questionNumber].testingAnswers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TestingViewHolder) {
            bind()

            with(itemView) {
                if (list[questionNumber].answerClicked == position) {
                    if (!isSelected) {}
                    val drawableRes = SystemServices
                        .getDrawable(context, DrawableRes.bg_rectangle_blue_cr5)
                    background = drawableRes
                } else {
                    val drawableRes = SystemServices
                        .getDrawable(context, DrawableRes.bg_rectangle_white15_cr5)
                    background = drawableRes
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FractionsTestingItemBinding.inflate(LayoutInflater.from(group.context), group, false)
        return TestingViewHolder(binding = binding)
    }

    fun setQuestionNumber(questionNumber: Int) {
        this.questionNumber = questionNumber
        // Redraws all rows: the new question may have another answer count.
        notifyDataSetChanged()
    }

    private inner class TestingViewHolder(private val binding: FractionsTestingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // During onBindViewHolder, bindingAdapterPosition equals the position being bound, so
            // the text comes from that answer slot of the current question.
            binding.textViewAnswer.text = list[questionNumber].testingAnswers[bindingAdapterPosition]
            // First click selects the answer, a click on the selected answer confirms it
            binding.root.setOnClickListener {
                val isClicked = list[questionNumber].answerClicked == bindingAdapterPosition

                if (!isClicked) {
                    // Example: with answer 1 selected, a tap on answer 3 redraws row 1 with the
                    // white background, sets answerClicked to 3 and redraws row 3 in blue.
                    if (list[questionNumber].answerClicked >= 0)
                        notifyItemChanged(list[questionNumber].answerClicked)

                    list[questionNumber].answerClicked = bindingAdapterPosition
                    notifyItemChanged(bindingAdapterPosition)
                } else {
                    // Confirming passes the answer's index, not its text, to the listener and
                    // resets answerClicked to -1, so the next tap on any answer selects again.
                    onItemClickListener.invoke(bindingAdapterPosition)
                    list[questionNumber].answerClicked = -1
                }
            }
        }
    }
}
