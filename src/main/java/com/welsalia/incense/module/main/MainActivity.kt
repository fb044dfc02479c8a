/*
 * Runs the main incense screen: the user drags the top layout down to pick a burn time and light
 * incense, then one or three incense views burn while frame-animated smoke follows the burn. A
 * touch listener turns drag distance into minutes held in MainViewModel. On release it either
 * snaps the layout back, sends a non-VIP user who has burned before to the VIP flow, or calls
 * incenseAnim. The view model's LiveData fields (count, height, skin, burning state, minutes) are
 * shared by the observers, click handlers and burn callbacks here. The file also handles the side
 * tabs, looping background music, scrolling prayer text and a double-press exit.
 */
package com.welsalia.incense.module.main

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spGetInt
import com.welsalia.base.ktx.spGetStringSet
import com.welsalia.base.ktx.spPutApply
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.incense.R
import com.welsalia.incense.common.LoopMediaPlayerHelper
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.data.constant.IntentConstants
import com.welsalia.incense.databinding.ActivityMainBinding
import com.welsalia.incense.module.base.MYBaseActivity
import com.welsalia.incense.module.base.MYBaseDialogFragment
import com.welsalia.incense.module.main.comment.CommentDialogFragment
import com.welsalia.incense.module.main.music.MusicDialogFragment
import com.welsalia.incense.module.main.pray.PrayDialogFragment
import com.welsalia.incense.module.main.setting.SettingDialogFragment
import com.welsalia.incense.module.main.viptips.VipTipsDialogFragment
import com.welsalia.incense.module.share.ShareFragment
import com.welsalia.incense.module.skin.SkinFragment
import com.welsalia.incense.module.vip.VipFragment
import com.welsalia.incense.widget.frameanim.FrameSurfaceViewContainer
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.floor
import kotlin.math.tan
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements View.OnClickListener so the binding's onClickListener routes tab clicks to onClick.
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Bounds in minutes of the burn time picked by dragging: the trigger point maps to
         * MAX_MINUTE and the deepest drag to MIN_MINUTE.
         */
        const val MAX_MINUTE = 30
        const val MIN_MINUTE = 5

        /**
         * Brings an existing MainActivity to the front and finishes activities above it, instead
         * of stacking a new copy.
         */
        fun start(any: Any) {
            IntentStarter.create(any)
                .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }

        /**
         * Starts MainActivity as the only activity in a fresh task, clearing the rest of that
         * task.
         */
        fun startNew(any: Any) {
            IntentStarter.create(any)
                .withFlag(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .startActivity(MainActivity::class.java)
        }
    }

    override val mViewModel: MainViewModel by viewModel()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * One looping player, shared by playMusic, onDestroy and each MusicDialogFragment made here,
     * including ones the fragment factory recreates.
     */
    private val mLoopMediaPlayerHelper by lazy {
        LoopMediaPlayerHelper(this)
    }

    /**
     * Three alpha animators, one per possible smoke view, paired by index with mSmokeViewList in
     * smokeAnimStart. In reverse mode one fade up and back down takes 17120 ms, the length of one
     * loop of the smoke frames.
     */
    private val mSmokeAlphaAnimatorList by lazy {
        mutableListOf<ValueAnimator>().apply {
            (1..3).forEach { i ->
                add(ValueAnimator.ofInt(25, 255).apply {
                    duration = 8560 // smoke视频时长17s
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                })
            }
        }
    }

    //  顶层布局初始高度
    private val mTopLayoutInitHeight by lazy {
        // Starting and reset height of topLayout, 150dp; modifyIncenseHeight subtracts it when
        // deriving the trigger distance.
        QMUIDisplayHelper.dp2px(this, 150)
    }
    //  顶层布局触发点燃香最小偏移量
    private var mTopLayoutMinOffsetY = 0

    //  顶层布局最大偏移量
    private val mTopLayoutMaxOffsetY by lazy {
        // Largest drag that counts, 200dp: moves at or beyond it are ignored, and releases are
        // clamped to it.
        QMUIDisplayHelper.dp2px(this, 200)
    }

    //  顶层布局复位动画重制时记录一个高度
    private var mResetHeight = 0
    /**
     * Shrinks topLayout linearly from mResetHeight back to mTopLayoutInitHeight over 400 ms, using
     * only animatedFraction; the 1..100 values are unused. Example: from 350dp, halfway through
     * gives 350 - 200 × 0.5 = 250dp.
     */
    private val mTopLayoutResetAnimator by lazy {
        ValueAnimator.ofInt(1, 100).apply {
            duration = 400
            setEvaluator(IntEvaluator())
            interpolator = LinearInterpolator()
            addUpdateListener {
                mViewBinding.topLayout.apply {
                    layoutParams = layoutParams.apply {
                        height = (mResetHeight - (mResetHeight - mTopLayoutInitHeight) * it.animatedFraction).toInt()
                    }
                }
            }
        }
    }

    //  顶层布局拖拽起始点Y
    private var mTopDragStartY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        // The music and prayer dialogs take constructor arguments, so the ones the system
        // recreates after a rotation or a process restore are made here with them.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                MusicDialogFragment::class.java.name -> MusicDialogFragment(mLoopMediaPlayerHelper)
                PrayDialogFragment::class.java.name -> PrayDialogFragment(mPrayResultCallback)
                else -> super.instantiate(classLoader, className)
            }
        }
        // super.onCreate restores saved fragments, so the factory above has to be set before this
        // call.
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 字体设置为1时使用传统主题
        if (spGetInt(CommonConstants.SP_FONT, CommonConstants.FONT_TRADITIONAL) == CommonConstants.FONT_TRADITIONAL) {
            setTheme(R.style.Theme_Androidmvvmframework_Traditional)
        }

        mViewBinding.apply {
            lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.mViewModel
            page = this@MainActivity
            onClickListener = this@MainActivity
        }

        initTopLayoutDrag()

        // 播放音乐
        playMusic()

        // 检查更新
        launch { AhzyLib.checkAppUpdate(this@MainActivity) }

        mViewModel.oIncenseSkin.observe(this) {
            mViewBinding.incenseView.setIncenseColor(it.startColor, it.endColor)
            mViewBinding.leftIncenseView.setIncenseColor(it.startColor, it.endColor)
            mViewBinding.rightIncenseView.setIncenseColor(it.startColor, it.endColor)
        }

        // Whatever step the view model triggers through mNextStepAction opens the share screen.
        mViewModel.mNextStepAction = {
            ShareFragment.start(this)
        }

        // The count observer rebuilds the smoke view list, so only the shown incense sticks get
        // smoke.
        mViewModel.oIncenseCount.observe(this) { modifyIncenseCount(it) }
        mViewModel.oIncenseHeight.observe(this) { modifyIncenseHeight(it) }
        // Applied once directly so the trigger distance and smoke base are set without waiting for
        // the observer; the !! throws if the view model holds no height yet.
        modifyIncenseHeight(mViewModel.oIncenseHeight.value!!)
    }

    private fun playMusic() {
        // Stored titles select the tracks to play. With none stored, the first track's title is
        // saved for later launches. Tracks play in provider order, and stored titles missing from
        // the provider list are dropped by the filter.
        var musicTitleList = spGetStringSet(CommonConstants.SP_MUSIC_LIST)
        val musicList = MainDataProvider.getAllMusicList()

        // 初始化为第一首音乐
        if (musicTitleList == null || musicTitleList.isEmpty()) {
            musicTitleList = mutableSetOf(musicList[0].title)
            spPutApply(CommonConstants.SP_MUSIC_LIST, musicTitleList)
        }

        mLoopMediaPlayerHelper.play(musicList.filter { musicTitleList.contains(it.title) }.map { it.url })
    }

    /**
     * Smoke views that move and animate: the centre smoke, plus the left and right ones when three
     * sticks are shown.
     */
    private val mSmokeViewList: MutableList<FrameSurfaceViewContainer> by lazy {
        mutableListOf(mViewBinding.smoke).apply {
            if (mViewModel.oIncenseCount.value == 3) {
                add(mViewBinding.leftSmoke)
                add(mViewBinding.rightSmoke)
            }
        }
    }

    /**
     * Rebuilds the list in place, so later loops over mSmokeViewList see the new set; the first
     * access here also creates the lazy list.
     */
    private fun modifyIncenseCount(incenseCount: Int) {
        mSmokeViewList.apply {
            clear()
            add(mViewBinding.smoke)
            if (incenseCount == 3) {
                add(mViewBinding.leftSmoke)
                add(mViewBinding.rightSmoke)
            }
        }
    }

    /**
     * Base translationY of the smoke views, set by modifyIncenseHeight; burn progress is added to
     * it.
     */
    private var mSmokeInitTranslateY = 0

    /**
     * Maps the height setting to the incense view's top margin: short gives 300dp, high 200dp,
     * anything else 250dp.
     */
    private fun modifyIncenseHeight(incenseHeight: Int) {
        // The trigger distance is derived from this margin as margin - 150dp + 25dp: 125dp by
        // default, 175dp short, 75dp high. The smoke base is margin + 100dp minus the screen
        // height in px.
        var incenseHeightDp = 250
        when (incenseHeight) {
            CommonConstants.INCENSE_HEIGHT_SHORT -> incenseHeightDp = 300
            CommonConstants.INCENSE_HEIGHT_HIGH -> incenseHeightDp = 200
        }

        mViewBinding.incenseView.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the top margin changes: start and end margins are kept and the bottom
                // margin is set to zero.
                setMargins(marginStart, QMUIDisplayHelper.dp2px(this@MainActivity, incenseHeightDp), marginEnd, 0)
            }
        }

        // 动画距离
        // topLayout距离incenseView + 25
        mTopLayoutMinOffsetY = QMUIDisplayHelper.dp2px(this, incenseHeightDp - 150 + 25)

        // 烟雾开始Y
        mSmokeInitTranslateY = QMUIDisplayHelper.dp2px(this, incenseHeightDp + 100) - QMUIDisplayHelper.getScreenHeight(this)
    }

    /**
     * Turns a downward drag on topLayout into a burn time and, on release, lights the incense.
     * Each event is consumed, and touches are ignored while incense is burning.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTopLayoutDrag() {
        mViewBinding.topLayout.layoutParams.height = mTopLayoutInitHeight

        mViewBinding.topLayout.setOnTouchListener { v, event ->
            if (mViewModel.oIncenseIsBurning.value == true) return@setOnTouchListener true

            when (event.action) {
                // Offsets on later events are measured from this Y.
                MotionEvent.ACTION_DOWN -> {
                    //  记录滑动起始点
                    mTopDragStartY = event.y
                }
                //  拖拽点燃香
                MotionEvent.ACTION_MOVE -> {
                    //  限制滑动距离（不能大于最大偏移量）
                    //  安全校验（不能小于初始偏移量）
                    (event.y - mTopDragStartY).let { offsetY ->
                        if (offsetY <= 0 || offsetY >= mTopLayoutMaxOffsetY) return@setOnTouchListener true
                        // Moves at or above the start point, or at or past the maximum, returned
                        // above without change, so the layout grows to just under 350dp.
                        Timber.d("initTopLayoutDrag, offsetY: $offsetY")

                        // 实时设置高度
                        mViewBinding.topLayout.apply {
                            layoutParams = layoutParams.apply {
                                height = (mTopLayoutInitHeight + offsetY).toInt()
                            }
                        }

                        // Short of the trigger distance no time is chosen.
                        if (offsetY < mTopLayoutMinOffsetY) {
                            mViewModel.oTimeMinute.value = null
                            return@setOnTouchListener true
                        }

                        // 根据偏移量计算时长
                        (MAX_MINUTE - floor((offsetY - mTopLayoutMinOffsetY) * (MAX_MINUTE - MIN_MINUTE + 1) / (mTopLayoutMaxOffsetY - mTopLayoutMinOffsetY))).let {
                            // Minutes fall from 30 at the trigger point toward 5 near the maximum,
                            // in 26 equal bands. With a trigger of 125, a max of 200 and density
                            // 1, an offset of 162.5 gives floor(37.5 × 26 / 75) = 13, so 17
                            // minutes.
                            mViewModel.oTimeMinute.value = it.toInt()
                            mViewModel.translateTimeMinuteToCNText()
                        }
                    }

                    return@setOnTouchListener true
                }

                // On release or cancel the offset is clamped to the maximum, and then one of three
                // outcomes is chosen.
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    (event.y - mTopDragStartY)
                        .toInt()
                        .coerceAtMost(mTopLayoutMaxOffsetY).let { topLayoutOffsetY ->
                            //  不能小于最小偏移量
                            //  触发点燃香动画
                            if (topLayoutOffsetY < mTopLayoutMinOffsetY) {
                                // Not far enough: snap back without lighting.
                                topLayoutResetAnim()
                            } else if (mViewModel.oIncenseNumber.value!! > 0 && !AhzyLib.userIsVip(this)) {
                                // A non-VIP user whose stored incense count is above zero snaps
                                // back. Depending on SpHelper.isNeedVipTips, this user gets the
                                // VIP tips dialog or the VIP page, so only a count of zero burns
                                // for free.
                                topLayoutResetAnim()

                                if (SpHelper.isNeedVipTips(this)) {
                                    VipTipsDialogFragment().show(supportFragmentManager.beginTransaction(), VipTipsDialogFragment::class.java.name)
                                } else {
                                    VipFragment.start(this)
                                }
                            } else {
                                // A fast drag can pass the trigger point with no move event
                                // there, so the minutes then come from the release point.
                                if (mViewModel.oTimeMinute.value == null) {
                                    // Here the clamped Int offset can equal the maximum, which
                                    // gives 30 - 26 = 4, so the result is raised to MIN_MINUTE.
                                    mViewModel.oTimeMinute.value = (MAX_MINUTE - floor((topLayoutOffsetY - mTopLayoutMinOffsetY) * (MAX_MINUTE - MIN_MINUTE + 1f) / (mTopLayoutMaxOffsetY - mTopLayoutMinOffsetY))).toInt().coerceAtLeast(MIN_MINUTE)
                                }
                                // Burning starts from the distance dragged past the trigger point,
                                // less 5dp. incenseAnim reads oTimeMinute synchronously, before it
                                // is cleared below.
                                incenseAnim(topLayoutOffsetY - mTopLayoutMinOffsetY - 5.dp())
                            }
                        }

                    // Cleared after each handled release or cancel, so the next drag starts with
                    // no time chosen.
                    mViewModel.oTimeMinute.value = null
                    return@setOnTouchListener true
                }
            }

            return@setOnTouchListener true
        }
    }

    private fun Int.dp(): Int {
        return QMUIDisplayHelper.dp2px(this@MainActivity, this)
    }

    /**
     * Marks burning and starts the centre stick, whose callbacks drive the smoke and the finish.
     * It starts the side sticks when there are three, snaps the top layout back, and starts the
     * smoke at the starting offset.
     */
    private fun incenseAnim(topLayoutOffsetY: Int) {
        mViewModel.oIncenseIsBurning.value = true

        // Burnable length is the view height less 80dp; the side sticks reuse the centre view's
        // height as well.
        val incenseViewLayoutRange = mViewBinding.incenseView.let {
            it.height - 80.dp()
        }

        // The duration passed is minutes × 60 seconds, so 17 minutes gives 1020. The boolean is
        // true only for a single stick.
        mViewBinding.incenseView.startBurn(
            topLayoutOffsetY,
            incenseViewLayoutRange,
            mViewModel.oTimeMinute.value!! * 60,
            mViewModel.oIncenseCount.value == 1,
            { _, offsetY ->
                smokeTranslateY(mSmokeInitTranslateY + offsetY)
            },
            {
                // On finish: stop the smoke, clear burning, store the value
                // SpHelper.addIncenseNumber returns, and flag completion for observers.
                smokeAnimStop()
                mViewModel.oIncenseIsBurning.value = false
                mViewModel.oIncenseNumber.value = SpHelper.addIncenseNumber(this)
                mViewModel.oIncenseIsFinish.value = true

                // 首次燃香则弹出评论dialog
                if (mViewModel.oIncenseNumber.value == 1) {
                    // Shown only when that stored count is exactly 1.
                    CommentDialogFragment().show(supportFragmentManager.beginTransaction(), CommentDialogFragment::class.java.name)
                }
            })

        // 香是3根
        if (mViewModel.oIncenseCount.value!! == 3) {
            // The side sticks get empty callbacks, so only the centre stick moves the smoke and
            // ends the burn.
            mViewBinding.leftIncenseView.startBurn(
                topLayoutOffsetY,
                mViewBinding.incenseView.let {
                    it.height - 80.dp()
                },
                mViewModel.oTimeMinute.value!! * 60,
                mViewModel.oIncenseCount.value == 1,
                { _, _ -> },
                { })
            mViewBinding.rightIncenseView.startBurn(
                topLayoutOffsetY,
                mViewBinding.incenseView.let {
                    it.height - 80.dp()
                },
                mViewModel.oTimeMinute.value!! * 60,
                mViewModel.oIncenseCount.value == 1,
                { _, _ -> },
                { })
        }

        // 顶层布局恢复
        topLayoutResetAnim()

        // 烟雾开始
        smokeTranslateY((mSmokeInitTranslateY + topLayoutOffsetY).toFloat())
        smokeAnimStart()
    }

    /**
     * On first start each smoke view gets frames smoke_00160.png to smoke_00373.png (214 frames),
     * looping over 17120 ms and starting at alpha 0. Later starts reuse these frames.
     */
    private fun smokeAnimStart() {
        mSmokeViewList.forEachIndexed { index, it ->
            if (it.mFrameSurfaceView.bitmaps.isEmpty()) {
                it.mFrameSurfaceView.apply {
                    bitmaps = mutableListOf<String>().apply {
                        for (i in 160..373) {
                            Timber.d("smokeAnimStart $i")
                            add("smoke_00$i.png")
                        }
                    }
                    setLoop(true)
                    duration = 17120
                    setAlpha(0)
                }
            }

            // Each view starts after a random 500–5500 ms in 500 ms steps, since nextInt(1, 12)
            // gives 1..11. Old update listeners are removed first so restarts never stack them,
            // and the animator at the same index drives this view's alpha.
            it.postDelayed({
                it.mFrameSurfaceView.start()
                mSmokeAlphaAnimatorList[index].apply {
                    removeAllUpdateListeners()
                    addUpdateListener { animation ->
                        it.mFrameSurfaceView.setAlpha(animation.animatedValue as Int)
                    }
                    start()
                }
            }, Random.nextInt(1, 12) * 500L)
        }
    }

    /**
     * Cancels all three alpha animators and stops the frames of the views currently in the list.
     */
    private fun smokeAnimStop() {
        mSmokeAlphaAnimatorList.forEach { it.cancel() }
        mSmokeViewList.forEach {
            it.mFrameSurfaceView.stop()
        }
    }

    /**
     * Moves each smoke view to the same Y. The side columns also shift sideways by tan 8° times
     * the distance below the base, in opposite directions. Example: 100px below the base gives
     * about 14px, positive for left and negative for right.
     */
    private fun smokeTranslateY(translateY: Float) {
        mSmokeViewList.forEach { smokeLayout ->
            smokeLayout.translationY = translateY

            if (smokeLayout == mViewBinding.leftSmoke) {
                smokeLayout.translationX = (tan(Math.toRadians(8.0)) * (translateY - mSmokeInitTranslateY)).toFloat()
            } else if (smokeLayout == mViewBinding.rightSmoke) {
                smokeLayout.translationX = -(tan(Math.toRadians(8.0)) * (translateY - mSmokeInitTranslateY)).toFloat()
            }
        }
    }

    /**
     * Toggles the side tabs; the view argument is unused.
     */
    fun onClickShowTab(view: View) {
        switchTabVisible()
    }

    /**
     * Ignores calls while a toggle runs. Each tab scrolls 22dp over a random 200–499 ms, and the
     * busy flag is held for 500 ms, longer than any of them, before mTabIsShow flips. Once shown,
     * the tabs hide again after 5 s unless already hidden.
     */
    private fun switchTabVisible() {
        if (mViewModel.mTabIsAniming) return

        if (!mViewModel.mTabIsShow) {
            startShowTranslateAnimation(this, mViewBinding.music.root)
            startShowTranslateAnimation(this, mViewBinding.pray.root)
            startShowTranslateAnimation(this, mViewBinding.setting.root)
            startShowTranslateAnimation(this, mViewBinding.skin.root)
        } else {
            startHideTranslateAnimation(this, mViewBinding.music.root)
            startHideTranslateAnimation(this, mViewBinding.pray.root)
            startHideTranslateAnimation(this, mViewBinding.setting.root)
            startHideTranslateAnimation(this, mViewBinding.skin.root)
        }

        launch {
            mViewModel.mTabIsAniming = true
            delay(500)
            mViewModel.mTabIsAniming = false
            mViewModel.mTabIsShow = !mViewModel.mTabIsShow

            if (!mViewModel.mTabIsShow) return@launch

            delay(5000)
            if (mViewModel.mTabIsShow) {
                switchTabVisible()
            }
        }
    }

    /**
     * Scrolls the content by exactly 22dp in total, because each update applies only the change
     * since the previous one, tracked in preScrollY.
     */
    private fun startShowTranslateAnimation(activity: MainActivity, view: View) {
        ValueAnimator.ofInt(0, QMUIDisplayHelper.dp2px(activity, 22))
            .apply {
                duration = Random.nextLong(200, 500)
                var preScrollY = 0
                addUpdateListener {
                    view.scrollBy(0, (it.animatedValue as Int) - preScrollY)
                    preScrollY = it.animatedValue as Int
                }
            }
            .start()
    }

    /**
     * Same as the show animation with the sign reversed, undoing its 22dp.
     */
    private fun startHideTranslateAnimation(activity: MainActivity, view: View) {
        ValueAnimator.ofInt(0, QMUIDisplayHelper.dp2px(activity, 22))
            .apply {
                duration = Random.nextLong(200, 500)
                var preScrollY = 0
                addUpdateListener {
                    view.scrollBy(0, preScrollY - (it.animatedValue as Int))
                    preScrollY = it.animatedValue as Int
                }
            }
            .start()
    }

    /**
     * Captures the current height first, since the animator interpolates from it.
     */
    private fun topLayoutResetAnim() {
        mResetHeight = mViewBinding.topLayout.height
        mTopLayoutResetAnimator.start()
    }

    /**
     * Tab clicks go through clickTab, so a click while the tabs are hidden only reveals them.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.music -> {
                clickTab {
                    MusicDialogFragment(mLoopMediaPlayerHelper).show(supportFragmentManager.beginTransaction(), MusicDialogFragment::class.java.name)
                }
            }
            R.id.pray -> {
                clickTab {
                    // Prayer text can be edited only while incense is burning.
                    if (mViewModel.oIncenseIsBurning.value != true) {
                        longToast("请在点燃后编辑")
                        return@clickTab
                    }

                    PrayDialogFragment(mPrayResultCallback).show(supportFragmentManager.beginTransaction(), PrayDialogFragment::class.java.name)
                }
            }
            R.id.setting -> {
                clickTab {
                    MYBaseDialogFragment.show(supportFragmentManager,
                        SettingDialogFragment::class.java,
                        Bundle().also {
                            // Settings receives whether incense is burning; the !! throws if that
                            // state was never set.
                            it.putBoolean(IntentConstants.INTENT_INCENSE_BURNING, mViewModel.oIncenseIsBurning.value!!)
                        })
                }
            }
            R.id.skin -> {
                clickTab {
                    SkinFragment.start(this)
                }
            }
        }
    }

    /**
     * Speeds up only when burning is not false and the click-speed-up setting is on. If the centre
     * stick refuses, a toast says it is nearly burnt out and the side sticks are left alone.
     */
    fun onClickSpeedUp(view: View) {
        if (mViewModel.oIncenseIsBurning.value == false) return
        if (!spGetBoolean(CommonConstants.SP_INCENSE_CLICK_SPEED_UP)) return

        if (!mViewBinding.incenseView.speedUp(10)) {
            toast("香马上就要烧完啦")
            return
        }

        if (mViewModel.oIncenseCount.value!! > 1) {
            mViewBinding.leftIncenseView.speedUp(10)
            mViewBinding.rightIncenseView.speedUp(10)
        }
    }

    /**
     * Passed to each PrayDialogFragment made here, including recreated ones; it stores the text
     * and restarts the scroll.
     */
    private val mPrayResultCallback: (String) -> Unit = {
        mViewModel.oPrayTxt.value = it ?: ""
        prayTextLoopScroll()
    }

    private var mPrayTextScrollJob: Job? = null

    fun prayTextLoopScroll() {
        // Only one scroll loop runs at a time, and new text starts unscrolled.
        mPrayTextScrollJob?.cancel()
        mViewBinding.prayText.scrollTo(0, 0)

        // After 100 ms the text's layout height is read, and above 120dp the text counts as
        // multi-line. Only then is the text doubled with a newline and scrolled 1px every 30 ms.
        mViewBinding.prayText.postDelayed({
            val height = mViewBinding.prayText.layout.height
            (height - QMUIDisplayHelper.dp2px(this, 120)).also {
                mViewModel.oPrayTxtIsMultipleLine.value = it > 0
            }

            if (mViewModel.oPrayTxtIsMultipleLine.value!!) {
                // Doubling lets the scroll jump back to 0 once the second copy reaches where the
                // first began.
                mViewBinding.prayText.text = mViewModel.oPrayTxt.value + "\n" + mViewModel.oPrayTxt.value
                (mViewBinding.prayText.layout.paint.fontMetrics.bottom - mViewBinding.prayText.layout.paint.fontMetrics.descent).let {
                    Timber.d("prayTextLoopScroll bottomDescentDistance: $it")

                    mPrayTextScrollJob = launch {
                        delay(30)
                        var currentExtraHeight = 0

                        while (true) {
                            mViewBinding.prayText.scrollBy(0, 1)
                            ++currentExtraHeight

                            // The loop wraps after the single-copy height captured before
                            // doubling, plus the font's bottom-to-descent gap. Example: a 400px
                            // height and a 3px gap wrap after 403 steps, about 12 s.
                            if (currentExtraHeight >= height + it) {
                                mViewBinding.prayText.scrollTo(0, 0)
                                currentExtraHeight = 0
                            }

                            delay(30)
                        }
                    }
                }
            }
        }, 100)
    }

    /**
     * Runs the action only when the tabs are visible; otherwise it shows them instead.
     */
    private inline fun clickTab(function: () -> Unit) {
        if (mViewModel.mTabIsShow) {
            function.invoke()
            return
        }

        switchTabVisible()
    }

    private var mPreClickTime: Long = 0
    /**
     * A second back press within 2000 ms exits. Presses at 0 and 1500 ms exit; at 0 and 2500 ms
     * the second press only shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mPreClickTime < 2000) {
            super.onBackPressed()
            return
        }

        mPreClickTime = currentTime
        toast("再点击一次退出应用")
    }

    override fun onDestroy() {
        // Releases the shared player before the activity is destroyed.
        mLoopMediaPlayerHelper.release()
        super.onDestroy()
    }
}
