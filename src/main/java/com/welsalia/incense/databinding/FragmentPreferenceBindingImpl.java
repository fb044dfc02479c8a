/*
 * Binds an eight-view preference layout (a root frame, two image toggles and five round buttons)
 * to a PreferenceViewModel and keeps the views in step with four LiveData values: incense height,
 * font, incense count and click speed-up. Each change sets a bit in mDirtyFlags: 0x1 height, 0x2
 * font, 0x4 count, 0x8 speed-up, 0x10 a new view model, 0x20 a full invalidate. onFieldChange,
 * setViewModel and invalidateAll set these bits. executeBindings takes and clears the bits under a
 * lock, then recomputes and applies only the views whose masks match. Button clicks go through
 * numbered callbacks into _internalCallbackOnClick, while the two image views get cached listener
 * objects that forward to the view model's toggle methods.
 */
package com.welsalia.incense.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.incense.BR;
import com.welsalia.incense.R;

/**
 * Implementing the callback Listener lets each numbered OnClickListener created in the constructor
 * call back into _internalCallbackOnClick with its own id.
 */
public class FragmentPreferenceBindingImpl extends FragmentPreferenceBinding implements com.welsalia.incense.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views that
     * need separate lookup by id; mapBindings finds all eight views by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView7;
    /**
     * Each callback pairs this binding with a fixed id from 1 to 5, so one shared switch can tell
     * which button was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickSpeedToggleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickFontToggleAndroidViewViewOnClickListener;

    public FragmentPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of views mapBindings collects, which matches bindings indexes 0 to 7
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, namely the LiveData registered with local ids 0
        // to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag once the view has been mapped means the tag no longer holds the value
        // used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        // The root tag links the root view back to this binding, so it can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.welsalia.incense.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.welsalia.incense.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.welsalia.incense.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.welsalia.incense.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welsalia.incense.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x20 is part of every mask that
                // executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38 and 0x20), so this
                // single bit already recomputes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by LiveData changes that have not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and leaves the binding untouched, which tells the
        // caller the value was not consumed.
        boolean variableSet = true;
        // 7 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.incense.module.main.setting.preference.PreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.incense.module.main.setting.preference.PreferenceViewModel ViewModel) {
        // The field is stored before the flag is raised. Bit 0x10 is part of masks 0x30, 0x31,
        // 0x32, 0x34 and 0x38, so a new model rebinds both listeners and re-reads and re-registers
        // all four LiveData sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This notifies anyone observing this binding's viewModel property. The rebind request
        // after it schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration: 0 is height, 1
        // is font, 2 is count and 3 is click speed-up. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIncenseHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOFont((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOIncenseCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOIncenseClickSpeedUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOIncenseHeight, int fieldId) {
        // LiveData value changes arrive with fieldId BR._all. Returning true after setting the
        // height bit 0x1 makes the base class request a rebind, and only the height section is
        // then recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOFont(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOIncenseCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseClickSpeedUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIncenseClickSpeedUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change that arrives while
            // binding is running sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the model into a local means one pass uses a single model even if setViewModel
        // runs at the same time.
        com.welsalia.incense.module.main.setting.preference.PreferenceViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickSpeedToggleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickFontToggleAndroidViewViewOnClickListener = null;
        // These defaults are only left in place when their section is skipped, and in that case
        // the matching apply block is skipped too, because each apply block uses the same mask as
        // its computation.
        Drawable fontDrawable = null;
        Drawable speedUpDrawable = null;
        int mboundView3TextColor = 0;
        int mboundView3BgColor = 0;
        int mboundView4TextColor = 0;
        int mboundView4BgColor = 0;
        int mboundView5TextColor = 0;
        int mboundView5BgColor = 0;
        int mboundView6TextColor = 0;
        int mboundView6BgColor = 0;
        int mboundView7TextColor = 0;
        int mboundView7BgColor = 0;

        // Mask 0x3f covers all six input bits, so any pending change enters the computation phase.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // When the model is null both listeners stay null, and the apply step then removes
                // the click handlers from both image views.
                if (viewModel != null) {
                    // read ViewModel::onClickSpeedToggle
                    viewModelOnClickSpeedToggleAndroidViewViewOnClickListener = ((mViewModelOnClickSpeedToggleAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSpeedToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSpeedToggleAndroidViewViewOnClickListener).setValue(viewModel);
                    // read ViewModel::onClickFontToggle
                    viewModelOnClickFontToggleAndroidViewViewOnClickListener = ((mViewModelOnClickFontToggleAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFontToggleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickFontToggleAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> viewModelOIncenseHeight = null;
                if (viewModel != null) {
                    // read ViewModel.oIncenseHeight
                    viewModelOIncenseHeight = viewModel.getOIncenseHeight();
                }
                // This moves the observer with local id 0 to the current LiveData, or drops it
                // when the model is null, so later height changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelOIncenseHeight);
                // A null model or null value unboxes to 0. That matches none of 1, 2 or 3, so all
                // three height buttons show as unselected.
                int incenseHeight = ViewDataBinding.safeUnbox(viewModelOIncenseHeight != null ? viewModelOIncenseHeight.getValue() : null);
                boolean incenseHeightIs1 = incenseHeight == 1;
                boolean incenseHeightIs2 = incenseHeight == 2;
                boolean incenseHeightIs3 = incenseHeight == 3;
                if (incenseHeightIs1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                if (incenseHeightIs2) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                if (incenseHeightIs3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                // height 1 ? @color/white : @color/text_color_gray, @color/black : @color/window_bg
                mboundView5TextColor = incenseHeightIs1 ? ViewDataBinding.getColorFromResource(mboundView5, R.color.white) : ViewDataBinding.getColorFromResource(mboundView5, R.color.text_color_gray);
                mboundView5BgColor = incenseHeightIs1 ? ViewDataBinding.getColorFromResource(mboundView5, R.color.black) : ViewDataBinding.getColorFromResource(mboundView5, R.color.window_bg);
                // height 2
                mboundView4TextColor = incenseHeightIs2 ? ViewDataBinding.getColorFromResource(mboundView4, R.color.white) : ViewDataBinding.getColorFromResource(mboundView4, R.color.text_color_gray);
                // Buttons 5, 4 and 3 stand for heights 1, 2 and 3. For height 2, view 4 gets a
                // black background with white text, while views 3 and 5 get window_bg with
                // text_color_gray. At most one button is highlighted.
                mboundView4BgColor = incenseHeightIs2 ? ViewDataBinding.getColorFromResource(mboundView4, R.color.black) : ViewDataBinding.getColorFromResource(mboundView4, R.color.window_bg);
                // height 3
                mboundView3TextColor = incenseHeightIs3 ? ViewDataBinding.getColorFromResource(mboundView3, R.color.white) : ViewDataBinding.getColorFromResource(mboundView3, R.color.text_color_gray);
                mboundView3BgColor = incenseHeightIs3 ? ViewDataBinding.getColorFromResource(mboundView3, R.color.black) : ViewDataBinding.getColorFromResource(mboundView3, R.color.window_bg);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Integer> viewModelOFont = null;
                if (viewModel != null) {
                    // read ViewModel.oFont
                    viewModelOFont = viewModel.getOFont();
                }
                // Local id 1 ties this font LiveData to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelOFont);
                // Font value 0 selects the simple icon and any other value selects the traditional
                // one. A null value unboxes to 0, so it also shows the simple icon.
                boolean fontIsSimple = ViewDataBinding.safeUnbox(viewModelOFont != null ? viewModelOFont.getValue() : null) == 0;
                if (fontIsSimple) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // font 0 ? @drawable/ic_font_simple : @drawable/ic_font_traditional
                fontDrawable = fontIsSimple ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_font_simple) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_font_traditional);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelOIncenseCount = null;
                if (viewModel != null) {
                    // read ViewModel.oIncenseCount
                    viewModelOIncenseCount = viewModel.getOIncenseCount();
                }
                // Local id 2 ties the count LiveData to onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelOIncenseCount);
                // View 6 stands for count 1 and view 7 for count 3. Any other value, such as 2 or
                // a null that unboxes to 0, leaves both buttons in window_bg with gray text.
                int incenseCount = ViewDataBinding.safeUnbox(viewModelOIncenseCount != null ? viewModelOIncenseCount.getValue() : null);
                boolean incenseCountIs1 = incenseCount == 1;
                boolean incenseCountIs3 = incenseCount == 3;
                if (incenseCountIs1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
                if (incenseCountIs3) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                // count 1
                mboundView6BgColor = ViewDataBinding.getColorFromResource(mboundView6, incenseCountIs1 ? R.color.black : R.color.window_bg);
                mboundView6TextColor = incenseCountIs1 ? ViewDataBinding.getColorFromResource(mboundView6, R.color.white) : ViewDataBinding.getColorFromResource(mboundView6, R.color.text_color_gray);
                // count 3
                mboundView7TextColor = incenseCountIs3 ? ViewDataBinding.getColorFromResource(mboundView7, R.color.white) : ViewDataBinding.getColorFromResource(mboundView7, R.color.text_color_gray);
                mboundView7BgColor = ViewDataBinding.getColorFromResource(mboundView7, incenseCountIs3 ? R.color.black : R.color.window_bg);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelOIncenseClickSpeedUp = null;
                if (viewModel != null) {
                    // read ViewModel.oIncenseClickSpeedUp
                    viewModelOIncenseClickSpeedUp = viewModel.getOIncenseClickSpeedUp();
                }
                // Local id 3 ties the speed-up LiveData to onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelOIncenseClickSpeedUp);
                // A null Boolean unboxes to false, so a missing value shows the closed switcher
                // icon.
                boolean clickSpeedUp = ViewDataBinding.safeUnbox(viewModelOIncenseClickSpeedUp != null ? viewModelOIncenseClickSpeedUp.getValue() : null);
                if (clickSpeedUp) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // clickSpeedUp ? @drawable/ic_switcher_open : @drawable/ic_switcher_close
                speedUpDrawable = clickSpeedUp ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_switcher_open) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_switcher_close);
            }
        }
        // The apply phase runs after every value has been computed. Each block is gated by the
        // same mask as its computation, so views untouched by the change are not rewritten.
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, fontDrawable);
        }
        // This runs when the model changes (0x10) or on a full invalidate (0x20). A null listener
        // from a null model removes the click handling.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickFontToggleAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickSpeedToggleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, speedUpDrawable);
        }
        // All three height buttons are updated together because a change in height can select one
        // button and deselect another.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView3, mboundView3BgColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView4, mboundView4BgColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView5, mboundView5BgColor);
        }
        // Only invalidateAll sets 0x20, so the five numbered callbacks are attached once. They
        // read mViewModel at click time, so they need no rebinding when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView6.setTextColor(mboundView6TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView6, mboundView6BgColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView7, mboundView7BgColor);
        }
    }

    // callback ids 1-3 select incense height 3/2/1, ids 4-5 select incense count 1/3
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a click before a model is set, or after it is
        // cleared, does nothing. Ids outside 1 to 5 also fall through and do nothing.
        com.welsalia.incense.module.main.setting.preference.PreferenceViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1 :
                if (viewModel != null) {
                    viewModel.onClickIncenseHeight(3);
                }
                break;
            case 2 :
                if (viewModel != null) {
                    viewModel.onClickIncenseHeight(2);
                }
                break;
            case 3 :
                if (viewModel != null) {
                    viewModel.onClickIncenseHeight(1);
                }
                break;
            case 4 :
                if (viewModel != null) {
                    viewModel.onClickIncenseCount(1);
                }
                break;
            case 5 :
                if (viewModel != null) {
                    viewModel.onClickIncenseCount(3);
                }
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.preference.PreferenceViewModel value;
        public OnClickListenerImpl setValue(com.welsalia.incense.module.main.setting.preference.PreferenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through to the model's speed toggle.
            this.value.onClickSpeedToggle(arg0);
        }
    }
    /**
     * Holds the model whose onClickFontToggle handles clicks on image view 1. It returns null for
     * a null model, in the same way as the speed-toggle listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.preference.PreferenceViewModel value;
        public OnClickListenerImpl1 setValue(com.welsalia.incense.module.main.setting.preference.PreferenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFontToggle(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
