/*
 * Abstract binding for dialog_music. DialogMusicBindingImpl supplies the two setters and the
 * rebinding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_music, and the shorter forms fill in DataBindingUtil's default component.
 */
package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.incense.R;
import com.welsalia.incense.module.main.music.MusicDialogFragment;
import com.welsalia.incense.module.main.music.MusicViewModel;

/**
 * Binding for the dialog_music layout. It exposes the track list, which the page fills with its
 * adapter, and carries the music view model and the dialog fragment as bindable variables.
 */
public abstract class DialogMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView musicRecyclerView;

  /**
   * Read back by getViewModel and written by the implementing setViewModel, which also marks the
   * view model dirty and requests a rebind.
   */
  @Bindable
  public MusicViewModel mViewModel;

  /**
   * A null page leaves the close icon and the submit button without click listeners.
   */
  @Bindable
  public MusicDialogFragment mPage;

  public DialogMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView musicRecyclerView) {
    // The local field count is the number of observed fields; the implementation passes 1, for
    // viewModel.oMusicIsPlaying.
    super(_bindingComponent, _root, _localFieldCount);
    this.musicRecyclerView = musicRecyclerView;
  }

  /**
   * Each call, even with an unchanged value, makes the implementation request a rebind.
   */
  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable MusicDialogFragment page);

  @Nullable
  public MusicDialogFragment getPage() {
    return mPage;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, null, false, component);
  }

  public static DialogMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_music layout, because the result is cast to
   * this type.
   */
  @Deprecated
  public static DialogMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMusicBinding)bind(component, view, R.layout.dialog_music);
  }
}
