package com.mk.dev.samproplus;

/** The kids screens' player: the same as VodPlayerActivity. */
public class KidsVodPlayerActivity extends VodPlayerActivity {
}
