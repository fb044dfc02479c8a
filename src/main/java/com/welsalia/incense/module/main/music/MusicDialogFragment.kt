/*
 * Dialog for choosing background tracks and for starting or stopping looped playback through the
 * LoopMediaPlayerHelper passed in by the caller. initView copies the helper's state into
 * MusicViewModel's LiveData. The list adapter then binds each Music item together with the shared
 * playing title and VIP flags. Item taps toggle selection and save the selected titles to shared
 * preferences, and the submit button switches between playing the selection and stopping.
 */
package com.welsalia.incense.module.main.music

import android.app.Application
import android.view.View

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.ktx.toast
import com.welsalia.base.ktx.toggle
import com.welsalia.incense.BR
import com.welsalia.incense.R
import com.welsalia.incense.common.LoopMediaPlayerHelper
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.databinding.DialogMusicBinding
import com.welsalia.incense.module.base.MYBaseDialogFragment
import com.welsalia.incense.module.main.MainDataProvider
import com.welsalia.incense.module.vip.VipFragment

import org.koin.java.KoinJavaComponent

class MusicDialogFragment(private val mLoopMediaPlayerHelper: LoopMediaPlayerHelper) :
    MYBaseDialogFragment<DialogMusicBinding>() {

    /**
     * This is built directly rather than through a ViewModelProvider, so it lives only as long as
     * this fragment instance. The Application comes from Koin.
     */
    internal val mViewModel: MusicViewModel =
        MusicViewModel(KoinJavaComponent.inject<Application>(Application::class.java).value)

    override fun initView() {

        dialog?.window?.setDimAmount(0f)

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this

        // This overrides the ViewModel's default of true with the real player state. The title is
        // set only when the helper's current URL matches a list entry; otherwise it stays empty.
        mViewModel.oMusicIsPlaying.value = mLoopMediaPlayerHelper.isPlaying()
        val currentPlayUrl = mLoopMediaPlayerHelper.currentPlayUrl
        mViewModel.musicList.find { it.url == currentPlayUrl }?.title?.let {
            mViewModel.oPlayingMusicTitle.value = it
        }


        initMusicRecyclerView()

    }


    @Suppress("UNCHECKED_CAST")
    private fun initMusicRecyclerView() {
        mViewBinding.musicRecyclerView.adapter = object : CommonAdapter<MainDataProvider.Music>(
            ListHelper.getSimpleItemCallback<MainDataProvider.Music>(),
            BR.viewModel,
            optionVariables = mapOf(
                BR.playingMusicTitle to mViewModel.oPlayingMusicTitle,
                BR.isVip to mViewModel.oIsVip
            ),
            onItemClick = object : OnItemClickListener<MainDataProvider.Music> {
                override fun onItemClick(view: View, data: MainDataProvider.Music, position: Int) {

                    // Selection is refused while music plays, so the user must stop through
                    // onClickSubmit first. A VIP-only item tapped by a non-VIP opens the VIP page
                    // instead of toggling.
                    if (mViewModel.oMusicIsPlaying.value == true) {
                        toast("请先暂停音乐播放")
                        return
                    }

                    if (data.needVip && mViewModel.oIsVip.value == false) {
                        VipFragment.start(this@MusicDialogFragment)
                        return
                    }

                    data.oSelect.toggle()

                    // The whole selected set is rewritten on every toggle, so selecting A and then
                    // B stores {A, B}. MusicViewModel reads this key back to restore the
                    // selection.
                    spPutCommit(CommonConstants.SP_MUSIC_LIST, mViewModel.musicList.filter {
                        it.oSelect.get()
                    }.map { it.title }.toSet())
                }
            }
        ) {
            override fun getLayoutId(position: Int): Int = R.layout.item_music
        }.apply {
            submitList(mViewModel.musicList)
        }
    }


    fun onClickClose(view: View) {
        dismiss()
    }

    fun onClickSubmit(view: View) {

        // Stopping clears the shown title. Playing requires at least one selected item.
        if (mViewModel.oMusicIsPlaying.value == true) {
            mLoopMediaPlayerHelper.stop()
            mViewModel.oMusicIsPlaying.value = false
            mViewModel.oPlayingMusicTitle.value = ""
        } else {
            if (mViewModel.musicList.none { it.oSelect.get() }) {
                toast("请先选择音乐")
                return
            }

            val selectMusicList = mViewModel.musicList.filter { it.oSelect.get() }

            // Every selected URL is passed in list order, and the first selected track's title is
            // shown. For example, selecting items 2 and 4 shows item 2's title.
            mLoopMediaPlayerHelper.play(arrayListOf<String>().apply {
                selectMusicList.forEach { add(it.url) }
            })
            mViewModel.oMusicIsPlaying.value = true
            mViewModel.oPlayingMusicTitle.value = selectMusicList[0].title
        }
    }

    override fun onResume() {
        super.onResume()

        // This is re-read on each resume, so a VIP status gained on the VIP page unlocks items on
        // return.
        mViewModel.refreshIsVip()
    }

    override fun cancelable() = false

    override fun canceledOnTouchOutside() = false
}
