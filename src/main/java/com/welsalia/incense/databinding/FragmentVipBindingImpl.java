/*
 * Binds the VIP page layout's eleven views to a VipFragment (the page) and a VipViewModel. The
 * model's three LiveData values fill in the product name and prices, an optional bottom note,
 * which pay-channel tick is set and whether the ALIPAY row is visible, while the page supplies the
 * back and pay click handlers. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The two channel rows click through
 * _internalCallbackOnClick, which passes the chosen PayChannel to the view model.
 */
package com.welsalia.incense.databinding;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.incense.BR;
import com.welsalia.incense.R;
import com.welsalia.incense.data.bean.GoodInfoWrap;
import com.welsalia.incense.generated.callback.OnClickListener;
import com.welsalia.incense.module.vip.VipFragment;
import com.welsalia.incense.module.vip.VipViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Implements OnClickListener.Listener so the two pay-channel rows share one callback entry point,
 * told apart by the source ids 1 and 2 given in the constructor.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings collects only the bound views, at indices 0 to
     * 10 of its result array, with no included layouts or id-only views.
     */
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
    private final FrameLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the array built by mapBindings.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Pay button; its click handler comes from the page.
     */
    @NonNull
    private final QMUIRoundButton mboundView10;
    @NonNull
    private final TextView mboundView2;
    /**
     * Original price text; executeBindings gives it a strike-through paint flag once, on a full
     * pass.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Row that selects PayChannel.WEPAY through mCallback6.
     */
    @NonNull
    private final QMUIRoundFrameLayout mboundView5;
    /**
     * Tick image for PayChannel.WEPAY, swapped between ic_checkbox_s and ic_checkbox_n.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Row that selects PayChannel.ALIPAY through mCallback7; its visibility follows
     * oShowAlipayChannel.
     */
    @NonNull
    private final QMUIRoundFrameLayout mboundView7;
    /**
     * Tick image for PayChannel.ALIPAY.
     */
    @NonNull
    private final ImageView mboundView8;
    /**
     * Back control; its click handler comes from the page.
     */
    @NonNull
    private final ImageView mboundView9;
    // variables
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Together with mCallback6, built once in the constructor and never replaced, so both are
     * attached only on the full pass marked by bit 0x20.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Reusable listener holders for the page's back and pay handlers. executeBindings creates each
     * on first need and then only re-points it at the current page, so no new listener is
     * allocated on later passes.
     */
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and returns an array of 11 views, which the private
     * constructor stores by index.
     */
    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching ids 0 to 2 that onFieldChange handles
        // for the three LiveData values.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, so it no longer carries the
        // layout's binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (QMUIRoundButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (QMUIRoundFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (QMUIRoundFrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Called last so every field is set before the first bind; it replaces the all-ones
        // starting value of mDirtyFlags with just 0x20.
        invalidateAll();
    }

    /**
     * Bit 0x20 alone stands for everything. Every mask tested in executeBindings (0x28, 0x37,
     * 0x31, 0x32, 0x34, 0x20) includes it, so a full pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains in mDirtyFlags; executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for any other id, so callers can tell the
     * value was ignored. A value of the wrong type for page or viewModel throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is read only by the click-listener step (mask 0x28); the page is not observed, so
     * nothing else is rebound when it changes.
     */
    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers all
     * three of its LiveData values. A null model unregisters them and writes empty values to the
     * views.
     */
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for oGoodInfoWrap, 1 for
     * oShowAlipayChannel, 2 for oPayChannel. Any other slot returns false and triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOGoodInfoWrap((MutableLiveData<GoodInfoWrap>) object, fieldId);
            case 1 :
                return onChangeViewModelOShowAlipayChannel((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOPayChannel((MutableLiveData<PayChannel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. Only then is bit 0x1 set and true returned, which
     * tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelOGoodInfoWrap(MutableLiveData<GoodInfoWrap> ViewModelOGoodInfoWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2, which drives only the ALIPAY row's visibility.
     */
    private boolean onChangeViewModelOShowAlipayChannel(MutableLiveData<Boolean> ViewModelOShowAlipayChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting bit 0x4, which drives only the two tick images.
     */
    private boolean onChangeViewModelOPayChannel(MutableLiveData<PayChannel> ViewModelOPayChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: snapshot the dirty bits, compute values only for the groups whose
     * bits are set, then write each value to its views under the same masks, so views whose inputs
     * did not change keep their state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipFragment page = mPage;
        VipViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;
        boolean viewModelOGoodInfoWrapGoodInfoBottomCopyNotNull = false;
        boolean viewModelOShowAlipayChannelGetValue = false;
        Drawable viewModelOPayChannelAlipayDrawable = null;
        Drawable viewModelOPayChannelWepayDrawable = null;
        String viewModelOGoodInfoWrapGoodInfoRealPriceText = null;
        String viewModelOGoodInfoWrapGoodInfoOriginalPriceText = null;
        String viewModelOGoodInfoWrapGoodInfoBottomCopy = null;
        String viewModelOGoodInfoWrapGoodInfoName = null;

        // Mask 0x28 means the page was set or a full pass is running. With a null page the block
        // is skipped, both listener locals stay null, and the setOnClickListener calls below clear
        // the handlers.
        if ((dirtyFlags & 0x28L) != 0 && page != null) {
            // read page::onClickPay
            if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the holder itself for a non-null page, so the same object is reused
            // across rebinds with only its target replaced.
            pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickBack
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
        }
        // 0x37 is any of the three LiveData bits, the view model bit or a full pass; each inner
        // group then narrows this to its own LiveData bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<GoodInfoWrap> viewModelOGoodInfoWrap = null;
                if (viewModel != null) {
                    // read viewModel.oGoodInfoWrap
                    viewModelOGoodInfoWrap = viewModel.getOGoodInfoWrap();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one; passing null
                // stops observing.
                updateLiveDataRegistration(0, viewModelOGoodInfoWrap);

                GoodInfoWrap viewModelOGoodInfoWrapGetValue = null;
                if (viewModelOGoodInfoWrap != null) {
                    // read viewModel.oGoodInfoWrap.getValue()
                    viewModelOGoodInfoWrapGetValue = viewModelOGoodInfoWrap.getValue();
                }
                GoodInfo viewModelOGoodInfoWrapGoodInfo = null;
                if (viewModelOGoodInfoWrapGetValue != null) {
                    // read viewModel.oGoodInfoWrap.getValue().goodInfo
                    viewModelOGoodInfoWrapGoodInfo = viewModelOGoodInfoWrapGetValue.getGoodInfo();
                }
                // Defaults kept when the wrap or its goodInfo is missing: a real price of 0.0 and
                // a null original price.
                double viewModelOGoodInfoWrapGoodInfoRealPrice = 0.0;
                Double viewModelOGoodInfoWrapGoodInfoOriginalPrice = null;
                if (viewModelOGoodInfoWrapGoodInfo != null) {
                    // read viewModel.oGoodInfoWrap.getValue().goodInfo.bottomCopy
                    viewModelOGoodInfoWrapGoodInfoBottomCopy = viewModelOGoodInfoWrapGoodInfo.getBottomCopy();
                    // read viewModel.oGoodInfoWrap.getValue().goodInfo.name
                    viewModelOGoodInfoWrapGoodInfoName = viewModelOGoodInfoWrapGoodInfo.getName();
                    // read viewModel.oGoodInfoWrap.getValue().goodInfo.realPrice
                    viewModelOGoodInfoWrapGoodInfoRealPrice = viewModelOGoodInfoWrapGoodInfo.getRealPrice();
                    // read viewModel.oGoodInfoWrap.getValue().goodInfo.originalPrice
                    viewModelOGoodInfoWrapGoodInfoOriginalPrice = viewModelOGoodInfoWrapGoodInfo.getOriginalPrice();
                }
                viewModelOGoodInfoWrapGoodInfoBottomCopyNotNull = viewModelOGoodInfoWrapGoodInfoBottomCopy != null;
                // The one-character prefix is joined by string concatenation of a double, so a
                // real price of 30 shows as the prefix plus 30.0, and 9.9 as the prefix plus 9.9.
                viewModelOGoodInfoWrapGoodInfoRealPriceText = "\u00a5" + viewModelOGoodInfoWrapGoodInfoRealPrice;
                viewModelOGoodInfoWrapGoodInfoOriginalPriceText = "\u00a5" + viewModelOGoodInfoWrapGoodInfoOriginalPrice;
                // Bits 0x80 and 0x40 record whether bottomCopy is non-null. Only the 0x80 case
                // goes on to the isEmpty test below, so that test never runs on null.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOGoodInfoWrapGoodInfoBottomCopyNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // safeUnbox turns a missing LiveData, or one holding null, into false, which hides the
            // ALIPAY row.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelOShowAlipayChannel = null;
                if (viewModel != null) {
                    // read viewModel.oShowAlipayChannel
                    viewModelOShowAlipayChannel = viewModel.getOShowAlipayChannel();
                }
                updateLiveDataRegistration(1, viewModelOShowAlipayChannel);

                // read safeUnbox(viewModel.oShowAlipayChannel.getValue())
                viewModelOShowAlipayChannelGetValue = ViewDataBinding.safeUnbox(viewModelOShowAlipayChannel != null
                        ? viewModelOShowAlipayChannel.getValue() : null);
            }
            // A new view model or a change in oPayChannel reselects both tick images from the
            // current channel value.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<PayChannel> viewModelOPayChannel = null;
                if (viewModel != null) {
                    // read viewModel.oPayChannel
                    viewModelOPayChannel = viewModel.getOPayChannel();
                }
                updateLiveDataRegistration(2, viewModelOPayChannel);

                PayChannel viewModelOPayChannelGetValue = null;
                if (viewModelOPayChannel != null) {
                    // read viewModel.oPayChannel.getValue()
                    viewModelOPayChannelGetValue = viewModelOPayChannel.getValue();
                }
                // The checks compare references against the enum constants. A null value matches
                // neither, so both ticks get ic_checkbox_n; a non-null value can match at most
                // one.
                boolean viewModelOPayChannelAlipay = viewModelOPayChannelGetValue == PayChannel.ALIPAY;
                boolean viewModelOPayChannelWepay = viewModelOPayChannelGetValue == PayChannel.WEPAY;
                // Bits 0x800/0x400 and 0x200/0x100 record the two comparison results; the
                // drawables below are chosen directly from the booleans.
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelOPayChannelAlipay) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelOPayChannelWepay) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.oPayChannel.getValue() == ALIPAY ? ic_checkbox_s : ic_checkbox_n
                viewModelOPayChannelAlipayDrawable = viewModelOPayChannelAlipay
                        ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_checkbox_s)
                        : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_checkbox_n);
                // read viewModel.oPayChannel.getValue() == WEPAY ? ic_checkbox_s : ic_checkbox_n
                viewModelOPayChannelWepayDrawable = viewModelOPayChannelWepay
                        ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_checkbox_s)
                        : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_checkbox_n);
            }
        }
        // read !viewModel.oGoodInfoWrap.getValue().goodInfo.bottomCopy.isEmpty()
        boolean viewModelOGoodInfoWrapGoodInfoBottomCopyNotEmpty = (dirtyFlags & 0x80L) != 0
                ? !(viewModelOGoodInfoWrapGoodInfoBottomCopy != null ? viewModelOGoodInfoWrapGoodInfoBottomCopy.isEmpty() : false)
                : false;
        // bottom copy is shown only when it is present and not empty
        boolean viewModelOGoodInfoWrapGoodInfoBottomCopyShow = (dirtyFlags & 0x31L) != 0
                ? (viewModelOGoodInfoWrapGoodInfoBottomCopyNotNull ? viewModelOGoodInfoWrapGoodInfoBottomCopyNotEmpty : false)
                : false;
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Name, both prices and the bottom copy are written together; a missing goodInfo gives
            // null name and note text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOGoodInfoWrapGoodInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOGoodInfoWrapGoodInfoRealPriceText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOGoodInfoWrapGoodInfoOriginalPriceText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOGoodInfoWrapGoodInfoBottomCopy);
            // The note shows only when bottomCopy is non-null and not empty: null or "" hides it,
            // "abc" shows it. No animators or duration are passed to isShow.
            BaseBindingAdapterKt.isShow(this.mboundView4, viewModelOGoodInfoWrapGoodInfoBottomCopyShow, (android.animation.Animator) null, (android.animation.Animator) null, (java.lang.Long) null);
        }
        // Handlers depend only on the page, so they are rewritten under 0x28 and left alone when
        // only the view model changes.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView10.setOnClickListener(pageOnClickPayAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
        }
        // These inputs never change after construction, so they are applied only on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            BaseBindingAdapterKt.bindTextPaintFlags(this.mboundView3, Paint.STRIKE_THRU_TEXT_FLAG);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        // Both ticks are written together, so at most one shows ic_checkbox_s.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelOPayChannelWepayDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelOPayChannelAlipayDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BaseBindingAdapterKt.isShow(this.mboundView7, viewModelOShowAlipayChannelGetValue, (android.animation.Animator) null, (android.animation.Animator) null, (java.lang.Long) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VipViewModel viewModel = mViewModel;
        // viewModel.onClickSelectPayChannel(ALIPAY)
        PayChannel viewModelOnClickSelectPayChannelALIPAY = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClickSelectPayChannel(WEPAY)
        PayChannel viewModelOnClickSelectPayChannelWEPAY = null;

        // sourceId is the id given to mCallback6 (1) or mCallback7 (2). The view model is read at
        // click time, so a click with no view model does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onClickSelectPayChannel(WEPAY)
                viewModelOnClickSelectPayChannelWEPAY = PayChannel.WEPAY;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickSelectPayChannel(WEPAY)
                    viewModel.onClickSelectPayChannel(viewModelOnClickSelectPayChannelWEPAY);
                }
                break;
            }
            case 2: {
                // viewModel.onClickSelectPayChannel(ALIPAY)
                viewModelOnClickSelectPayChannelALIPAY = PayChannel.ALIPAY;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickSelectPayChannel(ALIPAY)
                    viewModel.onClickSelectPayChannel(viewModelOnClickSelectPayChannelALIPAY);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to the page's onClickBack. setValue returns null for a null page, so the
     * view gets no listener instead of one with no target.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VipFragment value;

        public OnClickListenerImpl1 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the holder is attached only when setValue returned
            // this.
            this.value.onClickBack(arg0);
        }
    }

    /**
     * Same holder shape as OnClickListenerImpl1, forwarding to the page's onClickPay.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VipFragment value;

        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickPay(arg0);
        }
    }
}
