/*
 * Empty AppGlideModule, so Glide runs with its default settings.
 */
package com.valdavel.supertaste.util;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
