package com.welsalia.incense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.incense.BR;
import com.welsalia.incense.R;
import com.welsalia.incense.module.main.music.MusicDialogFragment;
import com.welsalia.incense.module.main.music.MusicViewModel;

/**
 * Binds dialog_music: the close icon and the submit button call the page, and the submit button's
 * text follows the view model's oMusicIsPlaying (stop while playing, play otherwise). The track
 * list is only looked up by id; the page gives it its adapter.
 */
public class DialogMusicBindingImpl extends DialogMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has no expression, so it is found by its id and put at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musicRecyclerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    private OnClickListenerImpl mPageOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickSubmitAndroidViewViewOnClickListener;

    public DialogMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root, the close icon, the submit button and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 is viewModel.oMusicIsPlaying.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; every mask below includes it.
                mDirtyFlags = 0x8L;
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
        // 5: page
        if (BR.page == variableId) {
            setPage((MusicDialogFragment) variable);
        }
        // 7: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MusicDialogFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOMusicIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOMusicIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOMusicIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        MusicDialogFragment page = mPage;
        MusicViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickSubmitAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelOMusicIsPlaying = null;
        Boolean viewModelOMusicIsPlayingGetValue = null;
        boolean isPlaying = false;
        String submitText = null;

        // 0xa = page set or full rebind. With a null page both listeners stay null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (page != null) {
                    // read page::onClickClose
                    pageOnClickCloseAndroidViewViewOnClickListener = ((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page);
                    // read page::onClickSubmit
                    pageOnClickSubmitAndroidViewViewOnClickListener = ((mPageOnClickSubmitAndroidViewViewOnClickListener == null) ? (mPageOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSubmitAndroidViewViewOnClickListener).setValue(page);
                }
        }
        // 0xd = oMusicIsPlaying changed, viewModel replaced, or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oMusicIsPlaying
                    viewModelOMusicIsPlaying = viewModel.getOMusicIsPlaying();
                }
                updateLiveDataRegistration(0, viewModelOMusicIsPlaying);

                if (viewModelOMusicIsPlaying != null) {
                    // read viewModel.oMusicIsPlaying.getValue()
                    viewModelOMusicIsPlayingGetValue = viewModelOMusicIsPlaying.getValue();
                }

                // read safeUnbox(viewModel.oMusicIsPlaying.getValue())
                isPlaying = ViewDataBinding.safeUnbox(viewModelOMusicIsPlayingGetValue);
                // A null value counts as not playing, so the button offers to play.
                submitText = isPlaying ? "停止播放" : "播放";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(pageOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, submitText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MusicDialogFragment value;
        public OnClickListenerImpl setValue(MusicDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MusicDialogFragment value;
        public OnClickListenerImpl1 setValue(MusicDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oMusicIsPlaying
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
