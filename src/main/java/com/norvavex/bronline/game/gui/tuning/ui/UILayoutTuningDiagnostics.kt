/*
 * Lists the parts the engine gave a status for, in a RecyclerView filled by DiagnosticsAdapter.
 * The adapter exists only while the view does and is exposed through diagnosticsAdapter for the
 * diagnostics observer. refreshPending starts true and is cleared by onAdapterRefreshed, which
 * lets the observer tell the first fill from later ones. Back closes the submenu through
 * GUITuning.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavex.bronline.databinding.TuningDiagnosticsBinding
import com.norvavex.bronline.game.gui.tuning.GUITuning
import com.norvavex.bronline.game.gui.tuning.adapters.DiagnosticsAdapter
import kotlinx.coroutines.launch

/** The car's diagnostics inside [TuningMainFragment]: the parts the engine gives a status for; a short list shrinks the block. */
class UILayoutTuningDiagnostics : Fragment() {
    private var _binding: TuningDiagnosticsBinding? = null
    private var adapter: DiagnosticsAdapter? = null
    /**
     * Nothing shown here sets it back to true, so it can clear only once per fragment.
     */
    private var refreshPending = true

    fun binding(): TuningDiagnosticsBinding = checkNotNull(_binding)

    fun viewModel() = (requireParentFragment() as TuningMainFragment).detailsViewModel

    fun diagnosticsAdapter() = adapter

    fun needsRefresh() = refreshPending

    fun onAdapterRefreshed() {
        refreshPending = false
    }

    /**
     * Changes the list's existing params in place and returns the same object; the new height
     * takes effect only once the view is laid out again.
     */
    fun collapsedLayoutParams(): ViewGroup.LayoutParams =
        binding().menuBlockDiagnostics.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TuningDiagnosticsBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built per view; onDestroyView drops it with the binding.
        adapter = DiagnosticsAdapter()
        binding().menuBlockDiagnostics.layoutManager = LinearLayoutManager(requireContext())
        binding().menuBlockDiagnostics.adapter = adapter
        // Goes through the grandparent, so this must sit under TuningMainFragment inside
        // GUITuning.
        binding().backToSubmenuDiagnostics.setOnClickListener {
            (requireParentFragment().requireParentFragment() as GUITuning).closeSubmenu()
        }
        viewLifecycleOwner.lifecycleScope.launch { observeDiagnosticsList() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        adapter = null
    }
}
