package com.welsalia.incense;

/**
 * Ids of the bindable variables of the app's layouts, as the binding classes use them in
 * setVariable and notifyPropertyChanged. _all (0) is the id an Observable reports when all of its
 * properties changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int drawable = 1;

  public static final int isVip = 2;

  public static final int onClickListener = 4;

  public static final int page = 5;

  public static final int playingMusicTitle = 6;

  public static final int viewModel = 7;
}
