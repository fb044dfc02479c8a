/*
 * Connects the settings dialog layout to a SettingDialogFragment page and a SettingViewModel,
 * pushing view-model state into fourteen views and routing taps back to the page. Setters and
 * LiveData callbacks only record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the values
 * whose inputs changed, and writes them to the views. The page feeds eight reusable click
 * listeners, while the view model's update flag and current user drive visibility, avatar and hint
 * text. LiveData observers sit in two slots, 0 for the update flag and 1 for the user, and
 * onFieldChange maps those slots back to dirty bits.
 */
package com.welsalia.incense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.BR;

/**
 * Dirty bits: 0x1 means the update-flag LiveData changed, 0x2 the user LiveData changed, 0x4 the
 * page was set, 0x8 the view model was set, and 0x10 a full rebind was requested. Bits 0x20 to
 * 0x400 are added only to the local copy inside executeBindings, to record which way the user null
 * check went.
 */
public class DialogSettingBindingImpl extends DialogSettingBinding {

    /**
     * Both are null, so mapBindings collects only the tagged views and handles no included layouts
     * and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each view field holds the entry at the same index of the array built by mapBindings, indexes
     * 0 to 13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener is created on the first bind that has a non-null page and is reused
     * afterwards; later rebinds only swap the page it calls into.
     */
    private OnClickListenerImpl mPageOnClickPreferenceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickUserAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickPrivacyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickContactUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickCloseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns an array of 14 views by binding index, which
     * the private constructor then unpacks.
     */
    public DialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, used as ids 0 and 1 by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones starting value with only
                // the full-rebind bit 0x10. That bit is included in every input mask tested in
                // executeBindings except 0x480.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or LiveData change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both fields untouched and returns false.
        boolean variableSet = true;
        // 5: page
        if (BR.page == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setPage((com.welsalia.incense.module.main.setting.SettingDialogFragment) variable);
        }
        // 7: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.incense.module.main.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.incense.module.main.setting.SettingDialogFragment Page) {
        // The field is stored before the bit is set, so the rebind sees the new page. Bit 0x4
        // makes executeBindings reattach all eight click listeners.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.incense.module.main.setting.SettingViewModel ViewModel) {
        // Bit 0x8 makes executeBindings recompute every value derived from the view model. It also
        // redoes both LiveData registrations against the new instance's getters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the update flag and
        // 1 for the user. Returning true requests a rebind, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOUserAvatarUrl = null;
        java.lang.String viewModelOUserHint = null;
        OnClickListenerImpl pageOnClickPreferenceAndroidViewViewOnClickListener = null;
        boolean viewModelOIsNeedUpdateGetValue = false;
        OnClickListenerImpl1 pageOnClickUserAgreementAndroidViewViewOnClickListener = null;
        boolean viewModelOUserIsGuest = false;
        boolean viewModelOUserIsLoggedIn = false;
        boolean viewModelOUserNotMStatus = false;
        boolean viewModelOUserShowVipHint = false;
        boolean viewModelOUserShowLoginHint = false;
        com.welsalia.incense.module.main.setting.SettingViewModel viewModel = mViewModel;
        OnClickListenerImpl2 pageOnClickPrivacyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickContactUsAndroidViewViewOnClickListener = null;
        boolean viewModelOUserMStatus = false;
        com.welsalia.incense.module.main.setting.SettingDialogFragment page = mPage;
        OnClickListenerImpl4 pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageOnClickUpdateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 pageOnClickCloseAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelOIsNeedUpdateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsNeedUpdate = null;
        com.welsalia.common.data.bean.User viewModelOUserGetValue = null;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;

