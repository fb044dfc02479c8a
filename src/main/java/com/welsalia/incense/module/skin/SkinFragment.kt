/*
 * Shows the incense skins and background skins from SkinViewModel in two lists so the user can
 * pick one of each. Both click handlers follow the same path. A click on the item already selected
 * is ignored. A needVip item clicked by a non-VIP user opens VipFragment instead. Any other click
 * marks the item selected, saves its position through SpHelper, posts a change event on EventBus
 * and clears every other item. The VIP state LiveData is bound into each item layout as isVip and
 * is read again on every resume.
 */
package com.welsalia.incense.module.skin

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.incense.BR
import com.welsalia.incense.R
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.data.bean.Incense
import com.welsalia.incense.data.bean.IncenseBg
import com.welsalia.incense.data.event.IncenseBgSkinChangeEvent
import com.welsalia.incense.data.event.IncenseSkinChangeEvent
import com.welsalia.incense.databinding.FragmentSkinBinding
import com.welsalia.incense.module.base.MYBaseFragment
import com.welsalia.incense.module.vip.VipFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 皮肤
 */
class SkinFragment : MYBaseFragment<FragmentSkinBinding, SkinViewModel>(), SkinViewModel.ViewModelAction {
    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(SkinFragment::class.java)
        }
    }

    override val mViewModel: SkinViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        super.onActivityCreated(savedInstanceState)
        // ViewModelAction declares no methods, so this registration makes no callbacks yet.
        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        // The binding needs a lifecycle owner so that LiveData such as oIsVip updates the layout
        // when its value changes.
        mViewBinding.lifecycleOwner = this
        mToolBar?.setTitle("所有皮肤")
        mToolBar?.run {
            background = null
            setBottomDividerAlpha(0)
        }

        initRecycleView()
    }

    private fun initRecycleView() {
        mViewBinding.incenseRecyclerView.addItemDecoration(
            IndexDividerItemDecoration(
                requireContext(),
                0
            ).setSize(QMUIDisplayHelper.dp2px(requireContext(), 12)).setNeedFirstLine(true)
        )
        mViewBinding.incenseRecyclerView.adapter = object : CommonAdapter<Incense>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            optionVariables = mapOf(BR.isVip to mViewModel.oIsVip),
            onItemClick = object : OnItemClickListener<Incense> {
                override fun onItemClick(view: View, item: Incense, position: Int) {
                    // Returning here stops a second click from saving the index again and posting
                    // a duplicate event.
                    if (item.oSelect.get()) {
                        return
                    }
                    // Checks VIP status live through AhzyLib at click time rather than reading
                    // oIsVip, which may be stale until the next resume.
                    if (item.needVip && !AhzyLib.userIsVip(requireContext())) {
                        VipFragment.start(this@SkinFragment)
                        return
                    }
                    item.oSelect.set(true)
                    // Position is the index within mSkinIncenseList. The adapter shows that same
                    // list in the same order, so this matches the index SkinDataProvider reads
                    // back when it restores the selection.
                    SpHelper.setIncenseSkinIndex(requireContext(), position)
                    EventBus.getDefault().post(IncenseSkinChangeEvent(item))
                    // Clears the old selection only after the new one is set and saved. This keeps
                    // exactly one item selected.
                    mViewModel.mSkinIncenseList.forEach {
                        if (it != item) {
                            it.oSelect.set(false)
                        }
                    }
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_incense
            }
        }.apply {
            // The adapter receives the provider's own item objects, so oSelect changes made in the
            // click handler reach the rows without a new submitList.
            submitList(mViewModel.mSkinIncenseList)
        }

        mViewBinding.bgRecyclerView.addItemDecoration(
            IndexDividerItemDecoration(
                requireContext(),
                0
            ).setSize(QMUIDisplayHelper.dp2px(requireContext(), 15)).setNeedFirstLine(true)
        )

        mViewBinding.bgRecyclerView.adapter = object : CommonAdapter<IncenseBg>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            optionVariables = mapOf(BR.isVip to mViewModel.oIsVip),
            onItemClick = object : OnItemClickListener<IncenseBg> {
                // Mirrors the incense click handler, but saves to the background index and posts
                // IncenseBgSkinChangeEvent.
                override fun onItemClick(view: View, item: IncenseBg, position: Int) {
                    if (item.oSelect.get()) {
                        return
                    }
                    if (item.needVip && !AhzyLib.userIsVip(requireContext())) {
                        VipFragment.start(this@SkinFragment)
                        return
                    }
                    item.oSelect.set(true)
                    // Saving position 0 selects the entry with no drawable.
                    SpHelper.setIncenseBgSkinIndex(requireContext(), position)
                    EventBus.getDefault().post(IncenseBgSkinChangeEvent(item))
                    mViewModel.mSkinIncenseBgList.forEach {
                        if (it != item) {
                            it.oSelect.set(false)
                        }
                    }
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_incense_bg
            }
        }.apply {
            // The background list is shown in provider order, so each click position matches the
            // stored index.
            submitList(mViewModel.mSkinIncenseBgList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads VIP status again after returning, for example from VipFragment, so the item isVip
        // bindings reflect a new purchase.
        mViewModel.refreshIsVip()
    }

    override fun isNeedPaddingTop(): Boolean {
        return true
    }
}
