package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.incense.R;
import com.welsalia.incense.module.main.MainDataProvider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Binding for R.layout.item_music. It exposes a Music entry, the title of the track now playing,
 * and the VIP flag. checkbox is the rounded frame whose background follows selection.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout checkbox;

  @Bindable
  public MainDataProvider.Music mViewModel;

  /**
   * Shared across rows. A row counts as playing when this value equals its Music title.
   */
  @Bindable
  public MutableLiveData<String> mPlayingMusicTitle;

  @Bindable
  public MutableLiveData<Boolean> mIsVip;

  /**
   * The subclass supplies checkbox from the mapped views. _localFieldCount must cover the three
   * slots it observes.
   */
  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setViewModel(@Nullable MainDataProvider.Music viewModel);

  @Nullable
  public MainDataProvider.Music getViewModel() {
    return mViewModel;
  }

  public abstract void setPlayingMusicTitle(@Nullable MutableLiveData<String> playingMusicTitle);

  @Nullable
  public MutableLiveData<String> getPlayingMusicTitle() {
    return mPlayingMusicTitle;
  }

  public abstract void setIsVip(@Nullable MutableLiveData<Boolean> isVip);

  @Nullable
  public MutableLiveData<Boolean> getIsVip() {
    return mIsVip;
  }

  /**
   * Inflates item_music with the default binding component. When attachToRoot is true,
   * LayoutInflater adds the row to root straight away.
   */
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other inflate methods when view model is passed into it.
   */
  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element of
   * item_music.
   */
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other inflate methods when view model is passed into it.
   */
  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_music, because the lookup is keyed by that
   * layout id.
   */
  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other bind methods when view model is passed into it.
   */
  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
