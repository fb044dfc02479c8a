/*
 * Binds one music list row: a checkbox frame, a selection mark, a title text and a state icon, fed
 * by a Music model, the playing-title LiveData and the VIP LiveData. Setters and observer
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings applies only the
 * views whose input bits are set. Three observer slots exist: 0 for isVip, 1 for the model's
 * oSelect and 2 for playingMusicTitle. The state icon is chosen by a chain: the play icon if this
 * row's title is playing, else the lock icon if it needs VIP without VIP, else none.
 */
package com.welsalia.incense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.incense.BR;
import com.welsalia.incense.R;
import com.welsalia.incense.module.main.MainDataProvider;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views. Index 1 is the checkbox, which goes to the superclass
        // constructor as a public field, while the rest stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1f, 0x1d, 0x1a, 0x18), so
                // this one bit refreshes every view in a single pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVip == variableId) {
            setIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.playingMusicTitle == variableId) {
            setPlayingMusicTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.incense.module.main.MainDataProvider.Music) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVip) {
        updateLiveDataRegistration(0, IsVip);
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setPlayingMusicTitle(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> PlayingMusicTitle) {
        // Slot 2 follows the playing-title LiveData, so a new value reaches
        // onChangePlayingMusicTitle and re-evaluates this row's icon.
        updateLiveDataRegistration(2, PlayingMusicTitle);
        this.mPlayingMusicTitle = PlayingMusicTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playingMusicTitle);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.incense.module.main.MainDataProvider.Music ViewModel) {
        // The model itself is not observed, so changes to its title or needVip show up only when
        // this setter runs again or invalidateAll is called.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayingMusicTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSelect(androidx.databinding.ObservableBoolean ViewModelOSelect, int fieldId) {
        // Only BR._all notifications set a bit; any other fieldId returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayingMusicTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PlayingMusicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets setters that run during binding queue their
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> isVip = mIsVip;
        MutableLiveData<String> playingMusicTitle = mPlayingMusicTitle;
        MainDataProvider.Music viewModel = mViewModel;
        String playingMusicTitleValue = null;
        ObservableBoolean viewModelOSelect = null;
        boolean viewModelOSelectGet = false;
        String checkboxBgColor = null;
        String viewModelTitle = null;
        boolean isPlaying = false;
        boolean viewModelNeedVip = false;
        boolean notIsVip = false;
        boolean isLocked = false;
        Drawable stateDrawable = null;

        // 0x1d (isVip, playingMusicTitle, viewModel, invalidate) covers every input of the state
        // icon. The playing title stays null when the LiveData itself is null.
        if ((dirtyFlags & 0x1dL) != 0 && playingMusicTitle != null) {
                // read playingMusicTitle.value
                playingMusicTitleValue = playingMusicTitle.getValue();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a covers oSelect, viewModel and invalidate; the selection drives both the
            // checkbox background string and the selection mark.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.oSelect
                    viewModelOSelect = (viewModel != null) ? viewModel.getOSelect() : null;
                // Re-points slot 1 at the current model's oSelect, so toggling it later sets bit
                // 0x2.
                updateRegistration(1, viewModelOSelect);
                    viewModelOSelectGet = (viewModelOSelect != null) ? viewModelOSelect.get() : false;
                if (viewModelOSelectGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read viewModel.oSelect ? "#FFE7E7E7" : "#FFFFFFFF"
                    checkboxBgColor = viewModelOSelectGet ? "#FFE7E7E7" : "#FFFFFFFF";
            }
            // The title is read under 0x1d, and 0x18, which gates setText, is a subset of 0x1d, so
            // the text is never set from an unread title.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // read playingMusicTitle.value.equals(viewModel.title)
                    isPlaying = (playingMusicTitleValue != null) ? playingMusicTitleValue.equals(viewModelTitle) : false;
                // isPlaying is false when nothing is playing, and String.equals is case-sensitive
                // and false against a null row title. Example: playing "A" with row title "A" sets
                // 0x400 and skips the lock checks, while row title "B" sets 0x200.
                if (isPlaying) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x200 (not playing) is the only way into the lock checks, so needVip is read only
        // for rows that are not playing.
        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.needVip
                viewModelNeedVip = (viewModel != null) ? viewModel.getNeedVip() : false;
            if (viewModelNeedVip) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // safeUnbox maps a null LiveData or null value to false, so an unset VIP state counts as
        // not VIP.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !isVip
                notIsVip = !ViewDataBinding.safeUnbox(isVip != null ? isVip.getValue() : null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.needVip ? !isVip : false
                isLocked = viewModelNeedVip ? notIsVip : false;
            // Example: row "B" is not playing, needVip is true and isVip is false, so isLocked is
            // true and the lock drawable is chosen. With isVip true or needVip false,
            // stateDrawable stays null.
            if (isLocked) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (isLocked) {
                // Drawables are resolved through AppCompatResources with the icon view's own
                // Context.
                stateDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_music_lock);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the playing icon takes precedence over the lock icon
            if (isPlaying) {
                stateDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_music_play);
            }
        }
        else {
            stateDrawable = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The checkbox receives the colour string through bindQMUIDrawableBgColor, and
            // mboundView2 receives oSelect through isShow.
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.checkbox, checkboxBgColor);
            BaseBindingAdapterKt.isShow(this.mboundView2, viewModelOSelectGet, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // A null stateDrawable clears the icon for rows that are neither playing nor locked.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, stateDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): viewModel.oSelect
        flag 2 (0x4L): playingMusicTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.oSelect
        flag 6 (0x40L): viewModel.oSelect
        flag 7 (0x80L): viewModel.needVip
        flag 8 (0x100L): viewModel.needVip
        flag 9 (0x200L): playingMusicTitle.value.equals(viewModel.title)
        flag 10 (0x400L): playingMusicTitle.value.equals(viewModel.title)
        flag 11 (0x800L): viewModel.needVip ? !isVip : false
        flag 12 (0x1000L): viewModel.needVip ? !isVip : false
    flag mapping end*/
}
