package com.welsalia.topon.module.common;

/**
 * Implemented by screens that show ads, so an ad is only shown while its page is in the
 * foreground. A Java interface, so Kotlin callers read it as the property pageState and Kotlin
 * screens override getPageState().
 */
public interface PageStateProvider {

    PageState getPageState();
}