        // Mask 0x14 means the page was set or a full rebind is due. With a null page all eight
        // listeners stay null, so the later setOnClickListener calls remove click handling.
        if ((dirtyFlags & 0x14L) != 0) {



            if (page != null) {
                // setValue returns the cached listener itself for a non-null page, so the same
                // instances are handed to the views on every pass.
                pageOnClickPreferenceAndroidViewViewOnClickListener = ((mPageOnClickPreferenceAndroidViewViewOnClickListener == null) ? (mPageOnClickPreferenceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPreferenceAndroidViewViewOnClickListener).setValue(page);
                pageOnClickUserAgreementAndroidViewViewOnClickListener = ((mPageOnClickUserAgreementAndroidViewViewOnClickListener == null) ? (mPageOnClickUserAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickUserAgreementAndroidViewViewOnClickListener).setValue(page);
                pageOnClickPrivacyAndroidViewViewOnClickListener = ((mPageOnClickPrivacyAndroidViewViewOnClickListener == null) ? (mPageOnClickPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickPrivacyAndroidViewViewOnClickListener).setValue(page);
                pageOnClickContactUsAndroidViewViewOnClickListener = ((mPageOnClickContactUsAndroidViewViewOnClickListener == null) ? (mPageOnClickContactUsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickContactUsAndroidViewViewOnClickListener).setValue(page);
                pageOnClickFeedbackAndroidViewViewOnClickListener = ((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page);
                pageOnClickVipAndroidViewViewOnClickListener = ((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page);
                pageOnClickUpdateAndroidViewViewOnClickListener = ((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page);
                pageOnClickCloseAndroidViewViewOnClickListener = ((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page);
            }
        }
        // Mask 0x1b covers every view-model input: the update flag, the user, a replaced view
        // model, or a full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.oIsNeedUpdate
                        viewModelOIsNeedUpdate = viewModel.getOIsNeedUpdate();
                    }
                    // A null view model or getter leaves viewModelOIsNeedUpdate null, and
                    // registering null drops the observer in slot 0. A null value then unboxes to
                    // false.
                    updateLiveDataRegistration(0, viewModelOIsNeedUpdate);

                    if (viewModelOIsNeedUpdate != null) {
                        // read ViewModel.oIsNeedUpdate.getValue()
                        viewModelOIsNeedUpdateValue = viewModelOIsNeedUpdate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.oIsNeedUpdate.getValue())
                    viewModelOIsNeedUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsNeedUpdateValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.oUser
                        viewModelOUser = viewModel.getOUser();
                    }
                    // Slot 1 now observes the user LiveData, and its changes come back through
                    // onChangeViewModelOUser.
                    updateLiveDataRegistration(1, viewModelOUser);

                    if (viewModelOUser != null) {
                        // read ViewModel.oUser.getValue()
                        viewModelOUserGetValue = viewModelOUser.getValue();
                    }


                    // A missing user value, or a missing view model, counts as a guest.
                    viewModelOUserIsGuest = (viewModelOUserGetValue) == null;
                    viewModelOUserIsLoggedIn = (viewModelOUserGetValue) != null;

                    if ((dirtyFlags & 0x1aL) != 0) {
                        // These bits mark branches locally: 0x40|0x100 for a guest and 0x20|0x80
                        // otherwise. The next test adds 0x400 for a logged-in user or 0x200 for
                        // none.
                        dirtyFlags |= viewModelOUserIsGuest ? (0x40L | 0x100L) : (0x20L | 0x80L);
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        dirtyFlags |= viewModelOUserIsLoggedIn ? 0x400L : 0x200L;
                    }
                    // For a guest the avatar URL stays null and mStatus stays false.
                    if (viewModelOUserGetValue != null) {
                        // read ViewModel.oUser.getValue().getAvatarUrl()
                        viewModelOUserAvatarUrl = viewModelOUserGetValue.getAvatarUrl();
                        // read ViewModel.oUser.getValue().getMStatus()
                        viewModelOUserMStatus = viewModelOUserGetValue.getMStatus();
                    }


                // A guest gets the first fixed hint string and a logged-in user the second; the
                // result is the text for mboundView4.
                viewModelOUserHint = ((viewModelOUserIsGuest) ? (("登录后解锁更多功能")) : (("终身版无限使用")));
                }
        }
        // Mask 0x480 matches only when a user exists (0x80 means not a guest, 0x400 means logged
        // in), so the negation is evaluated only for a real user. For a guest it stays false.
        if ((dirtyFlags & 0x480L) != 0) {
                // read !ViewModel.oUser.getValue().getMStatus()
                viewModelOUserNotMStatus = !viewModelOUserMStatus;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Worked example: a logged-in user with mStatus false gives notMStatus true, so
                // both the vip hint and the login hint show. With mStatus true both hints hide and
                // mboundView6 shows instead. A guest shows the login hint only.
                viewModelOUserShowVipHint = viewModelOUserIsLoggedIn ? viewModelOUserNotMStatus : false;
                viewModelOUserShowLoginHint = viewModelOUserIsGuest ? true : viewModelOUserNotMStatus;
        }

        if ((dirtyFlags & 0x14L) != 0) {




                // Views map to page actions as follows: 1 close, 2 vip, 7 preference, 8 feedback,
                // 9 contact us, 10 user agreement, 11 privacy, 12 update.
                this.mboundView1.setOnClickListener(pageOnClickCloseAndroidViewViewOnClickListener);
                this.mboundView10.setOnClickListener(pageOnClickUserAgreementAndroidViewViewOnClickListener);
                this.mboundView11.setOnClickListener(pageOnClickPrivacyAndroidViewViewOnClickListener);
                this.mboundView12.setOnClickListener(pageOnClickUpdateAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(pageOnClickVipAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(pageOnClickPreferenceAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener);
                this.mboundView9.setOnClickListener(pageOnClickContactUsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // mboundView13's visibility follows the update flag, which is false when the view
                // model or the flag is null.
                com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView13, viewModelOIsNeedUpdateGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The ic_launcher drawable is resolved on each user change and passed alongside
                // the URL, which is null for a guest.
                com.welsalia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.mboundView3, viewModelOUserAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.welsalia.incense.R.drawable.ic_launcher), null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOUserHint);
                com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView4, viewModelOUserShowLoginHint, null, null, null);
                com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView5, viewModelOUserShowVipHint, null, null, null);
                com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView6, viewModelOUserMStatus, null, null, null);
        }
        // The argument is constant, so this runs only on a full rebind, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

                com.welsalia.base.binding.BaseBindingAdapterKt.bindTextPaintFlags(this.mboundView5, android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }
    /**
     * Forwards a click to the page's onClickPreference. setValue stores the page and returns null
     * for a null page, so no listener gets attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this when the page is null.
            this.value.onClickPreference(arg0); 
        }
    }
    /**
     * Forwards a click to onClickUserAgreement and follows the same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl1 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUserAgreement(arg0); 
        }
    }
    /**
     * Forwards a click to onClickPrivacy and follows the same setValue rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl2 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacy(arg0); 
        }
    }
    /**
     * Forwards a click to onClickContactUs and follows the same setValue rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl3 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactUs(arg0); 
        }
    }
    /**
     * Forwards a click to onClickFeedback and follows the same setValue rule.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl4 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
    /**
     * Forwards a click to onClickVip, which mboundView2 triggers, and follows the same setValue
     * rule.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl5 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0); 
        }
    }
    /**
     * Forwards a click to onClickUpdate, which mboundView12 triggers, and follows the same
     * setValue rule.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl6 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0); 
        }
    }
    /**
     * Forwards a click to onClickClose, which mboundView1 triggers, and follows the same setValue
     * rule.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.main.setting.SettingDialogFragment value;
        public OnClickListenerImpl7 setValue(com.welsalia.incense.module.main.setting.SettingDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
