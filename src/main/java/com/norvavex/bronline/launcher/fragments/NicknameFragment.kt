package com.norvavex.bronline.launcher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.preferences.PreferencesReader
import com.norvavex.bronline.databinding.NicknameFragmentBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.utils.AppLogger

/**
 * The launcher's nickname step, after sign-in: the first field takes the first name (or the whole
 * stored nickname), the second the last name; the nickname is stored and the server chooser (85)
 * is opened.
 */
class NicknameFragment : Fragment() {

    private var viewBinding: NicknameFragmentBinding? = null

    val binding: NicknameFragmentBinding
        get() = checkNotNull(viewBinding) { "binding read outside the view's lifetime" }

    /** The stored nickname; when set, the first field holds the whole nickname. */
    var currentNickname = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NicknameFragmentBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentNickname = PreferencesReader.getString(requireContext(), PLAYERS_NICK_PREF)
        binding.editTextNick.setText(currentNickname)
        binding.editTextNick.setOnEditorActionListener(NicknameSubmitListener(this))
        binding.editTextNick2.setOnEditorActionListener(NicknameHideListener(this))
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /** The first step: a first name opens the second field; a whole nickname goes on at once. */
    fun submitNickname(nickname: String) {
        if (currentNickname.isEmpty() && nickname.isNotEmpty()) {
            binding.editTextNick2.visibility = View.VISIBLE
            binding.editTextNick2.requestFocus()
        } else {
            proceedSecondStep()
        }
    }

    /**
     * Checks the fields, stores the nickname and opens the server chooser; a field left wrong
     * shows the info text instead.
     */
    fun proceedSecondStep() {
        val nick = binding.editTextNick.text.toString()
        val nick2 = binding.editTextNick2.text.toString()
        // A non-empty currentNickname means the first field holds the whole nickname;
        // otherwise the two fields are joined with an underscore.
        if (currentNickname.length != 0) {
            if (nick == "") {
                binding.textViewInfoAboutNickname.visibility = View.VISIBLE
                return
            }
            // A single-field nickname needs exactly one underscore, at neither end
            // ("a_b" is accepted; "_ab", "ab_", "a__b" and "ab" only show the info text).
            if (nick.count { it == '_' } == 1 && !nick.startsWith('_') && !nick.endsWith('_')) {
                setNickname(nick)
            } else {
                binding.textViewInfoAboutNickname.visibility = View.VISIBLE
                return
            }
        } else if (nick == "") {
            binding.textViewInfoAboutNickname.visibility = View.VISIBLE
            return
        } else {
            // The second field is required only while it is shown.
            if (binding.editTextNick2.visibility == View.VISIBLE && nick2 == "") {
                binding.textViewInfoAboutNickname.visibility = View.VISIBLE
                return
            } else {
                // "John" and "Smith" give "John_Smith".
                setNickname((nick + "_") + nick2)
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        // Without a context the chooser is not opened; a failure to open it is only logged.
        if (JNIActivity.getContext() != null) {
            try {
                GuiManager.getInstance().showFragment(85, null)
            } catch (e: Exception) {
                AppLogger.error("error open ChooseServerFragment " + e)
            }
        }
    }

    /** Stores the nickname where the game's other parts read it ("players_nick"). */
    fun setNickname(nickname: String) {
        currentNickname = nickname
        PreferencesReader.putString(requireContext(), PLAYERS_NICK_PREF, nickname)
    }

    companion object {
        private const val PLAYERS_NICK_PREF = "players_nick"
        const val TAG = "nickname"

        /** Shows the nickname step in the activity's screen container. */
        @JvmStatic
        fun show(activity: JNIActivity) {
            activity.supportFragmentManager.beginTransaction()
                .replace(activity.screenContainer.id, NicknameFragment(), TAG)
                .commitAllowingStateLoss()
        }
    }
}
